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
import app.model.order.MediaEntry
import app.model.order.ProductFormData
import app.seller.listeners.CategorySelectListener
import app.seller.listeners.ProductAttributeSpinnerListener
import app.seller.listeners.ProductNameFocusListener
import app.seller.listeners.ProductOptionSpinnerListener
import app.seller.listeners.ProductTypeSpinnerListener
import app.seller.listeners.SellerAddProductCallback
import app.seller.listeners.SellerAddProductRetryListener
import app.seller.listeners.TaxSpinnerListener
import app.seller.ui.ProductFormHost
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
open class SellerAddProductActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProductFormBinding
    var productFormData: ProductFormData? = null
    var productId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_add_product)
        productId = intent.getStringExtra("productId")
        supportActionBar?.title = getString(if (productId == null) R.string.add_product else R.string.edit_product)
        mContentViewBinding.productImageRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.categoryRv.layoutManager = LinearLayoutManager(this)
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

    private fun spinnerAdapter(labels: List<String>) =
        ArrayAdapter(this, android.R.layout.simple_spinner_item, labels).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    /** Fills the choices and the product's values in, then follows the seller's choices. */
    fun initForm() {
        val data = productFormData!!
        val product = data.productData!!
        val binding = mContentViewBinding
        binding.attributeSetSp.adapter = spinnerAdapter(data.allowedAttributes.map { it.optionLabel ?: "" })
        binding.taxClassSp.adapter = spinnerAdapter(listOf(getString(R.string.none)) + data.taxOptions.orEmpty().map { it.label ?: "" })
        binding.visibilitySp.adapter = spinnerAdapter(listOf(getString(R.string.please_select)) + data.visibilityOptions.orEmpty().map { it.label ?: "" })
        binding.stockAvailabilitySp.adapter = spinnerAdapter(data.inventoryAvailabilityOptions.map { it.label ?: "" })
        binding.featuredSpinner.adapter = spinnerAdapter(listOf(getString(R.string.no), getString(R.string.yes)))
        select(binding.productTypeSp, data.allowedTypes!!.indexOfFirst { it.value == product.type }, ProductTypeSpinnerListener(this))
        select(binding.attributeSetSp, data.allowedAttributes.indexOfFirst { it.optionValue == product.attributeSetId }, CategorySelectListener(this))
        select(binding.taxClassSp, data.taxOptions.orEmpty().indexOfFirst { it.value == product.taxClassId } + 1, ProductAttributeSpinnerListener(this))
        select(binding.visibilitySp, data.visibilityOptions.orEmpty().indexOfFirst { it.value == product.visibility } + 1, ProductOptionSpinnerListener(this))
        select(binding.stockAvailabilitySp, data.inventoryAvailabilityOptions.indexOfFirst { (it.value == "1") == product.inStock }, TaxSpinnerListener(this))
        binding.productSku.onFocusChangeListener = ProductNameFocusListener(this)
        binding.statusEnabled.isChecked = product.status != 2
        binding.statusDisabled.isChecked = product.status == 2
        binding.setQuantity(productId?.toIntOrNull() ?: 0)
        binding.setFormData(data)
        binding.executePendingBindings()
        showCategories()
        showImages()
    }

    private fun select(spinner: AdapterView<*>, position: Int, listener: AdapterView.OnItemSelectedListener) {
        spinner.setSelection(maxOf(position, 0))
        spinner.onItemSelectedListener = listener
    }

    /** The names of the product's categories, under the categories button. */
    fun showCategories() {
        val data = productFormData ?: return
        val ids = data.productData?.categoryIds ?: return
        mContentViewBinding.categoryRv.adapter = LabelAdapter(data.categories.orEmpty().filter { ids.contains(it.value) }.map { it.label ?: "" })
    }

    /** The files of the product's images. */
    private fun showImages() {
        mContentViewBinding.productImageRv.adapter = LabelAdapter(productFormData?.productData?.mediaGallery.orEmpty().map { it.file ?: "" })
    }

    /** Name, SKU and price are required; the first missing one is marked. */
    fun isFormValid(): Boolean {
        val binding = mContentViewBinding
        var valid = true
        for ((layout, field) in listOf(binding.nameLayout to binding.productName, binding.skuLayout to binding.productSku,
                binding.priceLayout to binding.priceField)) {
            val missing = field.text.isNullOrBlank() && layout.visibility == android.view.View.VISIBLE
            layout.error = if (missing) getString(StringResourceIds.this_is_a_required_field) else null
            if (missing) valid = false
        }
        return valid
    }

    /** Saves the product of the form. */
    fun callApi() {
        val product = productFormData!!.productData!!
        product.status = if (mContentViewBinding.statusDisabled.isChecked) 2 else 1
        PaymentRepository.saveProduct(this, productId ?: "", Gson().toJson(product))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(ProductSaveSubscriber(ProductFormHost(this), this, false))
    }

    fun onErrorResponse(e: Throwable) {
        mContentViewBinding.setLoading(false)
        handleError(e)
    }

    fun handleError(e: Throwable) {
        mContentViewBinding.setLoading(false)
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setPositiveButton(StringResourceIds.try_again, SellerAddProductRetryListener(this))
            .setNegativeButton(StringResourceIds.close, null)
            .show()
    }

    override fun onFailureResponse(response: Any) {
        mContentViewBinding.setLoading(false)
        super.onFailureResponse(response)
    }

    /** A picked image goes to the cropper; the cropped one is added to the product's images. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            CropImage.activity(CropImage.getPickImageResultUri(this, data)).setGuidelines(CropImageView.Guidelines.ON).start(this)
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val entry = MediaEntry()
            entry.file = CropImage.getActivityResult(data).uri.toString()
            productFormData?.productData?.mediaGallery?.add(entry)
            showImages()
        }
    }

    /** Rows of plain text (the chosen categories, the images' files). */
    class LabelAdapter(private val labels: List<String>) : androidx.recyclerview.widget.RecyclerView.Adapter<LabelAdapter.Holder>() {
        class Holder(val view: android.widget.TextView) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = Holder(android.widget.TextView(parent.context))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.view.text = labels[position]
        }

        override fun getItemCount() = labels.size
    }
}
