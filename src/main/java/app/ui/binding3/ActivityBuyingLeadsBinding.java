/*
 * Binds the buying leads screen without deferred binding. setData and setIsExpanded change
 * visibility at once, so executeBindings, invalidateAll and hasPendingBindings have nothing to do.
 * The list and empty text views go to QuoteThreadsBinding through its constructor; only the
 * progress bar is kept here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.BuyingLeadsResponse;

/**
 * The buying leads: their list, the text shown when there is none, and the progress bar shown while
 * they load.
 */
public class ActivityBuyingLeadsBinding extends QuoteThreadsBinding {
    public final ProgressBar progressBar;

    public ActivityBuyingLeadsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ActivityBuyingLeadsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        progressBar = (ProgressBar) bindings[3];
        // Untags the four mapped entries, so each of them must exist in the layout.
        for (int i = 0; i < 4; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setData(BuyingLeadsResponse data) {
        mData = data;
        // The empty text shows only for a loaded response with no leads; null data hides it, and
        // so does a non-empty list.
        emptyView.setVisibility(data != null && data.getBuyingLeads().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIsExpanded(Boolean isExpanded) {
        this.isExpanded = isExpanded;
        // safeUnbox turns null into false, so an unset flag hides the progress bar.
        progressBar.setVisibility(safeUnbox(isExpanded) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
