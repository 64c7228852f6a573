/*
 * Binds the seller search screen, driving a search container, a seller RecyclerView and a progress
 * bar from two boxed flags kept by SearchBindingBase. setLoading and setSearchVisible raise dirty
 * bits and request a rebind. executeBindings takes and clears the bits under the lock and sets
 * visibilities only for the masks hit. The search container and the seller list are shown
 * alternately, so one is VISIBLE while the other is GONE.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.list.SellerListResponse;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.shopywise.android.R;

public class SellerSearchBinding2 extends SearchBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The card, search view and animation view have ids but no bound expressions, so they map to
     * slots 4 to 6 and are handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is the seller list, 2 loading, 4 search visibility and 8 the static pass. Starting
     * at -1 marks every bit dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat searchContainer;

    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.seller_search_card_view, 4);
        sViewsWithIds.put(R.id.seller_search_view, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
    }

    public SellerSearchBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SellerSearchBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot order: 0 root, 1 search container, 2 list, 3 progress bar, 4 to 6 the id-only
        // views; 1 is the number of observable registrations.
        super(bindingComponent, view, 1, (LottieAnimationView) views[6], (RecyclerView) views[2], (MaterialCardView) views[4], (SearchView) views[5]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.searchContainer = (LinearLayoutCompat) views[1];
        this.searchContainer.setTag(null);
        this.progressBar = (ProgressBar) views[3];
        this.progressBar.setTag(null);
        this.sellerRv.setTag(null);
        // Storing the binding in the root's dataBinding tag lets it be looked up from the root
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int index) {
        // Slot 0 is the only observed slot; its changes go to onSellerListChanged.
        if (fieldId != 0) {
            return false;
        }
        return onSellerListChanged((SellerListResponse) object, index);
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSearchVisible(Boolean visibility) {
        this.searchVisible = visibility;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setModel(SellerListResponse model) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; masks 10 and 12 both contain 8, so both visibility
            // groups still refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onSellerListChanged(SellerListResponse dataField, int fieldId) {
        // Only a whole-object change (fieldId 0) raises bit 1; a single-property change returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so changes made during the pass schedule
        // another one; bits above 8 stay in the local copy.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        Boolean visibility = this.searchVisible;
        // Mask 10 is loading or static. A null loading unboxes to false, so the progress bar is
        // GONE (8); true leaves it VISIBLE (0).
        long bit = dirtyFlags & 10;
        int progressVisible = 0;
        if (bit != 0) {
            boolean isVisible = ViewDataBinding.safeUnbox(loading);
            if (bit != 0) {
                if (isVisible) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (!isVisible) {
                progressVisible = 8;
            }
        }
        int searchVisible = 0;
        int cartVisible = 0;
        // Mask 12 is search visibility or static. For example, true gives container VISIBLE and
        // list GONE; false or null gives container GONE and list VISIBLE.
        bit = dirtyFlags & 12;
        if (bit != 0) {
            boolean isVisible = ViewDataBinding.safeUnbox(visibility);
            if (bit != 0) {
                if (isVisible) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            boolean isHidden = !isVisible;
            if (isVisible) {
                searchVisible = 0;
            } else {
                searchVisible = 8;
            }
            if ((dirtyFlags & 12) != 0) {
                if (isHidden) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // cartVisible is the list's visibility, set to GONE whenever the search container is
            // showing.
            if (!isHidden) {
                cartVisible = 8;
            }
        }
        if ((12 & dirtyFlags) != 0) {
            this.searchContainer.setVisibility(searchVisible);
            this.sellerRv.setVisibility(cartVisible);
        }
        if ((10 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
