/*
 * Abstract binding for a single text input. It keeps editField plus two bindable values, mText and
 * mEnabled, which change through setText and setEnabled.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFieldBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.textfield.TextInputEditText editField;

    public java.lang.Boolean mEnabled;

    public java.lang.String mText;

    public EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText editField
        , TextInputLayout fieldLayout
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editField = editField;
    }

    /**
     * HandlerTextListener calls this with editField's current text on every edit, so it receives
     * user input as well as layout values.
     */
    public abstract void setText(java.lang.String text);

    public abstract void setEnabled(java.lang.Boolean enabled);
}
