/*
 * Concrete data binding for a product-options screen. It maps the inflated views and tracks
 * changed variables in a bit mask. On each pass it sets the visibility of the list layout,
 * recycler, icon and progress bar, the grid button's enabled state, and the list/grid label and
 * drawable. Setters set a dirty bit and request a rebind. executeBindings snapshots and clears the
 * mask, then runs only the blocks whose bits are set. Changes inside the registered view model
 * arrive through onFieldChange, and grid-button clicks go through onItemClick to the listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopywise.android.R;

import java.util.ArrayList;

import app.checkout.Tints.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners2.ItemClickListener;
import app.model.order.ProductListResponse;
import app.model.order.ProductSummary;
import app.seller.ui.ProductOptionsListener;

public class ProductsOptionsBinding extends ProductsOptionsBindingBase implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps three layout ids to slots 7, 8 and 9 of the ten-slot array that mapBindings fills. The
     * constructor reads those slots as the options layout, subtotal text and title text.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        ProductsOptionsBinding.VIEWS_WITH_IDS.put(R.id.products_options_layout,
                7);
        ProductsOptionsBinding.VIEWS_WITH_IDS.put(R.id.filter_btn, 8);
        ProductsOptionsBinding.VIEWS_WITH_IDS.put(R.id.empty_layout, 9);
    }

    // views
    public final RelativeLayout rootLayout;

    public final AppCompatImageView iconView;

    public final ProgressBar progressBar;

    // listeners
    public final View.OnClickListener clickListener;

    /**
     * Dirty bits: 0x1 is viewModel, 0x2 is gridMode, 0x8 is listener, 0x10 gates the emptyState
     * block, and 0x20 is full invalidation. Higher bits are only set on the local copy inside
     * executeBindings. The constructor replaces the initial -1 with 0x20 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ProductsOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ProductsOptionsBinding.INCLUDES, ProductsOptionsBinding.VIEWS_WITH_IDS));
    }

    private ProductsOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (AppCompatTextView) views[9], (AppCompatTextView) views[8], (LinearLayoutCompat) views[4], (LinearLayoutCompat) views[7], (RecyclerView) views[3], (Button) views[5], (AppCompatTextView) views[2]);

        // Each bound view's tag is cleared once the view has been taken from the array built by
        // mapBindings.
        this.listLayout.setTag(null);

        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);

        this.iconView = (AppCompatImageView) views[1];
        this.iconView.setTag(null);

        this.progressBar = (ProgressBar) views[6];
        this.progressBar.setTag(null);

        this.recyclerView.setTag(null);

        this.gridButton.setTag(null);

        this.emptyText.setTag(null);

        // listeners
        this.clickListener = new ItemClickListener(this, 1);

        // The click listener just created uses this binding as its callback with source id 1; it
        // is attached to gridButton only on a full rebind. invalidateAll then sets 0x20, which
        // meets every mask tested in executeBindings, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override()
    public void setViewModel(final ProductListResponse viewModel) {
        // Slot 0 observes the new view model, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 reruns the list-layout and recycler visibility block. notifyPropertyChanged(2)
            // tells this binding's own observers that the variable changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override()
    public void setGridMode(final Boolean gridMode) {
        this.gridMode = gridMode;
        synchronized (this) {
            // 0x2 reruns only the grid block: progress bar visibility and the grid button's
            // enabled state.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override()
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers must use the typed setters; a generic setVariable
        // call always reports false.
        return false;
    }

    @Override()
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override()
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Finer bits are not needed because 0x20 already covers every
            // block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override()
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A setter that runs during the pass sets
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Boolean gridMode = this.gridMode;
        ArrayList<ProductSummary> viewModelProductItems = null;
        final ProductListResponse viewModel = this.viewModel;
        final ProductOptionsListener listener = this.listener;
        final Boolean emptyState = this.emptyState;

        boolean gridButtonEnabled = false;
        int progressBarVisibility = 0;
        // Runs when gridMode changed or on a full rebind. safeUnbox turns a null gridMode into
        // false, which gives an enabled grid button and a GONE progress bar. true gives a disabled
        // button and a VISIBLE progress bar.
        if ((dirtyFlags & 0x22L) != 0) {

            final boolean gridModeGetValue = ViewDataBinding.safeUnbox(gridMode);

            if ((dirtyFlags & 0x22L) != 0) {
                if (gridModeGetValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read !(gridMode)
            gridButtonEnabled = !gridModeGetValue;
            progressBarVisibility = gridModeGetValue ? View.VISIBLE : View.GONE;
        }

        boolean viewModelNull = false;
        int viewModelProductItemsSize = 0;
        int recyclerViewVisibility = 0;
        // Runs when viewModel changed or on a full rebind. A null view model or a null item list
        // counts as zero items. The recycler is VISIBLE only when at least one item exists: three
        // items give size 3 and VISIBLE, none give GONE.
        if ((dirtyFlags & 0x21L) != 0) {

            if (viewModel != null) {
                // read viewModel.productItems
                viewModelProductItems = viewModel.getProductItems();
            }

            // read viewModel == null
            viewModelNull = (viewModel) == (null);

            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModelNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    // 0x40 on the local copy marks a non-null view model; the list-layout check
                    // below reads it.
                    dirtyFlags |= 0x40L;
                }
            }

            viewModelProductItemsSize = viewModelProductItems != null ? viewModelProductItems.size() : 0;

            // read viewModel.productItems.size() > 0
            final boolean viewModelProductItemsSize0 = (viewModelProductItemsSize) > (0);

            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModelProductItemsSize0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // read viewModel.productItems.size() > 0 ? View.VISIBLE : View.GONE
            recyclerViewVisibility = viewModelProductItemsSize0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (DeviceUtils.getViewMode(getRoot().getContext()) == 1) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x10000L;
            }
        }

        int iconViewVisibility = 0;
        // Runs on a full rebind or when 0x10 is set. A null emptyState unboxes to false and hides
        // the icon; true shows it.
        if ((dirtyFlags & 0x30L) != 0) {

            final boolean emptyStateGetValue = ViewDataBinding.safeUnbox(emptyState);

            if ((dirtyFlags & 0x30L) != 0) {
                if (emptyStateGetValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read emptyState ? View.VISIBLE : View.GONE
            iconViewVisibility = emptyStateGetValue ? View.VISIBLE : View.GONE;
        }

        // read viewModel.productItems.size() == 0
        boolean listLayoutHidden = (dirtyFlags & 0x40L) != 0 && viewModelProductItemsSize == 0;

        int listLayoutVisibility = 0;
        // listLayoutHidden starts true only for a non-null view model (0x40) with zero items, and
        // a null view model forces it true here. So the list layout is VISIBLE only with at least
        // one item: a null model or an empty list gives GONE, and two items give VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            if (viewModelNull) {
                listLayoutHidden = true;
            }

            if ((dirtyFlags & 0x21L) != 0) {
                if (listLayoutHidden) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            listLayoutVisibility = listLayoutHidden ? View.GONE : View.VISIBLE;
        }

        // View writes come after all values are computed. Each write uses the same mask as its
        // computation, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x21L) != 0) {
            this.listLayout.setVisibility(listLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.gridButton.setEnabled(gridButtonEnabled);
        }
        // Only a full rebind re-attaches the click listener and reloads the label. View mode 1
        // shows the list drawable and the list string; any other mode shows the grid drawable and
        // the grid string. DeviceUtils is queried again at each use.
        if ((dirtyFlags & 0x20L) != 0) {
            this.gridButton.setOnClickListener(this.clickListener);
            final int emptyTextDrawable = DeviceUtils.getViewMode(getRoot().getContext()) == 1 ? R.drawable.ic_list_view_wrapper : R.drawable.ic_grid_view_wrapper;
            BindingAdapters.setDrawable(this.emptyText, ViewDataBinding.getDrawableFromResource(this.emptyText, emptyTextDrawable));
            final String emptyTextListGrid = DeviceUtils.getViewMode(getRoot().getContext()) == 1 ? this.emptyText.getResources().getString(R.string.list) : this.emptyText.getResources().getString(R.string.grid);
            BindingAdapters.setText(this.emptyText, emptyTextListGrid);
        }
    }

    @Override()
    public void setListener(final ProductOptionsListener listener) {
        // Sets 0x8, which no block in executeBindings tests. A new listener still takes effect
        // because onItemClick reads the field at click time.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override()
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the registered view model, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((app.model.order.ProductListResponse) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) marks 0x1 dirty and returns true. A change reported
     * for a specific field id is ignored and triggers no rebind.
     */
    public final boolean onViewModelChanged(final ProductListResponse viewModel, final int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override()
    public final void onItemClick(final int sourceId, final View callbackArg_0) {

            // sourceId and the clicked view are ignored. The click is forwarded to
            // listener.onClick only when a listener is set; otherwise it is dropped.
            final ProductOptionsListener listener = this.listener;

            final boolean listenerIsNull0 = (listener) != (null);
            if (listenerIsNull0) {

                listener.onClick();
            }
    }
}
