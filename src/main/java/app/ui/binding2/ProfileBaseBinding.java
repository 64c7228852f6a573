/*
 * Abstract data-binding base that holds a final RecyclerView supplied by subclass constructors,
 * plus two public fields, a SellerBrief and a MessageHelper, that any code may reassign at any
 * time.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.page.SellerBrief;
import app.seller.ui.MessageHelper;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public SellerBrief listViewModel;
    public MessageHelper adapter;
    public final RecyclerView recyclerView;

    public ProfileBaseBinding(Object bindingComponent, View root, int index, RecyclerView did) {
        super(bindingComponent, root, index);
        this.recyclerView = did;
    }
}
