/*
 * Abstract binding for a quotation form that keeps six text fields with their input layouts, two
 * spinners and a container. It also holds the loading, FormPresenter and QuotationData variables.
 * A concrete subclass implements the three setters. The view fields are filled only from
 * constructor arguments, in a fixed order.
 */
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

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final TextInputEditText noteForCustomerEt;
    public final TextInputLayout noteForCustomerTil;
    public final LinearLayoutCompat formContainer;
    public final TextInputEditText quotePricePerQuantityEt;
    public final TextInputLayout quotePricePerQuantityTil;
    public final TextInputEditText quoteQuantityEt;
    public final TextInputLayout quoteQuantityTil;
    public final AppCompatSpinner sampleAvailabilitySpinner;
    public final TextInputEditText sampleChargesPerUnitEt;
    public final TextInputLayout sampleChargesPerUnitTil;
    public final AppCompatSpinner sampleChargeSpinner;
    public final TextInputEditText sampleUnitEt;
    public final TextInputLayout sampleUnitTil;
    public final TextInputEditText shippingTimeInDaysEt;
    public final TextInputLayout shippingTimeInDaysTil;

    /**
     * These stay null until the matching setter runs in a subclass.
     */
    public Boolean mLoading;
    public FormPresenter mProfile;
    public QuotationData mProfileInfo;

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
        // Arguments are positional and several share a type, so order matters: each edit text is
        // followed by its layout, with the container after the first pair. The three
        // AppCompatTextView arguments are accepted but not kept in any field.
        super(object, view, viewId);
        this.noteForCustomerEt = textInputEditText;
        this.noteForCustomerTil = textInputLayout;
        this.formContainer = linearLayoutCompat;
        // A text view argument sits between the price edit text and its layout, so the price
        // layout comes one position later than the pattern suggests.
        this.quotePricePerQuantityEt = textInputEditText1;
        this.quotePricePerQuantityTil = textInputLayout1;
        this.quoteQuantityEt = textInputEditText2;
        this.quoteQuantityTil = textInputLayout2;
        // The first spinner argument becomes the sample availability spinner and the second, which
        // follows a text view, becomes the sample charge spinner. Swapping them would still
        // compile.
        this.sampleAvailabilitySpinner = appCompatSpinner;
        this.sampleChargesPerUnitEt = textInputEditText3;
        this.sampleChargesPerUnitTil = textInputLayout3;
        this.sampleChargeSpinner = appCompatSpinner1;
        this.sampleUnitEt = textInputEditText4;
        this.sampleUnitTil = textInputLayout4;
        this.shippingTimeInDaysEt = textInputEditText5;
        this.shippingTimeInDaysTil = textInputLayout5;
    }

    public abstract void setProfile(FormPresenter paramFormPresenter);

    public abstract void setProfileInfo(QuotationData paramProfileInfo);

    public abstract void setLoading(Boolean paramBoolean);
}
