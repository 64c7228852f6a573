/*
 * Handles a dialog button for the SplashScreenActivity in target. Id 0 dismisses the dialog, turns
 * on the binding's loading flag and retries the request, and id 1 dismisses it and finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public SplashScreenClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                // On a null dialog checkNotNullParameter throws, and the throw null after it keeps
                // the branch from falling through to dismiss.
                if (dialogInterface == null) {
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                // Loading is set on before retryRequest, so the flag is already on while the retry
                // starts.
                SplashScreenActivity.getBinding((SplashScreenActivity) this.target).setLoading(Boolean.valueOf(true));
                SplashScreenActivity.retryRequest((SplashScreenActivity) this.target);
                return;
            case 1:
                if (dialogInterface == null) {
                    Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                    throw null;
                }
                dialogInterface.dismiss();
                ((SplashScreenActivity) this.target).finish();
                return;
            default:
                throw null;
        }
    }
}
