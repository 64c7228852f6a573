package unnamed;

import android.content.DialogInterface;

import app.ui.CartBottomSheetFragment;

/**
 * Dialog handler for CartBottomSheetFragment. Index 0 dismisses and calls callApi, and index 1
 * dismisses and closes the sheet. The which argument is ignored.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public ConfirmDialogListener(int index, Object target) {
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
                ((CartBottomSheetFragment) this.$this).callApi();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((CartBottomSheetFragment) this.$this).onBackPressed(false);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            throw null;
        }
    }
}
