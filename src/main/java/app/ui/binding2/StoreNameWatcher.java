package app.ui.binding2;

import app.model.ApiKeyResponse;
import b.a.a.a.c_2;

/**
 * Writes the store URL input text into the bound store's apiKey.
 */
public class StoreNameWatcher implements c.k.g_2 {
    public final StoreSettingsBinding owner;

    public StoreNameWatcher(StoreSettingsBinding storeSettingsBinding) {
        this.owner = storeSettingsBinding;
    }

    @Override
    public void a() {
        String trackingNumber = c_2.d(this.owner.storeUrlInput);
        ApiKeyResponse store = this.owner.store;
        boolean storePresent = store != null;
        // A missing store drops the text. A null text with a store present ends in an exception.
        if (storePresent) {
            if (trackingNumber == null) {
                i.b.b.d_2.a("<set-?>");
                throw null;
            }
            store.apiKey = trackingNumber;
        }
    }
}
