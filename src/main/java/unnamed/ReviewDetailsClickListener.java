/*
 * Handles the two buttons of a dialog over ReviewDetailsActivity, picking the action from the
 * index given at construction. Index 0 closes the dialog and calls the activity's static retry.
 * Index 1 closes the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ReviewDetailsActivity;

public final class ReviewDetailsClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public ReviewDetailsClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                // Dismissal comes first, so retry runs with the dialog already closed.
                ReviewDetailsActivity.retry((ReviewDetailsActivity) this.$this);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((ReviewDetailsActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Any other index throws null, which raises NullPointerException.
            throw null;
        }
    }
}
