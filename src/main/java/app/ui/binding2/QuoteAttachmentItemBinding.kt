/*
 * Binds one attachment row, showing an image's name and removing that image from the attachment
 * list when its icon is tapped. Setters for presenter, count and item each set a dirty bit and
 * request a rebind. executeBindings applies only the bits that concern the label and icon. The
 * icon's listener routes back to onItemClick, which changes the shared AttachmentAdapter that the
 * presenter's fragment holds.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.ImageData
import app.order.adapters.AttachmentAdapter
import app.listeners2.ItemClickListener
import app.seller.ui.MessageSheetHandler

open class QuoteAttachmentItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : AbstractTitleBinding(
    bindingComponent,
    view,
    0,
    os[1] as TextView,
    os[2] as ImageView
), ItemClickListener.ItemClickCallback {
    /**
     * rootLayout comes from mapping slot 0; slots 1 and 2 become the parent's label and icon.
     */
    val rootLayout: LinearLayout
    val removeClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds)
    )

    override fun setPresenter(quoteAttachmentFragment: MessageSheetHandler?) {
        this.presenter = quoteAttachmentFragment
        // Bits 0x1 (presenter) and 0x2 (count) update no view; both values are read only in
        // onItemClick.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setCount(count: Int?) {
        this.count = count
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        // The count change is announced under property id 26, while item uses id 2.
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    override fun setItem(item: ImageData?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x4 marks an item change and bit 0x8 marks a full invalidation; init replaces the
     * starting -1 with 0x8.
     */
    var mDirtyFlags: Long = -0x1
    public override fun executeBindings() {
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this@QuoteAttachmentItemBinding.mDirtyFlags
            this@QuoteAttachmentItemBinding.mDirtyFlags = 0
        }
        val `object` = presenter
        val imageCount = count
        var name: String? = null
        val image = item
        // The mask 0xc covers both an item change and a full invalidation. A null item leaves name
        // null, so the label is cleared rather than left stale.
        if (mDirtyFlags and 0xc != 0x0L && image != null) {
            name = image.name
        }
        if (mDirtyFlags and 0xc != 0x0L) {
            TextViewBindingAdapter.setText(label, name)
        }
        // The listener is attached only on full invalidation, which init triggers once.
        if (mDirtyFlags and 0x8 != 0x0L) {
            icon.setOnClickListener(removeClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        // This is the only place bit 0x8 is set.
        synchronized(this) { mDirtyFlags = 0x8 }
        requestRebind()
    }

    /**
     * The position argument is ignored: any callback removes this row's image.
     */
    final override fun onItemClick(position: Int, v: View?) {
        val `object` = presenter
        val imageCount = count
        val image = item
        var rv: RecyclerView
        var adapter: AttachmentAdapter
        // Without a presenter, the tap does nothing.
        if (`object` != null) {
            // a missing count fails here, as unboxing it would
            imageCount!!
            if (image != null) {
                // This throws if the fragment's listView is null, and the cast fails if its
                // adapter is not an AttachmentAdapter.
                rv = `object`.fragment.binding.listView!!
                adapter = rv.adapter as AttachmentAdapter
                val items = adapter.attachments
                if (items != null) {
                    // If the adapter has no attachments list, nothing is removed, but the list is
                    // still refreshed.
                    items.remove(image)
                }
                adapter.notifyDataSetChanged()
            } else {
                throw IllegalArgumentException("data")
            }
        }
    }

    /**
     * Inputs can only be set through the typed setters; binding by variable id is always refused.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        rootLayout = os[0] as LinearLayout
        rootLayout.setTag(null)
        label.tag = null
        icon.tag = null
        setRootTag(view)
        // The listener is built with id 1, but onItemClick does not check the id.
        removeClickListener = ItemClickListener(this, 1)
        invalidateAll()
    }
}
