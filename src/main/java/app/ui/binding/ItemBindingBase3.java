/*
 * Abstract binding base for a wish list row. The subclass constructor hands in two linear layouts,
 * a table and two text views, and the subclass's setter implementations fill the view model, cart
 * item, position and loading flag. setVariable declines every id, so these values can only be
 * supplied through the typed setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import app.seller.model.catalog.CartItem;
import app.ui.actions.WishListActions;

public abstract class ItemBindingBase3 extends ViewDataBinding{
    public final LinearLayoutCompat topLayout;
    public final LinearLayoutCompat bottomLayout;
    public final TableLayout table;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public WishListActions viewModel;
    public CartItem item;
    public Integer position;
    /**
     * Primitive, so it is false until setLoading is called, unlike the nullable Integer position.
     */
    public boolean loading;

    public ItemBindingBase3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat topLayout
        , LinearLayoutCompat bottomLayout
        , TableLayout table
        , AppCompatTextView titleText
        , AppCompatTextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.table = table;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(WishListActions viewModel);

    public abstract void setItem(CartItem item);

    public abstract void setPosition(Integer position);

    public abstract void setLoading(boolean loading);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
