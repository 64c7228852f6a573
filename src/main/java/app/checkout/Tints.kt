/*
 * Holds the static binding adapters the data binding layouts call to load images with Glide, size
 * views, colour status and rating labels, and set texts, hints and view states. Each adapter acts
 * at once on the view it is given and keeps nothing between calls; the image loaders tie their
 * Glide requests to the view's context.
 */
package app.checkout

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.R
import androidx.core.text.HtmlCompat
import app.databinding.AppIcons
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Has no members of its own; the adapters are reached as Tints.BindingAdapters.
 */
class Tints {

    /** The adapters the bindings call to set their views. */
    object BindingAdapters {

        /** Loads the image at url, showing the placeholder until it arrives or when it fails. */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            // The same placeholder serves while loading and on error, so a null url, which Glide
            // fails at once, leaves it showing.
            Glide.with(view.context).load(url).apply(RequestOptions().placeholder(AppIcons.placeholder).error(AppIcons.placeholder)).into(view)
        }

        /**
         * Loads the image at url over placeholder until it arrives: a "#RRGGBB" colour (a product's dominant
         * colour), or the url of a smaller copy of the image.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?, placeholder: String?) {
            // E.g. placeholder "#EEEEEE": the view's background is painted that colour and the
            // plain loader runs, with no thumbnail requested.
            if (placeholder?.startsWith("#") == true) {
                setBackgroundColor(view, placeholder)
                loadImage(view, url)
                return
            }
            // Otherwise the placeholder is taken as an image URL and loaded as a thumbnail
            // alongside the full image, shown until the full one arrives.
            Glide.with(view.context).load(url).thumbnail(Glide.with(view.context).load(placeholder))
                .apply(RequestOptions().placeholder(AppIcons.placeholder).error(AppIcons.placeholder)).into(view)
        }

        /** Loads the image at url as the view's background; the background stays as it is until it arrives. */
        @JvmStatic
        fun loadBackground(view: View, url: String?) {
            Glide.with(view.context).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                // A failed load leaves the background the view had.
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        }

        /** Paints the view in color, a "#RRGGBB" string; an empty one leaves it as it is. */
        @JvmStatic
        fun setBackgroundColor(view: View, color: String?) {
            // A null or empty colour does nothing, so the layout's own background stays.
            if (!color.isNullOrEmpty()) view.setBackgroundColor(Color.parseColor(color))
        }

        /** Gives the view this height in pixels. */
        @JvmStatic
        fun setHeight(view: View, height: Int) {
            // Needs the view to have layout params; the new height applies at the next layout
            // pass, which requestLayout asks for.
            view.layoutParams.height = height
            view.requestLayout()
        }

        /** Colours a status text by its style: "complete" green, any other (such as "closed") red. */
        @JvmStatic
        fun setStatusStyle(view: TextView, style: String?) {
            // The match is exact: "Complete" is red here, unlike bindStatus, which lowercases
            // first; the Long literals become opaque ARGB Ints through toInt.
            view.setTextColor(if (style == "complete") 0xFF2E7D32.toInt() else 0xFFC62828.toInt())
        }

        /** Describes the view with the text, which may carry HTML styling, for screen readers. */
        @JvmStatic
        fun setStyledText(view: View, text: String?) {
            // Null reads as empty; tags turn into spans, so "<b>New</b>" is read as New.
            view.contentDescription = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    
        @JvmStatic
        fun setText(view: TextView, text: CharSequence?) {
            // Takes a CharSequence, so spans in styled text are kept.
            view.text = text
        }

        /** Shows the drawable at the end of the text. */
        @JvmStatic
        fun setDrawable(view: TextView, drawable: Drawable?) {
            // Relative: the end is the right side in left-to-right layouts and the left side in
            // right-to-left ones; null removes the drawable.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        }
    
        /** Gives the view this width in pixels. */
        @JvmStatic
        fun setViewWidth(view: View, width: Int) {
            // A view without layout params keeps its size, though requestLayout still runs.
            view.layoutParams?.width = width
            view.requestLayout()
        }

        @JvmStatic
        fun setTextValue(view: android.widget.TextView, text: String?) {
            view.text = text
        }

        /** Shows the HTML text in the web view. */
        @JvmStatic
        fun loadHtml(view: android.webkit.WebView, html: String?) {
            // Without a base URL, relative links and image paths in the HTML have nothing to
            // resolve against; null shows an empty page.
            view.loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
        }

        /** Colours a rating badge by its value (0 to 5): green from 4, amber from 2.5, red below. */
        @JvmStatic
        fun bindRating(view: View, rating: String?) {
            // E.g. "3.7" is amber and "4" green; null or text that is not a number counts as 0.0
            // and is red.
            val value = rating?.toDoubleOrNull() ?: 0.0
            view.setBackgroundColor(Color.parseColor(if (value >= 4) "#2E7D32" else if (value >= 2.5) "#F9A825" else "#C62828"))
        }

        /** Turns the view on (enabled) or off. */
        @JvmStatic
        fun setState(view: View, enabled: Boolean) {
            view.isEnabled = enabled
        }

        @JvmStatic
        fun setImageDrawable(view: ImageView, drawable: Drawable?) {
            view.setImageDrawable(drawable)
        }

        /** Tints the view's background in the colour. */
        @JvmStatic
        fun setTint(view: View, color: Int) {
            // One colour for every state of the background.
            view.backgroundTintList = ColorStateList.valueOf(color)
        }

        /** Shows the text as the entry field's floating hint. */
        @JvmStatic
        fun setHint(view: TextInputLayout, hint: String?) {
            view.hint = hint
        }

        /** Fills the password rule panel: the least number of characters a password needs (see AppSettings). */
        @JvmStatic
        fun setLayoutConfig(view: View, minLength: Int) {
            // The ?. leaves a view without that text child untouched; minLength fills the string's
            // format argument.
            view.findViewById<TextView>(R.id.pass_length_valid_text)?.text = view.context.getString(R.string.password_length_rule, minLength)
        }

        /** Makes the image a square of this many pixels a side. */
        @JvmStatic
        fun setImageSize(view: View, size: Int) {
            view.layoutParams.width = size
            view.layoutParams.height = size
            view.requestLayout()
        }

        /** Shows the view in its selected state (a cart button whose product is in the cart). */
        @JvmStatic
        fun setSelectedState(view: View, selected: Boolean) {
            // Selector drawables pick their selected item from this.
            view.isSelected = selected
        }

        /** Marks the view (a wishlist heart) as on: its drawable shows its activated state. */
        @JvmStatic
        fun setTintEnabled(view: View, enabled: Boolean) {
            view.isActivated = enabled
        }

        /** Colours an order status: green when complete, red when canceled or closed, orange while open. */
        @JvmStatic
        fun bindStatus(view: TextView, status: String?) {
            // Lowercased first, so "Canceled" is red; null or any other status is orange. The
            // green and red are the same colours setStatusStyle uses.
            view.setTextColor(when (status?.lowercase()) {
                "complete" -> Color.rgb(46, 125, 50)
                "canceled", "closed" -> Color.rgb(198, 40, 40)
                else -> Color.rgb(239, 108, 0)
            })
        }

        /** Tints an icon in the colour of its look. */
        @JvmStatic
        fun setStyle(view: ImageView, style: app.shop.common.ui.ViewStyle) =
            view.setColorFilter(androidx.core.content.ContextCompat.getColor(view.context, style.color))
    }
}
