/*
 * Binds a search term row: the term's text goes into titleView at a size derived from the term,
 * and a tap on the row asks the CatalogSearchLauncher to open results for that text. Each setter
 * stores its value, sets a dirty bit and requests a rebind; executeBindings drains the bits under
 * the lock and updates only what they cover. No view is built from the launcher; onClick reads it
 * at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.CatalogSearchLauncher;
import app.ui.generated.callback.ClickListener;
import app.search.model.SearchTerm;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util.OnClickListenerFactory;
import app.checkout.Tints;

import static androidx.databinding.library.R.id.dataBinding;

public class TextItemBinding extends BaseTextBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayoutCompat rootLayout;

    // listeners
    public final View.OnClickListener clickListener;

    /**
     * Dirty bits: 1 model, 2 details model, 4 full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent view, View root) {
        this(view, root, ViewDataBinding.mapBindings(view, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent view, View root, Object[] views) {
        super(view, root, 0, (TextView) views[1]);

        this.rootLayout = (LinearLayoutCompat) views[0];
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);

        this.clickListener = OnClickListenerFactory.create(root, dataBinding, this, this, 1);

        invalidateAll();
    }

    @Override
    public void setModel(CatalogSearchLauncher model) {
        this.mModel = model;

        synchronized (this) {
            // Bit 1 is in no mask that executeBindings reads, so a new model changes no view.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetailsModel(SearchTerm detailsModel) {
        this.mDetailsModel = detailsModel;

        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CatalogSearchLauncher model = this.mModel;
        SearchTerm detailsModel = this.mDetailsModel;
        long calcTextSize;
        float wordIndex = 0.0F;
        String highlight = null;

        // text size follows the term's size, but never drops below 25px
        if ((dirtyFlags & 6) != 0 && detailsModel != null) {
            highlight = detailsModel.text;
            // Example: size 100 gives 100 / 2.5 = 40px, while size 50 gives 20, which is raised to
            // 25. A null details model skips this block, leaving null text and a size of 0.
            wordIndex = (float) detailsModel.size;
            float textSize = wordIndex / 2.5F;
            calcTextSize = 25;
            wordIndex = textSize < calcTextSize ? (float) calcTextSize : textSize;
        }

        if ((dirtyFlags & 4) != 0) {
            // The listener is attached only on a full rebind, since it is final.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            Tints.BindingAdapters.setText(this.titleView, highlight);
            this.titleView.setTextSize(0, wordIndex);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int priceLabel, View view) {
        CatalogSearchLauncher model = mModel;
        SearchTerm detailsModel = mDetailsModel;

        // Both values must be set; otherwise the tap is ignored.
        if (model != null && detailsModel != null) {
            model.openSearchResults(view, detailsModel.text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field changes are observed.
        return false;
    }
}
