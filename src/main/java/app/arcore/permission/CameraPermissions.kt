/*
 * Checks and requests the Android camera runtime permission for an activity.
 */
package app.arcore.permission

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object CameraPermissions {
    const val CAMERA_PERMISSION = "android.permission.CAMERA"
    const val CAMERA_REQUEST_CODE = 0

    @JvmStatic
    fun hasCameraPermission(activity: Activity): Boolean {
        // Zero is PackageManager.PERMISSION_GRANTED, so true means the camera permission is
        // already held.
        return ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION) == 0
    }

    @JvmStatic
    fun requestCameraPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(CAMERA_PERMISSION), CAMERA_REQUEST_CODE)
    }
}
