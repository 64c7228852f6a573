/*
 * Shows a CMS page title in the drawer and opens that page on tap. setCmsNavItem marks bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings writes the title for either bit
 * but attaches the click listener only for bit 2. The navigator is read only at tap time.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.store.model.CmsNavItem;
import app.ui.actions.CmsPageLauncher;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a CMS row of the drawer: the page's title; a tap opens the page.
 */
public class ItemNavDrawerCmsBinding extends CmsNavItemBinding implements ClickListener.ClickHandler {
    private final AppCompatTextView title;
    private final View.OnClickListener mCallback;
    /**
     * The -1 is overwritten by 2 as the constructor ends.
     */
    private long mDirtyFlags = -1;

    public ItemNavDrawerCmsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ItemNavDrawerCmsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.title = (AppCompatTextView) bindings[0];
        this.title.setTag(null);
        // Created with source id 1; onClick does not look at the id because the title is the only
        // clickable view.
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setCmsNavItem(CmsNavItem cmsNavItem) {
        this.mCmsNavItem = cmsNavItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setNavigator(CmsPageLauncher navigator) {
        // No rebind is needed, because only onClick reads the navigator.
        this.mNavigator = navigator;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending 1, yet 2 & 3 is nonzero, so the title is still
            // written.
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
        // A null item leaves the title showing its last text.
        if ((dirtyFlags & 3) != 0 && mCmsNavItem != null) {
            this.title.setText(mCmsNavItem.title);
        }
        if ((dirtyFlags & 2) != 0) {
            this.title.setOnClickListener(mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (mNavigator != null && mCmsNavItem != null) {
            // Passes the tapped view along with the page id and title.
            mNavigator.openCmsPage(view, mCmsNavItem.id, mCmsNavItem.title);
        }
    }
}
