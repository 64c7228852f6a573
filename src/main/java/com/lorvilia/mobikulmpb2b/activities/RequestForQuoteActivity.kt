/*
 * Collects a quote request form: profile fields, attached files and a list of products. onCreate
 * binds a ProfileData as the form and an AttachmentUploader as the model. It opens the product
 * selector at once when a "productId" extra is present. Picked files come back through
 * onActivityResult. Images are routed through the cropper and uploaded from the crop result; other
 * files are uploaded directly after their name and MIME type are stored on the model. Products
 * arrive through onProductAdded, which either creates the RecyclerView adapter or appends to it,
 * and keeps the binding's position equal to the product count.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.b2b.R
import app.adapters2.RequestQuoteProductAdapter
import app.ui.binding3.BaseFormBinding
import app.supplier.ui.QuoteAddProductSheet
import app.quote.ui.AttachmentUploader
import app.model2.ProfileData
import app.model2.RequestDetails
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.lorvilia.mobikul.activities.BaseActivity

class RequestForQuoteActivity : BaseActivity(), QuoteAddProductSheet.ProductAddListener {

    lateinit var mContentViewBinding: BaseFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_quote)

        supportActionBar?.title = getString(R.string.request_for_quote)

        // Assign the variables with its models

        mContentViewBinding.form = ProfileData()
        // The model must exist before any activity or permission result arrives, because those
        // paths dereference it with !!.
        mContentViewBinding.model = AttachmentUploader(this)

        // Only the presence of the extra is checked; its value is not read here.
        if (intent.getStringExtra("productId") != null) mContentViewBinding.model?.showProductSelector()
    }

    /**
     * No items are inflated; returning true still shows the empty menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            /* a picked image is opened in the cropper */
            if (requestCode == 200) {
                // getPickImageResultUri resolves the picked image's URI from the returned data,
                // which then goes to the cropper.
                CropImage.activity(CropImage.getPickImageResultUri(this, data))
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this)
            } else if (requestCode == 203) {
                // A result under code 203 is read as a CropImage result; its cropped URI is what
                // gets uploaded.
                mContentViewBinding.model!!.uploadFile(CropImage.getActivityResult(data).uri)
            } else if (requestCode == 1007) {

                // Null when there is no returned URI or the resolver does not know its type.
                val mimeType: String? = data?.data?.let { returnUri ->
                    contentResolver.getType(returnUri)
                }
                mContentViewBinding.model?.fileName = data?.data?.let { returnUri ->
                    var fileName: String? = null
                    // Only content URIs are queried for a display name; other schemes fall through
                    // to the path below.
                    if (returnUri.scheme == "content") {
                        val cursor = contentResolver.query(returnUri, null, null, null, null)
                        try {
                            // display name of the picked document, if the provider has one
                            if (cursor != null && cursor.moveToFirst()) {
                                fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            }
                        } finally {
                            cursor!!.close()
                        }
                    }
                    // Fallback: everything after the last slash is used, so "/docs/spec.pdf" gives
                    // "spec.pdf", and a path with no slash is used whole; path!! throws when the
                    // URI has no path.
                    if (fileName == null) {
                        val path = returnUri.path!!
                        val cut = path.lastIndexOf('/')
                        fileName = if (cut != -1) path.substring(cut + 1) else path
                    }
                    fileName
                }
                // The file name and MIME type are both stored on the model before either the crop
                // path or the upload path starts.
                mContentViewBinding.model?.mimeType = mimeType

                // Images go through the cropper and are uploaded later, once the crop result
                // arrives. Other types, and files without one, are uploaded as picked.
                if (mimeType?.contains("image") == true) {
                    // crop the picked image even if not picked from camera
                    CropImage.activity(data?.data)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this)
                } else {
                    // files other than images are uploaded without cropping
                    mContentViewBinding.model!!.uploadFile(data!!.data!!)
                }
            }
        }
    }

    override fun onProductAdded(response: RequestDetails) {

        // Categories are overwritten each time, so the supplierQuotes of the latest added product
        // win.
        mContentViewBinding.form?.let { form ->
            form.categories = response.supplierQuotes
        }

        when {
            // the first product sets up the list
            mContentViewBinding.quoteProductRv.adapter == null -> {
                val products = ArrayList<RequestDetails>()
                products.add(response)

                mContentViewBinding.quoteProductRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                mContentViewBinding.quoteProductRv.adapter = RequestQuoteProductAdapter(this, products)
                mContentViewBinding.position = 1
            }
            else -> {
                // later products are appended to the existing adapter
                with((mContentViewBinding.quoteProductRv.adapter as RequestQuoteProductAdapter)) {

                    // Appending to the adapter's own list and notifying at size - 1 inserts, for
                    // example, the third product at index 2; position then becomes 3.
                    products.add(response)
                    notifyItemInserted(products.size - 1)
                }

                mContentViewBinding.position = (mContentViewBinding.quoteProductRv.adapter as RequestQuoteProductAdapter).products.size

                // Applies the new position to the views at once instead of on the next frame.
                mContentViewBinding.executePendingBindings()
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val allGranted: Boolean = grantResults.all { item -> item == PackageManager.PERMISSION_GRANTED }
        // The file picker opens only for request code 1004 and only when every permission in the
        // result was granted.
        if (allGranted && requestCode == 1004) mContentViewBinding.model!!.openFilePicker()
    }

}
