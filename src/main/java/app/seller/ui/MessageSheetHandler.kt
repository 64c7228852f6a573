/*
 * Lets a supplier message screen pick an image or PDF and upload it. requestFilePicker either
 * opens a system chooser with request code 1007 or, if storage or camera permission is missing,
 * asks for them with code 1004. mimeType and fileName are state kept between the pick and
 * uploadFile, which reads them to build the multipart request. The upload result goes to
 * AttachmentLoadObserver.
 */
package app.seller.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.b2b.api.uploadQuoteFile2
import app.checkout.ToastHelper
import app.checkout.UrlOpener
import app.checkout.ValidationUtils
import app.seller.fragment.SupplierMessageFragment
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MessageSheetHandler(val fragment: SupplierMessageFragment) {

    /**
     * uploadFile reads this to pick the image branch; null or any value without "image" takes the
     * file-path branch.
     */
    var mimeType: String? = ""
    var fileName: String? = ""

    fun requestFilePicker() {
        if (ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            // Cleared on each pick, so the upload falls back to the file's own name unless a name
            // is set again.
            fileName = null
            val mimeTypes = arrayOf("image/*", "application/pdf")
            // The type string and EXTRA_MIME_TYPES are both set; the extra lists the two accepted
            // types separately.
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*|application/pdf")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            try {
                fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.select_file)), 1007)
            } catch (e: ActivityNotFoundException) {
                // With no app to handle the chooser, a toast is shown instead.
                ToastHelper.shower.showToast(fragment.context!!, fragment.getString(R.string.file_manager_error), 0)
            }
        } else
            if (android.os.Build.VERSION.SDK_INT >= 23)
                // Below API 23 there are no runtime permissions to ask for, so a missing
                // permission there does nothing.
                fragment.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1004)
    }

    fun uploadFile(uri: Uri) {
        try {
            // Sets the checked flag for the upload; the catch block sets it back to false if
            // building the request throws.
            fragment.binding.setChecked(true)
            // Screen width and display density go as plain-text parts alongside the file.
            val keyBody = RequestBody.create(MediaType.parse("text/plain"),
                    ValidationUtils.getScreenWidth().toString())
            val screenDensity = RequestBody.create(MediaType.parse("text/plain"),
                    fragment.resources.displayMetrics.density.toString())
            val part: MultipartBody.Part

            // Images are read directly from uri.path; other files get a path resolved from the uri
            // through UrlOpener first.
            if (mimeType != null && mimeType!!.contains("image")) {
                val fileRequest = RequestBody.create(
                        MediaType.parse(UrlOpener.getMimeType(fragment.context!!, uri, File(uri.path))),
                        File(uri.path))
                // Part name is "files"; with no fileName the last segment of uri.path is used,
                // e.g. "/x/doc.pdf" gives "doc.pdf".
                part = MultipartBody.Part.createFormData("files", fileName ?: File(uri.path).name, fileRequest)

            } else {
                // Each branch builds the File from UrlOpener.getFilePath in the same way.
                val file: File = when {
                    android.os.Build.VERSION.SDK_INT >= 24 -> {
                        File(UrlOpener.getFilePath(fragment.context!!, uri))
                    }
                    UrlOpener.getFilePath(fragment.context!!, uri) != null -> {
                        File(UrlOpener.getFilePath(fragment.context!!, uri))
                    }
                    else -> {
                        File(UrlOpener.getFilePath(fragment.context!!, uri))
                    }
                }
                val requestBody = RequestBody.create(MediaType.parse(UrlOpener.getMimeType(fragment.context!!, uri, file)), file)
                part = MultipartBody.Part.createFormData("files", fileName ?: File(uri.path).name, requestBody)
            }

            // The request runs on the io scheduler and the observer gets its callbacks on the main
            // thread.
            uploadQuoteFile2(fragment.context!!, part, keyBody, screenDensity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(AttachmentLoadObserver(this, fragment.context!!, true))
        } catch (e: Exception) {
            fragment.binding.setChecked(false)
            fragment.binding.setChecked(false)
            // Shows the exception's message when it has one, otherwise a generic error string.
            ToastHelper.shower.showToast(fragment.context!!, e.message ?: fragment.getString(R.string.something_went_wrong))
        }
    }

}
