/*
 * Concrete data binding for a results card. It binds a review list, a loading flag and a click
 * listener to a title, a count text, a card, a recycler, a progress bar and a floating action
 * button. Setters set a dirty bit and request a rebind. executeBindings snapshots and clears the
 * mask and updates only the views whose inputs changed. The review list is observable slot 0, so
 * its whole-object changes come back through onFieldChange, and fab clicks go through onItemClick
 * to the listener.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shopywise.android.R;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners2.ItemClickListener;
import app.model.order.Review;
import app.model.order.ReviewList;
import app.seller.ui.ResultsClickListener;

public class ResultsItemBinding extends ResultsCardBindingBase implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * No ids are mapped, so mapBindings fills all seven array slots read by the constructor
     * without an id table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final RelativeLayout rootLayout;

    public final AppCompatTextView titleText;

    public final ProgressBar progressBar;

    public final FloatingActionButton fab;

    public final AppCompatTextView countText;

    // listeners
    public final View.OnClickListener clickListener;

    /**
     * Dirty bits: 0x1 is reviews, 0x2 is hasData, 0x4 is listener, and 0x8 is full invalidation.
     * Bits from 0x10 up are only set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public ResultsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ResultsItemBinding.INCLUDES, ResultsItemBinding.VIEWS_WITH_IDS));
    }

    private ResultsItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (MaterialCardView) views[1], (RecyclerView) views[3]);

        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);

        this.titleText = (AppCompatTextView) views[2];
        this.titleText.setTag(null);

        this.progressBar = (ProgressBar) views[4];
        this.progressBar.setTag(null);

        this.fab = (FloatingActionButton) views[5];
        this.fab.setTag(null);

        this.countText = (AppCompatTextView) views[6];
        this.countText.setTag(null);

        this.cardView.setTag(null);

        this.recyclerView.setTag(null);

        // listeners
        setRootTag(root);
        // Uses this binding as the callback with source id 1. It is attached to the fab only on a
        // full rebind.
        this.clickListener = new ItemClickListener(this, 1);

        // invalidateAll sets 0x8, which meets every mask tested in executeBindings, so the first
        // pass writes every bound view.
        invalidateAll();
    }

    @Override()
    public void setListener(final ResultsClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x4 is in none of the masks tested in executeBindings. The listener is only read
            // when the fab is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override()
    public void setHasData(final Boolean hasData) {
        this.hasData = hasData;
        synchronized (this) {
            // 0x2 reruns only the progress bar visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 1 to setListener, 18 to setHasData and 2 to setReviews, then returns true. A
        // value of the wrong type makes the cast throw ClassCastException, and any other id
        // returns false.
        if (variableId == 1) {
            setListener((ResultsClickListener) variable);
        } else if (variableId == 18) {
            setHasData((Boolean) variable);
        } else if (variableId == 2) {
            setReviews((ReviewList) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override()
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override()
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone covers every block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override()
    public void setReviews(final ReviewList reviews) {
        // Slot 0 observes the new review list, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, reviews);
        this.reviews = reviews;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override()
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Boolean hasData = this.hasData;
        final ResultsClickListener listener = this.listener;
        final ReviewList reviews = this.reviews;

        int countVisibility = 0;
        int progressBarVisibility = 0;
        ArrayList<Review> reviewsReviewList = null;
        String titleTextResultsFound = null;
        int cardViewVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0xa means hasData changed or a full rebind. A null hasData unboxes to false and hides
        // the progress bar; true shows it.
        if ((dirtyFlags & 0xaL) != 0) {

            final boolean hasDataGetValue = ViewDataBinding.safeUnbox(hasData);

            if ((dirtyFlags & 0xaL) != 0) {
                if (hasDataGetValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            progressBarVisibility = hasDataGetValue ? View.VISIBLE : View.GONE;
        }
        // 0x9 means reviews changed or a full rebind. A null review list leaves the total at 0 and
        // the list null, which is treated as size 0.
        if ((dirtyFlags & 0x9L) != 0) {
            int reviewsTotalCount = 0;

            if (reviews != null) {
                // read reviews.reviewList
                reviewsReviewList = reviews.getReviewList();
                // read reviews.totalCount
                reviewsTotalCount = reviews.getTotalCount();
            }

            final int reviewsReviewListSize = reviewsReviewList != null ? reviewsReviewList.size() : 0;

            // Formats x_results_found with the total count, so a total of 12 fills the string with
            // 12. A null review list still formats it, with 0.
            titleTextResultsFound = this.titleText.getResources().getString(R.string.x_results_found, reviewsTotalCount);
            // read reviews.totalCount == 0
            final boolean totalCountZero = reviewsTotalCount == 0;

            // The card follows totalCount, while the recycler and count text follow the list size,
            // so the two can disagree. For example, totalCount 5 with an empty list shows the
            // card, hides the recycler and shows the count text.
            if ((dirtyFlags & 0x9L) != 0) {
                if (totalCountZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read reviews.reviewList.size() == 0
            final boolean reviewListEmpty = reviewsReviewListSize == 0;

            // read reviews.totalCount == 0 ? View.GONE : View.VISIBLE
            cardViewVisibility = totalCountZero ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 0x9L) != 0) {
                if (reviewListEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }

            // read reviews.reviewList.size() == 0 ? View.GONE : View.VISIBLE
            recyclerViewVisibility = reviewListEmpty ? View.GONE : View.VISIBLE;
            // read reviews.reviewList.size() == 0 ? View.VISIBLE : View.GONE
            countVisibility = reviewListEmpty ? View.VISIBLE : View.GONE;
        }
        // All four writes share the 0x9 guard, so the title, count text, card and recycler always
        // reflect the same review snapshot.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextResultsFound);
            this.countText.setVisibility(countVisibility);
            this.cardView.setVisibility(cardViewVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The fab listener is attached only on full rebinds; setListener alone does not attach it
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fab.setOnClickListener(this.clickListener);
        }
    }

    @Override()
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the review list, is observed; other slots return false.
        switch (localFieldId) {
            case 0:
                return onSearchChanged((app.model.order.ReviewList) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) marks 0x1 dirty and returns true. A specific field id
     * is ignored and triggers no rebind.
     */
    public final boolean onSearchChanged(final ReviewList reviews, final int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override()
    public final void onItemClick(final int sourceId, final View callbackArg_0) {

        // sourceId and the view are ignored. The click reaches listener.onClick only when a
        // listener is set.
        final ResultsClickListener listener = this.listener;

        final boolean listenerIsNull0 = (listener) != (null);
        if (listenerIsNull0) {

            listener.onClick();
        }
    }
}
