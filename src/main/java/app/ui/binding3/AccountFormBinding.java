/*
 * Holds the views and bound variables of an account registration form as an abstract data binding.
 * A concrete subclass implements the setters for account, enabled and settings. Fifteen form views
 * are fixed at construction and never reassigned: mostly TextInputLayouts, plus two spinners, a
 * save button and a progress bar. The getters hand those same views out under form-field names
 * that differ from the field names, so callers and validation reach them without knowing the
 * layout's naming.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model2.CountriesResponse;
import app.model2.FormConfig;
import app.quote.ui.SupplierSignup;

public abstract class AccountFormBinding extends ViewDataBinding {
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextInputEditText searchInput;
    public final AppCompatSpinner countrySpinner;
    public final TextInputLayout streetLayout;
    public final TextInputLayout postalLayout;
    public final TextInputLayout phoneLayout;
    public final AppCompatButton saveButton;
    public final ProgressBar progressBar;
    public final TextInputLayout remarksLayout;
    public final AppCompatTextView hintText;
    public final AppCompatSpinner typeSpinner;
    public final TextInputLayout extraLayout;
    /**
     * The bound variables are public fields, so a direct write does not go through the subclass
     * setters.
     */
    public SupplierSignup settings;
    public FormConfig account;
    public Boolean enabled;
    /**
     * preferences has no setter declared here, unlike account, enabled and settings.
     */
    public CountriesResponse preferences;

    public abstract void setAccount(FormConfig formConfig);

    public abstract void setEnabled(Boolean bool);

    public abstract void setSettings(SupplierSignup supplierSignup);

    public AccountFormBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, TextInputLayout textInputLayout,
            TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
            TextInputEditText textInputEditText, AppCompatTextView appCompatTextView2, AppCompatSpinner appCompatSpinner,
            TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7,
            AppCompatTextView appCompatTextView3, AppCompatButton appCompatButton, ProgressBar progressBar,
            NestedScrollView nestedScrollView, TextInputLayout textInputLayout8, AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5, AppCompatSpinner appCompatSpinner2, TextInputLayout textInputLayout9) {
        // obj, view and i go straight to ViewDataBinding. The view arguments after them are
        // matched by position only, so a caller must pass them in exactly this order.
        super(obj, view, i);
        // The first four layout arguments fill firstLayout to fourthLayout in order, while
        // textInputLayout5 to textInputLayout7 fill the street, postal and phone layouts.
        this.firstLayout = textInputLayout;
        this.secondLayout = textInputLayout2;
        this.thirdLayout = textInputLayout3;
        this.fourthLayout = textInputLayout4;
        this.searchInput = textInputEditText;
        this.countrySpinner = appCompatSpinner;
        this.streetLayout = textInputLayout5;
        this.postalLayout = textInputLayout6;
        this.phoneLayout = textInputLayout7;
        this.saveButton = appCompatButton;
        this.progressBar = progressBar;
        this.remarksLayout = textInputLayout8;
        // hintText takes the fifth text view argument, appCompatTextView5.
        this.hintText = appCompatTextView5;
        this.typeSpinner = appCompatSpinner2;
        this.extraLayout = textInputLayout9;
    }

    /** The views as the registration form and its validation name them. */
    public TextInputLayout getFirstName() {
        // getFirstName gives streetLayout and getLastName gives postalLayout. Each getter returns
        // one fixed field chosen by name, not by declaration order, so check this table before
        // moving a view to another field.
        return streetLayout;
    }

    public TextInputLayout getLastName() {
        return postalLayout;
    }

    public TextInputLayout getCompanyName() {
        return thirdLayout;
    }

    public TextInputLayout getCompanyUrl() {
        return fourthLayout;
    }

    public TextInputEditText getCompanyUrlEt() {
        return searchInput;
    }

    public TextInputLayout getMobile() {
        return phoneLayout;
    }

    public AppCompatSpinner getCountrySp() {
        return countrySpinner;
    }

    public AppCompatSpinner getStateSp() {
        // The state picker is typeSpinner and the country picker is countrySpinner. getState
        // separately returns remarksLayout for a typed state.
        return typeSpinner;
    }

    public TextInputLayout getState() {
        return remarksLayout;
    }

    public TextInputLayout getCity() {
        return secondLayout;
    }

    public TextInputLayout getAddressLine() {
        // getAddressLine pairs with firstLayout, getCity with secondLayout and getZipPostalCode
        // with extraLayout.
        return firstLayout;
    }

    public TextInputLayout getZipPostalCode() {
        return extraLayout;
    }
}
