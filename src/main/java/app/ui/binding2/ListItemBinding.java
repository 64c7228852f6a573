/*
 * Abstract data-binding class for a layout with a check box, a container and a title text view,
 * each stored as a final field from the constructor so they stay fixed for the binding's life.
 * Subclasses implement setSeller, which takes a TreeNode of the same type as the public seller
 * field; the base class itself never reads that field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.order.TreeNode;

public abstract class ListItemBinding extends ViewDataBinding {

    public TreeNode seller;
    public final CheckBox checkBox;
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleView;
    public ListItemBinding(Object bindingComponent, View root,
                              int localFieldCount, CheckBox checkBox,
                              LinearLayoutCompat container,
                              AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox=checkBox;
        this.container = container;
        this.titleView = titleView;

    }

    public abstract  void setSeller(TreeNode seller);

}
