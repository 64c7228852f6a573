/*
 * Binds one ordered product row: an OrderItem2 supplies the image, name, price, SKU, quantity text
 * and option visibility, and an OrderItemHandler receives the clicks. Setters mark dirty bits and
 * request a rebind. When the item bit or the initial bit is set, executeBindings copies the item's
 * values into the views, and on an initial pass it also attaches the three click listeners.
 * onClick dispatches on the listener's source id. Id 1, from the row, opens the product screen; id
 * 2, from the action button, hands the options to the handler; id 3, from the details text, hands
 * over the id, name and image.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.R
import app.checkout.Tints
import app.checkout.model.OrderItem2
import app.checkout.model.OrderStatus
import app.checkout.model.ProductOption
import app.ui.actions.OrderItemHandler
import app.ui.generated.callback.ClickListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * Slot 8 is the shimmer container handed to the superclass; slots 0 to 7 are the views kept here.
 */
open class ProductItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProductItemBaseBinding(bindingComponent, root, 0, bindings[8] as ShimmerFrameLayout), ClickListener.ClickHandler {

    /**
     * Maps 9 slots, indices 0 to 8, so that slot 8 from sViewsWithIds is covered.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    // Bit 1: item, bit 2: handler, bit 4: initial binding
    var mDirtyFlags = -1L

    val rootLayout: LinearLayoutCompat
    val productImageView: AppCompatImageView
    val actionButton: AppCompatImageView
    val productNameView: AppCompatTextView
    val quantityView: AppCompatTextView
    val priceView: AppCompatTextView
    val skuView: AppCompatTextView
    val detailsButton: AppCompatTextView
    val detailsClickListener: View.OnClickListener
    val cartClickListener: View.OnClickListener
    val wishlistClickListener: View.OnClickListener

    /**
     * The ids given to the three listeners are the values onClick switches on: 1 for the row, 2
     * for the action button and 3 for the details text.
     */
    init {
        rootLayout = bindings[0] as LinearLayoutCompat
        rootLayout.tag = null
        productImageView = bindings[1] as AppCompatImageView
        productImageView.tag = null
        actionButton = bindings[2] as AppCompatImageView
        actionButton.tag = null
        productNameView = bindings[3] as AppCompatTextView
        productNameView.tag = null
        quantityView = bindings[4] as AppCompatTextView
        quantityView.tag = null
        priceView = bindings[5] as AppCompatTextView
        priceView.tag = null
        skuView = bindings[6] as AppCompatTextView
        skuView.tag = null
        detailsButton = bindings[7] as AppCompatTextView
        detailsButton.tag = null
        setRootTag(root)
        detailsClickListener = ClickListener(this, 3)
        cartClickListener = ClickListener(this, 1)
        wishlistClickListener = ClickListener(this, 2)
        // The first full pass attaches the listeners and binds the item, which is still null at
        // this point.
        invalidateAll()
    }

    /**
     * Bit 1 lies inside mask 5, so a new item rebinds every displayed value.
     */
    override fun setItem(item: OrderItem2?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 2 has no step in executeBindings; onClick reads mHandler at the moment of the tap.
     */
    override fun setHandler(handler: OrderItemHandler?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Resets to bit 4 alone, which both the listener step and the value step test.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    /**
     * With a null item every displayed string stays null, the quantity text is formatted from four
     * nulls, and the action button is hidden.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        val handler = mHandler
        val itemDirty = dirtyFlags and 5L

        var image: String? = null
        var price: String? = null
        var dominantColor: String? = null
        var sku: String? = null
        var optionsVisibility = 0
        var quantities: String? = null
        var name: String? = null

        if (itemDirty != 0L) {
            var options: ArrayList<ProductOption>? = null
            var qty: OrderStatus? = null
            if (item != null) {
                options = item.options
                qty = item.qty
                image = item.image
                price = item.price
                dominantColor = item.dominantColor
                sku = item.sku
                name = item.name
            }

            // Despite its name this is the option count, not an ordered amount; null options count
            // as 0.
            val quantity = options?.size ?: 0

            var ordered: String? = null
            var shipped: String? = null
            var canceled: String? = null
            var refunded: String? = null
            if (qty != null) {
                refunded = qty.refunded
                canceled = qty.canceled
                ordered = qty.ordered
                shipped = qty.shipped
            }

            val haveOptions = quantity > 0

            // Always formatted when the item bits are dirty, even when qty is null; the arguments
            // go to product_qtys in the order ordered, shipped, canceled, refunded.
            quantities = quantityView.resources.getString(R.string.product_qtys, ordered, shipped, canceled, refunded)

            if (itemDirty != 0L) {
                if (haveOptions) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }
            }
            // Example: two options make haveOptions true and the action button VISIBLE; an empty
            // or null list gives GONE, which hides the button that fires source 2.
            optionsVisibility = if (haveOptions) View.VISIBLE else View.GONE
        }

        // Listeners are attached only on an initial or invalidateAll pass, because they read the
        // item and the handler at click time.
        if (dirtyFlags and 4L != 0L) {
            this.rootLayout.setOnClickListener(this.cartClickListener)
            this.actionButton.setOnClickListener(this.wishlistClickListener)
            this.detailsButton.setOnClickListener(this.detailsClickListener)
        }
        // Image loading receives the image string together with the dominant color, and either may
        // be null here.
        if (dirtyFlags and 5L != 0L) {
            Tints.BindingAdapters.loadImage(this.productImageView, image, dominantColor)
            this.actionButton.visibility = optionsVisibility
            TextViewBindingAdapter.setText(this.productNameView, name)
            TextViewBindingAdapter.setText(this.quantityView, quantities)
            TextViewBindingAdapter.setText(this.priceView, price)
            TextViewBindingAdapter.setText(this.skuView, sku)
        }
    }

    /**
     * Each branch needs both a handler and an item; without either, the tap does nothing.
     */
    final override fun onClick(sourceView: Int, view: View?) {
        when (sourceView) {
            1 -> {
                val handler = this.mHandler
                val item = this.mItem
                if (handler != null) {
                    if (item != null) {
                        // id and name are asserted non-null, so tapping a row that lacks either
                        // throws. The application context must also be a MobikulApplication, or
                        // the cast throws.
                        val productId = item.id!!
                        val productName = item.name!!
                        val application = handler.mContext.applicationContext as MobikulApplication
                        val intent = application.getProductIntent(handler.mContext)
                        intent.putExtra("productId", productId)
                        intent.putExtra("productName", productName)
                        handler.mContext.startActivity(intent)
                    }
                }
            }

            2 -> {
                val handler = this.mHandler
                val item = this.mItem
                if (handler != null) {
                    if (item != null) {
                        // Hands over the options list as stored, which may be null.
                        handler.onClickOptions(item.options)
                    }
                }
            }

            3 -> {
                val handler = this.mHandler
                val item = this.mItem
                if (handler != null) {
                    if (item != null) {
                        // Unlike branch 1, these values are passed on without non-null assertions.
                        handler.onClickDetails(item.id, item.name, item.image)
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds = SparseIntArray()

        init {
            // Only the shimmer container is found through this map; the other eight slots are
            // filled without it.
            sViewsWithIds.put(R.id.product_image, 8)
        }
    }

}
