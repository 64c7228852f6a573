/*
 * Handles the two buttons of a dialog over CatalogActivity, chosen by the constructor's index.
 * Index 0 dismisses the dialog, lowers the page number by one and calls callApi. Index 1 dismisses
 * the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.CatalogActivity;

public final class CatalogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public CatalogClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                CatalogActivity catalogActivity = (CatalogActivity) this.$this;
                // The decrement happens before callApi, so the call sees the lowered page: page 3
                // becomes 2, then callApi runs. Nothing here stops page 0 from becoming -1.
                catalogActivity.setPageNumber(catalogActivity.getPageNumber() - 1);
                ((CatalogActivity) this.$this).callApi();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((CatalogActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Indexes other than 0 and 1 raise NullPointerException by throwing null.
            throw null;
        }
    }
}
