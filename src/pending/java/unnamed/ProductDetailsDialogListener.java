/*
 * Handles the two buttons of a dialog over ProductDetailsActivity, chosen by the constructor's
 * index. Index 0 dismisses the dialog and calls the activity's static retry. Index 1 dismisses the
 * dialog and finishes the activity only when its binding holds no data. A null dialog goes to the
 * Intrinsics call and then throw null.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public ProductDetailsDialogListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ProductDetailsActivity.retry((ProductDetailsActivity) this.$this);
            } else {
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                // An activity already showing data stays open; only one with empty binding data is
                // finished.
                if (((ProductDetailsActivity) this.$this).getMContentViewBinding().data == null) {
                    ((ProductDetailsActivity) this.$this).finish();
                }
            } else {
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else {
            // Other indexes throw null, raising NullPointerException.
            throw null;
        }
    }
}
