/*
 * Handles the two buttons of a dialog over CatalogProductExtendedActivity, chosen by the
 * constructor's index. Index 0 dismisses the dialog, lowers the page number by one and calls
 * callApi. Index 1 dismisses the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikulmp.activities.CatalogProductExtendedActivity;

public final class CatalogProductExtendedClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public CatalogProductExtendedClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                // Storing the CatalogProductExtendedActivity cast in a CatalogActivity variable
                // compiles only because it is a subtype, so the page accessors used below are the
                // inherited ones.
                CatalogActivity catalogActivity = (CatalogProductExtendedActivity) this.$this;
                // The page is lowered before callApi, so for example page 5 becomes 4 and the call
                // then runs with 4.
                catalogActivity.setPageNumber(catalogActivity.getPageNumber() - 1);
                ((CatalogProductExtendedActivity) this.$this).callApi();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((CatalogProductExtendedActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            throw null;
        }
    }
}
