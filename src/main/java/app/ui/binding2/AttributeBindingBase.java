/*
 * Abstract base binding for the attribute form. It holds the form's views, handed in once through
 * the constructor, and the three variables its bindings read: the loading flag, the FieldGroup
 * being edited and the CreateAttributeContext handler. Subclasses implement the three setters and
 * decide how a change reaches the views. The variable fields are public and non-final, so code
 * that writes them directly bypasses those setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.order.FieldGroup;
import app.seller.ui.CreateAttributeContext;

/**
 * Base of the attribute form's binding: its three sections (basic information, values required, options) with
 * their toggles, the code and label inputs, the option rows and the save button; variables loading, attributeInfo
 * and handler.
 */
public abstract class AttributeBindingBase extends ViewDataBinding {

    /**
     * Every view arrives already found and cast by the subclass; these fields are final and set
     * only in the constructor.
     */
    public final LinearLayoutCompat addAnotherValue;
    public final AppCompatTextView optionToggle;
    public final TextInputEditText codeEdit;
    public final TextInputLayout attributeCodeTil;
    public final TextInputEditText labelEdit;
    public final TextInputLayout attributeLabelTil;
    public final RecyclerView attributeOptionRv;
    public final LinearLayoutCompat attributeValues;
    public final AppCompatTextView valuesToggle;
    public final LinearLayoutCompat basicInformation;
    public final AppCompatTextView basicInfoToggle;
    /**
     * The switch, the scroll view and the section toggles are only held here; no behaviour is
     * attached to them in this class.
     */
    public final Switch expandedSwitch;
    public final NestedScrollView scrollView;
    public final Button submitButton;

    /**
     * Boxed, so null is possible; getLoading returns it unchanged.
     */
    public Boolean isLoading;
    public FieldGroup attributeInfo;
    public CreateAttributeContext handler;

    public AttributeBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat addAnotherValue,
            AppCompatTextView optionToggle, TextInputEditText codeEdit, TextInputLayout attributeCodeTil, TextInputEditText labelEdit,
            TextInputLayout attributeLabelTil, RecyclerView attributeOptionRv, LinearLayoutCompat attributeValues,
            AppCompatTextView valuesToggle, LinearLayoutCompat basicInformation, AppCompatTextView basicInfoToggle,
            Switch expandedSwitch, NestedScrollView scrollView, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.addAnotherValue = addAnotherValue;
        this.optionToggle = optionToggle;
        this.codeEdit = codeEdit;
        this.attributeCodeTil = attributeCodeTil;
        this.labelEdit = labelEdit;
        this.attributeLabelTil = attributeLabelTil;
        this.attributeOptionRv = attributeOptionRv;
        this.attributeValues = attributeValues;
        this.valuesToggle = valuesToggle;
        this.basicInformation = basicInformation;
        this.basicInfoToggle = basicInfoToggle;
        this.expandedSwitch = expandedSwitch;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
    }

    public Boolean getLoading() {
        return isLoading;
    }

    /**
     * Declared only; whether and when the views refresh is left to the subclass.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setAttributeInfo(FieldGroup attributeInfo);

    public abstract void setHandler(CreateAttributeContext handler);
}
