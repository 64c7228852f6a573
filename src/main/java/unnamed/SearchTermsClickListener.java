/*
 * Handles a dialog button for the SearchTermsActivity in target. Id 0 dismisses the dialog and
 * retries through the static retryRequest, and id 1 dismisses it and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SearchTermsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTermsClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public SearchTermsClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                // checkNotNullParameter runs only on a null dialog, where it throws, so dismiss is
                // reached only with a non-null dialog.
                if (dialogInterface == null) {
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                }
                dialogInterface.dismiss();
                SearchTermsActivity.retryRequest((SearchTermsActivity) this.target);
                return;
            case 1:
                if (dialogInterface == null) {
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                }
                dialogInterface.dismiss();
                ((SearchTermsActivity) this.target).finish();
                return;
            default:
                // Other ids throw a NullPointerException.
                throw null;
        }
    }
}
