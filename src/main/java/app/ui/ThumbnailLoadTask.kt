package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Looper
import android.widget.RadioButton
import app.checkout.DeviceUtils
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

/**
 * Loads a 50x50 thumbnail off the main thread and sets it on the radio button, with the side
 * chosen by app language.
 */
class ThumbnailLoadTask(
    private val fragment: DuplicatePaymentFragment,
    private val imageUrl: String,
    private val imageView: RadioButton
) : AsyncTask<Void, Void, Drawable>() {

    override fun doInBackground(vararg params: Void?): Drawable {
        // Pooled AsyncTask threads may already own a Looper from an earlier run
        if (Looper.myLooper() == null) Looper.prepare()
        // Stays null if the load fails or is interrupted, and the drawable is then built around
        // null.
        var bmp: Bitmap? = null
        // A fragment already detached gets an empty drawable, which onPostExecute does not show.
        val context = fragment.context ?: return ColorDrawable()
        try {
            // get() blocks this background thread until Glide finishes.
            bmp = Glide.with(context)
                .asBitmap()
                .load(this.imageUrl)
                .submit(50, 50).get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return BitmapDrawable(context.resources, bmp)
    }

    override fun onPostExecute(drawableImage: Drawable) {
        // For "ar" the image goes in the left slot; for every other language it goes in the right
        // slot.
        if (DeviceUtils.getLanguageCode(fragment.context ?: return) == "ar")
            this.imageView.setCompoundDrawablesWithIntrinsicBounds(drawableImage, null, null, null)
        else
            this.imageView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableImage, null);
    }

}
