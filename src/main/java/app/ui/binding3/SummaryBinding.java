/*
 * Abstract base of a generated binding for a buyer's quote summary page. It keeps the text views,
 * thread list, scroll view and submit button it is given, plus four public variables. Summary,
 * presenter and title have abstract setters and plain getters, while mSelected has neither.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.QuoteEntry;
import app.quote.ui.QuoteDetailsLauncher2;

/**
 * Base of the buyer's quote page for one product: what was asked, the supplier's threads and the
 * approve, reject and message buttons.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    public final AppCompatTextView footerView;
    public final AppCompatTextView noteView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView dateView;
    /**
     * The list the supplier threads are shown in. This class sets no adapter on it.
     */
    public final RecyclerView quoteThreadsRv;
    public final NestedScrollView scrollView;
    public final Button submitButton;

    public QuoteEntry mSummary;
    public QuoteDetailsLauncher2 mPresenter;
    /**
     * A boxed Boolean with no getter or setter here, so it is read and written only through the
     * public field.
     */
    public Boolean mSelected;
    /**
     * Backs getTitle, and is null until something stores a title.
     */
    public String mTitle;

    /**
     * Views are passed by position, and most share the type AppCompatTextView. A reordered call
     * would still compile but fill the wrong fields.
     */
    public SummaryBinding(Object component, View root, int localFieldCount, AppCompatTextView footerView,
                          AppCompatTextView expectedTotal, AppCompatTextView noteView, AppCompatTextView subtitleView,
                          AppCompatTextView titleView, AppCompatTextView productPrice, AppCompatTextView amountView,
                          AppCompatTextView productQty, AppCompatTextView labelView, AppCompatTextView productSamples,
                          AppCompatTextView statusView, RecyclerView quoteThreadsRv, AppCompatTextView requestedOn,
                          AppCompatTextView dateView, NestedScrollView scrollView, Button submitButton) {
        super(component, root, localFieldCount);
        this.footerView = footerView;
        this.noteView = noteView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.amountView = amountView;
        this.labelView = labelView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.quoteThreadsRv = quoteThreadsRv;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
    }

    public abstract void setSummary(QuoteEntry summary);

    public abstract void setPresenter(QuoteDetailsLauncher2 presenter);

    public abstract void setTitle(String title);

    /**
     * The getters return the fields as stored, without copying, so a later change to the
     * QuoteEntry shows through.
     */
    public QuoteEntry getSummary() {
        return mSummary;
    }

    public QuoteDetailsLauncher2 getPresenter() {
        return mPresenter;
    }

    public String getTitle() {
        return mTitle;
    }

    /** The threads' heading, which the page scrolls to when the threads open. */
    public AppCompatTextView getBasicInformationHeading() {
        // Gives titleView under a second name, so both names return the same view.
        return titleView;
    }
}
