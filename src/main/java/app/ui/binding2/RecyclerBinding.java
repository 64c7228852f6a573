/*
 * Abstract data binding for a layout with a RecyclerView and a text view. It keeps the
 * RecyclerView in list and passes the component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView list;

    public RecyclerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView list, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
