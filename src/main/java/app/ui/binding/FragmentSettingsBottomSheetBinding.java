package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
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
    private final View.OnClickListener mClearSearchCallback;
    private final View.OnClickListener mClearViewedCallback;
    private long mDirtyFlags = -1;

    public FragmentSettingsBottomSheetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private FragmentSettingsBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (SwitchCompat) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.abandonedCartSwitch.setTag(null);
        this.clearSearchHistory = (View) bindings[2];
        this.clearSearchHistory.setTag(null);
        this.clearRecentlyViewed = (View) bindings[3];
        this.clearRecentlyViewed.setTag(null);
        this.lastUpdatedText = (AppCompatTextView) bindings[4];
        this.lastUpdatedText.setTag(null);
        this.mClearSearchCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        this.mClearViewedCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 2);
        invalidateAll();
    }

    @Override
    public void setHandler(HistoryCleaner handler) {
        this.mHandler = handler;
    }

    @Override
    public void setData(AbandonedCartSettings data) {
        this.mData = data;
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
        final AbandonedCartSettings data = this.mData;
        if ((dirtyFlags & 5) != 0 && data != null) {
            this.abandonedCartSwitch.setOnCheckedChangeListener(null);
            this.abandonedCartSwitch.setChecked(data.getAbandonedCartEnabled());
            this.abandonedCartSwitch.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> data.setAbandonedCartEnabled(checked));
        }
        if ((dirtyFlags & 6) != 0) {
            this.lastUpdatedText.setText(mLastUpdated);
        }
        if ((dirtyFlags & 4) != 0) {
            this.clearSearchHistory.setOnClickListener(mClearSearchCallback);
            this.clearRecentlyViewed.setOnClickListener(mClearViewedCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (mHandler == null) return;
        if (sourceId == 1) {
            mHandler.clearSearchHistory();
        } else {
            mHandler.clearRecentlyViewed();
        }
    }
}
