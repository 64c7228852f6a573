/*
 * Abstract data binding that keeps a MarketplaceClickHandler in seller. The constructor forwards
 * only the component, root and field count, and subclasses implement setSeller.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui.MarketplaceClickHandler;

public abstract class PanelBinding extends ViewDataBinding {

    public MarketplaceClickHandler seller;

    public PanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameField, AppCompatTextView emailField, AppCompatTextView phoneField) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSeller(MarketplaceClickHandler Seller);
}
