/*
 * Abstract row binding for a buying lead, keeping the name, per-unit, units and date views as
 * fields. The subclass implements setItem and setProduct, which store into mItem and mPresenter.
 * The bean-style getters and setters below forward to those methods, so an adapter can use either
 * name and reach the same state.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.QuoteItem;
import app.quote.ui.LeadFragmentNavigator;

/**
 * A buying lead's row: its name, price per unit, units and date, and the navigator its click opens
 * the lead's details with.
 */
public abstract class BuyingLeadBinding extends ViewDataBinding {
    public final AppCompatTextView nameView;
    public final AppCompatTextView perUnitView;
    public final AppCompatTextView unitsView;
    public final AppCompatTextView dateView;
    protected LeadFragmentNavigator mPresenter;
    protected QuoteItem mItem;

    public BuyingLeadBinding(Object component, View root, int localFieldCount, AppCompatTextView nameView,
                             AppCompatTextView priceLabel, AppCompatTextView perUnitView, AppCompatTextView qtyLabel,
                             AppCompatTextView unitsView, AppCompatTextView samplesLabel, AppCompatTextView dateView) {
        super(component, root, localFieldCount);
        this.nameView = nameView;
        this.perUnitView = perUnitView;
        this.unitsView = unitsView;
        this.dateView = dateView;
    }

    public abstract void setProduct(LeadFragmentNavigator presenter);

    public abstract void setItem(QuoteItem item);

    /** The lead, as the adapter names it. */
    public QuoteItem getBuyingLead() {
        // Returns whatever the subclass's setItem stored in mItem, and null until a setter stores
        // one.
        return mItem;
    }

    public void setBuyingLead(QuoteItem item) {
        // Routes through setItem, so both names update the same row in the same way.
        setItem(item);
    }

    public LeadFragmentNavigator getPresenter() {
        return mPresenter;
    }

    public void setPresenter(LeadFragmentNavigator presenter) {
        // setProduct takes the navigator; getPresenter reads back the mPresenter that the subclass
        // stores there.
        setProduct(presenter);
    }
}
