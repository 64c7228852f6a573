/*
 * Abstract data-binding base for a form with three text-input layouts, a save button and a
 * progress bar, plus an editable flag, a FormConfig and an AccountFormValidator that subclasses
 * bind. The constructor stores the views the concrete binding passes in. The getters expose those
 * views and the data under other names, and setLoading forwards to the abstract setEditable, so
 * the subclass decides how the flag reaches the views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.FormConfig;
import app.quote.ui.AccountFormValidator;

public abstract class AddressFormBindingBase extends ViewDataBinding {
    public boolean editable;
    public FormConfig address;
    public AccountFormValidator presenter;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final AppCompatButton saveButton;
    public final ProgressBar progressBar;
    public final TextInputLayout thirdLayout;

    public AddressFormBindingBase(Object codes, View titleLabel, int optionsList, AppCompatTextView marketData, TextInputLayout preferenceValue, TextInputLayout view2, View optionInput, TextInputLayout view3, AppCompatButton modeViews, ProgressBar view4) {
        // codes, titleLabel and optionsList become ViewDataBinding's binding component, root view
        // and count of observed local fields.
        super(codes, titleLabel, optionsList);

        firstLayout = preferenceValue;
        secondLayout = view2;
        thirdLayout = view3;
        saveButton = modeViews;
        progressBar = view4;

    }

    /** The views and variables as the e-mail registration form and its validator name them. */
    public TextInputLayout getEmail() {
        return firstLayout;
    }

    public TextInputLayout getPassword() {
        return secondLayout;
    }

    public TextInputLayout getConfirmPassword() {
        return thirdLayout;
    }

    public FormConfig getData() {
        return address;
    }

    /** Whether the e-mail check is running: the form shows its progress bar meanwhile. */
    public boolean isLoading() {
        // Reads the field directly; it reflects setLoading only if the subclass's setEditable
        // stores its argument here.
        return editable;
    }

    public void setLoading(boolean loading) {
        setEditable(loading);
    }

    public abstract void setAddress(FormConfig modes);

    public abstract void setEditable(boolean results);

    public abstract void setPresenter(AccountFormValidator overview);
}
