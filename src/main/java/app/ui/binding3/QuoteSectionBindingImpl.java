/*
 * Binds a request summary, an enabled flag and a launcher presenter to a quote section, and routes
 * its close icon to the presenter. The model is registered as observed local field 0. Besides
 * setQuoteModel, a change notified by the model itself also marks bit 1 and triggers a rebind.
 * Bits 1, 2, 4 and 8 stand for the model, the enabled flag, the presenter and a full invalidation.
 * executeBindings snapshots and clears them, then updates only the view groups whose mask matches.
 * The presenter is read when the close icon is clicked, not during binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.quote.RequestSummary;
import app.quote.ui.QuoteDetailsLauncher;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

public class QuoteSectionBindingImpl extends QuoteSectionBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id fill slots 9 to 11 of the 12-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.expected_total, 9);
        sViewsWithIds.put(ViewIds.product_samples, 10);
        sViewsWithIds.put(ViewIds.quote_information_rv, 11);
    }

    /**
     * Starts with all bits set, so bindings are pending until invalidateAll sets 8 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    public final View.OnClickListener closeClickListener;

    public QuoteSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuoteSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the model, which setQuoteModel registers as field 0.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
        );
        this.descriptionText.setTag(null);
        this.createdAtText.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[2];
        this.closeIcon.setTag(null);
        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.actionContainer.setTag(null);
        this.productsTotalText.setTag(null);
        this.titleText.setTag(null);
        // Only the close icon gets a listener, and onClick ignores the id because it is the only
        // one.
        this.closeClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 8 rebinds everything, since 8 is in all three masks of
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onQuoteModelChanged((RequestSummary) object, fieldId);
        }
        return false;
    }
    public final boolean onQuoteModelChanged(RequestSummary QuoteModel, int fieldId) {
        // Field id 0 means the whole object changed, so the model bit is set and true tells the
        // base class to rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 2 is the model, 18 the enabled flag and 1 the presenter; anything else returns
        // false.
        if (2 == variableId) {
            setQuoteModel((RequestSummary) variable);
        }
        else if (18 == variableId) {
            setQuoteEnabled((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setQuotePresenter((QuoteDetailsLauncher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuoteModel(@Nullable RequestSummary QuoteModel) {
        // Moves the observer from the old model to the new one before storing it, so later
        // notifications come only from the current model.
        updateRegistration(0, QuoteModel);
        this.mQuoteModel = QuoteModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Notifies property id 2, the same id setVariable uses for the model.
        super.requestRebind();
    }
    @Override
    public void setQuoteEnabled(@Nullable java.lang.Boolean QuoteEnabled) {
        this.mQuoteEnabled = QuoteEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setQuotePresenter(@Nullable QuoteDetailsLauncher QuotePresenter) {
        this.mQuotePresenter = QuotePresenter;
        synchronized(this) {
            // Bit 4 matches none of the masks in executeBindings; the presenter is only used in
            // onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass uses one snapshot.
        java.lang.Boolean quoteEnabled_ = mQuoteEnabled;
        RequestSummary quoteModel = mQuoteModel;
        QuoteDetailsLauncher quotePresenter = mQuotePresenter;
        boolean quoteEnabled = false;
        java.lang.String quoteModelDescription = null;
        java.lang.Integer quoteModelProductsTotal = null;
        java.lang.String quoteModelTitle = null;
        java.lang.String quoteModelCreatedAt = null;
        int quoteEnabledVISIBLEQuoteEnabledGONE = 0;
        java.lang.String stringResourceIdsRequestedQuoteForProductSStringOf = null;
        int scrollViewGONEScrollViewVISIBLE = 0;
        boolean quoteModelNull = false;
        if ((dirtyFlags & 0xaL) != 0) {
                // Mask 0xa means the enabled flag changed or a full invalidation happened.
                // safeUnbox turns null into false, so a null flag hides the progress bar.
                quoteEnabled = ViewDataBinding.safeUnbox(quoteEnabled_);
            if((dirtyFlags & 0xaL) != 0) {
                if(quoteEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                quoteEnabledVISIBLEQuoteEnabledGONE = (quoteEnabled) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Mask 0x9 means the model changed or a full invalidation happened. With a null
                // model every text stays null and the scroll view is GONE.
                if (quoteModel != null) {
                    quoteModelProductsTotal = quoteModel.getProductsTotal();
                    quoteModelTitle = quoteModel.getTitle();
                    quoteModelCreatedAt = quoteModel.getCreatedAt();
                    quoteModelDescription = quoteModel.getDescription();
                }

                quoteModelNull = (quoteModel) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(quoteModelNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Formatted even when the model or its total is null, with the boxed Integer
                // passed as the argument.
                stringResourceIdsRequestedQuoteForProductSStringOf = productsTotalText.getResources().getString(StringResourceIds.requested_quote_for_product_s, quoteModelProductsTotal);
                scrollViewGONEScrollViewVISIBLE = (quoteModelNull) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, quoteModelDescription);
            TextViewBindingAdapter.setText(this.createdAtText, quoteModelCreatedAt);
            // The scroll view's visibility is set in the same group as the texts, so it returns to
            // VISIBLE on the first non-null model.
            this.scrollView.setVisibility(scrollViewGONEScrollViewVISIBLE);
            TextViewBindingAdapter.setText(this.productsTotalText, stringResourceIdsRequestedQuoteForProductSStringOf);
            TextViewBindingAdapter.setText(this.titleText, quoteModelTitle);
        }
        // The listener and the action container tint are set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeIcon.setOnClickListener(this.closeClickListener);
            LinearLayoutCompat actionContainer = this.actionContainer;
            Tints.BindingAdapters.setTint(actionContainer, ValidationUtils.TINT_COLOR);
        }
        // The progress bar follows the enabled flag: VISIBLE when true, GONE when false or null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(quoteEnabledVISIBLEQuoteEnabledGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int id, View v) {
        QuoteDetailsLauncher quotePresenter = mQuotePresenter;
        boolean quotePresenterJavaLangObjectNull = false;

        // Without a presenter the click is ignored; otherwise the presenter's fragment is closed
        // with false.
        quotePresenterJavaLangObjectNull = (quotePresenter) != (null);

        if (quotePresenterJavaLangObjectNull) {
            quotePresenter.getFragment().close(false);
        }
    }
}
