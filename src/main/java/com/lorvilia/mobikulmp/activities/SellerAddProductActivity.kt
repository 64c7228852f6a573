/*
 * Runs the seller's add/edit product form. onCreate reads productId, titles the screen and calls
 * reload, which shows loading and fetches the form data for SellerAddProductCallback. setFormData
 * and initForm then fill the spinners, category chips, images, links and samples. callApi writes
 * the status and image roles into the product's JSON and saves it, and ProductSaveSubscriber
 * receives the result. Picked files go through onActivityResult and uploadFile, and selectedIndex
 * and fileType record which row and which kind of file an upload is for.
 */
package com.lorvilia.mobikulmp.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.ImageRole
import app.model.order.MediaEntry
import app.order.adapters.ProductImagesAdapter
import app.seller.fragment.ImageInfoFragment
import app.model.order.ProductFormData
import app.order.adapters.SellerProductLinkAdapter
import app.order.adapters.SellerProductSampleAdapter
import app.seller.listeners.AddProductFileSubscriber
import app.util.FilePickerHelper
import app.seller.listeners.CategorySelectListener
import app.seller.listeners.ProductAttributeSpinnerListener
import app.seller.listeners.ProductNameFocusListener
import app.seller.listeners.ProductOptionSpinnerListener
import app.seller.listeners.ProductTypeSpinnerListener
import app.seller.listeners.SellerAddProductCallback
import app.seller.listeners.SellerAddProductRetryListener
import app.seller.listeners.TaxSpinnerListener
import app.seller.ui.ProductFormHost
import app.seller.ui.SellerAddProductHolder
import app.shop.main.adapter.TagAdapter
import app.model.order.TreeNode
import app.seller.ui.ProductSaveSubscriber
import app.ui.binding2.ProductFormBinding
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's add/edit product form: type, attribute set, name, SKU, prices, stock, categories, special-price dates
 * and images, saved to the shop; opened with extra "productId" it edits that product.
 */
open class SellerAddProductActivity : BaseActivity(), ImageInfoFragment.Listener {

    lateinit var mContentViewBinding: ProductFormBinding
    /**
     * This stays null until a form answer is stored through setFormData. initForm,
     * createTypeAdapter and callApi use !! on it and throw if it is missing.
     */
    var productFormData: ProductFormData? = null
    /**
     * Null means a new product, and the requests then send an empty id.
     */
    var productId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_add_product)
        productId = intent.getStringExtra("productId")
        supportActionBar?.title = getString(if (productId == null) R.string.add_product else R.string.edit_product)
        // Images scroll sideways, while categories, links and samples are vertical lists.
        mContentViewBinding.productImageRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.categoryRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.linksRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.samplesRv.layoutManager = LinearLayoutManager(this)
        reload()
    }

    /** The form again, for the product being edited (after a save, the one saved). */
    fun reload() {
        mContentViewBinding.setLoading(true)
        loadForm()
    }

    fun loadForm() {
        PaymentRepository.getProductFormData(this, productId ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerAddProductCallback(this, this, false))
    }

    fun formData(): ProductFormData? = productFormData

    fun setFormData(data: ProductFormData) {
        productFormData = data
    }

    /** The product types the seller may add. */
    fun createTypeAdapter(): SpinnerAdapter = spinnerAdapter(productFormData!!.allowedTypes!!.map { it.label ?: "" })

    /**
     * Builds a spinner adapter over plain labels, using the platform's simple item and dropdown
     * layouts.
     */
    private fun spinnerAdapter(labels: List<String>) =
        ArrayAdapter(this, android.R.layout.simple_spinner_item, labels).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    /** Fills the choices and the product's values in, then follows the seller's choices. */
    fun initForm() {
        val data = productFormData!!
        val product = data.productData!!
        val binding = mContentViewBinding
        binding.attributeSetSp.adapter = spinnerAdapter(data.allowedAttributes.map { it.optionLabel ?: "" })
        // The tax and visibility lists start with an extra None or Please-select entry, so an
        // option's spinner position is its data index plus one.
        binding.taxClassSp.adapter = spinnerAdapter(listOf(getString(R.string.none)) + data.taxOptions.orEmpty().map { it.label ?: "" })
        binding.visibilitySp.adapter = spinnerAdapter(listOf(getString(R.string.please_select)) + data.visibilityOptions.orEmpty().map { it.label ?: "" })
        binding.stockAvailabilitySp.adapter = spinnerAdapter(data.inventoryAvailabilityOptions.map { it.label ?: "" })
        binding.featuredSpinner.adapter = spinnerAdapter(listOf(getString(R.string.no), getString(R.string.yes)))
        // Each spinner gets its selection first and its listener second, from the product's stored
        // value.
        select(binding.productTypeSp, data.allowedTypes!!.indexOfFirst { it.value == product.type }, ProductTypeSpinnerListener(this))
        select(binding.attributeSetSp, data.allowedAttributes.indexOfFirst { it.optionValue == product.attributeSetId }, CategorySelectListener(this))
        // indexOfFirst returns -1 when the product's tax class is not among the options, so adding
        // 1 lands on the leading None entry. For example, no match gives 0, and the second option
        // gives 2.
        select(binding.taxClassSp, data.taxOptions.orEmpty().indexOfFirst { it.value == product.taxClassId } + 1, ProductAttributeSpinnerListener(this))
        select(binding.visibilitySp, data.visibilityOptions.orEmpty().indexOfFirst { it.value == product.visibility } + 1, ProductOptionSpinnerListener(this))
        // An availability option counts as a match when its value is "1" and the product is in
        // stock, or its value is anything else and the product is not in stock.
        select(binding.stockAvailabilitySp, data.inventoryAvailabilityOptions.indexOfFirst { (it.value == "1") == product.inStock }, TaxSpinnerListener(this))
        binding.productSku.onFocusChangeListener = ProductNameFocusListener(this)
        // Status 2 checks the disabled button, and any other status checks enabled; callApi writes
        // the same two values back.
        binding.statusEnabled.isChecked = product.status != 2
        binding.statusDisabled.isChecked = product.status == 2
        binding.setQuantity(productId?.toIntOrNull() ?: 0)
        binding.setFormData(data)
        binding.executePendingBindings()
        showCategories()
        showImages()
        binding.linksRv.adapter = SellerProductLinkAdapter(this, product.linkData)
        binding.samplesRv.adapter = SellerProductSampleAdapter(this, product.sampleData)
    }

    private fun select(spinner: AdapterView<*>, position: Int, listener: AdapterView.OnItemSelectedListener) {
        // A negative position, meaning no match, selects the first entry.
        spinner.setSelection(maxOf(position, 0))
        spinner.onItemSelectedListener = listener
    }

    /** The chosen categories' chips, under the categories button, and the tree they were last chosen in. */
    var tagAdapter: TagAdapter? = null
    var categories = ArrayList<TreeNode>()

    /** Shows the product's categories as chips. */
    fun showCategories() {
        val data = productFormData ?: return
        // Nothing is shown when there is no product data or it has no category ids.
        val ids = data.productData?.categoryIds ?: return
        // Chips follow the order of the form's category list, not the order of the product's ids.
        // Ids that are not in that list get no chip.
        val chosen = data.categories.orEmpty().filter { ids.contains(it.value) }
        // Values and labels are passed as two parallel lists, so chip i pairs value i with label
        // i. Missing values or labels become empty strings.
        tagAdapter = TagAdapter(SellerAddProductHolder(this), ArrayList(chosen.map { it.value ?: "" }), ArrayList(chosen.map { it.label ?: "" }))
        mContentViewBinding.categoryRv.adapter = tagAdapter
    }

    /** The product's images (but those removed), the base one marked. */
    private fun showImages() {
        // The base image is the one whose id is named by the role with value "image". If no role
        // has that value, no image is marked as base.
        val baseImage = productFormData?.imageRole.orEmpty().firstOrNull { it.value == "image" }?.id
        // Entries with gridY equal to 1 are left out of the list.
        val images = productFormData?.productData?.mediaGallery.orEmpty().filter { it.gridY != 1 }
        // gridX carries the base mark: 1 for the base image and 0 for the rest. An entry without
        // an id is never marked as base.
        images.forEach { it.gridX = if (it.id != null && it.id == baseImage) 1 else 0 }
        // The adapter gets its own list, so adding or removing rows there leaves mediaGallery's
        // list unchanged. The entries themselves are shared objects.
        mContentViewBinding.productImageRv.adapter = ProductImagesAdapter(this, images.toMutableList())
    }

    /** The roles the seller gave the images in an image's information. */
    override fun onConfirm(items: ArrayList<ImageRole>, entry: MediaEntry?) {
        // The new roles replace the form's roles, and the images are redrawn so the base mark
        // follows them.
        productFormData?.imageRole = items
        supportActionBar?.title = getString(if (productId == null) R.string.add_product else R.string.edit_product)
        showImages()
    }

    /** Name, SKU and price are required; the first missing one is marked. */
    fun isFormValid(): Boolean {
        val binding = mContentViewBinding
        var valid = true
        // All three pairs are checked every time. Each empty visible field gets the error, and the
        // others have their error cleared.
        for ((layout, field) in listOf(binding.nameLayout to binding.productName, binding.skuLayout to binding.productSku,
                binding.priceLayout to binding.priceField)) {
            // A field whose layout is not VISIBLE never counts as missing; for example, a blank
            // price passes when priceLayout is hidden.
            val missing = field.text.isNullOrBlank() && layout.visibility == android.view.View.VISIBLE
            layout.error = if (missing) getString(StringResourceIds.this_is_a_required_field) else null
            if (missing) valid = false
        }
        return valid
    }

    /** Saves the product of the form. */
    fun callApi() {
        val product = productFormData!!.productData!!
        // The status is read from the radio buttons: 2 for disabled, 1 otherwise, the values
        // initForm reads back.
        product.status = if (mContentViewBinding.statusDisabled.isChecked) 2 else 1
        // Gson serializes the product, then each role-to-file pair from mapImageLabels is added as
        // a top-level property of that JSON.
        val json = Gson().toJsonTree(product).asJsonObject
        for ((role, file) in productFormData!!.mapImageLabels()) json.addProperty(role, file)
        PaymentRepository.saveProduct(this, productId ?: "", json.toString())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(ProductSaveSubscriber(ProductFormHost(this), this, false))
    }

    fun onErrorResponse(e: Throwable) {
        // Ends loading and shows the retry dialog through handleError.
        mContentViewBinding.setLoading(false)
        handleError(e)
    }

    fun handleError(e: Throwable) {
        mContentViewBinding.setLoading(false)
        // This dialog has no setCancelable(false), so it keeps the default and can be dismissed by
        // back or by an outside tap.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setPositiveButton(StringResourceIds.try_again, SellerAddProductRetryListener(this))
            .setNegativeButton(StringResourceIds.close, null)
            .show()
    }

    override fun onFailureResponse(response: Any) {
        mContentViewBinding.setLoading(false)
        // Loading is turned off before the base class handles the failure.
        super.onFailureResponse(response)
    }

    /** A picked image goes to the cropper; the cropped one is added to the product's images. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled pick or crop, are ignored.
        if (resultCode != Activity.RESULT_OK) return
        // && binds tighter than ||, so the fileType test applies only to the image chooser.
        // Anything from the file picker, and images picked for "links" or "link_samples", is
        // uploaded without cropping.
        if (requestCode == FilePickerHelper.PICK_FILE_REQUEST_CODE
                || requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && (fileType == "links" || fileType == "link_samples")) {
            uploadFile(data?.data)
        } else if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            // Any other picked image opens the cropper with guidelines on, and its result comes
            // back as a crop request.
            CropImage.activity(CropImage.getPickImageResultUri(this, data)).setGuidelines(CropImageView.Guidelines.ON).start(this)
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The cropped uri is kept for addImage, and fileType becomes "image" so the upload
            // counts as a product image.
            croppedImage = CropImage.getActivityResult(data).uri
            setType("image")
            uploadFile(croppedImage)
        }
    }

    /** The cropped image being uploaded, shown in its row until the form is loaded again. */
    private var croppedImage: android.net.Uri? = null

    /** The cropped image was uploaded (AddProductFileSubscriber): it is added to the product's images under the shop's file name. */
    fun addImage(file: app.model.order.Attachment) {
        val entry = MediaEntry()
        // The shop's file path serves as both file and id. url is the local cropped uri, so the
        // row can show the image before the form is reloaded.
        entry.file = file.filePath
        entry.url = croppedImage.toString()
        entry.id = entry.file
        productFormData?.productData?.mediaGallery?.add(entry)
        // position is set after the add, so it equals the gallery's new size; for example, a third
        // entry gets 3.
        entry.position = productFormData?.productData?.mediaGallery?.size ?: 0
        showImages()
    }

    /** The row of the links or samples list that a picked file is for, and which of its files: "links", "link_samples" or "samples" ("image" for a product image). */
    private var selectedIndex = 0
    /**
     * Null is sent as an empty file type by uploadFile.
     */
    private var fileType: String? = null

    fun setPosition(position: Int) {
        selectedIndex = position
    }

    fun setType(type: String?) {
        fileType = type
    }

    /**
     * Same as setPosition.
     */
    fun setFilePickerPosition(position: Int) = setPosition(position)

    /**
     * Same as setType.
     */
    fun setFilePickerType(type: String?) = setType(type)

    fun selectedIndex(): Int = selectedIndex

    fun fileType(): String? = fileType

    /** Says what runs (an upload) under the title; null when nothing does. */
    fun setMessage(message: String?) {
        // The message goes in the action bar's subtitle, and null clears it.
        supportActionBar?.subtitle = message
    }

    /** The storage and camera permissions were granted: the file chooser the seller asked for opens. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1004 continues, and only when the result is non-empty and every
        // permission was granted.
        if (requestCode != 1004 || grantResults.isEmpty() || grantResults.any { it != android.content.pm.PackageManager.PERMISSION_GRANTED }) return
        // "samples" opens the file picker, and every other type, links included, opens the image
        // chooser.
        if (fileType == "samples") FilePickerHelper.openFilePicker(this) else CropImage.startPickImageActivity(this)
    }

    /** Uploads the picked file; the answer is stored in the link or sample row it was picked for, or added to the images. */
    private fun uploadFile(uri: android.net.Uri?) {
        // The whole file is read into memory. A null uri or an unopenable stream returns here,
        // before loading or the message are shown.
        val file = uri?.let { contentResolver.openInputStream(it)?.use { input -> input.readBytes() } } ?: return
        mContentViewBinding.setLoading(true)
        setMessage(getString(R.string.uploading_file))
        // The upload name is the uri's last path segment, or "file" when it has none.
        PaymentRepository.uploadProductFile(this, fileType ?: "", uri.lastPathSegment ?: "file", file)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(AddProductFileSubscriber(this, this, false))
    }
}
