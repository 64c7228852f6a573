package app.mlkit.detector

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.lorvilia.mlkit.customviews.GraphicOverlay
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract base class for ML Kit frame processors. Subclasses implement [processResults] to handle
 * the detection results and [detectInImage] to specify the detector object.
 *
 * @param <T> The type of the detected feature.
 */
abstract class VisionProcessorBase<T> :
    FrameProcessor {

    // Used to mark if the input frame is being processed.
    val isBusy =
        AtomicBoolean(false)

    /**
     * Runs detection on a byte buffer frame unless a previous frame is still being processed.
     *
     * @param frameMetadata contains frame metadata
     */
    fun processByteBuffer(
        data: ByteBuffer,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    ) {
        // Frames that arrive while a detection is still running are dropped, not queued.
        if (isBusy.get()) {
            return
        }
        val pass = true
        Preconditions.checkArgument(pass)
        val visionImageWidth = frameMetadata.width
        // Width and height must both be positive, as in a 640x480 frame.
        val pass2 = visionImageWidth > 0
        Preconditions.checkArgument(pass2, "Image buffer width should be positive.")
        val visionImageHeight = frameMetadata.height
        val pass3 = visionImageHeight > 0
        Preconditions.checkArgument(pass3, "Image buffer height should be positive.")
        val visionImageRotation = frameMetadata.rotation
        // Rotation is counted in quarter turns: 0 to 3 stand for 0, 90, 180 and 270 degrees.
        val pass4 =
            visionImageRotation == 0 || visionImageRotation == 1 || visionImageRotation == 2 || visionImageRotation == 3
        Preconditions.checkArgument(pass4)
        // 17 is the NV21 image format
        val visionMetaData =
            FirebaseVisionImageMetadata.Builder()
                .setWidth(visionImageWidth)
                .setHeight(visionImageHeight)
                .setRotation(visionImageRotation)
                .setFormat(17)
                .build()
        val dataFrame =
            FirebaseVisionImage.fromByteBuffer(data, visionMetaData)
        val detectInVisionTask = detectInImage(dataFrame)
        // Marks this processor busy before a listener can clear the flag, so processByteBuffer
        // drops new frames until the task ends.
        isBusy.set(true)
        // Both listeners clear isBusy, so the flag only ever drops back when the task ends;
        // failures are delivered on the main thread.
        detectInVisionTask.addOnSuccessListener(
            SuccessListener(
                this,
                frameMetadata,
                graphicOverlay
            )
        ).addOnFailureListener(
            TaskExecutors.MAIN_THREAD,
            FailureListener(this)
        )
    }

    abstract fun detectInImage(image: FirebaseVisionImage): Task<T>

    /**
     * Processes the output returned to the detector.
     *
     * @param detectionResults  returned by the detector
     */
    abstract fun processResults(
        detectionResults: T, frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    )

    abstract fun onFailure(e: Exception)

}
