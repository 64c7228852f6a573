/*
 * Abstract data-binding base for a layout with a card, a nested scroll view and a content layout,
 * each kept in a final field that the constructor sets once. The three variables sit in public
 * fields, but their setters are abstract, so a concrete subclass decides how each value is stored
 * and when the views rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.seller.model.catalog.FieldListResponse;
import app.ui.actions.AdvancedSearchHandler;

public abstract class CardScrollBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mIsEmpty;
    public FieldListResponse mData;
    public AdvancedSearchHandler mSummary;
    public final LinearLayoutCompat contentLayout;
    public final NestedScrollView scrollView;
    public final MaterialCardView cardView;

    public CardScrollBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayoutCompat contentLayout, NestedScrollView scrollView, MaterialCardView cardView) {
        super(bindingComponent, rootView, localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.cardView = cardView;
    }

    /**
     * Takes the same AdvancedSearchHandler type as mSummary, although the parameter is named
     * Callback.
     */
    public abstract void setCallback(AdvancedSearchHandler Callback);

    public abstract void setEmpty(Boolean Empty);

    public abstract void setData(FieldListResponse Data);

}
