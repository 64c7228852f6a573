/*
 * Keeps the address form and an AddressConfig in step in both directions. executeBindings is the
 * only path from the model to the views: it shows or hides fields according to the config's flags
 * and copies the address values in, with the binding flag raised so that the watchers and the
 * check listener ignore those changes. Going the other way, each edit field either writes straight
 * into the config's CustomerAddress, chosen by a field number, or calls a two-way listener class.
 * setAddressConfig registers the config as observable field 0, so its change notifications lead to
 * a full rebind.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import app.ui.actions.AddressFormPresenter;

/**
 * The address form's binding: shows the fields the form config makes visible, fills them from its
 * address and writes each edit back into it; the save button hands the config to the presenter.
 */
public class AddressFormBinding extends ViewDataBinding {
    public final TextInputLayout prefix, firstName, lastName, suffix, company, telephone, fax, email, streetAddress0, city, zip, state;
    public final TextInputLayout prefixError, suffixError;
    public final TextView prefixHeading, suffixHeading;
    public final Spinner prefixSp, suffixSp, countrySp, stateSp;
    public final TextInputEditText prefixEt, firstNameEt, lastNameEt, suffixEt, companyEt, telephoneEt, faxEt, emailEt, cityEt, zipEt, stateEt;
    public final TextInputEditText streetAddress0Et, streetAddress1Et, streetAddress2Et, streetAddress3Et;
    public final SwitchCompat defaultBillingSwitch, defaultShippingSwitch, saveInAddressBookSwitch;
    public final CheckBox gdprTermsCheck;
    public final Button saveButton, locationButton;
    public final ProgressBar progressBar;

    public AddressConfig addressConfig;
    public AddressFormPresenter presenter;
    /**
     * Controls only the progress bar, but setLoading still triggers a rebind of the whole form.
     */
    private boolean loading;
    /** Set while the views are filled from the config, so that the filling is not written back. */
    private boolean binding;
    /**
     * Uses a single bit. Every change, whether from the config, from loading or from
     * invalidateAll, rebinds the whole form.
     */
    private long mDirtyFlags = -1L;

    public AddressFormBinding(DataBindingComponent component, View root) {
        // Asks for 43 slots: slot 0 is the root and slots 1 to 42 are the form's views, in the
        // order they are assigned below.
        this(component, root, mapBindings(component, root, 43, null, null));
    }

    private AddressFormBinding(DataBindingComponent component, View root, Object[] b) {
        // Declares one observable field slot, which setAddressConfig uses for the config.
        super(component, root, 1);
        prefix = (TextInputLayout) b[1];
        prefixEt = (TextInputEditText) b[2];
        prefixHeading = (TextView) b[3];
        prefixSp = (Spinner) b[4];
        prefixError = (TextInputLayout) b[5];
        firstName = (TextInputLayout) b[6];
        firstNameEt = (TextInputEditText) b[7];
        lastName = (TextInputLayout) b[8];
        lastNameEt = (TextInputEditText) b[9];
        suffix = (TextInputLayout) b[10];
        suffixEt = (TextInputEditText) b[11];
        suffixHeading = (TextView) b[12];
        suffixSp = (Spinner) b[13];
        suffixError = (TextInputLayout) b[14];
        company = (TextInputLayout) b[15];
        companyEt = (TextInputEditText) b[16];
        telephone = (TextInputLayout) b[17];
        telephoneEt = (TextInputEditText) b[18];
        fax = (TextInputLayout) b[19];
        faxEt = (TextInputEditText) b[20];
        email = (TextInputLayout) b[21];
        emailEt = (TextInputEditText) b[22];
        streetAddress0 = (TextInputLayout) b[23];
        streetAddress0Et = (TextInputEditText) b[24];
        streetAddress1Et = (TextInputEditText) b[25];
        streetAddress2Et = (TextInputEditText) b[26];
        streetAddress3Et = (TextInputEditText) b[27];
        city = (TextInputLayout) b[28];
        cityEt = (TextInputEditText) b[29];
        zip = (TextInputLayout) b[30];
        zipEt = (TextInputEditText) b[31];
        countrySp = (Spinner) b[32];
        state = (TextInputLayout) b[33];
        stateEt = (TextInputEditText) b[34];
        stateSp = (Spinner) b[35];
        defaultBillingSwitch = (SwitchCompat) b[36];
        defaultShippingSwitch = (SwitchCompat) b[37];
        gdprTermsCheck = (CheckBox) b[38];
        saveButton = (Button) b[39];
        progressBar = (ProgressBar) b[40];
        locationButton = (Button) b[41];
        saveInAddressBookSwitch = (SwitchCompat) b[42];
        // Clears the binding tag on every view that was found, slot 0 included, and skips null
        // entries.
        for (Object view : b) {
            if (view != null) ((View) view).setTag(null);
        }
        watch(prefixEt, new StringChangeListener(this));
        watch(firstNameEt, 1);
        watch(lastNameEt, 2);
        watch(suffixEt, 3);
        watch(companyEt, 4);
        watch(telephoneEt, new PrimaryTextListener(this));
        watch(faxEt, new SecondaryTextListener(this));
        watch(emailEt, 7);
        watch(cityEt, 8);
        watch(zipEt, new AccountNameSetter(this));
        watch(stateEt, 10);
        watch(streetAddress0Et, new ReviewRefreshAction(this));
        watch(streetAddress1Et, new ReviewDismissAction(this));
        watch(streetAddress2Et, 13);
        watch(streetAddress3Et, 14);
        // One listener serves all four check views and tells them apart by reference. It does
        // nothing while the form is being filled or while there is no address.
        CompoundButton.OnCheckedChangeListener checked = (button, isChecked) -> {
            CustomerAddress address = addressConfig == null || binding ? null : addressConfig.getAddressData();
            if (address == null) return;
            // The three switches go through their two-way listener classes. Anything else, which
            // here can only be the GDPR checkbox, sets the acceptance on the config directly.
            if (button == defaultBillingSwitch) new CheckedStateSetter(this).onChange();
            else if (button == defaultShippingSwitch) new CheckedSettingListener(this).onChange();
            else if (button == saveInAddressBookSwitch) new SwitchCheckedListener(this).onChange();
            else addressConfig.setGdprAccepted(isChecked);
        };
        defaultBillingSwitch.setOnCheckedChangeListener(checked);
        defaultShippingSwitch.setOnCheckedChangeListener(checked);
        gdprTermsCheck.setOnCheckedChangeListener(checked);
        saveInAddressBookSwitch.setOnCheckedChangeListener(checked);
        saveButton.setOnClickListener(v -> {
            // The presenter and the config must both be set, or a tap does nothing.
            if (presenter != null && addressConfig != null) presenter.saveAddress(addressConfig);
        });
        locationButton.setOnClickListener(v -> {
            if (presenter != null) presenter.requestLocation();
        });
        setRootTag(root);
        invalidateAll();
    }

    /** Writes the field's text into the address as it is typed. */
    private void watch(EditText field, int which) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is written while binding is true, so filling a field in executeBindings
                // does not echo back into the model.
                CustomerAddress address = addressConfig == null || binding ? null : addressConfig.getAddressData();
                if (address == null) return;
                String text = s.toString();
                switch (which) {
                    case 1: address.setFirstName(text); break;
                    case 2: address.setLastName(text); break;
                    case 3: address.setSuffix(text); break;
                    case 4: address.setCompany(text); break;
                    case 7: address.setEmail(text); break;
                    case 8: address.setCity(text); break;
                    case 10: address.setRegion(text); break;
                    default:
                        // which - 11 turns 13 into street index 2 and 14 into index 3. The street
                        // list is changed in place through add and set.
                        setListItem(address.getStreet(), which - 11, text);
                }
            }
        });
    }

    /** Hands the field's edits to its two-way listener, unless the form is being filled. */
    private void watch(EditText field, InverseBindingListener listener) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the binding flag is checked here, and a missing config is left for the
                // listener to handle.
                if (!binding) listener.onChange();
            }
        });
    }

    /** The views the two-way listeners read. */
    public static EditText getPrefixInput(AddressFormBinding form) {
        return form.prefixEt;
    }

    public static EditText getTelephoneInput(AddressFormBinding form) {
        return form.telephoneEt;
    }

    public static EditText getFaxInput(AddressFormBinding form) {
        return form.faxEt;
    }

    public static EditText getZipInput(AddressFormBinding form) {
        return form.zipEt;
    }

    public static SwitchCompat getDefaultBillingSwitch(AddressFormBinding form) {
        return form.defaultBillingSwitch;
    }

    public static SwitchCompat getDefaultShippingSwitch(AddressFormBinding form) {
        return form.defaultShippingSwitch;
    }

    public static SwitchCompat getPrimarySwitch(AddressFormBinding form) {
        return form.saveInAddressBookSwitch;
    }

    /** Sets a street line, adding empty lines before it where the list is shorter. */
    public static void setListItem(java.util.List<String> lines, int index, String text) {
        while (lines.size() <= index) lines.add("");
        lines.set(index, text);
    }

    /** The config's address, the one the form edits. */
    public AddressConfig getData() {
        return addressConfig;
    }

    public void setAddressConfig(AddressConfig addressConfig) {
        // Registers the new config as observable field 0 and drops any earlier one, so later
        // change notifications from the config reach onFieldChange.
        updateRegistration(0, addressConfig);
        this.addressConfig = addressConfig;
        invalidateAll();
    }

    public void setPresenter(AddressFormPresenter presenter) {
        // Does not trigger a rebind, because the presenter is only read when a button is tapped.
        this.presenter = presenter;
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change notification from the config marks the whole form dirty. Returning true
            // tells the framework to schedule a rebind.
            mDirtyFlags = 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static void fill(EditText field, String text) {
        // Skipping equal text avoids firing the field's watchers when nothing changed and leaves
        // the cursor where it is.
        if (!field.getText().toString().equals(text)) field.setText(text);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The bar is updated even when there is no config.
        show(progressBar, loading);
        AddressConfig config = addressConfig;
        // With no config nothing else is touched, so the fields keep whatever they last showed.
        if (config == null) return;
        binding = true;
        CustomerAddress address = config.getAddressData();
        // A field that has options shows as a heading plus a spinner instead of free text. For
        // example, a visible prefix with options hides prefix and shows prefixHeading and
        // prefixSp.
        show(prefix, config.getPrefixVisible() && !config.getPrefixHasOptions());
        show(prefixHeading, config.getPrefixVisible() && config.getPrefixHasOptions());
        show(prefixSp, config.getPrefixVisible() && config.getPrefixHasOptions());
        show(suffix, config.getSuffixVisible() && !config.getSuffixHasOptions());
        show(suffixHeading, config.getSuffixVisible() && config.getSuffixHasOptions());
        show(suffixSp, config.getSuffixVisible() && config.getSuffixHasOptions());
        show(company, config.getCompanyVisible());
        show(telephone, config.getTelephoneVisible());
        show(fax, config.getFaxVisible());
        show(streetAddress0Et, config.getStreetLineCount() > 0);
        show(streetAddress1Et, config.getStreetLineCount() > 1);
        show(streetAddress2Et, config.getStreetLineCount() > 2);
        show(streetAddress3Et, config.getStreetLineCount() > 3);
        // The state shows either as a text field or as a spinner, depending on getAddressChecked.
        show(state, config.isStateFieldEnabled() && !config.getAddressChecked());
        show(stateSp, config.isStateFieldEnabled() && config.getAddressChecked());
        show(gdprTermsCheck, config.getGdprEnabled() && config.getTncAddressEnabled());
        fill(prefixEt, address.getPrefix());
        fill(firstNameEt, address.getFirstName());
        fill(lastNameEt, address.getLastName());
        fill(suffixEt, address.getSuffix());
        fill(companyEt, address.getCompany());
        fill(telephoneEt, address.getTelephone());
        fill(faxEt, address.getFax());
        fill(emailEt, address.getEmail());
        fill(cityEt, address.getCity());
        fill(zipEt, address.getPostcode());
        fill(stateEt, address.getRegion());
        EditText[] streets = {streetAddress0Et, streetAddress1Et, streetAddress2Et, streetAddress3Et};
        for (int i = 0; i < streets.length; i++) fill(streets[i], i < address.getStreet().size() ? address.getStreet().get(i) : "");
        // setChecked fires the shared check listener, which returns early because binding is still
        // true.
        defaultBillingSwitch.setChecked(address.isDefaultBilling);
        defaultShippingSwitch.setChecked(address.isDefaultShipping);
        saveInAddressBookSwitch.setChecked(address.saveAddress);
        gdprTermsCheck.setChecked(config.getGdprAccepted());
        binding = false;
    }
}
