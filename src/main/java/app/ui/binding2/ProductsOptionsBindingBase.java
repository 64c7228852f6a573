/*
 * Abstract data-binding base for the product-options screen. It stores the title, subtotal, list
 * layout, recycler, grid button and empty-state text views. It also holds the four bound
 * variables, which the concrete binding's setters write and its executeBindings reads. The
 * constructor forwards the binding component, root and observable-slot count to ViewDataBinding
 * before keeping the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.order.ProductListResponse;
import app.seller.ui.ProductOptionsListener;

public abstract class ProductsOptionsBindingBase extends ViewDataBinding {

    // variables
    public ProductOptionsListener listener;

    /**
     * The variables are public and non-final so subclass setters can assign them. All start null,
     * and the subclass unboxes the two Booleans as false while they are null.
     */
    public Boolean emptyState;

    public ProductListResponse viewModel;

    public Boolean gridMode;

    // views
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtotalText;

    public final LinearLayoutCompat listLayout;

    public final RecyclerView recyclerView;

    public final Button gridButton;

    public final AppCompatTextView emptyText;

    public ProductsOptionsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView titleText, final AppCompatTextView subtotalText, final LinearLayoutCompat listLayout, final LinearLayoutCompat optionsLayout, final RecyclerView recyclerView, final Button gridButton, final AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.titleText = titleText;

        this.subtotalText = subtotalText;

        this.listLayout = listLayout;

        this.recyclerView = recyclerView;

        this.gridButton = gridButton;

        this.emptyText = emptyText;

    }

    /**
     * Abstract setters. The concrete binding records a dirty bit for each one and requests a
     * rebind.
     */
    public abstract void setListener(ProductOptionsListener listener);

    public abstract void setViewModel(ProductListResponse viewModel);

    public abstract void setGridMode(Boolean gridMode);

}
