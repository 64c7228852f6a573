/*
 * Handles attachments for the request-for-quote screen. It checks storage and camera permissions
 * and opens a chooser for images or PDFs, opens a product sheet filled from the launching intent,
 * and uploads a chosen Uri as a multipart request. The chooser's result goes to the host activity,
 * not to this class, so the host must pass the Uri to uploadFile. fileName and mimeType are read
 * by uploadFile, but nothing here sets them except openFilePicker clearing fileName. Upload
 * results go to a QuoteAttachmentSubscriber, and the two dialog methods show server-reported
 * errors and transport errors.
 */
package app.quote.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.checkout.DialogHelper
import app.checkout.KeyboardHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.UrlOpener
import app.b2b.api.uploadQuoteFile2
import app.seller.model.ApiResponse
import app.supplier.ui.QuoteAddProductSheet
import app.binding.StringResourceIds
import com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AttachmentUploader(val activity: RequestForQuoteActivity) {

    /** The host, as the form's binding reaches it. */
    val mContext: RequestForQuoteActivity get() = activity

    /**
     * Sent as the multipart filename. Only null falls back to the last segment of the Uri path;
     * the initial empty string would be sent as it is, so openFilePicker resets this to null.
     */
    var fileName: String? = ""
    /**
     * uploadFile treats any value containing "image" as an image; null, empty or any other value
     * takes the resolved-path branch.
     */
    var mimeType: String? = ""

    fun openFilePicker() {

        // All three permissions must be granted. If any one is missing, no chooser opens and all
        // three are requested instead.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            fileName = null
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*|application/pdf")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            try {
                // The pick is delivered to the host activity's onActivityResult with request code
                // 1007.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getString(StringResourceIds.select_file)), 1007)
            } catch (ex:ActivityNotFoundException){
                // Thrown when no app can handle the chooser intent; the user only sees a toast.
                ToastHelper.shower.showToast(activity, activity.getString(StringResourceIds.file_manager_error), 0)
            }
        }else {
            // Runtime permission requests exist only from API 23. Below that, a failed check
            // leaves the method doing nothing. On API 23 and later, the answer arrives in the
            // activity's onRequestPermissionsResult with code 1004.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), 1004)
            }
        }
    }

    fun showProductSelector() {
        // Missing extras become empty strings, so the sheet always gets a non-null title, id and
        // seller title. selectedProducts can still be null when the form has no data.
        val title = activity.intent.getStringExtra("productName")?:""
        val id = activity.intent.getStringExtra("productId")?:""
        val sellerTitle = activity.intent.getStringExtra("sellerTitle")?:""
        val sheet = QuoteAddProductSheet.newInstance(
            title, id,
            sellerTitle, activity.mContentViewBinding.data?.selectedProducts
        )
        // The activity receives the sheet's callbacks.
        sheet.listener = activity
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }

    @SuppressLint("CheckResult")
    fun uploadFile(uri: Uri) {

        try {
            // Loading goes on before the request is built. The catch turns it off if building
            // fails, and the subscriber handles every later outcome.
            activity.mContentViewBinding.setLoading(true)
            KeyboardHelper.hideKeyboard(activity)
            // The keyboard height and the display density travel as plain-text parts alongside the
            // file.
            val width = RequestBody.create(MediaType.parse("text/plain"), KeyboardHelper.getKeyboardHeight().toString())
            val mFactor = RequestBody.create(MediaType.parse("text/plain"), activity.resources.displayMetrics.density.toString())
            val filePart: MultipartBody.Part?
            if (mimeType?.contains("image") == true) {
                // For images, both the content and the MIME lookup use a File built straight from
                // uri.path.
                val fileBody = RequestBody.create(MediaType.parse(UrlOpener.getMimeType(activity, uri, File(uri.path))), File(uri.path))
                filePart = MultipartBody.Part.createFormData("files", fileName?:File(uri.path).name, fileBody)
            } else {
                // From API 24 the path comes from UrlOpener.getPath. Below that, it comes from
                // getFilePath whichever way the null check goes.
                val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    File(UrlOpener.getPath(activity, uri))
                } else if (UrlOpener.getFilePath(activity, uri) != null) {
                    File(UrlOpener.getFilePath(activity, uri))
                } else {
                    File(UrlOpener.getFilePath(activity, uri))
                }
                val fileBody =
                    RequestBody.create(MediaType.parse(UrlOpener.getMimeType(activity, uri, file)), file)
                filePart = MultipartBody.Part.createFormData("files", fileName?:File(uri.path).name, fileBody)
            }
            // subscribeOn runs the request on the IO scheduler, and observeOn delivers results on
            // the main thread regardless of the order they are written in.
            uploadQuoteFile2(activity, filePart, width, mFactor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(QuoteAttachmentSubscriber(this, activity, true))
        } catch (e: Exception) {
            activity.mContentViewBinding.setLoading(false)
            activity.mContentViewBinding.setLoading(false)
            // Any exception while building the parts lands here. Its message is shown, or a
            // generic text when it has none.
            ToastHelper.shower.showToast(activity, e.message ?: activity.getString(StringResourceIds.something_went_wrong))
        }
    }

    /**
     * response must be an ApiResponse or the cast throws. Its message becomes the dialog body, and
     * the single OK button gets a FinishActivityOnClickListener built on this uploader.
     */
    fun showErrorDialog(response: Any) {
        DialogHelper.showDialog(
            activity,
            activity.getString(StringResourceIds.error),
            (response as ApiResponse).message,
            false,
            activity.getString(StringResourceIds.ok),
            FinishActivityOnClickListener(this),
            "",
            null
        )
    }

    /**
     * NetworkUtils turns the throwable into readable text. Both buttons only dismiss the dialog,
     * and nothing is resent.
     */
    fun showFailureDialog(e: Throwable) {
        DialogHelper.showDialog(
            activity,
            activity.getString(StringResourceIds.oops),
            NetworkUtils.getErrorMessage(activity, e),
            false,
            activity.getString(StringResourceIds.try_again),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            },
            activity.getString(StringResourceIds.close),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        )
    }
}
