/*
 * Live label search from the camera. onCreate wires the preview surface, the CameraSource that
 * feeds frames to an ImageLabelingProcessor, the label list and the facing and flash switches,
 * then starts the camera or asks for permission. Each labelling result replaces the listed labels
 * through onLabelsDetected. Tapping a label returns it under "label" with RESULT_OK and finishes.
 * The camera is released in onStop and onDestroy and reopened in onRestart.
 */
package com.lorvilia.mlkit.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.arcore.permission.CameraPermissions
import app.camera.listeners.CameraModeListener
import app.camera.listeners.FlashToggleListener
import app.databinding.IdResources
import app.databinding.LayoutIds
import app.mlkit.adapter.LabelAdapter
import app.mlkit.detector.ImageLabelingProcessor
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel
import com.lorvilia.mlkit.customviews.CameraSource
import com.lorvilia.mlkit.customviews.CameraSourcePreview
import com.lorvilia.mlkit.customviews.GraphicOverlay
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The search by camera: the camera's frames go to the image labeller ("selectedModel" names the
 * detection chosen), the labels found are listed, and the one tapped is returned to the caller as
 * the words to search.
 */
class CameraSearchActivity : BaseActivity() {

    private lateinit var cameraSource: CameraSource
    private lateinit var preview: CameraSourcePreview
    /**
     * The same list is handed to the adapter; it is refilled in place, never replaced.
     */
    private val detectedItems = ArrayList<String>()
    private lateinit var resultsAdapter: LabelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_camera_with_image)
        supportActionBar?.title = intent.getStringExtra("selectedModel")
        // The !! makes a layout without these ids fail here, in onCreate.
        preview = findViewById<CameraSourcePreview>(IdResources.firePreview)!!
        // The overlay is passed to the processor along with every frame.
        cameraSource = CameraSource(findViewById<GraphicOverlay>(IdResources.fireFaceOverlay)!!, ImageLabelingProcessor(this))
        resultsAdapter = LabelAdapter(this, detectedItems)
        val results = findViewById<RecyclerView>(IdResources.results_spinner)!!
        results.layoutManager = LinearLayoutManager(this)
        results.adapter = resultsAdapter
        findViewById<CompoundButton>(IdResources.facingswitch)!!.setOnCheckedChangeListener(CameraModeListener(this))
        findViewById<CompoundButton>(IdResources.flashSwitch)!!.setOnCheckedChangeListener(FlashToggleListener(this))
        startCameraSource(this)
    }

    /** The labels of the latest frame replace those shown. */
    fun onLabelsDetected(labels: List<FirebaseVisionImageLabel>) {
        detectedItems.clear()
        // An empty labels list empties the display; the order follows the labels as given.
        labels.forEach { detectedItems.add(it.text) }
        resultsAdapter.notifyDataSetChanged()
    }

    fun onLabelSelected(position: Int) {
        // position indexes the current detectedItems, so it must come from the list as it is
        // shown.
        setResult(Activity.RESULT_OK, Intent().putExtra("label", detectedItems[position]))
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A refusal leaves the preview stopped; nothing else happens.
        if (requestCode == CameraPermissions.CAMERA_REQUEST_CODE && CameraPermissions.hasCameraPermission(this)) startCameraSource(this)
    }

    /**
     * Stopping before super releases the camera whenever the activity is hidden.
     */
    override fun onStop() {
        preview.stop()
        super.onStop()
    }

    override fun onRestart() {
        // onRestart, not onStart, reopens the camera, since onCreate has already started the first
        // run.
        super.onRestart()
        startCameraSource(this)
    }

    override fun onDestroy() {
        // A second stop does nothing, because after the first one the source's camera is null.
        preview.stop()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getCameraSource(activity: CameraSearchActivity): CameraSource = activity.cameraSource

        @JvmStatic
        fun getPreview(activity: CameraSearchActivity): CameraSourcePreview = activity.preview

        @JvmStatic
        fun getDetectedItems(activity: CameraSearchActivity): ArrayList<String> = activity.detectedItems

        @JvmStatic
        fun getResultsAdapter(activity: CameraSearchActivity): LabelAdapter = activity.resultsAdapter

        @JvmStatic
        fun startCameraSource(activity: CameraSearchActivity) {
            // With permission, the preview records the source and opens the camera on its surface;
            // otherwise the answer to the request comes back to onRequestPermissionsResult.
            if (CameraPermissions.hasCameraPermission(activity)) activity.preview.start(activity.cameraSource)
            else CameraPermissions.requestCameraPermission(activity)
        }
    }
}
