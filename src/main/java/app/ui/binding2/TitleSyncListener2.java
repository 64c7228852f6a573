/*
 * Sends the text of the binding's twitterEt field back to the model: each onChange copies it into
 * the bound ShopSettings' twitterId, or ignores it while shopSettings is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.ShopSettings;

public class TitleSyncListener2 implements InverseBindingListener {

    public final ShopProfileBinding viewModel;

    public TitleSyncListener2(ShopProfileBinding binding) {
        viewModel = binding;
    }

    @Override
    public void onChange() {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.twitterEt);
        ShopSettings settings = viewModel.shopSettings;
        boolean hasSettings;
        if (settings != null) {
            hasSettings = true;
        } else {
            hasSettings = false;
        }
        if (hasSettings) {
            settings.twitterId = value;
        }
    }
}
