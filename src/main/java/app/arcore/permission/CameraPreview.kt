/*
 * SurfaceView that shows a live preview from an android.hardware.Camera. The constructor stores
 * the camera, rotates its preview 90 degrees and registers this view as its own holder's callback.
 * The preview starts when the surface is created and restarts on each surface change.
 */
package app.arcore.permission

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

class CameraPreview(context: Context, camera: Camera) :
    SurfaceView(context, null, 0), SurfaceHolder.Callback {
    lateinit var mCamera: Camera
    lateinit var mHolder: SurfaceHolder

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mCamera.setPreviewDisplay(holder)
            mCamera.startPreview()
        } catch (e: IOException) {
            e.printStackTrace()
            "Error setting camera preview: " + e.message
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(
        holder: SurfaceHolder, format: Int, w: Int,
        h: Int
    ) {
        // Make sure to stop the preview before resizing or reformatting it.
        if (mHolder.surface == null) {
            // With no surface there is no preview to restart, so the change is skipped.
            return
        }
        try {
            // The preview is stopped first so it can be reattached to the resized or reformatted
            // surface. An error here, such as having no running preview, is ignored.
            mCamera.stopPreview()
        } catch (e: Exception) {
        }
        try {
            mCamera.setPreviewDisplay(mHolder)
            mCamera.startPreview()
        } catch (e: Exception) {
            "Error starting camera preview: " + e.message
        }
    }

    init {
        mCamera = camera
        mCamera.setDisplayOrientation(90)
        mHolder = holder
        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mHolder.addCallback(this)
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }
}
