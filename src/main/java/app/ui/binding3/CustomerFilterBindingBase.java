/*
 * Abstract binding for the supplier's customer filter sheet. The subclass maps the layout and
 * passes fifteen views in the constructor's fixed order, and the base keeps each as a final field.
 * The filter values are public fields. The two-way text listeners write through the abstract
 * setters, so the subclass sees every keystroke, just as it sees values set from code.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.quote.ui.CustomerListPresenter;

/**
 * Base of the supplier's customer-list filter sheet (fragment_customer_list_filter): name, e-mail, contact number
 * and address fields, the status spinner and the clear, cancel and apply buttons, with the values they hold.
 */
public abstract class CustomerFilterBindingBase extends ViewDataBinding {
    public final Button cancelButton;
    public final TextView clearButton;
    /**
     * Sits with customerAddressTil; FromDateInputChangeListener stores its typed text in fromDate.
     */
    public final TextInputEditText fromDateInput;
    public final TextInputLayout customerAddressTil;
    public final TextInputEditText phoneInput;
    public final TextInputLayout customerContactTil;
    public final TextInputEditText emailInput;
    public final TextInputLayout customerEmailTil;
    public final TextInputEditText nameInput;
    public final TextInputLayout customerNameTil;
    public final LinearLayout buttonLayout;
    public final LinearLayout rootLayout;
    public final AppCompatSpinner statusSpinner;
    public final NestedScrollView scrollView;
    public final Button applyButton;

    public Integer status;
    public String email;
    public String phone;
    /**
     * Holds the text typed in fromDateInput, the field paired with the address layout.
     */
    public String fromDate;
    public String customerName;
    /**
     * Set through setHandler; this class attaches nothing to the buttons itself.
     */
    public CustomerListPresenter handler;

    public CustomerFilterBindingBase(Object bindingComponent, View root, int localFieldCount, Button cancelButton,
                                     TextView clearButton, TextInputEditText fromDateInput, TextInputLayout customerAddressTil,
                                     TextInputEditText phoneInput, TextInputLayout customerContactTil,
                                     TextInputEditText emailInput, TextInputLayout customerEmailTil,
                                     TextInputEditText nameInput, TextInputLayout customerNameTil, LinearLayout buttonLayout,
                                     LinearLayout rootLayout, AppCompatSpinner statusSpinner, NestedScrollView scrollView,
                                     Button applyButton) {
        // The argument order must match the subclass's call. Many parameters share a type, so a
        // swapped pair such as two TextInputEditTexts compiles but binds the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.fromDateInput = fromDateInput;
        this.customerAddressTil = customerAddressTil;
        this.phoneInput = phoneInput;
        this.customerContactTil = customerContactTil;
        this.emailInput = emailInput;
        this.customerEmailTil = customerEmailTil;
        this.nameInput = nameInput;
        this.customerNameTil = customerNameTil;
        this.buttonLayout = buttonLayout;
        this.rootLayout = rootLayout;
        this.statusSpinner = statusSpinner;
        this.scrollView = scrollView;
        this.applyButton = applyButton;
    }

    /**
     * Each setter is implemented by the subclass, which decides whether a change marks bindings
     * dirty.
     */
    public abstract void setStatus(Integer status);

    public abstract void setEmail(String email);

    public abstract void setPhone(String phone);

    public abstract void setFromDate(String fromDate);

    public abstract void setCustomerName(String customerName);

    public abstract void setHandler(CustomerListPresenter handler);
}
