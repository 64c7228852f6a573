/*
 * Abstract binding for a requested-quotes list that keeps an empty-state text, a container and a
 * RecyclerView, plus quote data, loading and holder variables. A subclass implements setInfo and
 * setLoading. The getters here only return the stored fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.RequestedQuotesResponse;
import app.quote.ui.QuoteActivityHolder;

public abstract class ListBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;

    /**
     * Stays null until the subclass's setInfo runs.
     */
    public RequestedQuotesResponse mInfo;
    public Boolean mLoading;
    public QuoteActivityHolder viewModel;

    public ListBinding(Object object, View view, int viewId, TextView textView,
                       RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(object, view, viewId);
        this.emptyText = textView;
        this.container = relativeLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setInfo(RequestedQuotesResponse paramRequestedQuotesResponse);

    public abstract void setLoading(Boolean paramBoolean);

    public RequestedQuotesResponse getInfo() {
        return mInfo;
    }

    /**
     * isLoading and getLoading read the same field and return null before setLoading has run.
     */
    public Boolean isLoading() {
        return mLoading;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    /** The views and the list under the names the screen's code gives them. */
    public TextView getEmptyView() {
        return emptyText;
    }

    public RecyclerView getQuoteRv() {
        return recyclerView;
    }

    /**
     * Returns the same value as getInfo.
     */
    public RequestedQuotesResponse getRequestedQuotes() {
        return mInfo;
    }
}
