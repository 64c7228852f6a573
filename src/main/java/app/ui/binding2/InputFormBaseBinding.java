/*
 * Abstract data binding for a four-field input form: name, email, phone and address, each an edit
 * text paired with its input layout. It stores the views handed in by a concrete subclass. It
 * declares three variables, editability, form data and click handler, whose setters the subclass
 * implements to push changes into those views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.ui.ClickHandler;
import app.model.order.TextFields;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBaseBinding extends ViewDataBinding {


    /**
     * Boxed, so it stays null until setEditable supplies a value.
     */
    public Boolean isEditable;
    public TextFields formData;

    public ClickHandler handler;

    public final TextInputEditText nameEdit;

    public final TextInputLayout nameLayout;

    public final TextInputEditText emailEdit;

    public final TextInputLayout emailLayout;

    public final TextInputEditText phoneEdit;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText addressEdit;

    public final TextInputLayout addressLayout;



    /**
     * The int is passed to ViewDataBinding as the number of observable registrations; each layout
     * argument is stored as the layout for the edit text before it.
     */
    public InputFormBaseBinding(Object obj, View view, int i, TextInputEditText nameEdit,
                                   TextInputLayout nameTextInputEditText2, TextInputEditText emailEdit,
                                   TextInputLayout emailTextInputEditText2,
                                   TextInputEditText phoneEdit,
                                   TextInputLayout phoneTextInputEditText2,
                                   TextInputEditText addressEdit,
                                   TextInputLayout addressTextInputEditText2
                                   ) {
        super(obj, view, i);
        this.nameEdit = nameEdit;
        this.nameLayout = nameTextInputEditText2;
        this.emailEdit = emailEdit;
        this.emailLayout = emailTextInputEditText2;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneTextInputEditText2;
        this.addressEdit = addressEdit;
        this.addressLayout = addressTextInputEditText2;
    }

    public abstract void setClickHandler(ClickHandler clickHandler);

    public abstract void setFormData(TextFields textFields);

    public abstract void setEditable(Boolean editable);



}
