/*
 * Binds one CartItem to a cart row's views and sends taps on that row to a WishListActions object.
 * Each setter stores its value, ORs a bit into dirtyFlags under a lock, notifies and requests a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and updates only the
 * views that depend on the changed inputs. The item is registered as an observable, so changes to
 * its fields reach onFieldChange and onProductChange and mark bits there too. The click listeners
 * built in init carry source ids 1 to 5, which onClick uses to pick an action, reading viewModel,
 * item and position at the moment of the tap.
 */
package app.ui.binding

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.checkout.Tints
import app.checkout.DeviceUtils
import app.seller.model.catalog.CartItem
import app.seller.model.catalog.CartMessage
import app.checkout.model.ProductOption
import app.ui.actions.CartQtyUpdater
import app.ui.actions.WishListActions
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The five views passed to the base class are taken from fixed slots of the 15-entry array built
 * by mapBindings, and init takes the rest; every slot must match the layout's view order.
 */
class ProductItemBinding4 private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemBindingBase3(component, root, 1
        , bindings[0] as LinearLayoutCompat
        , bindings[12] as LinearLayoutCompat
        , bindings[5] as TableLayout
        , bindings[8] as AppCompatTextView
        , bindings[7] as AppCompatTextView), ClickListener.ClickHandler {

    /**
     * Builds the view array from root first, then hands it to the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root))

    companion object {

        // Both are null, so mapBindings gets no included layouts and no id-to-slot table.
        private val includes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val viewsWithIds: SparseIntArray?

        init {
            includes = null
            viewsWithIds = null
        }

        @JvmStatic private fun mapBindings(component: DataBindingComponent?, root: View): Array<Any?> {
            // Collects the 15 views under root into the array whose indices 0 to 14 the
            // constructors read.
            return ViewDataBinding.mapBindings(component, root, 15, includes, viewsWithIds)
        }
    }

    // dirty bits: 0x1 item, 0x2 loading, 0x4 position, 0x8 viewModel, 0x10 item.qty, 0x20 everything
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Shows item.qty; it is the only view refreshed when just the item.qty bit 0x10 is set.
     */
    @JvmField
    val descriptionText: AppCompatTextView

    /**
     * Receives the item's formattedFinalPrice text.
     */
    @JvmField
    val brandText: AppCompatTextView

    /**
     * Its click runs source id 3, which opens the product page with the cart itemId.
     */
    @JvmField
    val infoButton: AppCompatImageView

    @JvmField
    val nameText: AppCompatTextView

    /**
     * Wish-list button: it runs source id 4 and is visible only on a tablet in landscape when the
     * item allows moving to the wish list.
     */
    @JvmField
    val optionsLayout: RelativeLayout

    @JvmField
    val priceText: AppCompatTextView

    @JvmField
    val productImage: AppCompatImageView

    /**
     * Its click runs source id 2, which opens the quantity popup.
     */
    @JvmField
    val quantityLayout: LinearLayoutCompat

    /**
     * Its click runs source id 5, which removes the item from the cart.
     */
    @JvmField
    val removeLayout: RelativeLayout

    /**
     * Holds the "only x left" text, shown only while loading is true and the stock rule in
     * executeBindings passes.
     */
    @JvmField
    val stockLeftText: AppCompatTextView

    @JvmField
    val itemClickListener: View.OnClickListener

    @JvmField
    val wishListClickListener: View.OnClickListener

    @JvmField
    val removeClickListener: View.OnClickListener

    @JvmField
    val quantityClickListener: View.OnClickListener

    @JvmField
    val popupClickListener: View.OnClickListener

    /**
     * Takes the remaining views from their array slots and builds the listeners. It then calls
     * invalidateAll, so the first executeBindings takes the 0x20 path that also attaches the
     * listeners.
     */
    init {
        // The views are already mapped, so their tags are reset to null.
        this.topLayout.tag = null
        this.bottomLayout.tag = null
        productImage = bindings[1] as AppCompatImageView
        productImage.tag = null
        stockLeftText = bindings[10] as AppCompatTextView
        stockLeftText.tag = null
        infoButton = bindings[11] as AppCompatImageView
        infoButton.tag = null
        optionsLayout = bindings[13] as RelativeLayout
        optionsLayout.tag = null
        removeLayout = bindings[14] as RelativeLayout
        removeLayout.tag = null
        quantityLayout = bindings[2] as LinearLayoutCompat
        quantityLayout.tag = null
        descriptionText = bindings[3] as AppCompatTextView
        descriptionText.tag = null
        nameText = bindings[4] as AppCompatTextView
        nameText.tag = null
        brandText = bindings[6] as AppCompatTextView
        brandText.tag = null
        priceText = bindings[9] as AppCompatTextView
        priceText.tag = null
        this.table.tag = null
        this.titleText.tag = null
        this.valueText.tag = null
        // Built through OnClickListenerFactory rather than ClickListener, but it still reports
        // source id 3 back to this object's onClick.
        itemClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 3)
        wishListClickListener = ClickListener(this, 4)
        removeClickListener = ClickListener(this, 5)
        quantityClickListener = ClickListener(this, 1)
        popupClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Bit 0x2 is part of mask 0x23, so a loading change re-evaluates only stock-left visibility.
     */
    override fun setLoading(loading: Boolean) {
        this.loading = loading
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * No mask in executeBindings includes bit 0x4; position is read only when the quantity popup
     * opens in onClick.
     */
    override fun setPosition(position: Int?) {
        this.position = position
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Any set bit, including ones left by a setter called during a binding pass, means another
     * executeBindings is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Assigns 0x20 rather than ORing it in; every input mask in executeBindings contains 0x20, so
     * this forces a full rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Registers the new item under slot 0 before storing it, so its later field changes arrive at
     * onFieldChange with localFieldId 0.
     */
    override fun setItem(item: CartItem?) {
        updateRegistration(0, item)
        this.item = item
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * The bits are copied and cleared inside the lock, so a setter that runs during this pass sets
     * fresh bits for a following pass instead of being lost. Fields are read into locals once for
     * the whole pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val loading = this.loading
        val item = this.item
        val position = this.position
        val viewModel = this.viewModel
        // On a change to item, loading or everything, the loading value is recorded as bit
        // 0x800000 (true) or 0x400000 (false); 0x800000 later gates the stock-left check.
        if (dirtyFlags and 0x23L != 0L) {
            if (dirtyFlags and 0x23L != 0L) {
                if (loading) {
                    dirtyFlags = dirtyFlags or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
            }
        }
        var imageUrl: String? = null
        var options: ArrayList<ProductOption>? = null
        var dominantColor: String? = null
        var qtyStock: String? = null
        var name: String? = null
        var finalPrice: String? = null
        var price: String? = null
        var discountText: String? = null
        var productQty: String? = null
        var price1: String? = null
        var optionsMissing = false
        var messageContainerVisibility: Int = View.VISIBLE
        var discountTextVisibility: Int = View.VISIBLE
        // Mask 0x31 covers item, item.qty and everything, while 0x21 leaves out the qty bit. When
        // only item.qty changed, this block just reads qtyStock.
        if (dirtyFlags and 0x31L != 0L) {
            if (dirtyFlags and 0x21L != 0L) {
                var messages: ArrayList<CartMessage>? = null
                var itemRemainingQty = 0.0
                var discount: String? = null
                var isDiscountApplied = false
                if (item != null) {
                    messages = item.messages
                    finalPrice = item.formattedFinalPrice
                    price1 = item.subTotal
                    // Below, discount is the percentage saved, truncated: price 200 and finalPrice
                    // 150 give 100 - 75 = 25, shown as "25%". isDiscountApplied also needs
                    // finalPrice to be non-zero, below price, and item.isInRange.
                    price = item.formattedPrice

                    // read item.remainingQty
                    itemRemainingQty = item.remainingQty

                    // read (100.0 - (item.finalPrice / item.price) * 100.0).toInt().toString() + "%"
                    discount = (100.0 - item.finalPrice / item.price * 100.0).toInt().toString() + "%"

                    // read !(item.finalPrice == 0.0 || item.finalPrice >= item.price) && item.isInRange
                    isDiscountApplied = item.finalPrice != 0.0 && item.finalPrice < item.price && item.isInRange

                    // With a null item, every text here stays null and both flags stay false, so
                    // the discount views are hidden.
                    imageUrl = item.image
                    dominantColor = item.dominantColor
                    options = item.options
                    // read item.name
                    name = item.name
                }

                if (dirtyFlags and 0x21L != 0L) {
                    if (isDiscountApplied) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }

                // read messages.isEmpty()
                val messagesEmpty = messages?.isEmpty() ?: false

                // read stockLeftText.resources.getString(R.string.only_x_left, itemRemainingQty)
                productQty = stockLeftText.resources.getString(StringResourceIds.only_x_left, itemRemainingQty)

                // read titleText.resources.getString(R.string.x_off, discount)
                discountText = titleText.resources.getString(StringResourceIds.x_off, discount)

                // read isDiscountApplied ? View.VISIBLE : View.GONE
                discountTextVisibility = if (isDiscountApplied) View.VISIBLE else View.GONE

                // read options == null
                optionsMissing = options == null

                // productQty and discountText are formatted even when their views end up hidden;
                // optionsMissing is true only for a null options list.
                if (dirtyFlags and 0x21L != 0L) {
                    if (optionsMissing) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }

                // read !isEmpty
                val hasMessages = !messagesEmpty

                // A null messages list gives messagesEmpty = false, so bottomLayout is shown for
                // null just as it is for a non-empty list; only an empty list hides it.
                if (dirtyFlags and 0x21L != 0L) {
                    if (hasMessages) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }

                // read isEmpty ? View.GONE : View.VISIBLE
                messageContainerVisibility = if (hasMessages) View.VISIBLE else View.GONE
            }
            // Read on qty-only changes too; a null item clears descriptionText.
            qtyStock = item?.qty
        }
        // Device form and orientation are checked again from root.context on every item rebind, so
        // a rotation takes effect at the next item or full invalidation.
        if (dirtyFlags and 0x21L != 0L) {
            if (dirtyFlags and 0x21L != 0L) {
                dirtyFlags = dirtyFlags or 0x2000000L
            }
            if (dirtyFlags and 0x21L != 0L) {
                if (DeviceUtils.isTablet(root.context)) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
            if (dirtyFlags and 0x21L != 0L) {
                if (DeviceUtils.isTablet(root.context) && DeviceUtils.isLandscape(root.context)) {
                    dirtyFlags = dirtyFlags or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
            }
        }

        // read options.size() == 0
        var noOptions = ((dirtyFlags and 0x40L) != 0L) && (options?.size ?: 0) == 0

        var canMoveToWishlist = false
        var showStockLeft = false
        // canMoveToWishlist is read only under bit 0x8000 (tablet in landscape). The stock-left
        // flag needs bit 0x800000 (loading). Example: remainingQty 3 with thresholdQty 5 shows the
        // text; remainingQty 6 does not.
        if (dirtyFlags and 0x808000L != 0L) {
            if (dirtyFlags and 0x8000L != 0L && item != null) {
                canMoveToWishlist = item.canMoveToWishlist
            }
            // simple products only, and only while the remaining quantity is not above the threshold
            if (dirtyFlags and 0x800000L != 0L && item != null && item.typeId != "configurable" && item.typeId != "bundle" && item.typeId != "grouped" && !(item.remainingQty > item.thresholdQty)) {
                showStockLeft = true
            }
        }

        // tableVisibility is GONE for null or empty options. wishListVisibility is VISIBLE only
        // when the item allows the move and the device is a tablet in landscape; a phone, or a
        // tablet in portrait, forces it to GONE.
        var tableVisibility: Int = View.VISIBLE
        var wishListVisibility: Int = View.VISIBLE
        if (dirtyFlags and 0x21L != 0L) {
            if (optionsMissing) {
                noOptions = true
            }
            if (!DeviceUtils.isTablet(root.context) || !DeviceUtils.isLandscape(root.context)) {
                canMoveToWishlist = false
            }

            if (dirtyFlags and 0x21L != 0L) {
                if (noOptions) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            if (dirtyFlags and 0x21L != 0L) {
                if (canMoveToWishlist) {
                    dirtyFlags = dirtyFlags or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
            }
            tableVisibility = if (noOptions) View.GONE else View.VISIBLE
            wishListVisibility = if (canMoveToWishlist) View.VISIBLE else View.GONE
        }
        var stockLeftVisibility: Int = View.VISIBLE
        // Runs on item, loading or full changes, so toggling loading alone updates stockLeftText
        // without re-reading the other item fields.
        if (dirtyFlags and 0x23L != 0L) {
            if (!loading) {
                showStockLeft = false
            }
            if (dirtyFlags and 0x23L != 0L) {
                if (showStockLeft) {
                    dirtyFlags = dirtyFlags or 0x200000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
            }
            stockLeftVisibility = if (showStockLeft) View.VISIBLE else View.GONE
        }
        // Listeners are attached only on a full invalidation, as after init. Each listener reads
        // viewModel and item when tapped, so they need no reattaching when those change.
        if (dirtyFlags and 0x20L != 0L) {
            this.topLayout.setOnClickListener(this.quantityClickListener)
            this.infoButton.setOnClickListener(this.itemClickListener)
            this.optionsLayout.setOnClickListener(this.wishListClickListener)
            this.removeLayout.setOnClickListener(this.removeClickListener)
            this.quantityLayout.setOnClickListener(this.popupClickListener)
        }
        // Prices go to two views: brandText gets formattedFinalPrice and priceText gets
        // formattedPrice. The discount label (titleText) and subTotal (valueText) share one
        // visibility, so both appear only when a discount applies.
        if (dirtyFlags and 0x21L != 0L) {
            this.bottomLayout.visibility = messageContainerVisibility
            Tints.BindingAdapters.loadImage(this.productImage, imageUrl, dominantColor)
            TextViewBindingAdapter.setText(this.stockLeftText, productQty)
            this.optionsLayout.visibility = wishListVisibility
            TextViewBindingAdapter.setText(nameText, name)
            TextViewBindingAdapter.setText(brandText, finalPrice)
            TextViewBindingAdapter.setText(priceText, price)
            this.table.visibility = tableVisibility
            TextViewBindingAdapter.setText(titleText, discountText)
            this.titleText.visibility = discountTextVisibility
            TextViewBindingAdapter.setText(this.valueText, price1)
            this.valueText.visibility = discountTextVisibility
        }
        if (dirtyFlags and 0x23L != 0L) {
            this.stockLeftText.visibility = stockLeftVisibility
        }
        // Fed by the item.qty bit as well as item and full changes; this is the one update a qty
        // field change triggers.
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, qtyStock)
        }

    }

    /**
     * Bit 0x8 is in no mask in executeBindings; viewModel is read only by onClick.
     */
    override fun setViewModel(viewModel: WishListActions?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Only slot 0, the item registered in setItem, is handled; the return value says whether a
     * rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onProductChange(`object` as CartItem?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is the data-binding id for a change to all properties and marks the whole item
     * dirty (0x1). fieldId 22 marks only the item.qty bit 0x10. Any other field returns false and
     * triggers nothing.
     */
    fun onProductChange(productChange: CartItem?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1

                }
                return true
            }
            22 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10

                }
                return true
            }
        }
        return false
    }


    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            // Tap on topLayout opens the product page. It uses groupedProductId unless that is
            // blank or "0": groupedProductId "57" sends "57", while "0" sends productId. It
            // returns early without a viewModel or item, and the !! calls throw if the fragment
            // has no context.
            1 -> {
                val viewModel = this.viewModel
                val item = this.item
                if (viewModel == null || item == null) {
                    return
                }
                val productId = item.productId
                val name = item.name
                val dominantColor = item.dominantColor
                val groupedProductId = item.groupedProductId
                val application = viewModel.mFragmentContext.context!!.applicationContext as MobikulApplication
                val intent = application.getProductIntent(viewModel.mFragmentContext.context!!)
                with(intent) {
                    putExtra("productDominantColor", dominantColor)
                    putExtra("productName", name)
                    if (groupedProductId.isBlank() || groupedProductId == "0") putExtra("productId", productId) else putExtra("productId", groupedProductId)
                }
                viewModel.mFragmentContext.startActivity(intent)
            }
            // Opens a quantity popup 200 px wide and the measured height plus 10 px tall, shown 5
            // px below the tapped view. position!! throws if setPosition was never given a value.
            2 -> {
                val position = this.position
                val viewModel = this.viewModel ?: return
                val currentPosition: Int = position!!
                val popUpLayout = viewModel.mFragmentContext.layoutInflater.inflate(LayoutIds.qty_popup_menu, null)
                with(popUpLayout) {
                    measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    val height = measuredHeight + 10
                    var popup = android.widget.PopupWindow(this, 200, height, true)
                    popup.isOutsideTouchable = true
                    popup.isFocusable = true
                    if (Build.VERSION.SDK_INT >= 21) {
                        popup.elevation = 10.0f
                    }
                    popup.setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
                    popup.showAsDropDown(view, 0, 5)
                    // Binds the inflated popup layout and gives it a CartQtyUpdater that holds the
                    // context, the popup and this row's position.
                    val binding = DataBindingUtil.bind<ItemBinding>(this)
                    if (binding != null) {
                        binding.setItem(CartQtyUpdater(viewModel.mFragmentContext.context!!, popup, currentPosition))
                    }
                }
            }
            // Tap on infoButton opens the product page with productId and the cart itemId; unlike
            // id 1, it never substitutes groupedProductId.
            3 -> {
                val viewModel = this.viewModel
                val item = this.item
                if (viewModel == null || item == null) {
                    return
                }
                val productId: String = item.productId
                val title: String = item.name
                val color: String = item.dominantColor
                val itemId: String = item.id
                val application = viewModel.mFragmentContext.context?.applicationContext as MobikulApplication
                val intent = application.getProductIntent(viewModel.mFragmentContext.context!!)
                with(intent) {
                    putExtra("productDominantColor", color)
                    putExtra("productName", title)
                    putExtra("productId", productId)
                    putExtra("itemId", itemId)
                }
                viewModel.mFragmentContext.startActivity(intent)
            }
            // Tap on optionsLayout asks the viewModel to move this cart item, by its id, to the
            // wish list.
            4 -> {
                val viewModel = this.viewModel
                val item = this.item
                if (viewModel == null || item == null) {
                    return
                }
                viewModel.moveToWishList(item.id)
            }
            // Tap on removeLayout asks the viewModel to remove this cart item by its id; nothing
            // happens without a viewModel or item.
            5 -> {
                val viewModel = this.viewModel
                val item = this.item
                if (viewModel == null || item == null) {
                    return
                }
                viewModel.removeFromCart(item.id)
            }

        }
    }

}
