/*
 * Inverse-binding listener that StoreSettingsBinding attaches to its store URL input. On each text
 * change it stores the text in the bound ApiKeyResponse with setApiKey, or does nothing when no
 * store is set.
 */
package app.ui.binding2;

import app.model.ApiKeyResponse;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreNameWatcher implements androidx.databinding.InverseBindingListener {
    public final StoreSettingsBinding owner;

    public StoreNameWatcher(StoreSettingsBinding storeSettingsBinding) {
        this.owner = storeSettingsBinding;
    }

    @Override
    public void onChange() {
        String trackingNumber = TextViewBindingAdapter.getTextString(this.owner.storeUrlInput);
        ApiKeyResponse store = this.owner.store;
        boolean storePresent = store != null;
        if (storePresent) {
            // Null text fails the Kotlin null check, which throws before setApiKey is reached.
            if (trackingNumber == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingNumber, "<set-?>");
            }
            store.setApiKey(trackingNumber);
        }
    }
}
