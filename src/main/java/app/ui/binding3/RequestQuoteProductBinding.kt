/*
 * Binds one requested-product row: a title, a price-per-quantity text built from the model's
 * notes, a status, a required/not-required label and a remove button. setFooterModel also
 * registers the model as an observable in slot 0, so later property changes on the model arrive
 * through onFieldChange and mark bits without a new model being set. Bits: 1 model or whole-model
 * change, 2 presenter, 4 a change to model field 4, 8 setup pass. Tapping remove deletes the
 * matching product from the activity's product adapter and passes the new count to the activity's
 * content binding.
 */
package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.binding.StringResourceIds
import app.binding.ViewIds
import app.adapters2.RequestQuoteProductAdapter
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.model2.RequestDetails
import app.quote.ui.AttachmentUploader
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent

/**
 * The 1 reserves one observed-field slot, the one setFooterModel registers at index 0. Each
 * numbered bindings entry is cast to the view the superclass expects.
 */
open class RequestQuoteProductBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : FooterBinding(
    bindingComponent,
    view,
    1,
    bindings[5] as TextView?,
    bindings[10] as View?,
    bindings[6] as View?,
    bindings[1] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?
), ClickListener.ClickHandler {

    var _dirtyFlags = -1L
    val rootLayout: RelativeLayout
    val clickCallback: View.OnClickListener

    /**
     * Eleven view slots, 0 to 10; viewsWithIds places the five views with no expression at 6 to
     * 10.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds)
    )

    /**
     * Clears the tag mapBindings used to locate each bound view. invalidateAll comes last so
     * clickCallback exists before the setup pass attaches it.
     */
    init {
        this.removeButton.setTag(null)
        this.rootLayout = bindings[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.titleText.setTag(null)
        this.priceText.setTag(null)
        this.statusText.setTag(null)
        this.requiredText.setTag(null)
        this.clickCallback = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1)
        invalidateAll()
    }

    override fun setFooterPresenter(footerPresenter: AttachmentUploader?) {
        this.mFooterPresenter = footerPresenter
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        var notRequired: String? = null
        var priceAsQty: String? = null
        var title: String? = null
        var quotationStatus: String? = null
        val footerPresenter = this.mFooterPresenter
        val model = this.mFooterModel
        // The title uses mask 0xd (new or wholly changed model, field 4, or setup). The other
        // three texts use the narrower mask 9, so a field-4 change alone refreshes only the title.
        val flag4 = 0xdL and dirtyFlags
        if (flag4 != 0L) {
            val flag9 = 9L and dirtyFlags
            if (flag9 != 0L) {
                var recordsFiltered = 0
                var modelNotes: String? = null
                // With a null model, status and notes stay null and recordsFiltered stays 0.
                if (model != null) {
                    quotationStatus = model.status
                    modelNotes = model.notes
                    recordsFiltered = model.supplierCountryPosition
                }
                // The notes become the format argument of the price-per-quantity string, including
                // when they are null.
                priceAsQty = this.priceText.resources.getString(StringResourceIds.price_per_qty_X, modelNotes)
                // For example, supplierCountryPosition 1 shows the required string, while 0 (also
                // the null-model case) or any other value shows not_required.
                val isRequired = recordsFiltered == 1
                if (flag9 != 0L) {
                    if (isRequired) {
                        dirtyFlags = dirtyFlags or 32L
                    } else {
                        dirtyFlags = dirtyFlags or 16L
                    }
                }
                notRequired = if (isRequired) this.requiredText.resources.getString(StringResourceIds.required) else this.requiredText.resources.getString(StringResourceIds.not_required)
            }
            title = if (model != null) model.title else null
        }
        // The remove button's listener is attached only on the setup pass.
        if ((8L and dirtyFlags) != 0L) {
            this.removeButton.setOnClickListener(this.clickCallback)
        }
        if ((0xdL and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title)
        }
        if ((9L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, priceAsQty)
            TextViewBindingAdapter.setText(this.statusText, quotationStatus)
            TextViewBindingAdapter.setText(this.requiredText, notRequired)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * True while any bit, including the setup bit, is still unconsumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this._dirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces pending bits with the setup bit, which on its own matches all three masks in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setFooterModel(model: RequestDetails?) {
        // Observes the new model in slot 0, replacing any earlier registration there, before
        // storing it.
        updateRegistration(0, model)
        this.mFooterModel = model
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Only slot 0 is observed, so changes reported for any other slot are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeItem(`object` as RequestDetails?, fieldId)
    }

    /**
     * Field id 0 marks the whole model dirty (bit 1, refreshing every text); field id 4 sets bit
     * 4, refreshing only the title. Returning true reports that a rebind is needed; other field
     * ids return false and change nothing.
     */
    fun onChangeItem(model: RequestDetails?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 0x1L
            }
            return true
        }
        if (fieldId == 4) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Without a presenter the tap is ignored, and a null model throws. The model's currentPage is
     * the key that identifies the row in the adapter's list.
     */
    final override fun onClick(sourceId: Int, view: View) {
        val presenter = this.mFooterPresenter
        val model = this.mFooterModel
        if (presenter != null) {
            requireNotNull(model)
            val rvProducts = presenter.activity.mContentViewBinding.quoteProductRv
            val products = rvProducts.adapter as RequestQuoteProductAdapter
            val page = model.currentPage
            // Removes the first product whose current page matches this row
            var i = 0
            for (prod in products.products) {
                if (page == (prod as RequestDetails).currentPage) {
                    // Index i counts the products passed so far, so removeAt and notifyItemRemoved
                    // address the same row; the break stops iterating as soon as the list has
                    // changed.
                    products.products.removeAt(i)
                    products.notifyItemRemoved(i)
                    break
                }
                i += 1
            }
            // Runs even when no product matched, passing the adapter's item count at that moment.
            presenter.activity.mContentViewBinding.setPosition(products.itemCount)
        }
    }

    /**
     * Slots 6 to 10 must match the indices cast in the superclass constructor call.
     */
    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            viewsWithIds = SparseIntArray()

            viewsWithIds.put(ViewIds.divider1, 6)
            viewsWithIds.put(ViewIds.product_qty, 7)
            viewsWithIds.put(ViewIds.product_price, 8)
            viewsWithIds.put(ViewIds.product_samples, 9)
            viewsWithIds.put(ViewIds.divider, 10)
        }
    }
}
