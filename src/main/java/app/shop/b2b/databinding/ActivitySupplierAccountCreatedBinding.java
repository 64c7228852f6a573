/*
 * Data-binding class for the account-created layout, which has one button and no bound
 * expressions. Its constructor maps the two tagged views, clears their tags and wires the button
 * to whatever HomeNavigator is set when it is clicked, so setNavigator may be called after
 * inflation.
 */
package app.shop.b2b.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quote.ui.HomeNavigator;

/**
 * The account-created screen: its button takes the new supplier home through the navigator.
 */
public class ActivitySupplierAccountCreatedBinding extends ViewDataBinding {
    public final Button homeButton;
    private HomeNavigator navigator;

    public ActivitySupplierAccountCreatedBinding(DataBindingComponent component, View root) {
        // mapBindings collects 2 views: index 0 is the root and index 1 is the button.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ActivitySupplierAccountCreatedBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.homeButton = (Button) bindings[1];
        this.homeButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // navigator is read when the button is clicked; a click before setNavigator does nothing.
        homeButton.setOnClickListener(view -> {
            if (navigator != null) navigator.navigateHome(view);
        });
    }

    public HomeNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(HomeNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The navigator cannot be set through setVariable; only setNavigator sets it.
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
