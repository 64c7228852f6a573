/*
 * Holds the views of a seller row layout for subclasses, which implement the two abstract setters
 * to bind a seller summary and a profile launcher. The constructor passes the root view and the
 * observable field count to ViewDataBinding and keeps the shared views in final fields that
 * callers can read directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.SellerSummary;
import app.seller.ui.SellerProfileLauncher;

public abstract class BaseSellerBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView ivIcon;
    public SellerSummary mItem;
    public SellerProfileLauncher mHeaderModel;

    /**
     * Arguments are assigned to fields by name and several share a type, so swapping two image
     * views or two text views in a call compiles but binds them the wrong way round.
     */
    public BaseSellerBinding(
            Object bindingComponent
            , View root
            , int localFieldCount
            , AppCompatImageView ivIcon
            , AppCompatImageView ivAvatar
            , Button btnPrimary
            , AppCompatTextView tvPrimary
            , ImageView ivSecondary
            , AppCompatTextView tvSecondary
            , AppCompatTextView tvTertiary
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.btnPrimary = btnPrimary;
        this.tvPrimary = tvPrimary;
        this.ivSecondary = ivSecondary;
        this.tvSecondary = tvSecondary;
        this.tvTertiary = tvTertiary;
    }

    public final Button btnPrimary;
    public final AppCompatTextView tvPrimary;
    public final ImageView ivSecondary;
    public final AppCompatTextView tvSecondary;
    public final AppCompatTextView tvTertiary;


    public abstract void setSecondaryModel(SellerProfileLauncher SecondaryModel);
    public abstract void setItemModel(SellerSummary SecondaryItem);


}
