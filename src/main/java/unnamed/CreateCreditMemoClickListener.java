/*
 * Handles a dialog button for the CreateCreditMemoActivity in target, chosen by id. Id 0 dismisses
 * the dialog and retries the activity's request through the static retryRequest, and id 1
 * dismisses it and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCreditMemoClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public CreateCreditMemoClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                // checkNotNullParameter throws on a null dialog, so dismiss and the retry run only
                // with a real dialog.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                CreateCreditMemoActivity.retryRequest((CreateCreditMemoActivity) this.target);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((CreateCreditMemoActivity) this.target).finish();
                return;
            default:
                throw null;
        }
    }
}
