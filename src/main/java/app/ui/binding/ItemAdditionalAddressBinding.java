/*
 * Binds one additional-address row: the text view shows the model's address, and two clickable
 * views send the model's address id to the listener. setModel and invalidateAll both set bit 1 and
 * request a rebind. executeBindings always rewrites the text. onClick tells the edit button (id 1)
 * from the delete button (id 2) and calls the matching listener method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.checkout.Tints;
import app.checkout.model.AddressEntry;
import app.ui.actions.AddressActions;
import app.ui.generated.callback.ClickListener;

/**
 * A row of the address book's additional addresses: its text, an edit button and a delete button
 * that asks first.
 */
public class ItemAdditionalAddressBinding extends ReviewBinding2 implements ClickListener.ClickHandler {
    public final TextView addressText;
    /**
     * All bits set until invalidateAll in the constructor narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemAdditionalAddressBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ItemAdditionalAddressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Index 1 is the text view; indexes 2 and 3 are kept only as click targets and are not
        // stored in fields.
        addressText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        addressText.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[2]).setOnClickListener(new ClickListener(this, 1));
        ((View) bindings[3]).setTag(null);
        ((View) bindings[3]).setOnClickListener(new ClickListener(this, 2));
        setRootTag(root);
        // Runs a first pass, which with no model yet sets the text from null.
        invalidateAll();
    }

    @Override
    public void setModel(AddressEntry model) {
        // model and listener are fields of the superclass; this binding only writes and reads
        // them.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setListener(AddressActions listener) {
        // No rebind, because no view depends on the listener; it is only read at click time.
        this.listener = listener;
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (listener == null || model == null) return;
        // Any id other than 1 goes to confirmRemoveAddress, so the delete button asks for
        // confirmation and does not remove the address itself.
        if (sourceId == 1) listener.editAddress(model.getAddressId());
        else listener.confirmRemoveAddress(model.getAddressId());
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never tested, so every pass rewrites the text, whichever bit
        // caused it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null model passes null to the adapter instead of skipping the call.
        Tints.BindingAdapters.setText(addressText, model == null ? null : model.getAddressValue());
    }
}
