/*
 * Abstract data-binding base for a customer form layout built from text input layouts, spinners,
 * text labels, a checkbox, an icon and a few containers. The constructor receives each view
 * already found by a concrete subclass and stores it in a final field, so every view reference is
 * fixed for the life of the binding. The three variables live in public fields, and their setters
 * are abstract, which leaves storage and rebinding to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.checkout.model.CustomerFormConfig;
import app.ui.actions.SignUpPresenter;

public abstract class CheckboxFormBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so besides true and false it can hold null until something sets it.
     */
    public Boolean mIsEmpty;
    public CustomerFormConfig mConfig;
    public SignUpPresenter mPresenter;
    /**
     * View fields are public and final: callers may read them but can't replace them after
     * construction.
     */
    public final TextInputLayout prefixLayout;
    public final TextInputLayout suffixLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout mobileLayout;
    public final CheckBox tncCheckBox;
    public final AppCompatTextView tncText;
    public final AppCompatTextView prefixText;
    public final AppCompatSpinner suffixSpinner;
    public final LinearLayoutCompat genderSpinnerLayout;
    /**
     * divider is typed as a plain View, while every other view field has a specific widget class.
     */
    public final View divider;
    public final TextInputLayout taxLayout;
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout dobHintLayout;
    public final AppCompatTextView taxText;
    public final AppCompatImageView gdprIcon;
    public final LinearLayout genderContainer;
    public final TextInputLayout gdprLayout;
    public final TextInputLayout tncLayout;
    public final AppCompatTextView genderText;
    public final AppCompatTextView suffixText;
    public final AppCompatSpinner prefixSpinner;
    public final RelativeLayout gdprContainer;
    public final TextInputLayout genderInputLayout;
    public final AppCompatTextView dobText;
    public final AppCompatTextView mobileText;
    public final AppCompatSpinner genderSpinner;
    public final TextInputLayout taxInputLayout;

    /**
     * Arguments must arrive in exactly this order, because many share a type (TextInputLayout,
     * AppCompatTextView, AppCompatSpinner) and a swapped pair would still compile while wiring the
     * wrong view. localFieldCount goes to ViewDataBinding and sizes the slots for observable
     * variables the subclass may register.
     */
    public CheckboxFormBinding(Object bindingComponent, View rootView, int localFieldCount, TextInputLayout prefixLayout, TextInputLayout suffixLayout, TextInputLayout dobLayout, TextInputLayout mobileLayout, CheckBox tncCheckBox, AppCompatTextView tncText, AppCompatTextView prefixText, AppCompatSpinner suffixSpinner, LinearLayoutCompat genderSpinnerLayout, View divider, TextInputLayout taxLayout, TextInputLayout middleNameLayout, TextInputLayout dobHintLayout, AppCompatTextView taxText, AppCompatImageView gdprIcon, LinearLayout genderContainer, TextInputLayout gdprLayout, TextInputLayout tncLayout, AppCompatTextView genderText, AppCompatTextView suffixText, AppCompatSpinner prefixSpinner, RelativeLayout gdprContainer, TextInputLayout genderInputLayout, AppCompatTextView dobText, AppCompatTextView mobileText, AppCompatSpinner genderSpinner, TextInputLayout taxInputLayout) {
        super(bindingComponent, rootView, localFieldCount);
        this.prefixLayout = prefixLayout;
        this.suffixLayout = suffixLayout;
        this.dobLayout = dobLayout;
        this.mobileLayout = mobileLayout;
        this.tncCheckBox = tncCheckBox;
        this.tncText = tncText;
        this.prefixText = prefixText;
        this.suffixSpinner = suffixSpinner;
        this.genderSpinnerLayout = genderSpinnerLayout;
        this.divider = divider;
        this.taxLayout = taxLayout;
        this.middleNameLayout = middleNameLayout;
        this.dobHintLayout = dobHintLayout;
        this.taxText = taxText;
        this.gdprIcon = gdprIcon;
        this.genderContainer = genderContainer;
        this.gdprLayout = gdprLayout;
        this.tncLayout = tncLayout;
        this.genderText = genderText;
        this.suffixText = suffixText;
        this.prefixSpinner = prefixSpinner;
        this.gdprContainer = gdprContainer;
        this.genderInputLayout = genderInputLayout;
        this.dobText = dobText;
        this.mobileText = mobileText;
        this.genderSpinner = genderSpinner;
        this.taxInputLayout = taxInputLayout;
    }

    /**
     * Abstract, so how the value reaches mPresenter, mConfig or mIsEmpty, and whether a rebind
     * follows, is left to the concrete subclass.
     */
    public abstract void setPresenter(SignUpPresenter Presenter);

    public abstract void setConfig(CustomerFormConfig Config);

    public abstract void setEmpty(Boolean Empty);

}
