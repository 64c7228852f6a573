/*
 * Function that handles any Throwable by showing the generic something-went-wrong toast on the
 * stored activity, printing the stack trace and returning null.
 */
package app.arcore.callbacks

import app.databinding.StringResourceIds
import app.checkout.ToastHelper
import com.lorvilia.arcore.activities.ArActivity
import java.util.function.Function

class ErrorToastHandler<T, R>(private val activity: ArActivity) :
    Function<Throwable, Any?> {
    override fun apply(t: Throwable): Any? {
        ToastHelper.showToast(
            activity,
            activity.getString(
                StringResourceIds.something_went_wrong
            )
        )
        t.printStackTrace()
        return null
    }

}
