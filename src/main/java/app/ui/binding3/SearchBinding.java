/*
 * Abstract binding that keeps a search layout's empty-state text and results list, plus loading
 * and search-result variables for a subclass such as EmptySearchBinding to bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.MessageListResponse;

public abstract class SearchBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final RecyclerView resultsList;

    public Boolean loading;
    public MessageListResponse searchInfo;

    /**
     * The EditText argument fills its position but is not stored.
     */
    public SearchBinding(Object object, View view, int viewId, EditText editText, TextView textView,
                         RecyclerView recyclerView) {
        super(object, view, viewId);
        this.emptyText = textView;
        this.resultsList = recyclerView;
    }

    public abstract void setLoading(Boolean paramBoolean);
}
