/*
 * Handles a dialog button for the FormPresenter in target. Id 0 dismisses the dialog, turns the
 * fragment binding's loading flag on and reloads from the binding's mProfileInfo. Id 1 dismisses
 * it and hides the fragment's progress.
 */
package unnamed;

import android.content.DialogInterface;

import app.model2.QuotationData;
import app.quote.ui.FormPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FormPresenterClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public FormPresenterClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((FormPresenter) this.target).getFragment().getBinding().setLoading(Boolean.valueOf(true));
                QuotationData quotationData = ((FormPresenter) this.target).getFragment().getBinding().mProfileInfo;
                if (quotationData != null) {
                    Intrinsics.checkNotNullExpressionValue(quotationData, "it");
                    ((FormPresenter) this.target).loadData(quotationData);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((FormPresenter) this.target).getFragment().setProgressVisible(false);
                return;
            default:
                throw null;
        }
    }
}
