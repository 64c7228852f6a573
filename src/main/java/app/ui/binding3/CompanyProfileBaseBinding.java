/*
 * Defines the shared shape of a supplier profile form binding: typed references to the form's
 * views, plus three bound variables (a Supplier, a SupplierInfoPresenter and a Boolean) whose
 * setters are abstract. A subclass maps the inflated views, passes them to this constructor and
 * implements the setters to store each value and schedule a rebind through ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.quote.ui.SupplierInfoPresenter;
import app.supplier.Supplier;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Extends ViewDataBinding, so any concrete subclass must also supply executeBindings and the other
 * abstract binding methods.
 */
public abstract class CompanyProfileBaseBinding extends ViewDataBinding {
  // fields
  public Supplier companyDetails;

  // views
  public final TextInputEditText nameEditText;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final AppCompatSpinner firstSpinner;

  public final TextInputEditText secondEditText;

  public final TextInputLayout thirdLayout;

  public final TextInputLayout fourthLayout;

  public final TextInputLayout fifthLayout;

  public final TextInputLayout sixthLayout;

  public final NestedScrollView scrollView;

  public final AppCompatTextView label;

  public final AppCompatSpinner secondSpinner;

  public final TextInputLayout seventhLayout;

  public final Button saveButton;

  public final TextInputLayout eighthLayout;

  public final TextInputLayout ninthLayout;

  public final TextInputLayout tenthLayout;

  public final AppCompatSpinner thirdSpinner;

  public final TextInputLayout eleventhLayout;

  // models
  public SupplierInfoPresenter viewModel;

  /**
   * Boxed, so besides true and false it can also hold null until a value is set.
   */
  public Boolean flag;

  /**
   * Passes bindingComponent, root and localFieldCount straight to ViewDataBinding. localFieldCount
   * is the number of observable fields the subclass will track. It then stores each view reference
   * in a final field, so these references cannot change after construction.
   */
  public CompanyProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText nameEditText, TextInputLayout firstLayout, TextInputLayout secondLayout, AppCompatTextView firstLabel, AppCompatSpinner firstSpinner, TextInputEditText secondEditText, TextInputLayout thirdLayout, TextInputLayout fourthLayout, TextInputLayout fifthLayout, AppCompatTextView secondLabel, TextInputLayout sixthLayout, NestedScrollView scrollView, AppCompatTextView thirdLabel, AppCompatTextView label, AppCompatSpinner secondSpinner, TextInputLayout seventhLayout, Button saveButton, TextInputLayout eighthLayout, TextInputLayout ninthLayout, TextInputLayout tenthLayout, AppCompatSpinner thirdSpinner, TextInputLayout eleventhLayout) {
    super(bindingComponent, root, localFieldCount);
    this.nameEditText = nameEditText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstSpinner = firstSpinner;
    this.secondEditText = secondEditText;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.scrollView = scrollView;
    this.label = label;
    this.secondSpinner = secondSpinner;
    this.seventhLayout = seventhLayout;
    this.saveButton = saveButton;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.thirdSpinner = thirdSpinner;
    this.eleventhLayout = eleventhLayout;
  }
  /**
   * Abstract, so each subclass decides how storing a new Supplier marks the binding dirty and
   * triggers a rebind.
   */
  public abstract void setCompanyDetails(Supplier companyDetails);
  /**
   * Same contract for the presenter: the subclass stores it and chooses which views depend on it.
   */
  public abstract void setViewModel(SupplierInfoPresenter viewModel);
  /**
   * A null argument is allowed by the type; how it is treated is up to the subclass.
   */
  public abstract void setFlag(Boolean flag);
}
