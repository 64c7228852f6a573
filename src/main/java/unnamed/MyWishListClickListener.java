/*
 * Handles the two buttons of a dialog over MyWishListActivity, chosen by the constructor's index.
 * Index 0 dismisses the dialog, lowers the page number by one and calls callApi. Index 1 dismisses
 * the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.MyWishListActivity;

public final class MyWishListClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public MyWishListClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                MyWishListActivity myWishListActivity = (MyWishListActivity) this.$this;
                // The decrement comes before callApi, so the call sees the lowered page: page 2
                // becomes 1, then callApi runs. No lower bound is applied here.
                myWishListActivity.setPageNumber(myWishListActivity.getPageNumber() - 1);
                ((MyWishListActivity) this.$this).callApi();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((MyWishListActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Any other index throws null, which raises NullPointerException.
            throw null;
        }
    }
}
