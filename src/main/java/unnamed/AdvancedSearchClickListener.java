/*
 * Handles the two buttons of a dialog over AdvancedSearchActivity, choosing by the index given at
 * construction rather than by which. Index 0 closes the dialog and calls the activity's static
 * retry. Index 1 closes the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

public final class AdvancedSearchClickListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Cast to AdvancedSearchActivity on each click, so a wrong type only fails when a button is
     * pressed.
     */
    public final Object $this;

    public AdvancedSearchClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog fails the parameter check.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                // The dialog is dismissed before retry runs, so the retry starts with the dialog
                // already gone.
                AdvancedSearchActivity.retry((AdvancedSearchActivity) this.$this);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((AdvancedSearchActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            throw null;
        }
    }
}
