/*
 * Holds the contact form's four text fields and their layouts, fixed at construction. It also
 * holds two public variables, the loader flag and the presenter, which a subclass sets through
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.ContactUsPresenter;

/**
 * The contact form's fields, each with its layout, and its variables.
 */
public abstract class ContactUsBinding1 extends ViewDataBinding {
    /**
     * Each edit text is paired with the layout declared after it. The typed values live only in
     * the views, since no variable here carries them.
     */
    public final TextInputEditText email;
    public final TextInputLayout emailTil;
    public final TextInputEditText msg;
    public final TextInputLayout msgTil;
    public final TextInputEditText name;
    public final TextInputLayout nameTil;
    public final TextInputEditText phone;
    public final TextInputLayout phoneTil;
    /**
     * Boxed, so it is null until setLoaderVisible runs. Writing the public field directly skips
     * the subclass setter.
     */
    public Boolean loaderVisible;
    public ContactUsPresenter contactUs;

    protected ContactUsBinding1(DataBindingComponent component, View root, int localFieldCount, TextInputEditText email, TextInputLayout emailTil,
            TextInputEditText msg, TextInputLayout msgTil, TextInputEditText name, TextInputLayout nameTil, TextInputEditText phone, TextInputLayout phoneTil) {
        super(component, root, localFieldCount);
        this.email = email;
        this.emailTil = emailTil;
        this.msg = msg;
        this.msgTil = msgTil;
        this.name = name;
        this.nameTil = nameTil;
        this.phone = phone;
        this.phoneTil = phoneTil;
    }

    public abstract void setLoaderVisible(Boolean loaderVisible);

    public abstract void setContactUs(ContactUsPresenter contactUs);

    /**
     * Always false, so variables go only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
