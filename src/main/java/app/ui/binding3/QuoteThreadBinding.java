/*
 * Abstract binding for one entry of a quote thread: it holds the QuoteLog variable and thirteen
 * views that a subclass such as QuoteDetailBinding fills from it, leaving setQuoteLog and
 * setViewModel to the subclass. setLog and setValidator are alias entry points that forward to
 * those setters, and getLog reads the stored log.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.quote.QuoteLog;
import app.quote.ui.QuoteViewValidator;

public abstract class QuoteThreadBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setQuoteLog before it requests a rebind; null until a log is set.
     */
    public QuoteLog mQuoteLog;
    public final AppCompatTextView createdAtView;
    public final AppCompatTextView labelView;
    public final LinearLayout detailsRow;
    public final AppCompatTextView messageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView quotationView;
    public final AppCompatTextView buyerPriceView;
    public final AppCompatTextView unitsView;
    public final AppCompatTextView sampleUnitView;
    public final AppCompatTextView samplePriceView;
    public final AppCompatTextView shippingDaysView;
    public final AppCompatTextView noteView;
    public final AppCompatTextView totalView;
    /**
     * Callers must pass the views in exactly this parameter order: nearly all are
     * AppCompatTextView, so a swapped pair would still compile but bind the wrong view.
     */
    public QuoteThreadBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView createdAtView, AppCompatTextView labelView, LinearLayout detailsRow, AppCompatTextView messageView, AppCompatTextView nameView, AppCompatTextView quotationView, AppCompatTextView buyerQtyView, AppCompatTextView buyerPriceView, AppCompatTextView sampleChargeView, AppCompatTextView unitsView, AppCompatTextView samplesView, AppCompatTextView sampleUnitView, AppCompatTextView sampleChargePerUnitView, AppCompatTextView samplePriceView, AppCompatTextView sampleTotalView, AppCompatTextView shippingDaysView, AppCompatTextView noteView, AppCompatTextView totalLabelView, AppCompatTextView totalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdAtView = createdAtView;
        this.labelView = labelView;
        this.detailsRow = detailsRow;
        this.messageView = messageView;
        this.nameView = nameView;
        this.quotationView = quotationView;
        this.buyerPriceView = buyerPriceView;
        this.unitsView = unitsView;
        this.sampleUnitView = sampleUnitView;
        this.samplePriceView = samplePriceView;
        this.shippingDaysView = shippingDaysView;
        this.noteView = noteView;
        this.totalView = totalView;
    }
    public abstract void setViewModel(QuoteViewValidator ViewModel);
    public abstract void setQuoteLog(QuoteLog QuoteLog);

    /** The thread and its validator under the names the threads' adapter gives them. */
    public QuoteLog getLog() {
        return mQuoteLog;
    }

    public void setLog(QuoteLog log) {
        // Forwards to setQuoteLog, so in QuoteDetailBinding it marks the entry dirty and schedules
        // a rebind like that setter.
        setQuoteLog(log);
    }

    public QuoteViewValidator getValidator() {
        return null;
    }

    public void setValidator(QuoteViewValidator validator) {
        // Forwards to setViewModel; this class does not store the validator itself.
        setViewModel(validator);
    }
}
