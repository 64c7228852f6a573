/*
 * Handles the two buttons of a dialog tied to SupplierInfoPresenter's fragment, chosen by the
 * constructor's index. Index 0 dismisses the dialog, sets the binding's loading flag and reloads
 * using the Supplier held as companyDetails in that binding. Index 1 dismisses the dialog and
 * closes the fragment with close(false).
 */
package unnamed;

import android.content.DialogInterface;

import app.quote.ui.SupplierInfoPresenter;
import app.supplier.Supplier;

public final class SecondaryProfileUpdateListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public SecondaryProfileUpdateListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog fails Intrinsics.checkNotNullParameter with a NullPointerException.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((SupplierInfoPresenter) this.$this).fragment.getBinding().setLoading(true);
                // The reload takes its Supplier from the binding, not from the dialog. A null
                // companyDetails skips loadSupplierInfo, leaving only the loading flag set.
                Supplier supplier = ((SupplierInfoPresenter) this.$this).fragment.getBinding().companyDetails;
                if (supplier != null) {
                    // This check follows the null test just made, so it passes here.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supplier, "it");
                    ((SupplierInfoPresenter) this.$this).loadSupplierInfo(supplier);
                    return;
                }
                return;
            }
            // Runs only for a null dialog, and the check throws.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        } else if (index == 1) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((SupplierInfoPresenter) this.$this).fragment.close(false);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Indexes other than 0 and 1 raise NullPointerException.
            throw null;
        }
    }
}
