/*
 * Binds a ChatMessage to two text views: getDate feeds nameView and getMessage feeds messageView.
 * The item setter and invalidateAll each OR a bit into mDirtyFlags (0x1 and 0x2) and call
 * requestRebind. executeBindings later snapshots and clears the bits and, when either was set,
 * writes both texts, which are null for a null item.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ChatMessage;

public class NameBinding extends BaseNameBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView nameView;

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x2 before any bind
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    public NameBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The array has three slots, filled from binding tags: index 0 the root LinearLayout, 1
        // the message view, 2 the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NameBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.messageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(ChatMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the same lock the setter uses, so a bit set during
        // the pass survives for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        app.model2.ChatMessage item = mItem;
        // item.message
        java.lang.String itemMessage = null;
        // item.date
        java.lang.String itemDate = null;


        // Either bit triggers a full rewrite; e.g. invalidateAll gives 0x2, 0x2 & 0x3 is nonzero,
        // so the item, or null text if there is none, is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, itemDate);
            TextViewBindingAdapter.setText(this.messageView, itemMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is consumed; other ids return false so the caller can try elsewhere.
        if (variableId != 2) return false;
        setItem((ChatMessage) variable);
        return true;
    }
}
