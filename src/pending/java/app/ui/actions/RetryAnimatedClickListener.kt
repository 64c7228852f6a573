/*
 * On click, marks the host cancelled, then fires an ApiClient request for requestId whose result
 * goes to a ToggleBinding built with this listener.
 */
package app.ui.actions

import android.content.DialogInterface
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * Dialog click listener that reverses the animation and sends the request for the item
 *
 */
internal class RetryAnimatedClickListener(private val host: CatalogProductGridViewModel, private val view: View, private val requestId : String, private val index: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        // The dialog is dismissed before the request starts, so it closes whatever the result.
        dialogInterface.dismiss()

        host.cancelled = true
        (view as LottieAnimationView).speed = -1F
        view.h()
        // The request is subscribed on the io scheduler, while its results are observed on the
        // main thread.
        ApiClient.removeFromWishList(host.context, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ToggleBinding(this, host.context, false))
    }
}
