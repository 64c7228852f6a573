/*
 * Binds a quote summary card. From a QuoteEntry it fills the thread count, product name, quantity,
 * unit price, total, samples label, date and summary text, and shows the two action buttons only
 * when the entry's update flag is 1. A separate selected flag drives the progress bar. Setters
 * mark bits in dirtyFlags and request a rebind, and executeBindings snapshots the bits and touches
 * only the views they cover. Clicks reach onClick by callback id: one toggles the thread list, and
 * the others pass the summary to the presenter with mode 0, 1 or 2.
 */
package app.ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.DrawableIds;
import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.quote.QuoteEntry;
import app.quote.QuoteItem;
import app.quote.QuoteMedia;
import app.quote.QuoteLog;
import app.quote.ui.QuoteDetailsLauncher2;
import app.quote.ui.ScrollToBasicInfoTask;

public class QuoteBinding extends SummaryBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 13 to 19 of the 20-entry mapped array; slots 0 to 12 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout quoteRoot;
    /**
     * Bit 1 guards the selected flag, 2 the summary, 8 the presenter and 16 a full rebind. The
     * field starts with all bits set, and the constructor's invalidateAll replaces that with 16.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final View.OnClickListener sendListener;
    public final View.OnClickListener editListener;
    public final View.OnClickListener viewListener;
    public final Button cancelButton;
    public final Button sendButton;
    public final View.OnClickListener resendListener;

    static {
        sViewsWithIds.put(ViewIds.scroll_view, 13);
        sViewsWithIds.put(ViewIds.product_qty, 14);
        sViewsWithIds.put(ViewIds.product_price, 15);
        sViewsWithIds.put(ViewIds.expected_total, 16);
        sViewsWithIds.put(ViewIds.product_samples, 17);
        sViewsWithIds.put(ViewIds.requested_on, 18);
        sViewsWithIds.put(ViewIds.quote_threads_rv, 19);
    }

    public QuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private QuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The parent receives the shared text views, the list, the scroll view and one button from
        // their slots; this class keeps slots 0 and 10 to 12 itself.
        super(bindingComponent, view, 0, (AppCompatTextView) views[8], (AppCompatTextView) views[16],
                (AppCompatTextView) views[5], (AppCompatTextView) views[2], (AppCompatTextView) views[1],
                (AppCompatTextView) views[15], (AppCompatTextView) views[4], (AppCompatTextView) views[14],
                (AppCompatTextView) views[3], (AppCompatTextView) views[17], (AppCompatTextView) views[6],
                (RecyclerView) views[19], (AppCompatTextView) views[18], (AppCompatTextView) views[7],
                (NestedScrollView) views[13], (Button) views[9]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.quoteRoot = (RelativeLayout) views[0];
        this.quoteRoot.setTag(null);
        this.sendButton = (Button) views[10];
        this.sendButton.setTag(null);
        this.cancelButton = (Button) views[11];
        this.cancelButton.setTag(null);
        this.progressBar = (ProgressBar) views[12];
        this.progressBar.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.statusView.setTag(null);
        this.labelView.setTag(null);
        this.noteView.setTag(null);
        this.footerView.setTag(null);
        this.submitButton.setTag(null);
        // Callback ids 1 to 4 select the branches of onClick; which listener goes on which view is
        // fixed in executeBindings.
        this.sendListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 3);
        this.editListener = new ClickListener(this, 1);
        this.viewListener = new ClickListener(this, 4);
        this.resendListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setSummary(QuoteEntry summary) {
        this.mSummary = summary;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selectedValue = this.mSelected;
        QuoteEntry summaryValue = this.mSummary;
        QuoteDetailsLauncher2 presenterValue = this.mPresenter;
        // Mask 17 is the selected bit 1 plus the full-rebind bit 16.
        long selectedDirty = dirty & 17L;
        int progressVisibility;
        if (selectedDirty != 0L) {
            // Null unboxes to false. Selected true shows the progress bar (0), while false or null
            // hides it (8); when both bits are clear the default 0 is never applied.
            boolean isSelected = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }

            if (isSelected) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        } else {
            progressVisibility = 0;
        }

        // Mask 18 is the summary bit 2 plus bit 16, so a full rebind also refills the texts, even
        // from a null summary.
        long summaryDirty = dirty & 18L;
        String footerText = null;
        String nameText = null;
        String threadsText = null;
        String unitsText = null;
        String perUnitText = null;
        String noteText = null;
        String dateText = null;
        String amountText = null;
        int sendVisibility = 0;
        if (summaryDirty != 0L) {
            List<QuoteLog> threads;
            QuoteMedia media;
            QuoteItem item;
            Integer status;
            // A null summary leaves every source null, so the plain texts are set to null, while
            // the three formatted strings below are still built.
            if (summaryValue != null) {
                threads = summaryValue.getThreads();
                media = summaryValue.getQuoteData();
                item = summaryValue.getItems();
                status = summaryValue.getCanUpdateQuote();
            } else {
                threads = null;
                media = null;
                item = null;
                status = null;
            }

            int threadCount;
            // A missing thread list counts as zero, so the header shows the text formatted for 0
            // threads.
            if (threads != null) {
                threadCount = threads.size();
            } else {
                threadCount = 0;
            }

            if (media != null) {
                footerText = media.getQuoteSummary();
                dateText = media.getCreatedAt();
            }

            String quantity = null;
            String unitPrice = null;
            if (item != null) {
                nameText = item.name;
                quantity = item.quantity;
                amountText = item.formattedExpectedTotal;
                noteText = item.samplesRequestLabel;
                unitPrice = item.formattedPrice;
            }

            // Only a status of exactly 1 shows the buttons, and null unboxes to 0. For example,
            // canUpdateQuote 1 gives visibility 0 and 2 gives 8.
            boolean canSend = ViewDataBinding.safeUnbox(status) == 1;
            // Each formatted string is read through the resources of the view it is later set on;
            // with 3 threads the header is quote_threads_x formatted with 3.
            threadsText = this.titleView.getResources().getString(StringResourceIds.quote_threads_x, Integer.valueOf(threadCount));
            unitsText = this.labelView.getResources().getString(StringResourceIds.units_x, quantity);
            perUnitText = this.statusView.getResources().getString(StringResourceIds.per_unit_x, unitPrice);
            if (summaryDirty != 0L) {
                if (canSend) {
                    dirty |= 64L;
                } else {
                    dirty |= 32L;
                }
            }

            // The same visibility is applied to both sendButton and submitButton.
            sendVisibility = canSend ? 0 : 8;
        }

        // The listeners are fixed, so they are attached only on a full rebind: sendButton gets
        // callback 3, cancelButton 4, submitButton 2 and the title header 1.
        if ((16L & dirty) != 0L) {
            this.sendButton.setOnClickListener(this.sendListener);
            this.cancelButton.setOnClickListener(this.viewListener);
            this.submitButton.setOnClickListener(this.resendListener);
            this.titleView.setOnClickListener(this.editListener);
        }

        if ((dirty & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, threadsText);
            TextViewBindingAdapter.setText(this.subtitleView, nameText);
            this.sendButton.setVisibility(sendVisibility);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.amountView, amountText);
            TextViewBindingAdapter.setText(this.statusView, perUnitText);
            TextViewBindingAdapter.setText(this.labelView, unitsText);
            TextViewBindingAdapter.setText(this.noteView, noteText);
            TextViewBindingAdapter.setText(this.footerView, footerText);
            this.submitButton.setVisibility(sendVisibility);
        }

        // Progress visibility changes only when the selected bit or a full rebind is pending.
        if ((dirty & 17L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them, so pending variable bits are
            // dropped; bit 16 alone still refills texts and progress through masks 17 and 18.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(QuoteDetailsLauncher2 presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // No branch of executeBindings tests bit 8; onClick reads mPresenter when a click
            // fires.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public final void onClick(int callbackId, View view) {
        QuoteDetailsLauncher2 launcher;
        QuoteEntry entry;
        switch (callbackId) {
            case 1:
                launcher = this.mPresenter;
                if (launcher != null) {
                    // Show or hide the thread list and swap the arrow on its header
                    ViewGroup threadsList = launcher.getFragment().getContentBinding().quoteThreadsRv;
                    // The state is read from the list's own visibility (0 shown, 8 hidden) rather
                    // than kept in this binding, so the toggle follows whatever last changed the
                    // list.
                    if (threadsList.getVisibility() == 0) {
                        ViewGroup hiddenList = launcher.getFragment().getContentBinding().quoteThreadsRv;
                        hiddenList.setVisibility(8);
                        TextView header = launcher.getFragment().getContentBinding().titleView;
                        Context context = launcher.getFragment().getContext();
                        header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.ic_down_arrow_grey_wrapper), null);
                    } else {
                        ViewGroup shownList = launcher.getFragment().getContentBinding().quoteThreadsRv;
                        shownList.setVisibility(0);
                        AppCompatTextView header = launcher.getFragment().getContentBinding().titleView;
                        Context context = launcher.getFragment().getContext();
                        header.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.ic_up_arrow_grey_wrapper), null);
                        // Posted on the header, the scroll task runs about 200 ms later, after
                        // this click handler has returned.
                        header.postDelayed(new ScrollToBasicInfoTask(launcher), 200L);
                    }
                }
                break;
            case 2:
                // This comes from submitButton and passes the summary with mode 1, even when the
                // summary is null.
                launcher = this.mPresenter;
                entry = this.mSummary;
                if (launcher != null) {
                    launcher.showQuoteDetails(entry, 1);
                }
                break;
            case 3:
                // This comes from sendButton and passes the summary with mode 2.
                launcher = this.mPresenter;
                entry = this.mSummary;
                if (launcher != null) {
                    launcher.showQuoteDetails(entry, 2);
                }
                break;
            case 4:
                // This comes from cancelButton and passes the summary with mode 0.
                launcher = this.mPresenter;
                entry = this.mSummary;
                if (launcher != null) {
                    launcher.showQuoteDetails(entry, 0);
                }
                break;
            default:
        }
    }
}
