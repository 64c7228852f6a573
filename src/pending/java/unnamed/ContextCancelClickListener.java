/*
 * Handles a dialog button for the CartBottomSheetFragment in target. Id 0 dismisses the dialog and
 * passes the fragment's Context to ValidationUtils.Companion.launch, and id 1 dismisses it and
 * sets the fragment's loading off.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import app.ui.CartBottomSheetFragment;
import app.checkout.ValidationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContextCancelClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public ContextCancelClickListener(int i, Object obj) {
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
                ValidationUtils.Companion companion = ValidationUtils.Companion;
                CartBottomSheetFragment cartBottomSheetFragment = (CartBottomSheetFragment) this.target;
                // getContext is read at click time, after the dialog is already dismissed. When it
                // is null the branch skips launch and ends in throw null.
                Context context = cartBottomSheetFragment.getContext();
                if (context != null) {
                    Intrinsics.a((Object) context, "context!!");
                    companion.launch(context);
                    return;
                }
                Intrinsics.a();
                throw null;
            case 1:
                if (dialogInterface == null) {
                    Intrinsics.a("dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                ((CartBottomSheetFragment) this.target).setLoading(false);
                return;
            default:
                throw null;
        }
    }
}
