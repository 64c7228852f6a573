/*
 * Abstract base of a quote summary layout binding that holds the bindable quote and its event
 * handler together with four label views. Subclasses implement setSummary and setActions and
 * decide which views each one refreshes.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.SupplierQuote;
import app.quote.ui.QuoteDetailsNavigator;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    // vars
    @Bindable
    public SupplierQuote summary;
    @Bindable
    public QuoteDetailsNavigator mEvents;
    // views
    @NonNull
    public final AppCompatTextView labelView1;
    @NonNull
    public final AppCompatTextView labelView2;
    @NonNull
    public final AppCompatTextView labelView3;
    @NonNull
    public final AppCompatTextView labelView4;

    /**
     * Arguments are positional: only p5, p7, p9 and p11 are kept, as labelView1 to labelView4. p4
     * and the text views p6, p8, p10 and p12 are accepted and dropped, so callers must pass views
     * in exactly this order.
     */
    public ProductSummaryBinding(Object p1,
                                 @NonNull View p2, int p3,
                                 @NonNull View p4,
                                 @NonNull AppCompatTextView p5,
                                 @NonNull AppCompatTextView p6,
                                 @NonNull AppCompatTextView p7,
                                 @NonNull AppCompatTextView p8,
                                 @NonNull AppCompatTextView p9,
                                 @NonNull AppCompatTextView p10,
                                 @NonNull AppCompatTextView p11,
                                 @NonNull AppCompatTextView p12) {
        // p3 is the count of observed local fields that ViewDataBinding sets up for the subclass.
        super(p1, p2, p3);
        this.labelView1 = p5;
        this.labelView2 = p7;
        this.labelView3 = p9;
        this.labelView4 = p11;
    }

    public abstract void setSummary(@Nullable SupplierQuote response);

    public abstract void setActions(@Nullable QuoteDetailsNavigator p_events);
}
