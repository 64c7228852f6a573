/*
 * Loads the signed-in seller's shop settings on an IO thread and binds them into the profile form;
 * SellerProfileEditCallback hands the result to showShopSettings or the error to handleError on
 * the main thread. The country spinner is filled from the settings' own country list, and its
 * listener gets the same ShopSettings object the form is bound to. An image picked through the
 * cropper's chooser is copied into the cache directory and kept by imageHelper as the banner or
 * logo file. The settings' matching image field then switches to the picked URI. imageHelper's
 * imageType, set before the chooser opens, decides which of the two slots a result fills.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.ShopSettings
import app.seller.listeners.SellerProfileEditCallback
import app.seller.listeners.SellerProfileSpinnerListener
import app.seller.ui.SellerProfileImageHelper
import app.ui.binding2.ShopProfileBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import com.theartofdev.edmodo.cropper.CropImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import unnamed.SellerProfileEditClickListener

/**
 * The seller's shop settings (the seller menu's "seller profile"): title, contact, country with its flag,
 * description, background colour, banner and logo, social profiles, SEO, payment details and policies; saved at once.
 */
class SellerProfileEditActivity : BaseActivity() {

    /**
     * Also holds the form's state: onActivityResult reads the ShopSettings back from this binding,
     * so a pick made before the settings arrive finds nothing to update.
     */
    lateinit var mContentViewBinding: ShopProfileBinding
    /**
     * Serves as the layout's item model, records which image slot (imageType) the chooser was
     * opened for, and keeps the picked files until the next save.
     */
    lateinit var imageHelper: SellerProfileImageHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile_edit)
        supportActionBar?.title = getString(R.string.seller_profile)
        imageHelper = SellerProfileImageHelper(this)
        mContentViewBinding.setItemModel(imageHelper)
        // The loading state is switched on before the first request, so the form shows as busy
        // until the callback answers.
        mContentViewBinding.setLoading(true)
        loadShopSettings()
    }

    fun loadShopSettings() {
        // subscribeOn runs the request on the IO scheduler and observeOn delivers the result on
        // the main thread, where the callback may touch views; the order of the two in the chain
        // does not change that.
        PaymentRepository.getShopSettings(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerProfileEditCallback(this, this, false))
    }

    /** The settings in the form; the country list starts at the shop's country. */
    fun showShopSettings(shopSettings: ShopSettings) {
        // Binding the settings first means the spinner listener below and later image picks all
        // work on this one object.
        mContentViewBinding.setViewModel(shopSettings)
        mContentViewBinding.countrySp.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            shopSettings.countryList.map { it.optionLabel })
        // indexOfFirst gives -1 when the shop's country is not among the options, and maxOf turns
        // that into the first entry; a match on the third option selects index 2, and no match
        // selects 0.
        mContentViewBinding.countrySp.setSelection(maxOf(0, shopSettings.countryList.indexOfFirst { it.optionValue == shopSettings.country }))
        // The listener gets the same ShopSettings instance that setViewModel bound, so a country
        // chosen later changes the bound object.
        mContentViewBinding.countrySp.onItemSelectedListener = SellerProfileSpinnerListener(this, shopSettings)
        // Applies the new bindings now rather than on the next frame, so the form and spinner
        // appear together.
        mContentViewBinding.executePendingBindings()
    }

    fun handleError(error: Throwable) {
        // The dialog is not cancelable, so it stays up until one of its buttons is pressed; the
        // two listeners differ only in their first argument, 0 or 1.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again, SellerProfileEditClickListener(0, this))
            .setNegativeButton(StringResourceIds.close, SellerProfileEditClickListener(1, this))
            .setCancelable(false)
            .show()
    }

    /** A picked image becomes the banner or the logo to upload at the next save, and shows at once. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser's request with a successful result is handled; any other result returns
        // here after super has seen it.
        if (requestCode != CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        // A result without a URI, or a pick with no recorded image type, is ignored.
        val uri = CropImage.getPickImageResultUri(this, data) ?: return
        val type = imageHelper.imageType ?: return
        // The name joins the type and the current time in milliseconds, so a banner pick becomes
        // something like banner-1234.png and each pick gets its own cache file.
        val file = File(cacheDir, "$type-${System.currentTimeMillis()}.png")
        // use closes both streams even when the copy throws; a null stream from the resolver skips
        // the copy.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        val shopSettings = mContentViewBinding.shopSettings ?: return
        // Any type other than "banner" is treated as the logo.
        if (type == "banner") {
            imageHelper.bannerFile = file
            shopSettings.bannerImage = uri.toString()
            // notifyPropertyChanged with a generated binding id refreshes the views bound to that
            // property, so the picked image shows before any upload.
            shopSettings.notifyPropertyChanged(71)
        } else {
            imageHelper.logoFile = file
            shopSettings.profileImage = uri.toString()
            shopSettings.notifyPropertyChanged(69)
        }
    }

    companion object {
        @JvmStatic
        fun retry(activity: SellerProfileEditActivity) {
            activity.loadShopSettings()
        }
    }
}
