package unnamed;

import android.content.DialogInterface;

import app.seller.fragment.ReturnFragment;

/**
 * Index 0 dismisses and calls the static retry on ReturnFragment. Index 1 dismisses and calls
 * a(false) on it. The which argument is ignored.
 */
public final class WidgetDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public WidgetDialogListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog reaches kotlin.jvm.internal.Intrinsics.a, then throw null raises NullPointerException.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ReturnFragment.retry((ReturnFragment) this.$this);
            } else {
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((ReturnFragment) this.$this).a(false);
            } else {
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else {
            throw null;
        }
    }
}
