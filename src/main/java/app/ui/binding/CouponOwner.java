/*
 * Abstract binding base that holds a RecyclerView given by the subclass constructor, an enabled
 * flag set through the abstract setVisible, and an adapterHolder. setVariable here declines every
 * variable id, so values arrive only through the typed setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.model.DownloadableProductsResponse;

public abstract class CouponOwner extends ViewDataBinding{
    public Boolean enabled;
    public DownloadableProductsResponse adapterHolder;
    public final RecyclerView recyclerView;

    public CouponOwner(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVisible(Boolean visible);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
