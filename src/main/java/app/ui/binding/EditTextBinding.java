/*
 * Declares the binding contract for a layout with one EditText. It exposes that view and three
 * bindable variables, which concrete subclasses receive through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.ForgotPasswordHolder;
import app.checkout.model.EmailParam;

public abstract class EditTextBinding extends ViewDataBinding {
  public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
  }

  public final EditText editView;

  public ForgotPasswordHolder data;

  public EmailParam viewModel;

  public Boolean enabledFlag;

  public abstract void setData(ForgotPasswordHolder data);

  public abstract void setViewModel(EmailParam viewModel);

  public abstract void setEnabledFlag(Boolean enabledFlag);
}
