/*
 * Abstract binding for a withdraw form that exposes its title, hint and error texts, its amount,
 * reference and note inputs, cancel and action buttons and several layouts. It also exposes a
 * TransactionDatePicker presenter and three string values. Each kept view appears under two names,
 * a descriptive one and a short alias, so code using either naming reaches the same view object.
 * Concrete bindings implement the four setters to update the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.ui.TransactionDatePicker;

public abstract class WithdrawFormBinding extends ViewDataBinding {

    @Nullable
    public final AppCompatTextView titleView;
    @Nullable
    public final AppCompatTextView hintView;
    @Nullable
    public final AppCompatTextView errorView;
    @Nullable
    public final TextInputEditText amountInput;
    @Nullable
    public final TextInputEditText referenceInput;
    @Nullable
    public final TextInputEditText noteInput;
    @Nullable
    public final Button cancelButton;
    @Nullable
    public final Button actionButton;
    public final LinearLayoutCompat bottomLayout;
    public final NestedScrollView scrollView;
    @Nullable
    public final LinearLayoutCompat summaryLayout;
    public final LinearLayoutCompat extraLayout;
    /**
     * presenter, titleValue, subtitleValue and amountValue are not assigned in this class; their
     * values come from a concrete binding or its callers.
     */
    @Nullable
    public TransactionDatePicker presenter;
    @Nullable
    public String titleValue;
    @Nullable
    public String subtitleValue;
    @Nullable
    public String amountValue;
    /** The same views and values under the names TransactionSearchBinding reads them by. */
    public final Button cancel;
    public final AppCompatTextView title;
    public final TextInputEditText amount;
    public final LinearLayoutCompat summary;
    public final AppCompatTextView hint;
    public final Button action;
    public final TextInputEditText note;
    public final AppCompatTextView error;
    public final TextInputEditText reference;
    /**
     * mPresenter has the same type as presenter but is a separate field, so writing one does not
     * change the other.
     */
    public TransactionDatePicker mPresenter;
    /** The transaction id. */
    public String mTitleValue;
    /** The from date. */
    public String mSubtitleValue;
    /** The to date. */
    public String mAmountValue;

    /**
     * Each alias gets the same reference as its descriptive field, and both are final, so the two
     * names stay equal for the life of the binding.
     */
    public WithdrawFormBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, AppCompatTextView titleView, TextInputEditText amountInput, TextInputLayout amountInputLayout, LinearLayoutCompat innerLayout, LinearLayoutCompat summaryLayout, NestedScrollView scrollView, AppCompatTextView hintView, LinearLayoutCompat extraLayout, Button actionButton, TextInputEditText noteInput, TextInputLayout noteInputLayout, AppCompatTextView errorView, LinearLayoutCompat bottomLayout, TextInputEditText referenceInput, TextInputLayout referenceInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.amountInput = amountInput;
        this.summaryLayout = summaryLayout;
        this.scrollView = scrollView;
        this.hintView = hintView;
        this.extraLayout = extraLayout;
        this.actionButton = actionButton;
        this.noteInput = noteInput;
        this.errorView = errorView;
        this.bottomLayout = bottomLayout;
        this.referenceInput = referenceInput;
        this.cancel = cancelButton;
        this.title = titleView;
        this.amount = amountInput;
        this.summary = summaryLayout;
        this.hint = hintView;
        this.action = actionButton;
        this.note = noteInput;
        this.error = errorView;
        this.reference = referenceInput;
    }

    /**
     * The four setters are left to the concrete binding, which decides how each new value reaches
     * the views.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setAmount(@Nullable String amount);

    public abstract void setViewModel(@Nullable TransactionDatePicker viewModel);

    /** The variables are set through the typed setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
