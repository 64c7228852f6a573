/*
 * Holds the single edit field of an address entry together with the string value shown in it. The
 * component, the root and the observable field count are passed straight to ViewDataBinding, and a
 * subclass implements setValue.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an address entry's binding: the field typed in and the value it holds, written back by
 * AddressTextListener.
 */
public abstract class AddressInputBinding extends ViewDataBinding {
    public final EditText valueInput;
    public String value;

    public AddressInputBinding(Object bindingComponent, View root, int localFieldCount, EditText valueInput) {
        super(bindingComponent, root, localFieldCount);
        this.valueInput = valueInput;
    }

    public abstract void setValue(String value);
}
