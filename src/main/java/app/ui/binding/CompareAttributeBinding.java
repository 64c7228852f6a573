/*
 * Abstract binding for the compare-products attribute item layout, holding its name text view and
 * its list RecyclerView as final fields. inflate is the entry point: it inflates the layout
 * through DataBindingUtil with the default binding component and casts the result, and the
 * concrete class that the library picks for that layout supplies the views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;

public abstract class CompareAttributeBinding extends ViewDataBinding {

    public final AppCompatTextView attributeName;
    public final RecyclerView attributeList;

    public CompareAttributeBinding(final Object bindingComponent, View rootView, final int localFieldCount, final AppCompatTextView attributeName, final RecyclerView attributeList) {
        super(bindingComponent, rootView, localFieldCount);
        this.attributeName = attributeName;
        this.attributeList = attributeList;
    }

    /**
     * The cast throws ClassCastException if the binding returned for the layout isn't a
     * CompareAttributeBinding.
     */
    public static CompareAttributeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToParent) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (CompareAttributeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.item_compare_products_attribute, root, attachToParent, defaultComponent);
    }

}
