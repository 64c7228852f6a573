/*
 * Shows a ChatMessage in a row: the message's date goes into nameView and its message text into
 * messageView. setItem, or setVariable with id 2, stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2; both call requestRebind, which schedules executeBindings. That pass
 * takes the bits under the lock and rewrites both texts when either bit is set, and a null item
 * gives both views null text.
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

public class ItemNameBinding extends BaseItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView nameView;

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x2, so the first pass
     * binds whatever item is present by then.
     */
    public long mDirtyFlags = -1L;
    public ItemNameBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a three-slot array from the layout's binding tags: the root
        // LinearLayout at 0, the message view at 1 and the name view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNameBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // Reading and clearing the bits in one locked step means a setItem arriving during this
        // pass sets a fresh bit and leads to another pass.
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


        // 0x3 is the item bit or the invalidate bit; e.g. after setItem alone the flags are 0x1,
        // 0x1 & 0x3 is nonzero, and both texts are rewritten.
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
        // Any id other than 2 returns false, telling the caller the variable does not belong to
        // this layout.
        if (variableId != 2) return false;
        setItem((ChatMessage) variable);
        return true;
    }
}
