/*
 * Abstract data-binding base for an address form. It keeps final references to the form's
 * containers, spinners, text inputs and input layouts, and it holds three public variable fields.
 * A concrete subclass finds the views in the inflated layout and passes them to the constructor.
 * The constructor hands the binding component, root view and observable-slot count to
 * ViewDataBinding, then stores the views. Data reaches the form only through the abstract
 * setSettings, setProfile and setPosition, which the subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.order.DownloadableLink;
import app.seller.ui.SellerProductHelper;

public abstract class AddressFormBindingBase extends ViewDataBinding {

    // variables
    public SellerProductHelper mSettings;

    /**
     * The variable fields are public and non-final so a subclass can assign them. They start null,
     * and this one is a boxed Integer, so null here is distinct from position 0.
     */
    public Integer mPosition;

    /**
     * Holds a DownloadableLink, the same type that the abstract setProfile receives.
     */
    public DownloadableLink link;

    // views
    public final LinearLayoutCompat formLayout;

    public final AppCompatSpinner countrySpinner;

    public final LinearLayoutCompat contactLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText phoneInput;

    public final TextInputEditText emailInput;

    public final LinearLayoutCompat addressLayout;

    public final TextInputEditText streetInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText zipInput;

    public final AppCompatSpinner stateSpinner;

    public final TextInputEditText countryInput;

    public final TextInputLayout taxLayout;

    public final AppCompatSpinner taxSpinner;

    public final TextInputEditText taxInput;

    public AddressFormBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayoutCompat formLayout, final AppCompatSpinner countrySpinner, final LinearLayoutCompat contactLayout, final TextInputLayout phoneLayout, final TextInputEditText phoneInput, final TextInputEditText emailInput, final LinearLayoutCompat addressLayout, final TextInputEditText streetInput, final TextInputLayout streetLayout, final TextInputEditText cityInput, final TextInputLayout cityLayout, final TextInputEditText zipInput, final AppCompatSpinner stateSpinner, final TextInputEditText countryInput, final TextInputLayout taxLayout, final AppCompatSpinner taxSpinner, final TextInputEditText taxInput, final TextInputLayout zipLayout) {
        // ViewDataBinding is built first. localFieldCount sets how many observable slots the
        // subclass can later fill with updateRegistration.
        super(bindingComponent, root, localFieldCount);

        // views
        this.formLayout = formLayout;

        this.countrySpinner = countrySpinner;

        this.contactLayout = contactLayout;

        this.phoneLayout = phoneLayout;

        this.phoneInput = phoneInput;

        this.emailInput = emailInput;

        this.addressLayout = addressLayout;

        this.streetInput = streetInput;

        this.cityInput = cityInput;

        this.zipInput = zipInput;

        this.stateSpinner = stateSpinner;

        this.countryInput = countryInput;

        this.taxLayout = taxLayout;

        this.taxSpinner = taxSpinner;

        this.taxInput = taxInput;

    }

    /**
     * The three setters are abstract, so each concrete binding decides how a value is stored and
     * how it reaches the views.
     */
    public abstract void setSettings(SellerProductHelper settings);

    public abstract void setProfile(DownloadableLink profile);

    public abstract void setPosition(Integer position);

}
