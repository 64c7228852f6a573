/*
 * Keeps one toggle and a Category's selected flag in step. setConfig pushes the name and state
 * into the toggle, and the checked listener writes user toggles back into the same Category. The
 * listener is detached while the toggle is filled, so setting the state from code does not echo
 * back into a config.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;

import app.model2.Category;

/**
 * One category the quote form offers for a product: a toggle with its name, on while chosen.
 */
public class ItemAddProductViewCategoryBinding extends BaseToggleBinding implements CompoundButton.OnCheckedChangeListener {

    public ItemAddProductViewCategoryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ItemAddProductViewCategoryBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (ToggleButton) b[0]);
        toggle.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setConfig(Category config) {
        this.mConfig = config;
        // Without this, setChecked below would call onCheckedChanged and write the state into
        // mConfig during binding.
        toggle.setOnCheckedChangeListener(null);
        String name = config == null ? null : config.getCategoryName();
        // The same text is used for on, off and plain, so the label stays the category name in
        // every state.
        toggle.setText(name);
        toggle.setTextOn(name);
        toggle.setTextOff(name);
        // A null config shows as unchecked.
        toggle.setChecked(config != null && config.getSelected());
        toggle.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Ignored while no category is bound.
        if (mConfig != null) mConfig.setSelected(checked);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
