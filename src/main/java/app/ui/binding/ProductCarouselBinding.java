/*
 * Binds a CartPromo to a carousel section made of a heading, a view-all button and five included
 * product cards fed from the first five entries of the promo's product list. Setters store a
 * variable, set a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and updates only the views that depend on them. Each of the five products is observed
 * on its own, so onFieldChange maps a change on one product to its own bit and only that card is
 * rebound. Cards 2 to 5 and their dividers are hidden when the list has no product at their index,
 * and the view-all button calls the handler with the promo's title and id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import app.databinding.IdResources;
import app.databinding.LayoutIds;
import app.ui.generated.callback.ClickListener;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.actions.CustomCarouselNavigator;
import app.store.model.CartPromo;
import app.product.config.CatalogProduct;
import app.checkout.Tints;
import app.util.OnClickListenerFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ProductCarouselBinding extends CarouselBindingBase implements ClickListener.ClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots in all; the parent at slot 4 (carouselLayout) holds two included card
        // layouts at slots 10 and 11, and the parent at slot 7 (sectionLayout) holds three more at
        // slots 12 to 14.
        sIncludes = new IncludedLayouts(16);
        String[] includes_0_3 = {"item_product_grid_view", "item_product_grid_view"};
        int[] includes_4_10 = {10, 11};
        int[] includes_5_8 = {LayoutIds.item_product_grid_view, LayoutIds.item_product_grid_view};
        sIncludes.setIncludes(4, includes_0_3, includes_4_10, includes_5_8);
        String[] includes_6_1 = {"item_product_grid_view", "item_product_grid_view", "item_product_grid_view"};
        int[] includes_6_2 = {12, 13, 14};
        int[] includes_6_3 = {LayoutIds.item_product_grid_view
                , LayoutIds.item_product_grid_view, LayoutIds.item_product_grid_view};
        sIncludes.setIncludes(7, includes_6_1, includes_6_2, includes_6_3);
        sViewsWithIds = new SparseIntArray();
        // The heading is found by its id and stored at slot 15, the last of the sixteen slots,
        // which the constructor hands to the base class as a LinearLayout.
        sViewsWithIds.put(IdResources.carousel_heading, 15);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final Button viewAllButton;
    public final LinearLayout carouselLayout;
    public final ShimmerLoadingBinding productCard1;
    public final ShimmerLoadingBinding productCard2;
    public final View divider1;
    public final View divider2;
    public final LinearLayout sectionLayout;
    public final ShimmerLoadingBinding productCard3;
    public final ShimmerLoadingBinding productCard4;
    public final ShimmerLoadingBinding productCard5;
    public final View divider3;
    public final View divider4;
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * Maps the sixteen view slots of the inflated layout, including the five included card
     * bindings, then runs the private constructor on the result.
     */
    public ProductCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and handed to the base binding by index
    private ProductCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1, 2 and 15 go to the base class; 5 is the number of observable local fields,
        // one per product card registered in executeBindings under ids 0 to 4.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.groupNameText.setTag(null);
        this.categoryTitleText.setTag(null);
        this.categoryDescriptionText.setTag(null);
        this.viewAllButton = (Button) bindings[3];
        this.viewAllButton.setTag(null);
        this.carouselLayout = (LinearLayout) bindings[4];
        this.carouselLayout.setTag(null);
        // Included cards come from slots 10 to 14; setContainedBinding links each one to this
        // binding as its parent, and the step is skipped when the slot is empty.
        this.productCard1 = (ShimmerLoadingBinding) bindings[10];
        ViewDataBinding binding = this.productCard1;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.productCard2 = (ShimmerLoadingBinding) bindings[11];
        ViewDataBinding binding1 = this.productCard2;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        this.divider1 = (View) bindings[5];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[6];
        this.divider2.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[7];
        this.sectionLayout.setTag(null);
        this.productCard3 = (ShimmerLoadingBinding) bindings[12];
        ViewDataBinding binding2 = this.productCard3;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        this.productCard4 = (ShimmerLoadingBinding) bindings[13];
        ViewDataBinding binding3 = this.productCard4;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        this.productCard5 = (ShimmerLoadingBinding) bindings[14];
        ViewDataBinding binding4 = this.productCard5;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        this.divider3 = (View) bindings[8];
        this.divider3.setTag(null);
        this.divider4 = (View) bindings[9];
        this.divider4.setTag(null);
        // The listener is built once here and attached to viewAllButton only in a full rebind.
        mCallback1 = OnClickListenerFactory.create(root
                , R.id.dataBinding, this, this, 1);
        // Sets the full-rebind bit and invalidates the cards, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    /**
     * Stores the promo and sets bit 0x20, which every product mask and the header mask include, so
     * the next pass re-reads all five list entries and the header texts. The promo itself is not
     * registered for changes; only its products are, once executeBindings registers them.
     */
    @Override
    public void setCategory(CartPromo category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Handles local field 1, the product at list index 1: field id 0 sets bit 0x2 and returns true
     * so a rebind is scheduled, while any other field id is ignored and returns false.
     */
    public final boolean onChangeItem1(CatalogProduct item1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the product at list index 2; field id 0 sets bit 0x8, which the 0x128
     * mask picks up.
     */
    public final boolean onChangeItem2(CatalogProduct item2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the product at list index 3; field id 0 sets bit 0x1, which the 0x121
     * mask picks up.
     */
    public final boolean onChangeItem3(CatalogProduct item3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the product at list index 4; field id 0 sets bit 0x4, which the 0x124
     * mask picks up.
     */
    public final boolean onChangeItem4(CatalogProduct item4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the five cards has its
     * own, checking this binding first under the lock and then the cards in order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (productCard1.hasPendingBindings()) {
            return true;
        }
        if (productCard2.hasPendingBindings()) {
            return true;
        }
        if (productCard3.hasPendingBindings()) {
            return true;
        }
        if (productCard4.hasPendingBindings()) {
            return true;
        }
        if (productCard5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x100 rather than OR-ing, since 0x100 lies in every mask
     * executeBindings tests and so forces a full pass; the cards are invalidated too before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        productCard1.invalidateAll();
        productCard2.invalidateAll();
        productCard3.invalidateAll();
        productCard4.invalidateAll();
        productCard5.invalidateAll();
        requestRebind();
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a setter that runs during this pass
     * leaves its bit for the next pass instead of losing it. Bits 0x1 to 0x10 are the five
     * observed products, 0x20 the promo, 0x40 the handler, 0x80 the listener and 0x100 a full
     * rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // variable values
        CartPromo category = this.category;
        CustomCarouselNavigator handler = this.handler;
        CatalogProductGridViewModel listener = this.listener;
        // ui values
        CatalogProduct categoryItem1;
        int productCard2Visibility;
        CatalogProduct categoryItem2;
        String groupName;
        CatalogProduct categoryItem3;
        CatalogProduct categoryItem4;
        int productCard4Visibility;
        int productCard3Visibility;
        int productCard5Visibility;
        CatalogProduct categoryItem0;
        String description;
        String title;
        // 0x13f covers a full rebind, a new promo or a change on any product; without one of these
        // no product or header value is read, and the placeholders in the else branch are never
        // written, since every write mask below except 0x180 lies inside 0x13f.
        if ((dirtyFlags & 0x13fL) != 0L) {
            ArrayList<CatalogProduct> categoryProducts;
            if (category != null) {
                categoryProducts = category.productList;
            } else {
                categoryProducts = null;
            }
            // 0x121 is a full rebind, a new promo or a change on the product at index 3.
            // getFromList gives null both for a null list and for an index past the end, so with a
            // list of three products cards 4 and 5 both get null and end up GONE.
            if ((dirtyFlags & 0x121L) != 0L) {
                if (categoryProducts != null) {
                    categoryItem3 = ViewDataBinding.getFromList(categoryProducts, 3);
                } else {
                    categoryItem3 = null;
                }
                // Registering slot 0 on the new item moves the observer off the product registered
                // there before; a null item only removes it, so a product no longer in the list
                // stops triggering rebinds.
                updateRegistration(0, categoryItem3);
                boolean categoryItem3Missing = categoryItem3 == null;
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= categoryItem3Missing ? 0x10000L : 0x8000L;
                }
                if (categoryItem3Missing) {
                    productCard4Visibility = View.GONE;
                } else {
                    productCard4Visibility = View.VISIBLE;
                }
            } else {
                categoryItem3 = null;
                // This placeholder is never applied, because the write block for this card tests
                // the same 0x121 mask.
                productCard4Visibility = 0;
            }
            // Index 1 feeds productCard2 and divider1, registered as local field 1 with bit 0x2.
            if ((dirtyFlags & 0x122L) != 0L) {
                if (categoryProducts != null) {
                    categoryItem1 = ViewDataBinding.getFromList(categoryProducts, 1);
                } else {
                    categoryItem1 = null;
                }
                updateRegistration(1, categoryItem1);
                boolean categoryItem1Missing = categoryItem1 == null;
                if ((dirtyFlags & 0x122L) != 0L) {
                    dirtyFlags |= categoryItem1Missing ? 0x4000L : 0x2000L;
                }
                if (categoryItem1Missing) {
                    productCard2Visibility = View.GONE;
                } else {
                    productCard2Visibility = View.VISIBLE;
                }
            } else {
                categoryItem1 = null;
                productCard2Visibility = 0;
            }
            // Index 4 feeds productCard5 only, registered as local field 2 with bit 0x4; no
            // divider is tied to this card.
            if ((dirtyFlags & 0x124L) != 0L) {
                if (categoryProducts != null) {
                    categoryItem4 = ViewDataBinding.getFromList(categoryProducts, 4);
                } else {
                    categoryItem4 = null;
                }
                updateRegistration(2, categoryItem4);
                boolean categoryItem4Missing = categoryItem4 == null;
                if ((dirtyFlags & 0x124L) != 0L) {
                    dirtyFlags |= categoryItem4Missing ? 0x400L : 0x200L;
                }
                if (categoryItem4Missing) {
                    productCard5Visibility = View.GONE;
                } else {
                    productCard5Visibility = View.VISIBLE;
                }
            } else {
                categoryItem4 = null;
                productCard5Visibility = 0;
            }
            // Index 2 feeds productCard3, and its visibility also drives sectionLayout, divider2
            // and divider3, so a missing entry at index 2 hides the whole section holding cards 3
            // to 5.
            if ((dirtyFlags & 0x128L) != 0L) {
                if (categoryProducts != null) {
                    categoryItem2 = ViewDataBinding.getFromList(categoryProducts, 2);
                } else {
                    categoryItem2 = null;
                }
                updateRegistration(3, categoryItem2);
                boolean categoryItem2Missing = categoryItem2 == null;
                if ((dirtyFlags & 0x128L) != 0L) {
                    dirtyFlags |= categoryItem2Missing ? 0x1000L : 0x800L;
                }
                if (categoryItem2Missing) {
                    productCard3Visibility = View.GONE;
                } else {
                    productCard3Visibility = View.VISIBLE;
                }
            } else {
                categoryItem2 = null;
                productCard3Visibility = 0;
            }
            // Index 0 feeds productCard1, whose visibility is never set here, so the first card
            // stays shown even when the list is empty or null.
            if ((dirtyFlags & 0x130L) != 0L) {
                if (categoryProducts != null) {
                    categoryItem0 = ViewDataBinding.getFromList(categoryProducts, 0);
                } else {
                    categoryItem0 = null;
                }
                updateRegistration(4, categoryItem0);
            } else {
                categoryItem0 = null;
            }
            // The header texts are read only on a full rebind or a new promo; with a null promo
            // all three are written as null.
            if ((dirtyFlags & 0x120L) != 0L && category != null) {
                title = category.title;
                description = category.description;
                groupName = category.groupName;
            } else {
                description = null;
                groupName = null;
                title = null;
            }
        } else {
            title = null;
            description = null;
            categoryItem0 = null;
            categoryItem1 = null;
            productCard2Visibility = 0;
            productCard3Visibility = 0;
            categoryItem2 = null;
            groupName = null;
            productCard4Visibility = 0;
            categoryItem3 = null;
            productCard5Visibility = 0;
            categoryItem4 = null;
        }
        // 0x180 is a full rebind or a new listener.
        long listenerFlags = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x120L) != 0L) {
            // All three header views change together with the promo; groupName goes through
            // loadImage and description through setStyledText instead of plain setText.
            Tints.BindingAdapters.loadImage(this.groupNameText, groupName);
            TextViewBindingAdapter.setText(this.categoryTitleText, title);
            Tints.BindingAdapters.setStyledText(this.categoryDescriptionText, description);
        }
        // Done only on a full rebind: the click listener is attached once, and each card gets
        // through setResultCount the value 0 to 4 matching the list index it shows.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.viewAllButton.setOnClickListener(mCallback1);
            this.productCard1.setResultCount(Integer.valueOf(0));
            this.productCard2.setResultCount(Integer.valueOf(1));
            this.productCard3.setResultCount(Integer.valueOf(2));
            this.productCard4.setResultCount(Integer.valueOf(3));
            this.productCard5.setResultCount(Integer.valueOf(4));
        }
        if ((dirtyFlags & 0x130L) != 0L) {
            this.productCard1.setItemViewModel(categoryItem0);
        }
        if (listenerFlags != 0L) {
            // The same listener goes to all five cards.
            this.productCard1.setAccountViewModel(listener);
            this.productCard2.setAccountViewModel(listener);
            this.productCard3.setAccountViewModel(listener);
            this.productCard4.setAccountViewModel(listener);
            this.productCard5.setAccountViewModel(listener);
        }
        // Visibility is set on the card's root view, since the card is a binding and not a View
        // itself.
        if ((dirtyFlags & 0x122L) != 0L) {
            this.productCard2.getRoot().setVisibility(productCard2Visibility);
            this.productCard2.setItemViewModel(categoryItem1);
            this.divider1.setVisibility(productCard2Visibility);
        }
        // For example, a list of two products makes productCard3Visibility GONE, which hides
        // divider2, sectionLayout, productCard3 and divider3 together.
        if ((dirtyFlags & 0x128L) != 0L) {
            this.divider2.setVisibility(productCard3Visibility);
            this.sectionLayout.setVisibility(productCard3Visibility);
            this.productCard3.getRoot().setVisibility(productCard3Visibility);
            this.productCard3.setItemViewModel(categoryItem2);
            this.divider3.setVisibility(productCard3Visibility);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            this.productCard4.getRoot().setVisibility(productCard4Visibility);
            this.productCard4.setItemViewModel(categoryItem3);
            this.divider4.setVisibility(productCard4Visibility);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            this.productCard5.getRoot().setVisibility(productCard5Visibility);
            this.productCard5.setItemViewModel(categoryItem4);
        }
        // Each card's own bindings run now, after its variables were set above, so the cards
        // update in the same pass as this binding rather than waiting for their own scheduled
        // rebind.
        ViewDataBinding.executeBindingsOn(this.productCard1);
        ViewDataBinding.executeBindingsOn(this.productCard2);
        ViewDataBinding.executeBindingsOn(this.productCard3);
        ViewDataBinding.executeBindingsOn(this.productCard4);
        ViewDataBinding.executeBindingsOn(this.productCard5);
    }

    /**
     * Stores the handler and sets bit 0x40; onClick reads the field directly when the button is
     * tapped.
     */
    @Override
    public void setHandler(CustomCarouselNavigator handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets bit 0x80 so the next pass hands the new listener to all five cards.
     */
    @Override
    public void setListener(CatalogProductGridViewModel listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Always returns false, so no variable can be set by id here; callers use the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes a change on an observed product by the slot it was registered under, and slots follow
     * the order of registration in executeBindings, not list order: slot 0 is index 3, 1 is index
     * 1, 2 is index 4, 3 is index 2 and 4 is index 0. Slot, handler method and dirty bit must stay
     * in step when either side changes.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem3((CatalogProduct) object, fieldId);
            case 1:
                return onChangeItem1((CatalogProduct) object, fieldId);
            case 2:
                return onChangeItem4((CatalogProduct) object, fieldId);
            case 3:
                return onChangeItem2((CatalogProduct) object, fieldId);
            case 4:
                return onChangeItem0((CatalogProduct) object, fieldId);
        }
        return false;
    }

    /**
     * Handles local field 4, the product at list index 0; field id 0 sets bit 0x10, which the
     * 0x130 mask picks up to rebind productCard1.
     */
    public final boolean onChangeItem0(CatalogProduct item0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // the view-all button is the only click source of this layout
    @Override
    public final void onClick(int sourceId, View view) {
        // The sourceId is not checked. Handler and promo are read into locals, and nothing happens
        // if either is null; otherwise the promo's title and id go to openCustomCarousel.
        CustomCarouselNavigator handler = this.handler;
        CartPromo category = this.category;
        if (handler != null && category != null) {
            handler.openCustomCarousel(category.title
                    , category.id);
        }
    }
}
