/*
 * Binds one review row. The constructor collects the root and four child views from the layout,
 * clears their binding tags and marks everything dirty. setModel and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind. The framework later calls executeBindings, which clears the
 * flags and copies the model's title, rating, details and a composed byline into the views. The
 * flags are always read and written under the object's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.R;
import app.product.config.ProductReview;

/** A review of the product's review list (item_product_review): title, stars, text, and who wrote it when. */
public class ProductReviewBinding2 extends ViewDataBinding {
    public final TextView title;
    public final AppCompatRatingBar rating;
    public final TextView details;
    public final TextView byline;
    private ProductReview model;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ProductReviewBinding2(DataBindingComponent component, View root) {
        // Five slots: index 0 is the root, and 1 to 4 are title, rating, details and byline, in
        // the order the private constructor reads them.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ProductReviewBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        title = (TextView) bindings[1];
        title.setTag(null);
        rating = (AppCompatRatingBar) bindings[2];
        rating.setTag(null);
        details = (TextView) bindings[3];
        details.setTag(null);
        byline = (TextView) bindings[4];
        byline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProductReview getModel() {
        return model;
    }

    /**
     * The model is written before bit 1 is set, so the rebind that follows reads the new model.
     */
    public void setModel(ProductReview model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only whether the flags are non-zero matters here, because executeBindings rebinds
            // every view whichever bit is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the model is read, so a setModel arriving during the
            // bind sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        ProductReview model = this.model;
        // With no model, the views keep whatever they last showed.
        if (model == null) return;
        TextViewBindingAdapter.setText(title, model.getTitle());
        RatingBarBindingAdapter.setRating(rating, model.getRating());
        TextViewBindingAdapter.setText(details, model.getDetails());
        // For author A and date D, the byline is the posted_by string followed by " A, D".
        TextViewBindingAdapter.setText(byline, getRoot().getResources().getString(R.string.posted_by) + " " + model.getReviewBy() + ", " + model.getReviewOn());
    }
}
