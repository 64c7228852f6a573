package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.OrdersAndReturnsHelper;

/**
 * Form binding with name, phone, email and zip text fields, each paired with its layout, plus a
 * country spinner. It holds two variables, data and enabled, each set through its own abstract
 * setter.
 */
public abstract class InputFormBinding extends ViewDataBinding {
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputName, TextInputLayout layoutName, TextInputEditText inputPhone, TextInputLayout layoutPhone, AppCompatSpinner spinnerCountry, TextInputEditText inputEmail, TextInputLayout layoutEmail, TextInputEditText inputZip, TextInputLayout layoutZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputName = inputName;
    this.layoutName = layoutName;
    this.inputPhone = inputPhone;
    this.layoutPhone = layoutPhone;
    this.spinnerCountry = spinnerCountry;
    this.inputEmail = inputEmail;
    this.layoutEmail = layoutEmail;
    this.inputZip = inputZip;
    this.layoutZip = layoutZip;
  }

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean enabled;

  public OrdersAndReturnsHelper data;

  public final TextInputEditText inputName;

  public final TextInputLayout layoutName;

  public final TextInputEditText inputPhone;

  public final TextInputLayout layoutPhone;

  public final AppCompatSpinner spinnerCountry;

  public final TextInputEditText inputEmail;

  public final TextInputLayout layoutEmail;

  public final TextInputEditText inputZip;

  public final TextInputLayout layoutZip;

  public abstract void setData(OrdersAndReturnsHelper data);

  public abstract void setEnabled(Boolean enabled);
}
