/*
 * Turns the torch on or off when a toggle changes, by editing the flash mode of the camera held by
 * the activity's camera source, and shows a long toast instead when there is no camera source.
 */
package app.camera.listeners;

import android.hardware.Camera;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.lorvilia.mlkit.activities.CameraSearchActivity;

import app.databinding.StringResourceIds;
import app.checkout.ToastHelper;

public class FlashToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraSearchActivity activity;

    public FlashToggleListener(CameraSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (CameraSearchActivity.getCameraSource(activity) != null) {
            Camera camera = CameraSearchActivity.getCameraSource(activity).camera;
            // The parameters are read as one set, changed, and written back below; the new flash
            // mode does not reach the camera until setParameters runs.
            Camera.Parameters cameraParameters = camera.getParameters();
            if (isChecked) {
                // on
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                // off
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            // setting camera parameters
            camera.setParameters(cameraParameters);
        } else {
            // The toggle's checked state is not reset here, so it stays as the user left it even
            // though no flash change happened.
            ToastHelper.Companion.showToast(activity, activity.getString(
                            StringResourceIds.error_while_using_flash), Toast.LENGTH_LONG);
        }
    }
}
