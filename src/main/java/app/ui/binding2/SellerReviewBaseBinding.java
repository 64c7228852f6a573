/*
 * Declares the shared shape of a seller review screen binding: four view references that the
 * constructor sets once and that never change, plus three bindable values whose setters each
 * subclass must supply. The constructor takes more views than it keeps, and only the four stored
 * ones can be reached through this type.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.model.order.PayoutSummary;
import app.seller.ui.TransactionFragmentLauncher;

public abstract class SellerReviewBaseBinding extends ViewDataBinding {

    /**
     * The three variables are public and mutable; their values are exposed so that subclass
     * binding code can read them when it updates views.
     */
    public PayoutSummary review;
    public TransactionFragmentLauncher viewModel;
    public Boolean loading;

    public final AppCompatTextView averageText;
    public final Button submitButton;
    public final LinearLayout ratingContainer;
    public final RecyclerView reviewList;

    public SellerReviewBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
                                   AppBarLayout appBar, AppCompatTextView averageText,
                                   Button submitButton,
                                   LinearLayout ratingContainer, RelativeLayout contentLayout,
                                   RecyclerView reviewList) {
        // localFieldCount is passed straight to ViewDataBinding, which uses it to size the slots
        // for observable values this binding can listen to.
        super(_bindingComponent, _root, localFieldCount);
        this.averageText = averageText;
        this.submitButton = submitButton;
        this.ratingContainer = ratingContainer;
        this.reviewList = reviewList;
    }

    public abstract void setViewModel(TransactionFragmentLauncher viewModel);

    public abstract void setReview(PayoutSummary review);

    public abstract void setLoading(Boolean loading);
}
