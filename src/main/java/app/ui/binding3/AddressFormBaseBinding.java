/*
 * Holds the views of an address-entry form together with the three values its layout binds to: a
 * CompanyOverview model, a CompanyOverviewPresenter and a loading flag. The class is abstract. A
 * concrete binding locates the views in the inflated layout, passes them to the constructor in a
 * fixed order, and implements the setters for the three bindable values. The constructor keeps the
 * edit fields, divider, scroll view, save button and root layout as final fields. Headings, input
 * layouts, the button row and the footer views are accepted as arguments but not stored, so code
 * holding this type cannot reach them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.supplier.CompanyOverview;
import app.quote.ui.CompanyOverviewPresenter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputEditText stateInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText address2Input;

  @NonNull
  public final TextInputEditText address3Input;

  @NonNull
  public final TextInputEditText companyInput;

  /**
   * These bindable values are public and mutable. Assigning one directly bypasses the abstract
   * setters declared below, which are the entry points a subclass implements.
   */
  @Bindable
  public CompanyOverview addressModel;

  @Bindable
  public CompanyOverviewPresenter addressFragment;

  @Bindable
  public Boolean loading;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its slots for observed
   * fields. The arguments are positional and many share a type, so a subclass must pass its mapped
   * views in exactly this order or fields will silently hold the wrong view.
   */
  public AddressFormBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText emailInput,
      AppCompatTextView emailHeading, TextInputLayout emailLayout,
      AppCompatTextView phoneHeading, TextInputEditText phoneInput,
      TextInputLayout phoneLayout, TextInputEditText cityInput,
      AppCompatTextView cityHeading, TextInputLayout cityLayout, View divider,
      TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText stateInput,
      TextInputLayout stateLayout, TextInputEditText addressInput,
      AppCompatTextView addressHeading, TextInputLayout addressLayout,
      NestedScrollView scrollView, LinearLayout buttonLayout,
      AppCompatTextView companyHeading, LinearLayout companyLayout, Button saveButton,
      TextInputLayout address2Layout, TextInputEditText address2Input,
      AppCompatTextView address2Heading, TextInputLayout address3Layout,
      TextInputEditText address3Input, AppCompatTextView address3Heading,
      TextInputLayout companyInputLayout, AppCompatTextView footerText,
      TextInputLayout footerLayout, TextInputEditText companyInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.cityInput = cityInput;
    this.divider = divider;
    this.zipInput = zipInput;
    this.stateInput = stateInput;
    this.addressInput = addressInput;
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.address2Input = address2Input;
    this.address3Input = address3Input;
    this.companyInput = companyInput;
  }

  /**
   * All three setters take nullable values, so an implementation must handle null for each of
   * them.
   */
  public abstract void setAddressModel(@Nullable CompanyOverview data2);

  public abstract void setAddressFragment(
      @Nullable CompanyOverviewPresenter data3);

  public abstract void setLoading(@Nullable Boolean data5);
}
