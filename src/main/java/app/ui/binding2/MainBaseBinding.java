/*
 * Abstract binding for the seller order screen. It keeps the header layout, card and toolbar
 * views, and declares three variables, order data, activity handler and loading flag, that a
 * concrete subclass binds to those views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.seller.ui.SellerOrderHolder;
import app.model.order.OrderDetails2;

import com.google.android.material.card.MaterialCardView;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final LinearLayoutCompat headerLayout;

    public final Toolbar toolbar;

    public SellerOrderHolder activityHandler;

    public OrderDetails2 orderData;

    /**
     * Boxed; the subclass below unboxes it with safeUnbox, so null counts as false there.
     */
    public Boolean loading;

    /**
     * The int is passed to ViewDataBinding as the number of observable registrations.
     */
    public MainBaseBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, MaterialCardView materialCardView, FrameLayout frameLayout, Toolbar toolbar2) {
        super(obj, view, i);
        this.headerLayout = linearLayoutCompat;
        this.cardView = materialCardView;
        this.toolbar = toolbar2;
    }

    public abstract void setOrderData(OrderDetails2 orderDetails);

    public abstract void setActivityHandler(SellerOrderHolder activity);

    public abstract void setLoading(Boolean loading);
}
