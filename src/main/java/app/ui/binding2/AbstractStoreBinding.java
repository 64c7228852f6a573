/*
 * Base binding for a screen where a store value is typed into one text field and saved with a
 * button. A concrete subclass, such as StoreSettingsBinding below, maps the views into the
 * constructor and implements the setters for presenter, store and loading flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.ApiKeyResponse;
import app.seller.ui.BecomeSellerPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractStoreBinding extends ViewDataBinding {

    public final Button saveButton;
    public final TextInputEditText storeUrlInput;
    public final TextInputLayout storeUrlLayout;
    /**
     * Boxed so it can be unset; StoreSettingsBinding reads it through safeUnbox, which treats null
     * as false.
     */
    public Boolean loading;
    public BecomeSellerPresenter presenter;
    public ApiKeyResponse store;

    public AbstractStoreBinding(Object obj, View view, int localFieldCount, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Button button) {
        super(obj, view, localFieldCount);
        this.storeUrlInput = textInputEditText;
        this.storeUrlLayout = textInputLayout;
        this.saveButton = button;
    }

    public abstract void setPresenter(BecomeSellerPresenter becomeSellerPresenter);

    public abstract void setStore(ApiKeyResponse apiKeyResponse);
    public abstract void setIsLoading(Boolean bool);
}
