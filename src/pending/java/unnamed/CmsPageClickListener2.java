/*
 * Handles a dialog button for the CmsPageActivity in target. Id 0 dismisses the dialog and retries
 * via the static retryRequest, and id 1 dismisses it and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CmsPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CmsPageClickListener2 implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public CmsPageClickListener2(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                // A null dialog never reaches dismiss, since the branch ends in throw null.
                if (dialogInterface == null) {
                    Intrinsics.a("dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                CmsPageActivity.retryRequest((CmsPageActivity) this.target);
                return;
            case 1:
                if (dialogInterface == null) {
                    Intrinsics.a("dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                ((CmsPageActivity) this.target).finish();
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
