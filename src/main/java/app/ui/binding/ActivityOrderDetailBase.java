/*
 * Declares the shape of the order details screen's binding. The four views are fixed when it is
 * built and handed to the data binding base along with the component and the observable field
 * count. The order, loading flag, handler and language are public fields that a concrete subclass
 * fills. Only the locale has no abstract setter, so it is assigned directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.checkout.model.OrderDetailModel;
import app.ui.actions.OrderDetailsHandler;

/**
 * Base of the order details screen's binding: the tab row, the card with the selected tab's frame, the toolbar, and
 * the order, loading flag, handler and language the subclass binds.
 */
public abstract class ActivityOrderDetailBase extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;
    public final MaterialCardView summaryCard;
    public final FrameLayout mainFrame;
    public final Toolbar toolbar;
    public OrderDetailModel data;
    public Boolean loading;
    public OrderDetailsHandler activity;
    public String locale;

    public ActivityOrderDetailBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat contentLayout,
            MaterialCardView summaryCard, FrameLayout mainFrame, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.mainFrame = mainFrame;
        this.toolbar = toolbar;
    }

    public abstract void setData(OrderDetailModel data);

    public abstract void setLoading(Boolean loading);

    public abstract void setActivity(OrderDetailsHandler activity);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a generic setVariable call is always refused. The typed
        // setters are the only way to supply the order, the flag and the handler.
        return false;
    }
}
