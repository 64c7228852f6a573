/*
 * Picks and uploads a product image for a QuoteAddProductSheet. A permission check either opens
 * the picker or asks the fragment for permissions. The chosen file is re-encoded as JPEG and
 * posted as multipart data with a width and the screen density. ProductImageUploadSubscriber
 * receives the reply on the main thread and clears the loading flag set here.
 */
package app.quote.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import app.b2b.api.uploadQuoteProductImage2
import app.binding.StringResourceIds
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import app.supplier.ui.QuoteAddProductSheet
import androidx.core.content.ContextCompat
import com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity
import com.theartofdev.edmodo.cropper.CropImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProductImagePresenter(val fragment: QuoteAddProductSheet){

	/**
	 * Opens the picker only when read storage, write storage and camera are all granted.
	 * Otherwise, on API 23 and up, all three are requested together, and the answer returns to the
	 * fragment under request code 1004. Below API 23 nothing happens.
	 */
	fun requestStoragePermissions(){
		val context=fragment.context!!
		// check storage and camera permissions
		if (ContextCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE)
			==PackageManager.PERMISSION_GRANTED&&
			ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)
			==PackageManager.PERMISSION_GRANTED&&
			ContextCompat.checkSelfPermission(context,Manifest.permission.CAMERA)
			==PackageManager.PERMISSION_GRANTED)
			CropImage.startPickImageActivity(context,fragment)
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			fragment.requestPermissions(arrayOf(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA),
				1004)}
	}

	/**
	 * The host activity must be a RequestForQuoteActivity or the cast throws; the shared
	 * validation helper is attached to it before loading is cleared.
	 */
	fun openImagePicker(){
		ValidationUtils.validationHelper.apply {
			attach(fragment.activity as RequestForQuoteActivity)
		}
		fragment.setLoading(false)
	}

	fun uploadProductImage(productImageUri: Uri){
			try {
				fragment.contentBinding.setLoading(true)
				// decodeFile returns null for an unreadable path, so compress then throws, and the
				// catch below clears loading and shows the message.
				val bitmap = BitmapFactory.decodeFile(productImageUri.path)
				val bos = ByteArrayOutputStream()
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
				val bitmapdata = bos.toByteArray()
				val mediaType=MediaType.parse("image/*")
				val bodyImage = RequestBody.create(mediaType, bitmapdata)

				val body = MultipartBody.Part.createFormData("image", File(productImageUri.path).name, bodyImage)

				val requestWidth = RequestBody.create(MediaType.parse("text/plain"), ValidationUtils.validationHelper.getWidth().toString())
				val requestDensity = RequestBody.create(MediaType.parse("text/plain"), fragment.resources.displayMetrics.density.toString())
				// The request runs on the IO scheduler, and results are observed on the main
				// thread because the subscriber updates views.
				uploadQuoteProductImage2(fragment.context!!,body, requestWidth, requestDensity)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(ProductImageUploadSubscriber(this,fragment.context!!,true))
			}catch (e: Exception){
				fragment.contentBinding.setLoading(false)
				ToastHelper.showToast(fragment.context!!, e.message?:fragment.getString(StringResourceIds.something_went_wrong))
			}
		}
}
