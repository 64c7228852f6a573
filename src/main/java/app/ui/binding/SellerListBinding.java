/*
 * Binds the seller search screen. Eight layout slots cover the root, the left and right layouts,
 * an action button, an empty view, a progress bar, the search field and the seller list. Setters
 * and observed-model changes OR a bit into dirtyFlags (0x1 model, 0x2 enabled, 0x4 listener, 0x8
 * full invalidation) and request a rebind. executeBindings then snapshots and clears the flags and
 * recomputes only the views whose bits are set. Clicks on the action button are handled by
 * onClick, which calls performSearch on the current listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;
import app.ui.generated.callback.ClickListener;
import app.seller.model.SellerInfo;
import app.seller.model.SellersResponse;
import app.ui.actions.SellerSearchHandler;
import app.util.OnClickListenerFactory;

public class SellerListBinding extends SearchBindingBase implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the search field and the list are mapped by id, to slots 6 and 7; slots 0 to 5 are the
     * other bound views, and each one's tag is cleared after lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_selleret, 6);
        sViewsWithIds.put(R.id.seller_list_rv, 7);
    }

    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat rightLayout;
    public final Button actionButton;
    public final AppCompatTextView emptyView;
    public final ProgressBar progressBar;

    /**
     * -1 marks every bit pending until invalidateAll narrows the flags to 0x8.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener clickListener;

    public SellerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SellerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the model, which setModel registers
        // through updateRegistration.
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[0], (EditText) bindings[6], (RecyclerView) bindings[7]);

        // views
        rootLayout.setTag(null);
        leftLayout = (LinearLayoutCompat) bindings[1];
        leftLayout.setTag(null);
        rightLayout = (LinearLayoutCompat) bindings[2];
        rightLayout.setTag(null);
        actionButton = (Button) bindings[3];
        actionButton.setTag(null);
        emptyView = (AppCompatTextView) bindings[4];
        emptyView.setTag(null);
        progressBar = (ProgressBar) bindings[5];
        progressBar.setTag(null);
        // listeners
        clickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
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
            // 0x8 alone reaches every block in executeBindings, because both masks 0xa and 0x9
            // contain it. For example, 0x8 & 0xa = 0x8, which is non-zero.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so variables can only be set through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the SellersResponse registered by setModel; changes from any other
        // local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SellersResponse) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(SellersResponse Model, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other field id returns false, so the base
        // class schedules no rebind for it.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The flags are snapshotted and cleared under the lock, so a setter running during this
        // pass re-marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        SellersResponse data = model;
        SellerSearchHandler handler = listener;
        int progressVisibility = 0;
        List<SellerInfo> sellers = null;
        int leftRighntLayoutsvisibleVisibility = 0;
        boolean modelSuccess = false;
        boolean dataIsNull = false;
        int emptyViewVisibility = 0;
        boolean modelSellersdataSellersDataMSizeDataNotNullSizeIsgt0 = false;

        // Runs on an enabled change (0x2) or a full pass (0x8), since 0xa is 0x2 | 0x8.
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            // read safeUnbox(enabled)
            boolean enabledJavaLangBooleanboolean0 = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            if (enabledJavaLangBooleanboolean0) {
                dirtyFlagsLocal |= 0x800L;
            }
            else {
                dirtyFlagsLocal |= 0x400L;
            }
        }

            // read safeUnbox(enabled) ? View.VISIBLE : View.GONE
            progressVisibility = ((enabledJavaLangBooleanboolean0) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on a model change (0x1) or a full pass (0x8), since 0x9 is 0x1 | 0x8. A null model
        // leaves modelSuccess false, so both side layouts become GONE.
        if ((dirtyFlagsLocal & 0x9L) != 0) {

                if (data != null) {
                    // read model.success
                    modelSuccess = data.getSuccess();
                }
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            if (modelSuccess) {
                dirtyFlagsLocal |= 0x200L;
            }
            else {
                dirtyFlagsLocal |= 0x100L;
            }
        }
            // read (model) == (null)
            dataIsNull = (data) == (null);
        // dataIsNull chooses between bit 0x80 and bit 0x40, and only 0x40 lets the block below
        // read the sellers list, so the list is read only when a model exists.
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            if (dataIsNull) {
                dirtyFlagsLocal |= 0x80L;
            }
            else {
                dirtyFlagsLocal |= 0x40L;
            }
        }

            // read model.success ? View.VISIBLE : View.GONE
            leftRighntLayoutsvisibleVisibility = ((modelSuccess) ? (View.VISIBLE) : (View.GONE));
        }
        // A null sellersData counts as size 0, so it is treated the same as an empty list.
        if ((dirtyFlagsLocal & 0x40L) != 0) {

                if (data != null) {
                    // read model.sellersData
                    sellers = data.getSellersData();
                }

                // read (model.sellersData.size()) > (0)
                modelSellersdataSellersDataMSizeDataNotNullSizeIsgt0 = ((sellers != null) ? (sellers.size()) : (0)) > (0);
        }
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            // the empty view stays hidden without a model or while sellers are listed
            boolean hideEmptyView = dataIsNull ? true : modelSellersdataSellersDataMSizeDataNotNullSizeIsgt0;
            if ((dirtyFlagsLocal & 0x9L) != 0) {
                if (hideEmptyView) {
                    dirtyFlagsLocal |= 0x20L;
                }
                else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }

            // Example: a model with an empty sellers list gives dataIsNull false and a false size
            // check, so hideEmptyView is false and the empty view is VISIBLE. With three sellers
            // it is GONE, and with no model it is also GONE.
            emptyViewVisibility = ((hideEmptyView) ? (View.GONE) : (View.VISIBLE));
        }
        // Both side layouts share one visibility, which depends only on model.success.
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            this.leftLayout.setVisibility(leftRighntLayoutsvisibleVisibility);
            this.rightLayout.setVisibility(leftRighntLayoutsvisibleVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        // The click listener is set only on a full pass; later model or enabled changes leave it
        // in place.
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        // Example: setEnabled(null) unboxes to false, so the progress bar is GONE; TRUE makes it
        // VISIBLE.
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public void setModel(SellersResponse model) {
        // Moves the observer on local field 0 to the new model so that its later property changes
        // reach onChangeModel; passing null leaves nothing registered.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(SellerSearchHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x4 falls outside every mask in executeBindings, so changing the listener
            // updates no view; onClick reads the field directly at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
            // localize variables for thread safety
            SellerSearchHandler listener = this.listener;
            // listener != null
            boolean listenerJavaLangObjectNull = (listener) != (null);
            // A click with no listener set does nothing.
            if (listenerJavaLangObjectNull) {
                listener.performSearch();
            }
    }
}
