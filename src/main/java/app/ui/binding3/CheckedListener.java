/*
 * Inverse listener for a category toggle: when the toggle flips, onChange copies its checked state
 * into the category that the ToggleBinding is showing.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.supplier.Category;

/** Writes the toggle's checked state back into the category's visible flag. */
public class CheckedListener implements InverseBindingListener {

    public final ToggleBinding binding;

    public CheckedListener(ToggleBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        Category item = binding.item;
        // With no bound category the change is dropped. The item is read afresh on each call, so a
        // rebound row writes to its new category.
        if (item != null) item.setVisible(binding.toggleButton.isChecked());
    }
}
