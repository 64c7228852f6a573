/*
 * Handles the two buttons of a dialog over SellerProfileEditActivity, chosen by the constructor's
 * index. Index 0 dismisses the dialog, turns on the binding's loading flag and calls the
 * activity's static retry. Index 1 dismisses the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity;

public final class SellerProfileEditClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public SellerProfileEditClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog fails kotlin.jvm.internal.Intrinsics.checkNotNullParameter with a NullPointerException.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((SellerProfileEditActivity) this.$this).getMContentViewBinding().setLoading(true);
                // Loading is set before retry, so the flag is already on when retry starts.
                SellerProfileEditActivity.retry((SellerProfileEditActivity) this.$this);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((SellerProfileEditActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Other indexes throw null, raising NullPointerException.
            throw null;
        }
    }
}
