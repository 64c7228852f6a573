/*
 * Glide listener that stops a ShimmerFrameLayout parent's shimmer on both success and failure, and
 * does nothing for any other parent or for null.
 */
package app.util

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout

// Stops the shimmer effect of the parent once loading has finished or failed
class ShimmerRequestListener(val parent: ViewParent?) : RequestListener<Drawable> {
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
        // Returning false lets Glide still put the drawable into the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        if (parent is ShimmerFrameLayout) {
            parent.stopShimmer()
        }
        // Returning false lets Glide show its error or placeholder drawable as usual.
        return false
    }
}
