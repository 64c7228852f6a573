/*
 * Declares the categories sheet's views and the three values it is bound to: the selection, the
 * presenter that saves it and a loading flag. How each setter reaches the views is left to the
 * subclass. The fields are public so the implementation's click handling and callers can read them
 * directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.ui.CategoryPresenter;
import app.supplier.CategorySelection;

/** The supplier's categories sheet: its two lists, the save button and the progress bar. */
public abstract class DetailItemBinding extends ViewDataBinding {
    public final RecyclerView categoriesRv;
    public final RecyclerView supplierCategoriesRv;
    public final Button saveButton;
    public final ProgressBar progressBar;
    public CategorySelection details;
    public CategoryPresenter presenter;
    /**
     * Boxed so it can be null; the implementation treats null the same as false.
     */
    public Boolean loading;

    public DetailItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView categoriesRv,
                             RecyclerView supplierCategoriesRv, Button saveButton, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.categoriesRv = categoriesRv;
        this.supplierCategoriesRv = supplierCategoriesRv;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
    }

    public abstract void setDetails(CategorySelection details);

    public abstract void setPresenter(CategoryPresenter presenter);

    public abstract void setLoading(Boolean loading);
}
