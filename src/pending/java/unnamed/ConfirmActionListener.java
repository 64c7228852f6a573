/*
 * Routes a dialog button click to an AbandonedCartSettings target fixed at construction. The
 * stored index picks which action runs, and the which argument passed by the dialog is never read.
 */
package unnamed;

import android.content.DialogInterface;

import app.store.model.AbandonedCartSettings;

/**
 * Both buttons dismiss and call a(false) on AbandonedCartSettings. Only index 0 then calls
 * callApi, after a(false).
 */
public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Cast to AbandonedCartSettings on each valid click, after dismiss has already run, so a
     * target of another type closes the dialog and then raises ClassCastException.
     */
    public final Object $this;

    public ConfirmActionListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog reaches kotlin.jvm.internal.Intrinsics.a, then throw null raises NullPointerException.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((AbandonedCartSettings) this.$this).a(false);
                ((AbandonedCartSettings) this.$this).callApi();
            } else {
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((AbandonedCartSettings) this.$this).a(false);
            } else {
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else {
            // Any index other than 0 or 1 throws NullPointerException without dismissing the
            // dialog.
            throw null;
        }
    }
}
