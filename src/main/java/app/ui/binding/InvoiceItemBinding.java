/*
 * Concrete binding for an invoice row: it shows an OrderDetailModel's order title, status label
 * and date in three text views and toggles a progress bar from mIsVisible. Setters and
 * field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose bits are set. Bit 0 marks
 * the invoice, bit 1 drives only the progress bar, and bit 2 is the full rebind from
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.OrderDetailModel;
import app.databinding.IdResources;
import app.databinding.StringResourceIds;
import app.checkout.Tints;

public class InvoiceItemBinding extends InvoiceListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final ProgressBar mboundView4;

    static {
        // Only the RecyclerView is found by id, landing in slot 5 of the six-slot bindings array;
        // slots 0 to 4 hold the root and the tagged text and progress views.
        sViewsWithIds.put(IdResources.order_invoices_rv, 5);
    }

    public InvoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
    }

    private InvoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the invoice is observed in slot 0 through updateRegistration.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setInvoice(OrderDetailModel Invoice) {
        // Registering the model in slot 0 sends its property-change notices to onFieldChange, so
        // changes made inside the invoice also refresh the row.
        updateRegistration(0, Invoice);
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so one pass works on a single snapshot even if a setter
        // runs meanwhile.
        Boolean isVisible = mIsVisible;
        OrderDetailModel invoice = this.mInvoice;
        long visibilityFlags = dirtyFlags & 0x6L;
        int progressVisibility;
        if (visibilityFlags != 0L) {
            // safeUnbox turns a null mIsVisible into false, so the progress bar is GONE (8) until
            // the flag is true. Example: after invalidateAll sets 4, 4 & 0x6 is nonzero and a null
            // flag yields 8.
            boolean isVisibleBoolean = ViewDataBinding.safeUnbox(isVisible);
            if (visibilityFlags != 0L) {
                dirtyFlags |= isVisibleBoolean ? 0x10L : 0x8L;
            }
            if (!isVisibleBoolean) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        long invoiceFlags = 0x5L & dirtyFlags;
        String statusText = null;
        String invoiceCreationDate;
        String orderTitle;
        String invoiceStatusLabel;
        if (invoiceFlags != 0L) {
            String invoiceStatus;
            String invoiceIncrementId;
            // With a null invoice, all four values stay null and the title is still formatted,
            // with a null increment id.
            if (invoice != null) {
                statusText = invoice.getStatusLabel();
                invoiceStatus = invoice.getStatus();
                invoiceCreationDate = invoice.getDate();
                invoiceIncrementId = invoice.getIncrementId();
            } else {
                invoiceIncrementId = null;
                invoiceStatus = null;
                invoiceCreationDate = null;
            }
            orderTitle = mboundView1.getResources().getString(StringResourceIds.order_x, invoiceIncrementId);
            // statusText first holds the display label. It is moved into invoiceStatusLabel and
            // then reused for the raw status code that bindStatus receives.
            invoiceStatusLabel = statusText;
            statusText = invoiceStatus;
        } else {
            orderTitle = null;
            invoiceStatusLabel = null;
            invoiceCreationDate = null;
        }
        if (invoiceFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, invoiceStatusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, invoiceCreationDate);
            // mboundView2 shows the status label and is styled from the status code through
            // bindStatus.
            Tints.BindingAdapters.bindStatus(this.mboundView2, statusText);
        }
        // The progress bar is touched only when bit 1 or a full rebind is pending, so setInvoice
        // alone (bit 0) leaves it as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, which both masks 0x5 and 0x6 include, so the next pass
            // refreshes every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
        case 0 :
            return onInvoiceChanged((OrderDetailModel) variable, fieldId);
        }
        return false;
    }

    public final boolean onInvoiceChanged(OrderDetailModel Invoice, int fieldId) {
        // Only fieldId 0, a change to the whole model, marks the invoice dirty; returning true
        // lets the library schedule the rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
