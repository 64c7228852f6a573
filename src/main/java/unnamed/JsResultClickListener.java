/*
 * Passes a dialog button choice back to the android.webkit JsResult held in target: id 0 confirms
 * it and id 1 cancels it.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public JsResultClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        JsResult jsResult;
        switch (this.id) {
            case 0:
                jsResult = (JsResult) this.target;
                // A null target makes either button a no-op, and in neither case is the dialog
                // dismissed here.
                if (jsResult != null) {
                    jsResult.confirm();
                    return;
                }
                return;
            case 1:
                jsResult = (JsResult) this.target;
                if (jsResult != null) {
                    jsResult.cancel();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
