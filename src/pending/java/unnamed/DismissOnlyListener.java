/*
 * Dialog click handler that only dismisses the dialog. The two shared instances, for index 0 and
 * index 1, act the same, and which is ignored. A null dialog reaches the Intrinsics call and then
 * throw null instead of dismissing.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Both instances are built when the class loads and can be reused by any dialog, since the
     * only state is the fixed index.
     */
    public static final DismissOnlyListener DISMISS_ONLY = new DismissOnlyListener(0);
    public static final DismissOnlyListener DISMISS_OTHER = new DismissOnlyListener(1);

    public DismissOnlyListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog reaches kotlin.jvm.internal.Intrinsics.a, then throw null raises NullPointerException.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            } else {
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            } else {
                // The throw null after the call guarantees this branch never returns normally.
                kotlin.jvm.internal.Intrinsics.a("dialogInterface");
                throw null;
            }
        } else {
            // Indexes other than 0 and 1 raise NullPointerException.
            throw null;
        }
    }
}
