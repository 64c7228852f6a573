/*
 * An overlay view whose clear only schedules a redraw; postInvalidate may be called from a thread
 * other than the UI thread.
 */
package com.lorvilia.mlkit.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer over the camera preview where detections are drawn; the image labeller draws none and
 * clears it for each frame.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun clear() {
        postInvalidate()
    }
}
