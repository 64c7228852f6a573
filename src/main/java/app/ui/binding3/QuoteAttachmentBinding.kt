/*
 * Binds one attachment row: a title showing the attachment model's name, and an icon that removes
 * that attachment from the activity's attachment list when tapped. Each setter stores its value,
 * ORs a bit into _dirtyFlags (1 presenter, 2 position, 4 model, 8 setup pass) and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. The icon's click goes through clickCallback to onClick, which reads the presenter and
 * model as they are at tap time.
 */
package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.adapters2.RequestQuoteAttachmentAdapter
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.model2.ImageData
import app.quote.ui.AttachmentUploader
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent

open class QuoteAttachmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : ContextSummaryBinding(bindingComponent, view, 0, bindings[1] as TextView?, bindings[2] as ImageView?), ClickListener.ClickHandler {

    /**
     * Starts at -1, but init's invalidateAll replaces it with 8 before any bind.
     */
    var _dirtyFlags = -1L
    val rootLayout: LinearLayout
    val clickCallback: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds)
    )

    /**
     * Clears the tag mapBindings used to find each view. invalidateAll comes last so clickCallback
     * is assigned before any bind can read it.
     */
    init {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.titleView.setTag(null)
        this.iconView.setTag(null)
        // Source id 1; onClick ignores the id because this is the only click callback.
        this.clickCallback = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1)
        invalidateAll()
    }

    override fun setPresenter(presenter: AttachmentUploader?) {
        this.mPresenter = presenter
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 1L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Always false, so these variables can only be set through the typed setters.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this._dirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Assigns rather than ORs, dropping pending bits, because the setup bit alone refreshes both
     * the title and the icon.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setModel(model: ImageData?) {
        this.mModel = model
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 4L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val presenter = this.mPresenter
        val position = this.mPosition
        var modelName: String? = null
        val model = this.mModel
        // Mask 0xc fires on a model change (4) or the setup pass (8). A null model leaves
        // modelName null, so the title is cleared.
        val flag4 = dirtyFlags and 0xcL
        if (flag4 != 0L && model != null) {
            modelName = model.name
        }
        if (flag4 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, modelName)
        }
        if ((0x8L and dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(this.clickCallback)
        }
    }

    /**
     * Without a presenter the tap is ignored, and a null model throws. Otherwise the model is
     * removed from the adapter's attachments by equality and every row is redrawn.
     */
    final override fun onClick(sourceId: Int, view: View) {
        val operation = this.mPresenter
        val position = this.mPosition
        val data = this.mModel
        if (operation != null) {
            position!!.toInt()
            requireNotNull(data)
            val rvAttachments = operation.activity.mContentViewBinding.quoteAttachmentRv
            val adapter = rvAttachments.adapter as RequestQuoteAttachmentAdapter
            // If attachments is null nothing is removed, but the list is still redrawn.
            adapter.attachments?.remove(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewsWithIds: SparseIntArray? = null
    }
}
