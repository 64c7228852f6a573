/*
 * Pushes edits from the screen back to the model: on each change, onChange reads the current text
 * of the binding's vimeoEt field and stores it in the bound ShopSettings as vimeoId, and drops the
 * text while no settings object is bound.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.ShopSettings;

public class DescriptionSyncListener implements InverseBindingListener {

    public final ShopProfileBinding viewModel;

    public DescriptionSyncListener(ShopProfileBinding binding) {
        viewModel = binding;
    }

    @Override
    public void onChange() {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.vimeoEt);
        ShopSettings settings = viewModel.shopSettings;
        boolean hasSettings;
        if (settings != null) {
            hasSettings = true;
        } else {
            hasSettings = false;
        }
        if (hasSettings) {
            settings.vimeoId = value;
        }
    }
}
