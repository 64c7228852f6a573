/*
 * Opens the legacy camera with the chosen facing and registers a preview callback that hands each
 * frame, with its preview size, to the processor. The preview is shown once the holder's surface
 * exists, and stop undoes all of it.
 */
package com.lorvilia.mlkit.customviews

import android.hardware.Camera
import android.view.SurfaceHolder
import app.mlkit.detector.FrameMetadata
import app.mlkit.detector.VisionProcessorBase
import java.nio.ByteBuffer

/**
 * The device camera (legacy API) of the camera search: it shows its preview on a surface and hands
 * each preview frame (NV21, the default format) to the frame processor. Facing 0 is the back camera, 1 the front one.
 */
class CameraSource(private val overlay: GraphicOverlay, private val processor: VisionProcessorBase<*>) {

    @JvmField
    var camera: Camera? = null
    /**
     * Read only by start, so a change takes effect at the next open.
     */
    private var facing = 0

    fun setFacing(facing: Int) {
        this.facing = facing
    }

    /** The preview is shown once the holder has its surface: at once, or when the surface is created. */
    fun start(holder: SurfaceHolder) {
        val opened = Camera.open(facing) ?: return
        camera = opened
        opened.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            // A frame without data or a preview size is skipped; for example, a 640x480 preview
            // gives metadata of width 640, height 480 and rotation 0.
            if (data != null && size != null) processor.processByteBuffer(ByteBuffer.wrap(data), FrameMetadata(size.width, size.height, 0), overlay)
        }
        if (holder.surface?.isValid == true) return show(opened, holder)
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(h: SurfaceHolder) {
                // The callback removes itself, so a surface created later does not restart this
                // preview.
                h.removeCallback(this)
                // If stop ran before the surface appeared, camera is null and nothing is shown.
                camera?.let { show(it, h) }
            }

            override fun surfaceChanged(h: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(h: SurfaceHolder) {}
        })
    }

    private fun show(opened: Camera, holder: SurfaceHolder) {
        opened.setPreviewDisplay(holder)
        opened.startPreview()
    }

    fun stop() {
        // The callback is cleared before release, and camera is set to null, so a repeated stop
        // does nothing.
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
        camera?.release()
        camera = null
    }
}
