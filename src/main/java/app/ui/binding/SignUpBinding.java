/*
 * Keeps the sign-up sheet's views as final fields and its three variables as public ones. The
 * constructor takes the root, the local field count and twenty-seven views in field order. A
 * subclass must pass them in exactly that order, because many neighbours share a type and a swap
 * would still compile. The three variable setters are abstract. setLoading forwards to
 * setIsLoading, while getFormModel and getLoading read user and isLoading, so the two names for
 * each variable stay in step. setVariable handles no id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.checkout.model.CustomerFormConfig;
import app.ui.actions.SignUpPresenter;

/**
 * Base binding of fragment_signup_bottom_sheet (the sign-up sheet): the entry fields, the prefix,
 * suffix and gender choices with their headings and errors, the terms check box, the password rule
 * panel, the "sign in instead" link and the keyboard spacer. The form model is `user`.
 */
public abstract class SignUpBinding extends ViewDataBinding {
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout dateOfBirthLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final CheckBox checkBox;
    /** The gender heading, error and spinner. */
    public final AppCompatTextView genderLabel;
    public final AppCompatTextView genderError;
    /**
     * One of three AppCompatSpinner fields, with passwordRulesLayout and prefixOptionsLayout. Only
     * the constructor's argument order decides which spinner lands in which field.
     */
    public final AppCompatSpinner genderHintText;
    /** The "already have an account? sign in" link. */
    public final View genderSpinner;
    public final View keyboardHeightLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout mobileLayout;
    public final AppCompatTextView passLengthValidText;
    public final AppCompatImageView passValidImage;
    public final LinearLayout passwordStrengthLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout namePrefixLayout;
    /** The prefix heading, error and spinner (shown when the prefix has options). */
    public final AppCompatTextView prefixError;
    public final AppCompatTextView passwordStrengthLabel;
    public final AppCompatSpinner passwordRulesLayout;
    public final RelativeLayout rootLayout;
    public final TextInputLayout nameSuffixLayout;
    /** The suffix heading, error and spinner (shown when the suffix has options). */
    public final AppCompatTextView suffixError;
    public final AppCompatTextView prefixOptionsLabel;
    public final AppCompatSpinner prefixOptionsLayout;
    public final TextInputLayout taxVatLayout;

    /**
     * Read by getFormModel and set through the abstract setUser.
     */
    public CustomerFormConfig user;
    public SignUpPresenter viewModel;
    /**
     * Boxed, so getLoading returns null, not false, until a value is set.
     */
    public Boolean isLoading;

    public SignUpBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout confirmPasswordLayout,
            TextInputLayout dateOfBirthLayout, TextInputLayout emailLayout, TextInputLayout firstNameLayout, CheckBox checkBox,
            AppCompatTextView genderLabel, AppCompatTextView genderError, AppCompatSpinner genderHintText, View genderSpinner,
            View keyboardHeightLayout, TextInputLayout lastNameLayout, TextInputLayout middleNameLayout, TextInputLayout mobileLayout,
            AppCompatTextView passLengthValidText, AppCompatImageView passValidImage, LinearLayout passwordStrengthLayout,
            TextInputLayout passwordLayout, TextInputLayout namePrefixLayout, AppCompatTextView prefixError,
            AppCompatTextView passwordStrengthLabel, AppCompatSpinner passwordRulesLayout, RelativeLayout rootLayout,
            TextInputLayout nameSuffixLayout, AppCompatTextView suffixError, AppCompatTextView prefixOptionsLabel,
            AppCompatSpinner prefixOptionsLayout, TextInputLayout taxVatLayout) {
        // The twenty-seven views are stored in the order given, each into the field of the same
        // position.
        super(bindingComponent, root, localFieldCount);
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.checkBox = checkBox;
        this.genderLabel = genderLabel;
        this.genderError = genderError;
        this.genderHintText = genderHintText;
        this.genderSpinner = genderSpinner;
        this.keyboardHeightLayout = keyboardHeightLayout;
        this.lastNameLayout = lastNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.mobileLayout = mobileLayout;
        this.passLengthValidText = passLengthValidText;
        this.passValidImage = passValidImage;
        this.passwordStrengthLayout = passwordStrengthLayout;
        this.passwordLayout = passwordLayout;
        this.namePrefixLayout = namePrefixLayout;
        this.prefixError = prefixError;
        this.passwordStrengthLabel = passwordStrengthLabel;
        this.passwordRulesLayout = passwordRulesLayout;
        this.rootLayout = rootLayout;
        this.nameSuffixLayout = nameSuffixLayout;
        this.suffixError = suffixError;
        this.prefixOptionsLabel = prefixOptionsLabel;
        this.prefixOptionsLayout = prefixOptionsLayout;
        this.taxVatLayout = taxVatLayout;
    }

    public abstract void setUser(CustomerFormConfig user);

    public abstract void setViewModel(SignUpPresenter viewModel);

    public abstract void setIsLoading(Boolean isLoading);

    /**
     * A second name for the user variable.
     */
    public CustomerFormConfig getFormModel() {
        return user;
    }

    public Boolean getLoading() {
        return isLoading;
    }

    /**
     * Forwards to the abstract setIsLoading, so a subclass sees every loading change whichever
     * name the caller uses; setLoading(true) is setIsLoading(true).
     */
    public void setLoading(Boolean loading) {
        setIsLoading(loading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
