/*
 * Binds one sub-category row: setModel stores the entry, flags it and requests a rebind, and
 * executeBindings writes the entry's name. The listener is only stored and is read on tap. The
 * root's click listener is built once and attached on the first pass. A tap opens the category
 * with the entry's child flag, name and id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.store.model.AddressEntry;
import app.ui.actions.CategoryNavigator2;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a sub-category row: its name; a tap opens the category.
 */
public class ItemSubCategoriesBinding extends SubCategoryBinding implements ClickListener.ClickHandler {
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1 so a pass is pending; after construction it is 2, and setModel makes it 3, so
     * the first pass writes the name and attaches the listener.
     */
    private long mDirtyFlags = -1;

    public ItemSubCategoriesBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ItemSubCategoriesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.categoryName.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(AddressEntry model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setListener(CategoryNavigator2 listener) {
        this.listener = listener;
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
        // A null model skips the text, so the row keeps its previous name.
        if ((dirtyFlags & 3) != 0 && this.model != null) {
            this.categoryName.setText(this.model.getName());
        }
        if ((dirtyFlags & 2) != 0) {
            getRoot().setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Needs both a listener and a model; the values are read from the model at tap time.
        if (this.listener != null && this.model != null) {
            this.listener.openCategory(this.model.getHasChildren(), this.model.getName(), this.model.getId());
        }
    }
}
