/*
 * Declares an abstract binding whose variables are checkout types: a subclass looks up the views
 * and passes them in, and it implements the setters for the item controller, the address detail,
 * the loading flag and the summary, whose values sit in the public fields below.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.CheckoutController;
import app.store.mobile.model.checkout.CheckoutAddressData;
import app.store.mobile.model.checkout.CheckoutModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final NestedScrollView scrollView;
    public final RadioGroup radioGroup;
    public final MaterialCardView cardView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final SwitchCompat switchView;

    public abstract void setDetail(CheckoutAddressData detail);
    public abstract void setLoading(boolean loading);
    public abstract void setSummary(CheckoutModel summary);

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public abstract void setItem(CheckoutController item);
    public CheckoutController item;
    public CheckoutAddressData detail;
    /**
     * A primitive, so loading reads false until a setter changes it, while the object fields start
     * as null.
     */
    public boolean loading;
    public CheckoutModel summary;

    /**
     * Stores each passed view in a final field; the subclass decides which view goes into which
     * argument.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , CheckBox checkBox
            , NestedScrollView scrollView
            , RadioGroup radioGroup
            , MaterialCardView cardView
            , LinearLayoutCompat root2
            , RecyclerView primaryList
            , RecyclerView secondaryList
            , SwitchCompat switchView) {
        // localFieldCount tells the data-binding base how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.cardView = cardView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.switchView = switchView;
    }
}
