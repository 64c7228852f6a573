/*
 * Runs an AR scene for one product model. onCreate checks the camera permission; once it is held,
 * startScene swaps an ArFragment into the frame, attaches the plane-tap listener, shows the
 * indefinite loading bar and posts the load. handleRunnable builds the model, and the texture if
 * one is given, as futures. On success the renderable is stored and the bar reads model_ready; on
 * failure the bar reads model_error and ErrorToastHandler also runs. The static getters expose the
 * private fields to code outside the class.
 */
package com.lorvilia.arcore.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import app.arcore.callbacks.ArActivityRunner
import app.arcore.callbacks.ErrorToastHandler
import app.arcore.callbacks.RenderableConsumer
import app.arcore.callbacks.TapPlaneListener
import app.arcore.callbacks.TextureSetter
import app.arcore.permission.CameraPermissions
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.ui.binding.FrameBinding
import com.google.android.material.snackbar.Snackbar
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.ux.ArFragment
import com.lorvilia.mobikul.activities.BaseActivity
import unnamed.ArSnackbarClickListener
import java.util.concurrent.CompletableFuture

/**
 * The AR view: places the product's 3D model (extra "arModelUrl", its texture "arTextureUrl") on a surface the
 * camera finds, where the user taps. It asks for the camera first; a bar at the bottom says while the model loads,
 * then that it is ready to be placed.
 */
class ArActivity : BaseActivity() {

    /**
     * Its frame holds the ArFragment and anchors both snackbars.
     */
    lateinit var mContentViewBinding: FrameBinding
    private var arFragment: ArFragment? = null
    /**
     * Null until onModelRenderableLoaded stores the finished load.
     */
    private var modelRenderable: ModelRenderable? = null
    /** The bar telling how the model's loading goes; gone once the model is placed. */
    private var bottomBar: Snackbar? = null
    /** The bar shown when the camera was refused, leading to the app's settings. */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_ar)
        // Without the permission the scene waits; the answer to the request arrives in
        // onRequestPermissionsResult.
        if (CameraPermissions.hasCameraPermission(this)) startScene() else CameraPermissions.requestCameraPermission(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Answers to other request codes are passed to super and otherwise ignored.
        if (requestCode != CameraPermissions.CAMERA_REQUEST_CODE) return
        // The permission is checked again through CameraPermissions instead of being read from
        // grantResults.
        if (CameraPermissions.hasCameraPermission(this)) {
            startScene()
        } else {
            snackbar = Snackbar.make(mContentViewBinding.frame, StringResourceIds.ar_core_session_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(StringResourceIds.go_to_settings, ArSnackbarClickListener(0, this))
            // The bar's body also gets a listener, besides its action button.
            snackbar!!.view.setOnClickListener(ArSnackbarClickListener(1, this))
            snackbar!!.show()
        }
    }

    private fun startScene() {
        val fragment = ArFragment()
        // commitNow runs the replace before returning, so the fragment is already attached when
        // the listener is set on it.
        supportFragmentManager.beginTransaction().replace(mContentViewBinding.frame.id, fragment).commitNow()
        fragment.setOnTapArPlaneListener(TapPlaneListener(this))
        arFragment = fragment
        bottomBar = Snackbar.make(mContentViewBinding.frame, StringResourceIds.downloading_model, Snackbar.LENGTH_INDEFINITE)
        bottomBar!!.show()
        // post runs the load on the main thread once the work already queued for the frame has
        // finished.
        mContentViewBinding.frame.post(ArActivityRunner(this))
    }

    companion object {
        /** Loads the model, and its texture into its material; a failed load shows an error. */
        @JvmStatic
        fun handleRunnable(activity: ArActivity) {
            // A missing "arModelUrl" gives an empty Uri; build returns a future that either
            // completes with the renderable or fails.
            val model = ModelRenderable.builder().setSource(activity, Uri.parse(activity.intent.getStringExtra("arModelUrl") ?: "")).build()
            val texture = activity.intent.getStringExtra("arTextureUrl")
            if (!texture.isNullOrEmpty()) {
                // thenAcceptBoth waits for both the model's material and the texture and hands the
                // pair to TextureSetter; if either fails, TextureSetter is not run.
                model.thenApply { it.material }.thenAcceptBoth(Texture.builder().setSource(activity, Uri.parse(texture)).build(), TextureSetter)
            }
            // The null this handler returns goes nowhere; it only changes the bar's text when the
            // model fails.
            model.exceptionally { activity.bottomBar?.setText(StringResourceIds.model_error); null }
            // The cast lets an ErrorToastHandler typed over Any attach to the consumer's future,
            // so it sees both a failed load and a failure inside RenderableConsumer.
            @Suppress("UNCHECKED_CAST")
            (model.thenAccept(RenderableConsumer<Any>(activity)) as CompletableFuture<Any?>).exceptionally(ErrorToastHandler<Any, Any>(activity))
        }

        @JvmStatic
        fun onModelRenderableLoaded(activity: ArActivity, modelRenderable: ModelRenderable) {
            activity.modelRenderable = modelRenderable
            activity.bottomBar?.setText(StringResourceIds.model_ready)
        }

        @JvmStatic
        fun getModelRenderable(activity: ArActivity): ModelRenderable? = activity.modelRenderable

        @JvmStatic
        fun getArFragment(activity: ArActivity): ArFragment? = activity.arFragment

        @JvmStatic
        fun getBottomBar(activity: ArActivity): Snackbar? = activity.bottomBar

        @JvmStatic
        fun getSnackbar(activity: ArActivity): Snackbar? = activity.snackbar

        /** Opens the app's settings, where the camera can be allowed. */
        @JvmStatic
        fun onSnackbarAction(activity: ArActivity) {
            // A "package:" uri with this app's package name opens this app's details page.
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
    }
}
