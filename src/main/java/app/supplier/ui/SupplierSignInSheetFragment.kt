/*
 * Shows the supplier sign-in form in a bottom sheet and keeps a spacer view as tall as the
 * on-screen keyboard. onActivityCreated gives the binding empty query and sort values and a
 * SupplierSignInHandler, then attaches KeyboardHeightListener, which calls setKeyboardHeight on
 * layouts; onDestroy detaches it.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.ui.binding3.PaymentBinding
import app.model2.FilterState
import app.quote.ui.SupplierSignInHandler
import app.ui.BottomSheetShowListener
import app.ui.BaseBottomSheetFragment
import java.util.HashMap

class SupplierSignInSheetFragment : BaseBottomSheetFragment() {
    lateinit var signInBinding: PaymentBinding
    /** The binding as the handler and the subscriber reach it. */
    val mContentViewBinding: PaymentBinding get() = signInBinding
    /**
     * One instance per fragment, so the listener removed is the one added.
     */
    private val keyboardListener: ViewTreeObserver.OnGlobalLayoutListener = KeyboardHeightListener(this)
    /**
     * Stops a second add when onActivityCreated runs again.
     */
    private var listenerAttached = false
    private var savedViews: HashMap<Int, View>? = null

    override fun clearState() {
        savedViews?.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val info = FilterState()
        info.query = ""
        info.sort = ""
        signInBinding.setPaymentInfo(info)
        signInBinding.viewModel = SupplierSignInHandler(this)
        if (!listenerAttached) {
            signInBinding.loginBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
            listenerAttached = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setOnShowListener(BottomSheetShowListener)
        signInBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_sign_in_bottom_sheet, container, false)
        return signInBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (listenerAttached) {
            signInBinding.loginBottomSheet.viewTreeObserver.removeGlobalOnLayoutListener(keyboardListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedViews?.clear()
    }

    companion object {
        /**
         * Sets the spacer height in pixels and reassigns the params so the view is laid out again;
         * KeyboardHeightListener passes the measured height difference.
         */
        fun setKeyboardHeight(slideSheet: SupplierSignInSheetFragment, height: Int) {
            val layoutParams = slideSheet.signInBinding.keyboardHeightLayout.layoutParams
            layoutParams.height = height
            slideSheet.signInBinding.keyboardHeightLayout.layoutParams = layoutParams
        }
    }
}
