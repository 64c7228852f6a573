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

/**
 * The seller orders' filter sheet: the order id (first text), the from and to dates (second and third texts) and the
 * status spinner, in three sections that open and close under their headings, with cancel and apply.
 */
public abstract class SellerOrdersFilterBaseBinding extends ViewDataBinding {

    public final Button btnCancel;
    public final AppCompatTextView tvSorting;
    public final TextInputEditText etFromDate;
    public final TextInputLayout fromDateTil;
    public final LinearLayoutCompat layoutBtn;
    public final LinearLayoutCompat llMain;
    public final TextInputEditText editText;
    public final AppCompatSpinner spinnerOrderStatus;
    public final TextInputLayout orderTil;
    public final AppCompatTextView tvCreationDate;
    public final LinearLayoutCompat llCreationDate;
    public final AppCompatTextView tvStatus;
    public final LinearLayoutCompat llStatus;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvInfo;
    public final LinearLayoutCompat llProductInfo;
    public final Button btnSave;
    public final TextInputEditText btnClear;
    public final TextInputLayout toDateTil;
    public String mFirstText;
    public String mSecondText;
    public String mThirdText;
    public OrderFilterPresenter mSettings;

    public SellerOrdersFilterBaseBinding(Object component, View root, int localFieldCount, Button btnCancel, AppCompatTextView tvSorting,
            TextInputEditText etFromDate, TextInputLayout fromDateTil, LinearLayoutCompat layoutBtn, LinearLayoutCompat llMain,
            TextInputEditText editText, AppCompatSpinner spinnerOrderStatus, TextInputLayout orderTil, AppCompatTextView tvCreationDate,
            LinearLayoutCompat llCreationDate, AppCompatTextView tvStatus, LinearLayoutCompat llStatus, NestedScrollView scrollView,
            AppCompatTextView tvInfo, LinearLayoutCompat llProductInfo, Button btnSave, TextInputEditText btnClear, TextInputLayout toDateTil) {
        super(component, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.tvSorting = tvSorting;
        this.etFromDate = etFromDate;
        this.fromDateTil = fromDateTil;
        this.layoutBtn = layoutBtn;
        this.llMain = llMain;
        this.editText = editText;
        this.spinnerOrderStatus = spinnerOrderStatus;
        this.orderTil = orderTil;
        this.tvCreationDate = tvCreationDate;
        this.llCreationDate = llCreationDate;
        this.tvStatus = tvStatus;
        this.llStatus = llStatus;
        this.scrollView = scrollView;
        this.tvInfo = tvInfo;
        this.llProductInfo = llProductInfo;
        this.btnSave = btnSave;
        this.btnClear = btnClear;
        this.toDateTil = toDateTil;
    }

    /** The order id. */
    public abstract void setHint(String hint);

    /** The from date. */
    public abstract void setLabel(String label);

    /** The to date. */
    public abstract void setValue(String value);

    public abstract void setPresenter(OrderFilterPresenter presenter);

    /** The variables are set through the typed setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
