/*
 * Binds one product row from a ProductRequest. The constructor maps the row's views once, and each
 * setProductRequest call writes name, formatted quantity and status straight into the text views,
 * with no deferred rebind pass. The ViewDataBinding hooks are all no-ops, so setProductRequest is
 * the only way the row's texts change.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ProductRequest;

/**
 * One product of a quote request: its name, the quantity asked for, its status.
 */
public class CustomerQuoteProductBinding extends ViewDataBinding {
    public final TextView productName;
    public final TextView productQty;
    public final TextView productStatus;
    private ProductRequest productRequest;

    public CustomerQuoteProductBinding(DataBindingComponent component, View root) {
        // mapBindings collects 4 slots: index 0 is the root, 1 to 3 the three text views.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private CustomerQuoteProductBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // Clears the lookup tags on every slot; each slot is cast to View, so a null slot would
        // throw here.
        for (Object view : b) {
            ((View) view).setTag(null);
        }
        productName = (TextView) b[1];
        productQty = (TextView) b[2];
        productStatus = (TextView) b[3];
        setRootTag(root);
    }

    public ProductRequest getProductRequest() {
        return productRequest;
    }

    public void setProductRequest(ProductRequest request) {
        productRequest = request;
        // A null request blanks all three texts instead of leaving a previous row's values in
        // place.
        TextViewBindingAdapter.setText(productName, request == null ? null : request.getProductName());
        // The quantity goes through the units_x string resource, e.g. a qty of 5 fills that
        // resource's placeholder with 5.
        TextViewBindingAdapter.setText(productQty, request == null ? null
                : productQty.getResources().getString(app.binding.StringResourceIds.units_x, request.getQty()));
        TextViewBindingAdapter.setText(productStatus, request == null ? null : request.getStatus());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
