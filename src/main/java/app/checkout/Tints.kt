package app.checkout

import android.widget.ImageView
import app.databinding.AppIcons
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class Tints {

    /** The adapters the bindings call to set their views. */
    object BindingAdapters {

        /** Loads the image at url, showing the placeholder until it arrives or when it fails. */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            Glide.with(view.context).load(url).apply(RequestOptions().placeholder(AppIcons.placeholder).error(AppIcons.placeholder)).into(view)
        }
    }
}
