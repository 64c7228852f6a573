/*
 * Abstract binding base holding a SettingsState and a ReservedPlaceholderTwo presenter as plain
 * fields; it adds no setters or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.ReservedPlaceholderTwo;
import app.ui.model.settings.SettingsState;

public abstract class SettingsBinding2 extends ViewDataBinding {
    public SettingsState state;
    public ReservedPlaceholderTwo presenter;

    public SettingsBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
