package app.mlkit.detector

/** An abstraction for processing image frames seen by a camera.  */
interface FrameProcessor {
    /** Cleans up and shuts down any resources being used by the implementation.  */
    fun stop()
}
