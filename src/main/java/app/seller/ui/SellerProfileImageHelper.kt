/*
 * Handles image picking, image upload, colour choice and error dialogs for the seller profile edit
 * activity it is given. pickImage and confirmDeleteImage store which image is involved in
 * imageType, and that value stays on the helper for the steps that follow. bannerFile and logoFile
 * hold the chosen files until uploadImages turns each non-null one into a multipart part and saves
 * it with the shop settings on an IO thread. The result comes back on the main thread to a
 * SellerProfileEditObserver, which is given this helper and both parts.
 */
package app.seller.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import app.checkout.DialogHelper
import app.checkout.KeyboardHelper
import app.seller.model.ApiResponse
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.shopywise.android.R
import com.theartofdev.edmodo.cropper.CropImage
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SellerProfileImageHelper(val activity: SellerProfileEditActivity) {

    var imageUri: Uri? = null
    /**
     * Holds "banner" or another image type. It is set by pickImage and confirmDeleteImage and kept
     * until the next such call.
     */
    var imageType: String? = null

    /**
     * A null file leaves that image out of the upload. uploadImages reads both files but never
     * clears them.
     */
    var bannerFile: File? = null
    var logoFile: File? = null


    /**
     * Casts response to ApiResponse, so passing any other type throws ClassCastException.
     */
    fun showErrorDialog(response: Any) {
        DialogHelper.showDialog(
            activity,
            title = activity.getString(R.string.error),
            message = (response as ApiResponse).message,
            cancelable = false,
            posBtnText = activity.getString(R.string.ok),
            posBtnOnClickListener = DismissOnlyListener,
            negBtnText = "",
            negBtnOnClickListener = null
        )
    }

    fun showColorPicker(shopTitleColor: String?) {
        // A null colour falls back to white. Color.parseColor throws IllegalArgumentException for
        // a string it cannot parse.
        val shopTitleColorString = shopTitleColor ?: "#FFFFFF"
        KeyboardHelper.hideKeyboard(activity)
        val builder = ColorPickerDialogBuilder.with(activity, R.style.AlertDialogTheme)
        builder.setTitle(activity.getString(R.string.choose_color))
            .initialColor(Color.parseColor(shopTitleColorString))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setPositiveButton(activity.getString(R.string.ok), ColorPickedListener(this@SellerProfileImageHelper))
            .build()
            .show()
    }

    fun uploadImages() {
        // Loading is switched on before any part is built. If shopSettings is null, no request is
        // started.
        activity.mContentViewBinding.setLoading(true)
        KeyboardHelper.hideKeyboard(activity)
        var bannerPart: MultipartBody.Part? = null
        var logoPart: MultipartBody.Part? = null
        if (bannerFile != null) {
            val requestFileBanner = RequestBody.create(MediaType.parse("image/*"), bannerFile!!)
            bannerPart =
                MultipartBody.Part.createFormData("banner", bannerFile!!.name, requestFileBanner)
        }

        if (logoFile != null) {
            val requestFileLogo = RequestBody.create(MediaType.parse("image/*"), logoFile!!)
            logoPart = MultipartBody.Part.createFormData("logo", logoFile!!.name, requestFileLogo)
        }
        activity.mContentViewBinding.shopSettings?.let {
            // subscribeOn runs the save on an IO thread wherever it sits in the chain, and
            // observeOn delivers the results on the main thread.
            PaymentRepository.saveSellerProfile(activity, it, bannerPart, logoPart)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(SellerProfileEditObserver(activity, true, this, bannerPart, logoPart))
        }
    }

    fun confirmDeleteImage(imageType: String) {
        this.imageType = imageType
        val title = activity.getString(R.string.delete)
        // Any type other than "banner" gets the logo message.
        val message =
            activity.getString(if (this.imageType.equals("banner")) R.string.are_you_sure_you_want_to_delete_this_banner else R.string.are_you_sure_you_want_to_delete_this_logo)
        DialogHelper.showDialog(
            activity,
            title = title,
            message = message,
            cancelable = false,
            posBtnText = activity.getString(R.string.ok),
            posBtnOnClickListener = DeleteImageListener(this, imageType) ,
            negBtnText = activity.getString(R.string.cancel),
            negBtnOnClickListener =  DismissOnlyListener
        )
    }

    fun showUploadError(response: Any) {
        DialogHelper.showDialog(
            activity,
            title = activity.getString(R.string.error),
            message = (response as ApiResponse).message,
            cancelable = false,
            posBtnText = activity.getString(R.string.ok),
            posBtnOnClickListener = NoOpDialogListener,
            negBtnText = "",
            negBtnOnClickListener = null
        )
    }

    fun requestStoragePermissions() {
        // Opens the picker only when read storage, write storage and camera are all granted.
        // Otherwise, from Android 6.0 on, it asks for all three with request code 1004. Below 6.0,
        // nothing happens if any permission is missing.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The picked image is delivered to the activity's onActivityResult, not to this
            // helper.
            CropImage.startPickImageActivity(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            activity.requestPermissions(permissions, 1004)
        }
    }

    fun pickImage(imageType: String) {
        KeyboardHelper.hideKeyboard(activity)
        // The type is stored before the permission check so it is still set after the permission
        // and picker round trip.
        this.imageType = imageType
        requestStoragePermissions()
    }
}
