/*
 * Abstract binding base that keeps a category RecyclerView and a done-button text view, which
 * subclasses pass in from their mapped views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBaseBinding extends ViewDataBinding {
    public final RecyclerView categoryRecyclerView;
    public final AppCompatTextView doneButton;

    public CategoryBaseBinding(Object arg, View mRoot, int fieldCount, RecyclerView categoryRecyclerView, AppCompatTextView doneButton) {
        super(arg, mRoot, fieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.doneButton = doneButton;
    }
}
