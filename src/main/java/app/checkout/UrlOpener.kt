/*
 * Sends links to whichever app handles them and turns a picked document into a readable file.
 * getPath copies a content URI into the cache directory under the provider's display name and
 * returns the copy's path. getMimeType asks the provider first, then the file's extension, and
 * getFilePath gives the same result as getPath.
 */
package app.checkout

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Opens a link of a page in the app that views it (a browser, the mail or the phone app).
 */
object UrlOpener {

    @JvmStatic
    fun open(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When no installed app handles the link, resolveActivity gives null and the link is
        // skipped instead of startActivity throwing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /** The type of a picked file: as its provider tells it, else guessed from the file's extension. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri, file: File): String =
        context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"

    /** A local copy of a picked document, which the upload reads. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        // File URIs and URIs with no scheme already name a readable path, so they are returned
        // without copying.
        if (uri.scheme == "file" || uri.scheme == null) return uri.path!!
        var name = uri.lastPathSegment ?: "attachment"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && it.getString(0) != null) name = it.getString(0)
        }
        // Only the last path component is kept, so "a/b.pdf" gives "b.pdf"; an empty name, "." or
        // ".." becomes "attachment". This keeps the copy directly in the cache directory, where a
        // later pick with the same name overwrites it.
        name = File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "attachment"
        val copy = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }

    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String = getPath(context, uri)
}
