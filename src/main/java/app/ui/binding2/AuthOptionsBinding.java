/*
 * Binds a panel of three tappable rows that pass taps to a MarketplaceClickHandler kept in the
 * inherited seller field. The constructor takes the mapped views, builds three ItemClickListener
 * callbacks with ids 1 to 3, and calls invalidateAll(). That call sets dirty bit 2, so the first
 * executeBindings() attaches the listeners and hides or shows rows for phone or tablet.
 * setSeller() only marks bit 1, and the click handler reads the seller at tap time, so a new
 * seller takes effect without any view update. mDirtyFlags is read and written under the object's
 * lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.shopywise.android.R;

import app.checkout.DeviceUtils;
import app.listeners2.ItemClickListener;
import app.seller.ui.MarketplaceClickHandler;

public class AuthOptionsBinding extends PanelBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayoutCompat mboundView1;
    @NonNull
    public final LinearLayoutCompat mboundView2;
    @NonNull
    public final View mboundView3;
    @NonNull
    public final LinearLayoutCompat mboundView4;
    @NonNull
    public final View mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;
    public long mDirtyFlags;

    static {
        // Gives the three label ids slots 6 to 8 in the bindings array; the private constructor
        // passes slots 8, 7 and 6 to PanelBinding in that order.
        sViewsWithIds.put(R.id.supplier_registration_label, 6);
        sViewsWithIds.put(R.id.supplier_login_label, 7);
        sViewsWithIds.put(R.id.cms_label, 8);
    }

    public AuthOptionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 to 8: slots 0 to 5 are the bound views
        // and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AuthOptionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A field count of 0 means no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        // -1 sets every bit; invalidateAll() at the end of the constructor replaces it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (LinearLayoutCompat) bindings[0];
        // The tag was only needed by mapBindings to find this view, so it is cleared once the view
        // is stored.
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayoutCompat) bindings[1];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (View) bindings[2];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayoutCompat) bindings[3];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (View) bindings[4];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (LinearLayout) bindings[5];
        this.mboundView6.setTag((Object) null);
        setRootTag(root);
        // Each id comes back as position in onItemClick: 1 for mboundView2 (supplier
        // registration), 2 for mboundView4, 3 for mboundView6.
        this.mCallback11 = new ItemClickListener(this, 3);
        this.mCallback9 = new ItemClickListener(this, 1);
        this.mCallback10 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending bit 1, which executeBindings() does
            // not read anyway.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setSeller(@Nullable MarketplaceClickHandler seller) {
        this.seller = seller;
        synchronized (this) {
            // executeBindings() acts only on bit 2, so a seller change reassigns no view; it only
            // schedules a pass.
            this.mDirtyFlags |= 1L;
        }

        // 1 is the same variable id that setVariable() accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during the view
            // updates sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MarketplaceClickHandler seller = this.seller;
        // Bits 4 and 8 go only into the local copy; no later check reads them.
        if ((dirtyFlags & 2L) != 0L) {
            if (DeviceUtils.isTablet(getRoot().getContext())) {
                dirtyFlags |= 4L;
            } else {
                dirtyFlags |= 8L;
            }
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView2.setOnClickListener(this.mCallback9);
            // 0 is VISIBLE and 8 is GONE: on a phone mboundView2 to mboundView5 are shown, on a
            // tablet all four are gone, and mboundView6 keeps its visibility either way.
            this.mboundView2.setVisibility(!DeviceUtils.isTablet(getRoot().getContext()) ? 0 : 8);
            this.mboundView3.setVisibility(!DeviceUtils.isTablet(getRoot().getContext()) ? 0 : 8);
            this.mboundView4.setOnClickListener(this.mCallback10);
            this.mboundView4.setVisibility(!DeviceUtils.isTablet(getRoot().getContext()) ? 0 : 8);
            this.mboundView5.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? 8 : 0);
            this.mboundView6.setOnClickListener(this.mCallback11);
        }

    }

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        MarketplaceClickHandler seller;
        switch (position) {
            case 3:
                seller = this.seller;
                if (seller != null) {
                    seller.openMarketplace(view);
                }
                return;
            case 2:
                seller = this.seller;
                if (seller != null) {
                    seller.showFilterDialog(view);
                }
                return;
            case 1:
                seller = this.seller;
                if (seller != null) {
                    seller.openSupplierRegistration(view);
                }
                return;
            default:

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the seller, is known; any other id returns false and changes nothing.
        if (variableId != 1) return false;
        setSeller((MarketplaceClickHandler) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
