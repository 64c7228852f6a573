/*
 * Binds a sheet layout that sends a customer's message and attachments to a seller, driven by a
 * MessageSheetHandler presenter and a checked flag. The constructor maps 11 views into an array,
 * passes seven of them to SettingsFormBinding and keeps the rest as fields, then creates three
 * ItemClickListener instances whose ids 1 to 3 come back into onItemClick. The setters and
 * invalidateAll set bits in dirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. The send path checks
 * the input, collects attachments into JSON, sets the checked flag and subscribes to the request
 * on the IO scheduler.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.b2b.api.sendCustomerMessageToSeller2
import app.checkout.Tints
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import app.listeners2.ItemClickListener
import app.model2.ImageData
import app.order.adapters.AttachmentAdapter
import app.seller.ui.MessageSendObserver
import app.seller.ui.MessageSheetHandler
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * os holds the mapped views by slot; viewIds fills slots 6 to 10, and slots 0 to 5 are the views
 * whose tags init clears, so a view of another type in a slot throws ClassCastException at the
 * cast.
 */
public open class QuoteFormBinding
    private constructor(
            bindingComponent: androidx.databinding.DataBindingComponent?,
            root: View,
            os: Array<Any?>
    ) :
            SettingsFormBinding(
            bindingComponent,
            root,
            0,
            os[4] as Button?,
            os[8] as TextInputEditText?,
            os[7] as TextInputLayout?,
            os[1] as LinearLayoutCompat?,
            os[10] as RecyclerView?,
            os[9] as AppCompatTextView?,
            os[6] as AppCompatTextView?
    ), ItemClickListener.ItemClickCallback {
    // Bit flags of the bound values that changed since the last executeBindings()
    var dirtyFlags: Long = -1L
    // views
    val rootLayout: RelativeLayout
    val sampleImage: AppCompatImageView
    val deleteImage: AppCompatImageView
    val progressBar: ProgressBar
    val closeClickListener: View.OnClickListener
    val sendClickListener: View.OnClickListener
    val attachClickListener: View.OnClickListener
    // Starts out true because dirtyFlags begins at -1, with every bit set, and stays true until
    // executeBindings sets the flags to zero.
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (this.dirtyFlags != 0L) return true }
        return false
    }
    constructor(
            bindingComponent: androidx.databinding.DataBindingComponent?,
            root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds))
    // The listeners must be assigned before invalidateAll, since the rebind it schedules attaches
    // them to the views.
    init {
        this.saveButton.setTag(null)
        this.rootLayout = os[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.sampleImage = os[2] as AppCompatImageView
        this.sampleImage.setTag(null)
        this.deleteImage = os[3] as AppCompatImageView
        this.deleteImage.setTag(null)
        this.progressBar = os[5] as ProgressBar
        this.progressBar.setTag(null)
        this.optionsLayout?.setTag(null)
        setRootTag(root)
        this.closeClickListener = ItemClickListener(this, 1)
        this.sendClickListener = ItemClickListener(this, 2)
        this.attachClickListener = ItemClickListener(this, 3)
        invalidateAll()
    }
    // Bit 2 marks the presenter, but executeBindings changes no view for bit 2 alone; the new
    // presenter takes effect the next time onItemClick reads this.presenter.
    override fun setPresenter(presenter: MessageSheetHandler?) {
        this.presenter = presenter
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 2L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    // Bit 1 drives progressBar visibility: on the next executeBindings, true shows the bar and
    // false or null hides it.
    override fun setChecked(checked: Boolean?) {
        this.isChecked = checked
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 1L }
        notifyPropertyChanged(18)
        super.requestRebind()
    }
    // Replaces the flags with 4 instead of adding a bit; executeBindings treats 4 as a full
    // refresh, so listeners and tint are reapplied and, because 4 is in mask 5, visibility is
    // recomputed.
    override fun invalidateAll() {
        synchronized(this) { this.dirtyFlags = 4L }
        requestRebind()
    }
    // Returns false for every id, so values set by variable id are ignored and only the typed
    // setters update this binding.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    // Reports no change for any field, so field changes never mark this binding dirty.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    // Click ids match the listeners created in init
    final override fun onItemClick(clickId: Int, view: View?) {
        // Every branch does nothing while no presenter is set.
        when (clickId) {
            // Id 1 comes from sampleImage, per executeBindings, and asks the presenter's fragment
            // to close, passing false.
            1 -> {
                val presenter: MessageSheetHandler? = this.presenter
                if (presenter != null) {
                    presenter.fragment.close(false)
                }
            }
            // Id 2 comes from deleteImage and is the send path; text and attachments are read from
            // the fragment's binding, and inputField and listView must be non-null or the !!
            // throws.
            2 -> {
                val messageSheetHandler: MessageSheetHandler? = this.presenter
                if (messageSheetHandler != null) {
                    val messageInput = messageSheetHandler.fragment.binding.inputField!!
                    val text: CharSequence? = messageInput.getText()
                    // Null and zero-length text both count as empty; text made only of spaces,
                    // such as " ", has length 1 and is sent.
                    val isEmpty: Boolean = text == null || text.length == 0
                    if (!isEmpty) {
                        if (view != null) {
                            ValidationUtils.hideKeyboard(view)
                        }
                        // Attachments are gathered only when the list has an adapter, cast to
                        // AttachmentAdapter with each item cast to ImageData. Two images give
                        // [{"name":…,"file":…},{…}]; no adapter or a null list gives [].
                        val attachments: JSONArray = JSONArray()
                        val attachmentList: RecyclerView = messageSheetHandler.fragment.binding.listView!!
                        if (attachmentList.getAdapter() != null) {
                            val items: Iterable<*>? =
                                    (messageSheetHandler.fragment.binding.listView!!.getAdapter() as
                                            AttachmentAdapter).attachments
                            if (items != null) {
                                val iterator: Iterator<*> = items.iterator()

                                while (iterator.hasNext()) {
                                    val item: ImageData = iterator.next() as ImageData
                                    val attachment: JSONObject = JSONObject()
                                    attachment.put("name", item.name)
                                    attachment.put("file", item.file)
                                    attachments.put(attachment)
                                }
                            }
                        }
                        // Marks the fragment's binding as checked before the request starts; on a
                        // QuoteFormBinding, checked true makes progressBar visible at its next
                        // rebind.
                        messageSheetHandler.fragment.binding.setChecked(true)
                        // A missing sellerId becomes an empty string, while missing arguments or
                        // context throw at the !!. The request runs on the IO scheduler, and
                        // results reach MessageSendObserver on the main thread; the returned
                        // subscription is not kept.
                        sendCustomerMessageToSeller2(
                                messageSheetHandler.fragment.context!!,
                                messageSheetHandler.fragment.arguments!!
                                        .getString(
                                                "sellerId"
                                        ) ?: "",
                                java.lang.String.valueOf(messageSheetHandler.fragment.binding.inputField!!.getText()),
                                attachments
                        )
                                .observeOn(
                                        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                                )
                                .subscribeOn(
                                        io.reactivex.schedulers.Schedulers.io()
                                )
                                .subscribe(
                                        MessageSendObserver(
                                                messageSheetHandler,
                                                messageSheetHandler.fragment.context!!,
                                                true
                                        )
                                )
                    } else {
                        // Empty input sends nothing and only shows the please_enter_message toast.
                        ToastHelper.showToast(
                                messageSheetHandler.fragment.context!!,
                                messageSheetHandler.fragment.getString(
                                        R.string.please_enter_message
                                )
                        )
                    }
                }
            }
            // Id 3 comes from saveButton and asks the presenter to open a file picker.
            3 -> {
                val presenter: MessageSheetHandler? = this.presenter
                if (presenter != null) {
                    presenter.requestFilePicker()
                }
            }
        }
    }
    // Takes and clears dirtyFlags under the lock, so setters that run meanwhile set fresh bits for
    // the next pass. Trace: after invalidateAll, dirty is 4; 4 and 5 is nonzero, a null isChecked
    // unboxes to false, visibility becomes 8 (GONE) and the listeners are attached. A later
    // setChecked(true) gives dirty 1; visibility stays 0 (VISIBLE), and 1 and 4 is zero, so the
    // listeners stay as they are.
    public override fun executeBindings() {
        var visibility: Int = 0
        var dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val isChecked: Boolean? = this.isChecked
        val presenter: MessageSheetHandler? = this.presenter
        // Mask 5 combines bit 1 (checked) and bit 4 (full refresh).
        val checkedDirty: Long = dirty and 5L
        if (checkedDirty != 0L) {
            val checked: Boolean = ViewDataBinding.safeUnbox(isChecked)
            // Bits 16 and 8 record which branch was taken, but only in the local copy; nothing
            // below reads them.
            if (checkedDirty != 0L) {
                dirty = if (checked) {
                    dirty or 16L
                } else {
                    dirty or 8L
                }
            }
            if (!checked) {
                visibility = 8
            }
        }
        if ((dirty and 4L) != 0L) {
            // The click ids are assigned by view: saveButton opens the file picker (3),
            // sampleImage closes (1) and deleteImage sends (2).
            this.saveButton.setOnClickListener(this.attachClickListener)
            this.sampleImage.setOnClickListener(this.closeClickListener)
            this.deleteImage.setOnClickListener(this.sendClickListener)
            Tints.BindingAdapters.setTint(
                    this.optionsLayout!!,
                    ValidationUtils.TINT_COLOR
            )
        }
        if ((dirty and 5L) != 0L) {
            this.progressBar.setVisibility(visibility)
        }
    }
    // includes is null, so no included layouts are bound; viewIds assigns slots 6 to 10 to views
    // found by id, matching the constructor's casts.
    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewIds: SparseIntArray = SparseIntArray()
        init {
            viewIds.put(R.id.title, 6)
            viewIds.put(R.id.message_til, 7)
            viewIds.put(R.id.message, 8)
            viewIds.put(
                    R.id
                            .sample_product_image_heading,
                    9
            )
            viewIds.put(R.id.quote_attachment_rv, 10)
        }
    }
}
