/*
 * Abstract binding base for a form with a scroll view and four bindable variables: name, phone and
 * email strings plus a SellerProfileNavigator. Only the scroll view is stored from the
 * constructor. The variable fields are public and non-final, so a direct assignment skips the
 * abstract setters and any rebinding they do.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui.SellerProfileNavigator;

public abstract class ShippingFormBinding extends ViewDataBinding {

    public String shippingName;

    public String shippingPhone;

    public String shippingEmail;

    public SellerProfileNavigator shippingDetails;

    public final NestedScrollView scrollView;

    public abstract void setShippingName(
        String shippingName
    );

    public abstract void setShippingPhone(
        String shippingPhone
    );

    public abstract void setShippingEmail(
        String shippingEmail
    );

    public abstract void setShippingDetails(
        SellerProfileNavigator shippingDetails
    );

    public ShippingFormBinding(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }
}
