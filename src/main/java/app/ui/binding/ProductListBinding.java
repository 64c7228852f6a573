/*
 * Binds the product catalog screen. It maps seventeen views and tracks five inputs as bits in
 * mDirtyFlags: the observed response, loading, sortApplied, filterApplied and the presenter. When
 * executeBindings runs, it applies only the view groups whose bits are set. Each setter ORs its
 * bit, notifies its property id and requests a rebind, and invalidateAll sets bit 32, which every
 * group's mask includes. Listeners built with ids 1, 2 and 3 for listLayout, gridLayout and
 * sortText lead into onClick. There the presenter's activity opens the sort sheet, opens the
 * filter dialog, or swaps the product list between linear and two-column grid layouts.
 */
package app.ui.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppIcons;
import app.databinding.IdResources;
import app.databinding.StringResourceIds;
import app.checkout.DeviceUtils;
import app.checkout.ToastHelper;
import app.checkout.ValidationUtils;
import app.checkout.Tints.BindingAdapters;
import app.seller.model.catalog.ProductListResponse;
import app.ui.CustomFilterDialogFragment;
import app.ui.SortBottomSheet;
import app.ui.actions.CatalogNavigator;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public class ProductListBinding extends CatalogBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding indices 9 to 16 for views that have no binding tag. The static
     * block fills it before any instance exists, and mapBindings in the public constructor reads
     * it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout gridLayout;
    public final RelativeLayout listLayout;
    public final RelativeLayout sortContainer;
    public final View.OnClickListener mCallback85;
    public final View.OnClickListener mCallback86;
    public final View.OnClickListener mCallback87;
    /**
     * Bit 1 is the response or a change it reports, 2 is loading, 4 is sortApplied, 8 is
     * filterApplied, 16 is the presenter and 32 is a full rebind. After construction, larger bits
     * appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final AppCompatImageView listIcon;
    public final AppCompatImageView gridIcon;
    public final AppCompatImageView sortIcon;
    public final ProgressBar progressBar;

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array. Indices 0 to 8 come from tagged views and 9 to 16
        // from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that setViewModel registers as
        // slot 0. Indices 6, 7 and 9 to 16 go to the superclass, while 0 to 5 and 8 are kept here.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[10], (CoordinatorLayout) bindings[9], (RecyclerView) bindings[7], (AppCompatTextView) bindings[13], (RelativeLayout) bindings[14], (LinearLayoutCompat) bindings[11], (RecyclerView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (Toolbar) bindings[16]);
        this.mDirtyFlags = -1;
        // Views found by their binding tag have the tag cleared once they are mapped, so
        // afterwards their tag holds null.
        this.criteriaLayout.setTag(null);
        this.sortContainer = (RelativeLayout) bindings[0];
        this.sortContainer.setTag(null);
        this.listIcon = (AppCompatImageView) bindings[1];
        this.listIcon.setTag(null);
        this.listLayout = (RelativeLayout) bindings[2];
        this.listLayout.setTag(null);
        this.gridIcon = (AppCompatImageView) bindings[3];
        this.gridIcon.setTag(null);
        this.gridLayout = (RelativeLayout) bindings[4];
        this.gridLayout.setTag(null);
        this.sortIcon = (AppCompatImageView) bindings[5];
        this.sortIcon.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);

        this.sortText.setTag(null);
        // Each listener carries the id that onClick switches on: 3 for sortText, 1 for listLayout
        // and 2 for gridLayout, matching where executeBindings attaches them.
        this.mCallback85 = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 3);
        this.mCallback86 = new ClickListener(this, 1);

        this.mCallback87 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs while views are
            // being updated marks the cleared field and is applied on a later pass rather than
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int sortProgressVisibility = 0;
        // The local names differ from the fields they read: sortVisibleValue holds loading,
        // listVisibleValue holds sortApplied and filterVisibleValue holds filterApplied.
        Boolean sortVisibleValue = loading;
        Boolean listVisibleValue = sortApplied;
        ProductListResponse productViewModel = viewModel;
        Boolean filterVisibleValue = filterApplied;
        CatalogNavigator presenter = this.presenter;
        int sortProgressVisibility2 = 0;
        int listProgressVisibility = 0;
        // Mask 34 is loading (bit 2) plus the full-rebind bit 32. A null loading unboxes to false,
        // which gives 8 (GONE) for progressBar, while true keeps 0 (VISIBLE).
        if ((dirtyFlags & 34) != 0) {
            boolean sortVisibleViewValue = safeUnbox(sortVisibleValue);
            long invalidateFlagValue = dirtyFlags;
            if ((dirtyFlags & 34) != 0) {
                invalidateFlagValue = sortVisibleViewValue ? 8388608 | dirtyFlags : 4194304 | dirtyFlags;
            }
            if (!sortVisibleViewValue) {
                sortProgressVisibility2 = 8;
            }
            sortProgressVisibility = sortProgressVisibility2;
            dirtyFlags = invalidateFlagValue;
        }
        // Mask 36 (sortApplied or a full rebind) drives gridIcon the same way: true keeps it
        // visible, and false or null hides it.
        if ((dirtyFlags & 36) != 0) {
            boolean listVisibleViewValue = safeUnbox(listVisibleValue);
            long invalidateFlagValue2 = dirtyFlags;
            if ((dirtyFlags & 36) != 0) {
                invalidateFlagValue2 = listVisibleViewValue ? 131072 | dirtyFlags : 65536 | dirtyFlags;
            }
            if (!listVisibleViewValue) {
                listProgressVisibility = 8;
            }
            dirtyFlags = invalidateFlagValue2;
        } else {
            listProgressVisibility = 0;
        }
        int criteriaVisibility = 0;
        int filterProgressVisibility = 0;
        String bannerImage = null;
        String bannerColor = null;
        boolean bannerImageNotNull = false;
        // Mask 33 (the response or a full rebind) reads the banner image, dominant color and
        // criteria list from the response. With no response all three stay null.
        if ((dirtyFlags & 33) != 0) {
            ArrayList<String> criteriaData = null;
            if (productViewModel != null) {
                bannerImage = productViewModel.bannerImage;
                criteriaData = productViewModel.criteriaData;
                bannerColor = productViewModel.dominantColor;
            }
            bannerImageNotNull = bannerImage != null;
            long invalidateFlagValue3 = dirtyFlags;
            if ((dirtyFlags & 33) != 0) {
                invalidateFlagValue3 = bannerImageNotNull ? 128 | dirtyFlags : 64 | dirtyFlags;
            }
            // A null list counts as size 0. criteriaLayout is therefore GONE for a null or empty
            // list and VISIBLE for, say, three entries.
            boolean criteriaEmpty = (criteriaData != null ? criteriaData.size() : 0) == 0;
            long invalidateFlagValue4 = invalidateFlagValue3;
            if ((invalidateFlagValue3 & 33) != 0) {
                invalidateFlagValue4 = criteriaEmpty ? 512 | invalidateFlagValue3 : 256 | invalidateFlagValue3;
            }
            criteriaVisibility = criteriaEmpty ? 8 : 0;
            dirtyFlags = invalidateFlagValue4;
        }
        int filterIconVisibility = 0;
        // Mask 40 (filterApplied or a full rebind) gives sortIcon 0 when the value is true and 8
        // when it is false or null.
        if ((dirtyFlags & 40) != 0) {
            boolean filterVisibleViewValue = safeUnbox(filterVisibleValue);
            long invalidateFlagValue5 = dirtyFlags;
            if ((dirtyFlags & 40) != 0) {
                invalidateFlagValue5 = filterVisibleViewValue ? 8192 | dirtyFlags : 4096 | dirtyFlags;
            }
            if (!filterVisibleViewValue) {
                filterIconVisibility = 8;
            }
            dirtyFlags = invalidateFlagValue5;
            filterProgressVisibility = filterIconVisibility;
        }
        if ((dirtyFlags & 32) != 0 && (dirtyFlags & 32) != 0) {
            if (DeviceUtils.getViewMode(getRoot().getContext()) == 1) {
                dirtyFlags |= 32768 | 2097152;
            } else {
                dirtyFlags |= 16384 | 1048576;
            }
        }
        // The banner shows only when three tests pass in order. The image string must be non-null
        // (bit 128 above) and non-empty (bit 524288 below), and the response must report a
        // non-zero totalCount.
        boolean bannerImageNotEmpty = (dirtyFlags & 128) != 0 && (bannerImage != null ? !bannerImage.isEmpty() : true);
        if ((dirtyFlags & 33) != 0) {
            if (!bannerImageNotNull) {
                bannerImageNotEmpty = false;
            }
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags = bannerImageNotEmpty ? 524288 | dirtyFlags : 262144 | dirtyFlags;
            }
        } else {
            bannerImageNotEmpty = false;
        }
        // Example: a non-empty image with totalCount 12 gives bannerVisibility 0. The same image
        // with totalCount 0, or no response at all, gives 8.
        boolean totalProductsCountNotZero = (dirtyFlags & 524288) != 0 && (productViewModel != null ? productViewModel.totalCount : 0) != 0;
        int bannerVisibility = 0;
        if ((dirtyFlags & 33) != 0) {
            if (!bannerImageNotEmpty) {
                totalProductsCountNotZero = false;
            }
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags = totalProductsCountNotZero ? 2048 | dirtyFlags : 1024 | dirtyFlags;
            }
            bannerVisibility = totalProductsCountNotZero ? 0 : 8;
        }
        // listIcon shows the banner. Its visibility comes from the checks above, and loadImage
        // receives the image string together with the dominant color.
        if ((dirtyFlags & 33) != 0) {
            this.criteriaLayout.setVisibility(criteriaVisibility);
            this.listIcon.setVisibility(bannerVisibility);
            BindingAdapters.loadImage(this.listIcon, bannerImage, bannerColor);
        }
        // This work runs only on a full rebind. listIcon's width is two thirds of
        // ValidationUtils.screenWidth in integer math (1080 gives 720), and the three listeners
        // are attached. sortText's icon and label follow the view mode: 1 picks the list pair,
        // anything else the grid pair.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setViewWidth((View) this.listIcon, ValidationUtils.screenWidth * 2 / 3);
            this.listLayout.setOnClickListener(this.mCallback86);
            this.gridLayout.setOnClickListener(this.mCallback87);
            TextViewBindingAdapter.setDrawableStart(this.sortText, DeviceUtils.getViewMode(getRoot().getContext()) == 1 ? getDrawableFromResource(this.sortText, AppIcons.ic_list_view_wrapper) : getDrawableFromResource(this.sortText, AppIcons.ic_grid_view_wrapper));
            this.sortText.setOnClickListener(this.mCallback85);
            TextViewBindingAdapter.setText(this.sortText, DeviceUtils.getViewMode(getRoot().getContext()) == 1 ? this.sortText.getResources().getString(StringResourceIds.list) : this.sortText.getResources().getString(StringResourceIds.grid));
        }
        // Each remaining group is applied only when its mask bit is set. setLoading alone (bit 2)
        // meets only mask 34, so it touches just progressBar.
        if ((dirtyFlags & 36) != 0) {
            this.gridIcon.setVisibility(listProgressVisibility);
        }
        if ((dirtyFlags & 40) != 0) {
            this.sortIcon.setVisibility(filterProgressVisibility);
        }
        if ((dirtyFlags & 34) != 0) {
            this.progressBar.setVisibility(sortProgressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending;
        synchronized (this) {
            // True while any input bit is set that a pass has not yet consumed.
            hasPending = this.mDirtyFlags != 0;
        }
        return hasPending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Because bit 32 is in every mask, the next
            // pass recomputes every group anyway. On the first pass all Booleans unbox to false
            // and the response is null, so progressBar, gridIcon, sortIcon, criteriaLayout and the
            // banner all start GONE.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the response registered by setViewModel. Any other
        // slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onProductChanged((ProductListResponse) object, fieldId);
    }

    public final boolean onProductChanged(ProductListResponse ProductViewModel, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which makes the binding rebind the response
        // group. A notification for any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductListResponse viewModel) {
        // Slot 0 is re-registered to the new response before it is stored, so later change
        // notifications from this object reach onFieldChange. Passing null ends the observation.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Each setter notifies its own property id and then requests a rebind. Several setters
        // called before the next pass are applied together in one executeBindings run with all
        // their bits.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFilterApplied(Boolean filterVisible) {
        this.filterApplied = filterVisible;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSortApplied(Boolean listVisible) {
        this.sortApplied = listVisible;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean sortVisible) {
        this.loading = sortVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CatalogNavigator presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 16 is in none of executeBindings' masks, so the presenter changes no view and is
            // read only in onClick.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // 1: sort options, 2: filter options, 3: switch between list and grid
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // With no presenter bound, each case returns without acting.
                CatalogNavigator presenter = this.presenter;
                if (presenter != null) {
                    // The sort and filter paths read the response from the activity's content
                    // binding and throw a NullPointerException through throwNpe when it is null.
                    ProductListResponse sortViewModel = presenter.activity.getMContentViewBinding().viewModel;
                    if (sortViewModel == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // With no sorting data a message is shown instead of the sheet. Otherwise a
                    // new SortBottomSheet is created and shown on every click.
                    if (sortViewModel.sortingData.isEmpty()) {
                        Activity catalogActivity = presenter.activity;
                        String sortMessage = catalogActivity.getString(StringResourceIds.sort_options_not_available);
                        ToastHelper.Companion.showToast(catalogActivity, sortMessage, 0);
                        return;
                    }
                    SortBottomSheet productSortBottomSheet = new SortBottomSheet();
                    FragmentManager supportFragmentManager = presenter.activity.getSupportFragmentManager();
                    String sortTag = productSortBottomSheet.getTag();
                    productSortBottomSheet.show(supportFragmentManager, sortTag);
                    return;
                }
                return;
            case 2:
                CatalogNavigator presenter2 = this.presenter;
                if (presenter2 != null) {
                    // Filter options are checked only while getAppliedFilters() has length 0. Once
                    // filters are applied, the dialog opens even if layeredData is empty.
                    if (presenter2.activity.getAppliedFilters().length() <= 0) {
                        ProductListResponse filterViewModel = presenter2.activity.getMContentViewBinding().viewModel;
                        if (filterViewModel == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (filterViewModel.layeredData.isEmpty()) {
                            Activity catalogActivity2 = presenter2.activity;
                            String filterMessage = catalogActivity2.getString(StringResourceIds.filter_options_not_available);
                            ToastHelper.Companion.showToast(catalogActivity2, filterMessage, 0);
                            return;
                        }
                    }
                    CustomFilterDialogFragment customFilterDialogFragment = new CustomFilterDialogFragment();
                    FragmentManager supportFragmentManager2 = presenter2.activity.getSupportFragmentManager();
                    String filterTag = customFilterDialogFragment.getTag();
                    customFilterDialogFragment.show(supportFragmentManager2, filterTag);
                    return;
                }
                return;
            case 3:
                CatalogNavigator presenter3 = this.presenter;
                if (presenter3 != null) {
                    RecyclerView productsRv = presenter3.activity.getMContentViewBinding().productsRv;
                    // A null adapter throws a NullPointerException through throwNpe. Otherwise the
                    // item type at position 0 decides the switch: type 1 leads to a two-column
                    // GridLayoutManager, and any other type leads to LinearLayoutManager.
                    RecyclerView.Adapter productsAdapter = productsRv.getAdapter();
                    if (productsAdapter == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else if (productsAdapter.getItemViewType(0) == 1) {
                        presenter3.activity.getMContentViewBinding().productsRv.setLayoutManager(new GridLayoutManager(presenter3.activity, 2));
                        // The cast requires the clicked view to be an AppCompatTextView, which
                        // holds for sortText, the view that carries mCallback85 with id 3.
                        TextView sortListControlTextView = (AppCompatTextView) callbackArg_0;
                        sortListControlTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(presenter3.activity, AppIcons.ic_grid_view_wrapper), null, null, null);
                        sortListControlTextView.setText(presenter3.activity.getResources().getString(StringResourceIds.grid));
                        // Saves 2 after switching to the grid and 1 after switching to the list,
                        // the same values executeBindings compares against when it picks
                        // sortText's icon and label on a full rebind.
                        DeviceUtils.AlertHelper.saveViewMode(presenter3.activity, 2);
                    } else {
                        presenter3.activity.getMContentViewBinding().productsRv.setLayoutManager(new LinearLayoutManager(presenter3.activity));
                        TextView sortListControlTextView = (AppCompatTextView) callbackArg_0;
                        sortListControlTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(presenter3.activity, AppIcons.ic_list_view_wrapper), null, null, null);
                        sortListControlTextView.setText(presenter3.activity.getResources().getString(StringResourceIds.list));
                        DeviceUtils.AlertHelper.saveViewMode(presenter3.activity, 1);
                    }
                }
                break;
        }
    }

    static {
        // Only views without binding tags need entries here. Indices 9 to 16 fill the slots after
        // the tagged views 0 to 8.
        sViewsWithIds.put(IdResources.catalog_product_list_layout, 9);
        sViewsWithIds.put(IdResources.app_bar_layout, 10);
        sViewsWithIds.put(IdResources.products_options_layout, 11);
        sViewsWithIds.put(IdResources.sort_tv, 12);
        sViewsWithIds.put(IdResources.filter_tv, 13);
        sViewsWithIds.put(IdResources.product_list_container, 14);
        sViewsWithIds.put(IdResources.products_rv, 15);
        sViewsWithIds.put(IdResources.toolbar, 16);
    }
}
