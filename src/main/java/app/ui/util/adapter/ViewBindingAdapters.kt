/*
 * Sets a swatch ImageView from its model: text beginning with "#" becomes a flat colour drawable,
 * and any other text is loaded as an image url.
 */
package app.ui.util.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.checkout.Tints
import app.product.config.ProductViewModel

/** The adapters the swatch rows call to set their views. */
object ViewBindingAdapters {

    /** A swatch's look: its colour for a "#RRGGBB" value, otherwise the image at that url. */
    @JvmStatic
    fun bindProductImage(view: ImageView, model: ProductViewModel?) {
        // A null model or url returns at once, leaving whatever drawable the view already has.
        val value = model?.imageUrl ?: return
        if (value.startsWith("#")) view.setImageDrawable(ColorDrawable(Color.parseColor(value))) else Tints.BindingAdapters.loadImage(view, value)
    }
}
