/*
 * Handles the two buttons of a dialog over CmsPageActivity, with the constructor's index choosing
 * the action and which ignored. Index 0 dismisses the dialog and calls the activity's static
 * retry. Index 1 dismisses the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CmsPageActivity;

public final class CmsPageClickListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Cast to CmsPageActivity only when a button is pressed.
     */
    public final Object $this;

    public CmsPageClickListener(int index, Object target) {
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
                CmsPageActivity.retry((CmsPageActivity) this.$this);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((CmsPageActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Any index besides 0 and 1 throws null, which Java turns into NullPointerException.
            throw null;
        }
    }
}
