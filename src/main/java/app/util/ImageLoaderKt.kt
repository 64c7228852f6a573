/*
 * Loads a file into an ImageView through Glide with a placeholder and fit-center scaling,
 * shimmering a ShimmerFrameLayout parent while it loads.
 */
package app.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.shopywise.android.R
import java.io.File

fun loadShimmerImage(view: ImageView, image: File) {
    val parent = view.parent
    // Start the shimmer effect; the listener stops it when loading ends
    if (parent is ShimmerFrameLayout) {
        parent.startShimmer()
    }
    // The listener gets any parent and checks its type itself.
    Glide.with(view.context)
        .asDrawable()
        .load(image)
        .apply(
            RequestOptions()
                .placeholder(R.drawable.placeholder)
                .fitCenter()
        )
        .listener(ShimmerRequestListener(parent))
        .into(view)
}
