/*
 * Abstract data-binding base for a row whose root is a RelativeLayout and that carries two bound
 * values, a SwatchParams model and a ProductViewModel details model. The getters return the
 * current fields, and storing and rebinding are left to the subclass setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.SwatchParams;
import app.product.config.ProductViewModel;

public abstract class BaseRowBinding3 extends ViewDataBinding {

    public SwatchParams mModel;
    public ProductViewModel mDetailsModel;

    // views
    public final RelativeLayout rootContainer;

    public BaseRowBinding3(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootContainer) {
        super(bindingComponent, root, localFieldCount);

        this.rootContainer = rootContainer;
    }

    public SwatchParams getModel() {
        return mModel;
    }

    public ProductViewModel getDetailsModel() {
        return mDetailsModel;
    }

    public abstract void setModel(SwatchParams model);

    public abstract void setDetailsModel(ProductViewModel detailsModel);
}
