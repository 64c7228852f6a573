/*
 * Loads the notification list as soon as its bottom sheet view is created and shows it in a
 * RecyclerView. The result goes to a NotificationListSubscriber given this fragment.
 * appendNotifications handles a list that came, showNotifications a server refusal and showError a
 * failed request, and each of them decides whether the empty layout shows. Turning loading off
 * through setLoading is what closes the sheet.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.NotificationAdapter
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.seller.model.notification.NotificationListResponse
import app.ui.actions.FragmentContextHolder
import app.ui.binding.NotificationsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The sheet of the shop's notifications, opened from the home screen's bell.
 */
class NotificationListPresenter : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: NotificationsBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_notification_bottom_sheet, container, false)
        mContentViewBinding.setViewModel(FragmentContextHolder(this))
        mContentViewBinding.notificationList.layoutManager = LinearLayoutManager(context)
        // Loading is switched on before the request; none of the result methods below switch it
        // off.
        mContentViewBinding.setLoading(true)
        ApiClient.getNotificationList(requireContext())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(NotificationListSubscriber(this, context, false))
        return mContentViewBinding.root
    }

    /** The close button: nothing loads any more, and the sheet goes. */
    fun setLoading(loading: Boolean) {
        mContentViewBinding.setLoading(loading)
        if (!loading) dismiss()
    }

    fun appendNotifications(response: NotificationListResponse) {
        // A new adapter replaces the list each time, so repeated calls show only the latest
        // response rather than adding to it.
        mContentViewBinding.notificationList.adapter = NotificationAdapter(requireContext(), response.notificationList)
        // An empty list shows the empty layout; one or more notifications hide it.
        mContentViewBinding.emptyLayout.visibility = if (response.notificationList.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A list the server could not give: its message over the empty list. */
    fun showNotifications(response: NotificationListResponse) {
        mContentViewBinding.emptyLayout.visibility = View.VISIBLE
        // The toast shows the server's message as given, and the list is left untouched.
        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
    }

    fun showError(error: Throwable) {
        mContentViewBinding.emptyLayout.visibility = View.VISIBLE
        // NetworkUtils turns the throwable into readable text; the empty layout is shown even if a
        // list was displayed before.
        Toast.makeText(context, NetworkUtils.getErrorMessage(requireContext(), error), Toast.LENGTH_LONG).show()
    }
}
