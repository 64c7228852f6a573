package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model2.QuotationData;
import app.quote.ui.FormPresenter;

/**
 * Base for a quote form. It holds six text inputs, each with its layout, plus currency and country
 * spinners, and three bound variables.
 */
public abstract class ProfileBinding2 extends ViewDataBinding {

    public final TextInputEditText quantityInput;
    public final TextInputLayout quantityLayout;
    public final LinearLayoutCompat container;
    public final TextInputEditText sampleUnitInput;
    public final TextInputLayout sampleUnitLayout;
    public final TextInputEditText descriptionInput;
    public final TextInputLayout descriptionLayout;
    public final AppCompatSpinner currencySpinner;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    public final AppCompatSpinner countrySpinner;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;

    public Boolean loading;
    public FormPresenter profile;
    public QuotationData profileInfo;

    /**
     * Arguments follow a fixed order: quantity input and layout, container, sample unit input, a
     * text view, sample unit layout, description input and layout, currency spinner, note input
     * and layout, a text view, country spinner, city input and layout, a text view, zip input and
     * layout.
     */
    public ProfileBinding2(Object object, View view, int viewId, TextInputEditText textInputEditText,
                           TextInputLayout textInputLayout, LinearLayoutCompat linearLayoutCompat,
                           TextInputEditText textInputEditText1, AppCompatTextView appCompatTextView,
                           TextInputLayout textInputLayout1, TextInputEditText textInputEditText2,
                           TextInputLayout textInputLayout2, AppCompatSpinner appCompatSpinner,
                           TextInputEditText textInputEditText3,
                           TextInputLayout textInputLayout3, AppCompatTextView appCompatTextView1,
                           AppCompatSpinner appCompatSpinner1,
                           TextInputEditText textInputEditText4, TextInputLayout textInputLayout4,
                           AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText5,
                           TextInputLayout textInputLayout5) {
        super(object, view, viewId);
        this.quantityInput = textInputEditText;
        this.quantityLayout = textInputLayout;
        this.container = linearLayoutCompat;
        this.sampleUnitInput = textInputEditText1;
        this.sampleUnitLayout = textInputLayout1;
        this.descriptionInput = textInputEditText2;
        this.descriptionLayout = textInputLayout2;
        this.currencySpinner = appCompatSpinner;
        this.noteInput = textInputEditText3;
        this.noteLayout = textInputLayout3;
        this.countrySpinner = appCompatSpinner1;
        this.cityInput = textInputEditText4;
        this.cityLayout = textInputLayout4;
        this.zipInput = textInputEditText5;
        this.zipLayout = textInputLayout5;
    }

    /**
     * Each setter is implemented by the concrete binding, which schedules the rebind.
     */
    public abstract void setProfile(FormPresenter paramFormPresenter);

    public abstract void setProfileInfo(QuotationData paramProfileInfo);

    public abstract void setLoading(Boolean paramBoolean);
}
