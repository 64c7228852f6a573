/*
 * Concrete data binding for a transaction detail screen. It shows a payment record's five string
 * fields in a scroll view and toggles a progress bar from a loading flag. Setters record a dirty
 * bit and request a rebind. executeBindings snapshots and clears the mask, then updates only the
 * views tied to the changed inputs. The record is observable slot 0, so whole-object changes
 * return through onFieldChange.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopywise.android.R;

import app.checkout.Tints.BindingAdapters;
import app.model.order.PaymentRecord;

public class TransactionsBinding extends TransactionsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the heading id and the orders list id to slots 8 and 9 of the ten-slot array from
     * mapBindings. The constructor passes both slots to the base class.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        TransactionsBinding.VIEWS_WITH_IDS.put(R.id.search_transaction_heading,
                8);
        TransactionsBinding.VIEWS_WITH_IDS.put(R.id.transaction_orders_rv, 9);
    }

    // views
    public final NestedScrollView scrollView;

    public final AppCompatTextView totalText;

    public final AppCompatTextView subtotalText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView shippingText;

    public final AppCompatTextView grandTotalText;

    public final ProgressBar progressBar;

    /**
     * Dirty bits: 0x1 is summary, 0x2 is hasData, and 0x4 is full invalidation. Bits from 0x8 up
     * are only set on the local copy in executeBindings. The initial -1 becomes 0x4 once the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public TransactionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, TransactionsBinding.INCLUDES, TransactionsBinding.VIEWS_WITH_IDS));
    }

    private TransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (RelativeLayout) views[0], (AppCompatTextView) views[8], (RecyclerView) views[9]);

        this.rootLayout.setTag(null);

        this.scrollView = (NestedScrollView) views[1];
        this.scrollView.setTag(null);

        this.totalText = (AppCompatTextView) views[2];
        this.totalText.setTag(null);

        this.subtotalText = (AppCompatTextView) views[3];
        this.subtotalText.setTag(null);

        this.taxText = (AppCompatTextView) views[4];
        this.taxText.setTag(null);

        this.shippingText = (AppCompatTextView) views[5];
        this.shippingText.setTag(null);

        this.grandTotalText = (AppCompatTextView) views[6];
        this.grandTotalText.setTag(null);

        this.progressBar = (ProgressBar) views[7];
        this.progressBar.setTag(null);

        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // be looked up again from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override()
    public void setSummary(final PaymentRecord summary) {
        // Slot 0 observes the new record, and 0x1 reruns the scroll view and text block.
        updateRegistration(0, summary);
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Assigns rather than ORs, because 0x4 meets both 0x6 and 0x5, so every bound view is
            // rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override()
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during the pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Boolean hasData = this.hasData;
        final PaymentRecord summary = this.summary;
        int progressBarVisibility = 0;
        int scrollViewVisibility = 0;

        String summaryMethod = null;
        String summaryDate = null;
        String summaryComment = null;
        String summaryType = null;
        String summaryAmount = null;
        boolean summaryNull = false;

        // 0x6 means hasData changed or a full rebind. A null hasData unboxes to false, which gives
        // a GONE progress bar.
        if ((dirtyFlags & 0x6L) != 0) {

            // read hasData.getValue()
            final boolean hasDataGetValue1 = ViewDataBinding.safeUnbox(hasData);

            if ((dirtyFlags & 0x6L) != 0) {
                if (hasDataGetValue1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read hasData.getValue() ? View.VISIBLE : View.GONE
            progressBarVisibility = ((hasDataGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 means summary changed or a full rebind. With a null summary all five strings stay
        // null and the scroll view is GONE. Any non-null record makes it VISIBLE whatever its
        // field values are.
        if ((dirtyFlags & 0x5L) != 0) {

            if (summary != null) {
                // read summary.date
                summaryDate = summary.getDate();
                // read summary.method
                summaryMethod = summary.getMethod();
                // read summary.comment
                summaryComment = summary.getComment();
                // read summary.type
                summaryType = summary.getType();
                // read summary.amount
                summaryAmount = summary.getAmount();
            }


            // read summary == null
            summaryNull = (summary) == (null);

            if ((dirtyFlags & 0x5L) != 0) {
                if (summaryNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read summary == null ? View.GONE : View.VISIBLE
            scrollViewVisibility = ((summaryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Field-to-view pairing: method goes to totalText, amount to subtotalText, type to
        // taxText, date to shippingText and comment to grandTotalText. Changing the pairing means
        // editing these five calls.
        if ((dirtyFlags & 0x5L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            BindingAdapters.setText(this.totalText, summaryMethod);
            BindingAdapters.setText(this.subtotalText, summaryAmount);
            BindingAdapters.setText(this.taxText, summaryType);
            BindingAdapters.setText(this.shippingText, summaryDate);
            BindingAdapters.setText(this.grandTotalText, summaryComment);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; callers must call setSummary and setHasData directly.
        return false;
    }

    @Override()
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the payment record, is observed; other slots return false.
        switch (localFieldId) {
            case 0:
                return onSummaryChanged((app.model.order.PaymentRecord) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks 0x1 dirty and returns true. A change reported for a single property
     * causes no rebind.
     */
    public final boolean onSummaryChanged(final PaymentRecord summary, final int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
