/*
 * Declares the data-binding contract for a form with a name field, query and subject input layouts
 * and a save button, and three bindable variables: an enabled flag, a ProfileInfo model and an
 * AskQuestionsHolder presenter. The views are fixed at construction in final fields. The variables
 * are changed through the three abstract setters, which a concrete binding implements to refresh
 * the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.ProfileInfo;
import app.seller.ui.AskQuestionsHolder;

public abstract class AccountFormBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout queryLayout;
    @NonNull
    public final TextInputLayout subjectLayout;
    @Nullable
    public Boolean isEnabled;
    @Nullable
    public ProfileInfo model;
    @Nullable
    public AskQuestionsHolder presenter;

    /**
     * Only the four views are stored here; bindingComponent, root and localFieldCount go straight
     * to ViewDataBinding.
     */
    public AccountFormBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText nameInput, TextInputLayout queryLayout, TextInputLayout subjectLayout, Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.queryLayout = queryLayout;
        this.subjectLayout = subjectLayout;
        this.saveButton = saveButton;
    }

    public abstract void setModel(@Nullable ProfileInfo model);

    public abstract void setPresenter(@Nullable AskQuestionsHolder presenter);

    public abstract void setEnabled(@Nullable Boolean isEnabled);
}
