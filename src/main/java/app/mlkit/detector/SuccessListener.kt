/*
 * Ends a successful detection by clearing the processor's busy flag so the next frame can be
 * taken. It then passes the result and the non-null frame metadata to processResults.
 */
package app.mlkit.detector

import com.google.android.gms.tasks.OnSuccessListener
import com.lorvilia.mlkit.customviews.GraphicOverlay

class SuccessListener<TResult> (
    private val processor: VisionProcessorBase<TResult>,
    private val frameMetadata: FrameMetadata?,
    private val graphicOverlay: GraphicOverlay
) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        processor.isBusy.set(false)
        processor.processResults(
            result,
            frameMetadata!!,
            graphicOverlay
        )
    }
}
