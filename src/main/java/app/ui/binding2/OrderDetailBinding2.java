/*
 * Shows one Review in a column of seven text views: the user name, three ratings multiplied by
 * 0.05, the summary, the date and the comment. setItem stores the review, raises the item bit and
 * schedules a rebind. executeBindings then takes and clears the dirty bits under the lock, reads
 * each review field once, and writes text and visibility to the views. setVariable under id 2
 * forwards to setItem.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.Tints.BindingAdapters;
import app.model.order.Review;

public class OrderDetailBinding2 extends OrderSummaryBinding {

    /**
     * Passed to mapBindings as null, because this layout declares no included layouts and no views
     * found by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView regularPriceText;
    public final AppCompatTextView salePriceText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView noteText;
    // bit 1: item changed, bit 2: full rebind requested
    public long dirtyFlags = -1L;

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns eight views in layout order, with the root at index 0 and the seven
        // text views at 1 to 7; the private constructor casts them, and a layout whose view types
        // differ fails there with ClassCastException.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[0]);
        rootLayout.setTag(null);
        badgeText = (AppCompatTextView) bindings[1];
        badgeText.setTag(null);
        regularPriceText = (AppCompatTextView) bindings[2];
        regularPriceText.setTag(null);
        salePriceText = (AppCompatTextView) bindings[3];
        salePriceText.setTag(null);
        taxText = (AppCompatTextView) bindings[4];
        taxText.setTag(null);
        quantityText = (AppCompatTextView) bindings[5];
        quantityText.setTag(null);
        totalText = (AppCompatTextView) bindings[6];
        totalText.setTag(null);
        noteText = (AppCompatTextView) bindings[7];
        noteText.setTag(null);
        // Registers this binding on the root view under the dataBinding id, where the library
        // looks it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first pass, so the views are filled even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String badge = null;
        String salePrice;
        String regularPrice;
        String quantity;
        String tax;
        String total;
        String note;
        int badgeVisibility;
        int quantityVisibility;
        // The snapshot and the clear happen together under the lock. A setter on another thread
        // either sets its bit before the snapshot and is applied now, or sets it after and waits
        // for the next pass, so no bit is lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Review review = item;
        // Mask 3 joins the item bit and the full-rebind bit; either one recomputes every view,
        // since no single field is tracked.
        if ((flags & 3L) != 0L) {
            if (review != null) {
                badge = review.getUserName();
                note = review.getComment();
                // Each rating, a percentage, is scaled by 0.05 to stars and turned into text. A
                // rating of 80 gives "4.0".
                salePrice = String.valueOf(((double) review.getValueRating()) * 0.05);
                regularPrice = String.valueOf(((double) review.getPriceRating()) * 0.05);
                quantity = review.getSummary();
                tax = String.valueOf(((double) review.getQualityRating()) * 0.05);
                total = review.getDate();
            } else {
                // With no review every text is null, and badge keeps its initial null, so the
                // badge view and the summary view both end up hidden.
                total = null;
                tax = null;
                regularPrice = null;
                quantity = null;
                salePrice = null;
                note = null;
            }
            // The user name decides badgeText's visibility and the summary decides quantityText's,
            // where 0 is View.VISIBLE and 8 is View.GONE; a review whose summary is null hides
            // quantityText while the ratings still show.
            boolean hasBadge = badge != null;
            boolean hasQuantity = quantity != null;
            if ((flags & 3L) != 0L) {
                if (hasBadge) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (hasQuantity) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
            if (hasBadge) {
                badgeVisibility = 0;
            } else {
                badgeVisibility = 8;
            }
            if (hasQuantity) {
                quantityVisibility = 0;
            } else {
                quantityVisibility = 8;
            }
        } else {
            // These are placeholder values only: the write-out below is gated by the same mask, so
            // none of them reaches a view.
            tax = null;
            total = null;
            note = null;
            regularPrice = null;
            quantity = null;
            salePrice = null;
            quantityVisibility = 0;
            badgeVisibility = 0;
        }
        // Fields map to views as follows: value rating to salePriceText, price rating to
        // regularPriceText, quality rating to taxText, summary to quantityText, date to totalText
        // and comment to noteText. Each rating string goes to setText and then, unchanged, to
        // BindingAdapters.bindRating.
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(badgeText, badge);
            badgeText.setVisibility(badgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(regularPriceText, regularPrice);
            BindingAdapters.bindRating(regularPriceText, regularPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(salePriceText, salePrice);
            BindingAdapters.bindRating(salePriceText, salePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(taxText, tax);
            BindingAdapters.bindRating(taxText, tax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(quantityText, quantity);
            quantityText.setVisibility(quantityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalText, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteText, note);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 belongs to this layout; any other id returns false, and a value of
        // another type fails the cast.
        if (variableId != 2) return false;
        setItem((Review) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone makes executeBindings
            // redo every view, so an item bit that it overwrites is still covered.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        // No observable fields are watched, so changing a field inside the current Review does not
        // refresh the views; call setItem again.
        return false;
    }

    @Override
    public void setItem(Review review) {
        // The review is kept in the inherited item field, which executeBindings reads; the id 2 in
        // notifyPropertyChanged matches the id that setVariable accepts.
        item = review;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
