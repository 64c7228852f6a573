/*
 * Abstract binding for a settings sheet with a save button, an input field, an options layout and
 * a RecyclerView, plus a checked flag and a MessageSheetHandler presenter as bindable variables. A
 * concrete binding implements setPresenter and setChecked to refresh the views when these values
 * change.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.ui.MessageSheetHandler;

public abstract class SettingsFormBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @Nullable
    public final TextInputEditText inputField;
    @Nullable
    public final LinearLayoutCompat optionsLayout;
    @Nullable
    public final RecyclerView listView;
    @Nullable
    public Boolean isChecked;
    @Nullable
    public MessageSheetHandler presenter;

    /**
     * The save button, input field, options layout and list view are kept in final fields, so they
     * stay fixed for the life of the binding; the rest of the setup goes to ViewDataBinding.
     */
    public SettingsFormBinding(Object bindingComponent, View root, int localFieldCount, Button saveButton,
                               TextInputEditText inputField, TextInputLayout inputLayout, LinearLayoutCompat optionsLayout,
                               RecyclerView listView, AppCompatTextView labelView, AppCompatTextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.inputField = inputField;
        this.optionsLayout = optionsLayout;
        this.listView = listView;
    }

    public abstract void setPresenter(@Nullable MessageSheetHandler presenter);

    public abstract void setChecked(@Nullable Boolean checked);
}
