/*
 * Inverse-binding listener that copies the coupon field's text back into the bound CartResponse
 * whenever the view reports a change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.seller.model.catalog.CartResponse;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextWatcher implements InverseBindingListener {
    public final CartFragmentBinding editor;

    public TitleTextWatcher(CartFragmentBinding binding) {
        this.editor = binding;
    }

    @Override
    public void onChange() {
        String couponCode = TextViewBindingAdapter.getTextString(this.editor.getCouponEditText());
        CartResponse cartResponse = this.editor.details;
        // With no details bound, the typed text is dropped; checkNotNullParameter then guards the
        // setter against a null string.
        if (cartResponse != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponCode, "<set-?>");
            cartResponse.setCouponCode(couponCode);
        }
    }
}
