/*
 * Builds the product page from a CartItemDetails. onCreate wires the controls to
 * ProductDetailsPresenter, shows any cached response at once and then asks the server, sending the
 * cached ETag. setDetails binds the data and builds three kinds of option rows, kept in
 * optionViews, bundleRows and attributeRows; chooseOptions then restores the values of a cart line
 * being edited. Those three lists are what getChosenOptions and getMissingRequiredOption read back
 * into JSON. Configurable attributes are chosen step by step through showStep, and chosenProduct
 * intersects the product sets of the chosen values to find the variant whose price refreshPrice
 * shows. A file option uploads its file as soon as it is picked.
 */
package com.lorvilia.mobikul.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RelatedProductAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.checkout.DeviceUtils
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.adapters.ProductPageAdapter
import app.listeners.ClearDateClickListener
import app.listeners.ClearTimeClickListener
import app.listeners.DatePickerClickListener
import app.listeners.DateSetListener
import app.listeners.DateTimeFieldClickListener
import app.listeners.ProductDateSetListener
import app.listeners.ProductDetailsClickListener
import app.listeners.TimePickerClickListener
import app.listeners.ProductDetailsFloatingBuyRunnable
import app.listeners.ProductDetailsObserver
import app.listeners.ProductImageClickListener
import app.b2b.api.uploadQuoteFile2
import app.checkout.ToastHelper
import app.checkout.UrlOpener
import app.checkout.ValidationUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import app.listeners.ProductDetailsScrollListener
import app.listeners.ProductItemSelectedListener
import app.listeners.ProductQuantityRadioListener
import app.listeners.ProductQuantitySpinnerListener
import app.listeners.ProductRadioListener
import app.listeners.ProductSpinnerListener
import app.seller.ui.ProductDetailsNavigator
import app.ui.binding2.SellerInfoBinding2
import app.adapters.AttributeSwatchAdapter
import androidx.recyclerview.widget.RecyclerView
import app.product.config.ProductConfig
import app.product.config.ProductViewModel
import app.product.config.CartItemDetails
import app.product.config.ProductOption
import app.ui.actions.ProductDetailsPresenter
import app.ui.ReviewsFragment
import app.ui.actions.ProductTouchListener
import app.ui.binding.BundleOptionDropDownLayoutBinding
import app.ui.binding.ProductDetailsBinding
import app.ui.binding.QuantityBinding
import com.lorvilia.arcore.activities.ArActivity
import com.lorvilia.mobikul.helpers.DataBaseHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * The product page (extras productId, productName, productDominantColor): the product's details and
 * custom options, the quantity, add to cart, the wishlist heart and the "more" popup. It shows the
 * cached page at once and asks the server whether it changed.
 */
class ProductDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProductDetailsBinding
    lateinit var presenter: ProductDetailsPresenter
    /**
     * "" when the extra is missing. It is used for the request, the cache key and the reviews
     * sheet.
     */
    private var productId = ""
    /** Each custom option shown, with the view that holds its value. */
    private val optionViews = ArrayList<Pair<ProductOption, View>>()
    /** Each bundle option shown, with its row. */
    private val bundleRows = ArrayList<Pair<ProductOption, ViewDataBinding>>()
    /** Each configurable attribute's choices: its swatch list or drop-down. */
    private val attributeRows = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_product_details)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = intent.getStringExtra("productName")
        productId = intent.getStringExtra("productId") ?: ""
        presenter = ProductDetailsPresenter(this)
        // Taps, long presses and raw touches of both quantity buttons all go to the same
        // presenter, with true for increment and false for decrement.
        mContentViewBinding.incrementQty.setOnClickListener { presenter.onQuantityStep(true) }
        mContentViewBinding.decrementQty.setOnClickListener { presenter.onQuantityStep(false) }
        mContentViewBinding.incrementQty.setOnLongClickListener { presenter.onQuantityHold(true) }
        mContentViewBinding.decrementQty.setOnLongClickListener { presenter.onQuantityHold(false) }
        mContentViewBinding.incrementQty.setOnTouchListener(ProductTouchListener(presenter))
        mContentViewBinding.decrementQty.setOnTouchListener(ProductTouchListener(presenter))
        mContentViewBinding.staticAddToCartBtn.setOnClickListener { presenter.addToCart() }
        mContentViewBinding.floatingAddToCartBtn.setOnClickListener { presenter.addToCart() }
        // Buy now takes the same add-to-cart path with the flag true.
        findViewById<android.view.View>(com.lorvilia.mobikul.R.id.static_buy_now_btn)!!.setOnClickListener { presenter.addToCart(true) }
        mContentViewBinding.wishlistAnimationView.setOnClickListener { presenter.onWishlistClick() }
        mContentViewBinding.moreOptions.setOnClickListener { presenter.showPopup(it) }
        mContentViewBinding.reviewsLink.setOnClickListener { presenter.scrollToReviews() }
        findViewById<View>(com.lorvilia.mobikul.R.id.review_btn)!!.setOnClickListener {
            // The reviews sheet gets the id from the intent, not from the loaded details.
            ReviewsFragment.newInstance(productId).show(supportFragmentManager, ReviewsFragment::class.java.name)
        }
        mContentViewBinding.descriptionLink.setOnClickListener { presenter.scrollToDescription() }
        mContentViewBinding.moreInformationLink.setOnClickListener { presenter.scrollToMoreInformation() }
        mContentViewBinding.notifyPriceDrop.setOnClickListener { presenter.addPriceAlert() }
        mContentViewBinding.notifyInStock.setOnClickListener { presenter.addStockAlert() }
        mContentViewBinding.scrollView.setOnScrollChangeListener(ProductDetailsScrollListener(this, Rect()))
        // The cache key combines customer token, customer id and product id, so each customer's
        // cached page is separate. callApi also reads the ETag under this key, so it must be set
        // first.
        mHashIdentifier = DataBaseHandler.getProductViewKey(DeviceUtils.getCustomerToken(this), DeviceUtils.getCustomerId(this), productId)
        val cached = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // An empty string means nothing is cached; otherwise the cached page shows before the
        // server answers.
        if (cached.isNotEmpty()) {
            showDetails(this, mGson.fromJson(cached, CartItemDetails::class.java))
        }
        // The request is always made, cached page or not.
        callApi()
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        // The stored ETag lets the server report the page unchanged, which handleError turns into
        // keeping the cached page. itemId is "" unless a cart line is being edited.
        ApiClient.getProductPageData(this, mDataBaseHandler.getETag(mHashIdentifier), productId, intent.getStringExtra("itemId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(ProductDetailsObserver(this, this, false))
    }

    private fun setDetails(details: CartItemDetails) {
        supportActionBar?.title = details.name
        // Bound before the option rows are built, because chooseOptions, showStep and
        // chosenAttributes read configurableData from the binding.
        mContentViewBinding.setData(details)
        mContentViewBinding.viewPager.adapter = ProductPageAdapter(this, details.name, details.imageGallery)
        // Order matters. showCustomOptions empties customOptionsContainer, and
        // showConfigurableOptions appends its steps to that same container, so it has to come
        // after. chooseOptions comes last because it needs all three row lists filled.
        showCustomOptions(details.customOptions)
        showBundleOptions(details.bundleOptions)
        showConfigurableOptions(details.configurableData)
        chooseOptions(details.chosenOptions)
        val sellerBlock = findViewById<ViewGroup>(com.lorvilia.mobikul.R.id.seller_info)!!
        // Emptied first, so a second setDetails (the cached page, then the fresh one) does not add
        // a second seller block.
        sellerBlock.removeAllViews()
        // The comparison with true also covers a null sellerInfo.
        if (details.sellerInfo?.displaySellerInfo == true) {
            val seller = SellerInfoBinding2.inflate(layoutInflater, sellerBlock, true)
            seller.setUser(details.sellerInfo)
            seller.setSeller(ProductDetailsNavigator(this))
        }
        // Related and upsell products are built the same way, each as a horizontal row.
        for ((row, products) in listOf(mContentViewBinding.relatedProductsRv to details.relatedProductList,
                mContentViewBinding.upsellProductsRv to details.upsellProductList)) {
            row.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            row.adapter = RelatedProductAdapter(this, products)
        }
        val arEntry = findViewById<View>(com.lorvilia.mobikul.R.id.ar_layout)!!
        // The AR entry shows only when a model URL is present.
        arEntry.visibility = if (details.arModelUrl.isEmpty()) View.GONE else View.VISIBLE
        arEntry.setOnClickListener {
            startActivity(Intent(this, ArActivity::class.java).putExtra("arModelUrl", details.arModelUrl).putExtra("arTextureUrl", details.arTextureUrl))
        }
        // Applies the new data to the views now, rather than at the next frame.
        mContentViewBinding.executePendingBindings()
        // Posted to the root view's queue, so it runs after this method returns, with the bound
        // values already in place.
        mContentViewBinding.root.post(ProductDetailsFloatingBuyRunnable(this, Rect()))
    }

    /** One row per custom option: a text field, a drop-down, radio buttons or check boxes. */
    private fun showCustomOptions(options: List<ProductOption>) {
        val container = mContentViewBinding.customOptionsContainer
        container.removeAllViews()
        // Cleared with the container, so each row's index in optionViews matches the order in
        // which rows are added below.
        optionViews.clear()
        for (option in options) {
            val title = TextView(this)
            // Required options (required == 1) get " *" after the title.
            title.text = if (option.required == 1) option.title + " *" else option.title
            container.addView(title)
            val input: View = when (option.type) {
                "drop_down" -> Spinner(this).apply {
                    // The prompt takes position 0, so value i sits at position i + 1. Example:
                    // with three values the spinner has four rows, and picking row 2 means
                    // optionValues[1].
                    val titles = listOf(getString(StringResourceIds._please_select_)) + option.optionValues.map { it.title }
                    adapter = ArrayAdapter(this@ProductDetailsActivity, android.R.layout.simple_spinner_dropdown_item, titles)
                    onItemSelectedListener = ProductItemSelectedListener(this@ProductDetailsActivity)
                }
                "radio" -> RadioGroup(this).apply {
                    // Each button's tag is its value index, which chosenValue reads back as an
                    // Int. Generated ids let checkedRadioButtonId find the button.
                    option.optionValues.forEachIndexed { index, value ->
                        addView(RadioButton(this@ProductDetailsActivity).apply { id = View.generateViewId(); tag = index; text = value.title })
                    }
                    setOnCheckedChangeListener(ProductRadioListener(this@ProductDetailsActivity))
                }
                "checkbox" -> RadioGroup(this).apply {
                    // Check boxes are not RadioButtons, so the group does not make them exclusive.
                    // Because radio and checkbox options both use a RadioGroup, the code tells
                    // them apart by option.type.
                    option.optionValues.forEach { value ->
                        addView(CheckBox(this@ProductDetailsActivity).apply {
                            text = value.title
                            setOnClickListener(ProductDetailsClickListener(this@ProductDetailsActivity))
                        })
                    }
                }
                "date" -> LinearLayout(this).apply {
                    val calendar = Calendar.getInstance()
                    // Child 0 holds the picked date; the clear field added next is child 1, which
                    // chosenValue never reads for a plain date.
                    val date = pickerField(this, option.title)
                    // One Calendar is shared by the picker and its set listener.
                    date.setOnClickListener(DatePickerClickListener(this@ProductDetailsActivity, ProductDateSetListener(this@ProductDetailsActivity, calendar, date), calendar))
                    pickerField(this, getString(StringResourceIds.clear)).setOnClickListener(ClearDateClickListener(this@ProductDetailsActivity, date))
                }
                "time" -> LinearLayout(this).apply {
                    // As with date, child 0 holds the value and child 1 is the clear field.
                    val time = pickerField(this, option.title)
                    time.setOnClickListener(TimePickerClickListener(this@ProductDetailsActivity, time))
                    pickerField(this, getString(StringResourceIds.clear)).setOnClickListener(ClearTimeClickListener(this@ProductDetailsActivity, time))
                }
                "date_time" -> LinearLayout(this).apply {
                    val calendar = Calendar.getInstance()
                    // For date_time, child 0 is the date and child 1 the time; both are read as
                    // the value, and there are no clear fields.
                    val date = pickerField(this, getString(StringResourceIds.date_))
                    val time = pickerField(this, getString(StringResourceIds.time_))
                    // One set listener gets both fields, and the time field's listener gets the
                    // date field too.
                    val dateSetListener = DateSetListener(this@ProductDetailsActivity, calendar, date, time)
                    date.setOnClickListener(DatePickerClickListener(this@ProductDetailsActivity, dateSetListener, calendar))
                    time.setOnClickListener(DateTimeFieldClickListener(this@ProductDetailsActivity, time, date, dateSetListener, calendar))
                }
                // the file picked is uploaded at once; the row's tag keeps the stored file's reference
                "file" -> LinearLayout(this).apply {
                    // optionViews.size is the index this row will take at the add below, so the
                    // click listener can report which file option is being picked.
                    pickerField(this, getString(com.lorvilia.mobikul.R.string.select_file)).setOnClickListener(ProductImageClickListener(this@ProductDetailsActivity, optionViews.size))
                }
                else -> EditText(this).apply { hint = option.title }
            }
            container.addView(input)
            // Types not listed above get a plain EditText.
            optionViews.add(Pair(option, input))
        }
    }

    /**
     * One step per configurable attribute, after the custom options: its values as swatches (text, or a colour or
     * image), or as a drop-down when it has no swatches. The first step shows; each next one once the one before
     * is chosen (showStep).
     */
    private fun showConfigurableOptions(config: ProductConfig) {
        // No duplicate steps build up: the container was just emptied by showCustomOptions.
        attributeRows.clear()
        config.attributes.forEachIndexed { index, attribute ->
            val step = LinearLayout(this)
            step.orientation = LinearLayout.VERTICAL
            // Only the first step starts visible.
            step.visibility = if (index == 0) View.VISIBLE else View.GONE
            step.addView(TextView(this).apply { text = attribute.label + " *" })
            // An attribute with an empty swatchType is shown as a drop-down, with the prompt at
            // position 0.
            val row: View = if (attribute.swatchType.isEmpty()) Spinner(this).apply {
                adapter = ArrayAdapter(this@ProductDetailsActivity, android.R.layout.simple_spinner_dropdown_item,
                    listOf(config.chooseText.ifEmpty { getString(StringResourceIds._please_select_) }) + attribute.options.map { it.label })
                // The tag carries the attribute's index for the selection listener.
                tag = index
                onItemSelectedListener = ProductSpinnerListener(this@ProductDetailsActivity)
            } else RecyclerView(this).apply {
                layoutManager = LinearLayoutManager(this@ProductDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                val values = ArrayList(attribute.options.map { option ->
                    ProductViewModel().apply {
                        title = option.label
                        // "0": a text swatch showing its value; otherwise a colour or an image
                        subtitle = if (attribute.swatchType == "text") "0" else "1"
                        // A text swatch carries its label in imageUrl; colour and image swatches
                        // carry swatchValue.
                        imageUrl = if (attribute.swatchType == "text") option.label else option.swatchValue
                    }
                })
                // a swatch tap shows the next step, or on the last one finishes the selection
                adapter = AttributeSwatchAdapter(this@ProductDetailsActivity, index, index == config.attributes.size - 1, values)
            }
            step.addView(row)
            mContentViewBinding.customOptionsContainer.addView(step)
            // attributeRows is indexed like config.attributes; chosenAttributes and showStep rely
            // on that.
            attributeRows.add(row)
        }
    }

    /** A cart line's options being edited (extra "itemId"): the values chosen for it show chosen again. */
    private fun chooseOptions(chosen: JsonObject) {
        for ((option, view) in optionViews) {
            // Options with no saved value are skipped.
            val value = chosen.get(option.optionId) ?: continue
            // Check boxes are saved as an array of ids; other options as a single value. The value
            // index is looked up from the first id.
            val ids = if (value.isJsonArray) value.asJsonArray.map { it.asString } else listOf(value.asString)
            // An id that is not found gives -1, so a drop-down falls back to position 0, the
            // prompt.
            val index = option.optionValues.indexOfFirst { it.optionValueId.toString() == ids[0] }
            when (view) {
                is Spinner -> view.setSelection(index + 1, false)
                is EditText -> view.setText(value.asString)
                is RadioGroup -> if (option.type == "radio") (view.getChildAt(index) as RadioButton).isChecked = true
                    else option.optionValues.forEachIndexed { i, v -> (view.getChildAt(i) as CheckBox).isChecked = v.optionValueId.toString() in ids }
                is LinearLayout -> if (option.type == "file") view.tag = value.asString
                    else value.asString.split(" ", limit = if (option.type == "date_time") 2 else 1).forEachIndexed { i, text -> (view.getChildAt(i) as TextView).text = text }
            }
        }
        for ((option, row) in bundleRows) {
            // Only saved values that are JSON objects holding value and qty are restored.
            val value = chosen.get(option.optionId)?.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val index = option.optionValues.indexOfFirst { it.optionValueId.toString() == value.get("value").asString }
            // An optional bundle option has its "none" button first, which shifts the children by
            // one. Example: value index 2 is child 3. A drop-down shifts by one for its prompt.
            val qty = when (row) {
                is QuantityBinding -> row.qtyEt.also { (row.bundleOptionRg.getChildAt(index + if (option.required != 1) 1 else 0) as RadioButton).isChecked = true }
                is BundleOptionDropDownLayoutBinding -> row.qtyEt.also { row.dropdownBundleOptionSpinner.setSelection(index + 1, false) }
                else -> continue
            }
            qty.text = value.get("qty").asString
        }
        // When there is no super_attribute, the method stops here, before refreshPrice.
        val values = chosen.getAsJsonObject("super_attribute") ?: return
        mContentViewBinding.data?.configurableData?.attributes?.forEachIndexed { i, attribute ->
            val position = attribute.options.indexOfFirst { it.id == values.get(attribute.id)?.asString }
            // A saved id not among the attribute's options leaves that attribute unchosen and its
            // step unchanged.
            if (position < 0) return@forEachIndexed
            // A swatch's chosen state is kept as the isAvailable flag on its list item.
            when (val row = attributeRows[i]) {
                is Spinner -> row.setSelection(position + 1, false)
                is RecyclerView -> (row.adapter as AttributeSwatchAdapter).listData[position].isAvailable = true
            }
            // Shows the step of the restored attribute and filters its swatches against the
            // choices before it.
            showStep(i)
        }
        refreshPrice()
    }

    /** The value id chosen of each configurable attribute, by attribute id; an attribute not chosen is left out. */
    private fun chosenAttributes(): Map<String, String> {
        // A LinkedHashMap keeps the attributes in their order.
        val chosen = LinkedHashMap<String, String>()
        val attributes = mContentViewBinding.data?.configurableData?.attributes ?: return chosen
        // Position 0 of a drop-down is the prompt, which gives -1. A swatch row gives the index of
        // its first flagged item, or -1 when none is flagged.
        attributes.forEachIndexed { index, attribute ->
            val position = when (val row = attributeRows.getOrNull(index)) {
                is Spinner -> row.selectedItemPosition - 1
                is RecyclerView -> (row.adapter as AttributeSwatchAdapter).listData.indexOfFirst { it.isAvailable }
                else -> -1
            }
            if (position >= 0) chosen[attribute.id] = attribute.options[position].id
        }
        return chosen
    }

    /** The product that carries every value chosen, or null while there is none or not all are chosen. */
    private fun chosenProduct(): String? {
        val attributes = mContentViewBinding.data?.configurableData?.attributes ?: return null
        val chosen = chosenAttributes()
        // Every attribute must have a choice.
        if (attributes.isEmpty() || chosen.size < attributes.size) return null
        // Intersects the product sets of the chosen values. Example: {p1, p2} and {p2, p3} leave
        // {p2}, so p2 is returned; an empty intersection gives null.
        return attributes.map { a -> a.options.first { it.id == chosen[a.id] }.products.toSet() }
            .reduce { common, products -> common intersect products }.firstOrNull()
    }

    /**
     * Shows the step of the attribute at index; its swatches stay tappable only where a product carries them with
     * the values chosen before it (the others are marked).
     */
    fun showStep(index: Int) {
        val attributes = mContentViewBinding.data?.configurableData?.attributes ?: return
        val row = attributeRows.getOrNull(index) ?: return
        (row.parent as View).visibility = View.VISIBLE
        val chosen = chosenAttributes()
        // The product sets of the values chosen in the steps before this one.
        val before = attributes.take(index).filter { chosen.containsKey(it.id) }
            .map { a -> a.options.first { it.id == chosen[a.id] }.products.toSet() }
        // A drop-down step is made visible but not filtered.
        val adapter = (row as? RecyclerView)?.adapter as? AttributeSwatchAdapter ?: return
        // A value stays visible when one of its products is in every earlier set. Example: with
        // earlier set {p1, p2}, a value carrying {p2, p5} stays and one carrying {p3} is marked.
        // With no earlier choices, any value that has a product stays.
        adapter.listData.forEachIndexed { i, value ->
            value.visible = attributes[index].options[i].products.any { product -> before.all { product in it } }
        }
        adapter.notifyDataSetChanged()
    }

    /** A drop-down's choice: the step at index shows. */
    fun selectOption(index: Int) {
        showStep(index)
    }

    /** The last step was chosen: the price of the product chosen shows. */
    fun finishSelection() {
        refreshPrice()
    }

    /**
     * One row per bundle option: its choices as radio buttons (with "none" when it may be left out) or
     * as a drop-down, and the quantity
     * of the one chosen, which the ± buttons change when the choice lets the customer set it.
     */
    private fun showBundleOptions(options: List<ProductOption>) {
        val container = mContentViewBinding.bundleOptionsContainer
        container.removeAllViews()
        bundleRows.clear()
        // position is the option's index in the bundle list. It is passed to the row's listener,
        // and for drop-downs it is also stored as the spinner's tag.
        options.forEachIndexed { position, option ->
            val title = TextView(this)
            title.text = if (option.required == 1) option.title + " *" else option.title
            container.addView(title)
            if (option.type == "drop_down") {
                // Inflated straight into the container; the binding is kept so its views can be
                // read later.
                val row: BundleOptionDropDownLayoutBinding = DataBindingUtil.inflate(layoutInflater, LayoutIds.bundle_option_drop_down_layout, container, true)
                val titles = listOf(getString(StringResourceIds._please_select_)) + option.optionValues.map { it.title }
                // TaggedAdapter tags each shown row with its value index, which chosenBundleValue
                // reads from selectedView.
                row.dropdownBundleOptionSpinner.adapter = TaggedAdapter(titles)
                row.dropdownBundleOptionSpinner.tag = position
                row.dropdownBundleOptionSpinner.onItemSelectedListener = ProductQuantitySpinnerListener(this, row.qtyEt, row.incrementQtyIv, row.decrementQtyIv)
                stepQuantity(row.qtyEt, row.incrementQtyIv, row.decrementQtyIv)
                bundleRows.add(Pair(option, row))
                // Goes on to the next option; the radio layout below is only for options that are
                // not drop-downs.
                return@forEachIndexed
            }
            val row: QuantityBinding = DataBindingUtil.inflate(layoutInflater, LayoutIds.bundle_option_radio_layout, container, true)
            if (option.required != 1) {
                // The "none" choice comes first and its tag is "", which chosenBundleValue treats
                // as no choice.
                row.bundleOptionRg.addView(RadioButton(this).apply { id = View.generateViewId(); tag = ""; setText(StringResourceIds.none) })
            }
            option.optionValues.forEachIndexed { index, value ->
                row.bundleOptionRg.addView(RadioButton(this).apply { id = View.generateViewId(); tag = index; text = value.title })
            }
            row.bundleOptionRg.setOnCheckedChangeListener(ProductQuantityRadioListener(this, row.qtyEt, position, row.incrementQtyIv, row.decrementQtyIv))
            // The ± buttons start disabled; the listeners above receive them.
            stepQuantity(row.qtyEt, row.incrementQtyIv, row.decrementQtyIv)
            bundleRows.add(Pair(option, row))
        }
    }

    /** The ± buttons of a bundle option's quantity, off until a choice lets the customer set it. */
    private fun stepQuantity(qty: TextView, increment: View, decrement: View) {
        increment.isEnabled = false
        decrement.isEnabled = false
        // Text that is not a number counts as 0, so the result is 1.
        increment.setOnClickListener { qty.text = ((qty.text.toString().toIntOrNull() ?: 0) + 1).toString() }
        // The quantity never goes below 1. Example: "3" becomes "2", and "1" stays "1".
        decrement.setOnClickListener { qty.text = maxOf(1, (qty.text.toString().toIntOrNull() ?: 1) - 1).toString() }
    }

    /** A drop-down whose rows carry the index of their value as tag ("" for the prompt). */
    private inner class TaggedAdapter(titles: List<String>) :
        ArrayAdapter<String>(this@ProductDetailsActivity, android.R.layout.simple_spinner_dropdown_item, titles) {
        /**
         * Position 0, the prompt, gets "" and position n gets n − 1. Both methods tag, because the
         * closed spinner's selectedView comes from getView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getView(position, convertView, parent).also { it.tag = if (position == 0) "" else (position - 1).toString() }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getDropDownView(position, convertView, parent).also { it.tag = if (position == 0) "" else (position - 1).toString() }
    }

    /** The value chosen of a bundle option and its quantity, or null when none is chosen. */
    private fun chosenBundleValue(option: ProductOption, row: ViewDataBinding): JSONObject? {
        // Radio tags are Int indexes or "", and drop-down tags are strings; both are turned into
        // strings here.
        val (tag, qty) = when (row) {
            is QuantityBinding -> Pair(row.bundleOptionRg.findViewById<RadioButton>(row.bundleOptionRg.checkedRadioButtonId)?.tag?.toString(), row.qtyEt)
            is BundleOptionDropDownLayoutBinding -> Pair(row.dropdownBundleOptionSpinner.selectedView?.tag?.toString(), row.qtyEt)
            else -> return null
        }
        // No choice and the "none" button both give null.
        if (tag.isNullOrEmpty()) return null
        // The quantity is sent exactly as typed.
        return JSONObject().put("value", option.optionValues[tag.toInt()].optionValueId.toString()).put("qty", qty.text.toString())
    }

    /** A tappable field of a date or time row: its hint, then the value picked. */
    private fun pickerField(row: LinearLayout, hint: String): AppCompatTextView {
        val field = AppCompatTextView(this)
        field.hint = hint
        // Padding in raw pixels.
        field.setPadding(0, 16, 32, 16)
        row.addView(field)
        return field
    }

    /** The chosen value of an option: a value id, the text typed, or for check boxes the list of value ids; null when none. */
    private fun chosenValue(option: ProductOption, view: View): Any? = when (view) {
        is Spinner -> if (view.selectedItemPosition > 0) option.optionValues[view.selectedItemPosition - 1].optionValueId.toString() else null
        is EditText -> view.text.toString().trim().ifEmpty { null }
        is RadioGroup -> if (option.type == "radio") {
            // Reads the Int index the radio button was tagged with when built.
            view.findViewById<RadioButton>(view.checkedRadioButtonId)?.let { option.optionValues[it.tag as Int].optionValueId.toString() }
        } else {
            val ids = JSONArray()
            for (i in 0 until view.childCount) {
                // Check box i matches optionValues[i], because they were added in that order.
                if ((view.getChildAt(i) as CheckBox).isChecked) ids.put(option.optionValues[i].optionValueId.toString())
            }
            if (ids.length() > 0) ids else null
        }
        is LinearLayout -> if (option.type == "file") view.tag else {
            // a date or a time, or for date_time both
            val fields = if (option.type == "date_time") 2 else 1
            // Every field must be filled. A date_time with only the date picked gives null.
            val texts = (0 until fields).map { (view.getChildAt(it) as TextView).text.toString() }
            if (texts.all { it.isNotEmpty() }) texts.joinToString(" ") else null
        }
        else -> null
    }

    /** The first required option with no value chosen, or null. */
    fun getMissingRequiredOption(): ProductOption? =
        optionViews.firstOrNull { it.first.required == 1 && chosenValue(it.first, it.second) == null }?.first
            ?: bundleRows.firstOrNull { it.first.required == 1 && chosenBundleValue(it.first, it.second) == null }?.first
            ?: mContentViewBinding.data?.configurableData?.attributes?.firstOrNull { !chosenAttributes().containsKey(it.id) }
                ?.let { attribute -> ProductOption().apply { title = attribute.label } }

    /** The values chosen, by option id. */
    fun getChosenOptions(): JSONObject {
        val options = JSONObject()
        for ((option, view) in optionViews) {
            // Options with no value are left out.
            chosenValue(option, view)?.let { options.put(option.optionId, it) }
        }
        for ((option, row) in bundleRows) {
            chosenBundleValue(option, row)?.let { options.put(option.optionId, it) }
        }
        // Added whenever configurable steps exist, as an empty object if nothing is chosen yet.
        if (attributeRows.isNotEmpty()) options.put("super_attribute", JSONObject(chosenAttributes()))
        return options
    }

    fun onOptionChanged() {
        refreshPrice()
    }

    /** Shows the price again once an option changed. */
    fun refreshPrice() {
        val data = mContentViewBinding.data
        val product = chosenProduct()
        // Takes the price of the variant from chosenProduct; when no price entry matches,
        // formattedPrice keeps its value.
        data?.configurableData?.optionPrices?.firstOrNull { it.product == product }?.let { data.formattedPrice = it.formattedPrice }
        // formattedPrice was changed on the bound object itself, so every binding expression is
        // refreshed.
        mContentViewBinding.invalidateAll()
    }

    /** The file option a file is being picked for. */
    private var selectedOptionPosition = -1

    /**
     * The index is into optionViews; onActivityResult uses it to find the file row.
     */
    fun setSelectedOptionPosition(position: Int) {
        selectedOptionPosition = position
    }

    /** Opens a file picker; the file picked comes back under request code 1007. */
    fun pickFile() {
        try {
            // A chooser over GET_CONTENT for any type, returning under code 1007.
            startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), getString(com.lorvilia.mobikul.R.string.select_file)), 1007)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no app can handle the intent.
            ToastHelper.showToast(this, getString(com.lorvilia.mobikul.R.string.file_manager_error))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1003 with every permission granted opens the picker. An empty result,
        // as from a cancelled request, does nothing.
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) pickFile()
    }

    /** A file picked for a file option is uploaded; its stored reference becomes the option's value and its name shows. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        val row = optionViews.getOrNull(selectedOptionPosition)?.second as? LinearLayout
        // Does nothing unless code 1007 came back OK, with a URI and a file row at the stored
        // index.
        if (requestCode != 1007 || resultCode != RESULT_OK || uri == null || row == null) return
        val file = File(UrlOpener.getFilePath(this, uri))
        // The file is sent as the form part named "files".
        val part = MultipartBody.Part.createFormData("files", file.name,
            RequestBody.create(MediaType.parse(UrlOpener.getMimeType(this, uri, file)), file))
        mContentViewBinding.setLoading(true)
        // Screen width and density are sent as two text parts next to the file.
        uploadQuoteFile2(this, part, RequestBody.create(MediaType.parse("text/plain"), ValidationUtils.getScreenWidth().toString()),
            RequestBody.create(MediaType.parse("text/plain"), resources.displayMetrics.density.toString()))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ response ->
                mContentViewBinding.setLoading(false)
                if (response.success) {
                    // The stored reference becomes the row's tag, which chosenValue returns as the
                    // option's value; child 0 shows the file name.
                    row.tag = response.imageData.file
                    (row.getChildAt(0) as TextView).text = response.imageData.name
                } else ToastHelper.showToast(this, response.message)
            }, { error ->
                mContentViewBinding.setLoading(false)
                // On a failed upload the option keeps its earlier value.
                ToastHelper.showToast(this, NetworkUtils.getErrorMessage(this, error))
            })
    }

    /** A failed answer or request: its message, with a retry, and a close that leaves a page already shown. */
    private fun showRetryDialog(message: String) {
        // Unlike the other error dialogs here, this one stays cancelable. Try again and Close
        // reach the listener as codes 0 and 1.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(message)
            .setPositiveButton(StringResourceIds.try_again, unnamed.ProductDetailsClickListener(0, this))
            .setNegativeButton(StringResourceIds.close, unnamed.ProductDetailsClickListener(1, this))
            .show()
    }

    companion object {
        @JvmStatic
        fun retry(activity: ProductDetailsActivity) {
            activity.callApi()
        }

        @JvmStatic
        fun showDetails(activity: ProductDetailsActivity, details: CartItemDetails) {
            // Used both for the cached page in onCreate and for the server's answer.
            activity.setDetails(details)
        }

        @JvmStatic
        fun showFailure(activity: ProductDetailsActivity, details: CartItemDetails) {
            // Shows the message carried by the failed answer.
            activity.showRetryDialog(details.message)
        }

        /** Unchanged (304) or offline, the cached page stays; any other failure offers a retry. */
        @JvmStatic
        fun handleError(activity: ProductDetailsActivity, error: Throwable) {
            // A non-empty result means the cached page still holds, which per the doc comment
            // above covers an unchanged (304) answer and being offline.
            val cached = activity.getCachedResponseFor(error)
            if (cached.isNotEmpty()) {
                // The cached page is bound only when nothing is shown yet, so a page shown from
                // cache in onCreate is not rebuilt and its choices are not lost.
                if (activity.mContentViewBinding.data == null) {
                    showDetails(activity, mGson.fromJson(cached, CartItemDetails::class.java))
                }
            } else {
                // Any other failure shows the retry dialog, even over a page already shown.
                activity.showRetryDialog(NetworkUtils.getErrorMessage(activity, error))
            }
        }
    }
}
