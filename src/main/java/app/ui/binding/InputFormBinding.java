/*
 * Declares the binding for a form of four text inputs (email, last name, order id and zip), each
 * paired with its TextInputLayout, plus a spinner. A handler and an enabled flag are set through
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.OrdersAndReturnsHelper;

public abstract class InputFormBinding extends ViewDataBinding {
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText email, TextInputLayout emailTil, TextInputEditText lastName, TextInputLayout lastNameTil, AppCompatSpinner orderBySpinner, TextInputEditText orderId, TextInputLayout orderIdTil, TextInputEditText zip, TextInputLayout zipTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailTil = emailTil;
    this.lastName = lastName;
    this.lastNameTil = lastNameTil;
    this.orderBySpinner = orderBySpinner;
    this.orderId = orderId;
    this.orderIdTil = orderIdTil;
    this.zip = zip;
    this.zipTil = zipTil;
  }

  /**
   * Boxed, so it holds null until a value is assigned.
   */
  public Boolean mEnabledFlag;

  public OrdersAndReturnsHelper mHandler;

  public final TextInputEditText email;

  public final TextInputLayout emailTil;

  public final TextInputEditText lastName;

  public final TextInputLayout lastNameTil;

  public final AppCompatSpinner orderBySpinner;

  public final TextInputEditText orderId;

  public final TextInputLayout orderIdTil;

  public final TextInputEditText zip;

  public final TextInputLayout zipTil;

  public abstract void setHandler(OrdersAndReturnsHelper data);

  public abstract void setEnabledFlag(Boolean enabled);

  /**
   * Returns false for every variable id, so the generic setVariable path assigns nothing here.
   * Unless a subclass overrides this, the handler and enabled flag arrive only through their typed
   * setters.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
