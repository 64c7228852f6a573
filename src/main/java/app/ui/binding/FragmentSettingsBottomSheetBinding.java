/*
 * Binds the settings sheet's switches, clear buttons and last-updated text. Four bits in
 * mDirtyFlags track the changes: 1 is data, 2 is the last-updated text, 4 is a full refresh and 8
 * is the handler. executeBindings reads and clears the flags under the lock, then refreshes only
 * the views whose bits are set. Click and switch listeners are attached only on a full refresh.
 * Clicks on the two clear buttons come back through onClick with their source ids and go to the
 * handler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.library.R;

import app.store.model.AbandonedCartSettings;
import app.ui.actions.HistoryCleaner;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds the settings sheet: the switch turns cart reminders on or off, the buttons clear the search
 * history and the recently viewed products.
 */
public class FragmentSettingsBottomSheetBinding extends SettingsBottomSheetBinding implements ClickListener.ClickHandler {
    private final View clearSearchHistory;
    private final View clearRecentlyViewed;
    private final AppCompatTextView lastUpdatedText;
    private final SwitchCompat notificationsSwitch;
    private final SwitchCompat recentlyViewedSwitch;
    private final View.OnClickListener mClearSearchCallback;
    private final View.OnClickListener mClearViewedCallback;
    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 4, the full-refresh
     * bit.
     */
    private long mDirtyFlags = -1;

    public FragmentSettingsBottomSheetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, null));
    }

    private FragmentSettingsBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives the switches at indexes 1, 6 and 7 and holds them as the fields
        // used here.
        super(component, root, 0, (SwitchCompat) bindings[1], (SwitchCompat) bindings[6], (SwitchCompat) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.abandonedCartSwitch.setTag(null);
        this.clearSearchHistory = (View) bindings[2];
        this.clearSearchHistory.setTag(null);
        this.clearRecentlyViewed = (View) bindings[3];
        this.clearRecentlyViewed.setTag(null);
        this.lastUpdatedText = (AppCompatTextView) bindings[4];
        this.lastUpdatedText.setTag(null);
        this.notificationsSwitch = (SwitchCompat) bindings[5];
        this.notificationsSwitch.setTag(null);
        this.offersSwitch.setTag(null);
        this.ordersSwitch.setTag(null);
        this.recentlyViewedSwitch = (SwitchCompat) bindings[8];
        this.recentlyViewedSwitch.setTag(null);
        // The two callbacks carry source ids 1 and 2, which onClick uses to tell the two clear
        // buttons apart.
        this.mClearSearchCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        this.mClearViewedCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 2);
        invalidateAll();
    }

    @Override
    public void setHandler(HistoryCleaner handler) {
        // Marked dirty with bit 8 because the recently viewed switch takes its state from the
        // handler.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public void setData(AbandonedCartSettings data) {
        this.settings = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setLastUpdated(String lastUpdated) {
        this.mLastUpdated = lastUpdated;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any pending bits; because each mask below includes 4,
            // a full refresh redoes everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AbandonedCartSettings data = this.settings;
        // The mask 5 is data (bit 1) or a full refresh (bit 4). A null data leaves the switches as
        // they were.
        if ((dirtyFlags & 5) != 0 && data != null) {
            // The listener is removed first so that setChecked does not write the stored value
            // back into data.
            this.abandonedCartSwitch.setOnCheckedChangeListener(null);
            this.abandonedCartSwitch.setChecked(data.getAbandonedCartEnabled());
            // The new listener captures this pass's data, so a user toggle updates that object
            // until the next data rebind replaces it.
            this.abandonedCartSwitch.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> data.setAbandonedCartEnabled(checked));
            this.notificationsSwitch.setChecked(data.notificationsEnabled);
            this.offersSwitch.setChecked(data.soundEnabled);
            this.ordersSwitch.setChecked(data.vibrateEnabled);
        }
        // The mask 12 is a full refresh (bit 4) or a new handler (bit 8). Without a handler the
        // switch keeps its state.
        if ((dirtyFlags & 12) != 0 && mHandler != null) {
            this.recentlyViewedSwitch.setChecked(mHandler.getRecentlyViewedEnabled());
        }
        // The mask 6 is last-updated (bit 2) or a full refresh (bit 4), so a null text is applied
        // too.
        if ((dirtyFlags & 6) != 0) {
            this.lastUpdatedText.setText(mLastUpdated);
        }
        // Only a full refresh attaches the listeners, so they are set once after invalidateAll and
        // not on every data change.
        if ((dirtyFlags & 4) != 0) {
            this.clearSearchHistory.setOnClickListener(mClearSearchCallback);
            this.clearRecentlyViewed.setOnClickListener(mClearViewedCallback);
            CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, null, new NotificationSwitchListener(this));
            CompoundButtonBindingAdapter.setListeners(this.offersSwitch, null, new OffersSwitchListener(this));
            CompoundButtonBindingAdapter.setListeners(this.ordersSwitch, null, new OrdersSwitchListener(this));
            CompoundButtonBindingAdapter.setListeners(this.recentlyViewedSwitch, null, new RecentlyViewedSwitchListener(this));
        }
    }

    /** The switch of all the shop's notifications. */
    public static SwitchCompat getSwitch(FragmentSettingsBottomSheetBinding binding) {
        // The switch field is private, so this static accessor gives outside code access to it.
        return binding.notificationsSwitch;
    }

    /** The switch of the recently viewed products of home. */
    public static SwitchCompat getRecentlyViewedSwitch(FragmentSettingsBottomSheetBinding binding) {
        return binding.recentlyViewedSwitch;
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (mHandler == null) return;
        // Id 1 clears the search history; every other id, which here is only 2, clears the
        // recently viewed products.
        if (sourceId == 1) {
            mHandler.clearSearchHistory();
        } else {
            mHandler.clearRecentlyViewed();
        }
    }
}
