/*
 * Binds the first registration step to a FormConfig in both directions. setAddress pushes the
 * config's three fields into the edits, and text watchers installed in the constructor copy each
 * edit back into the same field as the user types. The save button hands the current config to the
 * validator, reading the presenter and config at tap time. setEditable drives the progress bar,
 * which starts hidden. The watchers write only while a config is bound, so text typed before
 * setAddress is not stored anywhere.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model2.FormConfig;
import app.quote.ui.AccountFormValidator;

/**
 * The supplier registration's first step: e-mail, password and its confirmation, each entry kept
 * in the form config's field that the validator reads (mobileHint, addressHint, postalCodeHint);
 * the button hands the config to the validator, and the progress bar shows while the e-mail is
 * checked.
 */
public class FragmentSupplierEmailRegistrationBinding extends AddressFormBindingBase {
    public final TextInputEditText emailEt;
    public final TextInputEditText passwordEt;
    public final TextInputEditText confirmPasswordEt;

    public FragmentSupplierEmailRegistrationBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, null));
    }

    private FragmentSupplierEmailRegistrationBinding(DataBindingComponent component, View root, Object[] b) {
        // Ten slots are mapped. The base receives the label, input layouts, button and bar, while
        // the text edits at slots 3, 5 and 7 are kept in this class.
        super(component, root, 0, (AppCompatTextView) b[1], (TextInputLayout) b[2], (TextInputLayout) b[4],
                (View) b[5], (TextInputLayout) b[6], (AppCompatButton) b[8], (ProgressBar) b[9]);
        emailEt = (TextInputEditText) b[3];
        passwordEt = (TextInputEditText) b[5];
        confirmPasswordEt = (TextInputEditText) b[7];
        // Null slots are skipped, so an empty slot does not stop the tag clearing.
        for (Object view : b) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        // Email changes go through AddressLineListener, with this binding as its target.
        TextViewBindingAdapter.setTextWatcher(emailEt, null, null, null, new AddressLineListener(this));
        // Reads the edit's text on each change rather than caching it, so the config always holds
        // the latest entry.
        TextViewBindingAdapter.setTextWatcher(passwordEt, null, null, null, () -> {
            if (address != null) address.addressHint = passwordEt.getText().toString();
        });
        TextViewBindingAdapter.setTextWatcher(confirmPasswordEt, null, null, null, () -> {
            if (address != null) address.postalCodeHint = confirmPasswordEt.getText().toString();
        });
        // Passes the config as it stands, possibly null if none is bound; the validator sees
        // whatever the watchers last wrote.
        saveButton.setOnClickListener(view -> {
            if (presenter != null) presenter.validateForm(address);
        });
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setAddress(FormConfig address) {
        // Assigned before the texts are set, so the watchers that setText triggers write into the
        // new config rather than the old one.
        this.address = address;
        TextViewBindingAdapter.setText(emailEt, address == null ? null : address.mobileHint);
        TextViewBindingAdapter.setText(passwordEt, address == null ? null : address.addressHint);
        TextViewBindingAdapter.setText(confirmPasswordEt, address == null ? null : address.postalCodeHint);
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Here true shows the bar and false hides it.
        progressBar.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(AccountFormValidator presenter) {
        this.presenter = presenter;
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
