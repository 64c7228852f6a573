package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

/**
 * Two-way binding listener that copies the text of owner.youtubeEt back into
 * owner.shopSettings.youtubeId.
 */
public class InverseTextListener implements InverseBindingListener {

    public final ShopProfileBinding owner;

    public InverseTextListener(ShopProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Inverse of TextViewBindingAdapter.getTextString(owner.youtubeEt)
        String internal = TextViewBindingAdapter.getTextString(owner.youtubeEt);
        // localize variable for thread safety
        // owner.shopSettings
        ShopSettings shopSettings = owner.shopSettings;
        // With no shop settings bound, the edit is dropped and nothing is thrown.
        boolean shopSettingsJavaLangObjectNull9 = (shopSettings != null);
        // owner.shopSettings.youtubeId = internal
        if (shopSettingsJavaLangObjectNull9) {
            shopSettings.youtubeId = internal;
        }
    }
}
