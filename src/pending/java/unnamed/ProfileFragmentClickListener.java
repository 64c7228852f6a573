/*
 * Handles a dialog button for the ProfileFragment in target. Id 0 dismisses the dialog and retries
 * via the static retryRequest, and id 1 dismisses it and sets the fragment's loading off.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragmentClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public ProfileFragmentClickListener(int i, Object obj) {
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
                ProfileFragment.retryRequest((ProfileFragment) this.target);
                return;
            case 1:
                if (dialogInterface == null) {
                    Intrinsics.a("dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                ((ProfileFragment) this.target).setLoading(false);
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
