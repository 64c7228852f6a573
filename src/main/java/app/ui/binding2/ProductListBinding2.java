/*
 * Abstract binding base for a product list layout. Of the four views passed in, only the
 * RecyclerView and the scroll view are stored; the LinearLayoutCompat and text view arguments are
 * dropped. productListInfo is public and non-final, so it can be assigned without going through
 * the abstract setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui.SellerRecentProductsModel;

public abstract class ProductListBinding2 extends ViewDataBinding {

    public SellerRecentProductsModel productListInfo;

    public final RecyclerView productList;

    public final NestedScrollView scrollView;

    public abstract void setProductListInfo(
        SellerRecentProductsModel productListInfo
    );

    public ProductListBinding2(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final LinearLayoutCompat linearLayoutCompat,
        final AppCompatTextView appCompatTextView,
        final RecyclerView productList,
        final NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productList = productList;
        this.scrollView = scrollView;
    }
}
