/*
 * Binds a supplier contact form to a `Supplier`, its default `Address` and a loading flag, and
 * handles the form's clear and save clicks. The setters and `onFieldChange` only record what
 * changed, as bits in `androidDataBindingDirtyFlags`, and then ask for a rebind. `executeBindings`
 * later takes those bits, computes text, spinner entries, selection and visibilities from the
 * current fields, and writes only to the views whose bits are set. The `Address` is observed
 * through `updateRegistration`, so edits to it come back through `onFieldChange`. On save,
 * `onClick` checks each required field on the presenter's bottom sheet, shows or clears its error,
 * and passes the `Supplier` to the presenter only when every check passes.
 */
package app.modules.supplier.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.supplier.Address;
import app.supplier.Period;
import app.supplier.Supplier;
import app.supplier.SupplierUnit;
import app.ui.generated.callback.ClickListener;
import app.ui.binding3.ContactFormBinding;
import app.ui.binding3.QuoteFieldWatcherA;
import app.ui.binding3.QuoteFieldWatcherC;
import app.ui.binding3.QuoteFieldWatcherD;
import app.ui.binding3.QuoteFieldWatcherE;
import app.ui.binding3.QuoteFieldWatcherF;
import app.util.OnClickListenerFactory;
import app.quote.ui.SupplierInfoPresenter;
import app.supplier.ui.SupplierInfoBottomSheet;
import common.util.CharSequenceUtils;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public class ProfileView extends ContactFormBindingBase implements ClickListener.ClickHandler {
  /**
   * A null value means the layout has no included sub-layouts for `mapBindings` to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps view ids that have no binding expressions to their slot in the bindings array (20 to 33).
   * Slots 0 to 19 are the bound views, which `mapBindings` finds by their layout tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.first_name_til, 20);
    sViewsWithIds.put(ViewIds.last_name_til, 21);
    sViewsWithIds.put(ViewIds.role_designation_til, 22);
    sViewsWithIds.put(ViewIds.response_time_heading, 23);
    sViewsWithIds.put(ViewIds.time_from_til, 24);
    sViewsWithIds.put(ViewIds.time_to_til, 25);
    sViewsWithIds.put(ViewIds.telephone_til, 26);
    sViewsWithIds.put(ViewIds.email_til, 27);
    sViewsWithIds.put(ViewIds.city_til, 28);
    sViewsWithIds.put(ViewIds.state_error, 29);
    sViewsWithIds.put(ViewIds.country_heading, 30);
    sViewsWithIds.put(ViewIds.country_sp, 31);
    sViewsWithIds.put(ViewIds.address_til, 32);
    sViewsWithIds.put(ViewIds.zip_til, 33);
  }

  /**
   * Routes clicks on `clearButton` to `onClick` with source id 1, which closes the presenter's
   * fragment.
   */
  public final View.OnClickListener clearClickListener;
  /**
   * Routes clicks on `saveButton` to `onClick` with source id 2, which runs the field checks and
   * the save.
   */
  public final View.OnClickListener saveClickListener;
  public final RelativeLayout rootLayout;
  public final AppCompatImageView clearButton;
  public final TextInputEditText firstNameEdit;
  public final TextInputEditText lastNameEdit;
  public final TextInputEditText roleDesignationEdit;
  public final ProgressBar progressBar;
  public final TextInputEditText displayNameEdit;
  public final TextInputEditText timeFromEdit;
  public final TextInputEditText timeToEdit;
  public final TextInputEditText telephoneEdit;
  public final TextInputEditText emailEdit;
  public final TextInputEditText addressEdit;
  /**
   * Inverse listeners that carry user edits from the text fields back into the bound data. They
   * are attached as text watchers only in the `invalidateAll` pass of `executeBindings`.
   */
  public InverseBindingListener firstNameListener = new FirstNameCallback(this);
  public InverseBindingListener mainListener = new MainCallback(this);
  public InverseBindingListener firstNameEditListener = new FirstNameEditCallback(this);
  public InverseBindingListener lastNameEditListener = new LastNameEditCallback(this);
  public InverseBindingListener roleDesignationEditListener = new QuoteFieldWatcherA((ContactFormBinding) this);
  public InverseBindingListener timeFromEditListener = new QuoteFieldWatcherC((ContactFormBinding) this);
  public InverseBindingListener timeToEditListener = new QuoteFieldWatcherD((ContactFormBinding) this);
  public InverseBindingListener telephoneEditListener = new QuoteFieldWatcherE((ContactFormBinding) this);
  public InverseBindingListener emailEditListener = new QuoteFieldWatcherF((ContactFormBinding) this);
  public InverseBindingListener cityEditListener = new NoopClickHandler(this);
  public InverseBindingListener addressEditListener = new PaymentSubscriber2(this);
  /**
   * Pending-change bits, all guarded by `this`. 0x1 is a whole-address change, 0x2 is loading, 0x4
   * is data, 0x8 is the presenter, 0x10 is address field 3, and 0x20 is a full rebind. Starting at
   * -1 marks everything dirty until the constructor's `invalidateAll` narrows it to 0x20.
   */
  public long androidDataBindingDirtyFlags = -1L;

  /**
   * Builds the bindings array of 34 slots from the inflated root, then hands it to the private
   * constructor that casts each slot to its view type.
   */
  public ProfileView(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 34, INCLUDES, sViewsWithIds));
  }

  /**
   * The `1` passed to the superclass is the number of observable local fields. Only the `Address`
   * at local id 0 is registered, in `executeBindings`.
   */
  private ProfileView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextInputEditText) bindings[16],
        (TextInputLayout) bindings[32],
        (TextInputLayout) bindings[28],
        (AppCompatTextView) bindings[30],
        (AppCompatSpinner) bindings[31],
        (TextInputEditText) bindings[10],
        (TextInputLayout) bindings[27],
        (TextInputLayout) bindings[20],
        (TextInputLayout) bindings[21],
        (AppCompatTextView) bindings[23],
        (TextInputLayout) bindings[22],
        (NestedScrollView) bindings[2],
        (AppCompatTextView) bindings[29],
        (AppCompatTextView) bindings[12],
        (AppCompatSpinner) bindings[13],
        (TextInputLayout) bindings[14],
        (Button) bindings[18],
        (TextInputLayout) bindings[26],
        (TextInputLayout) bindings[24],
        (TextInputLayout) bindings[25],
        (AppCompatSpinner) bindings[8],
        (TextInputLayout) bindings[33]
    );
    // Clearing the tags drops the markers `mapBindings` used to find the bound views, so later tag
    // lookups on them start empty.
    this.nameEditText.setTag(null);
    this.secondEditText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clearButton = (AppCompatImageView) bindings[1];
    this.clearButton.setTag(null);
    this.firstNameEdit = (TextInputEditText) bindings[11];
    this.firstNameEdit.setTag(null);
    this.lastNameEdit = (TextInputEditText) bindings[15];
    this.lastNameEdit.setTag(null);
    this.roleDesignationEdit = (TextInputEditText) bindings[17];
    this.roleDesignationEdit.setTag(null);
    this.progressBar = (ProgressBar) bindings[19];
    this.progressBar.setTag(null);
    this.displayNameEdit = (TextInputEditText) bindings[3];
    this.displayNameEdit.setTag(null);
    this.timeFromEdit = (TextInputEditText) bindings[4];
    this.timeFromEdit.setTag(null);
    this.timeToEdit = (TextInputEditText) bindings[5];
    this.timeToEdit.setTag(null);
    this.telephoneEdit = (TextInputEditText) bindings[6];
    this.telephoneEdit.setTag(null);
    this.emailEdit = (TextInputEditText) bindings[7];
    this.emailEdit.setTag(null);
    this.addressEdit = (TextInputEditText) bindings[9];
    this.addressEdit.setTag(null);
    this.scrollView.setTag(null);
    this.label.setTag(null);
    this.secondSpinner.setTag(null);
    this.seventhLayout.setTag(null);
    this.saveButton.setTag(null);
    this.thirdSpinner.setTag(null);
    // Both listeners must exist before `invalidateAll`, because the first `executeBindings` pass
    // attaches them to the clear and save buttons.
    this.clearClickListener = OnClickListenerFactory.create(
        root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
    this.saveClickListener = new ClickListener(this, 2);
    // Schedules the first bind with only 0x20 set. Every mask in `executeBindings` includes 0x20,
    // so all views get filled and every listener gets attached.
    this.invalidateAll();
  }

  /**
   * Static accessors that return the view references held by a given binding. Each one reads only
   * the final field set in the constructor.
   */
  public static TextInputEditText getFirstNameEdit(ProfileView binding) {
    return binding.firstNameEdit;
  }

  public static TextInputEditText getLastNameEdit(ProfileView binding) {
    return binding.lastNameEdit;
  }

  public static TextInputEditText getRoleDesignationEdit(ProfileView binding) {
    return binding.roleDesignationEdit;
  }

  public static TextInputEditText getDisplayNameEdit(ProfileView binding) {
    return binding.displayNameEdit;
  }

  public static TextInputEditText getTimeFromEdit(ProfileView binding) {
    return binding.timeFromEdit;
  }

  public static TextInputEditText getTimeToEdit(ProfileView binding) {
    return binding.timeToEdit;
  }

  public static TextInputEditText getTelephoneEdit(ProfileView binding) {
    return binding.telephoneEdit;
  }

  public static TextInputEditText getEmailEdit(ProfileView binding) {
    return binding.emailEdit;
  }

  public static TextInputEditText getAddressEdit(ProfileView binding) {
    return binding.addressEdit;
  }

  @Override
  public void setData(Supplier data) {
    this.data = data;
    // The flags are read and cleared under the same lock in `executeBindings`. A bit set while a
    // bind is running is therefore kept for the next pass rather than lost.
    synchronized(this) {
      this.androidDataBindingDirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(SupplierInfoPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.androidDataBindingDirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLoading(Boolean data) {
    this.loading = data;
    synchronized(this) {
      this.androidDataBindingDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.androidDataBindingDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 forces a re-bind of every view
      this.androidDataBindingDirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDetailsChange((Address) object, fieldId);
    }
    return false;
  }

  /**
   * A whole-object change (field id 0) sets 0x1, which refreshes the address texts and state
   * visibilities. Field id 3 sets 0x10, which passes only mask 0x35. For example, with only 0x10
   * pending, the label, spinner and `seventhLayout` visibilities are recomputed while the address
   * texts are left as they are. Returning true tells the caller a rebind is needed.
   */
  public final boolean onDetailsChange(Address Details, int fieldId) {
    if (fieldId == 0 /* BR._all */) {
      synchronized(this) {
        this.androidDataBindingDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        this.androidDataBindingDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking the bits and zeroing them together means a setter called during this pass sets fresh
    // bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = this.androidDataBindingDirtyFlags;
      this.androidDataBindingDirtyFlags = 0L;
    }
    Boolean fragInfo = this.loading;
    Supplier appStateData = this.data;
    SupplierInfoPresenter generatedViewModel = this.viewModel;

    // Mask 0x22 means the loading flag changed or a full rebind is pending.
    long loadingFlags = dirtyFlags & 0x22L;
    int progressVisibility;
    boolean saveEnabled;
    if (loadingFlags != 0L) {
      // `safeUnbox` turns a null `Boolean` into false. With loading null, the progress bar gets 8
      // (hidden) and save is enabled.
      boolean flagForView = ViewDataBinding.safeUnbox(fragInfo);
      if (loadingFlags != 0L) {
        if (flagForView) {
          dirtyFlags |= 0x2000L;
        } else
          dirtyFlags |= 0x1000L;
      }
      saveEnabled = !flagForView;
      // 0 shows the progress bar, 8 hides it
      progressVisibility = flagForView ? 0 : 8;
    } else {
      // These defaults are never applied, because the same mask guards the view writes below.
      progressVisibility = 0;
      saveEnabled = false;
    }

    String addressEmail;
    String addressCity;
    String addressRegion;
    String addressTelephone;
    String lastName;
    String addressPostcode;
    String roleName;
    String addressStreet;
    String firstName;
    String timeFrom;
    int contentVisibility;
    int stateTilVisibility;
    int selectedUnitIndex;
    String timeTo;
    int stateSpinnerVisibility;
    ArrayList<String> unitLabelList;
    // Mask 0x35 covers the data, a whole-address change, address field 3 and a full rebind.
    // Together these are every input to the values computed in this block.
    if ((dirtyFlags & 0x35L) != 0L) {
      // Supplier-level values (names, role, response time, unit list) are recomputed only when the
      // data itself changed or on a full rebind.
      long dataFlags = dirtyFlags & 0x24L;
      if (dataFlags != 0L) {
        Period responseTime;
        if (appStateData != null) {
          unitLabelList = new ArrayList<>();
          Iterable<SupplierUnit> units = appStateData.units;
          if (units != null) {
            int count = 0;
            // Builds the spinner labels in unit order and records the index of the unit whose code
            // equals `responseTimeUnit`, comparing case-sensitively. For units [min, hour, day]
            // and `responseTimeUnit` "hour", `selectedIndex` becomes 1. If nothing matches, the
            // previous `selectedIndex` stays. If several match, the last one wins.
            for (SupplierUnit each : units) {
              // adding label for spinner
              unitLabelList.add(each.label);
              // setting selected index in Supplier object
              if (StringsKt.equals(appStateData.responseTimeUnit, each.unit, false)) {
                appStateData.selectedIndex = count;
              }
              count++;
            }
          }
          roleName = appStateData.role;
          selectedUnitIndex = appStateData.selectedIndex;
          firstName = appStateData.firstName;
          lastName = appStateData.lastName;
          responseTime = appStateData.responseDetails;
        } else {
          roleName = null;
          firstName = null;
          lastName = null;
          unitLabelList = null;
          responseTime = null;
          selectedUnitIndex = 0;
        }

        // A null supplier hides the whole scrolling content (8). A present supplier shows it (0).
        boolean dataMany = appStateData == null;
        if (dataFlags != 0L) {
          if (dataMany) {
            dirtyFlags |= 0x200L;
          } else
            dirtyFlags |= 0x100L;
        }

        // A missing response period leaves both time fields null, and `setText` then shows them
        // empty.
        if (responseTime != null) {
          timeFrom = responseTime.from;
          timeTo = responseTime.to;
        } else {
          timeTo = null;
          timeFrom = null;
        }

        // 8 for hide, 0 for show
        contentVisibility = dataMany ? 8 : 0;
      } else {
        roleName = null;
        firstName = null;
        lastName = null;
        unitLabelList = null;
        timeTo = null;
        timeFrom = null;
        selectedUnitIndex = 0;
        contentVisibility = 0;
      }

      // The address is re-registered on every pass through this block. Observation therefore
      // follows whichever `Address` the current supplier holds, and a null supplier stops
      // observing it.
      Address address;
      if (appStateData != null) {
        address = appStateData.defaultAddress;
      }
      else {
        address = null;
      }
      updateRegistration(0, address);
      // Address texts are read only for mask 0x25. A field-3-only change (0x10) skips them, and
      // the null values are not written, because the write below uses the same mask.
      if ((dirtyFlags & 0x25L) != 0L && address != null) {
        addressStreet = address.street;
        addressRegion = address.region;
        addressTelephone = address.telephone;
        addressCity = address.city;
        addressEmail = address.email;
        addressPostcode = address.postcode;
      } else {
        addressRegion = null;
        addressPostcode = null;
        addressStreet = null;
        addressTelephone = null;
        addressCity = null;
        addressEmail = null;
      }

      boolean addressIsDefault;
      // The address's `defaultAddress` flag chooses which state input is shown. A null address
      // counts as false, which shows `seventhLayout` and hides the spinner pair.
      if (address != null) {
        addressIsDefault = address.defaultAddress;
      } else {
        addressIsDefault = false;
      }

      if ((dirtyFlags & 0x35L) != 0L) {
        if (addressIsDefault) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
        }
      }
      // the spinner pair and seventhLayout are never visible together
      stateTilVisibility = addressIsDefault ? 8 : 0;
      stateSpinnerVisibility = addressIsDefault ? 0 : 8;
    } else {
      addressEmail = null;
      addressCity = null;
      addressRegion = null;
      addressTelephone = null;
      lastName = null;
      addressPostcode = null;
      roleName = null;
      addressStreet = null;
      timeTo = null;
      firstName = null;
      timeFrom = null;
      contentVisibility = 0;
      unitLabelList = null;
      stateSpinnerVisibility = 0;
      stateTilVisibility = 0;
      selectedUnitIndex = 0;
    }

    // Pushes the address strings into their fields. `setText` is expected to skip a write when the
    // text is already equal, which avoids resetting the cursor during typing.
    if ((dirtyFlags & 0x25L) != 0L) {
      TextViewBindingAdapter.setText(this.nameEditText, addressStreet);
      TextViewBindingAdapter.setText(this.secondEditText, addressEmail);
      TextViewBindingAdapter.setText(this.firstNameEdit, addressCity);
      TextViewBindingAdapter.setText(this.lastNameEdit, addressRegion);
      TextViewBindingAdapter.setText(this.roleDesignationEdit, addressPostcode);
      TextViewBindingAdapter.setText(this.addressEdit, addressTelephone);
    }
    // Runs only on a full rebind, so watchers, click listeners and the root tint are attached
    // once, not on every data change.
    if ((0x20L & dirtyFlags) != 0L) {
      // set callbacks
      TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, firstNameListener);
      TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, mainListener);

      RelativeLayout layout = rootLayout;
      ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
      // Tints the root layout with the shared `TINT_COLOR`.
      Tints.BindingAdapters.setTint(layout, ValidationUtils.TINT_COLOR);

      this.clearButton.setOnClickListener(clearClickListener);
      TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameEditListener);
      TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameEditListener);
      TextViewBindingAdapter.setTextWatcher(this.roleDesignationEdit, null, null, null, roleDesignationEditListener);

      TextViewBindingAdapter.setTextWatcher(this.displayNameEdit, null, null, null, timeFromEditListener);
      TextViewBindingAdapter.setTextWatcher(this.timeFromEdit, null, null, null, timeToEditListener);
      TextViewBindingAdapter.setTextWatcher(this.timeToEdit, null, null, null, telephoneEditListener);
      TextViewBindingAdapter.setTextWatcher(this.telephoneEdit, null, null, null, emailEditListener);

      TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, cityEditListener);
      TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressEditListener);

      this.saveButton.setOnClickListener(saveClickListener);
    }
    if ((0x22L & dirtyFlags) != 0L) {
      // With loading true, the progress bar is shown (0) and save is disabled. With loading false,
      // the bar is hidden (8) and save is enabled.
      this.progressBar.setVisibility(progressVisibility);
      // saveButton is disabled while loading
      this.saveButton.setEnabled(saveEnabled);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
      TextViewBindingAdapter.setText(this.displayNameEdit, firstName);
      TextViewBindingAdapter.setText(this.timeFromEdit, lastName);
      TextViewBindingAdapter.setText(this.timeToEdit, roleName);
      TextViewBindingAdapter.setText(this.telephoneEdit, timeFrom);
      TextViewBindingAdapter.setText(this.emailEdit, timeTo);
      // Supplier values are written only under mask 0x24, matching the mask that computed them
      // above.
      this.scrollView.setVisibility(contentVisibility);

      // set data for spinner
      AbsSpinner spinner = this.thirdSpinner;
      // An existing adapter is reused with the new list. A null list, which happens when there is
      // no supplier, removes the adapter.
      AbsSpinnerBindingAdapter.setEntries(spinner, unitLabelList);

      // Runs after `setEntries`, so the index refers to the new list. With a null supplier the
      // index is 0.
      AdapterViewBindingAdapter.setSelection(this.thirdSpinner, selectedUnitIndex);
    }
    // Applies the state-input visibilities whenever the address or its field 3 changed. An edit to
    // that field alone can thus switch the form between the spinner pair and the text layout.
    if ((dirtyFlags & 0x35L) != 0L) {
      this.label.setVisibility(stateSpinnerVisibility);
      this.secondSpinner.setVisibility(stateSpinnerVisibility);
      this.seventhLayout.setVisibility(stateTilVisibility);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // user clear view click
        SupplierInfoPresenter generatedViewModel = this.viewModel;
        if (generatedViewModel != null) {
          generatedViewModel.fragment.close(false);
        }
        break;
      }
      case 2: {
        // user save data action
        final SupplierInfoPresenter generatedViewModel = this.viewModel;
        // Save needs both the presenter and the supplier. With a presenter but a null supplier,
        // the first-name check throws a `NullPointerException`.
        final Supplier androidDataBindingDataData = this.data;
        if (generatedViewModel != null) {

          String selectedName = null;

          Supplier data1 = androidDataBindingDataData;
          SupplierInfoBottomSheet contextFragment = generatedViewModel.fragment;

          // Every check below runs even after a failure, so all missing fields show their errors
          // at once. Each failing field requests focus, so the last one in form order keeps it.
          // For example, with city and zip both blank, zip ends up focused.
          boolean validFlag = true;
          // first name check
          if (data1.firstName == null || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.firstName).toString())) {
            TextInputLayout firstNameTil = contextFragment.getBinding().firstNameTil;
            // The error text is the field's label string, a space, then the "is required" string,
            // set as the error on that layout.
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(firstNameTil,
                "context.mContentViewBinding.firstNameTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.first_name, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                firstNameTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            // Highlighting needs the fragment's context. If the fragment is not attached, a
            // `NullPointerException` is thrown here and the remaining checks do not run.
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().firstNameTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().firstNameTil.requestFocus();
            validFlag = false;
          } else {
            // A passing field has its error cleared, so errors from an earlier failed save go away
            // once the field is fixed.
            contextFragment.getBinding().firstNameTil.setError(null);
          }
          // last name check
          if (data1.lastName == null || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.lastName).toString())) {
            TextInputLayout lastNameTil = contextFragment.getBinding().lastNameTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(lastNameTil,
                "context.mContentViewBinding.lastNameTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.last_name, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                lastNameTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().lastNameTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().lastNameTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().lastNameTil.setError(null);
          }
          // role check
          if (data1.role == null || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.role).toString())) {
            TextInputLayout roleDesignationTil = contextFragment.getBinding().roleDesignationTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(roleDesignationTil,
                "context.mContentViewBinding.roleDesignationTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.role_designation, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                roleDesignationTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().roleDesignationTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().roleDesignationTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().roleDesignationTil.setError(null);
          }
          // time from check
          if (data1.responseDetails == null || data1.responseDetails.from == null
              || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.responseDetails.from).toString())) {
            TextInputLayout timeFromTil = contextFragment.getBinding().timeFromTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(timeFromTil,
                "context.mContentViewBinding.timeFromTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.from, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                timeFromTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().timeFromTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().timeFromTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().timeFromTil.setError(null);
          }
          // time to check
          if (data1.responseDetails == null || data1.responseDetails.to == null
              || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.responseDetails.to).toString())) {
            TextInputLayout timeToTil = contextFragment.getBinding().timeToTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(timeToTil,
                "context.mContentViewBinding.timeToTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.to, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                timeToTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().timeToTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().timeToTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().timeToTil.setError(null);
          }
          // telephone check
          if (data1.defaultAddress == null || data1.defaultAddress.telephone == null
              || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.defaultAddress.telephone).toString())) {
            TextInputLayout telephoneTil = contextFragment.getBinding().telephoneTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(telephoneTil,
                "context.mContentViewBinding.telephoneTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.contact_number, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                telephoneTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().telephoneTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().telephoneTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().telephoneTil.setError(null);
          }
          // email check
          if (data1.defaultAddress == null || data1.defaultAddress.email == null
              || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.defaultAddress.email).toString())) {
            TextInputLayout emailTil = contextFragment.getBinding().emailTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(emailTil,
                "context.mContentViewBinding.emailTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.email, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                emailTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().emailTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().emailTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().emailTil.setError(null);
          }
          // city check
          if (data1.defaultAddress == null || data1.defaultAddress.city == null
              || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.defaultAddress.city).toString())) {
            TextInputLayout cityTil = contextFragment.getBinding().cityTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(cityTil,
                "context.mContentViewBinding.cityTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.city, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                cityTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().cityTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().cityTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().cityTil.setError(null);
          }
          // state/province check
          if (data1.countryData.get(data1.getDefaultCountryIndex()).isStateRequired()) {
            Address defaultAddress = data1.defaultAddress;
            if (defaultAddress == null) {
              throw new NullPointerException();
            }
            // When `isDefaultAddress()` returns true, the region check is skipped and any old
            // error on `seventhLayout` is cleared.
            if (!defaultAddress.isDefaultAddress()) {
              String region = defaultAddress.region;
              String trimmedRegion;
              if (region != null) {
                trimmedRegion = StringsKt.trim((CharSequence) region).toString();
              } else {
                trimmedRegion = null;
              }
              if (trimmedRegion == null) {
                throw new NullPointerException();
              }
              if (StringsKt.isBlank(trimmedRegion)) {
                TextInputLayout stateTil = contextFragment.getBinding().seventhLayout;
                StringBuilder errorMessage = CharSequenceUtils.createBuilder(stateTil,
                    "context.mContentViewBinding.stateTil");
                CharSequenceUtils.appendString(contextFragment, StringResourceIds.state_province, errorMessage, " ");
                CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required,
                    errorMessage, stateTil);
                ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
                Context context1 = contextFragment.getContext();
                if (context1 == null) {
                  throw new NullPointerException();
                }
                TextInputLayout focusTil = contextFragment.getBinding().seventhLayout;
                validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().seventhLayout.requestFocus();
                validFlag = false;
              } else {
                contextFragment.getBinding().seventhLayout.setError(null);
              }
            } else {
              contextFragment.getBinding().seventhLayout.setError(null);
            }
          } else {
            // Countries that need no state always clear the state error, even if it was set by an
            // earlier save.
            contextFragment.getBinding().seventhLayout.setError(null);
          }
          // address check
          if (data1.defaultAddress == null || data1.defaultAddress.street == null
              || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.defaultAddress.street).toString())) {
            TextInputLayout addressTil = contextFragment.getBinding().addressTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(addressTil,
                "context.mContentViewBinding.addressTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.address, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                addressTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().addressTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().addressTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().addressTil.setError(null);
          }
          // zip check
          if (data1.defaultAddress == null || data1.defaultAddress.postcode == null
              || StringsKt.isBlank(StringsKt.trim((CharSequence) data1.defaultAddress.postcode).toString())) {
            TextInputLayout zipTil = contextFragment.getBinding().zipTil;
            StringBuilder errorMessage = CharSequenceUtils.createBuilder(zipTil,
                "context.mContentViewBinding.zipTil");
            CharSequenceUtils.appendString(contextFragment, StringResourceIds.zip_postal_code, errorMessage, " ");
            CharSequenceUtils.appendStringAsError(contextFragment, StringResourceIds.is_required, errorMessage,
                zipTil);
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            Context context1 = contextFragment.getContext();
            if (context1 == null) {
              throw new NullPointerException();
            }
            TextInputLayout focusTil = contextFragment.getBinding().zipTil;
            validationHelper.highlightField(context1, focusTil);
            contextFragment.getBinding().zipTil.requestFocus();
            validFlag = false;
          } else {
            contextFragment.getBinding().zipTil.setError(null);
          }

          // only a fully valid form is handed to the presenter
          if (validFlag) {
            ArrayList<SupplierUnit> unitsList = data1.units;
            if (unitsList != null) {
              Spinner spinner1 = generatedViewModel.fragment.getBinding().thirdSpinner;
              int position = spinner1.getSelectedItemPosition();
              if (position >= 0 && position < unitsList.size()) {
                SupplierUnit dataName = unitsList.get(position);
                if (dataName != null) {
                  selectedName = dataName.unit;
                }
              }
            }
            data1.responseTimeUnit = selectedName;
            // Hands the updated supplier to the presenter. `responseTimeUnit` is overwritten just
            // before this, even when it ends up null.
            generatedViewModel.loadSupplierInfo(data1);
          }
        }
        break;
      }
    }
  }

}
