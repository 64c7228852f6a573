/*
 * Base binding that holds an AddressEntry model and an AddressActions listener as public fields;
 * subclasses implement the two setters that store them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.AddressActions;
import app.checkout.model.AddressEntry;

public abstract class ReviewBinding2 extends ViewDataBinding {
    public AddressEntry model;
    public AddressActions listener;

    public abstract void setListener(AddressActions myAddressEntryActions);

    public abstract void setModel(AddressEntry myAddressEntry);

    public ReviewBinding2(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
