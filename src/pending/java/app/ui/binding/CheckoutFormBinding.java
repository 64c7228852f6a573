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
 * Base binding for the checkout form. It holds the form's views and the bindable error text, flag,
 * data, state and presenter.
 */
public abstract class CheckoutFormBinding extends ViewDataBinding {
    public final CheckBox agreeCheckBox;
    public final TextInputLayout emailLayout;
    public String errorText;
    public Boolean flagEnabled;
    public FormData formData;
    public FormState formState;
    public final RelativeLayout loadingContainer;
    public final TextInputLayout nameLayout;
    public final RecyclerView optionList;
    public final View phoneLayout;
    public AccountInfoPresenter presenter;
    public final TextInputLayout title;

    public abstract void setErrorText(String str);

    public abstract void setFormData(FormData formData);

    public abstract void setFormState(FormState formState);

    public abstract void setFlagEnabled(Boolean bool);

    public abstract void setPresenter(AccountInfoPresenter accountInfoPresenter);

    /**
     * nameLayout, emailLayout and title are all TextInputLayout. Keep the argument order in step
     * with the subclass, or the fields point at the wrong inputs.
     */
    public CheckoutFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout nameLayout, RelativeLayout loadingContainer, CheckBox agreeCheckBox, View phoneLayout, TextInputLayout emailLayout, RecyclerView optionList, MaterialCardView cardView, TextInputLayout title) {
        super(bindingComponent, root, localFieldCount);
        this.nameLayout = nameLayout;
        this.loadingContainer = loadingContainer;
        this.agreeCheckBox = agreeCheckBox;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.optionList = optionList;
        this.title = title;
    }
}
