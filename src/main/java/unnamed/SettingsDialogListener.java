/*
 * Handles the two buttons of a dialog tied to a ProductDetailsFragment, with the action chosen
 * only by the index fixed at construction. In both branches the dialog is closed first, and a null
 * dialog leads to the Kotlin parameter check instead of any action.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.ProductDetailsFragment;

/**
 * Index 0 dismisses and calls the static retry on ProductDetailsFragment. Index 1 dismisses and
 * closes it. The which argument is ignored.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Cast to ProductDetailsFragment at click time, so a target of another type fails only when a
     * button is pressed.
     */
    public final Object $this;

    public SettingsDialogListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ProductDetailsFragment.retry((ProductDetailsFragment) this.$this);
            } else {
                // Reached only with a null dialog. The check throws, so neither retry nor closing
                // happens.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((ProductDetailsFragment) this.$this).dismissInternal(false);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Any index other than 0 or 1 raises NullPointerException by throwing null.
            throw null;
        }
    }
}
