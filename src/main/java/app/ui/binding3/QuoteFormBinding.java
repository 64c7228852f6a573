/*
 * Abstract binding for a quote form dialog with five variables (unit label, quantity, currency,
 * quote id and a QuoteDialogController) and eight kept views, whose setters a subclass implements.
 * Alias methods let other callers use other names: the getters return a stored variable or a view,
 * and setCurrencyText, setFromDate and setDobDate forward to setCurrency or setUnitLabel, so they
 * carry whatever rebinding those setters do.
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

import app.quote.ui.QuoteDialogController;

public abstract class QuoteFormBinding extends ViewDataBinding {
    public String mUnitLabel;
    public Integer mQuantity;
    public String mCurrency;
    public String mQuoteId;
    public QuoteDialogController mViewModel;
    public final Button cancelButton;
    public final TextView titleText;
    public final TextInputEditText priceInput;
    public final LinearLayout unitLayout;
    public final AppCompatSpinner currencySpinner;
    public final Button applyButton;
    public final TextInputEditText quantityInput;
    public final TextInputEditText unitLabelInput;
    public QuoteFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, TextView titleText, TextInputEditText priceInput, TextInputLayout priceWrapper, LinearLayout currencyLayout, LinearLayout unitLayout, AppCompatSpinner currencySpinner, NestedScrollView root, Button applyButton, TextInputEditText quantityInput, TextInputLayout quantityWrapper, TextInputEditText unitLabelInput, TextInputLayout unitLabelWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.priceInput = priceInput;
        this.unitLayout = unitLayout;
        this.currencySpinner = currencySpinner;
        this.applyButton = applyButton;
        this.quantityInput = quantityInput;
        this.unitLabelInput = unitLabelInput;
    }
    public String getQuoteId() {
        return mQuoteId;
    }

    public String getUnitLabel() {
        return mUnitLabel;
    }

    /** The end of the dates range, shown on the to-date button. */
    public String getEndDate() {
        // Returns the currency variable, the same value that setCurrencyText and setFromDate
        // write.
        return mCurrency;
    }

    public void setCurrencyText(String text) {
        setCurrency(text);
    }

    /** The start of the dates range, picked in the from-date dialog. */
    public void setDobDate(String date) {
        // Routes to setUnitLabel, so getUnitLabel returns this date afterwards.
        setUnitLabel(date);
    }

    /**
     * Shares setCurrency with setCurrencyText, so whichever runs last wins.
     */
    public void setFromDate(String date) {
        setCurrency(date);
    }

    /** The views under the names the filter's binding gives them. */
    public AppCompatSpinner getStatusSpinner() {
        // getStatusSpinner, getClearButton and getButtonLayout return the currency spinner, the
        // title text and the unit layout.
        return currencySpinner;
    }

    public TextView getClearButton() {
        return titleText;
    }

    public LinearLayout getButtonLayout() {
        return unitLayout;
    }

    public TextInputEditText getFromDateInput() {
        // The from-date input is the price field and the to-date input is the quantity field.
        return priceInput;
    }

    public TextInputEditText getToDateInput() {
        return quantityInput;
    }
    public abstract void setViewModel(QuoteDialogController ViewModel);
    public abstract void setCurrency(String Currency);
    public abstract void setQuantity(Integer Quantity);
    public abstract void setUnitLabel(String UnitLabel);
    public abstract void setQuoteId(String QuoteId);
}
