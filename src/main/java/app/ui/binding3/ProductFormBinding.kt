package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import app.adapters2.AddProductCategoryAdapter
import app.binding.StringResourceIds
import app.binding.ViewIds
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import app.checkout.Tints
import app.ui.generated.callback.ClickListener
import app.model2.Category
import app.model2.RequestDetails
import app.quote.ui.ProductImagePresenter
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Binding for the product form. The secondary constructor fills a 20-slot view array, and the
 * primary constructor hands those slots to FormBinding2 by index. Dirty bits record what changed:
 * bit 1 is the whole formData, bit 2 is editable, bit 4 is formHandler, bit 8 is formData field 4,
 * and bit 16 is the full rebind. executeBindings reads these bits and pushes only the affected
 * values into the views.
 */
class ProductFormBinding private constructor(
    component: DataBindingComponent?,
    view: View?,
    os: Array<Any?>,
) : FormBinding2(
    component,
    view,
    1,
    os[9] as Button?,
    os[12] as RecyclerView?,
    os[11] as LinearLayoutCompat?,
    os[7] as TextInputEditText?,
    os[16] as TextInputLayout?,
    os[19] as View?,
    os[5] as TextInputEditText?,
    os[14] as TextInputLayout?,
    os[4] as TextInputEditText?,
    os[13] as TextInputLayout?,
    os[6] as TextInputEditText?,
    os[15] as TextInputLayout?,
    os[0] as RelativeLayout?,
    os[8] as AppCompatSpinner?,
    os[17] as AppCompatTextView?,
    os[18] as RecyclerView?,
), ClickListener.ClickHandler {
    /**
     * These five inverse listeners are attached as text watchers or as the spinner's item-selected
     * listener during the full rebind (bit 16). For example, mCallback1 goes on nameInput and
     * mCallback2 goes on emailInput.
     */
    val mCallback1: InverseBindingListener = ContactEmailListener(this)
    val mCallback2: InverseBindingListener = ContactPhoneListener(this)
    val mCallback3: InverseBindingListener = PhoneInputAttrChanged(this)
    val mCallback4: InverseBindingListener = NotesInputAttrChanged(this)
    val mCallback5: InverseBindingListener = CountrySpinnerAttrChanged(this)
    /**
     * Starts with every bit set, but init ends with invalidateAll, which replaces this with 16
     * before any binding runs.
     */
    var mDirtyFlags: Long = -1

    /** The add-image button. */
    val mboundView1: View get() = submitButton
    val mCloseButton: AppCompatImageView
    val mProgressBar: ProgressBar
    val mHelpButton: AppCompatImageView
    val mCategoriesLabel: AppCompatTextView
    val mHelpClickListener: View.OnClickListener?
    val mCategoriesClickListener: View.OnClickListener?
    val mCloseClickListener: View.OnClickListener?

    init {
        // Clears each captured view's tag once mapBindings has found it, so the layout's binding
        // tags are not left on the views.
        this.mboundView1.setTag(null)
        this.nameInput.setTag(null)
        mCloseButton = os[1] as AppCompatImageView
        mCloseButton.setTag(null)
        mProgressBar = os[10] as ProgressBar
        mProgressBar.setTag(null)
        mHelpButton = os[2] as AppCompatImageView
        mHelpButton.setTag(null)
        mCategoriesLabel = os[3] as AppCompatTextView
        mCategoriesLabel.setTag(null)
        this.emailInput.setTag(null)
        this.phoneInput.setTag(null)
        this.notesInput.setTag(null)
        this.rootLayout.setTag(null)
        this.countrySpinner.setTag(null)
        setRootTag(view)
        // The second argument is the id that onClick switches on: help is 2, categories is 3 and
        // close is 1.
        mHelpClickListener = ClickListener(this, 2)
        mCategoriesClickListener = ClickListener(this, 3)
        mCloseClickListener = ClickListener(this, 1)
        // Sets the dirty flags to 16 and requests a rebind, so the first executeBindings installs
        // listeners, watchers, tint and label text.
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree into a 20-element array. Slots 11 to 19 come from the
     * sViewsWithIds table, and the primary constructor casts each slot to its view type.
     */
    constructor(component: DataBindingComponent?, view: View?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            20,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Registers the model as observable local field 0, so its property changes come back through
     * onFieldChange. It also sets bit 1, which refreshes every text field and the spinner on the
     * next rebind.
     */
    override fun setFormData(FormData: RequestDetails?) {
        updateRegistration(0, FormData)
        this.mFormData = FormData
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Sets bit 2, which only recomputes the progress bar's visibility.
     */
    override fun setEditable(editable: Boolean?) {
        this.editable = editable
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * No variable id is accepted here; values arrive only through the typed setters.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Any set bit, including the initial full-rebind bit 16, counts as a pending binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        this.requestRebind()
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so changes made while binding
     * start a new pass instead of being lost. Values are read first, then views are updated by
     * mask. Mask 16 covers one-time setup, 17 covers all model fields, 18 covers editable and 25
     * covers the title.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val editable = this.editable
        var flData: RequestDetails? = this.formData
        val fh: ProductImagePresenter? = this.formHandler
        var notes: String? = null
        var statusInt = 0
        var FormDataDescription: String? = null
        var FormdataStatus: String? = null
        var formdataName: String? = null
        // Mask 18 is bit 2 or bit 16, so visibility is recomputed both on a full rebind and when
        // editable changes.
        val progressBarProgressAndroidVisibility = (dirtyFlags and 18L) != 0L
        var progressBarProgressAndroidVisibility1 = 0
        if (progressBarProgressAndroidVisibility) {
            // safeUnbox turns a null editable into false, so a missing value hides the progress
            // bar.
            val valy = ViewDataBinding.safeUnbox(editable)
            if (progressBarProgressAndroidVisibility) {
                // Adds bit 64 for true or bit 32 for false. Those bits are not read again in this
                // method. For example, editable = true gives flags 18 | 64 = 82 and sets
                // visibility to VISIBLE.
                if (valy) {
                    dirtyFlags = dirtyFlags or 64L
                } else {
                    dirtyFlags = dirtyFlags or 32L
                }
            }
            progressBarProgressAndroidVisibility1 =
                if (valy) View.VISIBLE else View.GONE
        }


        // Mask 25 includes bit 8, so a title-only change (fieldId 4) re-reads just the title. The
        // other four fields are read only under mask 17.
        if ((dirtyFlags and 25L) != 0L) {

            if ((dirtyFlags and 17L) != 0L) {
                // A null model leaves every value at null or 0. The texts are then cleared and the
                // spinner is set to position 0.
                if (flData != null) {
                    // read formData.status
                    FormdataStatus = flData.status
                    // read formData.notes
                    notes = flData.notes
                    // read formData.description
                    FormDataDescription = flData.description
                    // read formData.supplierCountryPosition
                    statusInt = flData.supplierCountryPosition

                }
            }
            if (flData != null) {
                // read formData.title
                formdataName = flData.title
            }
        }

        // Bit 16 is set only by invalidateAll, so this block normally runs once, after
        // construction.
        if ((dirtyFlags and 16L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCategoriesClickListener)
            // mCallback1 is attached to nameInput here, and mCallback2 to mCallback4 go on the
            // email, phone and notes inputs below.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.mCallback1)
            this.mCloseButton.setOnClickListener(this.mCloseClickListener)
            this.mHelpButton.setOnClickListener(this.mHelpClickListener)
            val sdNameRes: Int = StringResourceIds.categories
            Tints.BindingAdapters.setText(
                mCategoriesLabel,
                mCategoriesLabel.resources.getString(sdNameRes)
            )
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mCallback2)
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mCallback3)
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, this.mCallback4)
            Tints.BindingAdapters.setTint(
                this.rootLayout,
                ValidationUtils.TINT_COLOR
            )
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, null, null, this.mCallback5)
        }

        // Writes the model into the views: notes goes to nameInput, description to emailInput,
        // status to notesInput, and supplierCountryPosition to the spinner selection.
        if ((dirtyFlags and 17L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, notes)
            TextViewBindingAdapter.setText(this.emailInput, FormDataDescription)
            TextViewBindingAdapter.setText(this.notesInput, FormdataStatus)
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.countrySpinner, statusInt)
        }
        if ((dirtyFlags and 18L) != 0L) {
            this.mProgressBar.visibility = progressBarProgressAndroidVisibility1
        }

        // Title goes into phoneInput, the only view refreshed by a fieldId 4 change.
        if ((dirtyFlags and 25L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, formdataName)
        }
    }

    /**
     * Sets bit 4, but no binding mask in executeBindings reads bit 4. The handler is used only
     * when onClick fires.
     */
    override fun setFormHandler(FormHandler: ProductImagePresenter?) {
        this.formHandler = FormHandler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(1)
        super.requestRebind()
    }


    /**
     * Only local field 0, the registered model, is observed; any other field reports no change.
     */
    public override fun onFieldChange(localField: Int, obj: Any?, fieldId: Int): Boolean {
        when (localField) {
            0 -> return onChangeData(obj as RequestDetails?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 means the whole object changed and sets bit 1, which refreshes all fields. Field
     * id 4 sets bit 8, which refreshes only the title. Returning true tells the binding to
     * schedule a rebind.
     */
    fun onChangeData(FormData: RequestDetails?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        }
        if (fieldId == 4) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            return true
        }

        return false
    }

    // Implements ClickHandler.Listener#onClick(Int, View) callback
    override fun onClick(viewNodeResId: Int, view: View) {
        // Each branch does nothing when formHandler is null.
        val handler: ProductImagePresenter?
        when (viewNodeResId) {
            // Id 2 comes from the help button. It checks four required model fields against the
            // fragment's TextInputLayouts, then checks the category selection. formData must be
            // set before this click, because the !! throws on null.
            2 -> {
                handler = this.formHandler
                if (handler != null) {
                    val formData = this.formData!!
                    val context = handler.fragment
                    // All four checks run even after one fails, so every empty field shows its
                    // error. Scroll and focus end on the last failed field. For example, if title
                    // and description are both blank, both show errors and focus lands on
                    // productDescriptionTil.
                    var startChoosingImage = true
                    // trim() makes a value of only spaces count as empty. The title is checked
                    // against productNameTil.
                    if (formData.title.trim().isEmpty()) {
                        startChoosingImage = false
                        val ttil =
                            context.mContentViewBinding!!.productNameTil
                        ttil.isErrorEnabled = true
                        ttil.error = context.getString(StringResourceIds.product_name) + " " +
                            context.getString(StringResourceIds.is_required)
                        ValidationUtils.KeyboardHelper.scrollTo(
                            context.context!!,
                            context.mContentViewBinding!!.productNameTil
                        )
                        context.mContentViewBinding!!.productNameTil.requestFocus()
                    } else {
                        // A filled field clears any error left from an earlier attempt.
                        context.mContentViewBinding!!.productNameTil.isErrorEnabled = false
                        context.mContentViewBinding!!.productNameTil.error = null
                    }
                    // Notes are checked against expectedPricePerQuantityTil.
                    if (formData.notes.trim().isEmpty()) {
                        startChoosingImage = false
                        val ttil =
                            context.mContentViewBinding!!.expectedPricePerQuantityTil
                        ttil.isErrorEnabled = true
                        ttil.error = context.getString(StringResourceIds.expected_price_per_quantity) + " " +
                            context.getString(StringResourceIds.is_required)
                        ValidationUtils.KeyboardHelper.scrollTo(
                            context.context!!,
                            context.mContentViewBinding!!.expectedPricePerQuantityTil
                        )
                        context.mContentViewBinding!!.expectedPricePerQuantityTil.requestFocus()
                    } else {
                        context.mContentViewBinding!!.expectedPricePerQuantityTil.isErrorEnabled =
                            false
                        context.mContentViewBinding!!.expectedPricePerQuantityTil.error = null
                    }
                    // Status is checked against productQuantityTil.
                    if (formData.status.trim().isEmpty()) {
                        startChoosingImage = false
                        val ttil =
                            context.mContentViewBinding!!.productQuantityTil
                        ttil.isErrorEnabled = true
                        ttil.error = context.getString(StringResourceIds.product_quantity) + " " +
                            context.getString(StringResourceIds.is_required)
                        ValidationUtils.KeyboardHelper.scrollTo(
                            context.context!!,
                            context.mContentViewBinding!!.productQuantityTil
                        )
                        context.mContentViewBinding!!.productQuantityTil.requestFocus()
                    } else {
                        context.mContentViewBinding!!.productQuantityTil.isErrorEnabled = false
                        context.mContentViewBinding!!.productQuantityTil.error = null
                    }
                    // Description is checked against productDescriptionTil.
                    if (formData.description.trim().isEmpty()) {
                        startChoosingImage = false
                        val ttil =
                            context.mContentViewBinding!!.productDescriptionTil
                        ttil.isErrorEnabled = true
                        ttil.error = context.getString(StringResourceIds.product_description) + " " +
                            context.getString(StringResourceIds.is_required)
                        ValidationUtils.KeyboardHelper.scrollTo(
                            context.context!!,
                            context.mContentViewBinding!!.productDescriptionTil
                        )
                        context.mContentViewBinding!!.productDescriptionTil.requestFocus()
                    } else {
                        context.mContentViewBinding!!.productDescriptionTil.isErrorEnabled = false
                        context.mContentViewBinding!!.productDescriptionTil.error = null
                    }
                    if (startChoosingImage) {
                        // Categories are read from the fragment's RecyclerView adapter. They are
                        // used only when it is an AddProductCategoryAdapter whose items are an
                        // ArrayList; otherwise the list is null.
                        val categoriesRv = handler.fragment.mContentViewBinding!!.categoriesRv
                        val categories =
                            (categoriesRv.adapter as? AddProductCategoryAdapter)?.items
                        val categoriess = categories as? ArrayList<Category>
                        var selected = false
                        if (categoriess != null) {
                            // The loop checks every item, so one selected category is enough to
                            // set selected.
                            for (category in categoriess) {
                                if (category.selected) {
                                    selected = true
                                }
                            }
                        }
                        // Categories exist but none is selected
                        if (!selected && (categoriess != null && categoriess.isNotEmpty())) {
                            // A null or empty category list skips this branch. In that case the
                            // product is submitted with no category check.
                            ValidationUtils.KeyboardHelper.scrollTo(
                                handler.fragment.context!!,
                                handler.fragment.mContentViewBinding!!.categoryLayout
                            )
                            ToastHelper.shower.showToast(
                                handler.fragment.context!!,
                                handler.fragment.getString(StringResourceIds.please_select_categories)
                            )
                        } else {
                            // A null list leaves supplierQuotes unchanged. Otherwise the whole
                            // list, selected and unselected, is stored on the model.
                            if (categoriess != null) {
                                formData.supplierQuotes = categoriess
                            }

                            // Hands the model to the fragment's listener, if there is one, then
                            // turns loading off.
                            handler.fragment.listener?.onProductAdded(formData)
                            handler.fragment.setLoading(false)
                        }
                    }
                }
            }

            // Id 1 comes from the close button and asks the handler to open the image picker.
            1 -> {
                handler = this.formHandler
                if (handler != null) {
                    handler.openImagePicker()
                }
            }

            // Id 3 comes from the submitButton view and asks the handler to request storage
            // permissions.
            3 -> {
                handler = this.formHandler
                if (handler != null) {
                    handler.requestStoragePermissions()

                }
            }
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings resolves only direct views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to their slot in the array from mapBindings. The primary constructor casts
         * each slot by index, for example slot 12 as categoriesRv.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.category_layout, 11)
            sViewsWithIds.put(ViewIds.categories_rv, 12)
            sViewsWithIds.put(ViewIds.product_name_til, 13)
            sViewsWithIds.put(ViewIds.product_description_til, 14)
            sViewsWithIds.put(ViewIds.product_quantity_til, 15)
            sViewsWithIds.put(ViewIds.expected_price_per_quantity_til, 16)
            sViewsWithIds.put(ViewIds.sample_product_image_heading, 17)
            sViewsWithIds.put(ViewIds.sample_product_images_rv, 18)
            sViewsWithIds.put(ViewIds.keyboard_height_layout, 19)
        }
    }
}
