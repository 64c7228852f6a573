package app.seller.fragment

import android.view.View
import android.view.ViewStub
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The drawer's marketplace row: a tap opens the marketplace's landing page.
 */
object MpLandingPageInflateListener : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View?) {
        inflated!!.setOnClickListener {
            it.context.startActivity((it.context.applicationContext as MobikulApplication).getMarketplaceLandingIntent(it.context))
        }
    }
}
