/*
 * Holds the category name view and two variables. The getters return the protected fields.
 * setModel and setListener are abstract, so a subclass stores new values and decides how they
 * reach the view. The model's type is AddressEntry.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.store.model.AddressEntry;
import app.ui.actions.CategoryNavigator2;

/**
 * The binding of a row of a sub-category list (item_sub_categories): the category and the
 * navigator its tap goes to.
 */
public abstract class SubCategoryBinding extends ViewDataBinding {
    public final AppCompatTextView categoryName;
    protected AddressEntry model;
    /**
     * Null until a subclass sets it.
     */
    protected CategoryNavigator2 listener;

    protected SubCategoryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView categoryName) {
        super(bindingComponent, root, localFieldCount);
        this.categoryName = categoryName;
    }

    public AddressEntry getModel() {
        return model;
    }

    public CategoryNavigator2 getListener() {
        return listener;
    }

    public abstract void setModel(AddressEntry model);

    public abstract void setListener(CategoryNavigator2 listener);
}
