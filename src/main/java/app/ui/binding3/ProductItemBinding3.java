/*
 * Binds a product layout by setting the container's height to half the screen size and attaching a
 * click listener to the product image. Both happen in executeBindings only when the full-rebind
 * bit 2 is set, which invalidateAll does from the constructor. setProduct stores the
 * FragmentHolder and marks bit 1, which no binding step reacts to. onClick reads the holder at
 * click time and closes its fragment.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.quote.ui.FragmentHolder;

public class ProductItemBinding3 extends ProductBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 product set, 2 invalidate all.
     */
    public long dirtyFlags;
    public final RelativeLayout root;
    public final AppCompatImageView productImage;

    public ProductItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Four view slots: 0 root, 1 container and 2 image, with 3 being the list found through
        // VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ProductItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayoutCompat) bindings[1],
                (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.productImage = (AppCompatImageView) bindings[2];
        this.productImage.setTag(null);
        this.productContainer.setTag(null);
        // Created once here and attached to the image during the full rebind.
        this.clickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.invalidateAll();
    }

    @Override
    public void setProduct(FragmentHolder product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            if (this.dirtyFlags != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }

            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the product can only be supplied by calling setProduct directly.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FragmentHolder product = this.product;
        if ((dirtyFlags & 2L) != 0L) {
            this.productImage.setOnClickListener(this.clickListener);
            LinearLayoutCompat productContainer = this.productContainer;
            // Integer division: a screenSize of 1920 gives 960, and 1921 also gives 960.
            Tints.BindingAdapters.setHeight(productContainer, ValidationUtils.screenSize / 2);
        }

    }

    @Override
    public final void onClick(int position, View view) {
        FragmentHolder product = this.product;

        // A click before any product is set does nothing.
        if (product == null) return;

        // The fragment is fetched from the current holder on each click, so a holder set later is
        // the one whose fragment is closed.
        product.getFragment().close(false);

    }

    static {
        sIncludes = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.product_rv, 3);
    }
}
