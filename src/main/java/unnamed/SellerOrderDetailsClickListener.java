/*
 * Handles the two buttons of a dialog over SellerOrderDetailsActivity, picked by the constructor's
 * index. Index 0 dismisses the dialog and calls callApi again. Index 1 dismisses the dialog and
 * finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;

public final class SellerOrderDetailsClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public SellerOrderDetailsClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // The null check precedes dismiss, so a null dialog throws before callApi.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            ((SellerOrderDetailsActivity) this.$this).callApi();
        } else if (index == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            ((SellerOrderDetailsActivity) this.$this).finish();
        } else {
            // Any other index throws null, raising NullPointerException.
            throw null;
        }
    }
}
