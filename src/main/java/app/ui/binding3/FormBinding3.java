/*
 * Abstract binding for a quote request form that keeps only the scroll container and submit button
 * as view fields. It also holds loading, QuoteRequestController and ProfileLinks variables, which
 * a subclass sets through the three abstract setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.quote.ui.QuoteRequestController;
import app.supplier.ProfileLinks;

public abstract class FormBinding3 extends ViewDataBinding {

    public final NestedScrollView scrollContainer;

    public final Button submitButton;

    public Boolean loading;

    public QuoteRequestController formModel;

    public ProfileLinks formInfo;

    public FormBinding3(Object object, View view, int viewId, TextInputLayout textInputLayout,
                        TextInputLayout textInputLayout1,
                        TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
                        TextInputLayout textInputLayout4, TextInputLayout textInputLayout5,
                        TextInputLayout textInputLayout6, TextInputLayout textInputLayout7,
                        TextInputLayout textInputLayout8, TextInputLayout textInputLayout9,
                        NestedScrollView nestedScrollView, Button button1) {
        // The ten TextInputLayout arguments only fill positions and are not stored by this class.
        super(object, view, viewId);
        this.scrollContainer = nestedScrollView;
        this.submitButton = button1;
    }

    /**
     * Each setter is implemented by the concrete binding, which decides how the value reaches the
     * views.
     */
    public abstract void setFormModel(QuoteRequestController paramQuoteRequestController);

    public abstract void setFormInfo(ProfileLinks paramProfileLinks);

    public abstract void setLoading(Boolean paramBoolean);
}
