package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import kotlin.jvm.internal.Intrinsics;

import app.seller.model.catalog.CartResponse;
import app.util.adapters.BindingAdapters;

/**
 * Inverse binding: copies the coupon field's text back into itemList.couponCode.
 */
public class TitleTextWatcher implements InverseBindingListener {
    public final CartFragmentBinding editor;

    public TitleTextWatcher(CartFragmentBinding binding) {
        this.editor = binding;
    }

    @Override
    public void onChange() {
        String couponCode = BindingAdapters.getText(CartFragmentBinding.getCouponEditText(this.editor));
        CartResponse cartResponse = this.editor.itemList;
        // With no itemList bound, the typed text is dropped.
        if (cartResponse != null) {
            // A null text throws instead of being stored.
            if (couponCode == null) {
                Intrinsics.throwParameterIsNullException("<set-?>");
                throw null;
            }
            cartResponse.couponCode = couponCode;
        }
    }
}
