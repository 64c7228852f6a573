/*
 * Holds the tab strip and view pager of the verification layout. The public constructor maps the
 * three tagged views, and the private one keeps indexes 1 and 2, clears their binding tags and the
 * root's, and ties the binding to the root. No variable is accepted, no binding is ever pending
 * and executeBindings does nothing.
 */
package com.lorvilia.mobikulmpb2b.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The verification screen: its tabs and their pager. Binds no variables.
 */
public class ActivityVerificationBinding extends ViewDataBinding {
    public final TabLayout verificationTl;
    public final ViewPager verificationVp;

    public ActivityVerificationBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ActivityVerificationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.verificationTl = (TabLayout) bindings[1];
        this.verificationTl.setTag(null);
        this.verificationVp = (ViewPager) bindings[2];
        this.verificationVp.setTag(null);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on root, which lets DataBindingUtil.getBinding find it
        // from the view later.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the variable id is not one this layout uses.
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
