/*
 * Binds a promotion card that shows up to four products in two rows, each drawn by an included
 * item binding. Setters for the promo, product filter and navigator store a value, set a dirty bit
 * and request a rebind. executeBindings reads the promo's item list at indices 0 to 3, observes
 * each product, hides slots without one, and pushes models into the items before running their
 * bindings. Bits 1, 2, 4 and 8 mark observed product changes, 16 the promo, 32 the navigator, 64
 * the filter and 128 a full invalidation. onClick, built into the view-all button's listener,
 * hands the promo to the navigator.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.store.app.R;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.actions.CustomCarouselNavigator;
import app.ui.generated.callback.ClickListener;
import app.product.config.CatalogProduct;
import app.store.model.CartPromo;
import app.checkout.Tints;
import app.util.OnClickListenerFactory;

import java.util.ArrayList;

public class ProductsLayoutBinding extends ImageCardBinding implements ClickListener.ClickHandler {
    /**
     * Fourteen slots; the static block records the four included item layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout container;
    public final View firstDivider;
    public final ShimmerLoadingBinding firstItem;
    public final ShimmerLoadingBinding fourthItem;
    public final LinearLayout secondRow;
    public final View thirdDivider;
    public final ShimmerLoadingBinding thirdItem;
    public final View secondDivider;
    public final ShimmerLoadingBinding secondItem;
    public final Button viewAllButton;
    public long mDirtyFlags;
    public final View.OnClickListener mCallback1;

    public ProductsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 the icon, 2 the label, 3 the first row, 4 and 5 dividers, 6 the
        // second row, 7 a divider, 8 the view-all button, 9 to 12 the included items, and 13 the
        // products layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProductsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, one per observed product slot.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[13]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.firstItem = (ShimmerLoadingBinding) bindings[9];
        // setContainedBinding makes this binding the parent of the included one, so the child's
        // rebind requests go through this binding.
        setContainedBinding(this.firstItem);

        this.secondItem = (ShimmerLoadingBinding) bindings[10];
        setContainedBinding(this.secondItem);

        this.firstDivider = (View) bindings[4];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[5];
        this.secondDivider.setTag(null);
        this.secondRow = (LinearLayout) bindings[6];
        this.secondRow.setTag(null);
        this.thirdItem = (ShimmerLoadingBinding) bindings[11];
        setContainedBinding(this.thirdItem);

        this.fourthItem = (ShimmerLoadingBinding) bindings[12];
        setContainedBinding(this.fourthItem);

        this.thirdDivider = (View) bindings[7];
        this.thirdDivider.setTag(null);
        this.viewAllButton = (Button) bindings[8];
        this.viewAllButton.setTag(null);
        this.mCallback1 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Resets the flags to bit 128 and invalidates the four included bindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Included bindings count too: pending work in any item makes this binding pending.
        if (this.firstItem.hasPendingBindings()) return true;
        if (this.secondItem.hasPendingBindings()) return true;
        if (this.thirdItem.hasPendingBindings()) return true;
        if (this.fourthItem.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask executeBindings tests, so a full pass refreshes every view
            // and reapplies the fixed position indices.
            this.mDirtyFlags = 128L;
        }

        // The children keep their own flags, so each one is invalidated separately.
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.requestRebind();
    }

    /**
     * Handles registration id 3, which executeBindings gives the product at index 0; sets bit 8.
     */
    public final boolean onChangeItemLabel(CatalogProduct object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles registration id 0, which holds the product at index 3; sets bit 1.
     */
    public final boolean onChangeFirstItem(CatalogProduct object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles registration id 1, which holds the product at index 1; sets bit 2.
     */
    public final boolean onChangeSecondItem(CatalogProduct object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles registration id 2, which holds the product at index 2; sets bit 4.
     */
    public final boolean onChangeThirdItem(CatalogProduct object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeFirstItem((CatalogProduct) object, fieldId);
            case 1:
                return this.onChangeSecondItem((CatalogProduct) object, fieldId);
            case 2:
                return this.onChangeThirdItem((CatalogProduct) object, fieldId);
            case 3:
                return this.onChangeItemLabel((CatalogProduct) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setItemSelectListener(CustomCarouselNavigator infoCallback) {
        // onClick reads this field at click time.
        this.header = infoCallback;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProductFilter(CatalogProductGridViewModel products) {
        // Bit 64 is in mask 192, which pushes the filter to all four items.
        this.editor = products;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCartPromo(CartPromo cartPromo) {
        // Bit 16 is in every product and promo mask, so a new promo re-reads all four slots, the
        // title, the images and the button text.
        this.detail = cartPromo;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so callers must use the typed setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear the bits under the lock; changes made during this pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CartPromo promo = this.detail;
        CustomCarouselNavigator navigator = this.header;
        CatalogProductGridViewModel productFilter = this.editor;
        CatalogProduct firstProduct;
        String promoUrl;
        String viewTitle;
        CatalogProduct secondProduct;
        CatalogProduct thirdProduct;
        CatalogProduct fourthProduct;
        int fourthVisibility;
        int secondVisibility;
        int thirdVisibility;
        String promoImg;
        String promoTitle;
        // Mask 159 covers bits 1, 2, 4, 8, 16 and 128: any product change, promo change or full
        // invalidation.
        if ((dirtyFlags & 159L) != 0L) {
            ArrayList<CatalogProduct> productsList;
            if (promo != null) {
                // A null promo gives a null list, so every slot resolves to null and the second to
                // fourth slots are hidden.
                productsList = promo.items;
            } else {
                productsList = null;
            }

            // A slot whose list entry is missing hides its item and divider views.
            long fourthFlags = dirtyFlags & 145L;
            // Mask 145 is bits 1, 16 and 128: the fourth slot is recomputed when its observed
            // product changes, the promo changes or everything is invalidated.
            if (fourthFlags != 0L) {
                if (productsList != null) {
                    // getFromList returns null for an index past the end. With a two-item list,
                    // this index and index 2 are null, so the fourth and third slots hide and the
                    // first two stay.
                    fourthProduct = getFromList(productsList, 3);
                } else {
                    fourthProduct = null;
                }

                // Moves observation id 0 onto this product so its field changes set bit 1.
                this.updateRegistration(0, fourthProduct);
                boolean missing = fourthProduct == null;
                if (fourthFlags != 0L) {
                    if (missing) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // 8 is GONE and 0 is VISIBLE.
                fourthVisibility = missing ? 8 : 0;
            } else {
                fourthProduct = null;
                fourthVisibility = 0;
            }

            // Mask 146 is bits 2, 16 and 128, for the product at index 1 under registration id 1.
            long secondFlags = dirtyFlags & 146L;
            if (secondFlags != 0L) {
                if (productsList != null) {
                    secondProduct = getFromList(productsList, 1);
                } else {
                    secondProduct = null;
                }

                this.updateRegistration(1, secondProduct);
                boolean missing = secondProduct == null;
                if (secondFlags != 0L) {
                    if (missing) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                secondVisibility = missing ? 8 : 0;
            } else {
                secondProduct = null;
                secondVisibility = 0;
            }

            // Mask 148 is bits 4, 16 and 128, for the product at index 2 under registration id 2.
            long thirdFlags = dirtyFlags & 148L;
            if (thirdFlags != 0L) {
                if (productsList != null) {
                    thirdProduct = getFromList(productsList, 2);
                } else {
                    thirdProduct = null;
                }

                this.updateRegistration(2, thirdProduct);
                boolean missing = thirdProduct == null;
                if (thirdFlags != 0L) {
                    if (missing) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                thirdVisibility = missing ? 8 : 0;
            } else {
                thirdProduct = null;
                thirdVisibility = 0;
            }

            // Mask 152 is bits 8, 16 and 128, for the product at index 0; this slot has no
            // visibility value and is never hidden.
            if ((dirtyFlags & 152L) != 0L) {
                if (productsList != null) {
                    firstProduct = getFromList(productsList, 0);
                } else {
                    firstProduct = null;
                }

                this.updateRegistration(3, firstProduct);
            } else {
                firstProduct = null;
            }

            // Mask 144 is the promo or a full change only; product changes leave the title, images
            // and button alone.
            if ((dirtyFlags & 144L) != 0L) {
                if (promo != null) {
                    promoTitle = promo.name;
                    promoImg = promo.imageUrl;
                    promoUrl = promo.link;
                } else {
                    promoUrl = null;
                    promoImg = null;
                    promoTitle = null;
                }

                // The button text formats view_all_x with the promo name; with no promo the
                // argument is null.
                viewTitle = this.viewAllButton.getResources().getString(R.string.view_all_x, promoTitle);
            } else {
                promoImg = null;
                viewTitle = null;
                promoUrl = null;
                promoTitle = null;
            }
        } else {
            // These defaults are read only under masks that are zero in this pass.
            promoTitle = null;
            promoImg = null;
            viewTitle = null;
            firstProduct = null;
            secondVisibility = 0;
            secondProduct = null;
            promoUrl = null;
            thirdVisibility = 0;
            thirdProduct = null;
            fourthVisibility = 0;
            fourthProduct = null;
        }

        // Mask 192 is bits 64 and 128.
        long filterFlags = dirtyFlags & 192L;
        if ((dirtyFlags & 144L) != 0L) {
            // The icon loads from the promo's link and the root background from its imageUrl.
            Tints.BindingAdapters.loadImage(this.icon, promoUrl);
            TextViewBindingAdapter.setText(this.label, promoTitle);
            Tints.BindingAdapters.loadBackground(this.rootLayout, promoImg);
            TextViewBindingAdapter.setText(this.viewAllButton, viewTitle);
        }

        if ((dirtyFlags & 152L) != 0L) {
            this.firstItem.setItemViewModel(firstProduct);
        }

        if (filterFlags != 0L) {
            this.firstItem.setAccountViewModel(productFilter);
            this.secondItem.setAccountViewModel(productFilter);
            this.thirdItem.setAccountViewModel(productFilter);
            this.fourthItem.setAccountViewModel(productFilter);
        }

        if ((dirtyFlags & 128L) != 0L) {
            // Only on a full pass does each item get its fixed position, 0 to 3.
            this.firstItem.setResultCount(Integer.valueOf(0));
            this.secondItem.setResultCount(Integer.valueOf(1));
            this.thirdItem.setResultCount(Integer.valueOf(2));
            this.fourthItem.setResultCount(Integer.valueOf(3));
            this.viewAllButton.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 146L) != 0L) {
            // A missing second product hides that item's root and the first divider.
            this.secondItem.getRoot().setVisibility(secondVisibility);
            this.secondItem.setItemViewModel(secondProduct);
            this.firstDivider.setVisibility(secondVisibility);
        }

        if ((dirtyFlags & 148L) != 0L) {
            this.secondDivider.setVisibility(thirdVisibility);
            // A missing third product hides the second divider and the whole second row, which
            // holds both the third and fourth items.
            this.secondRow.setVisibility(thirdVisibility);
            this.thirdItem.setItemViewModel(thirdProduct);
        }

        if ((dirtyFlags & 145L) != 0L) {
            // A missing fourth product hides that item and the third divider.
            this.fourthItem.getRoot().setVisibility(fourthVisibility);
            this.fourthItem.setItemViewModel(fourthProduct);
            this.thirdDivider.setVisibility(fourthVisibility);
        }

        // Runs the included bindings now so their new models are applied in this same pass.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fourthItem);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CustomCarouselNavigator navigator = this.header;
        CartPromo promo = this.detail;
        // The click is ignored unless both the navigator and the promo are set. The carousel gets
        // promo.url, a different field from the link used for the icon.
        if (navigator != null && promo != null) {
            navigator.openCustomCarousel(promo.name, promo.url);
        }
    }

    static {
        // Slot 3, the first row, includes two item_product_grid_view layouts bound to slots 9 and
        // 10.
        INCLUDES.setIncludes(3, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{9, 10}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        // Slot 6, the second row, includes slots 11 and 12.
        INCLUDES.setIncludes(6, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{11, 12}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The products layout is found by id into slot 13.
        VIEWS_WITH_IDS.put(R.id.products_layout, 13);
    }
}
