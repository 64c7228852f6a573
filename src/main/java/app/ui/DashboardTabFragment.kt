/*
 * Shows one dashboard tab, chosen by the "tab" argument: 0 for addresses, 1 for orders, and
 * anything else for reviews. The layout comes from the layouts array. onViewCreated starts the
 * tab's request, and its answer fills a list or the address rows. A failure or an empty answer
 * writes its text into empty_view instead.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MyOrdersAdapter
import app.adapters.MyReviewsAdapter
import app.checkout.NetworkUtils
import app.checkout.model.AddressBook
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * A tab of the account dashboard: the customer's addresses (0), recent orders (1) or reviews (2), from
 * the requests of the address book, my orders and my reviews; an empty list or a failed request shows a line
 * of text instead.
 */
class DashboardTabFragment : Fragment() {

    companion object {
        /**
         * Indexed by tab, so only 0, 1 and 2 have a layout.
         */
        private val layouts = intArrayOf(R.layout.fragment_dashboard_addresses, R.layout.fragment_dashboard_recent_orders,
            R.layout.fragment_dashboard_reviews)

        @JvmStatic
        fun newInstance(tab: Int): DashboardTabFragment = DashboardTabFragment().apply {
            arguments = Bundle().apply { putInt("tab", tab) }
        }
    }

    /**
     * Read from the arguments on every access, so newInstance must have set them.
     */
    private val tab: Int get() = arguments!!.getInt("tab")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layouts[tab], container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as BaseActivity
        val empty = view.findViewById<TextView>(R.id.empty_view)!!
        // Every failed request writes its error message into the empty view.
        val onError = { e: Throwable -> empty.text = NetworkUtils.getErrorMessage(activity, e) }
        when (tab) {
            // Each subscription is added to the host activity's composite disposable, not to
            // anything this fragment holds.
            0 -> activity.mCompositeDisposable.add(ApiClient.getAddressBookData(activity)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({ showAddresses(view, it) }, onError))
            // Only the first page of orders is requested; the review tab does the same.
            1 -> activity.mCompositeDisposable.add(ApiClient.getOrderList(activity, 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    // The list is set up even when it is empty, and the empty text is set as well
                    // in that case.
                    showList(view, R.id.orders_rv, MyOrdersAdapter(activity, it.orderList))
                    if (it.orderList.isEmpty()) empty.setText(R.string.no_orders_yet)
                }, onError))
            else -> activity.mCompositeDisposable.add(ApiClient.getReviewList(activity, 1)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe({
                    showList(view, R.id.reviews_rv, MyReviewsAdapter(activity, it.reviewList))
                    if (it.reviewList.isEmpty()) empty.setText(R.string.no_reviews_yet)
                }, onError))
        }
    }

    private fun showList(view: View, listId: Int, adapter: RecyclerView.Adapter<*>) {
        val list = view.findViewById<RecyclerView>(listId)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    /** The default billing and shipping addresses, then the others, each under its heading. */
    private fun showAddresses(view: View, book: AddressBook) {
        val rows = view.findViewById<LinearLayout>(R.id.container)!!
        // A blank address adds nothing, neither heading nor value.
        fun add(heading: Int, value: String) {
            if (value.isBlank()) return
            rows.addView(TextView(context).apply { setText(heading) })
            rows.addView(TextView(context).apply { text = value; setPadding(0, 0, 0, 24) })
        }
        add(R.string.default_billing_address, book.billingAddress.addressValue)
        add(R.string.default_shipping_address, book.shippingAddress.addressValue)
        book.additionalAddresses.forEach { add(R.string.other_addresses, it.addressValue) }
        // Only when every address was blank is the empty text shown; for example, blank billing
        // and shipping addresses plus one other address give two rows and no empty text.
        if (rows.childCount == 0) view.findViewById<TextView>(R.id.empty_view)!!.setText(R.string.no_addresses_yet)
    }
}
