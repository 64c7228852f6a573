/*
 * Declares a binding for a single title text view with two bindable values, a title model and a
 * downloadable-products helper, each set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.checkout.TitleModel;
import app.ui.actions.DownloadableProductsHelper;

public abstract class TitleBinding extends ViewDataBinding {

    /**
     * titleView is final and fixed at construction.
     */
    public final AppCompatTextView titleView;
    public TitleModel titleModel;
    public DownloadableProductsHelper titleViewModel;

    public TitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTitleModel(TitleModel titleModel);

    public abstract void setTitleViewModel(DownloadableProductsHelper titleViewModel);
}
