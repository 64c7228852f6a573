/*
 * Abstract data-binding base for a form layout that exposes fifteen final view references and four
 * bound variables: an OrderFilterPresenter and three strings. The constructor takes the views in a
 * fixed argument order and stores them. It forwards the binding component, the root view and the
 * local-field count to ViewDataBinding. Concrete bindings supply the four abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.ui.OrderFilterPresenter;

public abstract class AbstractFormBinding2 extends ViewDataBinding {
    public final Button btnCancel;
    public final AppCompatTextView tvSorting;
    public final TextInputEditText etFromDate;
    public final LinearLayoutCompat llMain;
    public final TextInputEditText editText;
    public final AppCompatSpinner spinnerOrderStatus;
    public final AppCompatTextView tvCreationDate;
    public final LinearLayoutCompat llCreationDate;
    public final AppCompatTextView tvStatus;
    public final LinearLayoutCompat llStatus;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvInfo;
    public final LinearLayoutCompat llProductInfo;
    public final Button btnSave;
    /**
     * Although its name suggests a button, btnClear is typed as TextInputEditText, and the
     * constructor fills it from the last edit-text argument.
     */
    public final TextInputEditText btnClear;
    /**
     * Nothing in this class marks dirty bits, so writing these public fields directly schedules no
     * rebind.
     */
    public OrderFilterPresenter mSettings;
    public String mFirstText;
    public String mSecondText;
    public String mThirdText;

    /**
     * The four setters have no body here, so each concrete binding decides which field and view
     * they update and whether a rebind follows.
     */
    public abstract void setHint(String str);

    public abstract void setLabel(String str);

    public abstract void setSettings(OrderFilterPresenter orderFilterPresenter);

    public abstract void setValue(String str);

    /**
     * Every view field is final, so each view must arrive here. llMain takes the second
     * LinearLayoutCompat argument, not the first, so argument order must match the layout exactly.
     */
    public AbstractFormBinding2(Object obj, View view, int i, Button button, AppCompatTextView appCompatTextView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, TextInputEditText textInputEditText2, AppCompatSpinner appCompatSpinner, TextInputLayout textInputLayout2, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat4, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView4, LinearLayoutCompat linearLayoutCompat5, Button button2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3) {
        // i is passed through unchanged as the number of observable local fields.
        super(obj, view, i);
        this.btnCancel = button;
        this.tvSorting = appCompatTextView;
        this.etFromDate = textInputEditText;
        this.llMain = linearLayoutCompat2;
        this.editText = textInputEditText2;
        this.spinnerOrderStatus = appCompatSpinner;
        this.tvCreationDate = appCompatTextView2;
        this.llCreationDate = linearLayoutCompat3;
        this.tvStatus = appCompatTextView3;
        this.llStatus = linearLayoutCompat4;
        this.scrollView = nestedScrollView;
        this.tvInfo = appCompatTextView4;
        this.llProductInfo = linearLayoutCompat5;
        this.btnSave = button2;
        this.btnClear = textInputEditText3;
    }
}
