/*
 * Routes dashboard actions for the account page, the category list and media picking. The account
 * and media actions share one path: each sets the activity's image selection mode, then calls
 * requestStoragePermissions. That call either launches the CropImage picker at once or asks for
 * read, write and camera permissions under request code 1004. The mode is set before the
 * permission step, so it is in place whichever branch follows. A guest gets the login screen under
 * code 1001 from the account action, but the media action ignores guests.
 */
package app.ui.actions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.checkout.DeviceUtils
import app.ui.CategoryQuoteFragment
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.theartofdev.edmodo.cropper.CropImage

class DashboardNavigator(val activity: DashboardActivity) {
    fun openAccountPage() {
        if (DeviceUtils.AlertHelper.isLoggedIn(activity)) {
            activity.setImageSelectionMode(false)
            requestStoragePermissions()
        } else {
            // the dashboard handles the login result under this request code
            activity.startActivityForResult(
                Intent(activity, LoginAndSignUpActivity::class.java),
                1001
            )
        }
    }

    fun showListFragment() {
        // A blank stored category id shows nothing; otherwise the id is read again and given to a
        // new CategoryQuoteFragment shown through the support fragment manager.
        if (!DeviceUtils.AlertHelper.getCategoryId(activity).isBlank()) {
            val listFragment = CategoryQuoteFragment.newInstance(DeviceUtils.AlertHelper.getCategoryId(activity))
            listFragment.show(activity.supportFragmentManager, CategoryQuoteFragment::class.java.simpleName)
        }
    }

    /**
     * Unlike openAccountPage, a user who is not logged in gets no login prompt here; the call does
     * nothing.
     */
    fun openMediaPicker() {
        if (DeviceUtils.AlertHelper.isLoggedIn(activity)) {
            activity.setImageSelectionMode(true)
            requestStoragePermissions()
        }
    }

    fun requestStoragePermissions() {
        // The picker opens directly only when all three permissions are granted; if any one is
        // missing, all three are requested together.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            CropImage.startPickImageActivity(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                1004
            )
        }
    }
}
