/*
 * Abstract data binding for a product form sheet. It holds the form's input fields with their
 * layouts, two lists, a spinner, a submit button, the request details, a handler and an editable
 * flag. The setters for data, handler and editable are abstract. The convenience methods route to
 * them, so every write goes through the subclass's rebind logic. The getters with sheet-style
 * names hand out the same view fields under other names.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model2.RequestDetails;
import app.quote.ui.ProductImagePresenter;

public abstract class FormBinding2 extends ViewDataBinding {
    public final Button submitButton;
    public final RecyclerView itemsList;
    public final LinearLayoutCompat container;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final View separator;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;
    public final RelativeLayout rootLayout;
    public final AppCompatSpinner countrySpinner;
    public final RecyclerView optionsList;
    public Boolean editable;

    public RequestDetails getFormData() {
        return mFormData;
    }

    /**
     * Read by both getFormData and getRequestDetails, and written through setFormData in a
     * subclass.
     */
    public RequestDetails mFormData;

    public ProductImagePresenter formHandler;

    public FormBinding2(Object bindingComponent, View root, int localFieldCount,
                        Button submitButton, RecyclerView itemsList, LinearLayoutCompat container, TextInputEditText nameInput,
                        TextInputLayout nameLayout, View separator, TextInputEditText emailInput, TextInputLayout emailLayout,
                        TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText notesInput,
                        TextInputLayout notesLayout, RelativeLayout rootLayout, AppCompatSpinner countrySpinner,
                        AppCompatTextView countryLabel, RecyclerView optionsList) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.itemsList = itemsList;
        this.container = container;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.separator = separator;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
        this.rootLayout = rootLayout;
        this.countrySpinner = countrySpinner;
        this.optionsList = optionsList;
    }

    public abstract void setFormHandler(ProductImagePresenter formHandler);

    public abstract void setFormData(RequestDetails formData);

    public abstract void setEditable(Boolean editable);

    /** The progress bar shows while the form loads its categories, searches or uploads. */
    public Boolean isEditable() {
        return editable;
    }

    public void setLoading(Boolean loading) {
        // Passes the flag straight to setEditable, so loading true stores editable true and
        // loading false stores editable false.
        setEditable(loading);
    }

    public RequestDetails getRequestDetails() {
        return mFormData;
    }

    public void setRequestDetails(RequestDetails details) {
        // Going through the abstract setFormData rather than assigning mFormData means any rebind
        // the subclass's setter schedules still happens.
        setFormData(details);
    }

    /** The sheet's views under the names of their ids. */
    public RelativeLayout getQuoteAddProductBottomSheet() {
        return rootLayout;
    }

    /**
     * Returns the field passed in as container.
     */
    public LinearLayoutCompat getCategoryLayout() {
        return container;
    }

    public RecyclerView getCategoriesRv() {
        return itemsList;
    }

    public RecyclerView getSampleProductImagesRv() {
        return optionsList;
    }

    public View getKeyboardHeightLayout() {
        return separator;
    }

    /**
     * The four layout getters pair as follows: product name to phoneLayout, expected price to
     * nameLayout, quantity to notesLayout and description to emailLayout. Changing which view a
     * field holds changes what these getters return.
     */
    public TextInputLayout getProductNameTil() {
        return phoneLayout;
    }

    public TextInputLayout getExpectedPricePerQuantityTil() {
        return nameLayout;
    }

    public TextInputLayout getProductQuantityTil() {
        return notesLayout;
    }

    public TextInputLayout getProductDescriptionTil() {
        return emailLayout;
    }

}
