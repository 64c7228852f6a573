/*
 * Abstract binding base that keeps one LinearLayoutCompat and two RecyclerViews, plus four
 * variable fields that subclasses fill through abstract setters; getListData() is the only
 * concrete method.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.order.CreditMemo;
import app.seller.ui.CreditMemoDeleteDialog;

public abstract class ListsBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public Boolean enabledFlag;
    public String titleText;
    public CreditMemo listData;
    public CreditMemoDeleteDialog viewModel;


    public ListsBaseBinding(Object arg, View mRoot, int fieldCount, LinearLayoutCompat linearLayoutCompat,
                            LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(arg, mRoot, fieldCount);
        // The first LinearLayoutCompat argument is not stored; firstList takes the second one.
        this.firstList = linearLayoutCompat2;
        this.secondList = recyclerView;
        this.thirdList = recyclerView2;
    }


    public abstract void setViewModel(@Nullable CreditMemoDeleteDialog viewModel);

    public abstract void setListData(@Nullable CreditMemo listData);

    /**
     * Returns whatever a subclass setter last stored, so it is null before setListData() runs.
     */
    public CreditMemo getListData() {
        return listData;
    }

    public abstract void setTitle(@Nullable String titleText);

    public abstract void setFlag(@Nullable Boolean enabledFlag);
}
