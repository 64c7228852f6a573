/*
 * Runs ML Kit's on-device image labeler on camera frames and passes the labels to a
 * CameraSearchActivity. VisionProcessorBase calls detectInImage for each frame it accepts. When
 * the task ends, its success and failure listeners call processResults or onFailure. The labeler
 * is built once in the constructor, and stop closes it.
 */
package app.mlkit.detector

import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler
import com.google.firebase.ml.vision.label.FirebaseVisionOnDeviceImageLabelerOptions
import com.lorvilia.mlkit.activities.CameraSearchActivity
import com.lorvilia.mlkit.customviews.GraphicOverlay
import java.io.IOException

class ImageLabelingProcessor
/** Initializes an image labeler with options that configure detection behavior. */
    (private val activityInstance: CameraSearchActivity) :
    VisionProcessorBase<List<FirebaseVisionImageLabel>>() {

    private val detector: FirebaseVisionImageLabeler

    companion object {
        private const val TAG = "ImageLabelingProcessor"
    }

    init {
        // Checks that the fixed 0.75 threshold lies within [0.0, 1.0]. It does, so construction
        // goes on.
        Preconditions.checkArgument(
            java.lang.Float.compare(
                0.75f,
                0.0f
            ) >= 0 && java.lang.Float.compare(0.75f, 1.0f) <= 0,
            "Confidence Threshold should be in range [0.0f, 1.0f]."
        )
        // Labels that score below 0.75 are left out of the results the labeler returns.
        val options =
            FirebaseVisionOnDeviceImageLabelerOptions.Builder().setConfidenceThreshold(0.75f).build()
        Preconditions.checkNotNull(options,
            "Please provide a valid FirebaseVisionOnDeviceImageLabelerOptions")
        detector = FirebaseVision.getInstance().getOnDeviceImageLabeler(options)
    }

    override fun stop() {
        try {
            detector.close()
        } catch (e: IOException) {
            Log.e(
                TAG,
                "Exception thrown while trying to close Text Detector: $e"
            )
        }

    }

    override fun detectInImage(image: FirebaseVisionImage): Task<List<FirebaseVisionImageLabel>> {
        return detector.processImage(image)
    }

    override fun processResults(
        labels: List<FirebaseVisionImageLabel>,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay
    ) {
        // The overlay is cleared on each result because the labels go to the activity instead of
        // being drawn.
        graphicOverlay.clear()
        activityInstance.onLabelsDetected(labels)
    }

    override fun onFailure(e: Exception) {
        Log.w(TAG, "Label detection failed.$e")
    }

}
