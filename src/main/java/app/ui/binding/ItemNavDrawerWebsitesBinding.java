/*
 * Shows one website row with a tick on the website currently stored as chosen, and asks the
 * WebsiteSwitcher to switch when the row is tapped. setItem marks bit 1 to redraw name and tick,
 * and invalidateAll's bit 2 also attaches the layout's click listener. The tick is computed only
 * when a rebind runs, so after a switch the other rows show the old choice until they are rebound.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.checkout.DeviceUtils;
import app.store.model.OptionPrice;
import app.ui.actions.WebsiteSwitcher;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a website row: its name, ticked when it is the website chosen; a tap switches to it.
 */
public class ItemNavDrawerWebsitesBinding extends LayoutBindingBase implements ClickListener.ClickHandler {
    private final AppCompatTextView name;
    private final View selectedIcon;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1;

    public ItemNavDrawerWebsitesBinding(DataBindingComponent component, View root) {
        // Three slots: the layout at 0, then the name and the tick view.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ItemNavDrawerWebsitesBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The layout is handed to the base class, which keeps it in the layout field used below.
        super(component, root, 0, (LinearLayoutCompat) bindings[0]);
        this.layout.setTag(null);
        this.name = (AppCompatTextView) bindings[1];
        this.name.setTag(null);
        this.selectedIcon = (View) bindings[2];
        this.selectedIcon.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(OptionPrice item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(WebsiteSwitcher viewModel) {
        // Read only in onClick, so no rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if ((dirtyFlags & 3) != 0 && item != null) {
            this.name.setText(item.name);
            // Example: when the stored website id equals this row's item.id, the tick is shown; a
            // row whose id differs gets GONE, which also removes the tick's space from the layout.
            boolean chosen = item.id.equals(DeviceUtils.AlertHelper.getWebsiteId(getRoot().getContext()));
            this.selectedIcon.setVisibility(chosen ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 2) != 0) {
            this.layout.setOnClickListener(mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (viewModel != null && item != null) {
            // The whole item is passed, not only its id, together with the tapped view.
            viewModel.switchWebsite(view, item);
        }
    }
}
