/*
 * Binds one drawer category row to an address entry and a navigator, both given through abstract
 * setters that a subclass implements. The three views are fixed at construction. The store's
 * language code is read at that moment too, so the row keeps the language that was current when it
 * was built.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.DeviceUtils;
import app.store.model.AddressEntry;
import app.ui.actions.CategoryNavigator3;

/** A category row of the drawer: its picture, its name and an arrow; a tap opens the category. */
public abstract class BaseRowBinding2 extends ViewDataBinding {
    public final AppCompatImageView logoImage;
    public final AppCompatTextView labelText;
    public final AppCompatImageView arrowImage;
    protected CategoryNavigator3 navigator;
    protected AddressEntry entry;
    /** The language of the store chosen: "ar" turns the arrow to the left. */
    protected final String l;

    protected BaseRowBinding2(Object component, View root, int localFieldCount, AppCompatImageView logoImage,
            AppCompatTextView labelText, AppCompatImageView arrowImage) {
        super(component, root, localFieldCount);
        this.logoImage = logoImage;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
        this.l = DeviceUtils.Settings.getCode(root.getContext());
    }

    public CategoryNavigator3 getNavigator() {
        return navigator;
    }

    public AddressEntry getAddressEntry() {
        return entry;
    }

    /**
     * Alias for setEntry, so callers using either name reach the same subclass setter.
     * getAddressEntry likewise returns the entry field.
     */
    public void setAddressEntry(AddressEntry addressEntry) {
        setEntry(addressEntry);
    }

    public abstract void setNavigator(CategoryNavigator3 navigator);

    public abstract void setEntry(AddressEntry entry);

    /**
     * Always false, so variables go only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
