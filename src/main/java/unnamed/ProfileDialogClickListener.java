/*
 * Handles a dialog button for the QuoteRequestController in target, working through its fragment's
 * content view binding. Id 0 dismisses the dialog, sets loading on and requests a quote from the
 * binding's formInfo. Id 1 dismisses it and sets loading off.
 */
package unnamed;

import android.content.DialogInterface;

import app.supplier.ProfileLinks;
import app.quote.ui.QuoteRequestController;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public ProfileDialogClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((QuoteRequestController) this.target).getFragment().getContentViewBinding().setLoading(Boolean.valueOf(true));
                ProfileLinks profileLinks = ((QuoteRequestController) this.target).getFragment().getContentViewBinding().formInfo;
                if (profileLinks != null) {
                    Intrinsics.checkNotNullExpressionValue(profileLinks, "it");
                    ((QuoteRequestController) this.target).requestQuote(profileLinks);
                    return;
                }
                return;
            case 1:
                // Same null check as case 0: a null dialog makes checkNotNullParameter throw
                // before dismiss.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((QuoteRequestController) this.target).getFragment().getContentViewBinding().setLoading(false);
                return;
            default:
                throw null;
        }
    }
}
