/*
 * Abstract data-binding base for an address form layout. It keeps final references to the form's
 * views and four bindable values: addressItem (a ProductsFilterPresenter), city, postcode and
 * street. A concrete subclass builds it from the views found in the inflated layout and implements
 * the four setters that change those values. The view fields are fixed once the constructor
 * returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import app.seller.ui.ProductsFilterPresenter;

/**
 * Base for an address form binding. setCity, setStreet, setPostcode and setAddress are left to the concrete
 * binding.
 */
public abstract class AddressFormBinding extends androidx.databinding.ViewDataBinding {

    public final Button cancelButton;

    public final androidx.appcompat.widget.LinearLayoutCompat cityLayout;

    public final androidx.appcompat.widget.AppCompatSpinner countrySpinner;

    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public final androidx.appcompat.widget.LinearLayoutCompat nameLayout;

    public final com.google.android.material.textfield.TextInputEditText nameField;

    public final androidx.appcompat.widget.AppCompatTextView phoneLabel;

    public final androidx.appcompat.widget.LinearLayoutCompat phoneLayout;

    public final com.google.android.material.textfield.TextInputEditText phoneField;

    public final Button saveButton;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final androidx.appcompat.widget.LinearLayoutCompat summaryLayout;

    public final androidx.appcompat.widget.AppCompatTextView summaryView;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public final com.google.android.material.textfield.TextInputEditText zipField;

    /**
     * Mutable bindable values with no logic here. This class neither reads them nor keeps them in
     * step with the views; that is left to the concrete setters.
     */
    public ProductsFilterPresenter addressItem;

    public java.lang.String city;

    public java.lang.String postcode;

    public java.lang.String street;

    /**
     * Match arguments to fields by the assignments below, not by position, because the parameter
     * list and the field list are ordered differently.
     */
    public AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , androidx.appcompat.widget.AppCompatTextView titleView
        , com.google.android.material.textfield.TextInputEditText nameField
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , androidx.appcompat.widget.LinearLayoutCompat phoneLayout
        , androidx.appcompat.widget.LinearLayoutCompat layoutContainer
        , androidx.appcompat.widget.AppCompatTextView labelView
        , androidx.appcompat.widget.LinearLayoutCompat contentContainer
        , com.google.android.material.textfield.TextInputEditText phoneField
        , com.google.android.material.textfield.TextInputLayout phoneLayout_1
        , androidx.appcompat.widget.AppCompatTextView phoneLabel
        , androidx.appcompat.widget.LinearLayoutCompat cityLayout
        , androidx.appcompat.widget.AppCompatSpinner countrySpinner
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView summaryView
        , androidx.appcompat.widget.LinearLayoutCompat summaryLayout
        , Button saveButton
        , com.google.android.material.textfield.TextInputEditText zipField
        , com.google.android.material.textfield.TextInputLayout zipLayout
    ) {
        // The base class must be set up first. _localFieldCount tells ViewDataBinding how many
        // observable local fields it tracks for change notification.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.nameField = nameField;
        // The phoneLayout field receives contentContainer (the section labelView toggles), and the
        // nameLayout field receives layoutContainer, not the arguments of those names.
        this.phoneLayout = contentContainer;
        this.labelView = labelView;
        this.nameLayout = layoutContainer;
        this.phoneField = phoneField;
        this.phoneLabel = phoneLabel;
        this.cityLayout = cityLayout;
        this.countrySpinner = countrySpinner;
        this.scrollView = scrollView;
        this.summaryView = summaryView;
        this.summaryLayout = summaryLayout;
        this.saveButton = saveButton;
        // Fields filled from constructor arguments never change afterwards. addressItem, city, postcode and
        // street start null until their setters run.
        this.zipField = zipField;
    }

    /**
     * Each abstract setter is the entry point callers use to change a bindable value; writing the
     * public field directly skips whatever the subclass does in its setter.
     */
    public abstract void setCity(java.lang.String city);

    public abstract void setStreet(java.lang.String street);

    public abstract void setPostcode(java.lang.String postcode);

    public abstract void setAddress(ProductsFilterPresenter address);
}
