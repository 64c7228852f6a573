/*
 * Binds the quote detail screen to a QuoteItem, a loading flag, a text value and a navigator.
 * Dirty bits are 0x1 loading, 0x2 data, 0x4 text, 0x8 events and 0x10 full rebind. executeBindings
 * fills the labels from the item, formats the thread count, per-unit price and units, sets button
 * visibility from the status and last quote id, and shows the progress bar while loading. Four
 * click callbacks run through onClick: one toggles the threads list, and the others call the
 * navigator with the current data, read at tap time.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import app.quote.QuoteItem;
import app.quote.QuoteLog;
import app.quote.ui.QuoteNavigator;
import app.quote.ui.ScrollRunnable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

public class QuoteDetailBindingImpl extends QuoteDetailBinding2 implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots 12 to 19 so mapBindings can find views that have ids but
        // no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scroll_view, 12);
        sViewsWithIds.put(ViewIds.product_qty, 13);
        sViewsWithIds.put(ViewIds.product_price, 14);
        sViewsWithIds.put(ViewIds.expected_total, 15);
        sViewsWithIds.put(ViewIds.product_samples, 16);
        sViewsWithIds.put(ViewIds.requested_on, 17);
        sViewsWithIds.put(ViewIds.requested_on_value, 18);
        sViewsWithIds.put(ViewIds.quote_threads_rv, 19);
    }

    // views
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    // callbacks
    @NonNull
    public final View.OnClickListener clickCallback1;
    @NonNull
    public final View.OnClickListener clickCallback2;
    @NonNull
    public final View.OnClickListener clickCallback3;
    @NonNull
    public final View.OnClickListener clickCallback4;
    public long mDirtyFlags = -1L;

    public QuoteDetailBindingImpl(@NonNull DataBindingComponent b, @NonNull View p_view) {
        // Twenty slots, 0 to 19; 12 to 19 come from the id table above.
        this(b, p_view, ViewDataBinding.mapBindings(b, p_view, 20, sIncludes, sViewsWithIds));
    }

    private QuoteDetailBindingImpl(DataBindingComponent b, View p_view, Object[] bindings) {
        // Among the stored views, labelView2 to labelView7 come from slots 5, 2, 1, 4, 3 and 6,
        // threadsList from 19, requestedOnValue from 18 and scrollContainer from 12. Slots 13 to
        // 17 are passed but not kept.
        super(b, p_view, 0,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[6],
                (RecyclerView) bindings[19],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[18],
                (NestedScrollView) bindings[12],
                (Button) bindings[8]);
        this.labelView1.setTag(null);
        this.labelView2.setTag(null);
        // Slots 0, 9, 10 and 11 hold views the base does not keep: root, add button, save button
        // and progress bar.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (Button) bindings[10];
        this.saveButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.addButton = (Button) bindings[9];
        this.addButton.setTag(null);
        this.labelView3.setTag(null);
        this.labelView4.setTag(null);
        this.labelView5.setTag(null);
        this.labelView6.setTag(null);
        this.labelView7.setTag(null);
        this.submitButton.setTag(null);
        // Routing in onClick: saveButton (source 4) opens the quote fragment with 0, labelView1
        // (1) toggles the threads list, addButton (3) opens it with 2, and submitButton (2) opens
        // quote details.
        this.clickCallback1 = OnClickListenerFactory.create(p_view, androidx.databinding.library.R.id.dataBinding, this, this, 4);
        this.clickCallback2 = new ClickListener(this, 1);
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full rebind refreshes all views
            // and attaches the listeners.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 54 is the text variable; the ids match those each setter sends through
        // notifyPropertyChanged.
        if (variableId == 2) setData((QuoteItem) variable);
        else if (variableId == 18) setIsLoading((Boolean) variable);
        else if (variableId == 54) setText((String) variable);
        else if (variableId == 1) setEvents((QuoteNavigator) variable);
        else return false;
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setIsLoading(@Nullable Boolean p_isLoading) {
        this.isLoading = p_isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setText(String p_text) {
        this.mText = p_text;
        synchronized (this) {
            // Bit 0x4 appears in no mask of executeBindings; the text is read only by onClick when
            // submitButton is tapped.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setEvents(@Nullable QuoteNavigator p_events) {
        this.mEvents = p_events;
        synchronized (this) {
            // Bit 0x8 is likewise in no mask; the navigator is read only at tap time.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable QuoteItem p_data) {
        this.mData = p_data;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int p_localFieldId, Object p_object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean isLoading = this.isLoading;
        final QuoteItem data = this.mData;
        final String text = this.mText;
        final QuoteNavigator events = this.mEvents;
        boolean isLoadingBound = false;
        int
                isLoadingVisibility = 0,
                addVisibility = 0,
                submitVisibility = 0;
        // Mask 0x11 means loading or full rebind. safeUnbox turns null into false, so an unset
        // flag hides the progress bar with 8.
        if ((0x11L & dirtyFlags) != 0L) {
            isLoadingBound = ViewDataBinding.safeUnbox(isLoading);
            if ((0x11L & dirtyFlags) != 0L) {
                if (isLoadingBound)
                    dirtyFlags |= 0x1000L;
                else
                    dirtyFlags |= 0x800L;
            }
            isLoadingVisibility = isLoadingBound ? 0 : 8;
        }
        boolean hasData = false,
                hasProduct = false;
        String labelText1 = null,
                labelText2 = null,
                labelText3 = null,
                labelText5 = null,
                labelText6 = null,
                labelText7 = null,
                labelText8 = null;
        if ((0x12L & dirtyFlags) != 0L) {
            String threadText,
                    quantity;
            List<QuoteLog> threadsList;
            int productId,
                    threadsCount,
                    quoteStatus;
            // With no data every value falls back to null or 0, and the formatted labels below are
            // still built, with null arguments.
            if (data != null) {
                threadsList = data.threads;
                quoteStatus = data.quoteStatus;
                labelText1 = data.formattedExpectedTotal;
                threadText = data.formattedPrice;
                labelText3 = data.description;
                labelText8 = data.samplesRequestLabel;
                quantity = data.quantity;
                productId = data.lastQuoteId;
                labelText7 = data.name;
            } else {
                threadsList = null;
                quoteStatus = 0;
                labelText1 = null;
                threadText = null;
                labelText3 = null;
                labelText8 = null;
                quantity = null;
                productId = 0;
                labelText7 = null;
            }
            // A missing threads list counts as 0 threads.
            threadsCount = threadsList != null ? threadsList.size() : 0;
            // Only status 5 counts here; it feeds the add-button rule below.
            hasData = quoteStatus == 5;
            // The per-unit and units labels are format strings filled with the raw price and
            // quantity text.
            labelText2 = this.labelView5.getResources().getString(StringResourceIds.per_unit_x, threadText);
            labelText5 = this.labelView6.getResources().getString(StringResourceIds.units_x, quantity);
            // A positive last quote id counts as having a product; 0 or below does not.
            hasProduct = productId > 0;
            if ((0x12L & dirtyFlags) != 0L) {
                if (hasData)
                    dirtyFlags |= 0x40L;
                else
                    dirtyFlags |= 0x20L;
            }
            if ((0x12L & dirtyFlags) != 0L) {
                if (hasProduct)
                    dirtyFlags |= 0x400L;
                else
                    dirtyFlags |= 0x200L;
            }
            final Resources resources = this.labelView1.getResources();
            final int sampleId = StringResourceIds.quote_threads_x;
            // Example: an item with 3 threads formats quote_threads_x with 3 for the toggle label.
            labelText6 = resources.getString(sampleId, threadsCount);
            // The submit button shows only when the last quote id is positive.
            submitVisibility = hasProduct ? 0 : 8;
        }
        if ((0x12L & dirtyFlags) != 0L) {
            // the add button is hidden only when the status is 5 and there is a last quote
            final boolean hideAdd = hasData && hasProduct;
            if ((0x12L & dirtyFlags) != 0L) {
                if (hideAdd)
                    dirtyFlags |= 0x100L;
                else
                    dirtyFlags |= 0x80L;
            }
            // Example: status 5 with last quote id 7 hides add and shows submit; status 5 with id
            // 0 shows add and hides submit.
            addVisibility = hideAdd ? 8 : 0;
        }
        // batch bindings
        if ((0x10L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full rebind, since the callback objects are final.
            this.labelView1.setOnClickListener(this.clickCallback2);
            this.saveButton.setOnClickListener(this.clickCallback1);
            this.addButton.setOnClickListener(this.clickCallback3);
            this.submitButton.setOnClickListener(this.clickCallback4);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            // labelView1 gets the thread count, labelView2 the expected total, labelView3 the
            // description, labelView4 the name, labelView5 the per-unit price, labelView6 the
            // units and labelView7 the samples label.
            TextViewBindingAdapter.setText(this.labelView1, labelText6);
            TextViewBindingAdapter.setText(this.labelView2, labelText1);
            this.addButton.setVisibility(addVisibility);
            TextViewBindingAdapter.setText(this.labelView3, labelText3);
            TextViewBindingAdapter.setText(this.labelView4, labelText7);
            TextViewBindingAdapter.setText(this.labelView5, labelText2);
            TextViewBindingAdapter.setText(this.labelView6, labelText5);
            TextViewBindingAdapter.setText(this.labelView7, labelText8);
            this.submitButton.setVisibility(submitVisibility);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            // Loading true shows the bar with 0; false or null hides it with 8.
            this.progressBar.setVisibility(isLoadingVisibility);
        }
    }

    @Override
    public final void onClick(int source, @Nullable View view) {
        boolean isHandler;
        switch (source) {
            case 1:
                final QuoteNavigator events = this.mEvents;
                isHandler = events == null ? false : true;
                if (isHandler) {
                    // toggles the quote threads list and the arrow next to its label
                    final ViewGroup threadsView = events.getFragment().mContentViewBinding.threadsList;
                    // 0 is View.VISIBLE and 8 View.GONE. A visible list is hidden and gets the
                    // down arrow; a hidden list is shown and gets the up arrow.
                    if (threadsView.getVisibility() == 0) {
                        final ViewGroup hiddenView = events.getFragment().mContentViewBinding.threadsList;
                        hiddenView.setVisibility(8);
                        final TextView toggleView = events.getFragment().mContentViewBinding.labelView1;
                        final Context context = events.getFragment().getContext();
                        toggleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(context, DrawableIds.ic_down_arrow_grey_wrapper), null);
                    } else {
                        final ViewGroup shownView = events.getFragment().mContentViewBinding.threadsList;
                        shownView.setVisibility(0);
                        final AppCompatTextView toggleView = events.getFragment().mContentViewBinding.labelView1;
                        final Context context = events.getFragment().getContext();
                        // The ScrollRunnable is posted 200 ms later so it runs after the list has
                        // been made visible.
                        common.util.CharSequenceUtils.setDrawable(context, DrawableIds.ic_up_arrow_grey_wrapper, toggleView, null, null, null)
                                .postDelayed(new ScrollRunnable(events), 200L);
                    }
                }
                break;
            case 2:
                final QuoteNavigator events2 = this.mEvents;
                // The only place mText is used: it is passed on with the data when submitButton is
                // tapped.
                final String text = this.mText;
                final QuoteItem data = this.mData;
                isHandler = events2 == null ? false : true;
                if (isHandler) {
                    events2.openQuoteDetails(data, text);
                }
                break;
            case 3:
                final QuoteNavigator events3 = this.mEvents;
                final QuoteItem data2 = this.mData;
                isHandler = events3 == null ? false : true;
                if (isHandler) {
                    // addButton passes 2 and saveButton passes 0; otherwise the two taps are the
                    // same call with the current data.
                    events3.openQuoteFragment(data2, 2);
                }
                break;
            case 4:
                final QuoteNavigator events4 = this.mEvents;
                final QuoteItem data3 = this.mData;
                isHandler = events4 == null ? false : true;
                if (isHandler) {
                    events4.openQuoteFragment(data3, 0);
                }
                break;
            default:
                break;
        }
    }
}
