/*
 * Handles the two buttons of a dialog shown over AddEditAddressActivity. The index, fixed in the
 * constructor, chooses the action, and the which argument is never read. Each action first
 * dismisses the dialog and then works on the stored activity: index 0 calls the activity's static
 * retry and index 1 finishes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AddEditAddressActivity;

public final class AddEditAddressClickListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Kept as Object and cast to AddEditAddressActivity only inside onClick, so a target of
     * another type fails with ClassCastException when a button is pressed, not at construction.
     */
    public final Object $this;

    public AddEditAddressClickListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog fails kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                AddEditAddressActivity.retry((AddEditAddressActivity) this.$this);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((AddEditAddressActivity) this.$this).finish();
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // An index other than 0 or 1 ends here; throwing null in Java raises
            // NullPointerException.
            throw null;
        }
    }
}
