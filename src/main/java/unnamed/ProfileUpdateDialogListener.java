/*
 * Handles the two buttons of a dialog tied to CompanyOverviewPresenter's fragment, chosen by the
 * constructor's index. Index 0 dismisses the dialog, turns on the binding's loading flag and
 * reloads from the CompanyOverview held in that binding. Index 1 dismisses the dialog and closes
 * the fragment through dismissInternal(false).
 */
package unnamed;

import android.content.DialogInterface;

import app.quote.ui.CompanyOverviewPresenter;
import app.supplier.CompanyOverview;

public final class ProfileUpdateDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object $this;

    public ProfileUpdateDialogListener(int index, Object target) {
        this.index = index;
        this.$this = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        if (index == 0) {
            // A null dialog fails kotlin.jvm.internal.Intrinsics' parameter check.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                ((CompanyOverviewPresenter) this.$this).getFragment().getContentViewBinding().setLoading(true);
                // The reload reuses the CompanyOverview already in the fragment's binding rather
                // than building a new one. When it is null, loadCompanyOverview is skipped and the
                // handler returns having only set loading.
                CompanyOverview companyOverview = ((CompanyOverviewPresenter) this.$this).getFragment().getContentViewBinding().addressModel;
                if (companyOverview != null) {
                    ((CompanyOverviewPresenter) this.$this).loadCompanyOverview(companyOverview);
                    return;
                }
                return;
            }
            // Reached only when the dialog is null. The check throws, so nothing else runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        } else if (index == 1) {
            if (dialogInterface != null) {
                // The dialog is closed before the fragment, so both go away on this button.
                dialogInterface.dismiss();
                ((CompanyOverviewPresenter) this.$this).getFragment().dismissInternal(false);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            }
        } else {
            // Other indexes throw null, raising NullPointerException.
            throw null;
        }
    }
}
