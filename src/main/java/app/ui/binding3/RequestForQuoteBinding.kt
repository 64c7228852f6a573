/*
 * Binds a request-for-quote form screen to a ProfileData form, an AttachmentUploader model, a busy
 * flag and a product-count position, and handles the screen's clicks. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * same lock and updates only the views whose inputs changed, with bit 0x10 standing for a full
 * rebind. Clicks arrive in onClick through ClickListener ids 1 to 6, which toggle collapsible
 * sections, open pickers, or validate the form and send the quote request on an io thread.
 */
package app.ui.binding3

import android.os.Handler
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.DrawableIds
import app.binding.StringResourceIds
import app.binding.ViewIds
import app.adapters2.RequestQuoteProductAdapter
import app.b2b.api.requestForQuote
import app.ui.generated.callback.ClickListener
import app.quote.ui.AttachmentUploader
import app.quote.ui.RequestQuoteSubscriber
import app.quote.ui.ScrollToContactInfo
import app.quote.ui.ScrollToProductInfo
import app.quote.ui.ScrollToQuoteInfo
import app.model2.ProfileData
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

/**
 * The primary constructor takes the view array filled by mapBindings and passes its slots to
 * BaseFormBinding in that class's parameter order. Slots 0 to 14 are views found by binding tag,
 * and slots 15 to 28 come from the id table in the companion object, so any index here must match
 * both.
 */
class RequestForQuoteBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    BaseFormBinding(
        component,
        view,
        0,
        os[12] as Button?,
        os[3] as Button?,
        os[16] as LinearLayout?,
        os[10] as TextInputEditText?,
        os[24] as TextInputLayout?,
        os[9] as TextInputEditText?,
        os[23] as TextInputLayout?,
        os[21] as LinearLayout?,
        os[7] as AppCompatTextView?,
        os[11] as TextInputEditText?,
        os[25] as TextInputLayout?,
        os[28] as LinearLayout?,
        os[0] as RelativeLayout?,
        os[8] as TextInputEditText?,
        os[22] as TextInputLayout?,
        os[1] as AppCompatTextView?,
        os[27] as RecyclerView?,
        os[6] as TextInputEditText?,
        os[20] as TextInputLayout?,
        os[18] as LinearLayout?,
        os[4] as AppCompatTextView?,
        os[17] as RecyclerView?,
        os[5] as TextInputEditText?,
        os[19] as TextInputLayout?,
        os[26] as AppCompatTextView?,
        os[15] as NestedScrollView?,
        os[14] as Button?
    ), ClickListener.ClickHandler {
    // two-way text listeners that write the edited text back into the form
    var addressCallback: InverseBindingListener = EmailTextListener(this)
    /**
     * executeBindings attaches each of these callbacks to one input: addressCallback to nameInput,
     * this one to emailInput, contactNumberCallback to addressInput, nameCallback to cityInput,
     * quoteBriefCallback to zipInput and quoteTitleCallback to notesInput.
     */
    var companyNameCallback: InverseBindingListener = PhoneTextListener(this)
    var contactNumberCallback: InverseBindingListener = AddressTextListener(this)
    var nameCallback: InverseBindingListener = CityTextListener(this)
    var quoteBriefCallback: InverseBindingListener = ZipTextListener(this)
    var quoteTitleCallback: InverseBindingListener = NotesTextListener(this)
    /**
     * Dirty bits are 0x1 busy, 0x2 position, 0x4 form, 0x8 model and 0x10 full rebind. The field
     * starts with every bit set, then invalidateAll in the init block replaces it with 0x10. Every
     * read and write of it is guarded by synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Progress bar taken from slot 13, visible only while busy is true.
     */
    val mboundView13: ProgressBar
    /**
     * Image taken from slot 2, shown when the position is 0 or null and hidden otherwise.
     */
    val mboundView2: ImageView
    /**
     * Each of these listeners forwards to onClick with its id, wired in executeBindings: 1
     * summaryText, 2 cancelButton, 3 footerText, 4 titleText, 5 submitButton and 6 confirmButton.
     */
    val addProductsClickListener: View.OnClickListener
    val quoteInfoClickListener: View.OnClickListener
    val saveClickListener: View.OnClickListener
    val contactInfoClickListener: View.OnClickListener
    val submitQuoteClickListener: View.OnClickListener
    val addProductsToggleClickListener: View.OnClickListener

    /**
     * mapBindings walks the view tree and returns a 29-slot array, one slot per bound view, which
     * the primary constructor reads by index.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 29, sIncludes, sViewsWithIds)
    )

    /**
     * Clears each captured view's tag, then tags the root so the binding can be found from its
     * view. invalidateAll must stay last, because it schedules the first executeBindings, which
     * reads the listener fields assigned just above.
     */
    init {
        cancelButton.setTag(null)
        cityInput.setTag(null)
        emailInput.setTag(null)
        addressInput.setTag(null)
        footerText.setTag(null)
        // Slots 13 and 2 have no field in BaseFormBinding, so this class keeps them itself.
        mboundView13 = os[13] as ProgressBar
        mboundView13.setTag(null)
        mboundView2 = os[2] as ImageView
        mboundView2.setTag(null)
        nameInput.setTag(null)
        notesInput.setTag(null)
        rootLayout.setTag(null)
        submitButton.setTag(null)
        summaryText.setTag(null)
        titleText.setTag(null)
        zipInput.setTag(null)
        confirmButton.setTag(null)
        setRootTag(view)
        addProductsClickListener = ClickListener(this, 2)
        quoteInfoClickListener = ClickListener(this, 3)
        saveClickListener = ClickListener(this, 5)
        contactInfoClickListener = ClickListener(this, 4)
        submitQuoteClickListener = ClickListener(this, 6)
        addProductsToggleClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Copies and resets the dirty bits under the lock, so a setter called during the bind sets
     * fresh bits and triggers another pass instead of being lost. Each variable is read once into
     * a local. Each group of views is then updated only if its own bit or the full-rebind bit 0x10
     * is set. For example, after setBusy alone the bits are 0x1, so only the progress bar and the
     * confirm button change.
     */
    public override fun executeBindings() {
        var busyValueInt0 = 0
        var posValueInt1: Int
        val posValueInt0: Int
        val followingText: String?
        var formContactNumber: String? = null
        var formQuoteBrief: String? = null
        var formAddress: String? = null
        var formName: String? = null
        var formQuoteTitle: String? = null
        var formCompanyName: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val localFieldBusy: Boolean? = mBusy
        val localFieldPosition: Int? = mPosition
        val localFieldForm: ProfileData? = mForm
        val localFieldModel: AttachmentUploader? = mModel
        // Mask 0x11 means busy changed or a full rebind is due. safeUnbox turns a null busy into
        // false, so null hides the progress bar and enables confirmButton. For example, busy true
        // gives VISIBLE and a disabled button.
        val dirtyFlagsBusy: Long = dirtyFlags and 0x11L
        var busyValueInverted = false
        if (dirtyFlagsBusy != 0L) {
            if (ViewDataBinding.safeUnbox(localFieldBusy)) {
                dirtyFlags = dirtyFlags or 0x400
            } else {
                dirtyFlags = dirtyFlags or 0x200
            }
            busyValueInverted = !ViewDataBinding.safeUnbox(localFieldBusy)
            busyValueInt0 = if (ViewDataBinding.safeUnbox(localFieldBusy)) View.VISIBLE else View.GONE
        }
        val dirtyFlagsPosition: Long = dirtyFlags and 0x12
        if (dirtyFlagsPosition != 0L) {
            // posValueZero is 1 when the position is 0 or null (null unboxes to 0) and 0
            // otherwise. It decides which of the image and the summary text is shown.
            val posValueZero = if (ViewDataBinding.safeUnbox(localFieldPosition) != 0) 0 else 1
            // The summary string is formatted with the raw position, which may be null, and is
            // built whenever the position bits are dirty, even when the text ends up hidden. For
            // example, position 3 formats product_s_information_x with 3, shows summaryText and
            // hides the image.
            followingText = summaryText.getResources().getString(
                StringResourceIds.product_s_information_x,
                localFieldPosition
            )
            if (dirtyFlagsPosition != 0L) {
                if (posValueZero != 0) {
                    dirtyFlags = dirtyFlags or 0x40L or 0x100
                } else {
                    dirtyFlags =
                        dirtyFlags or 0x20L or 0x80L
                }
            }
            posValueInt1 = if (posValueZero != 0) View.VISIBLE else View.GONE
            posValueInt0 = if (posValueZero != 0) View.GONE else View.VISIBLE
        } else {
            // These defaults are never applied to a view, because the position views below are
            // touched only when dirtyFlagsPosition is nonzero.
            followingText = null
            posValueInt1 = 0
            posValueInt0 = 0
        }
        // Mask 0x14 means the form changed or a full rebind is due. A null form leaves all six
        // strings null, so setText below receives null for every input.
        val dirtyFlagsForm: Long = dirtyFlags and 0x14L
        if (dirtyFlagsForm != 0L && localFieldForm != null) {
            formContactNumber = localFieldForm.contactNumber
            formQuoteBrief = localFieldForm.quoteBrief
            formAddress = localFieldForm.address
            formName = localFieldForm.name
            formQuoteTitle = localFieldForm.quoteTitle
            formCompanyName = localFieldForm.companyName
        }
        // listeners are attached only on the full rebind after invalidateAll()
        if (java.lang.Long.valueOf(dirtyFlags and 0x10).compareTo(0L) != 0) {
            submitButton.setOnClickListener(saveClickListener)
            cancelButton.setOnClickListener(addProductsClickListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, addressCallback)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, companyNameCallback)
            titleText.setOnClickListener(contactInfoClickListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, contactNumberCallback)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, nameCallback)
            summaryText.setOnClickListener(addProductsToggleClickListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, quoteBriefCallback)
            footerText.setOnClickListener(quoteInfoClickListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(notesInput, null, null, null, quoteTitleCallback)
            confirmButton.setOnClickListener(submitQuoteClickListener)
        }
        // Each input is filled from one form field: nameInput from address, emailInput from
        // companyName, addressInput from contactNumber, cityInput from name, zipInput from
        // quoteBrief and notesInput from quoteTitle.
        if (dirtyFlagsForm != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameInput, formAddress)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, formCompanyName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressInput, formContactNumber)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cityInput, formName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(zipInput, formQuoteBrief)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(notesInput, formQuoteTitle)
        }
        // confirmButton stays disabled for as long as the progress bar shows, so it cannot be
        // clicked again while busy is true.
        if (dirtyFlagsBusy != 0L) {
            mboundView13.setVisibility(busyValueInt0)
            confirmButton.setEnabled(busyValueInverted)
        }
        // The image and summaryText always take opposite visibilities, both chosen from
        // posValueZero.
        if (dirtyFlagsPosition != 0L) {
            mboundView2.setVisibility(posValueInt1)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(summaryText, followingText)
            summaryText.setVisibility(posValueInt0)
        }
    }

    /**
     * Each setter stores its value, sets its dirty bit under the lock, notifies observers with its
     * property id, and then calls requestRebind to schedule executeBindings. The form uses bit 0x4
     * and property id 2.
     */
    override fun setForm(form: ProfileData?) {
        mForm = form
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * No mask in executeBindings tests the model bit 0x8, so setting the model changes no view.
     * onClick reads mModel directly when a click happens.
     */
    override fun setModel(model: AttachmentUploader?) {
        mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Position uses bit 0x2 and property id 63. executeBindings treats a null position as 0.
     */
    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(63)
        super.requestRebind()
    }

    /**
     * Busy uses bit 0x1 and property id 18.
     */
    override fun setBusy(busy: Boolean?) {
        mBusy = busy
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Returns false for every field, so no observable field change asks for a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Reports every variable id as not handled. Values reach this binding only through the typed
     * setters above.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Returns true while any dirty bit is set, including right after construction and between a
     * setter call and the next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces all pending bits with 0x10, which every mask in executeBindings includes. The next
     * pass therefore rebinds every view and reattaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * sourceId is the id given to ClickListener in the init block. Every branch does nothing when
     * mModel is null. Branches 1, 3 and 4 act on the activity's content binding, reached through
     * model.mContext, rather than on this instance's own views.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            // Toggles the product section from summaryText. A visible section is hidden and gets a
            // down arrow at the end of summaryText. A hidden section is shown with an up arrow,
            // and a scroll to product info is posted 200 ms later on a new Handler bound to the
            // current thread's looper.
            1 -> {
                val model = mModel
                if (model != null) {
                    val activity = model.mContext
                    if (activity.mContentViewBinding.addProductsLayout.getVisibility() == View.VISIBLE) {
                        activity.mContentViewBinding.addProductsLayout.setVisibility(View.GONE)
                        activity.mContentViewBinding.summaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity, DrawableIds.ic_down_arrow_grey_wrapper),
                            null
                        )
                    } else {
                        activity.mContentViewBinding.addProductsLayout.setVisibility(View.VISIBLE)
                        activity.mContentViewBinding.summaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity, DrawableIds.ic_up_arrow_grey_wrapper),
                            null
                        )
                        Handler().postDelayed(ScrollToProductInfo(model), 200L)
                    }
                }
            }
            // cancelButton asks the model to open the product selector.
            2 -> {
                val model = mModel
                if (model != null) {
                    model.showProductSelector()
                }
            }
            // Same toggle as id 1, applied to the quote information section, with the arrow on
            // footerText and a delayed ScrollToQuoteInfo.
            3 -> {
                val model = mModel
                if (model != null) {
                    val activity = model.mContext
                    if (activity.mContentViewBinding.quoteInformation.getVisibility() == View.VISIBLE) {
                        activity.mContentViewBinding.quoteInformation.setVisibility(View.GONE)
                        activity.mContentViewBinding.footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity, DrawableIds.ic_down_arrow_grey_wrapper),
                            null
                        )
                    } else {
                        activity.mContentViewBinding.quoteInformation.setVisibility(View.VISIBLE)
                        activity.mContentViewBinding.footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity, DrawableIds.ic_up_arrow_grey_wrapper),
                            null
                        )
                        Handler().postDelayed(ScrollToQuoteInfo(model), 200L)
                    }
                }
            }
            // Same toggle as id 1, applied to the contact information section, with the arrow on
            // titleText and a delayed ScrollToContactInfo.
            4 -> {
                val model = mModel
                if (model != null) {
                    val activity = model.mContext
                    if (activity.mContentViewBinding.contactInformation.getVisibility() == View.VISIBLE) {
                        activity.mContentViewBinding.contactInformation.setVisibility(View.GONE)
                        activity.mContentViewBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity, DrawableIds.ic_down_arrow_grey_wrapper),
                            null
                        )
                    } else {
                        activity.mContentViewBinding.contactInformation.setVisibility(View.VISIBLE)
                        activity.mContentViewBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity, DrawableIds.ic_up_arrow_grey_wrapper),
                            null
                        )
                        Handler().postDelayed(ScrollToContactInfo(model), 200L)
                    }
                }
            }
            // submitButton asks the model to open a file picker.
            5 -> {
                val model = mModel
                if (model != null) {
                    model.openFilePicker()
                }
            }
            // confirmButton runs validation and submission. mForm must be set whenever mModel is,
            // because the !! throws a NullPointerException on a null form. The values checked come
            // from the form object, not from the input views.
            6 -> {
                val model = mModel
                val form = mForm
                if (model != null) {
                    val data: ProfileData = form!!
                    val activity = model.mContext

                    // every required field is checked so that each one shows its own error
                    var isValid: Boolean

                    // Only this first check can set isValid to true; each later check can only
                    // lower it to false. For example, a blank contact number with everything else
                    // filled gives false. A filled contact number with a blank quote title passes
                    // as true here and then becomes false at the last check.
                    val contactNumber: String = data.contactNumber
                    // trim makes whitespace-only values count as empty. Each failing field gets
                    // its label plus the is_required text, a highlight and focus. Because the
                    // fields are checked in order, the last failing one keeps focus.
                    if (contactNumber.trim().isEmpty()) {
                        activity.mContentViewBinding.contactNumberTil.setError(
                            activity.getString(StringResourceIds.contact_number) + " " +
                                activity.getString(StringResourceIds.is_required)
                        )
                        ValidationUtils.highlightError(activity, activity.mContentViewBinding.contactNumberTil)
                        activity.mContentViewBinding.contactNumberTil.requestFocus()
                        isValid = false
                    } else {
                        // A passing field has its error turned off and cleared, so an error from
                        // an earlier attempt does not stay once the field is filled.
                        activity.mContentViewBinding.contactNumberTil.setErrorEnabled(false)
                        activity.mContentViewBinding.contactNumberTil.setError(null)
                        isValid = true
                    }

                    val address: String = data.address
                    if (address.trim().isEmpty()) {
                        activity.mContentViewBinding.addressTil.setError(
                            activity.getString(StringResourceIds.address) + " " +
                                activity.getString(StringResourceIds.is_required)
                        )
                        ValidationUtils.highlightError(activity, activity.mContentViewBinding.addressTil)
                        activity.mContentViewBinding.addressTil.requestFocus()
                        isValid = false
                    } else {
                        activity.mContentViewBinding.addressTil.setErrorEnabled(false)
                        activity.mContentViewBinding.addressTil.setError(null)
                    }

                    val companyName: String = data.companyName
                    if (companyName.trim().isEmpty()) {
                        activity.mContentViewBinding.companyNameTil.setError(
                            activity.getString(StringResourceIds.company_name) + " " +
                                activity.getString(StringResourceIds.is_required)
                        )
                        ValidationUtils.highlightError(activity, activity.mContentViewBinding.companyNameTil)
                        activity.mContentViewBinding.companyNameTil.requestFocus()
                        isValid = false
                    } else {
                        activity.mContentViewBinding.companyNameTil.setErrorEnabled(false)
                        activity.mContentViewBinding.companyNameTil.setError(null)
                    }

                    val name: String = data.name
                    if (name.trim().isEmpty()) {
                        activity.mContentViewBinding.nameTil.setError(
                            activity.getString(StringResourceIds.name) + " " +
                                activity.getString(StringResourceIds.is_required)
                        )
                        ValidationUtils.highlightError(activity, activity.mContentViewBinding.nameTil)
                        activity.mContentViewBinding.nameTil.requestFocus()
                        isValid = false
                    } else {
                        activity.mContentViewBinding.nameTil.setErrorEnabled(false)
                        activity.mContentViewBinding.nameTil.setError(null)
                    }

                    val quoteBrief: String = data.quoteBrief
                    if (quoteBrief.trim().isEmpty()) {
                        activity.mContentViewBinding.quoteBriefTil.setError(
                            activity.getString(StringResourceIds.quote_brief) + " " +
                                activity.getString(StringResourceIds.is_required)
                        )
                        ValidationUtils.highlightError(activity, activity.mContentViewBinding.quoteBriefTil)
                        activity.mContentViewBinding.quoteBriefTil.requestFocus()
                        isValid = false
                    } else {
                        activity.mContentViewBinding.quoteBriefTil.setErrorEnabled(false)
                        activity.mContentViewBinding.quoteBriefTil.setError(null)
                    }

                    val quoteTitle: String = data.quoteTitle
                    if (quoteTitle.trim().isEmpty()) {
                        activity.mContentViewBinding.quoteTitleTil.setError(
                            activity.getString(StringResourceIds.quote_title) + " " +
                                activity.getString(StringResourceIds.is_required)
                        )
                        ValidationUtils.highlightError(activity, activity.mContentViewBinding.quoteTitleTil)
                        activity.mContentViewBinding.quoteTitleTil.requestFocus()
                        isValid = false
                    } else {
                        activity.mContentViewBinding.quoteTitleTil.setErrorEnabled(false)
                        activity.mContentViewBinding.quoteTitleTil.setError(null)
                    }

                    if (isValid) {
                        val products =
                            JSONArray()

                        // The product count comes from the activity binding's position, not from
                        // the adapter. A position of 0 or null leads to the please_add_products
                        // toast, and nothing is sent. The cast throws if quoteProductRv has no
                        // adapter or an adapter of another type.
                        if (activity.mContentViewBinding.mPosition != null &&
                            activity.mContentViewBinding.mPosition!! > 0
                        ) {
                            val adapter: RequestQuoteProductAdapter =
                                activity.mContentViewBinding.quoteProductRv
                                    .getAdapter() as RequestQuoteProductAdapter

                            for (product in adapter.products) {
                                val requestProduct =
                                    JSONObject()
                                requestProduct.put("product_id", product.productId)
                                requestProduct.put("name", product.title)
                                requestProduct.put("description", product.description)
                                requestProduct.put("qty", product.quantity)
                                requestProduct.put("price", product.price)
                                // is_sample is "required" only when isSample equals 1; any other
                                // value gives "not required".
                                requestProduct.put("is_sample", if (product.isSample == 1) "required" else "not required")

                                val sampleImages =
                                    JSONArray()
                                // Each sample image becomes an object with name and file. A
                                // product with no images gets an empty array.
                                for (image in product.sampleImages) {
                                    val imageObject = JSONObject()
                                    imageObject.put("name", image.name)
                                    imageObject.put("file", image.file)
                                    sampleImages.put(imageObject)
                                }
                                requestProduct.put(
                                    "product_sample_images",
                                    sampleImages
                                )

                                // comma separated ids of the selected categories
                                val builder =
                                    StringBuilder()
                                // For example, selected ids 4 and 9 give "4,9," with a trailing
                                // comma, and no selected category gives an empty string.
                                for (category in product.categories) {
                                    if (category.selected) {
                                        builder.append(category.id)
                                        builder.append(",")
                                    }
                                }
                                requestProduct.put(
                                    "category",
                                    builder.toString()
                                )

                                products.put(requestProduct)
                            }

                            // setBusy(true) on the activity binding shows its progress bar and
                            // disables its confirm button before the request starts. The two
                            // intent extras are null if the intent lacks them.
                            activity.mContentViewBinding.setBusy(true)
                            // subscribeOn(Schedulers.io()) runs the request's subscription work
                            // off the main thread. observeOn(AndroidSchedulers.mainThread())
                            // delivers the results to RequestQuoteSubscriber on the main thread.
                            requestForQuote(
                                activity,
                                data,
                                products,
                                activity.intent.getStringExtra("sellerId"),
                                activity.intent.getStringExtra("sellerTitle")
                            ).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(RequestQuoteSubscriber(model, activity, true))
                        } else {
                            val message = activity.getString(StringResourceIds.please_add_products)
                            ToastHelper.showToast(activity, message)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps the layout ids of views referenced only by id to slots 15 to 28 of the 29-slot
         * array. The primary constructor casts those same slots, so changing a number here
         * requires changing the matching cast there.
         */
        init {
            sViewsWithIds.put(ViewIds.scroll_view, 15)
            sViewsWithIds.put(ViewIds.add_products_layout, 16)
            sViewsWithIds.put(ViewIds.quote_product_rv, 17)
            sViewsWithIds.put(ViewIds.quote_information, 18)
            sViewsWithIds.put(ViewIds.quote_title_til, 19)
            sViewsWithIds.put(ViewIds.quote_brief_til, 20)
            sViewsWithIds.put(ViewIds.contact_information, 21)
            sViewsWithIds.put(ViewIds.name_til, 22)
            sViewsWithIds.put(ViewIds.company_name_til, 23)
            sViewsWithIds.put(ViewIds.address_til, 24)
            sViewsWithIds.put(ViewIds.contact_number_til, 25)
            sViewsWithIds.put(ViewIds.sample_product_image_heading, 26)
            sViewsWithIds.put(ViewIds.quote_attachment_rv, 27)
            sViewsWithIds.put(ViewIds.layout_save_btn, 28)
        }
    }
}
