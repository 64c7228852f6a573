/*
 * A SurfaceView that opens a CameraSource onto its own holder and remembers it so that stop can
 * release it; a stop before any start does nothing.
 */
package com.lorvilia.mlkit.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * The surface the camera's preview shows on.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs) {

    private var cameraSource: CameraSource? = null

    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        cameraSource.start(holder)
    }

    fun stop() {
        cameraSource?.stop()
    }
}
