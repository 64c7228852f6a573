/*
 * Places the activity's loaded model on a detected AR plane where the user taps. It reads the
 * renderable, AR fragment and bottom bar through ArActivity's static accessors, anchors a
 * selectable, user-movable node at the hit point and then dismisses the bottom bar if one is
 * shown.
 */
package app.arcore.callbacks

import android.view.MotionEvent
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ux.BaseArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.lorvilia.arcore.activities.ArActivity

class TapPlaneListener(
    private val activity: ArActivity
) : BaseArFragment.OnTapArPlaneListener {
    override fun onTapPlane(
        hitResult: HitResult,
        plane: Plane,
        motionEvent: MotionEvent
    ) {
        // A tap that comes before the model has loaded is ignored, and no anchor is created.
        if (ArActivity.getModelRenderable(activity) == null) {
            return
        }
        val anchor = hitResult.createAnchor()
        val anchorNode = AnchorNode(anchor)
        anchorNode.setParent(
            ArActivity.getArFragment(
                activity
            )!!.arSceneView.scene
        )
        // The fragment's transformation system lets the user move, rotate and scale the placed
        // node.
        val transformableNode =
            TransformableNode(
                ArActivity.getArFragment(activity)!!.transformationSystem
            )
        transformableNode.setParent(anchorNode)
        transformableNode.renderable =
            ArActivity.getModelRenderable(activity)
        transformableNode.select()
        val bottomBar = ArActivity.getBottomBar(activity)
        if (bottomBar != null) {
            bottomBar.dismiss()
        }
    }

}
