/*
 * Holds the search overlay's views and its two variables. The constructor takes the root, the
 * local field count and sixteen views in field order, and keeps each view as a final field.
 * setData and setHandler are abstract, so a subclass decides how a new suggestion response or
 * handler reaches the views. setVariable returns false for every id, so those typed setters are
 * the only way the framework's variables get in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.actions.SearchViewHandler;
import app.ui.model.response.SearchSuggestionResponse;

/**
 * The search overlay's views (layout material_search_view) and its variables: the suggestions and
 * the handler of its buttons.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton actionButton;
    public final AppCompatImageButton clearButton;
    public final AppCompatImageButton extraActionButton;
    public final AppBarLayout appbar;
    public final RecyclerView categoriesRv;
    public final AppCompatEditText etSearch;
    /**
     * Typed as a plain View, unlike the other views, so only View methods are available on it
     * without a cast.
     */
    public final View keyboardHeightLayout;
    public final ProgressBar loader;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recentSearchRv;
    public final LinearLayoutCompat recentSearchesLayout;
    public final LinearLayoutCompat searchBar;
    public final NestedScrollView searchLayout;
    public final Spinner spinner11;
    public final RecyclerView suggestionTagsRv;
    /**
     * Public and mutable. A direct write skips setData, so only the setter gives a subclass the
     * chance to react to new suggestions.
     */
    public SearchSuggestionResponse data;
    public SearchViewHandler handler;

    protected SearchBaseBinding(Object component, View root, int localFieldCount, AppCompatImageButton backButton,
            AppCompatImageButton actionButton, AppCompatImageButton clearButton, AppCompatImageButton extraActionButton,
            AppBarLayout appbar, RecyclerView categoriesRv, AppCompatEditText etSearch, View keyboardHeightLayout,
            ProgressBar loader, CoordinatorLayout rootLayout, RecyclerView recentSearchRv,
            LinearLayoutCompat recentSearchesLayout, LinearLayoutCompat searchBar, NestedScrollView searchLayout,
            Spinner spinner11, RecyclerView suggestionTagsRv) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable slots with it. The
        // sixteen views are stored exactly as passed, so a subclass must keep the parameter order,
        // since several neighbours share a type and a swap would still compile.
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.clearButton = clearButton;
        this.extraActionButton = extraActionButton;
        this.appbar = appbar;
        this.categoriesRv = categoriesRv;
        this.etSearch = etSearch;
        this.keyboardHeightLayout = keyboardHeightLayout;
        this.loader = loader;
        this.rootLayout = rootLayout;
        this.recentSearchRv = recentSearchRv;
        this.recentSearchesLayout = recentSearchesLayout;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.spinner11 = spinner11;
        this.suggestionTagsRv = suggestionTagsRv;
    }

    public abstract void setData(SearchSuggestionResponse data);

    public abstract void setHandler(SearchViewHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
