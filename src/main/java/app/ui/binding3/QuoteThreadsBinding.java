/*
 * Abstract base of a thread-list layout binding that holds a bindable expanded flag and response
 * data, plus the list and its empty-state view. Subclasses implement setData and setIsExpanded.
 * The extra setters let callers use other names for the same flag.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.BuyingLeadsResponse;

public abstract class QuoteThreadsBinding extends ViewDataBinding {

    // properties
    @Bindable
    public Boolean isExpanded;
    @Bindable
    public BuyingLeadsResponse mData;
    // views
    @NonNull
    public final RecyclerView threadsList;
    @NonNull
    public final TextView emptyView;

    public QuoteThreadsBinding(Object p1, @NonNull View p2, int p3,
                               @NonNull RecyclerView p4, @NonNull TextView p5) {
        super(p1, p2, p3);
        this.threadsList = p4;
        this.emptyView = p5;
    }

    public abstract void setData(@Nullable BuyingLeadsResponse data);

    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    /** The progress flag, which the screen and its subscriber set under these names. */
    public void setLoading(@Nullable Boolean loading) {
        setIsExpanded(loading);
    }

    /**
     * Like setLoading, this writes the single isExpanded variable, so whichever of the three
     * setters runs last decides its value.
     */
    public void setEnabled(@Nullable Boolean enabled) {
        setIsExpanded(enabled);
    }
}
