/*
 * Loads a local image file into an ImageView with Glide and shows a placeholder until it arrives.
 * When the view's direct parent is a ShimmerFrameLayout, its shimmer is started before the
 * request. A ShimmerRequestListener built from that parent is attached to the request in every
 * case, even when the parent is some other ViewParent or null.
 */
package app.ui.common

import android.view.ViewParent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import app.databinding.AppIcons
import app.util.ShimmerRequestListener
import java.io.File

object ImageLoader {

    fun loadImage(view: ImageView, image: File) {
        var parent: ViewParent? = view.parent
        if (parent is ShimmerFrameLayout) {
            parent.startShimmer()
        }
        var listener: ShimmerRequestListener = ShimmerRequestListener(parent)
        Glide.with(view.context)
            .asDrawable()
            .load(image)
            .listener(listener)
            .apply(
                RequestOptions().placeholder(AppIcons.placeholder)
                    .lock()
            )
            .into(view)
    }
}
