/*
 * Holds the views of the registration layout for data binding. The constructor maps the tagged
 * views, keeps index 1 as firstLayout, clears the binding tags and ties the binding to the root.
 * With no variables and no observed fields, every binding method does nothing or returns false.
 */
package com.lorvilia.mobikulmpb2b.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The supplier registration screen: its step strip (accent while the second step shows) above the
 * container of the steps. Binds no variables.
 */
public class ActivitySupplierRegistrationBinding extends ViewDataBinding {
    public final View firstLayout;

    public ActivitySupplierRegistrationBinding(DataBindingComponent component, View root) {
        // mapBindings collects the tagged views under root into an array of 2; no includes and no
        // views known only by id are mapped.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ActivitySupplierRegistrationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(component, root, 0);
        this.firstLayout = (View) bindings[1];
        this.firstLayout.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
