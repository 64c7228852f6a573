/*
 * Abstract base of a generated binding that holds a ToggleButton and a public Category field.
 * setItem is left to the concrete binding, and item can also be written directly without calling
 * it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import app.supplier.Category;

/** One category of the supplier's list on a toggle button, checked while the category is chosen. */
public abstract class ToggleItemBinding extends ViewDataBinding {
    public final ToggleButton toggleButton;
    public Category item;

    public ToggleItemBinding(Object bindingComponent, View root, int localFieldCount, ToggleButton toggleButton) {
        super(bindingComponent, root, localFieldCount);
        this.toggleButton = toggleButton;
    }

    public abstract void setItem(Category item);
}
