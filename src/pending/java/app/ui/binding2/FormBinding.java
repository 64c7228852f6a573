package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.order.ShopSettings;
import app.seller.ui.SellerProfileImageHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the form layout. It keeps the views code needs to reach and declares the
 * setters subclasses implement for the binding variables.
 */
public abstract class FormBinding extends ViewDataBinding {

    public final TextInputEditText nameField;

    public final Button confirmButton;

    public final Button cancelButton;

    public final TextView statusText;

    public final TextInputEditText emailField;

    public final TextInputEditText phoneField;

    public final ImageView avatarImage;

    public final LinearLayoutCompat optionsLayout;

    public final AppCompatTextView titleText;

    public final Button deleteButton;

    public final TextInputEditText addressField;

    public final AppCompatSpinner countrySpinner;

    public final TextInputEditText cityField;

    public final TextInputEditText zipField;

    public final AppCompatTextView priceText;

    public final LinearLayoutCompat extrasLayout;

    public final TextInputEditText noteField;

    public final ImageView thumbImage;

    public final RelativeLayout headerLayout;

    public final TextInputEditText codeField;

    public final TextInputEditText quantityField;

    public final AppCompatTextView summaryText;

    public final LinearLayoutCompat sectionLayout;

    public final TextInputEditText weightField;

    public final AppCompatTextView rateText;

    public final LinearLayoutCompat sectionLayoutAlt;

    public final TextInputEditText sizeField;

    public final Button submitButton;

    public final NestedScrollView scrollView;

    public final AppCompatTextView footerText;

    public final LinearLayoutCompat buttonsLayout;

    public final TextInputEditText line1Field;

    public final TextInputEditText line2Field;

    public final TextInputEditText cityFieldAlt;

    public final AppCompatTextView labelText;

    public final LinearLayoutCompat labelLayout;

    public final TextInputEditText postalField;

    public final TextInputEditText regionField;

    public final TextInputEditText phoneFieldAlt;

    public final TextInputEditText notesField;

    /**
     * Binding variables. They start out null.
     */
    public ShopSettings shopSettings;

    public SellerProfileImageHelper itemModel;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean expanded;

    /**
     * Subclasses must pass views in exactly this order. The TextInputLayout wrappers, labels,
     * contentLayout and thumbLabel are accepted but not stored, so they can only be reached
     * through the root view.
     */
    public FormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText nameField, TextInputLayout nameFieldLayout,
            Button confirmButton, Button cancelButton,
            AppCompatTextView statusLabel, TextView statusText, TextInputEditText emailField,
            TextInputLayout emailFieldLayout, TextInputEditText phoneField, TextInputLayout phoneFieldLayout,
            ImageView avatarImage, LinearLayoutCompat optionsLayout, AppCompatTextView titleText,
            Button deleteButton, TextInputEditText addressField, TextInputLayout addressFieldLayout,
            AppCompatSpinner countrySpinner, AppCompatTextView countryLabel, TextInputEditText cityField,
            TextInputLayout cityFieldLayout, TextInputEditText zipField, AppCompatTextView zipLabel,
            TextInputLayout zipFieldLayout, AppCompatTextView priceText, LinearLayoutCompat extrasLayout,
            TextInputEditText noteField, AppCompatTextView noteLabel, TextInputLayout noteFieldLayout,
            AppCompatTextView thumbLabel, ImageView thumbImage, RelativeLayout headerLayout,
            TextInputEditText codeField, TextInputLayout codeFieldLayout, TextInputEditText quantityField,
            TextInputLayout quantityFieldLayout, AppCompatTextView summaryText, LinearLayoutCompat sectionLayout,
            TextInputEditText weightField, AppCompatTextView weightLabel, TextInputLayout weightFieldLayout,
            AppCompatTextView rateText, LinearLayoutCompat sectionLayoutAlt, TextInputEditText sizeField,
            TextInputLayout sizeFieldLayout, Button submitButton, LinearLayoutCompat contentLayout,
            NestedScrollView scrollView, AppCompatTextView footerText, LinearLayoutCompat buttonsLayout,
            TextInputEditText line1Field, TextInputLayout line1FieldLayout, TextInputEditText line2Field,
            TextInputLayout line2FieldLayout, TextInputEditText cityFieldAlt, TextInputLayout cityFieldAltLayout,
            AppCompatTextView labelText, LinearLayoutCompat labelLayout, TextInputEditText postalField,
            TextInputLayout postalFieldLayout, TextInputEditText regionField, AppCompatTextView regionLabel,
            TextInputLayout regionFieldLayout, TextInputEditText phoneFieldAlt, AppCompatTextView phoneAltLabel,
            TextInputLayout phoneFieldAltLayout, AppCompatTextView notesLabel, TextInputLayout notesFieldLayout,
            TextInputEditText notesField) {
        // _localFieldCount sets how many observable slots subclasses can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameField = nameField;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.avatarImage = avatarImage;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.addressField = addressField;
        this.countrySpinner = countrySpinner;
        this.cityField = cityField;
        this.zipField = zipField;
        this.priceText = priceText;
        this.extrasLayout = extrasLayout;
        this.noteField = noteField;
        this.thumbImage = thumbImage;
        this.headerLayout = headerLayout;
        this.codeField = codeField;
        this.quantityField = quantityField;
        this.summaryText = summaryText;
        this.sectionLayout = sectionLayout;
        this.weightField = weightField;
        this.rateText = rateText;
        this.sectionLayoutAlt = sectionLayoutAlt;
        this.sizeField = sizeField;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.buttonsLayout = buttonsLayout;
        this.line1Field = line1Field;
        this.line2Field = line2Field;
        this.cityFieldAlt = cityFieldAlt;
        this.labelText = labelText;
        this.labelLayout = labelLayout;
        this.postalField = postalField;
        this.regionField = regionField;
        this.phoneFieldAlt = phoneFieldAlt;
        this.notesField = notesField;
    }

    /**
     * Despite its name, this setter takes the ShopSettings instance.
     */
    public abstract void setViewModel(ShopSettings ViewModel);

    public abstract void setItemModel(SellerProfileImageHelper ItemModel);

    /**
     * No field declared here holds the title.
     */
    public abstract void setTitle(String Title);

    public abstract void setExpanded(Boolean Expanded);

}
