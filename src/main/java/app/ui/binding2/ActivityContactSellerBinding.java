/*
 * Binds the contact-seller form: four text fields mirror a TextFields object in both directions,
 * and the send button forwards clicks to a ClickHandler. Each setter sets a dirty bit (1 for form
 * data, 2 for editable) and requests a rebind; executeBindings then pushes the data to the views.
 * Bit 4, set only by invalidateAll, installs the text watchers and the click listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners2.ItemClickListener;
import app.model.order.TextFields;
import app.seller.ui.ClickHandler;

/**
 * The contact-seller form: name, e-mail, subject and question (the form data's primary to
 * quaternary texts, kept in step both ways) and the send button.
 */
public class ActivityContactSellerBinding extends InputFormBaseBinding implements ItemClickListener.ItemClickCallback {

    public final Button sendButton;
    /**
     * Created once, so every full pass reattaches the same listener; its id 1 reaches onItemClick,
     * which ignores it.
     */
    private final View.OnClickListener sendListener = new ItemClickListener(this, 1);
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    private long dirtyFlags = -1L;

    public ActivityContactSellerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ActivityContactSellerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextInputEditText) views[2], (TextInputLayout) views[1], (TextInputEditText) views[4],
                (TextInputLayout) views[3], (TextInputEditText) views[6], (TextInputLayout) views[5], (TextInputEditText) views[8],
                (TextInputLayout) views[7]);
        this.sendButton = (Button) views[9];
        // Clears the layout tags that mapBindings used to locate these views.
        for (Object view : views) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds one inverse listener per field id: 1 copies the name field into the primary text, 3
     * copies the phone field into the tertiary text, and any other id copies the address field
     * into the quaternary text. Typing before form data is bound changes nothing.
     */
    private InverseBindingListener watcher(final int field) {
        return () -> {
            TextFields data = formData;
            if (data == null) return;
            if (field == 1) data.setPrimaryText(TextViewBindingAdapter.getTextString(nameEdit));
            else if (field == 3) data.setTertiaryText(TextViewBindingAdapter.getTextString(phoneEdit));
            else data.setQuaternaryText(TextViewBindingAdapter.getTextString(addressEdit));
        };
    }

    @Override
    public void setClickHandler(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public void setFormData(TextFields textFields) {
        this.formData = textFields;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setEditable(Boolean editable) {
        this.isEditable = editable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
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
            // Assigns rather than ORs: bit 4 alone matches masks 5 and 6, so one pass sets the
            // watchers, the texts and the button state.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter running during this pass marks its bit
            // for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, watcher(1));
            TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, new TextSyncListener(this));
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, watcher(3));
            TextViewBindingAdapter.setTextWatcher(addressEdit, null, null, null, watcher(4));
            sendButton.setOnClickListener(sendListener);
        }
        TextFields data = formData;
        // With no form data the fields keep whatever text they already hold.
        if ((flags & 5L) != 0 && data != null) {
            TextViewBindingAdapter.setText(nameEdit, data.getPrimaryText());
            TextViewBindingAdapter.setText(emailEdit, data.secondaryText);
            TextViewBindingAdapter.setText(phoneEdit, data.getTertiaryText());
            TextViewBindingAdapter.setText(addressEdit, data.getQuaternaryText());
        }
        if ((flags & 6L) != 0) {
            // Enabled is the inverse of isEditable; a null value unboxes to false, so the button
            // is enabled.
            sendButton.setEnabled(!ViewDataBinding.safeUnbox(isEditable));
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        // Read once into a local; a click with no handler does nothing.
        ClickHandler clickHandler = handler;
        if (clickHandler != null) clickHandler.submit();
    }
}
