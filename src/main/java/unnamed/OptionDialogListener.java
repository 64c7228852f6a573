/*
 * Handles the two buttons of a dialog shown from RefundFragment, chosen by the constructor's
 * index. Index 0 closes the dialog and calls the fragment's static retry. Index 1 closes the
 * dialog and then dismisses the fragment itself.
 */
package unnamed;

import android.content.DialogInterface;

import app.seller.fragment.RefundFragment;

public final class OptionDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public OptionDialogListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog throws NullPointerException.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            RefundFragment.retry((RefundFragment) this.$this);
        } else if (index == 1) {
            // As in index 0, a null dialog fails here before either dismiss runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            ((RefundFragment) this.$this).dismiss();
        } else {
            // Other indexes raise NullPointerException by throwing null.
            throw null;
        }
    }
}
