/*
 * Handles the two buttons of a dialog over CompareProductsActivity, picked by the constructor's
 * index. Index 0 dismisses the dialog and calls callApi. Index 1 dismisses the dialog and finishes
 * the activity only when nothing has been loaded into its binding.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CompareProductsActivity;

public final class CompareProductsClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public CompareProductsClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // The null check comes first, so a null dialog throws before dismiss or callApi can
            // run.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            ((CompareProductsActivity) this.$this).callApi();
        } else if (index == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            // A binding whose data is already set keeps the screen open; only an empty screen is
            // closed.
            if (((CompareProductsActivity) this.$this).getMContentViewBinding().data == null) {
                ((CompareProductsActivity) this.$this).finish();
            }
        } else {
            throw null;
        }
    }
}
