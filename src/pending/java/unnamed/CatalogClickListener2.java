/*
 * Handles a dialog button for the CatalogActivity in target. Id 0 dismisses the dialog, lowers the
 * activity's page by one and calls callApi again, and id 1 dismisses it and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogClickListener2 implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public CatalogClickListener2(int i, Object obj) {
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
                ((CatalogActivity) this.target).setPage(((CatalogActivity) this.target).getPage() - 1);
                ((CatalogActivity) this.target).callApi();
                return;
            case 1:
                if (dialogInterface == null) {
                    Intrinsics.a("dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                ((CatalogActivity) this.target).finish();
                return;
            default:
                throw null;
        }
    }
}
