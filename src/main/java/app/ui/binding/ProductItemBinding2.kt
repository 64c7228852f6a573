/*
 * Binds one wish-list product card to a CartItem, a position and a WishListDialogs handler, and
 * routes the card's six clickable views to handler actions. Setters and item field callbacks OR
 * bits into dirtyFlags. executeBindings copies and clears those flags, derives display values from
 * the item, adds branch bits to its local copy and then updates only the views whose masks match.
 * The item is observed through registration slot 0, so some of its property changes rebind only
 * the comment icon or only the quantity text. onClick reads the current item, position and handler
 * at click time; for every id except quantity it does nothing while the handler or the item is
 * null.
 */
package app.ui.binding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.R
import app.ui.actions.CartQtyUpdater
import app.ui.actions.WishListDialogs
import app.ui.actions.WishListToCartSubscriber
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.checkout.DeviceUtils
import app.checkout.Tints
import app.checkout.model.CartItem
import app.checkout.model.ProductOption
import network.logging.ApiClient
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.helpers.MobikulApplication
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The base class receives the views at indices 14, 6, 4, 15, 10 and 8. Slots 14 and 15 are found
 * by id through viewsWithIds, so the init block clears tags only on the other four base views.
 */
class ProductItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : WishListItemBinding(
    bindingComponent, view, 1,
    bindings[14] as RelativeLayout,
    bindings[6] as LinearLayoutCompat,
    bindings[4] as AppCompatTextView,
    bindings[15] as ShimmerFrameLayout,
    bindings[10] as AppCompatTextView,
    bindings[8] as TextView
), ClickListener.ClickHandler {
    // Dirty bits: 0x1 item, 0x2 position, 0x4 handler, 0x8 / 0x10 item fields, 0x20 everything
    var dirtyFlags: Long = -1L

    val cardView: MaterialCardView

    val productLayout: LinearLayoutCompat

    val qtyLayout: LinearLayoutCompat

    val qtyText: AppCompatTextView

    val moveToCartText: AppCompatTextView

    val productImage: AppCompatImageView

    val removeIcon: AppCompatImageView

    val optionsIcon: AppCompatImageView

    val priceText: AppCompatTextView

    val commentIcon: AppCompatImageView
    val qtyClickListener: View.OnClickListener
    val commentClickListener: View.OnClickListener
    val moveToCartClickListener: View.OnClickListener
    val productClickListener: View.OnClickListener
    val optionsClickListener: View.OnClickListener
    val removeClickListener: View.OnClickListener

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts?


        val viewsWithIds: SparseIntArray


        init {
            includes = null
            // The two views that carry no binding tag are mapped to slots 14 and 15, which
            // mapBindings fills by looking up their ids.
            viewsWithIds = SparseIntArray().apply {
                put(R.id.container, 14)
                put(R.id.product_image, 15)
            }
        }
    }

    init {
        cardView = bindings[0] as MaterialCardView
        cardView.tag = null
        productLayout = bindings[1] as LinearLayoutCompat
        productLayout.tag = null
        qtyLayout = bindings[11] as LinearLayoutCompat
        qtyLayout.tag = null
        qtyText = bindings[12] as AppCompatTextView
        qtyText.tag = null
        moveToCartText = bindings[13] as AppCompatTextView
        moveToCartText.tag = null
        productImage = bindings[2] as AppCompatImageView
        productImage.tag = null
        removeIcon = bindings[3] as AppCompatImageView
        removeIcon.tag = null
        optionsIcon = bindings[5] as AppCompatImageView
        optionsIcon.tag = null
        priceText = bindings[7] as AppCompatTextView
        priceText.tag = null
        commentIcon = bindings[9] as AppCompatImageView
        commentIcon.tag = null
        actionsLayout.tag = null
        discountLabel.tag = null
        productName.tag = null
        regularPrice.tag = null
        // The final arguments are the sourceIds that onClick switches on, matching the listing
        // above onClick; quantity uses 5.
        qtyClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 5)
        commentClickListener = ClickListener(this, 4)
        moveToCartClickListener = ClickListener(this, 6)
        productClickListener = ClickListener(this, 1)
        optionsClickListener = ClickListener(this, 3)
        removeClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Sixteen slots, indices 0 to 15, are requested, which covers the highest index used here, 15.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewsWithIds)
    )


    override fun setItem(item: CartItem?) {
        // Registering the item in slot 0 makes its property changes reach onFieldChange with
        // localFieldId 0; a new item replaces the earlier registration.
        updateRegistration(0, item)
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }


    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a position change runs a pass that
            // updates no view; the value is used only by onClick.
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set, and every mask in executeBindings includes it, so the next pass
            // recomputes every value and reattaches all listeners.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock; bits set while this pass runs are
            // kept for the next pass.
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val item = mItem
        val position = mPosition
        val handler = mHandler
        var name: String? = null
        var dominantColor: String? = null
        var formattedFinalPrice: String? = null
        var thumbNail: String? = null
        var formattedPrice: String? = null
        var discountText: String? = null
        var qty: String? = null
        var comment: String? = null
        var discountVisibility = 0
        var optionsVisibility = 0
        var isInStock = false
        var commentIsNull = false

        // 0x39 combines item 0x1, field bits 0x8 and 0x10, and full rebind 0x20. When none of them
        // is set, every value keeps its default and no later branch touches a view.
        if ((dirty and 0x39L) != 0L) {
            if ((dirty and 0x21L) != 0L) {
                var options: ArrayList<ProductOption>? = null
                var percentOff: String? = null
                var showDiscount = false
                if (item != null) {
                    isInStock = item.available
                    formattedFinalPrice = item.formattedFinalPrice
                    thumbNail = item.thumbNail
                    formattedPrice = item.formattedPrice
                    options = item.options
                    val hundred = 100.0
                    // Example: finalPrice 80 and price 120 give a ratio of 0.666…, which is 33.33…
                    // percent off; toInt truncates that to "33%".
                    val ratio = item.finalPrice / item.price
                    percentOff = (hundred - ratio * hundred).toInt().toString() + "%"
                    val specialPrice = item.finalPrice
                    // The discount shows only when a special price exists (it is non-zero), is
                    // below the regular price, and item.inRange holds. A null item leaves it
                    // hidden.
                    showDiscount = specialPrice != 0.0 && specialPrice < item.price && item.inRange
                    dominantColor = item.dominantColor
                    name = item.name
                }
                // These branch bits go only into the local copy; later checks in this same pass,
                // such as 0x100, read them.
                dirty = dirty or if (isInStock) 0x200L else 0x100L
                dirty = dirty or if (showDiscount) 0x2000L else 0x1000L
                discountText = discountLabel.resources.getString(R.string.x_off, percentOff)
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden label takes no space.
                discountVisibility = if (showDiscount) 0 else 8
                // A null item, or a null or empty options list, hides the options icon.
                val hasOptions = (options?.size ?: 0) > 0
                dirty = dirty or if (hasOptions) 0x800L else 0x400L
                optionsVisibility = if (hasOptions) 0 else 8
            }
            if ((dirty and 0x29L) != 0L) {
                // This runs for a new item, field bit 0x8 or a full rebind; the description drives
                // the comment icon.
                comment = item?.description
                commentIsNull = comment == null
                dirty = dirty or if (commentIsNull) 0x80L else 0x40L
            }
            // The quantity is read for a new item, field bit 0x10 or a full rebind; a null item
            // clears the quantity text.
            qty = if ((dirty and 0x31L) != 0L && item != null) item.qty else null
        }

        if ((dirty and 0x20L) != 0L) {
            // The actions-enabled result is recorded only in the local copy of the flags.
            dirty = dirty or if (DeviceUtils.isActionsEnabled(root.context)) 0x20000L else 0x10000L
        }
        var commentEmpty = false
        // 0x40 is set above only when the description is non-null, so isEmpty is called only on a
        // real string.
        if ((dirty and 0x40L) != 0L && comment != null) {
            commentEmpty = comment.isEmpty()
        }
        // Label shown on the move-to-cart text when the item is not in stock
        var moveToCartLabel: String? = if ((dirty and 0x100L) != 0L && item != null) item.availability else null
        var commentDrawable: Drawable? = null
        if ((dirty and 0x29L) != 0L) {
            // A null description counts as empty, so both null and "" get the blank icon and any
            // other text gets the filled one.
            if (commentIsNull) {
                commentEmpty = true
            }
            dirty = dirty or if (commentEmpty) 0x8000L else 0x4000L
            commentDrawable = if (commentEmpty) {
                ViewDataBinding.getDrawableFromResource(commentIcon, R.drawable.ic_comment_blank)
            } else {
                ViewDataBinding.getDrawableFromResource(commentIcon, R.drawable.ic_comment_filled)
            }
        }
        // When the item is in stock, the label becomes the move-to-cart string; otherwise it keeps
        // the availability text set above. Outside the item branch it is reset to null, but
        // moveToCartText is then not updated.
        if ((dirty and 0x21L) != 0L) {
            if (isInStock) {
                moveToCartLabel = moveToCartText.resources.getString(R.string.move_to_cart)
            }
        } else {
            moveToCartLabel = null
        }

        if ((dirty and 0x20L) != 0L) {
            // Listeners are attached only on a full rebind, since each one reads the current
            // fields when it is clicked.
            productLayout.setOnClickListener(productClickListener)
            qtyLayout.setOnClickListener(qtyClickListener)
            removeIcon.setOnClickListener(removeClickListener)
            optionsIcon.setOnClickListener(optionsClickListener)
            commentIcon.setOnClickListener(commentClickListener)
            // The visibility of the actions row follows DeviceUtils.isActionsEnabled for the root
            // view's context and is refreshed only on a full rebind.
            actionsLayout.visibility = if (DeviceUtils.isActionsEnabled(root.context)) 0 else 8
        }

        if ((dirty and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(qtyText, qty)
        }

        if ((dirty and 0x21L) != 0L) {
            TextViewBindingAdapter.setText(moveToCartText, moveToCartLabel)
            // The listener is set before isClickable because View.setOnClickListener makes a view
            // clickable; the assignment that follows leaves out-of-stock items unclickable.
            moveToCartText.setOnClickListener(moveToCartClickListener)
            moveToCartText.isClickable = isInStock
            // The thumbnail is loaded together with the item's dominantColor.
            Tints.BindingAdapters.loadImage(productImage, thumbNail, dominantColor)
            optionsIcon.visibility = optionsVisibility
            TextViewBindingAdapter.setText(priceText, formattedFinalPrice)
            TextViewBindingAdapter.setText(discountLabel, discountText)
            discountLabel.visibility = discountVisibility
            TextViewBindingAdapter.setText(productName, name)
            TextViewBindingAdapter.setText(regularPrice, formattedPrice)
            // The regular price shares the discount label's visibility, so it appears only beside
            // a discount.
            regularPrice.visibility = discountVisibility
        }

        if ((dirty and 0x29L) != 0L) {
            // Only the comment branch changes the icon, so a 0x8 change refreshes it without
            // touching the other views.
            Tints.BindingAdapters.setImageDrawable(commentIcon, commentDrawable)
        }
    }

    override fun setHandler(handler: WishListDialogs?) {
        this.mHandler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only slot 0, the item, is ever registered, so changes reported for any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false
        }
        return onChangeItem(obj as CartItem?, fieldId)
    }

    fun onChangeItem(item: CartItem?, fieldId: Int): Boolean {
        // fieldId 0 sets 0x1, the same bit setItem sets. 34 sets 0x8, which reruns only the
        // comment branch (mask 0x29), and 22 sets 0x10, which reruns only the quantity text (mask
        // 0x31). Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        if (fieldId == 34) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        if (fieldId == 22) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    // Click ids: 1 product, 2 remove icon, 3 options icon, 4 comment icon, 5 quantity, 6 move to cart
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val handler = mHandler
                val item = mItem
                // Opens the intent from getProductIntent with the product id, name and dominant
                // colour as extras; the cast requires the application context to be a
                // MobikulApplication.
                if (handler != null && item != null) {
                    val id = item.productId
                    val name = item.name
                    val dominantColor = item.dominantColor
                    val application = handler.activity.applicationContext as MobikulApplication
                    val intent = application.getProductIntent(handler.activity)
                    intent.putExtra("productDominantColor", dominantColor)
                    intent.putExtra("productName", name)
                    intent.putExtra("productId", id)
                    handler.activity.startActivity(intent)
                }
            }
            2 -> {
                val handler = mHandler
                val position = this.mPosition
                val item = mItem
                if (handler != null && item != null) {
                    val itemId = item.itemId
                    // position!! throws if setPosition was never called or was given null.
                    handler.confirmRemoveItem(position!!, itemId)
                }
            }
            3 -> {
                val handler = mHandler
                val item = mItem
                if (handler != null && item != null) {
                    // The handler receives the item's options list as it is, including when it is
                    // null or empty.
                    handler.showProductOptions(item.options)
                }
            }
            4 -> {
                val handler = mHandler
                val position = this.mPosition
                val item = mItem
                if (handler != null && item != null) {
                    val comment = item.description
                    // The comment may be null here; the handler receives it together with the
                    // non-null position.
                    handler.showItemFragment(position!!, comment)
                }
            }
            5 -> {
                val handler = mHandler
                val position = this.mPosition
                if (handler != null) {
                    // Unlike the other ids, this one needs no item, only a handler and a non-null
                    // position.
                    val selectedPosition: Int = position!!
                    val layout = handler.activity.layoutInflater.inflate(R.layout.qty_popup_menu, null)
                    layout.measure(-2, -2)
                    // The popup is fixed at 200 pixels wide and is 10 pixels taller than the
                    // layout's measured height.
                    val height = layout.measuredHeight + 10
                    val window = PopupWindow(layout, 200, height, true)
                    window.isOutsideTouchable = true
                    window.isFocusable = true
                    // Elevation is set only on API 21 and later.
                    if (Build.VERSION.SDK_INT >= 21) {
                        window.elevation = 10.0f
                    }
                    window.setBackgroundDrawable(ColorDrawable(-1))
                    // The popup appears 5 pixels below the clicked view, and its layout is bound
                    // only after it is shown.
                    window.showAsDropDown(view, 0, 5)
                    val popupBinding = androidx.databinding.DataBindingUtil.bind<QtyPopupMenuBinding>(layout)
                    if (popupBinding != null) {
                        val activity = handler.activity
                        // CartQtyUpdater receives the popup window and the row position captured
                        // at the time of the click.
                        popupBinding.setItem(CartQtyUpdater(activity, window, selectedPosition))
                    }
                }
            }
            6 -> {
                val handler = mHandler
                val item = mItem
                if (handler != null && item != null) {
                    val productId = item.productId
                    val itemId = item.itemId
                    val qty = item.qty
                    // Loading is switched on before the request is built; the call subscribes on
                    // the io scheduler and delivers its results on the main thread.
                    handler.activity.mContentViewBinding.setLoading(true)
                    val request = ApiClient.moveToCart(handler.activity, productId, itemId, qty)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    val activity = handler.activity
                    // The subscriber receives the handler, the activity and true for this
                    // move-to-cart request.
                    request.subscribe(WishListToCartSubscriber(handler, activity, true))
                }
            }
            else -> {
            }
        }
    }
}
