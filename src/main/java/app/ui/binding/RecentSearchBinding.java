/*
 * Stores the query text view and two variables. The getters read the protected fields, and filling
 * those fields is left to a subclass through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.SearchQueryHandler;

/**
 * A recent search row (layout item_recent_searches): the query and the handler of a tap on it.
 */
public abstract class RecentSearchBinding extends ViewDataBinding {
    public final AppCompatTextView queryText;
    /**
     * Read by getQuery; only a subclass can set it, through setQuery.
     */
    protected String mQuery;
    protected SearchQueryHandler mSearchQueryHandler;

    protected RecentSearchBinding(Object component, View root, int localFieldCount, AppCompatTextView queryText) {
        super(component, root, localFieldCount);
        this.queryText = queryText;
    }

    public String getQuery() {
        return mQuery;
    }

    public abstract void setQuery(String query);

    public SearchQueryHandler getSearchQueryHandler() {
        return mSearchQueryHandler;
    }

    public abstract void setSearchQueryHandler(SearchQueryHandler handler);
}
