/*
 * Abstract data-binding base for a search screen. The constructor stores the inflated text views,
 * both lists, the close icon and the result card as final fields. Subclasses implement the three
 * setters that bind the listener, the order detail and the loading flag. getOrderDetail is the
 * only concrete method; it returns the field, which stays null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import app.ui.actions.SearchListener;
import app.checkout.model.OrderDetailModel;

public abstract class BaseSearchBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final AppCompatImageView closeIcon;
    public final TextView firstText;
    public final AppCompatTextView secondText;
    public final RecyclerView resultsList;
    public final RecyclerView termsList;
    public final MaterialCardView resultsCard;
    public final TextView altText;
    public SearchListener searchListener;
    public OrderDetailModel orderDetail;
    public Boolean loading;

    public BaseSearchBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyText, TextView firstText, AppCompatTextView secondText, AppCompatTextView subtitleText, RecyclerView termsList, RecyclerView resultsList, TextView text_alt, AppCompatImageView closeIcon, MaterialCardView resultsCard) {
        // The subtitleText argument is accepted but not kept in a field.
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.termsList = termsList;
        this.resultsList = resultsList;
        this.altText = text_alt;
        this.closeIcon = closeIcon;
        this.resultsCard = resultsCard;
    }

    public abstract void setSearchListener(SearchListener listener);

    public abstract void setOrderDetail(OrderDetailModel model);

    public abstract void setLoading(Boolean loading);

    public OrderDetailModel getOrderDetail() {
        return this.orderDetail;
    }
}
