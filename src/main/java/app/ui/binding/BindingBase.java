/*
 * Holds the account screen's form views, handed in once by the subclass constructor, and three
 * variables set through abstract setters: the form config, the presenter and the consent flag. The
 * loading getter and setter map onto consent, so code that speaks of loading and code that speaks
 * of consent read and write one value. setVariable always returns false, so none of these can be
 * set by variable id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.checkout.model.CustomerFormConfig2;
import app.ui.actions.AccountPresenter;

/**
 * The account information screen's binding: the form config, the presenter and whether a request
 * runs (consent: the progress bar shows), with the views the presenter checks.
 */
public abstract class BindingBase extends ViewDataBinding {
    /**
     * Every view reference is final and comes straight from the constructor, so it is fixed for
     * the binding's life. The form, presenter and consent fields below are the only state that
     * changes.
     */
    public final Switch changeEmailSwitch;
    public final Switch changePasswordSwitch;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final Button gdprDownloadButton;
    public final CheckBox gdprTncCheckbox;
    public final AppCompatTextView genderLabel;
    public final AppCompatTextView genderError;
    public final AppCompatSpinner genderSpinner;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout mobileLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout prefixLayout;
    public final AppCompatTextView prefixError;
    public final AppCompatTextView prefixLabel;
    public final AppCompatSpinner prefixSpinner;
    public final AppCompatButton saveButton;
    public final TextInputLayout suffixLayout;
    public final AppCompatTextView suffixError;
    public final AppCompatTextView suffixLabel;
    public final AppCompatSpinner suffixSpinner;
    public final TextInputLayout taxLayout;

    public CustomerFormConfig2 customerInfo;
    public AccountPresenter presenter;
    /**
     * Boxed, so it may be null before setConsent is first called. getLoading treats that null as
     * false.
     */
    public Boolean consent;

    /**
     * The subclass passes every view in the order declared here, with parameters and fields
     * matched by name. Several neighbours share a type, such as the spinners or the text input
     * layouts, so a swapped argument would still compile but wire the wrong view.
     */
    public BindingBase(Object component, View root, int localFieldCount, Switch changeEmailSwitch, Switch changePasswordSwitch,
            TextInputLayout confirmPasswordLayout, TextInputLayout currentPasswordLayout, TextInputLayout dobLayout, TextInputLayout emailLayout,
            TextInputLayout firstNameLayout, Button gdprDownloadButton, CheckBox gdprTncCheckbox, AppCompatTextView genderLabel,
            AppCompatTextView genderError, AppCompatSpinner genderSpinner, TextInputLayout lastNameLayout, TextInputLayout middleNameLayout,
            TextInputLayout mobileLayout, TextInputLayout newPasswordLayout, TextInputLayout prefixLayout, AppCompatTextView prefixError,
            AppCompatTextView prefixLabel, AppCompatSpinner prefixSpinner, AppCompatButton saveButton, TextInputLayout suffixLayout,
            AppCompatTextView suffixError, AppCompatTextView suffixLabel, AppCompatSpinner suffixSpinner, TextInputLayout taxLayout) {
        super(component, root, localFieldCount);
        this.changeEmailSwitch = changeEmailSwitch;
        this.changePasswordSwitch = changePasswordSwitch;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.currentPasswordLayout = currentPasswordLayout;
        this.dobLayout = dobLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.gdprDownloadButton = gdprDownloadButton;
        this.gdprTncCheckbox = gdprTncCheckbox;
        this.genderLabel = genderLabel;
        this.genderError = genderError;
        this.genderSpinner = genderSpinner;
        this.lastNameLayout = lastNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.mobileLayout = mobileLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.prefixLayout = prefixLayout;
        this.prefixError = prefixError;
        this.prefixLabel = prefixLabel;
        this.prefixSpinner = prefixSpinner;
        this.saveButton = saveButton;
        this.suffixLayout = suffixLayout;
        this.suffixError = suffixError;
        this.suffixLabel = suffixLabel;
        this.suffixSpinner = suffixSpinner;
        this.taxLayout = taxLayout;
    }

    public abstract void setCustomerInfo(CustomerFormConfig2 customerInfo);

    public abstract void setPresenter(AccountPresenter presenter);

    public abstract void setConsent(Boolean consent);

    /**
     * Reads consent as a plain boolean. Null gives false, Boolean.FALSE gives false, and only
     * Boolean.TRUE gives true, so no unboxing of null can throw here.
     */
    public boolean getLoading() {
        return consent != null && consent;
    }

    /**
     * Goes through the abstract setConsent, so the subclass setter runs. Autoboxing turns the
     * argument into Boolean.TRUE or Boolean.FALSE, never null, and a true written here reads back
     * as true from getLoading.
     */
    public void setLoading(boolean loading) {
        setConsent(loading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
