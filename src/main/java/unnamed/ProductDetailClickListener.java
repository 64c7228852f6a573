/*
 * Each branch checks the dialog for null and dismisses it before acting on the
 * ProductDetailFragment in target, through the static retryRequest or the instance setLoading.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.ProductDetailFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog listener for a ProductDetailFragment: id 0 retries the request, and id 1 closes the
 * sheet (setLoading(false)).
 */
public final class ProductDetailClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0 and 1 reach throw null and raise a
     * NullPointerException.
     */
    public final int id;
    public final Object target;

    public ProductDetailClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                // checkNotNullParameter throws for a null dialog, so the fragment is left
                // untouched.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ProductDetailFragment.retryRequest((ProductDetailFragment) this.target);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                ((ProductDetailFragment) this.target).setLoading(false);
                return;
            default:
                throw null;
        }
    }
}
