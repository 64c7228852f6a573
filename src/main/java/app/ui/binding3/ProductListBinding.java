/*
 * Binds a request group to a quote list row: it shows how many product requests the group holds
 * and when it was created, toggles the product list open or shut, and opens the supplier quote.
 * setViewModel and setProducts set bits 0x1 and 0x2 in dirtyFlags. executeBindings takes and
 * clears them under the lock, refreshes both texts for 0x2 or a full rebind (0x4) and attaches the
 * click listeners only on a full rebind. Clicks return through onClick by id and act through the
 * navigator.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DrawableIds;
import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.model2.ProductRequest;
import app.model2.RequestGroup;
import app.quote.ui.SupplierQuoteNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

import java.util.List;

/**
 * The shared views (productCount, requestedOn, productsToggle, viewQuote) and the viewModel and
 * products fields come from the base class.
 */
public class ProductListBinding extends CustomerQuoteBinding implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 5 to 7 are found by id. Slots 0 to 4 are tagged views whose tags the constructor clears,
   * and slot 7 being the highest gives the array size of 8.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(ViewIds.requested_on_label, 5);
    viewsWithIds.put(ViewIds.barrier2, 6);
    viewsWithIds.put(ViewIds.product_list, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  // listeners
  public final View.OnClickListener secondClickListener;

  public final View.OnClickListener firstClickListener;

  public long dirtyFlags = -1L;

  public ProductListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  // bindings holds the views mapped once from root
  private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor's parameters, or views are swapped or the casts
    // throw ClassCastException.
    super(bindingComponent, root, 0, (Barrier) bindings[6], (RecyclerView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.productCount.setTag(null);
    this.requestedOn.setTag(null);
    this.productsToggle.setTag(null);
    this.viewQuote.setTag(null);
    // listeners
    secondClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 2);
    firstClickListener = new ClickListener(this, 1);
    // Runs last so the first bind sees every field above already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone hits both masks in executeBindings (0x4 & 0x6 and 0x4 & 0x4), so the first
        // pass sets both texts and the listeners.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any setter or invalidateAll until executeBindings clears the field.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(SupplierQuoteNavigator viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 is in neither mask, so a new navigator changes no view; onClick reads it at
        // click time.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setProducts(RequestGroup products) {
    this.products = products;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a setter running meanwhile schedules a
    // fresh pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SupplierQuoteNavigator viewModel = this.viewModel;
    RequestGroup products = this.products;
    List<ProductRequest> productsRequests = null;
    String productsCreatedAt = null;
    String productCountText = null;

    // Count example: a group with three requests formats products_x with 3. A null group or null
    // list formats it with 0 and leaves the date null, which clears requestedOn.
    if ((dirtyFlags & 0x6L) != 0) {



                if (products != null) {
                    // read products.createdAt
                    productsCreatedAt = products.getCreatedAt();
                    // read products.products
                    productsRequests = products.getProducts();
                }


                    // read products.products.size()
                    int productsProductsSize = (productsRequests != null) ? (productsRequests.size()) : 0;


                    // read products_x
                productCountText = this.productCount.getResources().getString(StringResourceIds.products_x, productsProductsSize);
    }

    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.productCount, productCountText);
        TextViewBindingAdapter.setText(this.requestedOn, productsCreatedAt);
    }
    // Full-rebind only, so the click listeners are attached once per invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        this.productsToggle.setOnClickListener(firstClickListener);
        this.viewQuote.setOnClickListener(secondClickListener);
    }
  }
  /**
   * A null navigator makes both clicks do nothing.
   */
  @Override
  public final void onClick(int callbackId, View callbackArg_0) {
    SupplierQuoteNavigator viewModel;
    RequestGroup products;
    switch(callbackId) {
        // From productsToggle. The list and the arrow are reached through the navigator's
        // getMBinding(), not through this binding's own views.
        case 1: {

            viewModel = this.viewModel;
            if(viewModel != null) {
                        // read viewModel.getMBinding().productList
                        ViewGroup viewModelBindingProductList = viewModel.getMBinding().productList;
                        // Only VISIBLE counts as open. VISIBLE becomes GONE with the down arrow,
                        // and GONE or INVISIBLE becomes VISIBLE with the up arrow; the arrow is
                        // set as the end drawable.
                        if(viewModelBindingProductList.getVisibility() == View.VISIBLE) {
                                ViewGroup productList = viewModel.getMBinding().productList;
                                productList.setVisibility(View.GONE);
                                viewModel.getMBinding().productsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(viewModel.getMContext(), DrawableIds.ic_down_arrow_grey_wrapper), null);
                        }
                        else {
                                ViewGroup productList = viewModel.getMBinding().productList;
                                productList.setVisibility(View.VISIBLE);
                                viewModel.getMBinding().productsToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(viewModel.getMContext(), DrawableIds.ic_up_arrow_grey_wrapper), null);
                        }
            }
            break;
        }
        // From viewQuote: passes the current group, which may be null, to openSupplierQuote.
        case 2: {

            // localize variables for thread safety
            viewModel = this.viewModel;
            products = this.products;

            if(viewModel != null) {
                viewModel.openSupplierQuote(products);
            }
            break;
        }
    }
  }
  /**
   * Returns false for every id, so values can be set only through setViewModel and setProducts.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * The constructor registered no observable fields, so there is never a field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
