/*
 * Concrete binding for a layout that has a root LinearLayoutCompat, a text view and a
 * RecyclerView, but no variables or expressions. The constructor maps the three views, clears the
 * root's tag and registers itself on the root. The flag methods follow the usual pending-bind
 * protocol, but executeBindings only clears the flags. setVariable and onFieldChange always return
 * false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopywise.android.R;

public class SellerAccountBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final LinearLayoutCompat sellerAccountLayout;

    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the 3 that mapBindings fills; slot 0 is the root layout.
        viewsWithIds.put(R.id.sellerAccount, 1);
        viewsWithIds.put(R.id.nav_drawer_seller_account_rv, 2);
        includes = null;
    }

    public SellerAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SellerAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, so nothing is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.sellerAccountLayout = (LinearLayoutCompat) bindings[0];
        this.sellerAccountLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can be found
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since the layout has nothing to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
