/*
 * Gives ProfileView's binding of the supplier info sheet the name ContactFormBinding; it adds
 * nothing and only forwards its constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.modules.supplier.databinding.ProfileView;

/**
 * The binding of fragment_supplier_info_bottom_sheet under the name the mapper and the form's
 * two-way listeners give it: ProfileView binds it.
 */
public class ContactFormBinding extends ProfileView {
  public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
    // All view mapping and binding happen in ProfileView's constructor.
    super(bindingComponent, root);
  }
}
