/*
 * Abstract binding base for an address or profile form: it holds forty final view fields
 * (text-input layouts, edit texts, spinners with their labels, buttons, a check box and
 * containers) and five bindable variables whose setters a subclass implements. The views are fixed
 * once the constructor has run; only loading, heading, editing, config and presenter change
 * afterwards, through those setters. The class has no binding logic of its own, so how the
 * variables reach the views is decided in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.AddressFormPresenter;
import app.checkout.model.AddressConfig;

public abstract class ProfileFormBinding extends ViewDataBinding {
    /**
     * The five bindable variables are plain mutable fields, null until the subclass's setter fills
     * them; the two Boolean ones are boxed, so a reader must handle null.
     */
    public Boolean loading;
    public String heading;
    public Boolean editing;
    public AddressConfig config;
    public AddressFormPresenter presenter;
    /**
     * Views from here to the end of the block are final and assigned only in the constructor.
     */
    public final TextInputLayout addressLayout;
    public final TextInputLayout address2Layout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView areaLabel;
    /**
     * Area, country, state and type each have a label and a spinner; state also has a text-input
     * layout and an edit text, so both forms of input are held for it.
     */
    public final AppCompatSpinner areaSpinner;
    public final FloatingActionButton backButton;
    public final LinearLayout contentLayout;
    public final LinearLayout cityContainer;
    public final TextInputLayout cityLayout;
    public final TextInputEditText addressEdit;
    public final TextInputLayout companyLayout;
    public final TextInputLayout countryLayout;
    public final Button saveButton;
    public final CheckBox termsCheckBox;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final AppCompatTextView countryLabel;
    public final AppCompatTextView actionText;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatButton locationButton;
    public final LinearLayout stateContainer;
    public final TextInputLayout phoneLayout;
    public final AppCompatTextView stateLabel;
    public final AppCompatSpinner stateSpinner;
    public final AppCompatTextView descriptionText;
    public final TextInputLayout stateLayout;
    public final TextInputEditText stateEdit;
    public final TextInputLayout streetLayout;
    public final TextInputEditText streetEdit;
    public final TextInputLayout zipLayout;
    public final TextInputEditText zipEdit;
    public final TextInputLayout landmarkLayout;
    public final TextInputEditText landmarkEdit;
    public final TextInputLayout birthLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView typeLabel;
    public final AppCompatSpinner typeSpinner;
    public final TextInputLayout webLayout;
    public final TextInputLayout vatLayout;

    /**
     * The five setters are abstract; the subclass decides how each value is stored and which views
     * are refreshed.
     */
    public abstract void setPresenter(AddressFormPresenter addressFormPresenter);

    public abstract void setConfig(AddressConfig addressConfig);

    public abstract void setHeading(String str);

    public abstract void setLoading(Boolean bool);

    public abstract void setEditing(Boolean bool);

    /**
     * Forty-one view arguments in a fixed order, among them sixteen TextInputLayout, eight
     * AppCompatTextView, five TextInputEditText and four AppCompatSpinner; arguments of one type
     * can be swapped without a compile error, which would point fields at the wrong views, so keep
     * this order in step with the subclass's call.
     */
    public ProfileFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout addressLayout, TextInputLayout address2Layout, NestedScrollView scrollView, AppCompatTextView areaLabel, AppCompatSpinner areaSpinner, FloatingActionButton backButton, LinearLayout contentLayout, LinearLayout cityContainer, TextInputLayout cityLayout, TextInputEditText addressEdit, TextInputLayout companyLayout, TextInputLayout countryLayout, Button saveButton, CheckBox termsCheckBox, TextInputLayout emailLayout, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, AppCompatTextView countryLabel, AppCompatTextView actionText, AppCompatSpinner countrySpinner, AppCompatButton locationButton, LinearLayout stateContainer, TextInputLayout phoneLayout, AppCompatTextView subtitleText, AppCompatTextView stateLabel, AppCompatSpinner stateSpinner, AppCompatTextView descriptionText, TextInputLayout stateLayout, TextInputEditText stateEdit, TextInputLayout streetLayout, TextInputEditText streetEdit, TextInputLayout zipLayout, TextInputEditText zipEdit, TextInputLayout landmarkLayout, TextInputEditText landmarkEdit, TextInputLayout birthLayout, AppCompatTextView titleText, AppCompatTextView typeLabel, AppCompatSpinner typeSpinner, TextInputLayout webLayout, TextInputLayout vatLayout) {
        // The base class is built first with the binding component, root view and count of
        // observable local fields; the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
        this.address2Layout = address2Layout;
        this.scrollView = scrollView;
        this.areaLabel = areaLabel;
        this.areaSpinner = areaSpinner;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.cityContainer = cityContainer;
        this.cityLayout = cityLayout;
        this.addressEdit = addressEdit;
        this.companyLayout = companyLayout;
        this.countryLayout = countryLayout;
        this.saveButton = saveButton;
        this.termsCheckBox = termsCheckBox;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.countryLabel = countryLabel;
        this.actionText = actionText;
        this.countrySpinner = countrySpinner;
        this.locationButton = locationButton;
        this.stateContainer = stateContainer;
        this.phoneLayout = phoneLayout;
        this.stateLabel = stateLabel;
        this.stateSpinner = stateSpinner;
        this.descriptionText = descriptionText;
        this.stateLayout = stateLayout;
        this.stateEdit = stateEdit;
        this.streetLayout = streetLayout;
        this.streetEdit = streetEdit;
        this.zipLayout = zipLayout;
        this.zipEdit = zipEdit;
        this.landmarkLayout = landmarkLayout;
        this.landmarkEdit = landmarkEdit;
        this.birthLayout = birthLayout;
        this.titleText = titleText;
        this.typeLabel = typeLabel;
        this.typeSpinner = typeSpinner;
        this.webLayout = webLayout;
        this.vatLayout = vatLayout;
    }
}
