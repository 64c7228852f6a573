/*
 * Abstract binding for a sign-in sheet layout that keeps two text input layouts, a status text, a
 * divider view and a container. It also holds loading, FilterState and SupplierSignInHandler
 * variables. A concrete subclass implements the three setters and decides how each variable
 * reaches the views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model2.FilterState;
import app.quote.ui.SupplierSignInHandler;

public abstract class PaymentBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;
    public final AppCompatTextView statusText;
    public final View divider;
    public final RelativeLayout container;
    public final TextInputLayout secondLayout;

    /**
     * These stay null until their setters run in the subclass.
     */
    public Boolean loading;
    public FilterState paymentInfo;
    public SupplierSignInHandler viewModel;

    /**
     * Views are matched by position, so swapping the two TextInputLayout arguments would still
     * compile but would exchange inputLayout and secondLayout and what their getters return.
     */
    public PaymentBinding(Object object, View view, int viewId, TextInputLayout textInputLayout,
                          AppCompatTextView appCompatTextView, View view1,
                          RelativeLayout relativeLayout, TextInputLayout textInputLayout1) {
        super(object, view, viewId);
        this.inputLayout = textInputLayout;
        this.statusText = appCompatTextView;
        this.divider = view1;
        this.container = relativeLayout;
        this.secondLayout = textInputLayout1;
    }

    /** The views as the sheet and its handler name them. */
    public TextInputLayout getEmailTil() {
        return inputLayout;
    }

    public TextInputLayout getPasswordTil() {
        return secondLayout;
    }

    public View getKeyboardHeightLayout() {
        return divider;
    }

    public RelativeLayout getLoginBottomSheet() {
        return container;
    }

    public abstract void setViewModel(SupplierSignInHandler paramSupplierSignInHandler);

    public abstract void setPaymentInfo(FilterState paramFilterState);

    public abstract void setLoading(Boolean paramBoolean);
}
