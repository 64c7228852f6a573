/*
 * Abstract binding base for a row with a container layout and a label, plus a TreeNode variable
 * that subclasses set through setDetail().
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.order.TreeNode;

public abstract class LabelBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView label;

    public LabelBaseBinding(Object arg, View mRoot, int fieldCount, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        super(arg, mRoot, fieldCount);
        this.container = linearLayoutCompat;
        this.label = appCompatTextView;
    }

    public abstract void setDetail(@Nullable TreeNode detailItem);

    /**
     * Null until a subclass's setDetail() stores a node.
     */
    public TreeNode detailItem;
}
