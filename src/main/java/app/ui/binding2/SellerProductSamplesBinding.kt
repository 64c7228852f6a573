/*
 * Binds one downloadable product sample to a seller's sample-editing row: a title, a source
 * spinner, URL and file inputs, a file-picker button and a delete image. The setters store the
 * media, position and presenter, OR a bit into mDirtyFlags and request a rebind. Observed field
 * changes on the sample and on its file attachment do the same through onFieldChange.
 * executeBindings then takes and clears the flags under the lock, reads only the sample values
 * whose bits are set, and pushes them into the views. Clicks come back as ItemClickListener ids to
 * onItemClick, which uses the presenter and position to toggle, delete or pick a file for that
 * row.
 */
package app.ui.binding2

import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.checkout.Tints.BindingAdapters
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners2.ItemClickListener
import app.model.order.Attachment
import app.model.order.DownloadableSample as ProductSample
import app.seller.ui.SampleDeleteHelper
import app.util.FilePickerHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import app.order.adapters.SellerProductSampleAdapter as SellerProductSamplesRvAdapter

/**
 * Views arrive as an array indexed by binding slot. The base constructor receives slots 4, 1, 0,
 * 10, 6, 8, 7, 5 and 12, and the init block casts slots 11, 2, 3 and 9 itself, so a layout change
 * that moves a view must keep these indices in step.
 */
class SellerProductSamplesBinding private constructor(component: DataBindingComponent?,
                                                      view: View,
                                                      os: Array<Any>
) : MediaFormBinding(component, view, 2,
        os[4] as LinearLayoutCompat,
        os[1] as LinearLayoutCompat,
        os[0] as LinearLayoutCompat,
        os[10] as TextInputEditText,
        os[6] as AppCompatSpinner,
        os[8] as TextInputEditText,
        os[7] as TextInputLayout,
        os[5] as TextInputEditText,
        os[12] as TextInputLayout), ItemClickListener.ItemClickCallback {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only title_til is looked up by id, into slot 12; mapBindings fills the other slots of
         * the 13-element array from the layout's binding tags.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.title_til, 12)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds))

    /**
     * These inverse listeners are attached only on a full rebind (bit 0x100), to the spinner and
     * to the file and title inputs.
     */
    val sourceSpinnerAttrChanged: InverseBindingListener = SpinnerSelectionListener(this)
    val fileInputAttrChanged: InverseBindingListener = UrlTextListener(this)
    val titleInputAttrChanged: InverseBindingListener = RoleTextChangeListener(this)
    /**
     * Bit meanings in this class: 0x1 is the file attachment, 0x2 the whole sample, 0x4 position
     * and 0x8 presenter. 0x10, 0x20, 0x40 and 0x80 are single sample fields, and 0x100 is a full
     * rebind. Starting at -1 keeps hasPendingBindings true until invalidateAll in init replaces
     * the value with 0x100.
     */
    var mDirtyFlags: Long = -1L
    val sampleButton: Button
    val titleText: AppCompatTextView
    val sampleImage: ImageView
    val urlLayout: LinearLayoutCompat
    val mOnClickListener1: View.OnClickListener
    val mOnClickListener2: View.OnClickListener
    val mOnClickListener3: View.OnClickListener

    init {
        // Clearing each view's tag removes the binding tag that mapBindings used to find it.
        fileLayout.setTag(null)
        linkLayout.setTag(null)
        optionsLayout.setTag(null)
        sampleButton = os[11] as Button
        sampleButton.setTag(null)
        titleText = os[2] as AppCompatTextView
        titleText.setTag(null)
        sampleImage = os[3] as ImageView
        sampleImage.setTag(null)
        urlLayout = os[9] as LinearLayoutCompat
        urlLayout.setTag(null)
        urlInput.setTag(null)
        sourceSpinner.setTag(null)
        fileInput.setTag(null)
        inputLayout.setTag(null)
        titleInput.setTag(null)
        setRootTag(view)
        // listeners
        mOnClickListener1 = ItemClickListener(this, 2)
        mOnClickListener2 = ItemClickListener(this, 3)
        mOnClickListener3 = ItemClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x100 alone is enough for a full pass, because every mask tested in executeBindings
            // includes it. For example, 0x100 and 0x1f3 is nonzero, so all reads and all view
            // updates run.
            mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * Slot 0 is the file attachment registered in executeBindings, and slot 1 is the sample
     * registered in setMedia. Returning true tells the base class to schedule a rebind; returning
     * false ignores the change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSampleFile(`object` as Attachment?, fieldId)
            }
            1 -> {
                return onChangeSample(`object` as ProductSample?, fieldId)
            }
        }
        return false
    }

    private fun onChangeSampleFile(Observable: Attachment?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // field ids are the values of the generated BR class
    private fun onChangeSample(Observable: ProductSample?, fieldId: Int): Boolean {
        // A whole-object change (field 0) marks 0x2, which every sample-driven mask in
        // executeBindings includes. Each numbered field sets a narrower bit so only its dependent
        // views refresh. For example, field 74 sets 0x20, which matches only the 0x122 block for
        // fileLayout visibility among the view updates.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            36 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            74 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            73 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            105 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    override fun setMedia(Media: ProductSample?) {
        // Registering slot 1 starts observing the new sample for onChangeSample and replaces
        // whatever sample was observed before.
        updateRegistration(1, Media)
        this.media = Media
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    override fun setPosition(Position: Int?) {
        // Position and presenter are read only by onItemClick. Their bits 0x4 and 0x8 fall outside
        // every mask in executeBindings, so the rebind they request changes no view.
        this.position = Position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }
    override fun setPresenter(presenter: SampleDeleteHelper?) {
        this.presenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Variables can be set only through the typed setters; this override reports every variable id
     * as unhandled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun executeBindings() {
        var mediaSourceType: String? = null
        var sampleFileValue: String? = null
        var mediaSample: String? = null
        var sampleUrlValue: String? = null
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val position = position
        val media = media
        val presenter = presenter
        var fileLayoutVisibility = 0
        var isFileSource = false
        var isUrlSource = false
        var urlLayoutVisibility = 0
        var inputLayoutVisibility = 0
        var sourceTypeIndex = 0
        // Sample values are read only when a sample-related bit is set. 0x1f3 leaves out 0x4 and
        // 0x8, so a position or presenter change on its own skips every read.
        if ((dirtyFlags and 0x1f3) != 0L) {
            if ((dirtyFlags and 0x112) != 0L) {

                    if (media != null) {
                        // read media.title
                        mediaSample = media.title
                    }
            }
            if ((dirtyFlags and 0x102) != 0L) {

                    if (media != null) {
                        // read media.sampleUrl
                        sampleUrlValue = media.sampleUrl
                    }
            }
            // The attachment is re-registered in slot 0 on each such pass, so onChangeSampleFile
            // follows whichever fileSave object the current sample holds. A null sample or a null
            // fileSave leaves the file path null.
            if ((dirtyFlags and 0x103) != 0L) {
                var mediaSampleFileValue: Attachment? = null
                if (media != null) {
                    // read media.fileSave
                    mediaSampleFileValue = media.fileSave
                }
                updateRegistration(0, mediaSampleFileValue)

                if (mediaSampleFileValue != null) {
                    // read media.fileSave.filePath
                    sampleFileValue = mediaSampleFileValue.filePath
                }
            }
            if ((dirtyFlags and 0x122) != 0L) {
                var mediaEnabled = false
                    if (media != null) {
                        // read media.isEnabled
                        mediaEnabled = media.isEnabled
                    }
                if ((dirtyFlags and 0x122) != 0L) {
                    if (mediaEnabled) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }

                // An enabled sample shows fileLayout, and a disabled one removes it with GONE.
                fileLayoutVisibility = if (mediaEnabled) View.VISIBLE else View.GONE
            }
            // The download type picks the source. With "file", urlLayout is shown and sampleButton
            // is enabled; with "url", inputLayout is shown. Any other value, including null, hides
            // both layouts and disables the button.
            if ((dirtyFlags and 0x182) != 0L) {

                    if (media != null) {
                        // read media.getDownloadType()
                        mediaSourceType = media.downloadType
                    }
                // read media.getDownloadType() == "file"
                isFileSource = mediaSourceType == "file"
                // read media.getDownloadType() == "url"
                isUrlSource = mediaSourceType == "url"
                if ((dirtyFlags and 0x182) != 0L) {
                    if (isFileSource) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else{
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                if ((dirtyFlags and 0x182) != 0L) {
                    if (isUrlSource) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }

                urlLayoutVisibility = if (isFileSource) View.VISIBLE else View.GONE
                inputLayoutVisibility = if (isUrlSource) View.VISIBLE else View.GONE
            }
            // This step writes sortOrder back into the sample before using it as the spinner
            // index: "url" gives 0, while "file", null or any other type gives 1. It runs only for
            // a non-null media; otherwise the index stays 0.
            if ((dirtyFlags and 0x142) != 0L && media != null) {
                // the spinner shows the url entry first, every other type second
                if (media.downloadType == "url") {
                    media.sortOrder = 0
                } else {
                    media.sortOrder = 1
                }
                sourceTypeIndex = media.sortOrder
            }
        }
        if ((dirtyFlags and 0x122) != 0L) {
               fileLayout.visibility = fileLayoutVisibility
        }
        if ((dirtyFlags and 0x182) != 0L) {
            this.sampleButton.isEnabled = isFileSource
               urlLayout.visibility = urlLayoutVisibility
            inputLayout.visibility = inputLayoutVisibility
        }
        // Click listeners and text watchers are attached only on a full rebind, not on each field
        // change.
        if ((dirtyFlags and 0x100) != 0L) {
               linkLayout.setOnClickListener(mOnClickListener3)
            this.sampleButton.setOnClickListener(mOnClickListener2)
            this.sampleImage.setOnClickListener(mOnClickListener1)
                AdapterViewBindingAdapter.setOnItemSelectedListener(sourceSpinner, null, null, sourceSpinnerAttrChanged)
            TextViewBindingAdapter.setTextWatcher(fileInput, null, null, null, fileInputAttrChanged)
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, titleInputAttrChanged)
        }
        // The title goes to both the read-only titleText and the editable titleInput.
        if ((dirtyFlags and 0x112) != 0L) {
                TextViewBindingAdapter.setText(this.titleText, mediaSample)
                TextViewBindingAdapter.setText(titleInput, mediaSample)
        }
        // urlInput receives the attachment's file path, while fileInput below receives the sample
        // URL.
        if ((dirtyFlags and 0x103) != 0L) {
                TextViewBindingAdapter.setText(urlInput, sampleFileValue)
        }
        if ((dirtyFlags and 0x142) != 0L) {
            AdapterViewBindingAdapter.setSelection(sourceSpinner, sourceTypeIndex)
        }
        if ((dirtyFlags and 0x102) != 0L) {
            TextViewBindingAdapter.setText(fileInput, sampleUrlValue)
        }
    }

    /**
     * Every branch does nothing when presenter is null and otherwise unwraps position with !!, so
     * position must be set before a click reaches here.
     */
    override fun onItemClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val presenter = presenter
                val position = position
                if (presenter != null) {
                    val intValue: Int = position!!
                    // This flips isEnabled on the adapter's item at this position. The item is
                    // reached through the presenter's context and its samplesRv adapter, which
                    // must be a SellerProductSamplesRvAdapter for the cast to succeed.
                    val sample = (presenter.mContext.mContentViewBinding.samplesRv.adapter as SellerProductSamplesRvAdapter).items[intValue]
                    sample.isEnabled = !(presenter.mContext.mContentViewBinding.samplesRv.adapter as SellerProductSamplesRvAdapter).items[intValue].isEnabled
                }
            }
            2 -> {
                val presenter = presenter
                val position = position
                if (presenter != null) {
                    presenter.confirmDelete(position!!)
                }
            }
            3 -> {
                val presenter = presenter
                val position = position
                if (presenter != null) {
                    val intValue: Int = position!!
                    // The picker position and the "samples" type are stored before any permission
                    // check, so they are set whether the picker opens now or permissions are
                    // requested first.
                    presenter.mContext.setFilePickerPosition(intValue)
                    presenter.mContext.setFilePickerType("samples")
                    // 0 means the permission is granted
                    if (ContextCompat.checkSelfPermission(presenter.mContext, "android.permission.READ_EXTERNAL_STORAGE") == 0
                            && ContextCompat.checkSelfPermission(presenter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                            && ContextCompat.checkSelfPermission(presenter.mContext, "android.permission.CAMERA") == 0) {
                        FilePickerHelper.openFilePicker(presenter.mContext)
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                        presenter.mContext.requestPermissions(permissions, 1004)
                    }
                }
            }
        }
    }
}
