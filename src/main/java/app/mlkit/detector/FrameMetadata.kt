package app.mlkit.detector

/** Stores data about a frame capture by a camera.  */
class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
