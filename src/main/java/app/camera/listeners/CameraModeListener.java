/*
 * Reacts to a toggle by setting the camera source's facing, then stopping the preview, emptying
 * the detected items, refreshing their adapter and starting the camera again, all through static
 * accessors on the activity it holds.
 */
package app.camera.listeners;

import android.widget.CompoundButton;

import com.lorvilia.mlkit.activities.CameraSearchActivity;

public class CameraModeListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraSearchActivity activity;

    public CameraModeListener(CameraSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no camera source the facing is left unchanged, but the stop, clear and restart
        // below still run.
        if (CameraSearchActivity.getCameraSource(activity) != null) {
            if (isChecked) {
                // Checked gives facing 1 and unchecked gives 0.
                CameraSearchActivity.getCameraSource(activity).setFacing(1);
            } else {
                CameraSearchActivity.getCameraSource(activity).setFacing(0);
            }
        }
        // restart the camera with the new facing and drop the previous results
        CameraSearchActivity.getPreview(activity).stop();
        CameraSearchActivity.getDetectedItems(activity).clear();
        CameraSearchActivity.getResultsAdapter(activity).notifyDataSetChanged();
        CameraSearchActivity.startCameraSource(activity);
    }
}
