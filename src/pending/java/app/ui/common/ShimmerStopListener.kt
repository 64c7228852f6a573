/*
 * Glide request listener that ends the shimmer animation on an image's parent once loading
 * finishes. Nothing happens when the parent is null or not a ShimmerFrameLayout.
 */
package app.ui.common

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout

// Stops the surrounding shimmer once the image request has finished, whether it succeeded or failed
class ShimmerStopListener(private val parent: ViewParent?) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (parent is ShimmerFrameLayout) {
            parent.stopShimmer()
        }
        // Returning false tells Glide the event is not consumed, so it still delivers the
        // drawable, or on failure the error handling, to the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        if (parent is ShimmerFrameLayout) {
            parent.stopShimmer()
        }
        return false
    }
}
