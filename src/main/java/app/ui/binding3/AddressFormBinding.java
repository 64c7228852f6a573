/*
 * Binds a form layout whose nine edit fields, their input layouts, two spinners, a save button and
 * a progress bar are driven by three variables: a Boolean enabled flag, a SupplierSignup presenter
 * and a FormConfig account. Each setter or observed field change ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the view groups whose bits are set. A full rebind (bit 64, from invalidateAll) also attaches the
 * static hints, a text watcher per field that feeds edits back through its inverse listener, and
 * the save click handler, which hands the account to the presenter's validateForm.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.model2.CountriesResponse;
import app.model2.FormConfig;
import app.quote.ui.SupplierSignup;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class AddressFormBinding
extends AccountFormBinding
implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps ids of views that carry no binding expressions to their slots in the bindings array;
     * the static block fills it before any instance is built.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    /**
     * Built once in the constructor with this binding as handler, and attached to saveButton on
     * every full rebind; clicks end in onClick below.
     */
    public final View.OnClickListener
     saveClickListener;

    /**
     * One inverse listener per edit field, created with the instance and attached as a text
     * watcher during a full rebind, so each runs when its field's text changes.
     */
    public InverseBindingListener
     searchListener = new NoteTextListener(this);

    /**
     * Bits: 1 CountriesResponse field change, 2 account replaced or changed, 4 enabled, 8
     * settings, 16 account field 41, 32 account field 3, 64 full rebind; 128 to 16384 record which
     * branch executeBindings took. The -1 start is replaced by 64 when the constructor calls
     * invalidateAll.
     */
    public long
     dirtyFlags = -1L;

    public InverseBindingListener
     streetListener = new CodeTextListener(this);

    public final TextInputEditText
     streetEdit;

    public final TextInputEditText
     cityEdit;

    public InverseBindingListener
     cityListener = new FooterTextListener(this);

    public final TextInputEditText
     stateEdit;

    public InverseBindingListener
     stateListener = new SupplierPhoneSync(this);

    public final TextInputEditText
     zipEdit;

    public InverseBindingListener
     zipListener = new SupplierAddressSync(this);

    public final TextInputEditText
     countryEdit;

    public InverseBindingListener
     countryListener = new SupplierStateSync(this);

    public final TextInputEditText
     phoneEdit;

    public InverseBindingListener
     phoneListener = new SellerController(this);

    public final TextInputEditText
     companyEdit;

    public InverseBindingListener
     companyListener = new CompanyTextListener(this);

    public final TextInputEditText
     emailEdit;

    public InverseBindingListener
     emailListener = new EmailFieldListener(this);

    public final RelativeLayout
     rootLayout;

    public final LinearLayoutCompat
     container;

    static {
        SparseIntArray v4 = AddressFormBinding.VIEWS_WITH_IDS;
        // Slots 23 to 29 are reserved for these id-only views; slots 0 to 22 come from the
        // layout's bound views, and the constructor casts all of them.
        v4.put(ViewIds.scroll_view, 23);
        v4.put(ViewIds.personal_information_heading, 24);
        v4.put(ViewIds.last_name, 25);
        v4.put(ViewIds.address_information_heading, 26);
        v4.put(ViewIds.country_heading, 27);
        v4.put(ViewIds.country_sp, 28);
        v4.put(ViewIds.state_error, 29);
    }

    public AddressFormBinding(
        DataBindingComponent component,
        View view) {

        // 30 is the slot count, one more than the highest slot 29 used in the static block.
        this(component, view, mapBindings(component, view, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddressFormBinding(
        DataBindingComponent component,
        View view,
        Object[] bindings) {

        // 2 is the number of observable local fields: slot 0 for a CountriesResponse and slot 1
        // for the FormConfig account, matching the two cases in onFieldChange.
        super(component, view, 2,
            (AppCompatTextView)bindings[26],
            (TextInputLayout)bindings[17],
            (TextInputLayout)bindings[15],
            (TextInputLayout)bindings[6],
            (TextInputLayout)bindings[8],
            (TextInputEditText)bindings[9],
            (AppCompatTextView)bindings[27],
            (AppCompatSpinner)bindings[28],
            (TextInputLayout)bindings[1],
            (TextInputLayout)bindings[25],
            (TextInputLayout)bindings[4],
            (AppCompatTextView)bindings[24],
            (AppCompatButton)bindings[21],
            (ProgressBar)bindings[22],
            (NestedScrollView)bindings[23],
            (TextInputLayout)bindings[13],
            (AppCompatTextView)bindings[29],
            (AppCompatTextView)bindings[11],
            (AppCompatSpinner)bindings[12],
            (TextInputLayout)bindings[19]);

        // Clearing the tags mapBindings used to locate each bound view leaves every view with a
        // null tag once binding is set up.
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        thirdLayout.setTag(null);
        fourthLayout.setTag(null);
        searchInput.setTag(null);
        streetLayout.setTag(null);
        rootLayout = (RelativeLayout)
        bindings[0];
        rootLayout.setTag(null);
        container = (LinearLayoutCompat)
        bindings[10];
        container.setTag(null);
        streetEdit = (TextInputEditText)
        bindings[14];
        streetEdit.setTag(null);
        cityEdit = (TextInputEditText)
        bindings[16];
        cityEdit.setTag(null);
        stateEdit = (TextInputEditText)
        bindings[18];

        stateEdit.setTag(null);
        zipEdit = (TextInputEditText)
        bindings[2];
        zipEdit.setTag(null);
        countryEdit = (TextInputEditText)
        bindings[20];
        countryEdit.setTag(null);
        phoneEdit = (TextInputEditText)
        bindings[3];

        phoneEdit.setTag(null);
        companyEdit = (TextInputEditText)
        bindings[5];
        companyEdit.setTag(null);
        emailEdit = (TextInputEditText)
        bindings[7];
        emailEdit.setTag(null);
        phoneLayout.setTag(null);
        saveButton.setTag(null);
        progressBar.setTag(null);
        remarksLayout.setTag(null);
        hintText.setTag(null);
        typeSpinner.setTag(null);
        extraLayout.setTag(null);

        // Created after every view field is assigned; it is not attached here, only during
        // executeBindings on a full rebind.
        saveClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);

        // Sets dirtyFlags to 64 and schedules the first bind, so hints, watchers and the click
        // listener are installed before any variable is set.
        invalidateAll();
    }

    public static TextInputEditText getStreetEdit(AddressFormBinding v) {
        return v.streetEdit;
    }

    public static TextInputEditText getCityEdit(AddressFormBinding v) {
        return v.cityEdit;
    }

    public static TextInputEditText getStateEdit(AddressFormBinding v) {
        return v.stateEdit;
    }

    public static TextInputEditText getZipEdit(AddressFormBinding v) {
        return v.zipEdit;
    }

    public static TextInputEditText getCountryEdit(AddressFormBinding v) {
        return v.countryEdit;
    }

    public static TextInputEditText getPhoneEdit(AddressFormBinding v) {
        return v.phoneEdit;
    }

    public static TextInputEditText getCompanyEdit(AddressFormBinding v) {
        return v.companyEdit;
    }

    public static TextInputEditText getEmailEdit(AddressFormBinding v) {
        return v.emailEdit;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every gated block in executeBindings includes bit 64, so
            // any bits dropped here are refreshed anyway.
            dirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {

        // Local field 0 holds a CountriesResponse and field 1 the FormConfig account; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAddressField((CountriesResponse)
                    object, fieldId);
            case 1:
                return onChangeAddress((FormConfig)
                    object, fieldId);
        }

        return false;
    }

    public final boolean onChangeAddressField(
        CountriesResponse account,
        int fieldId) {

        // Only field id 0 counts and sets bit 1; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }

                return true;
            }
        }

        return false;
    }

    public final boolean onChangeAddress(FormConfig format, int fieldId) {
        // Field 0 sets bit 2, which refreshes the labels and both visibility groups; 41 sets 16,
        // the email-required container only; 3 sets 32, the name-required views only. Any other id
        // returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }

                return true;
            }
            case 41: {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }

                return true;
            }
            case 3: {
                synchronized (this) {
                    dirtyFlags |= 32L;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing under the same lock the setters use means a bit set during this
        // pass is kept for the next one instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Boolean enabled = this.enabled;
        FormConfig address = account;
        SupplierSignup presenter = this.settings;

        // 0x40 marks a full rebind, 0x2 the account, 0x4 the enabled flag
        long enabledDirty = flags & 0x44L;
        int progressVisibility;
        // A null enabled unboxes to false, so the bar is hidden. Example: setEnabled(true) gives
        // flags 4, enabledDirty 4, progressVisibility 0 (VISIBLE), and only the progress block
        // below runs.
        if (enabledDirty != 0L) {
            boolean enabledBool = safeUnbox(enabled);
            if (enabledDirty != 0L) {
                flags |= enabledBool ? 16384L : 8192L;
            }
            if (!enabledBool) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }

        String cityHint;
        String emailLabel;
        String addressLabel;
        String companyLabel;
        String mobileLabel;
        String phoneHint;
        String companyUrlLabel;
        String nameLabel;
        String cityLabel;
        int containerVisibility;
        int remarksVisibility;
        int hintVisibility;
        // 0x72 is 64 | 32 | 16 | 2, every bit whose views depend on the FormConfig.
        if ((flags & 0x72L) != 0L) {
            // Labels are read only when the account itself changed or on a full rebind. When only
            // bit 16 or 32 is set they stay null here, and the 0x42 gate below keeps those nulls
            // out of the fields.
            if ((flags & 0x42L) != 0L && address != null) {
                cityHint = address.cityHint;
                emailLabel = address.emailLabel;
                addressLabel = address.addressLabel;
                companyLabel = address.companyLabel;
                mobileLabel = address.mobileLabel;
                nameLabel = address.nameLabel;
                phoneHint = address.phoneHint;
                cityLabel = address.cityLabel;
                companyUrlLabel = address.companyUrlLabel;
            } else {
                companyUrlLabel = null;
                nameLabel = null;
                companyLabel = null;
                mobileLabel = null;
                cityHint = null;
                emailLabel = null;
                cityLabel = null;
                addressLabel = null;
                phoneHint = null;
            }
            long emailDirty = flags & 0x52L;
            if (emailDirty != 0L) {
                // With no account, safeUnbox(null) yields false and the container is hidden.
                // Example: field 41 changes with isEmailRequired true, so flags is 16, emailDirty
                // is 16, and containerVisibility becomes 0.
                boolean emailRequired = safeUnbox(address != null ? address.isEmailRequired() : null);
                if (emailDirty != 0L) {
                    flags |= emailRequired ? 256L : 128L;
                }
                if (!emailRequired) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            long nameDirty = flags & 0x62L;
            if (nameDirty != 0L) {
                boolean nameRequired = safeUnbox(address != null ? address.isNameRequired() : null);
                if (nameDirty != 0L) {
                    flags |= nameRequired ? 1024L | 4096L : 512L | 2048L;
                }
                // The two groups are opposite: when a name is required, remarksLayout is GONE
                // while hintText and typeSpinner are VISIBLE, and the reverse when it is not.
                remarksVisibility = nameRequired ? 8 : 0;
                hintVisibility = nameRequired ? 0 : 8;
            } else {
                remarksVisibility = 0;
                hintVisibility = 0;
            }
        } else {
            // These defaults are never applied: with no 0x72 bit set, the 0x42, 0x52 and 0x62
            // gates below are all closed.
            companyUrlLabel = null;
            nameLabel = null;
            companyLabel = null;
            mobileLabel = null;
            cityHint = null;
            emailLabel = null;
            cityLabel = null;
            addressLabel = null;
            phoneHint = null;
            containerVisibility = 0;
            remarksVisibility = 0;
            hintVisibility = 0;
        }
        // On a full rebind only, the fixed hints come from string resources, and the watchers and
        // click listener are attached once instead of on every variable change.
        if ((flags & 0x40L) != 0L) {
            firstLayout.setHint(firstLayout.getResources().getString(StringResourceIds.address));
            secondLayout.setHint(secondLayout.getResources().getString(StringResourceIds.city));
            thirdLayout.setHint(thirdLayout.getResources().getString(StringResourceIds.company_name));
            fourthLayout.setHint(fourthLayout.getResources().getString(StringResourceIds.company_url));
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchListener);
            streetLayout.setHint(streetLayout.getResources().getString(StringResourceIds.first_name));
            TextViewBindingAdapter.setTextWatcher(streetEdit, null, null, null, streetListener);
            TextViewBindingAdapter.setTextWatcher(cityEdit, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(stateEdit, null, null, null, stateListener);
            TextViewBindingAdapter.setTextWatcher(zipEdit, null, null, null, zipListener);
            TextViewBindingAdapter.setTextWatcher(countryEdit, null, null, null, countryListener);
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(companyEdit, null, null, null, companyListener);
            TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, emailListener);
            phoneLayout.setHint(phoneLayout.getResources().getString(StringResourceIds.phone));
            saveButton.setOnClickListener(saveClickListener);
            extraLayout.setHint(extraLayout.getResources().getString(StringResourceIds.zip_postal_code));
        }
        // Each field takes one FormConfig property, for example streetEdit takes addressLabel. The
        // adapter skips equal text, so a value echoed back by a field's own watcher does not
        // trigger another write.
        if ((flags & 0x42L) != 0L) {
            TextViewBindingAdapter.setText(searchInput, mobileLabel);
            TextViewBindingAdapter.setText(streetEdit, addressLabel);
            TextViewBindingAdapter.setText(cityEdit, cityLabel);
            TextViewBindingAdapter.setText(stateEdit, companyUrlLabel);
            TextViewBindingAdapter.setText(zipEdit, cityHint);
            TextViewBindingAdapter.setText(countryEdit, companyLabel);
            TextViewBindingAdapter.setText(phoneEdit, phoneHint);
            TextViewBindingAdapter.setText(companyEdit, emailLabel);
            TextViewBindingAdapter.setText(emailEdit, nameLabel);
        }
        if ((flags & 0x52L) != 0L) {
            container.setVisibility(containerVisibility);
        }
        if ((flags & 0x44L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 0x62L) != 0L) {
            remarksLayout.setVisibility(remarksVisibility);
            // hintText and typeSpinner always share one visibility.
            hintText.setVisibility(hintVisibility);
            typeSpinner.setVisibility(hintVisibility);
        }
    }

    @Override
    public void setEnabled(Boolean rvSpace) {
        enabled = rvSpace;

        synchronized (this) {
            // Bit 4 gates only the progress bar block.
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSettings(SupplierSignup content) {
        this.settings = content;
        synchronized (this) {
            // Bit 8 gates no view update; the presenter is read when the save button is clicked.
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAccount(FormConfig constraints) {
        // Moves the observation in local field 1 to the new FormConfig before it is stored, so its
        // later field changes reach onChangeAddress.
        updateRegistration(1, constraints);
        this.account = constraints;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including 8 which updates no view, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceFlag, View triggerView) {
        SupplierSignup presenter = this.settings;
        FormConfig account = this.account;
        // With no presenter the click does nothing; otherwise validateForm gets the current
        // account, which may be null.
        if (presenter != null) {
            presenter.validateForm(account);
        }
    }
}
