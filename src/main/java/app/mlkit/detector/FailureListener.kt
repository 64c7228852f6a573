/*
 * Clears the processor's busy flag so new frames are accepted, then reports the failure.
 */
package app.mlkit.detector

import com.google.android.gms.tasks.OnFailureListener

class FailureListener(
    private val processor: VisionProcessorBase<*>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        processor.isBusy.set(false)
        processor.onFailure(e)
    }
}
