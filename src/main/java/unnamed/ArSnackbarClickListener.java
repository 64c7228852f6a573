/*
 * Handles a click on a snackbar view for the ArActivity held in target. Id 0 runs the activity's
 * snackbar action and then dismisses the snackbar, and id 1 only dismisses it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.lorvilia.arcore.activities.ArActivity;

public final class ArSnackbarClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ArSnackbarClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        BaseTransientBottomBar snackbar;
        switch (this.id) {
            case 0:
                ArActivity.onSnackbarAction((ArActivity) this.target);
                // The snackbar is read after onSnackbarAction returns, so whichever snackbar the
                // activity holds at that point is the one dismissed. A null snackbar leaves
                // nothing to dismiss.
                snackbar = ArActivity.getSnackbar((ArActivity) this.target);
                if (snackbar != null) {
                    snackbar.dismiss();
                    return;
                }
                return;
            case 1:
                snackbar = ArActivity.getSnackbar((ArActivity) this.target);
                if (snackbar != null) {
                    snackbar.dismiss();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
