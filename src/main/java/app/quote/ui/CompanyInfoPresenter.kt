/*
 * Drives the company-info sheet: saves edited company data in the background, lets the user pick
 * and crop a logo or banner, and shows error dialogs. Picking runs in order: setImageType stores
 * the image kind, checkPermissions opens the picker or requests permissions, and handleCropResult
 * later reads that kind to choose the target field and view. CompanyInfoSubscriber receives save
 * results and calls back into showResponseError or showError.
 */
package app.quote.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.b2b.api.saveSupplierAccountCompanyInfo
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.Tints
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import app.supplier.CompanyInfo
import app.supplier.ui.CompanyInfoBottomSheet
import com.theartofdev.edmodo.cropper.CropImage
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class CompanyInfoPresenter(val fragment: CompanyInfoBottomSheet) {

    /**
     * The current selected image type for upload
     */
    private var type: String? = null

    /**
     * Save company info data
     *
     * @param data the company data
     */
    fun saveCompanyInfo(data: CompanyInfo) {
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // CompanyInfoSubscriber may touch the binding.
        saveSupplierAccountCompanyInfo(fragment.context!!, data, "company_info")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CompanyInfoSubscriber(this, fragment.context!!, true))
        // Raised after subscribing, since the call returns before the response;
        // CompanyInfoSubscriber lowers it on both success and error.
        fragment.mContentViewBinding.setLoading(true)
    }

    /**
     * Clear profile image
     */
    fun clearProfileImage() {
        Tints.BindingAdapters.loadImage(fragment.mContentViewBinding.profileImage, "", "")
        fragment.mContentViewBinding.companyInfo?.enabled = true
        fragment.mContentViewBinding.companyInfo?.logoFile = null
    }

    /**
     * Show profile image
     */
    fun showProfileImage() {
        Tints.BindingAdapters.loadImage(
            fragment.mContentViewBinding.profileImage,
            fragment.mContentViewBinding.companyInfo?.sellerLogo, ""
        )
        // Unlike clearProfileImage, enabled goes back to null here and any cropped logoFile is
        // kept.
        fragment.mContentViewBinding.companyInfo?.enabled = null
    }

    fun checkPermissions() {
        // Read storage, write storage and camera must all be granted to open the picker; if any
        // one is missing, all three are requested together, and below API 23 nothing happens.
        if (ContextCompat.checkSelfPermission(
                fragment.context!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                fragment.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                fragment.context!!, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            CropImage.startPickImageActivity(fragment.context!!, fragment)
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.requestPermissions(
                arrayOf<String>(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                ),
                1004
            )
        }
    }

    /**
     * Show response error dialog
     *
     * @param response the api response
     */
    fun showResponseError(response: Any) {
        // The response must be an ApiResponse or the cast throws; its message fills the dialog,
        // which has a single OK button.
        DialogHelper.showDialog(
            fragment.context!! as BaseActivity,
            fragment.getString(R.string.error),
            (response as ApiResponse).message,
            false,
            fragment.getString(R.string.ok),
            app.supplier.ui.DismissClickListener,
            "",
            null
        )
    }

    /**
     * Show error dialog
     *
     * @param e the throwable
     */
    fun showError(e: Throwable?) {
        // e must be non-null; Try again re-saves the binding's current companyInfo, or does
        // nothing if it is null, while Close only dismisses.
        DialogHelper.showDialog(
            fragment.context as BaseActivity,
            fragment.getString(R.string.oops),
            NetworkUtils.getErrorMessage(fragment.context!!, e!!),
            false,
            fragment.getString(R.string.try_again),
            DialogInterface.OnClickListener { _, _ ->
                fragment.mContentViewBinding.companyInfo?.let { saveCompanyInfo(it) }
            },
            fragment.getString(com.lorvilia.mobikul.R.string.close),
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
        )
    }

    fun handleCropResult(data: Intent) {
        val result = CropImage.getActivityResult(data)
        // banner also hides the add button and shows the banner view, while logo only fills the
        // profile image; either branch throws if the crop result has no uri.
        when (type) {
            "banner" -> {
                fragment.mContentViewBinding.companyInfo?.bannerFile = File(result.uri!!.path)
                Tints.BindingAdapters.loadImage(fragment.mContentViewBinding.bannerIv, result.uri.path)
                fragment.mContentViewBinding.addBannerBtn.visibility = View.GONE
                fragment.mContentViewBinding.bannerIv.visibility = View.VISIBLE
            }
            "logo" -> {
                fragment.mContentViewBinding.companyInfo?.logoFile = File(result.uri!!.path)
                Tints.BindingAdapters.loadImage(fragment.mContentViewBinding.profileImage, result.uri.path)
            }
        }
    }

    /**
     * Store the image type and start picking an image
     *
     * @param type the image type
     */
    fun setImageType(type: String) {
        this.type = type
        // Example: banner gives true and logo false, but when hasStoragePermission passes, the
        // value is forced to true anyway.
        fragment.isPersonal = type.contains("banner")
        // The picker is reached only through this check; without it, only type and isPersonal
        // change.
        if (DeviceUtils.AlertHelper.hasStoragePermission(fragment.context!!)) {
            fragment.isPersonal = true
            checkPermissions()
        }
    }
}
