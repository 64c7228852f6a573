/*
 * Handles a dialog button for the CheckoutFragment in target. Id 0 dismisses the dialog and runs
 * the static handlePositiveAction. Id 1 dismisses it and, when the binding holds CheckoutState
 * data, empties its items, rebinds that same state and refreshes the fragment.
 */
package unnamed;

import android.content.DialogInterface;

import app.shop.core.model.checkout.CheckoutState;
import app.ui.CheckoutFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CheckoutFragmentClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public CheckoutFragmentClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                if (dialogInterface == null) {
                    Intrinsics.a("dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                CheckoutFragment.handlePositiveAction((CheckoutFragment) this.target);
                return;
            case 1:
                if (dialogInterface == null) {
                    Intrinsics.a("dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                // With no data on the binding, case 1 only dismisses the dialog.
                if (((CheckoutFragment) this.target).getBinding().data != null) {
                    CheckoutState state = ((CheckoutFragment) this.target).getBinding().data;
                    if (state == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    // items is replaced by a new empty ArrayList rather than cleared in place.
                    state.items = new ArrayList();
                    ((CheckoutFragment) this.target).getBinding().setData(((CheckoutFragment) this.target).getBinding().data);
                    CheckoutFragment.refreshAfterClear((CheckoutFragment) this.target);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
