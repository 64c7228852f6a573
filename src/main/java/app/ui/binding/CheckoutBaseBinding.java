/*
 * Holds the payment step's views plus three variables (the order, the flow controller and the
 * address data) and the empty flag, each written through an abstract setter that a subclass
 * implements. The data, handler and checkoutAddressData accessors forward to order, flowController
 * and checkoutData, so either naming reaches the same field and the same subclass setter.
 * setHasPaymentMethods turns its argument into the opposite showEmpty value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.model.checkout.CheckoutAddressData;
import app.model.checkout.CheckoutModel;
import app.ui.actions.CheckoutFlowController;

/**
 * Base binding of the checkout's payment and review step (fragment_duplicate_payment_info): the
 * billing address, the payment methods, the order to review and its totals. The fragment reaches the
 * variables as data (the order), checkoutAddressData and handler, the binding as order, checkoutData
 * and flowController: one variable each.
 */
public abstract class CheckoutBaseBinding extends ViewDataBinding {
    public final AppCompatTextView editAddressView;
    public final AppCompatTextView addEditAddBtn;
    public final AppCompatTextView moreView;
    public final CheckBox checkBox;
    public final CheckBox gdprTermsCheck;
    public final NestedScrollView mainScroller;
    public final AppCompatTextView addButton;
    public final AppCompatTextView onClickPlaceOrderBtn1;
    public final RadioGroup paymentMethodRg;
    public final MaterialCardView editLayout;
    public final LinearLayoutCompat addressLayout;
    public final LinearLayoutCompat priceDetails;
    public final RecyclerView priceDetailsRv;
    public final RecyclerView productsReviewRv;
    public final SwitchCompat defaultSwitch;

    public CheckoutModel order;
    public CheckoutFlowController flowController;
    public CheckoutAddressData checkoutData;
    /**
     * showEmpty is a primitive that starts false and can never be null. language starts null and
     * has no setter here.
     */
    public boolean showEmpty;
    public String language;

    /**
     * Takes twelve views but fills fifteen fields, because three fields are second names for views
     * already passed in.
     */
    protected CheckoutBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView editAddressView,
            AppCompatTextView moreView, CheckBox checkBox, NestedScrollView mainScroller, AppCompatTextView addButton,
            AppCompatTextView onClickPlaceOrderBtn1, RadioGroup paymentMethodRg, MaterialCardView editLayout,
            LinearLayoutCompat priceDetails, RecyclerView priceDetailsRv, RecyclerView productsReviewRv, SwitchCompat defaultSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.editAddressView = editAddressView;
        // addEditAddBtn is the same view as editAddressView, so code written against either name
        // touches one widget.
        this.addEditAddBtn = editAddressView;
        this.moreView = moreView;
        this.checkBox = checkBox;
        // gdprTermsCheck is the checkBox view under a second name. CheckedChangeListener reads
        // checkBox, so both names see the same checked state.
        this.gdprTermsCheck = checkBox;
        this.mainScroller = mainScroller;
        this.addButton = addButton;
        this.onClickPlaceOrderBtn1 = onClickPlaceOrderBtn1;
        this.paymentMethodRg = paymentMethodRg;
        this.editLayout = editLayout;
        this.addressLayout = priceDetails;
        this.priceDetails = priceDetails;
        this.priceDetailsRv = priceDetailsRv;
        this.productsReviewRv = productsReviewRv;
        this.defaultSwitch = defaultSwitch;
    }

    public abstract void setOrder(CheckoutModel order);

    public abstract void setFlowController(CheckoutFlowController controller);

    public abstract void setCheckoutData(CheckoutAddressData checkoutData);

    public abstract void setShowEmpty(boolean showEmpty);

    public CheckoutModel getData() {
        return order;
    }

    /**
     * Goes through setOrder rather than the field, so the subclass's setter runs. getData and
     * getCheckoutModel both return that same order field.
     */
    public void setData(CheckoutModel data) {
        setOrder(data);
    }

    public CheckoutModel getCheckoutModel() {
        return order;
    }

    public CheckoutFlowController getHandler() {
        return flowController;
    }

    /**
     * Forwards to setFlowController, and getHandler returns the same field.
     */
    public void setHandler(CheckoutFlowController handler) {
        setFlowController(handler);
    }

    public CheckoutAddressData getCheckoutAddressData() {
        return checkoutData;
    }

    /**
     * Forwards to setCheckoutData. CheckboxClickListener writes into the object this field holds.
     */
    public void setCheckoutAddressData(CheckoutAddressData data) {
        setCheckoutData(data);
    }

    /** No payment method matched: the empty message shows instead of the methods. */
    public void setHasPaymentMethods(boolean hasPaymentMethods) {
        // For example, passing false sets showEmpty to true and the empty message shows, while
        // passing true sets it to false.
        setShowEmpty(!hasPaymentMethods);
    }
}
