/*
 * Abstract binding base for a dialog layout with positive and negative buttons, a content
 * container and a button row, plus three bindable variables (a LoginFragmentLauncher presenter and
 * two Boolean flags) whose setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.LoginFragmentLauncher;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final RelativeLayout buttonRow;
    public final LinearLayoutCompat contentContainer;
    public LoginFragmentLauncher dialogPresenter;
    public final Button negativeButton;
    public final Button positiveButton;
    public Boolean systemUsesDarkTheme;
    public Boolean isConfirmable;

    public abstract void setDialogPresenter(LoginFragmentLauncher loginFragmentLauncher);

    public abstract void setSystemUsesDarkTheme(Boolean bool);

    public abstract void setConfirmable(Boolean confirmable);

    /**
     * The three Button arguments come first and share a type, so their order must match the
     * subclass's call or positiveButton and negativeButton end up on the wrong views.
     */
    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, Button positiveButton, Button negativeButton, Button neutralButton, LinearLayoutCompat contentContainer, RelativeLayout buttonRow) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.contentContainer = contentContainer;
        this.buttonRow = buttonRow;
    }
}
