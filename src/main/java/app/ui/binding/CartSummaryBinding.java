/*
 * Abstract binding base for a cart screen: it keeps the layout's views as final fields and three
 * bindable variables (a CartResponse, a ProductFragmentHolder and an expanded flag) whose setters
 * a subclass implements. The loading accessors are a thin layer over the expanded variable, so
 * showing progress and setting expanded are one and the same change. setVariable accepts no id, so
 * callers must set values through the typed setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.ProductFragmentHolder;
import app.seller.model.catalog.CartResponse;

public abstract class CartSummaryBinding extends ViewDataBinding {
    public final RelativeLayout emptyContainer;
    public final MaterialCardView checkoutCard;
    public Boolean expanded;
    public final LinearLayoutCompat priceDetails;
    public final LinearLayoutCompat discountCode;
    public CartResponse details;
    public ProductFragmentHolder viewModel;
    public final RecyclerView cartItemsRv;
    public final RecyclerView priceDetailsRv;
    public final AppCompatTextView removeCouponButton;
    public final LinearLayoutCompat rootLayout;
    public final NestedScrollView cartFragmentSv;
    public final AppCompatTextView priceDetailsToggle;
    public final RecyclerView crossSellRv;
    public final AppCompatTextView discountToggle;

    public abstract void setDetails(CartResponse cartResponse);

    public abstract void setViewModel(ProductFragmentHolder productFragmentHolder);

    public abstract void setExpanded(Boolean bool);

    /** The progress bar shows while a change of the cart is sent: the binding's expanded. */
    public boolean isLoading() {
        // Boolean.TRUE.equals treats a null expanded, as before any setter has run, as not loading
        // instead of failing on unboxing.
        return Boolean.TRUE.equals(expanded);
    }

    public void setLoading(boolean loading) {
        // The write goes through the subclass setter while isLoading reads the field, so the round
        // trip holds only if that setter stores the value in expanded.
        setExpanded(loading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Several arguments share a type (three RecyclerView, three LinearLayoutCompat, four
     * AppCompatTextView), so a caller that swaps two of them still compiles but wires fields to
     * the wrong views; keep this order in step with the subclass's call.
     */
    public CartSummaryBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout, RelativeLayout emptyContainer, RecyclerView cartItemsRv, RecyclerView crossSellRv, LinearLayoutCompat discountCode, AppCompatTextView discountToggle, AppCompatTextView genderError, LinearLayoutCompat priceDetails, AppCompatTextView priceDetailsToggle, RecyclerView priceDetailsRv, MaterialCardView checkoutCard, AppCompatTextView removeCouponButton, NestedScrollView cartFragmentSv, AppCompatSpinner sellerSp) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyContainer = emptyContainer;
        this.cartItemsRv = cartItemsRv;
        this.crossSellRv = crossSellRv;
        this.discountCode = discountCode;
        this.discountToggle = discountToggle;
        this.priceDetails = priceDetails;
        this.priceDetailsToggle = priceDetailsToggle;
        this.priceDetailsRv = priceDetailsRv;
        this.checkoutCard = checkoutCard;
        this.removeCouponButton = removeCouponButton;
        this.cartFragmentSv = cartFragmentSv;
    }
}
