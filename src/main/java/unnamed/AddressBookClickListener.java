/*
 * Handles a dialog button for an AddressBookActivity held in target, with the branch fixed by id
 * at construction: 0 dismisses the dialog and calls callApi again, 1 dismisses it and finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddressBookActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public AddressBookClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((AddressBookActivity) this.target).callApi();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((AddressBookActivity) this.target).finish();
                return;
            default:
                // Any id other than 0 or 1 reaches throw null, which raises a
                // NullPointerException.
                throw null;
        }
    }
}
