/*
 * Abstract binding base that holds an image chooser and a title string; concrete bindings
 * implement both setters, and the constructor only forwards to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.ui.ImageChooserDialog;

public abstract class AbstractSellerBinding extends ViewDataBinding {
    public ImageChooserDialog imageHolder;
    public String title;

    public abstract void setImageHolder(ImageChooserDialog imageChooserDialog);

    public abstract void setTitle(String str);

    public AbstractSellerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
