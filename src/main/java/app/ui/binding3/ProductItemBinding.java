/*
 * Binds one row of a quote item list. Four text views show the item's name, a units string
 * formatted from its quantity, a per-unit string formatted from its price, and its date. Two
 * setters, setProduct for the LeadFragmentNavigator and setItem for the QuoteItem, mark dirty bits
 * and request a rebind. executeBindings refreshes the texts when the item changes and attaches the
 * row click listener on a full rebind. A click on the row passes the current item to the
 * navigator's showLeadFragment.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.model2.QuoteItem;
import app.quote.ui.LeadFragmentNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ProductItemBinding
extends BuyingLeadBinding
implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    public final View.OnClickListener
     quantityClickListener;

    public long
     dirtyFlags = -1L;

    public final RelativeLayout
     rootLayout;

    static {

        // Slots 5 to 7 hold id-only views; slots 0 to 4 come from the layout's bound views. The
        // super call receives slots 1, 6, 3, 5, 2, 7 and 4 in that order.
        VIEWS_WITH_IDS.put(ViewIds.product_qty, 5);
        VIEWS_WITH_IDS.put(ViewIds.product_price, 6);
        VIEWS_WITH_IDS.put(ViewIds.product_samples, 7);
    }

    public ProductItemBinding(
        DataBindingComponent component,
        View view) {

        this(component, view, mapBindings(component, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProductItemBinding(
        DataBindingComponent component,
        View view,
        Object[] bindings) {

        super(component, view, 0,
            (AppCompatTextView)bindings[1],
            (AppCompatTextView)bindings[6],
            (AppCompatTextView)bindings[3],
            (AppCompatTextView)bindings[5],
            (AppCompatTextView)bindings[2],
            (AppCompatTextView)bindings[7],
            (AppCompatTextView)bindings[4]);

        rootLayout = (RelativeLayout)
        bindings[0];
        // Clears the tags mapBindings used to find the bound views.
        rootLayout.setTag(null);
        nameView.setTag(null);
        perUnitView.setTag(null);
        unitsView.setTag(null);
        dateView.setTag(null);

        // Built once here; executeBindings attaches it to the whole row, not to a single text
        // view.
        quantityClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; both the click block and the text block in
            // executeBindings test it.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {

        // The constructor passes 0 observable local fields, so field changes never mark the row
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        LeadFragmentNavigator presenter = this.mPresenter;
        QuoteItem item = this.mItem;
        // 0x2 marks a changed item, 0x4 a full rebind
        long itemDirty = flags & 0x6L;
        // Does double duty: it first holds qty as the argument for units_x, then takes name for
        // nameView. Example: qty "5", price "10", name "Bolt" gives units_x formatted with "5",
        // per_unit_x formatted with "10", and nameView showing "Bolt".
        String text = null;
        String perUnitText;
        String unitsText;
        String date;
        if (itemDirty != 0L) {
            String name;
            String price;
            if (item != null) {
                text = item.qty;
                date = item.date;
                name = item.name;
                price = item.price;
            } else {
                // With a null item, units_x and per_unit_x below are still formatted, with null
                // arguments, and nameView and dateView get null.
                price = null;
                date = null;
                name = null;
            }

            unitsText = unitsView.getResources().getString(StringResourceIds.units_x, text);
            perUnitText = perUnitView.getResources().getString(StringResourceIds.per_unit_x, price);
            text = name;
        } else {
            // These nulls are never written; the text block below uses the same itemDirty gate.
            perUnitText = null;
            unitsText = null;
            date = null;
        }
        if ((flags & 0x4L) != 0L) {
            // Only on a full rebind: setProduct (bit 1) alone updates no view, because the
            // navigator is read when the row is clicked.
            rootLayout.setOnClickListener(quantityClickListener);
        }
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(nameView, text);
            TextViewBindingAdapter.setText(perUnitView, perUnitText);
            TextViewBindingAdapter.setText(unitsView, unitsText);
            TextViewBindingAdapter.setText(dateView, date);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 carries the navigator and id 2 the item, the same ids the two setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (variableId == 1) setProduct((app.quote.ui.LeadFragmentNavigator) variable);
        else if (variableId == 2) setItem((app.model2.QuoteItem) variable);
        else return false;
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProduct(LeadFragmentNavigator presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(QuoteItem object) {
        this.mItem = object;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceFlag, View triggerView) {
        LeadFragmentNavigator presenter = this.mPresenter;
        QuoteItem item = this.mItem;
        if (presenter != null) {
            // The item is passed as it is at click time, which may be null; with no navigator the
            // click does nothing.
            presenter.showLeadFragment(item);
        }
    }
}
