/*
 * Binds a customer account form's views to three inputs: an AccountPresenter, a Boolean consent
 * flag and a CustomerFormConfig2. It also sends clicks back to the presenter. Each setter stores
 * its input, ORs a bit into dirtyFlags under the instance lock and requests a rebind; property
 * changes on the registered CustomerFormConfig2 arrive through onFieldChange and set their own
 * bits. executeBindings takes and clears those bits, reads only the values they require and
 * updates only the views they cover, attaching the widget listeners on a full rebind. The three
 * click listeners call onClick with ids 1 to 3, which open a date picker, download a PDF or
 * validate the form.
 */
package app.ui.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.IdResources;
import app.databinding.StringResourceIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.ui.actions.AccountPresenter;
import app.checkout.DocumentViewer;
import app.checkout.DeviceUtils;
import app.checkout.model.CustomerFormConfig2;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import network.logging.ApiClientHolder;

/**
 * Implements ClickListener.ClickHandler so the three click listeners built in the constructor can
 * dispatch into onClick with their integer id.
 */
public class CustomerInfoBinding extends BindingBase implements ClickListener.ClickHandler {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot positions in the array mapBindings fills, so those views land at
     * objArr indexes 36 to 40 even though they carry no binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdResources.prefix_error, 36);
        sViewsWithIds.put(IdResources.first_name, 37);
        sViewsWithIds.put(IdResources.last_name, 38);
        sViewsWithIds.put(IdResources.suffix_error, 39);
        sViewsWithIds.put(IdResources.gender_error, 40);
    }
    public final ProgressBar progressBar;
    /**
     * Each InverseBindingListener is handed to a widget adapter in the full-rebind block of
     * executeBindings, so user edits are pushed back out; agreeCallback, for example, goes on
     * changeEmailSwitch.
     */
    public InverseBindingListener agreeCallback = new CheckboxChangeListener(this);
    public InverseBindingListener subscribeCallback = new SwitchChangeListener(this);
    public InverseBindingListener downloadCallback = new DownloadCallback(this);
    public InverseBindingListener genderCallback = new GenderCallback(this);
    public InverseBindingListener prefixCallback = new PrefixCallback(this);
    /**
     * Built with id 1 and attached to firstNameEdit, so tapping that field reaches onClick case 1.
     */
    public final View.OnClickListener firstNameClickListener;
    public InverseBindingListener firstNameCallback = new FirstNameCallback(this);
    /**
     * Dispatches id 2 and is attached to gdprDownloadButton, not to saveButton.
     */
    public final View.OnClickListener submitClickListener;
    public InverseBindingListener middleNameCallback = new MiddleNameCallback(this);
    /**
     * Dispatches id 3 and is attached to saveButton, so saving goes through onClick case 3.
     */
    public final View.OnClickListener downloadClickListener;
    public InverseBindingListener lastNameCallback = new ShippingTextListener(this);
    public final RelativeLayout rootLayout;
    public InverseBindingListener suffixCallback = new NameTextListener(this);
    public final NestedScrollView scrollView;
    public InverseBindingListener birthdateCallback = new SecondFieldCallback(this);
    public final TextInputEditText prefixEdit;
    public InverseBindingListener emailCallback = new EmailCallback(this);
    public final TextInputEditText firstNameEdit;
    public InverseBindingListener phoneCallback = new PhoneCallback(this);
    public final TextInputEditText middleNameEdit;
    public InverseBindingListener addressCallback = new AddressCallback(this);
    public final TextInputEditText lastNameEdit;
    public InverseBindingListener cityCallback = new CityCallback(this);
    public final TextInputEditText suffixEdit;
    public InverseBindingListener stateCallback = new StateCallback(this);
    public final TextInputEditText birthdateEdit;
    public InverseBindingListener zipCallback = new ZipCallback(this);
    public final TextInputEditText emailEdit;
    public final TextInputEditText phoneEdit;
    // Bits: 0x1 customer info, 0x2 presenter, 0x4 consent, 0x8/0x10/0x20 customer info properties, 0x40 full rebind
    public long dirtyFlags = -1L;
    public final TextInputEditText addressEdit;
    public final TextInputEditText cityEdit;
    public final TextInputEditText stateEdit;
    public final TextInputEditText zipEdit;

    /**
     * Asks mapBindings for 41 slots, then hands the filled array to the private constructor, which
     * casts each slot to its view type.
     */
    public CustomerInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 41, sIncludes, sViewsWithIds));
    }

    private CustomerInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot indexes fix which view each superclass field receives; slots 36 to 40 come from
        // sViewsWithIds, and the rest come from the layout's binding tags.
        super(dataBindingComponent, view, 1, (Switch) objArr[22], (Switch) objArr[25], (TextInputLayout) objArr[30], (TextInputLayout) objArr[26], (TextInputLayout) objArr[14], (TextInputLayout) objArr[23], (TextInputLayout) objArr[37], (Button) objArr[33], (CheckBox) objArr[32], (AppCompatTextView) objArr[20], (AppCompatTextView) objArr[40], (AppCompatSpinner) objArr[21], (TextInputLayout) objArr[38], (TextInputLayout) objArr[7], (TextInputLayout) objArr[18], (TextInputLayout) objArr[28], (TextInputLayout) objArr[4], (AppCompatTextView) objArr[36], (AppCompatTextView) objArr[2], (AppCompatSpinner) objArr[3], (AppCompatButton) objArr[34], (TextInputLayout) objArr[12], (AppCompatTextView) objArr[39], (AppCompatTextView) objArr[10], (AppCompatSpinner) objArr[11], (TextInputLayout) objArr[16]);
        // Clearing each tag after the view is mapped removes the binding marker from the view, so
        // later tag reads find nothing.
        this.changeEmailSwitch.setTag(null);
        this.changePasswordSwitch.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.currentPasswordLayout.setTag(null);
        this.dobLayout.setTag(null);
        emailLayout.setTag(null);
        gdprDownloadButton.setTag(null);
        gdprTncCheckbox.setTag(null);
        genderLabel.setTag(null);
        genderSpinner.setTag(null);
        // Slot 0 is the layout root and slot 1 the scroll view whose visibility follows whether
        // customer info is present.
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) objArr[1];
        this.scrollView.setTag(null);
        this.prefixEdit = (TextInputEditText) objArr[13];
        this.prefixEdit.setTag(null);
        this.firstNameEdit = (TextInputEditText) objArr[15];
        this.firstNameEdit.setTag(null);
        this.middleNameEdit = (TextInputEditText) objArr[17];
        this.middleNameEdit.setTag(null);
        this.lastNameEdit = (TextInputEditText) objArr[19];
        this.lastNameEdit.setTag(null);
        this.suffixEdit = (TextInputEditText) objArr[24];
        this.suffixEdit.setTag(null);
        this.birthdateEdit = (TextInputEditText) objArr[27];
        this.birthdateEdit.setTag(null);
        this.emailEdit = (TextInputEditText) objArr[29];
        this.emailEdit.setTag(null);
        this.phoneEdit = (TextInputEditText) objArr[31];
        this.phoneEdit.setTag(null);
        this.progressBar = (ProgressBar) objArr[35];
        this.progressBar.setTag(null);
        this.addressEdit = (TextInputEditText) objArr[5];
        this.addressEdit.setTag(null);
        this.cityEdit = (TextInputEditText) objArr[6];
        this.cityEdit.setTag(null);
        this.stateEdit = (TextInputEditText) objArr[8];
        this.stateEdit.setTag(null);
        this.zipEdit = (TextInputEditText) objArr[9];
        this.zipEdit.setTag(null);
        middleNameLayout.setTag(null);
        mobileLayout.setTag(null);
        newPasswordLayout.setTag(null);
        prefixLayout.setTag(null);
        prefixLabel.setTag(null);
        prefixSpinner.setTag(null);
        saveButton.setTag(null);
        suffixLayout.setTag(null);
        suffixLabel.setTag(null);
        suffixSpinner.setTag(null);
        taxLayout.setTag(null);
        // The click ids chosen here (1, 2 and 3) must match the cases in onClick; a new id without
        // a case there is ignored.
        this.firstNameClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.submitClickListener = new ClickListener(this, 2);
        this.downloadClickListener = new ClickListener(this, 3);
        // Sets the full-rebind bit and requests a rebind, so the first executeBindings pass fills
        // every view and attaches every listener.
        invalidateAll();
    }

    /**
     * These static accessors return the final view fields directly; each is assigned once in the
     * constructor and never changes.
     */
    public static TextInputEditText getPrefixEdit(CustomerInfoBinding binding) {
        return binding.prefixEdit;
    }

    public static TextInputEditText getFirstNameEdit(CustomerInfoBinding binding) {
        return binding.firstNameEdit;
    }

    public static TextInputEditText getStateEdit(CustomerInfoBinding binding) {
        return binding.stateEdit;
    }

    public static TextInputEditText getZipEdit(CustomerInfoBinding binding) {
        return binding.zipEdit;
    }

    public static TextInputEditText getMiddleNameEdit(CustomerInfoBinding binding) {
        return binding.middleNameEdit;
    }

    public static TextInputEditText getLastNameEdit(CustomerInfoBinding binding) {
        return binding.lastNameEdit;
    }

    public static TextInputEditText getSuffixEdit(CustomerInfoBinding binding) {
        return binding.suffixEdit;
    }

    public static TextInputEditText getBirthdateEdit(CustomerInfoBinding binding) {
        return binding.birthdateEdit;
    }

    public static TextInputEditText getEmailEdit(CustomerInfoBinding binding) {
        return binding.emailEdit;
    }

    public static TextInputEditText getPhoneEdit(CustomerInfoBinding binding) {
        return binding.phoneEdit;
    }

    public static TextInputEditText getAddressEdit(CustomerInfoBinding binding) {
        return binding.addressEdit;
    }

    public static TextInputEditText getCityEdit(CustomerInfoBinding binding) {
        return binding.cityEdit;
    }

    @Override
    public void setPresenter(AccountPresenter object) {
        this.presenter = object;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setConsent(Boolean object) {
        this.consent = object;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void setCustomerInfo(CustomerFormConfig2 object) {
        // Registering at local field 0 ties this object's property notifications to onFieldChange
        // case 0 before the new value is stored.
        updateRegistration(0, object);
        this.customerInfo = object;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountPresenter presenter = this.presenter;
        Boolean consent = this.consent;
        CustomerFormConfig2 customerInfo = this.customerInfo;
        // 0x44 is the consent bit or a full rebind; only then is the progress visibility worked
        // out and applied.
        long consentFlags = j & 0x44L;
        int progressVisibility;
        if (consentFlags != 0L) {
            // Unboxing maps a null consent to false, so the bar is hidden rather than throwing.
            boolean showProgress = ViewDataBinding.safeUnbox(consent);
            if (consentFlags != 0L) {
                j |= showProgress ? 70368744177664L : 35184372088832L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: consent true shows the bar, while false or
            // null hides it.
            progressVisibility = showProgress ? 0 : 8;
        } else {
            // This default is never applied, because the final progress block runs under the same
            // 0x44 mask.
            progressVisibility = 0;
        }
        // Starts true so that a true changePassword shows the current-password field without
        // looking at changeEmail.
        boolean currentPasswordNeeded = true;
        boolean gdprEnabled;
        boolean prefixVisible;
        int dobVisibility;
        boolean suffixVisible;
        boolean gdprTncChecked;
        String middleName;
        int taxVisibility;
        String email;
        int mobileVisibility;
        int middleNameVisibility;
        String prefixValue;
        String confirmPassword;
        String firstName;
        String dobValue;
        String mobile;
        String newPassword;
        String currentPassword;
        String suffixValue;
        String lastName;
        int passwordVisibility;
        int emailVisibility;
        int contentVisibility;
        int gender;
        boolean changePassword;
        int genderVisibility;
        String taxValue;
        boolean changeEmail;
        // 0x79 covers the object bit, the three property bits and a full rebind; if only the
        // presenter or consent bits are set, every value keeps its default and no customer-info
        // view is written.
        if ((0x79L & j) != 0L) {
            // Every getter is read only when the whole object was replaced or all views are
            // rebuilt; property bits alone skip this and rely on the narrower checks below.
            long customerInfoFlags = j & 0x41L;
            if (customerInfoFlags != 0L) {
                boolean taxVisible;
                boolean dobVisible;
                boolean mobileVisible;
                boolean middleNameVisible;
                boolean genderVisible;
                // A null object yields null text, false flags and gender 0, so every optional
                // section is hidden and its text is cleared.
                if (customerInfo != null) {
                    suffixValue = customerInfo.getSuffixValue();
                    middleName = customerInfo.getMiddleName();
                    taxVisible = customerInfo.getTaxVisible();
                    suffixVisible = customerInfo.getSuffixVisible();
                    dobVisible = customerInfo.getDobVisible();
                    gdprEnabled = customerInfo.getGdprEnabled();
                    taxValue = customerInfo.getTaxValue();
                    prefixValue = customerInfo.getPrefixValue();
                    mobileVisible = customerInfo.getMobileVisible();
                    prefixVisible = customerInfo.getPrefixVisible();
                    confirmPassword = customerInfo.getMobileText();
                    firstName = customerInfo.getFirstName();
                    middleNameVisible = customerInfo.getMiddlenameVisible();
                    dobValue = customerInfo.getDobValue();
                    mobile = customerInfo.getMobile();
                    newPassword = customerInfo.getGdprText();
                    gender = customerInfo.getGender();
                    currentPassword = customerInfo.getTncAccountTitle();
                    genderVisible = customerInfo.getGenderVisible();
                    email = customerInfo.getEmail();
                    lastName = customerInfo.getLastName();
                } else {
                    lastName = null;
                    mobileVisible = false;
                    middleName = null;
                    taxVisible = false;
                    suffixVisible = false;
                    suffixValue = null;
                    dobVisible = false;
                    gdprEnabled = false;
                    taxValue = null;
                    prefixValue = null;
                    prefixVisible = false;
                    confirmPassword = null;
                    firstName = null;
                    middleNameVisible = false;
                    dobValue = null;
                    mobile = null;
                    newPassword = null;
                    gender = 0;
                    currentPassword = null;
                    genderVisible = false;
                    email = null;
                }
                // These bits record each visibility choice in j; the ones set for a true
                // suffixVisible, prefixVisible or gdprEnabled later gate reading the options and
                // enablement getters.
                if (customerInfoFlags != 0L) {
                    j |= taxVisible ? 4503599627370496L : 2251799813685248L;
                }
                if ((j & 0x41L) != 0L) {
                    j |= suffixVisible ? (0x40000L | 0x100000L) : (0x20000L | 0x80000L);
                }
                if ((j & 0x41L) != 0L) {
                    j |= dobVisible ? 274877906944L : 137438953472L;
                }
                if ((j & 0x41L) != 0L) {
                    j |= gdprEnabled ? (0x10000L | 0x10000000000L) : (0x8000L | 0x8000000000L);
                }
                if ((j & 0x41L) != 0L) {
                    j |= mobileVisible ? 4398046511104L : 2199023255552L;
                }
                if ((j & 0x41L) != 0L) {
                    j |= prefixVisible ? (0x4000000L | 0x400000000L) : (0x2000000L | 0x200000000L);
                }
                if ((j & 0x41L) != 0L) {
                    j |= middleNameVisible ? 1073741824L : 536870912L;
                }
                if ((j & 0x41L) != 0L) {
                    j |= genderVisible ? 17592186044416L : 8796093022208L;
                }
                // With no customer info the scroll view is hidden (8), so setCustomerInfo(null)
                // leaves only the root and progress bar.
                boolean noCustomerInfo = customerInfo == null;
                if ((j & 0x41L) != 0L) {
                    j |= noCustomerInfo ? 4194304L : 2097152L;
                }
                taxVisibility = taxVisible ? 0 : 8;
                dobVisibility = dobVisible ? 0 : 8;
                middleNameVisibility = middleNameVisible ? 0 : 8;
                genderVisibility = genderVisible ? 0 : 8;
                contentVisibility = noCustomerInfo ? 8 : 0;
                mobileVisibility = mobileVisible ? 0 : 8;
            } else {
                lastName = null;
                suffixVisible = false;
                middleName = null;
                taxVisibility = 0;
                contentVisibility = 0;
                dobVisibility = 0;
                email = null;
                mobileVisibility = 0;
                middleNameVisibility = 0;
                gdprEnabled = false;
                taxValue = null;
                prefixValue = null;
                prefixVisible = false;
                confirmPassword = null;
                firstName = null;
                genderVisibility = 0;
                dobValue = null;
                mobile = null;
                newPassword = null;
                gender = 0;
                currentPassword = null;
                suffixValue = null;
            }
            // 0x59 is the object bit, a full rebind, 0x8 or 0x10; the change-password state feeds
            // both the password layouts and the current-password rule, so it is read for either
            // property bit.
            if ((j & 0x59L) != 0L) {
                if (customerInfo != null) {
                    changePassword = customerInfo.getChangePassword();
                } else {
                    changePassword = false;
                }
                if ((j & 0x51L) != 0L) {
                    j |= changePassword ? 68719476736L : 34359738368L;
                }
                if ((j & 0x59L) != 0L) {
                    j |= changePassword ? 0x4000000000000L : 0x2000000000000L;
                }
                // For example, with only 0x8 set, 0x51 fails and the value stays 0, but it is
                // unused because the password-layout block also tests 0x51.
                if ((j & 0x51L) != 0L && !changePassword) {
                    passwordVisibility = 8;
                } else {
                    passwordVisibility = 0;
                }
            } else {
                changePassword = false;
                passwordVisibility = 0;
            }
            // The checkbox state is read only for the object bit, property bit 0x20 or a full
            // rebind; a null object leaves it unchecked.
            gdprTncChecked = (j & 0x61L) != 0L && customerInfo != null ? customerInfo.getTncChecked() : false;
            // 0x49 is the object bit, a full rebind or property bit 0x8; the value read drives
            // changeEmailSwitch and whether emailLayout is shown.
            long changeEmailFlags = j & 0x49L;
            if (changeEmailFlags != 0L) {
                if (customerInfo != null) {
                    changeEmail = customerInfo.getGdprChecked();
                } else {
                    changeEmail = false;
                }
                if (changeEmailFlags != 0L) {
                    j |= changeEmail ? 4096L : 2048L;
                }
                emailVisibility = changeEmail ? 0 : 8;
            } else {
                changeEmail = false;
                emailVisibility = 0;
            }
        } else {
            gender = 0;
            genderVisibility = 0;
            suffixVisible = false;
            dobValue = null;
            passwordVisibility = 0;
            changePassword = false;
            dobVisibility = 0;
            emailVisibility = 0;
            contentVisibility = 0;
            suffixValue = null;
            gdprEnabled = false;
            taxValue = null;
            changeEmail = false;
            prefixVisible = false;
            middleNameVisibility = 0;
            middleName = null;
            firstName = null;
            prefixValue = null;
            confirmPassword = null;
            mobile = null;
            gdprTncChecked = false;
            newPassword = null;
            mobileVisibility = 0;
            currentPassword = null;
            email = null;
            lastName = null;
            taxVisibility = 0;
        }
        boolean gdprTncEnabled;
        // Bit 0x10000000000 is set only when gdprEnabled was true, so the terms-enabled getter is
        // read only for a visible GDPR section.
        if ((j & 0x10000000000L) != 0L && customerInfo != null) {
            gdprTncEnabled = customerInfo.getTncAccountEnabled();
        } else {
            gdprTncEnabled = false;
        }
        boolean gdprDownloadEnabled;
        // Likewise bit 0x10000 is set only for a true gdprEnabled, so the button-enabled getter is
        // skipped when GDPR is off.
        if ((j & 0x10000L) != 0L && customerInfo != null) {
            gdprDownloadEnabled = customerInfo.getGdprInfoButtonEnabled();
        } else {
            gdprDownloadEnabled = false;
        }
        boolean showSuffixInput;
        boolean suffixHasOptions;
        // Both bits in 0x140000 are set only when suffixVisible is true. A visible suffix with no
        // options shows the text layout; with options it shows the label and spinner instead.
        if ((j & 0x140000L) != 0L) {
            if (customerInfo != null) {
                suffixHasOptions = customerInfo.getSuffixHasOptions();
            } else {
                suffixHasOptions = false;
            }
            showSuffixInput = (j & 0x100000L) != 0L && !suffixHasOptions;
        } else {
            suffixHasOptions = false;
            showSuffixInput = false;
        }
        boolean prefixHasOptions;
        boolean showPrefixInput;
        // Both bits in 0x404000000 come from a true prefixVisible; showPrefixInput is the
        // free-text case, used when the prefix has no options.
        if ((j & 0x404000000L) != 0L) {
            if (customerInfo != null) {
                prefixHasOptions = customerInfo.getPrefixHasOptions();
            } else {
                prefixHasOptions = false;
            }
            showPrefixInput = (j & 0x4000000L) != 0L && !prefixHasOptions;
        } else {
            prefixHasOptions = false;
            showPrefixInput = false;
        }
        // This bit is set when changePassword was false, and changeEmail is then read again so the
        // current-password rule is correct even when the 0x49 block kept its default. For example,
        // with only 0x10 dirty, changePassword false and the e-mail getter true, the field is
        // shown.
        if ((j & 0x2000000000000L) != 0L) {
            if (customerInfo != null) {
                changeEmail = customerInfo.getGdprChecked();
            }
            if ((j & 0x49L) != 0L) {
                j |= !changeEmail ? 2048L : 4096L;
            }
        }
        long customerInfoFlags = j & 0x41L;
        int gdprDownloadVisibility;
        int prefixInputVisibility;
        int gdprTncVisibility;
        int suffixInputVisibility;
        int prefixOptionsVisibility;
        int suffixOptionsVisibility;
        // Each derived flag is forced false when its section is hidden, so gdprEnabled false hides
        // both the download button and the terms checkbox whatever their own getters return.
        if (customerInfoFlags != 0L) {
            if (!gdprEnabled) {
                gdprDownloadEnabled = false;
            }
            if (!suffixVisible) {
                suffixHasOptions = false;
            }
            if (!suffixVisible) {
                showSuffixInput = false;
            }
            if (!prefixVisible) {
                showPrefixInput = false;
            }
            if (!prefixVisible) {
                prefixHasOptions = false;
            }
            if (!gdprEnabled) {
                gdprTncEnabled = false;
            }
            if (customerInfoFlags != 0L) {
                j |= gdprDownloadEnabled ? 268435456L : 134217728L;
            }
            if ((j & 0x41L) != 0L) {
                j |= suffixHasOptions ? 4294967296L : 2147483648L;
            }
            if ((j & 0x41L) != 0L) {
                j |= showSuffixInput ? 1024L : 512L;
            }
            if ((j & 0x41L) != 0L) {
                j |= showPrefixInput ? 281474976710656L : 140737488355328L;
            }
            if ((j & 0x41L) != 0L) {
                j |= prefixHasOptions ? 256L : 128L;
            }
            if ((j & 0x41L) != 0L) {
                j |= gdprTncEnabled ? 16777216L : 8388608L;
            }
            gdprDownloadVisibility = gdprDownloadEnabled ? 0 : 8;
            suffixOptionsVisibility = suffixHasOptions ? 0 : 8;
            suffixInputVisibility = showSuffixInput ? 0 : 8;
            prefixInputVisibility = showPrefixInput ? 0 : 8;
            prefixOptionsVisibility = prefixHasOptions ? 0 : 8;
            gdprTncVisibility = gdprTncEnabled ? 0 : 8;
        } else {
            gdprDownloadVisibility = 0;
            gdprTncVisibility = 0;
            suffixInputVisibility = 0;
            prefixInputVisibility = 0;
            prefixOptionsVisibility = 0;
            suffixOptionsVisibility = 0;
        }
        long passwordFlags = j & 0x59L;
        int currentPasswordVisibility;
        // For example, changePassword false and changeEmail false give 8, which hides the field;
        // either one true gives 0.
        if (passwordFlags != 0L) {
            // The current password is asked for when either the password or the e-mail changes
            if (!changePassword) {
                currentPasswordNeeded = changeEmail;
            }
            if (passwordFlags != 0L) {
                j |= currentPasswordNeeded ? 16384L : 8192L;
            }
            currentPasswordVisibility = currentPasswordNeeded ? 0 : 8;
        } else {
            currentPasswordVisibility = 0;
        }
        // The e-mail switch and layout are written for the object bit, a full rebind or property
        // bit 0x8.
        if ((j & 0x49L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.changeEmailSwitch, changeEmail);
            emailLayout.setVisibility(emailVisibility);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers; replacing
        // the customer info does not attach them again.
        if ((j & 0x40L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.changeEmailSwitch, null, agreeCallback);
            CompoundButtonBindingAdapter.setListeners(this.changePasswordSwitch, null, subscribeCallback);
            gdprDownloadButton.setOnClickListener(submitClickListener);
            CompoundButtonBindingAdapter.setListeners(gdprTncCheckbox, null, downloadCallback);
            AdapterViewBindingAdapter.setOnItemSelectedListener(genderSpinner, null, null, genderCallback);
            TextViewBindingAdapter.setTextWatcher(prefixEdit, null, null, null, prefixCallback);
            firstNameEdit.setOnClickListener(firstNameClickListener);
            TextViewBindingAdapter.setTextWatcher(firstNameEdit, null, null, null, firstNameCallback);
            TextViewBindingAdapter.setTextWatcher(middleNameEdit, null, null, null, middleNameCallback);
            TextViewBindingAdapter.setTextWatcher(lastNameEdit, null, null, null, lastNameCallback);
            TextViewBindingAdapter.setTextWatcher(suffixEdit, null, null, null, suffixCallback);
            TextViewBindingAdapter.setTextWatcher(birthdateEdit, null, null, null, birthdateCallback);
            TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, emailCallback);
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(addressEdit, null, null, null, addressCallback);
            TextViewBindingAdapter.setTextWatcher(cityEdit, null, null, null, cityCallback);
            TextViewBindingAdapter.setTextWatcher(stateEdit, null, null, null, stateCallback);
            TextViewBindingAdapter.setTextWatcher(zipEdit, null, null, null, zipCallback);
            saveButton.setOnClickListener(downloadClickListener);
        }
        // Property bit 0x10 reaches here and the current-password block, but not the e-mail
        // switch.
        if ((j & 0x51L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.changePasswordSwitch, changePassword);
            this.confirmPasswordLayout.setVisibility(passwordVisibility);
            newPasswordLayout.setVisibility(passwordVisibility);
        }
        if ((j & 0x59L) != 0L) {
            this.currentPasswordLayout.setVisibility(currentPasswordVisibility);
        }
        // All text and section visibilities are rewritten together when the object changes or on a
        // full rebind; the gender value is used as the spinner's selected position.
        if ((j & 0x41L) != 0L) {
            this.dobLayout.setVisibility(dobVisibility);
            gdprDownloadButton.setVisibility(gdprDownloadVisibility);
            gdprTncCheckbox.setVisibility(gdprTncVisibility);
            genderLabel.setVisibility(genderVisibility);
            AdapterViewBindingAdapter.setSelectedItemPosition(genderSpinner, gender);
            genderSpinner.setVisibility(genderVisibility);
            scrollView.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(prefixEdit, suffixValue);
            TextViewBindingAdapter.setText(firstNameEdit, dobValue);
            TextViewBindingAdapter.setText(middleNameEdit, taxValue);
            TextViewBindingAdapter.setText(lastNameEdit, mobile);
            TextViewBindingAdapter.setText(suffixEdit, email);
            TextViewBindingAdapter.setText(birthdateEdit, currentPassword);
            TextViewBindingAdapter.setText(emailEdit, newPassword);
            TextViewBindingAdapter.setText(phoneEdit, confirmPassword);
            TextViewBindingAdapter.setText(addressEdit, prefixValue);
            TextViewBindingAdapter.setText(cityEdit, firstName);
            TextViewBindingAdapter.setText(stateEdit, middleName);
            TextViewBindingAdapter.setText(zipEdit, lastName);
            middleNameLayout.setVisibility(middleNameVisibility);
            mobileLayout.setVisibility(mobileVisibility);
            prefixLayout.setVisibility(prefixInputVisibility);
            prefixLabel.setVisibility(prefixOptionsVisibility);
            prefixSpinner.setVisibility(prefixOptionsVisibility);
            suffixLayout.setVisibility(suffixInputVisibility);
            suffixLabel.setVisibility(suffixOptionsVisibility);
            suffixSpinner.setVisibility(suffixOptionsVisibility);
            taxLayout.setVisibility(taxVisibility);
        }
        // Property bit 0x20 alone rewrites only the checkbox state.
        if ((j & 0x61L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(gdprTncCheckbox, gdprTncChecked);
        }
        // Shares its mask with the consent block at the top, so progressVisibility is always
        // computed before it is applied here.
        if ((j & 0x44L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onCustomerInfoChanged((CustomerFormConfig2) object, i);
            default:
                return false;
        }
    }

    /**
     * Maps the property id to a dirty bit: 0 to 0x1, 30 to 0x8, 25 to 0x10 and 44 to 0x20. Any
     * other id returns false. For example, id 25 sets 0x10, so the next pass rewrites the password
     * switch and layouts. This method does not request a rebind itself.
     */
    public final boolean onCustomerInfoChanged(CustomerFormConfig2 object, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 30) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 25) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i != 44) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = true;
        switch (i) {
            case 1:
                // Both the presenter and customer info must be set; otherwise the tap on
                // firstNameEdit does nothing. The picker receives the current birth-date text and
                // its format.
                AccountPresenter presenter = this.presenter;
                CustomerFormConfig2 customerInfo = this.customerInfo;
                if (presenter == null) {
                    z = false;
                }
                if (z && customerInfo != null) {
                    presenter.showDatePicker(view, customerInfo.getDobValue(), customerInfo.getDateFormat());
                    return;
                }
                return;
            case 2:
                // The presenter's context is used for both the permission check and the download,
                // so a null presenter makes the tap a no-op.
                AccountPresenter presenter2 = this.presenter;
                if (presenter2 == null) {
                    z = false;
                }
                if (z) {
                    // A result of 0 means the permission is granted. Otherwise the permission is
                    // requested, which is only possible at API 23 and above; the result arrives
                    // with request code 1003, and granted, the activity taps again.
                    if (ContextCompat.checkSelfPermission(presenter2.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            presenter2.getContext().requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1003);
                            return;
                        }
                        return;
                    } else {
                        // The download URL joins the Retrofit client's base URL, a fixed path and
                        // the stored customer token as a query value; the file name comes from a
                        // string resource, and the type is set as PDF.
                        DocumentViewer.downloadFile(presenter2.getContext(), ApiClientHolder.getRetrofit().baseUrl() + "gdpr/pdf/GetCustomerinfo?customerToken=" + DeviceUtils.AlertHelper.getCustomerToken(presenter2.getContext()), presenter2.getContext().getString(StringResourceIds.customer_information_file_name), "application/pdf");
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                // Validation receives the whole CustomerFormConfig2, which the inverse listeners
                // have kept in step with the user's edits; without a presenter or customer info
                // the tap is ignored.
                AccountPresenter presenter3 = this.presenter;
                CustomerFormConfig2 customerInfo2 = this.customerInfo;
                if (presenter3 == null) {
                    z = false;
                }
                if (z && customerInfo2 != null) {
                    presenter3.validateAccountInfo(customerInfo2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
