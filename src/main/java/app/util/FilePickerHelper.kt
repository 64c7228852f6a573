package app.util

import android.app.Activity
import android.content.Intent

/** Opens the system's chooser for a file to upload; the pick comes back to the activity's onActivityResult. */
object FilePickerHelper {

    const val PICK_FILE_REQUEST_CODE = 1007

    @JvmStatic
    fun openFilePicker(activity: Activity) {
        activity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), null), PICK_FILE_REQUEST_CODE)
    }
}
