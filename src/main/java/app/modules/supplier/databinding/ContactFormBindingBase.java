/*
 * Extends the company profile binding so the supplier info sheet gets its views as typed public
 * fields and its data through two abstract setters. The binding framework calls setVariable with
 * an id. setCompanyDetails and setFlag then store the value in the superclass field and pass it on
 * to setData or setLoading, which a subclass implements to update the views. data and loading
 * start as null.
 */
package app.modules.supplier.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.quote.ui.SupplierInfoPresenter;
import app.supplier.Supplier;
import app.ui.binding3.CompanyProfileBaseBinding;

/**
 * The supplier info sheet's binding base: the form's views under the names the sheet and its
 * validation read, the supplier shown (data, the companyDetails the listeners read) and the
 * loading flag.
 */
public abstract class ContactFormBindingBase extends CompanyProfileBaseBinding {
  public final TextInputLayout addressTil;
  public final TextInputLayout cityTil;
  public final AppCompatSpinner countrySp;
  public final TextInputLayout emailTil;
  public final TextInputLayout firstNameTil;
  public final TextInputLayout lastNameTil;
  public final TextInputLayout roleDesignationTil;
  public final AppCompatSpinner stateSp;
  public final TextInputLayout telephoneTil;
  public final TextInputLayout timeFromTil;
  public final TextInputLayout timeToTil;
  public final TextInputLayout zipTil;

  public Supplier data;
  public Boolean loading;

  /**
   * Every view goes to the superclass in its parameter order. The twelve views the sheet reads are
   * also kept here as final fields; the others are not kept in this class.
   */
  public ContactFormBindingBase(Object bindingComponent, View root, int localFieldCount, TextInputEditText addressEt, TextInputLayout addressTil, TextInputLayout cityTil, AppCompatTextView countryHeading, AppCompatSpinner countrySp, TextInputEditText emailEt, TextInputLayout emailTil, TextInputLayout firstNameTil, TextInputLayout lastNameTil, AppCompatTextView responseTimeHeading, TextInputLayout roleDesignationTil, NestedScrollView scrollView, AppCompatTextView stateError, AppCompatTextView stateHeading, AppCompatSpinner stateSp, TextInputLayout stateTil, Button saveButton, TextInputLayout telephoneTil, TextInputLayout timeFromTil, TextInputLayout timeToTil, AppCompatSpinner timeUnitSp, TextInputLayout zipTil) {
    super(bindingComponent, root, localFieldCount, addressEt, addressTil, cityTil, countryHeading, countrySp, emailEt, emailTil, firstNameTil, lastNameTil, responseTimeHeading, roleDesignationTil, scrollView, stateError, stateHeading, stateSp, stateTil, saveButton, telephoneTil, timeFromTil, timeToTil, timeUnitSp, zipTil);
    this.addressTil = addressTil;
    this.cityTil = cityTil;
    this.countrySp = countrySp;
    this.emailTil = emailTil;
    this.firstNameTil = firstNameTil;
    this.lastNameTil = lastNameTil;
    this.roleDesignationTil = roleDesignationTil;
    this.stateSp = stateSp;
    this.telephoneTil = telephoneTil;
    this.timeFromTil = timeFromTil;
    this.timeToTil = timeToTil;
    this.zipTil = zipTil;
  }

  public abstract void setData(Supplier data);

  public abstract void setLoading(Boolean loading);

  /**
   * Returns loading, which this class never assigns, so it stays null unless a subclass or a
   * caller sets it.
   */
  public Boolean isLoading() {
    return loading;
  }

  @Override
  public void setCompanyDetails(Supplier companyDetails) {
    this.companyDetails = companyDetails;
    // The value is stored first, so companyDetails already holds the Supplier when setData runs.
    setData(companyDetails);
  }

  @Override
  public void setFlag(Boolean flag) {
    this.flag = flag;
    setLoading(flag);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 2, 1 and 18 are this sheet's variables; any other id returns false, telling the
    // framework the variable was not used. For example, setVariable(18, Boolean.TRUE) stores flag,
    // calls setLoading(TRUE) and returns true. A value of the wrong type throws
    // ClassCastException.
    if (variableId == 2) setCompanyDetails((Supplier) variable);
    else if (variableId == 1) setViewModel((SupplierInfoPresenter) variable);
    else if (variableId == 18) setFlag((Boolean) variable);
    else return false;
    return true;
  }
}
