/*
 * Abstract data-binding base for a summary row. It holds the bindable summary item and handler
 * variables, plus the container and summary text views that a generated subclass fills in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.model.NamedCount;
import app.ui.actions.SummaryHandler;

public abstract class SummaryBinding extends ViewDataBinding {

    public NamedCount summaryItem;

    public SummaryHandler summaryHandler;

    public final LinearLayout summaryContainer;

    public final AppCompatTextView summaryText;

    /**
     * The TitleText view is accepted but not kept in a field.
     */
    public SummaryBinding(Object bindable, View root, int localFieldCount, LinearLayout SummaryContainer, AppCompatTextView TitleText, AppCompatTextView SummaryText) {
        super(bindable, root, localFieldCount);
        this.summaryContainer = SummaryContainer;
        this.summaryText = SummaryText;

    }
}
