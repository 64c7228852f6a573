/*
 * Handles the two buttons of a dialog over ProductDetailsActivity, chosen by the constructor's
 * index. Index 0 dismisses the dialog and calls the activity's static retry. Index 1 dismisses the
 * dialog and finishes the activity only when its binding holds no data.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

public final class ProductDetailsClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public ProductDetailsClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // The check runs before dismiss, so a null dialog throws with nothing else done.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            ProductDetailsActivity.retry((ProductDetailsActivity) this.$this);
        } else if (index == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            // A screen whose binding already has data stays open after the dialog closes.
            if (((ProductDetailsActivity) this.$this).getMContentViewBinding().data == null) {
                ((ProductDetailsActivity) this.$this).finish();
            }
        } else {
            throw null;
        }
    }
}
