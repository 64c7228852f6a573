package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.ui.OrderFilterPresenter;

/**
 * Base for a form binding: the final fields hold views taken from the layout once, and the
 * concrete binding implements the four setters.
 */
public abstract class AbstractFormBinding2 extends ViewDataBinding {
    public final Button submitButton;
    public final AppCompatTextView titleText;
    public final TextInputEditText nameField;
    public final LinearLayoutCompat nameLayout;
    public final TextInputEditText emailField;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatTextView statusText;
    public final LinearLayoutCompat optionsLayout;
    public final AppCompatTextView footerText;
    public final LinearLayoutCompat sectionLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView rateText;
    public final LinearLayoutCompat buttonsLayout;
    public final Button cancelButton;
    public final TextInputEditText phoneField;
    /**
     * These mutable fields are not set by this class; only the view fields are fixed at
     * construction.
     */
    public OrderFilterPresenter mSettings;
    public String mFirstText;
    public String mSecondText;
    public String mThirdText;

    public abstract void setHint(String str);

    public abstract void setLabel(String str);

    public abstract void setSettings(OrderFilterPresenter orderFilterPresenter);

    public abstract void setValue(String str);

    /**
     * Every view field is final, so each view must arrive here. nameLayout takes the second
     * LinearLayoutCompat argument, not the first, so argument order must match the layout exactly.
     */
    public AbstractFormBinding2(Object obj, View view, int i, Button button, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, TextInputEditText textInputEditText2, AppCompatSpinner appCompatSpinner, TextInputLayout textInputLayout2, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat4, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView4, LinearLayoutCompat linearLayoutCompat5, Button button2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3) {
        super(obj, view, i);
        this.submitButton = button;
        this.titleText = appCompatTextView;
        this.nameField = textInputEditText;
        this.nameLayout = linearLayoutCompat2;
        this.emailField = textInputEditText2;
        this.countrySpinner = appCompatSpinner;
        this.statusText = appCompatTextView2;
        this.optionsLayout = linearLayoutCompat3;
        this.footerText = appCompatTextView3;
        this.sectionLayout = linearLayoutCompat4;
        this.scrollView = nestedScrollView;
        this.rateText = appCompatTextView4;
        this.buttonsLayout = linearLayoutCompat5;
        this.cancelButton = button2;
        this.phoneField = textInputEditText3;
    }
}
