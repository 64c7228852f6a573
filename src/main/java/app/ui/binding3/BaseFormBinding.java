/*
 * Holds the views and four variables (model, form, busy flag and position) of a quote request
 * screen as an abstract data binding. Subclasses implement the four setters; setLoading routes to
 * setBusy, so both names reach the same code. Three getters return the same mForm object. The
 * remaining getters return views under layout-id names that differ from the field names, so code
 * using those getters does not depend on how the fields are named.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model2.ProfileData;
import app.quote.ui.AttachmentUploader;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final LinearLayout container;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final AppCompatTextView footerText;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;
    public final Button submitButton;
    public final AppCompatTextView titleText;
    public final NestedScrollView scrollView;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final RelativeLayout rootLayout;
    public final LinearLayout footerContainer;
    public final RecyclerView itemList;
    public final RecyclerView historyList;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;
    public final Button confirmButton;
    public final AppCompatTextView summaryText;
    public final LinearLayout phoneContainer;
    /**
     * This class only reads these variables; any assignment happens in a subclass or in a caller
     * writing the public fields.
     */
    public AttachmentUploader mModel;
    public ProfileData mForm;
    public Boolean mBusy;
    public Integer mPosition;

    public AttachmentUploader getModel() { return mModel; }

    public ProfileData getForm() { return mForm; }

    public Integer getPosition() { return mPosition; }

    /** The form as the uploader and the attachment subscriber read it. */
    public ProfileData getData() { return mForm; }

    /**
     * getForm, getData and getProfileData all return mForm, so every caller sees the same form
     * object at any moment.
     */
    public ProfileData getProfileData() { return mForm; }

    /**
     * Alias for setBusy: a loading change lands in the subclass's setBusy implementation.
     */
    public void setLoading(Boolean loading) { setBusy(loading); }

    /** The views under the names of their ids in activity_request_quote. */
    public RecyclerView getQuoteProductRv() { return historyList; }

    /**
     * getQuoteAttachmentRv returns itemList while getQuoteProductRv returns historyList. Keep this
     * pairing when renaming or moving either list.
     */
    public RecyclerView getQuoteAttachmentRv() { return itemList; }

    public LinearLayout getAddProductsLayout() { return container; }

    public LinearLayout getQuoteInformation() { return footerContainer; }

    public LinearLayout getContactInformation() { return phoneContainer; }

    /**
     * Each layout getter matches the form property its quote text listener fills. getQuoteTitleTil
     * returns notesLayout, and NotesTextListener copies notesInput into quoteTitle. The same holds
     * for zipLayout with quoteBrief, cityLayout with name, emailLayout with companyName,
     * nameLayout with address, and addressLayout with contactNumber.
     */
    public TextInputLayout getQuoteTitleTil() { return notesLayout; }

    public TextInputLayout getQuoteBriefTil() { return zipLayout; }

    public TextInputLayout getNameTil() { return cityLayout; }

    public TextInputLayout getCompanyNameTil() { return emailLayout; }

    public TextInputLayout getAddressTil() { return nameLayout; }

    public TextInputLayout getContactNumberTil() { return addressLayout; }

    /**
     * Heading getters: products use summaryText, quote information uses footerText and contact
     * information uses titleText.
     */
    public AppCompatTextView getProductInformationHeading() { return summaryText; }

    public AppCompatTextView getQuoteInformationHeading() { return footerText; }

    public AppCompatTextView getContactInformationHeading() { return titleText; }

    public abstract void setModel(AttachmentUploader attachmentUploader);

    public abstract void setForm(ProfileData profileData);

    public abstract void setBusy(Boolean bool);

    public abstract void setPosition(Integer num);

    public BaseFormBinding(Object obj, View rootView, int i, Button cancelButton, Button submitButton,
            LinearLayout container, TextInputEditText nameInput, TextInputLayout nameLayout,
            TextInputEditText emailInput, TextInputLayout emailLayout, LinearLayout phoneContainer, AppCompatTextView titleText,
            TextInputEditText addressInput, TextInputLayout addressLayout, LinearLayout extraLayout, RelativeLayout rootLayout,
            TextInputEditText cityInput, TextInputLayout cityLayout, AppCompatTextView summaryText, RecyclerView itemList,
            TextInputEditText zipInput, TextInputLayout zipLayout, LinearLayout footerContainer, AppCompatTextView footerText,
            RecyclerView historyList, TextInputEditText notesInput, TextInputLayout notesLayout, AppCompatTextView captionText,
            NestedScrollView scrollView, Button confirmButton) {
        // Views are matched by position, and the parameter order differs from the field
        // declarations: the cancel and submit buttons come first. A caller passing arguments by
        // position must follow this parameter list.
        super(obj, rootView, i);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.container = container;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneContainer = phoneContainer;
        this.titleText = titleText;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.rootLayout = rootLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.summaryText = summaryText;
        this.itemList = itemList;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.historyList = historyList;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
        this.scrollView = scrollView;
        this.confirmButton = confirmButton;
    }
}
