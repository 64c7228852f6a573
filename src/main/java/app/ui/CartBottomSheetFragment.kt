package app.ui

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CartItemsRvAdapter
import app.adapters.PriceDetailsAdapter
import app.ui.actions.WishListActions
import app.checkout.DeviceUtils
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import app.seller.model.catalog.CartResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import network.logging.ApiSubscriber
import org.json.JSONArray

/**
 * The cart sheet, opened from the toolbar's cart: its lines with their quantities, the coupon, the
 * totals the server summed, update, remove, move to wishlist and empty.
 */
class CartBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var contentView: View
    var details: CartResponse? = null

    /** The sheet's views by the names the cart's row and quantity classes reach them (its binding waits for the checkout). */
    val mContentViewBinding get() = this
    val cartItemsRv: RecyclerView get() = contentView.findViewById(R.id.cart_items_rv)!!
    @set:JvmName("setSheetLoading")
    var isLoading: Boolean
        get() = contentView.findViewById<ProgressBar>(R.id.progress)!!.visibility == View.VISIBLE
        set(loading) = setLoading(loading)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(R.layout.fragment_cart_bottom_sheet, container, false)
        contentView.findViewById<RecyclerView>(R.id.cart_items_rv)!!.layoutManager = LinearLayoutManager(context)
        contentView.findViewById<RecyclerView>(R.id.price_details_rv)!!.layoutManager = LinearLayoutManager(context)
        contentView.findViewById<View>(R.id.apply_coupon_btn)!!.setOnClickListener {
            applyCoupon(contentView.findViewById<EditText>(R.id.coupon_code_et)!!.text.toString(), false)
        }
        contentView.findViewById<View>(R.id.remove_coupon_btn)!!.setOnClickListener { applyCoupon(details?.couponCode ?: "", true) }
        contentView.findViewById<View>(R.id.update_cart_btn)!!.setOnClickListener { updateCart() }
        contentView.findViewById<View>(R.id.empty_cart_btn)!!.setOnClickListener { clearCart() }
        contentView.findViewById<View>(R.id.proceed_to_checkout_btn)!!.setOnClickListener { proceedToCheckout() }
        callApi()
        return contentView
    }

    fun callApi() {
        setLoading(true)
        ApiClient.getCartDetails(requireContext()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CartDetailsSubscriber(this, requireContext(), false))
    }

    fun reloadCart() = callApi()

    fun getLoader() = this

    fun setLoading(loading: Boolean) {
        contentView.findViewById<ProgressBar>(R.id.progress)!!.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** A cart the server refused to give: its message. */
    fun showResponse(response: CartResponse) {
        (activity as BaseActivity).onFailureResponse(response)
    }

    fun showCart(cart: CartResponse) {
        details = cart
        (activity as BaseActivity).updateCartCount(cart.cartCount)
        contentView.findViewById<TextView>(R.id.cart_heading)!!.text =
            getString(R.string.cart) + " · " + resources.getString(R.string.x_items, cart.items.size)
        contentView.findViewById<RecyclerView>(R.id.cart_items_rv)!!.adapter = CartItemsRvAdapter(this, cart.items)
        contentView.findViewById<RecyclerView>(R.id.price_details_rv)!!.adapter = PriceDetailsAdapter(requireContext(), cart.totals)
        // The code can be typed only while no coupon is applied; an applied one can be removed.
        val couponField = contentView.findViewById<EditText>(R.id.coupon_code_et)!!
        couponField.setText(cart.couponCode)
        couponField.isEnabled = cart.couponCode.isEmpty()
        contentView.findViewById<View>(R.id.apply_coupon_btn)!!.visibility = if (cart.couponCode.isEmpty()) View.VISIBLE else View.GONE
        contentView.findViewById<View>(R.id.remove_coupon_btn)!!.visibility = if (cart.couponCode.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Sends the quantities of all lines, as changed in the sheet, and shows the cart the server answers. */
    fun updateCart() {
        val cart = details ?: return
        val qtys = JSONArray()
        for (item in cart.items) qtys.put(Integer.parseInt(item.qty))
        setLoading(true)
        ApiClient.updateCartItems(requireContext(), cart.getItemIdsArray(), qtys).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(CartDetailsSubscriber(this, requireContext(), false))
    }

    /**
     * Opens checkout as the cart binding does: not while a quantity is changed and not sent; a guest
     * checks out when the shop allows it, else signs in first.
     */
    fun proceedToCheckout() {
        val cart = details ?: return
        if (cart.items.any { it.quantityChanged }) {
            ToastHelper.showToast(requireContext(), getString(R.string.error_update_cart_to_proceed))
        } else if (DeviceUtils.isLoggedIn(requireContext()) || cart.isAllowedGuestCheckout) {
            startActivity(Intent(context, CheckoutActivity::class.java).putExtra("isVirtualCart", cart.isVirtual))
            dismiss()
        } else {
            startActivity((requireActivity().application as MobikulApplication).getLoginIntent(requireContext()))
        }
    }

    /** Asks for the quantity of the line at position; a blank one is refused. */
    fun showQuantityDialog(position: Int) {
        val view = layoutInflater.inflate(R.layout.dialog_enter_qty, null)
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.enter_quantity).setView(view).setCancelable(false).show()
        val qtyTil = view.findViewById<TextInputLayout>(R.id.qty_til)!!
        view.findViewById<View>(R.id.save_btn)!!.setOnClickListener {
            val qty = qtyTil.editText!!.text.toString()
            if (qty.isBlank()) {
                qtyTil.error = getString(R.string.enter_a_valid) + " " + getString(R.string.quantity)
            } else {
                details!!.items[position].qty = qty.trim()
                contentView.findViewById<RecyclerView>(R.id.cart_items_rv)!!.adapter!!.notifyItemChanged(position)
                dialog.dismiss()
            }
        }
        view.findViewById<View>(R.id.cancel_btn)!!.setOnClickListener { dialog.dismiss() }
    }

    fun removeFromCart(itemId: String) = WishListActions(this).removeFromCart(itemId)

    fun moveToWishList(itemId: String) = WishListActions(this).moveToWishList(itemId)

    fun applyCoupon(couponCode: String, remove: Boolean) {
        send(ApiClient.applyCoupon(requireContext(), couponCode, remove))
    }

    fun clearCart() {
        send(ApiClient.emptyCart(requireContext()))
    }

    /** Sends a change of the cart; its message is shown and, when it was made, the cart reloads. */
    private fun send(request: Observable<ApiResponse>) {
        setLoading(true)
        request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CartChangeObserver(this))
    }

    class CartChangeObserver(val fragment: CartBottomSheetFragment) : ApiSubscriber<ApiResponse>(fragment.context, false) {
        override fun onNext(response: ApiResponse) {
            super.onNext(response)
            fragment.setLoading(false)
            if (response.success) {
                ToastHelper.showToast(fragment.requireContext(), response.message)
                (fragment.activity as BaseActivity).updateCartCount(response.cartCount)
                fragment.reloadCart()
            } else {
                (fragment.activity as BaseActivity).onFailureResponse(response)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            handleError(fragment, e)
        }
    }

    companion object {
        fun handleSuccess(fragment: CartBottomSheetFragment, cart: CartResponse) = fragment.showCart(cart)

        fun handleError(fragment: CartBottomSheetFragment, error: Throwable) {
            fragment.setLoading(false)
            AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.error)
                .setMessage(NetworkUtils.getErrorMessage(fragment.requireContext(), error))
                .setPositiveButton(R.string.ok, null).show()
        }
    }
}
