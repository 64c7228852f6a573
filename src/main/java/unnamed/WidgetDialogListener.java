package unnamed;

import android.content.DialogInterface;

import app.seller.fragment.ReturnFragment;

/**
 * Index 0 dismisses and calls the static retry on ReturnFragment. Index 1 dismisses and calls
 * dismiss on it. The which argument is ignored.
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
            // A null dialog throws NullPointerException.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            ReturnFragment.retry((ReturnFragment) this.$this);
        } else if (index == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            ((ReturnFragment) this.$this).dismiss();
        } else {
            throw null;
        }
    }
}
