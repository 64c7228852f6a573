/*
 * Binds one QuoteLog entry of a quote thread to a card of text views. setQuoteLog stores the log
 * and sets bit 0x1, and invalidateAll sets 0x4. When either bit is set, executeBindings reads the
 * log and its QuotationDetails, formats the per-unit, quotation, units, days and sample texts from
 * string resources, works out the visibility of the details row, units row and note, and picks a
 * status style from the note class. Higher bits record which way each condition went; only 0x400,
 * samples required, is read back, to choose the sample unit text.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.quote.QuoteDetails;
import app.quote.QuoteLog;
import app.quote.ui.QuoteViewValidator;
import app.checkout.Tints.BindingAdapters;

public class QuoteDetailBinding extends QuoteThreadBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression; mapBindings places them at indices 15 to 20 of
     * its array by looking them up through this table instead of by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quoted_quantity, 15);
        sViewsWithIds.put(R.id.quoted_price, 16);
        sViewsWithIds.put(R.id.quoted_samples, 17);
        sViewsWithIds.put(R.id.shipping_days, 18);
        sViewsWithIds.put(R.id.sample_security_charge, 19);
        sViewsWithIds.put(R.id.total_quoted_price, 20);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout unitsRow;
    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 0x4 before any bind pass,
     * so no stale high bits reach executeBindings.
     */
    public long mDirtyFlags = -1L;

    public QuoteDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 21 is the array size: the root at 0, the tagged views at 1 to 14 and the id-only views
        // at 15 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private QuoteDetailBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.createdAtView.setTag(null);
        this.labelView.setTag(null);
        this.detailsRow.setTag(null);
        // The root and unitsRow are held here because the base class has no fields for them.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitsRow = (LinearLayout) bindings[12];
        this.unitsRow.setTag(null);
        this.messageView.setTag(null);
        this.nameView.setTag(null);
        this.quotationView.setTag(null);
        this.buyerPriceView.setTag(null);
        this.unitsView.setTag(null);
        this.sampleUnitView.setTag(null);
        this.samplePriceView.setTag(null);
        this.shippingDaysView.setTag(null);
        this.noteView.setTag(null);
        this.totalView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 goes to setQuoteLog and id 1 to setViewModel; any other id returns false.
        if (variableId == 2) setQuoteLog((QuoteLog) variable);
        else if (variableId == 1) setViewModel((QuoteViewValidator) variable);
        else return false;
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(QuoteViewValidator ViewModel) {

    }

    @Override
    public void setQuoteLog(QuoteLog QuoteLog) {
        this.mQuoteLog = QuoteLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setQuoteLog during the pass schedules a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        QuoteLog quoteLog = mQuoteLog;
        // Nonzero when the log was set or everything was invalidated; the branch bits added below
        // never include 0x1 or 0x4, so bindDirty later gives the same answer.
        long quoteLogDirty = dirtyFlags & 0x5L;
        String quoteLogLabel;
        QuoteDetails quotationDetails;
        int unitsRowVisibility;
        int detailsRowVisibility;
        boolean samplesRequired;
        String buyerPriceText;
        int noteVisibility;
        String quotationText;
        String quoteLogName;
        String formattedTotal;
        String statusStyle;
        String quoteLogMsg;
        String quoteLogNote;
        String quoteLogCreatedAt;
        String unitsText;
        String shippingDaysText;
        String samplePriceText;
        if (quoteLogDirty != 0) {
            String noteClass;
            if (quoteLog != null) {
                noteClass = quoteLog.noteClass;
                quoteLogMsg = quoteLog.msg;
                quoteLogCreatedAt = quoteLog.createdAt;
                quoteLogNote = quoteLog.note;
                quoteLogLabel = quoteLog.label;
                quotationDetails = quoteLog.quotationDetails;
                quoteLogName = quoteLog.name;
            } else {
                quoteLogName = null;
                quoteLogMsg = null;
                quoteLogNote = null;
                quoteLogCreatedAt = null;
                quoteLogLabel = null;
                quotationDetails = null;
                noteClass = null;
            }
            boolean approved;
            if (noteClass != null) {
                // Only the exact note class "wk-quote-approved" counts as approved; a null class
                // or any other value gives false, and with it the "closed" style.
                approved = noteClass.equals("wk-quote-approved");
            } else {
                approved = false;
            }
            if (quoteLogDirty != 0) {
                // Bits 0x80 and 0x100 record the approval outcome and are not read again.
                dirtyFlags |= approved ? 0x100L : 0x80L;
            }
            // A null note counts as not empty, so the note view stays visible with null text; only
            // an empty string hides it, e.g. note "" gives noteEmpty true, noteShown false,
            // View.GONE.
            boolean noteEmpty = quoteLogNote != null ? quoteLogNote.isEmpty() : false;
            String samples;
            String sampleChargePerUnit;
            String lastQuoteId;
            String buyerPrice;
            String buyerQty;
            String shippingDays;
            if (quotationDetails != null) {
                samples = quotationDetails.samples;
                sampleChargePerUnit = quotationDetails.formattedSampleChargePerUnit;
                lastQuoteId = quotationDetails.lastQuoteId;
                buyerPrice = quotationDetails.buyerPrice;
                buyerQty = quotationDetails.buyerQty;
                formattedTotal = quotationDetails.formattedTotal;
                shippingDays = quotationDetails.shippingDays;
            } else {
                shippingDays = null;
                buyerPrice = null;
                buyerQty = null;
                samples = null;
                sampleChargePerUnit = null;
                lastQuoteId = null;
                formattedTotal = null;
            }
            // Missing details hide the whole details row, while the string formatting below still
            // runs with null arguments.
            boolean detailsMissing = quotationDetails == null;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= detailsMissing ? 0x40L : 0x20L;
            }
            statusStyle = approved ? "complete" : "closed";
            boolean noteShown = !noteEmpty;
            boolean sampleChargeMissing = sampleChargePerUnit == null;
            // Each getString call substitutes one value, possibly null, into its format resource,
            // looked up through the view that will show the text.
            samplePriceText = this.samplePriceView.getResources().getString(R.string.per_unit_x, sampleChargePerUnit);
            quotationText = this.quotationView.getResources().getString(R.string.quotation_x, lastQuoteId);
            buyerPriceText = this.buyerPriceView.getResources().getString(R.string.per_unit_x, buyerPrice);
            unitsText = this.unitsView.getResources().getString(R.string.units_x, buyerQty);
            shippingDaysText = this.shippingDaysView.getResources().getString(R.string.days_x, shippingDays);
            // The units row starts hidden and is shown only when a formatted sample charge per
            // unit exists.
            unitsRowVisibility = View.GONE;
            detailsRowVisibility = detailsMissing ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= noteShown ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= sampleChargeMissing ? 0x10L : 0x8L;
            }
            if (samples != null) {
                // Samples count as required only for the exact string "1"; null, "0" or any other
                // value gives false and sets bit 0x200 instead of 0x400.
                samplesRequired = samples.equals("1");
            } else {
                samplesRequired = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (samplesRequired) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            noteVisibility = noteShown ? View.VISIBLE : View.GONE;
            if (!sampleChargeMissing) {
                unitsRowVisibility = View.VISIBLE;
            }
        } else {
            // Defaults for a pass with neither bit set; none of them reach the views, because the
            // binding step below is skipped in that case.
            shippingDaysText = null;
            quoteLogCreatedAt = null;
            unitsText = null;
            samplePriceText = null;
            quoteLogMsg = null;
            samplesRequired = false;
            quoteLogName = null;
            unitsRowVisibility = 0;
            detailsRowVisibility = 0;
            quotationText = null;
            quoteLogLabel = null;
            quotationDetails = null;
            buyerPriceText = null;
            quoteLogNote = null;
            noteVisibility = 0;
            statusStyle = null;
            formattedTotal = null;
        }
        String sampleUnitText;
        // Bit 0x400 can only have been set above in this pass, when samples are required, so the
        // sample_unit_x text is formatted with the details' sample unit, e.g. for samples "1".
        if ((dirtyFlags & 0x400L) != 0) {
            String sampleUnit;
            if (quotationDetails != null) {
                sampleUnit = quotationDetails.sampleUnit;
            } else {
                sampleUnit = null;
            }
            sampleUnitText = this.sampleUnitView.getResources().getString(R.string.sample_unit_x, sampleUnit);
        } else {
            sampleUnitText = null;
        }
        long bindDirty = dirtyFlags & 0x5L;
        if (bindDirty != 0) {
            // When samples are not required, the not_required string takes the place of any sample
            // unit text, so only one of the two ever reaches the view.
            if (!samplesRequired) {
                sampleUnitText = this.sampleUnitView.getResources().getString(R.string.not_required);
            }
        } else {
            sampleUnitText = null;
        }
        // All views are written together, null texts and chosen visibilities included, so each
        // bound log replaces every text the previous one set.
        if (bindDirty != 0) {

            TextViewBindingAdapter.setText(this.createdAtView, quoteLogCreatedAt);
            TextViewBindingAdapter.setText(this.labelView, quoteLogLabel);
            this.detailsRow.setVisibility(detailsRowVisibility);
            this.unitsRow.setVisibility(unitsRowVisibility);
            TextViewBindingAdapter.setText(this.messageView, quoteLogMsg);
            TextViewBindingAdapter.setText(this.nameView, quoteLogName);
            TextViewBindingAdapter.setText(this.quotationView, quotationText);
            TextViewBindingAdapter.setText(this.buyerPriceView, buyerPriceText);
            TextViewBindingAdapter.setText(this.unitsView, unitsText);
            TextViewBindingAdapter.setText(this.sampleUnitView, sampleUnitText);
            TextViewBindingAdapter.setText(this.samplePriceView, samplePriceText);
            TextViewBindingAdapter.setText(this.shippingDaysView, shippingDaysText);
            TextViewBindingAdapter.setText(this.noteView, quoteLogNote);
            this.noteView.setVisibility(noteVisibility);
            // Applied after the note's text and visibility; the style string is "complete" or
            // "closed" from the approval test.
            BindingAdapters.setStatusStyle((TextView) this.noteView, statusStyle);
            TextViewBindingAdapter.setText(this.totalView, formattedTotal);
        }
    }

    /* flag mapping
        flag 0 (0x1L): quoteLog
        flag 2 (0x4L): null
        higher flags record which branch each condition took
    flag mapping end*/
}
