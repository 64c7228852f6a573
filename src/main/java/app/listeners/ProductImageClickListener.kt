/*
 * Starts file picking for one product option. It records the option's position on the activity,
 * then opens the picker if read-storage permission is held, or asks for that permission.
 */
package app.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * OnClickListener for picking a file; asks for storage permission first.
 */
class ProductImageClickListener(private val activity : ProductDetailsActivity, private val position : Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        // This is set before either branch, so the position is already recorded whichever path
        // runs.
        activity.setSelectedOptionPosition(position)
        // When permission is missing, the picker is not opened here; Android delivers the user's
        // answer to the activity's onRequestPermissionsResult with request code 1003.
        when (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PackageManager.PERMISSION_GRANTED -> activity.pickFile()
            else -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1003)
        }
    }

}
