/*
 * Abstract data binding for a row holding one Button, exposed as actionButton. Constructor
 * arguments pass straight to ViewDataBinding, and concrete subclasses must implement the setters
 * for title, subtitle and the SellerAddProductHolder presenter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.seller.ui.SellerAddProductHolder;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public final Button actionButton;
    public String title;
    public String subtitle;
    public SellerAddProductHolder presenter;

    public ButtonRowBinding(Object object, View view, int i2, Button button) {
        super(object, view, i2);
        this.actionButton = button;
    }

    public abstract void setPresenter(SellerAddProductHolder presenter);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
