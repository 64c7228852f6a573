/*
 * Hands files to the system DownloadManager, which fetches them outside the app into the public
 * Downloads folder and posts a notification that stays after completion; open is just another way
 * into the same download.
 */
package app.checkout

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.databinding.StringResourceIds

/** Files the app offers to the customer. */
object DocumentViewer {

    /** Downloads the file at url into the device's downloads under fileName, telling when it is done. */
    @JvmStatic
    fun downloadFile(context: Context, url: String, fileName: String, mimeType: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // Shown right after enqueueing: it reports that the download started, not that it
        // finished.
        ToastHelper.showToast(context, context.getString(StringResourceIds.download_started))
    }

    /** Gets the file at url (a bought product's file) into the device's downloads. */
    @JvmStatic
    fun open(context: Context, url: String, fileName: String, mimeType: String) = downloadFile(context, url, fileName, mimeType)
}
