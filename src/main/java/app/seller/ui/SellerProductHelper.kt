/*
 * Supports the seller add-product screen. It confirms deleting a link row, where
 * LinkRemoveClickListener does the removal. It also starts image picking only once read-storage,
 * write-storage and camera permissions are all granted.
 */
package app.seller.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.checkout.DialogHelper
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.theartofdev.edmodo.cropper.CropImage

class SellerProductHelper(val activity: SellerAddProductActivity) {

    /**
     * The position is captured now and used unchanged when the user confirms; the close button
     * only dismisses the dialog.
     */
    fun confirmDelete(position: Int) {
        DialogHelper.showDialog(
            activity,
            activity.getString(R.string.warning_are_you_sure),
            activity.getString(R.string.delete_warning),
            false,
            activity.getString(R.string.yes),
            LinkRemoveClickListener(this, position),
            activity.getString(R.string.close),
            DismissClickListener2)
    }

    /**
     * Records which row and which kind of item the pick is for, then starts the picker or asks for
     * permissions.
     */
    fun requestStoragePermissions(position: Int, type: String) {
        // Position and type are stored on the activity before anything else, so they are already
        // set whether the picker starts now or after a permission request.
        activity.setPosition(position)
        activity.setType(type)
        // All three permissions must be granted; if even one is missing, the picker does not
        // start.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The picked image comes back through the activity's result callback, not to this
            // helper.
            CropImage.startPickImageActivity(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All three permissions are asked for together, and the activity's permission result
            // callback gets request code 1004.
            activity.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 1004
            )
        }
    }
}
