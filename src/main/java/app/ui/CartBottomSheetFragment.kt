/*
 * Shows the cart in a bottom sheet. onCreateView binds the layout, sets up the item, price and
 * cross-sell lists and requests the cart, and every later reload goes through callApi. The answer
 * comes back through CartDetailsSubscriber to handleSuccess or handleError in the companion. These
 * fill the lists and the cart count, or show a retry dialog. checkoutOnLoad lets a reload end in a
 * click on the checkout button, and stopped makes the sheet reload when it comes back into view.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CartItemsRvAdapter
import app.adapters.PriceDetailsAdapter
import app.adapters.RelatedProductAdapter
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.seller.model.catalog.CartResponse
import app.ui.actions.ProductFragmentHolder
import app.ui.binding.CartFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The cart sheet (fragment_cart_bottom_sheet → CartFragmentBinding), opened from the toolbar's
 * cart: its binding's view model, ProductFragmentHolder, and the row actions send the changes;
 * this loads the cart and shows what the server answers.
 */
class CartBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var contentBinding: CartFragmentBinding

    /** The binding as the row, quantity and scroll classes reach it. */
    val mContentViewBinding: CartFragmentBinding get() = contentBinding
    /**
     * The same binding under a third name; all three read the one contentBinding set in
     * onCreateView, so none of them may be used before it.
     */
    val binding: CartFragmentBinding get() = contentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_cart_bottom_sheet, container, false)
        contentBinding.setViewModel(ProductFragmentHolder(this))
        contentBinding.cartItemsRv.layoutManager = LinearLayoutManager(context)
        contentBinding.priceDetailsRv.layoutManager = LinearLayoutManager(context)
        contentBinding.crossSellRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        contentBinding.cartFragmentSv.setOnScrollChangeListener(CartScrollListener(this))
        callApi()
        return contentBinding.root
    }

    fun callApi() {
        // The loader is switched on here. The request runs on the io scheduler, and its answer is
        // delivered on the main thread.
        setLoading(true)
        ApiClient.getCartDetails(requireContext()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CartDetailsSubscriber(this, requireContext(), false))
    }

    fun reloadCart() = callApi()

    /** Set when the cart, once loaded, is to go on to checkout. */
    private var checkoutOnLoad = false
    /**
     * Stays false until the first onStop, so the first onStart does not request the cart a second
     * time right after onCreateView.
     */
    private var stopped = false

    /** Signed in from the guest choice (request 1001): the cart, now the customer's, is loaded and checkout goes on. */
    fun continueCheckout() {
        checkoutOnLoad = true
        callApi()
    }

    /** Back from a screen the sheet opened (a line's product page, its options edited), the cart is loaded again. */
    override fun onStart() {
        super.onStart()
        if (stopped) callApi()
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    fun refresh() = callApi()

    fun getLoader() = this

    fun setLoading(loading: Boolean) {
        contentBinding.isLoading = loading
    }

    /** Closes the sheet (back, continue shopping). */
    fun onBackPressed(allowStateLoss: Boolean) = if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

    /** A cart the server refused to give: its message. */
    fun showResponse(response: CartResponse) {
        (activity as BaseActivity).onFailureResponse(response)
    }

    companion object {
        fun handleSuccess(fragment: CartBottomSheetFragment, cart: CartResponse) {
            // The answer can arrive after the sheet has left its activity; then nothing is
            // touched.
            if (!fragment.isAdded) return
            (fragment.activity as BaseActivity).updateCartCount(cart.cartCount)
            fragment.contentBinding.setDetails(cart)
            // Every answer replaces all three adapters, so the lists show only the latest cart.
            fragment.contentBinding.cartItemsRv.adapter = CartItemsRvAdapter(fragment, cart.items, cart.showThreshold)
            fragment.contentBinding.priceDetailsRv.adapter = PriceDetailsAdapter(fragment.requireContext(), cart.totals)
            fragment.contentBinding.crossSellRv.adapter = RelatedProductAdapter(fragment.requireContext(), cart.crossSellList)
            fragment.contentBinding.executePendingBindings()
            // Checkout is clicked once per continueCheckout, and only when the reloaded cart has
            // lines; with an empty cart the flag stays set for the next load.
            if (fragment.checkoutOnLoad && cart.items.isNotEmpty()) {
                fragment.checkoutOnLoad = false
                fragment.contentBinding.proceedToCheckoutButton.performClick()
            }
        }

        fun handleError(fragment: CartBottomSheetFragment, error: Throwable) {
            // The loader goes off before the isAdded check, so it is cleared even for a sheet that
            // is leaving.
            fragment.setLoading(false)
            if (!fragment.isAdded) return
            // Both buttons use one listener class, told apart by 0 for try again and 1 for close.
            AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.error)
                .setMessage(NetworkUtils.getErrorMessage(fragment.requireContext(), error))
                .setPositiveButton(R.string.try_again, unnamed.ConfirmDialogListener(0, fragment))
                .setNegativeButton(R.string.close, unnamed.ConfirmDialogListener(1, fragment)).show()
        }
    }
}
