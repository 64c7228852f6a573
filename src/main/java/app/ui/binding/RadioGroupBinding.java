/*
 * Declares the binding for one radio option row. A LinearLayoutCompat container and an
 * AppCompatRadioButton are fixed at construction, and subclasses set a RadioOptionModel through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.model.address.RadioOptionModel;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat radioGroup, AppCompatRadioButton radioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.radioView = radioView;
  }

  public final LinearLayoutCompat radioGroup;

  public final AppCompatRadioButton radioView;

  public RadioOptionModel viewModel;

  public abstract void setViewModel(RadioOptionModel viewModel);
}
