/*
 * Binds the credit memo screen to a RefundOrder and a CreateCreditMemoPresenter. Setting the order
 * (bit 1) or the loading flag (bit 2) sets a dirty bit and requests a rebind. executeBindings then
 * writes the summary, hints, button label and current values from the order, and shows or hides
 * the progress bar. Bit 4, set by invalidateAll, attaches the text watchers that copy typed values
 * back into the order, and the click listener that asks the presenter to submit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;

import app.listeners2.ItemClickListener;
import app.model.order.RefundOrder;
import app.seller.ui.CreateCreditMemoPresenter;

/**
 * The credit memo form: the order's buyer with what was paid and refunded, the lines to refund, the shipping refund,
 * adjustment refund and fee and the comment (each typed value goes into the RefundOrder), the refund button and the
 * loading bar.
 */
public class ActivityCreateCreditMemoBinding extends FormBaseBinding implements ItemClickListener.ItemClickCallback {

    public final AppCompatTextView summaryText;
    public final TextInputEditText shippingRefundInput;
    public final TextInputEditText adjustmentRefundInput;
    public final TextInputEditText adjustmentFeeInput;
    public final TextInputEditText commentInput;
    public final Button refundButton;
    public final ProgressBar progressBar;
    /** The order the credit memo refunds. */
    public String incrementId;
    /** Set while an error is shown in place of the form; the form has none, so closing an error leaves the screen. */
    public View errorView;
    /**
     * Boxed, so null is possible; null counts as not loading and hides the bar.
     */
    private Boolean loading;
    /**
     * Bits: 1 for the order, 2 for loading, 4 for the listener setup. Every bit is set until the
     * constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1L;

    public ActivityCreateCreditMemoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, null, null));
    }

    private ActivityCreateCreditMemoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayoutCompat) bindings[0], (TextInputLayout) bindings[3], (RecyclerView) bindings[2], (LinearLayoutCompat) bindings[0]);
        summaryText = (AppCompatTextView) bindings[1];
        shippingRefundInput = (TextInputEditText) bindings[4];
        adjustmentRefundInput = (TextInputEditText) bindings[5];
        adjustmentFeeInput = (TextInputEditText) bindings[6];
        commentInput = (TextInputEditText) bindings[7];
        refundButton = (Button) bindings[8];
        progressBar = (ProgressBar) bindings[9];
        // Skips null slots of the mapped array before clearing the layout tags.
        for (Object view : bindings) if (view != null) ((View) view).setTag(null);
        // Registers this binding under the library's dataBinding tag so it can be found from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Accessors used by the inverse binding listeners.
    public static TextInputEditText getShippingRefundInput(ActivityCreateCreditMemoBinding binding) {
        return binding.shippingRefundInput;
    }

    public static TextInputEditText getCommentInput(ActivityCreateCreditMemoBinding binding) {
        return binding.commentInput;
    }

    public RefundOrder getData() {
        return itemData;
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        dirty(2L);
    }

    @Override
    public void setItem(RefundOrder itemData) {
        this.itemData = itemData;
        dirty(1L);
    }

    @Override
    public void setViewModel(CreateCreditMemoPresenter viewModel) {
        // Stored without a rebind: the presenter is read only when the refund button is clicked.
        this.viewModel = viewModel;
    }

    @Override
    public void setTitle(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public void setFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    private void dirty(long flag) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        requestRebind();
    }

    /** 1: the refund button refunds offline. */
    @Override
    public void onItemClick(int id, View view) {
        // Acts only once both the presenter and an order are bound. The click id is not checked,
        // and the presenter always receives 0.
        if (viewModel != null && itemData != null) viewModel.submitCreditMemo(0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Local snapshot for the display blocks. The watchers below read the field instead, so
        // typed text goes to whichever order is bound when the change happens.
        RefundOrder data = itemData;
        if ((flags & 4L) != 0) {
            // Listeners are attached only in the pass that follows invalidateAll; later setItem
            // calls keep the same ones.
            refundButton.setOnClickListener(new ItemClickListener(this, 1));
            TextViewBindingAdapter.setTextWatcher(shippingRefundInput, null, null, null, new TitleSyncListener(this));
            TextViewBindingAdapter.setTextWatcher(adjustmentRefundInput, null, null, null, () -> {
                if (itemData != null) itemData.setAdjustmentRefund(String.valueOf(adjustmentRefundInput.getText()));
            });
            TextViewBindingAdapter.setTextWatcher(adjustmentFeeInput, null, null, null, () -> {
                if (itemData != null) itemData.setAdjustmentFee(String.valueOf(adjustmentFeeInput.getText()));
            });
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, new TextInputListener(this));
        }
        // Mask 6 covers a loading change or the full pass; a null loading unboxes to false and
        // hides the bar.
        if ((flags & 6L) != 0) progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        if ((flags & 5L) != 0) {
            // With no order, only the summary is cleared; the hints, labels and inputs keep what
            // they showed last.
            if (data == null) {
                summaryText.setText("");
            } else {
                // credit_memo_summary is formatted with the customer name, the paid amount and the
                // refund amount, in that order.
                summaryText.setText(getRoot().getResources().getString(R.string.credit_memo_summary, data.getCustomerName(), data.getPaidAmount(),
                        data.getRefundAmount()));
                inputLayout.setHint(data.getRefundShippingHeading());
                adjustmentRefundInput.setHint(data.getAdjustmentRefundHeading());
                adjustmentFeeInput.setHint(data.getAdjustmentFeeHeading());
                commentInput.setHint(data.getCreditMemoCommentHeading());
                refundButton.setText(data.getRefundOfflineButtonHeading());
                TextViewBindingAdapter.setText(shippingRefundInput, data.shippingRefundTotal);
                TextViewBindingAdapter.setText(adjustmentRefundInput, data.getAdjustmentRefund());
                TextViewBindingAdapter.setText(adjustmentFeeInput, data.getAdjustmentFee());
                TextViewBindingAdapter.setText(commentInput, data.comment);
            }
            // Outside the null check, so the button is disabled whenever no order is bound, for
            // example after setItem(null).
            refundButton.setEnabled(data != null);
        }
    }
}
