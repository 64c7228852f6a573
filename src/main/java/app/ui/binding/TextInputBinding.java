/*
 * Declares a text input layout binding with three bindable values, an input presenter, a country
 * option and an enabled flag, each set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.checkout.model.CountryOption;
import app.ui.actions.WishListSharePresenter;

public abstract class TextInputBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;
    /**
     * enabledFlag is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabledFlag;
    public CountryOption errorModel;
    public WishListSharePresenter inputModel;

    public TextInputBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayout, TextInputLayout addressInput) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
    }

    public abstract void setInputModel(WishListSharePresenter inputModel);

    public abstract void setErrorModel(CountryOption errorModel);

    public abstract void setEnabledFlag(Boolean enabledFlag);
}
