/*
 * Base for a data-binding class over a form with one TextInputLayout and a submit button. A
 * concrete subclass looks up the views, hands them to this constructor in layout-then-button
 * order, and implements the setters for the FieldState model and the RemoveItemDialogHelper
 * presenter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.order.FieldState;
import app.seller.ui.RemoveItemDialogHelper;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final TextInputLayout layout;
    public final Button submitButton;

    public RemoveItemDialogHelper presenter;
    public FieldState model;

    public AbstractFormBinding(Object obj, View view, int localFieldCount, TextInputLayout textInputLayout, Button button) {
        super(obj, view, localFieldCount);
        this.layout = textInputLayout;
        this.submitButton = button;
    }

    public abstract void setModel(FieldState fieldState);

    public abstract void setPresenter(RemoveItemDialogHelper removeItemDialogHelper);
}
