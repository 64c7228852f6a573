/*
 * Abstract data-binding base that holds a CustomerInfo product, a CustomerValidator presenter and
 * seven text views that concrete bindings fill from the layout. The constructor only stores views;
 * the two abstract setters leave to the subclass how each variable marks its views dirty and
 * schedules a rebind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.CustomerInfo;
import app.quote.ui.CustomerValidator;

public abstract class ProductBindingBase extends ViewDataBinding {
    public CustomerInfo product;
    public CustomerValidator presenter;
    public final AppCompatTextView minView;
    public final AppCompatTextView samplesView;
    public final AppCompatTextView stockView;
    public final AppCompatTextView unitsView;
    public final AppCompatTextView qtyView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView perUnitView;

    public ProductBindingBase(Object codes, View titleLabel, int optionsList, AppCompatTextView qtyView, AppCompatTextView view1, AppCompatTextView priceView, AppCompatTextView view2, AppCompatTextView unitsView, AppCompatTextView view3, AppCompatTextView samplesView, AppCompatTextView view4, AppCompatTextView perUnitView, AppCompatTextView view5, AppCompatTextView minView, AppCompatTextView view6, AppCompatTextView stockView, AppCompatTextView view7) {
        // codes, titleLabel and optionsList become ViewDataBinding's binding component, root view
        // and count of observed local fields. Of the fourteen view arguments, only those named
        // like a field are stored; view1 to view7 are not kept here.
        super(codes, titleLabel, optionsList);

        this.qtyView = qtyView;
        this.priceView = priceView;
        this.unitsView = unitsView;
        this.samplesView = samplesView;
        this.perUnitView = perUnitView;
        this.minView = minView;
        this.stockView = stockView;
    }

    public abstract void setPresenter(CustomerValidator presenter);

    public abstract void setProduct(CustomerInfo product);
}
