/*
 * Abstract data-binding base for a searchable list screen. It keeps the list, progress bar, clear
 * button and search input, and declares the view model, query and loading variables. A subclass
 * implements the setters that store them and refresh the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.seller.ui.MessageViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final ProgressBar progress;
    public final ImageButton clearButton;
    public final EditText searchInput;
    public MessageViewModel viewModel;
    /**
     * Change this through setQuery, so the subclass can refresh the views that show it.
     */
    public String query;
    public Boolean loading;
    /**
     * View arguments are positional and must follow the order the subclass uses when it unpacks
     * its binding array.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerView list, ProgressBar progress, ImageButton clearButton, LinearLayoutCompat container,
                             MaterialCardView cardView, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.progress = progress;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(MessageViewModel viewModel);

    public abstract void setQuery(String query);

    public abstract void setLoading(Boolean loading);
}
