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
    private var facing = 0

    fun setFacing(facing: Int) {
        this.facing = facing
    }

    fun start(holder: SurfaceHolder) {
        val opened = Camera.open(facing) ?: return
        camera = opened
        opened.setPreviewDisplay(holder)
        opened.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            if (data != null && size != null) processor.processByteBuffer(ByteBuffer.wrap(data), FrameMetadata(size.width, size.height, 0), overlay)
        }
        opened.startPreview()
    }

    fun stop() {
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
        camera?.release()
        camera = null
    }
}
