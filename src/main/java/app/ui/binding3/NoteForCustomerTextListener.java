/*
 * Two-way binding callback for a ShippingBinding's note-for-customer field. Each time the text
 * changes, it reads the field's current text and writes it into the bound quotation through
 * setNoteForCustomer. It does nothing while owner.mProfileInfo is null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public class NoteForCustomerTextListener implements InverseBindingListener {
    public final ShippingBinding owner;

    public NoteForCustomerTextListener(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String noteForCustomer = TextViewBindingAdapter.getTextString(owner.noteForCustomerEt);
        boolean quotation = owner.mProfileInfo != null;
        if (quotation) {
            // This throws if the field text is null, and it runs only when a quotation is bound.
            Intrinsics.checkParameterIsNotNull(noteForCustomer, "<set-?>");
            // The text is stored as entered, so an empty string passes the check and replaces the
            // previous note.
            owner.mProfileInfo.setNoteForCustomer(noteForCustomer);
        }
    }
}
