/*
 * Abstract data-binding base for a single TextView row bound to two values, a
 * CatalogSearchLauncher model and a SearchTerm details model. The getters return the current
 * fields, and storing, dirty marking and rebinding are left to the subclass setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.CatalogSearchLauncher;
import app.search.model.SearchTerm;

public abstract class BaseTextBinding extends ViewDataBinding {

    public CatalogSearchLauncher mModel;
    public SearchTerm mDetailsModel;

    // views
    public final TextView titleView;

    public BaseTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
    }

    public CatalogSearchLauncher getModel() {
        return mModel;
    }

    public abstract void setModel(CatalogSearchLauncher model);

    public SearchTerm getDetailsModel() {
        return mDetailsModel;
    }

    public abstract void setDetailsModel(SearchTerm detailsModel);
}
