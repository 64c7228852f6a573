package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.AccountInfoPresenter;
import app.product.config.FormData;
import app.product.config.FormState;

/**
 * Base binding for the review form (fragment_product_create_review_bottom_sheet). It holds the form's views and the bindable error text, flag,
 * data, state and presenter.
 */
public abstract class CheckoutFormBinding extends ViewDataBinding {
    public final CheckBox gdprTermsCheck;
    public final TextInputLayout nicknameTil;
    public String errorText;
    public Boolean flagEnabled;
    public FormData formData;
    public FormState formState;
    public final RelativeLayout loadingContainer;
    public final TextInputLayout commentTil;
    public final RecyclerView ratingDataRv;
    public final View phoneLayout;
    public AccountInfoPresenter formPresenter;
    public final TextInputLayout summaryTil;

    public abstract void setErrorText(String str);

    public abstract void setFormData(FormData formData);

    public abstract void setFormState(FormState formState);

    public abstract void setFlagEnabled(Boolean bool);

    public abstract void setFormPresenter(AccountInfoPresenter accountInfoPresenter);

    /**
     * commentTil, nicknameTil and title are all TextInputLayout. Keep the argument order in step
     * with the subclass, or the fields point at the wrong inputs.
     */
    public CheckoutFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout commentTil, RelativeLayout loadingContainer, CheckBox gdprTermsCheck, View phoneLayout, TextInputLayout nicknameTil, RecyclerView ratingDataRv, MaterialCardView cardView, TextInputLayout summaryTil) {
        super(bindingComponent, root, localFieldCount);
        this.commentTil = commentTil;
        this.loadingContainer = loadingContainer;
        this.gdprTermsCheck = gdprTermsCheck;
        this.phoneLayout = phoneLayout;
        this.nicknameTil = nicknameTil;
        this.ratingDataRv = ratingDataRv;
        this.summaryTil = summaryTil;
    }

    /** The progress shows while the review is sent. */
    public void setLoading(boolean loading) {
        setFlagEnabled(loading);
    }

    public Boolean getLoading() {
        return flagEnabled;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
