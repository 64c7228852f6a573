/*
 * Bottom sheet where a quote request gets a product, either preset from its arguments or picked
 * from a search. onCreateView inflates the binding and fills the form defaults. onActivityCreated
 * then hides the category list when a product id is given, or fills it from passed categories, or
 * from a cached response while fetchQuoteFormData asks the server through QuoteFormSubscriber. A
 * ProductSearchWatcher on the input field feeds showSearchResults, which opens
 * ProductSearchBottomSheet with this sheet as its listener. KeyboardHeightListener2 resizes a
 * spacer, and a picked image goes from chooser to crop to upload.
 */
package app.supplier.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.R
import app.adapters2.AddProductCategoryAdapter
import app.b2b.api.getQuoteFormData2
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ValidationUtils
import app.model2.CategoriesResponse
import app.model2.Category
import app.model2.Product
import app.model2.ProductListResponse
import app.model2.RequestDetails
import app.quote.ui.ProductImagePresenter
import app.seller.model.ApiResponse
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.FormBinding2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class QuoteAddProductSheet : BaseBottomSheetFragment(),
    ProductSearchBottomSheet.ProductSearchListener {

    /**
     * Assigned in onCreateView. The watcher, the subscribers, the listeners and later callbacks
     * all reach the views through it, so any use before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: FormBinding2
    /** The binding as the form's own binding reaches it. */
    val mContentViewBinding: FormBinding2? get() = contentBinding

    /** Closes the sheet, as its form's binding asks once the product is added. */
    fun setLoading(visible: Boolean) = setProgressVisible(visible)
    var listener: ProductAddListener? = null
    /**
     * Keeps onActivityCreated from registering the keyboard listener a second time, and tells
     * onDestroy whether there is one to remove.
     */
    private var layoutListenerAdded = false
    /**
     * ProductSearchWatcher skips a search when the typed text equals this value.
     */
    var lastSearchQuery: String = ""
    /**
     * Held as one instance so that onDestroy removes the same listener object that
     * onActivityCreated added.
     */
    private val keyboardLayoutListener = KeyboardHeightListener2(this)

    companion object {
        // The argument keys stored here are read back in onCreateView, onActivityCreated and the
        // search watcher. categories may be null, which leads to a server fetch.
        @JvmStatic
        fun newInstance(
            productName: String,
            productId: String,
            shopTitle: String,
            categories: ArrayList<Category>?
        ): QuoteAddProductSheet = QuoteAddProductSheet().apply {
            val args = Bundle()
            args.putString("productName", productName)
            args.putString("productId", productId)
            args.putString("sellerTitle", shopTitle)
            args.putParcelableArrayList("category_data", categories)
            arguments = args
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isNullOrEmpty also covers missing arguments, so only a non-empty product id hides the
        // category choice.
        if (!(arguments?.getString("productId").isNullOrEmpty())) {
            contentBinding.categoryLayout.visibility = View.GONE
        } else {
            val categories = arguments?.getParcelableArrayList<Category>("category_data")
            when {
                categories.isNullOrEmpty() -> {
                    // This call must come first, because it assigns mHashIdentifier, and the cache
                    // lookup below uses that value as its key.
                    fetchQuoteFormData()
                    // Show the cached response while the request is running
                    BaseActivity.mDataBaseHandler.getCachedResponse((context as BaseActivity).mHashIdentifier).let {
                        // A blank cache entry means nothing was stored, so there is nothing to
                        // parse.
                        if (!it.isBlank())
                            showCategories(BaseActivity.mGson.fromJson(it, CategoriesResponse::class.java))
                    }
                }
                else -> {
                    // Categories passed in are wrapped in a response so they follow the same
                    // display path as fetched ones, as unticked copies: the earlier product keeps
                    // its own.
                    val categoryResponse = CategoriesResponse()
                    categoryResponse.categories = categories.map { Category().apply { id = it.id; categoryName = it.categoryName } }
                    showCategories(categoryResponse)
                }
            }
        }

        // productName goes in so the watcher ignores the preset name left unchanged in the field,
        // and sellerTitle narrows the search.
        contentBinding.phoneInput.addTextChangedListener(
            ProductSearchWatcher(
                this@QuoteAddProductSheet,
                arguments?.getString("productName"),
                arguments?.getString("sellerTitle")
            )
        )

        if (!layoutListenerAdded) {
            contentBinding.quoteAddProductBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            layoutListenerAdded = true
        }
    }

    /**
     * Replaces the list's adapter. A response with null categories leaves the current adapter in
     * place. Cached, fetched and passed-in categories all arrive here.
     */
    fun showCategories(t: CategoriesResponse) {
        if (t.categories != null) {
            contentBinding.categoriesRv.adapter = t.categories?.let {
                AddProductCategoryAdapter(context!!, it)
            }
        }
    }

    /**
     * An empty result opens nothing. The listener is set right after show, and picks from that
     * sheet come back through ProductSearchListener.
     */
    fun showSearchResults(productListResponse: ProductListResponse) {
        if (productListResponse.productList.isNotEmpty()) {
            ProductSearchBottomSheet.newInstance(productListResponse.productList as ArrayList<Product>).apply {
                val fm: FragmentManager? = this@QuoteAddProductSheet.activity?.supportFragmentManager
                // fm!! throws if this sheet is no longer attached to an activity.
                show(fm!!, this@apply.tag)
                this@apply.listener = this@QuoteAddProductSheet
            }
        }
    }

    /**
     * Sets isEditable while the request runs. It derives the cache key from "getQuoteFormData"
     * plus the device id and sends the stored ETag, so the server can answer 304 when nothing
     * changed. QuoteFormSubscriber receives the result. Both onActivityCreated and
     * RetryClickListener4 call this.
     */
    fun fetchQuoteFormData() {
        contentBinding.isEditable = true
        (context as BaseActivity).mHashIdentifier =
            (ValidationUtils.KeyboardHelper.hash("getQuoteFormData" + DeviceUtils.AlertHelper.getDeviceId(context!!)))
        getQuoteFormData2(context!!, BaseActivity.mDataBaseHandler.getETag((context as BaseActivity).mHashIdentifier))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(QuoteFormSubscriber(this@QuoteAddProductSheet, context!!, true))
    }

    /**
     * response must be an ApiResponse, because its message is read through a cast. The single OK
     * button only dismisses, and the second button gets empty text and no listener.
     */
    fun showApiError(response: Any) {
        DialogHelper.showDialog(
            (activity as BaseActivity?)!!,
            getString(R.string.error),
            (response as ApiResponse).message,
            false,
            getString(R.string.ok),
            CancelClickListener2,
            "",
            null
        )
    }

    /**
     * A 304 means the data matches the sent ETag, so the cached copy is current, and offline the
     * cache is the only source. Both show the cached categories, or nothing if the cache is blank.
     * Any other failure opens a dialog whose retry button fetches again and whose close button
     * dismisses.
     */
    fun handleError(e: Throwable) {
        val alternateResponse =
            BaseActivity.mDataBaseHandler.getCachedResponse((context as BaseActivity).mHashIdentifier)
        // Offline or not modified: fall back to the cached response
        if (!NetworkUtils.isNetworkAvailable(context!!)
            || (e is HttpException && e.code() == 304)
        ) {
            if (!alternateResponse.isBlank())
                showCategories(BaseActivity.mGson.fromJson(alternateResponse, CategoriesResponse::class.java))
        } else {
            DialogHelper.showDialog(
                context as BaseActivity?,
                getString(R.string.oops),
                NetworkUtils.getErrorMessage(context!!, e),
                false,
                getString(R.string.try_again),
                RetryClickListener4(this),
                getString(R.string.close),
                DismissClickListener6
            )
        }
    }

    /**
     * Runs before onActivityCreated, so the binding exists by the time that method and the
     * listeners use it. The product name fills title and the product id fills name, and a missing
     * argument becomes "".
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.setOnShowListener(BottomSheetShowListener)
        contentBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_request_quote_add_product_bottom_sheet,
            container, false
        )
        // The presenter gets this sheet, and the permission and activity-result callbacks below
        // call back into it.
        contentBinding.formHandler = ProductImagePresenter(this)
        val defaultValues = RequestDetails()
        val productName = arguments?.getString("productName") ?: ""
        defaultValues.title = productName
        val productId = arguments?.getString("productId") ?: ""
        defaultValues.name = productId
        contentBinding.formData = defaultValues

        return contentBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // granted stays true only if no result is denied, so an empty grantResults array also
        // counts as granted.
        var granted = true
        for (result: Int in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false
            }
        }
        // Only request code 1004 with every permission granted leads to the presenter's follow-up
        // call.
        if (granted && 1004 == requestCode) {
            contentBinding.formHandler!!.requestStoragePermissions()
        }
    }

    /**
     * Any result other than RESULT_OK is ignored. A chooser result starts the crop screen with
     * guidelines on, and the crop result's uri then goes to the presenter for upload, so picking
     * takes these two steps in order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE -> {
                    startActivityForResult(
                        CropImage.activity(CropImage.getPickImageResultUri(context!!, data))
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .getIntent(context!!),
                        CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
                    )
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    contentBinding.formHandler!!.uploadProductImage(
                        CropImage.getActivityResult(data)
                            .uri
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // contentBinding is still set here, since onCreateView assigned it before the listener was
        // added.
        if (layoutListenerAdded)
            contentBinding.quoteAddProductBottomSheet.viewTreeObserver.removeGlobalOnLayoutListener(keyboardLayoutListener)
    }

    /**
     * Writing the params back through the setter makes the view lay out again, while changing
     * height alone would not.
     */
    fun setKeyboardHeight(heightDiff: Int) {
        with(contentBinding.keyboardHeightLayout.layoutParams) {
            height = heightDiff
            contentBinding.keyboardHeightLayout.layoutParams = this
        }
    }

    /**
     * Height 0 hides the spacer when KeyboardHeightListener2 finds no open keyboard.
     */
    fun collapseKeyboardSpace() {
        with(contentBinding.keyboardHeightLayout.layoutParams) {
            height = 0
            contentBinding.keyboardHeightLayout.layoutParams = this
        }
    }

    interface ProductAddListener {
        fun onProductAdded(item: RequestDetails)
    }

}
