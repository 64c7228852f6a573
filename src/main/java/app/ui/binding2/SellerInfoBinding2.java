/*
 * Abstract data-binding class for the seller info layout, exposing its submit button and two
 * bindable values, a SellerInfo user and a ProductDetailsNavigator seller, whose setters
 * subclasses implement. The static inflate builds the view tree and its binding together through
 * DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.shopywise.android.R;

import app.seller.info.SellerInfo;
import app.seller.ui.ProductDetailsNavigator;
import androidx.databinding.DataBindingUtil;

public abstract class SellerInfoBinding2 extends ViewDataBinding {

    public SellerInfo user;
    public ProductDetailsNavigator seller;

    public final Button submitButton;

    public SellerInfoBinding2(Object _bindingComponent, View _root,
                                 int _localFieldCount, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;

    }
    public static SellerInfoBinding2 inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // The cast assumes the binding that DataBindingUtil creates for
        // R.layout.seller_info_layout is a SellerInfoBinding2; otherwise it throws
        // ClassCastException. When attachToParent is true, the inflated root is also added to
        // parent.
        return (SellerInfoBinding2) DataBindingUtil.inflate(inflater,
                R.layout.seller_info_layout, parent, attachToParent);
    }

    public abstract void setUser(SellerInfo user);


    public abstract void setSeller(ProductDetailsNavigator seller);

}
