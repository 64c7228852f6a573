/*
 * A single shared listener: when a stub inflates, it binds the view as a PanelBinding and sets a
 * new MarketplaceClickHandler as its seller.
 */
package app.seller.fragment

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.seller.ui.MarketplaceClickHandler
import app.ui.binding2.PanelBinding

object ViewStubInflateListener: ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View?) {
        val panelBinding: PanelBinding? = DataBindingUtil.bind<PanelBinding>(inflated!!)
        panelBinding?.let { it.seller = MarketplaceClickHandler() }
    }
}
