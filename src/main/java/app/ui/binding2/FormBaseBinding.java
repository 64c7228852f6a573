/*
 * Abstract binding base for a credit memo form that keeps a text input layout, a recycler view and
 * four variable fields for subclasses to fill through the abstract setters. Of the four views
 * given to the constructor, only the TextInputLayout and the RecyclerView are stored; both
 * LinearLayoutCompat arguments are dropped.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model.order.RefundOrder;
import app.seller.ui.CreateCreditMemoPresenter;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final RecyclerView recyclerView;
    /**
     * These fields stay null until a subclass setter assigns them.
     */
    public CreateCreditMemoPresenter viewModel;
    public Boolean enabledFlag;
    public String titleText;
    public RefundOrder itemData;

    public FormBaseBinding(Object arg, View mRoot, int fieldCount, LinearLayoutCompat linearLayoutCompat,
                           TextInputLayout inputLayout, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat2) {
        super(arg, mRoot, fieldCount);
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
    }


    public abstract void setViewModel(@Nullable CreateCreditMemoPresenter viewModel);

    public abstract void setItem(@Nullable RefundOrder itemData);

    public abstract void setTitle(@Nullable String titleText);

    public abstract void setFlag(@Nullable Boolean enabledFlag);
}
