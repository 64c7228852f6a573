/*
 * Builds the dashboard. onCreate fills the header from the customer's stored data, loads the
 * stored picture urls and sets up three tab fragments. Changing a picture runs in steps:
 * setImageSelectionMode records which picture, the permission result opens the picker, the pick
 * result opens the cropper with the matching shape, and the crop result uploads the bytes.
 * bannerSelection must stay unchanged across these steps, since each step reads it again.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.checkout.DeviceUtils
import app.checkout.Tints
import app.listeners.AppBarOffsetListener
import app.listeners.DashboardRequestObserver
import app.listeners.DashboardUploadObserver
import app.ui.DashboardTabFragment
import app.ui.actions.DashboardNavigator
import app.ui.binding.ActivityDashboardBinding
import com.lorvilia.mobikul.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The customer's dashboard: name, e-mail, profile picture and banner over tabs of addresses, recent
 * orders and reviews. A picture is picked, cropped and uploaded; the url the server answers is stored
 * and shown.
 */
class DashboardActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityDashboardBinding

    /** The picture being picked: the banner (true) or the profile picture (false). */
    private var bannerSelection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        setSupportActionBar(mContentViewBinding.toolbar)
        // Given a single space, so the collapsing bar's own title shows blank.
        mContentViewBinding.collapsingToolbar.title = " "
        mContentViewBinding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        mContentViewBinding.setHomeState(DashboardNavigator(this))
        mContentViewBinding.titleView.text = DeviceUtils.getUserName(this)
        mContentViewBinding.subtitleView.text = DeviceUtils.getCustomerEmail(this)
        loadProfileImage()
        loadBannerImage()
        val titles = intArrayOf(R.string.address, R.string.recent_orders, R.string.product_reviews)
        // Only the visible tab's fragment is resumed; getItem is asked only when the pager holds
        // no fragment for that position yet.
        mContentViewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size
            // Positions 0, 1 and 2 go to newInstance in the same order as titles: address, recent
            // orders, reviews.
            override fun getItem(position: Int): Fragment = DashboardTabFragment.newInstance(position)
            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
    }

    fun setImageSelectionMode(banner: Boolean) {
        // Must be called before the picture is picked, since it decides both the crop shape and
        // the upload kind.
        bannerSelection = banner
    }

    fun loadProfileImage() {
        val url = DeviceUtils.getProfileImageUrl(this)
        // An empty url leaves the current image as it is.
        if (url.isNotEmpty()) Tints.BindingAdapters.loadImage(mContentViewBinding.leftIcon, url)
    }

    fun loadBannerImage() {
        val url = DeviceUtils.getBannerImageUrl(this)
        // hasBanner follows whether a url is stored, so the layout can tell that there is no
        // banner.
        mContentViewBinding.setHasBanner(url.isNotEmpty())
        if (url.isNotEmpty()) Tints.BindingAdapters.loadImage(mContentViewBinding.bannerImage, url)
    }

    /** With storage and camera allowed (request 1004) the picture is picked. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request was interrupted, and all() on an empty array is
        // true, so the size check keeps that case from opening the picker.
        if (requestCode == 1004 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            CropImage.startPickImageActivity(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, crop or sign-in does nothing here; BaseActivity has already seen the
        // result through super.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // a picked picture is cropped, the banner wide and the profile picture square
            CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE -> CropImage.activity(CropImage.getPickImageResultUri(this, data))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(if (bannerSelection) 3 else 1, 1)
                .start(this)
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> uploadPicture(CropImage.getActivityResult(data).uri)
            // signed in from here: the dashboard shows the customer
            1001 -> recreate()
        }
    }

    private fun uploadPicture(uri: Uri?) {
        // Reads the whole cropped file into memory; a null uri, or a stream that will not open,
        // ends here with no upload and no message.
        val image = uri?.let { contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } } ?: return
        if (bannerSelection) {
            mContentViewBinding.setLoadingBannerImage(true)
            // Banner and profile uploads each raise their own loading flag and are answered by
            // different observers.
            ApiClient.uploadPicture(this, "banner", image)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(DashboardRequestObserver(this, this, false))
        } else {
            mContentViewBinding.setLoadingProfileImage(true)
            ApiClient.uploadPicture(this, "profile", image)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(DashboardUploadObserver(this, this, false))
        }
    }
}
