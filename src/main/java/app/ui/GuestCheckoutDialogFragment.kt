/*
 * Shows the cart's proceed choices in a bottom sheet built from four boolean arguments set by
 * newInstance. onCreateView decides whether the guest button is visible. It then wires all three
 * buttons to one CheckoutLoginNavigator created with this fragment. isVirtualCart exposes the
 * isVirtual argument, which the guest rule also reads.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutIds
import app.ui.actions.CheckoutLoginNavigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.R

/**
 * The cart's "proceed" sheet for a guest: check out as a guest (when the store allows it, and for
 * a virtual cart only when downloadable products may be bought as a guest), sign in, or register,
 * through CheckoutLoginNavigator.
 */
class GuestCheckoutDialogFragment : BottomSheetDialogFragment() {

    /**
     * A getter, so every read goes back to the arguments; it throws if the fragment was built
     * without them.
     */
    val isVirtualCart: Boolean get() = requireArguments().getBoolean("isVirtual")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_proceed_checkout_bottom_sheet, container, false)
        val navigator = CheckoutLoginNavigator(this)
        val args = requireArguments()
        // Guest checkout needs the store flag and, for a virtual cart, the downloadable flag as
        // well. For example, allowed=true, virtual=true and downloadable=false gives false; with
        // virtual=false the downloadable flag is ignored and the result is true.
        val guestAllowed = args.getBoolean("isAllowedGuestCheckout") && (!isVirtualCart || args.getBoolean("canGuestCheckoutDownloadable"))
        // A hidden guest button is GONE, so the other buttons close up; its click listener is
        // still set but cannot be reached.
        view.findViewById<View>(R.id.guest_checkout_btn)!!.visibility = if (guestAllowed) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.guest_checkout_btn)!!.setOnClickListener { navigator.openCheckout() }
        view.findViewById<View>(R.id.login_btn)!!.setOnClickListener { navigator.openLogin() }
        view.findViewById<View>(R.id.register_btn)!!.setOnClickListener { navigator.openLoginRegister() }
        return view
    }

    companion object {
        fun newInstance(isVirtual: Boolean, isAllowedGuestCheckout: Boolean, checkoutReady: Boolean, canGuestCheckoutDownloadable: Boolean) =
            GuestCheckoutDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isVirtual", isVirtual)
                    putBoolean("isAllowedGuestCheckout", isAllowedGuestCheckout)
                    putBoolean("checkoutReady", checkoutReady)
                    putBoolean("canGuestCheckoutDownloadable", canGuestCheckoutDownloadable)
                }
            }
    }
}
