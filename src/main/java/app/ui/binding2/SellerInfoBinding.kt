/*
 * Fills a seller summary panel from a SellerInfo record, and turns taps on its views into store,
 * contact or seller-profile navigation through a ProductDetailsNavigator. setUser and setSeller
 * each store their value, OR a dirty bit under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, works out text, the verified-badge drawable
 * and the visibility of each row, and writes them to the views. Click listeners are
 * ItemClickListener objects carrying ids 1 to 6, all calling back into onItemClick, and they are
 * attached only on the full rebind that invalidateAll schedules from init. The navigator is read
 * only at click time, so changing it alone redraws no view.
 */
package app.ui.binding2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.Tints
import app.listeners2.ItemClickListener
import app.seller.info.SellerInfo
import app.seller.ui.ProductDetailsNavigator
import com.shopywise.android.R
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * Receives the views found by mapBindings in os, indexed by slot: slot 5 goes to the superclass as
 * its button, and slots 0 to 4 and 6 are cast in init.
 */
open class SellerInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SellerInfoBinding2(bindingComponent, view, 0, os[5] as Button), ItemClickListener.ItemClickCallback {
    /**
     * Pending-change bits, touched only inside synchronized(this): 1 for user, 2 for seller, 4 for
     * a full rebind. It starts with every bit set until init's invalidateAll replaces it with 4.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val llSellerInfo: LinearLayout
    /**
     * One listener per clickable view; the number in each name is the id that listener passes to
     * onItemClick.
     */
    @JvmField
    val mListener6: View.OnClickListener
    @JvmField
    val mListener4: View.OnClickListener
    @JvmField
    val mListener2: View.OnClickListener
    @JvmField
    val mListener5: View.OnClickListener
    @JvmField
    val mListener3: View.OnClickListener
    @JvmField
    val mListener1: View.OnClickListener

    @JvmField
    val tvCompanyLocality: AppCompatTextView
    @JvmField
    val tvLocSearch: AppCompatTextView
    @JvmField
    val tvRating: AppCompatTextView
    @JvmField
    val tvShopTitle: AppCompatTextView
    @JvmField
    val btnSubmit: Button

    /**
     * Asks mapBindings for 7 slots, with no included layouts and no extra view-id map.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Sets only bit 2, which falls outside the mask 5 used in executeBindings, so a new navigator
     * changes no view and is simply picked up by onItemClick on the next tap.
     */
    override fun setSeller(seller: ProductDetailsNavigator?) {
        this.seller = seller
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Bit 1 is inside the mask 5, so the next pass recomputes every text, drawable and visibility
     * from the new record; passing null empties and hides all four rows.
     */
    override fun setUser(user: SellerInfo?) {
        this.user = user
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Swapping the flags out under the lock means a setter running during this pass leaves
        // fresh bits for the next pass instead of having them cleared with these.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val userInfo: SellerInfo? = user
        val navigator: ProductDetailsNavigator? = seller
        // bit 1: user, bit 2: seller, bit 4: initial full rebind
        val userDirtyFlags: Long = dirtyFlags and 5
        var companyLocality: String? = null
        var shopTitle: String?
        var sellerAverageRating: String?
        var locSeach: String?
        var companyLocalityIsNull: Boolean
        var shopTitleIsNull: Boolean
        var ratingIsNull: Boolean
        var locSeachIsNull: Boolean
        var drawableFromResource: Drawable?
        if (userDirtyFlags != 0L) {
            val isVerifiedSupplier: Boolean?
            if (userInfo != null) {
                companyLocality = userInfo.companyLocality
                shopTitle = userInfo.shopTitle
                isVerifiedSupplier = userInfo.isVerifiedSupplier
                sellerAverageRating = userInfo.sellerAverageRating
                locSeach = userInfo.locSeach
            } else {
                locSeach = null
                isVerifiedSupplier = null
                sellerAverageRating = null
                shopTitle = null
            }
            companyLocalityIsNull = companyLocality == null
            shopTitleIsNull = shopTitle == null
            // safeUnbox turns a missing verified flag into false, so such a record gets the grey
            // badge.
            val booleanValue: Boolean = ViewDataBinding.safeUnbox(isVerifiedSupplier)
            ratingIsNull = sellerAverageRating == null
            locSeachIsNull = locSeach == null
            if (userDirtyFlags != 0L) {
                // The high bits set here record which branch each value took, and later steps test
                // them before checking a string for emptiness; a non-null shop title, for example,
                // sets 0x20000 (131072).
                dirtyFlags = dirtyFlags or if (companyLocalityIsNull) 4096L else 2048L
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or if (shopTitleIsNull) 262144L else 131072L
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or if (booleanValue) 65536L else 32768L
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or if (ratingIsNull) 1024L else 512L
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or if (locSeachIsNull) 64L else 32L
            }
            // The badge is looked up against tvShopTitle, which is also the view it is later
            // applied to.
            drawableFromResource = if (booleanValue) {
                ViewDataBinding.getDrawableFromResource(tvShopTitle, R.drawable.ic_vector_verified_user)
            } else {
                ViewDataBinding.getDrawableFromResource(tvShopTitle, R.drawable.ic_vector_verified_user_grey)
            }
        } else {
            locSeach = null
            drawableFromResource = null
            sellerAverageRating = null
            shopTitle = null
            companyLocalityIsNull = false
            shopTitleIsNull = false
            ratingIsNull = false
            locSeachIsNull = false
        }
        // A title that is present but empty also hides its row: for shopTitle "" the 0x20000 bit
        // is set, isEmpty() returns true and the visibility becomes 8.
        var shopTitleIsEmpty: Boolean =
            if ((dirtyFlags and 0x20000L) != 0L && shopTitle != null) shopTitle.isEmpty() else false
        // 0x820 combines the non-null bits of companyLocality (0x800) and locSeach (0x20); the
        // check still needs companyLocality itself to be non-null.
        var companyLocalityIsEmpty: Boolean =
            if ((dirtyFlags and 0x820L) != 0L && companyLocality != null) companyLocality.isEmpty() else false
        // The rating row hides only for the exact string "0", so a value such as "0.0" stays
        // visible.
        var ratingIsZero: Boolean =
            if ((dirtyFlags and 0x200L) != 0L && sellerAverageRating != null) sellerAverageRating == "0" else false
        val dirtyFlags2: Long = dirtyFlags and 5
        val locSeachVisibility: Int
        val ratingVisibility: Int
        val companyLocalityVisibility: Int
        val shopTitleVisibility: Int
        if (dirtyFlags2 != 0L) {
            // the location row is hidden when it is missing or when the company locality is empty
            val hideLocSeach: Boolean = if (locSeachIsNull) true else companyLocalityIsEmpty
            // Null values are folded into the hide decisions only here, after hideLocSeach was
            // computed. A null companyLocality therefore hides the locality row but not the
            // location row, while an empty one hides both; with a non-null locSeach and a null
            // locality, the location row stays shown.
            if (ratingIsNull) {
                ratingIsZero = true
            }
            if (companyLocalityIsNull) {
                companyLocalityIsEmpty = true
            }
            if (shopTitleIsNull) {
                shopTitleIsEmpty = true
            }
            if (dirtyFlags2 != 0L) {
                dirtyFlags = dirtyFlags or if (hideLocSeach) 256L else 128L
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or if (ratingIsZero) 16384L else 8192L
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or if (companyLocalityIsEmpty) 1048576L else 524288L
            }
            if ((dirtyFlags and 5) != 0L) {
                dirtyFlags = dirtyFlags or if (shopTitleIsEmpty) 16L else 8L
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so hidden rows take no layout space.
            locSeachVisibility = if (hideLocSeach) 8 else 0
            ratingVisibility = if (ratingIsZero) 8 else 0
            companyLocalityVisibility = if (companyLocalityIsEmpty) 8 else 0
            shopTitleVisibility = if (shopTitleIsEmpty) 8 else 0
        } else {
            shopTitleVisibility = 0
            companyLocalityVisibility = 0
            ratingVisibility = 0
            locSeachVisibility = 0
        }
        if ((5L and dirtyFlags) != 0L) {
            Tints.BindingAdapters.setDrawable(tvShopTitle, drawableFromResource)
            TextViewBindingAdapter.setText(tvShopTitle, shopTitle)
            tvShopTitle.setVisibility(shopTitleVisibility)
            TextViewBindingAdapter.setText(tvCompanyLocality, companyLocality)
            tvCompanyLocality.setVisibility(companyLocalityVisibility)
            TextViewBindingAdapter.setText(tvLocSearch, locSeach)
            tvLocSearch.setVisibility(locSeachVisibility)
            TextViewBindingAdapter.setText(tvRating, sellerAverageRating)
            tvRating.setVisibility(ratingVisibility)
            Tints.BindingAdapters.bindRating(tvRating, sellerAverageRating)
        }
        // Listeners are attached only on the full rebind (bit 4), once per invalidateAll, not on
        // every data change.
        if ((dirtyFlags and 4) != 0L) {
            tvShopTitle.setOnClickListener(mListener1)
            tvCompanyLocality.setOnClickListener(mListener2)
            tvLocSearch.setOnClickListener(mListener3)
            tvRating.setOnClickListener(mListener4)
            btnSubmit.setOnClickListener(mListener6)
            submitButton.setOnClickListener(mListener5)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Replaces rather than ORs the flags, dropping bits 1 and 2; bit 4 alone still makes
     * executeBindings rebuild every value and reattach the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No variable is set by id, and every call returns false, so values arrive only through
     * setUser and setSeller.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * Nothing observable is tracked, so a field change never schedules a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 1 to 4 come from the shop title, company locality, location and rating texts and all
     * open the seller's store. Id 5 comes from the superclass's submitButton and builds a
     * contact-seller intent; id 6 comes from btnSubmit and shows the seller fragment.
     */
    final override fun onItemClick(id: Int, view: View) {
        when (id) {
            1 -> {
                val seller: ProductDetailsNavigator? = this.seller
                val user: SellerInfo? = this.user
                // The tap does nothing unless both navigator and record are set; sellerId and
                // shopTitle must then be non-null, as !! throws otherwise.
                if (seller != null && user != null) {
                    seller.openSellerStore(user.sellerId!!, user.shopTitle!!)
                }
            }
            2 -> {
                val seller: ProductDetailsNavigator? = this.seller
                val user: SellerInfo? = this.user
                if (seller != null && user != null) {
                    seller.openSellerStore(user.sellerId!!, user.shopTitle!!)
                }
            }
            3 -> {
                val seller: ProductDetailsNavigator? = this.seller
                val user: SellerInfo? = this.user
                if (seller != null && user != null) {
                    seller.openSellerStore(user.sellerId!!, user.shopTitle!!)
                }
            }
            4 -> {
                val seller: ProductDetailsNavigator? = this.seller
                val user: SellerInfo? = this.user
                if (seller != null && user != null) {
                    seller.openSellerStore(user.sellerId!!, user.shopTitle!!)
                }
            }
            5 -> {
                val seller: ProductDetailsNavigator? = this.seller
                if (seller != null) {
                    // The intent comes from the application object, which must be a
                    // MobikulApplication. Each extra is read from the activity's current
                    // content-binding data, and ids are parsed with toIntOrNull, so a non-numeric
                    // id is stored as null.
                    val intent: Intent? = (seller.activity.getApplicationContext() as MobikulApplication)
                        .getContactSellerIntent(seller.activity)
                    if (intent != null) {
                        val productModel = seller.activity.mContentViewBinding.data
                        intent.putExtra("productName", productModel?.name)
                    }
                    if (intent != null) {
                        val productModel = seller.activity.mContentViewBinding.data
                        intent.putExtra("productId", productModel?.productId?.toIntOrNull())
                    }
                    if (intent != null) {
                        val productModel = seller.activity.mContentViewBinding.data
                        intent.putExtra("sellerId", productModel?.sellerInfo?.sellerId?.toIntOrNull())
                    }
                    if (intent != null) {
                        val productModel = seller.activity.mContentViewBinding.data
                        intent.putExtra("sellerTitle", productModel?.sellerInfo?.shopTitle)
                    }
                    seller.activity.startActivity(intent)
                }
            }
            6 -> {
                val seller: ProductDetailsNavigator? = this.seller
                val user: SellerInfo? = this.user
                if (seller != null && user != null) {
                    // Requires the record's sellerId to be non-null.
                    seller.showSellerFragment(user.sellerId!!)
                }
            }
        }
    }

    /**
     * Casts and untags each view, sets the root tag, builds the listeners and only then calls
     * invalidateAll, so the full rebind it schedules finds every listener field assigned.
     */
    init {
        llSellerInfo = os[0] as LinearLayout
        llSellerInfo.setTag(null)
        tvShopTitle = os[1] as AppCompatTextView
        tvShopTitle.setTag(null)
        tvCompanyLocality = os[2] as AppCompatTextView
        tvCompanyLocality.setTag(null)
        tvLocSearch = os[3] as AppCompatTextView
        tvLocSearch.setTag(null)
        tvRating = os[4] as AppCompatTextView
        tvRating.setTag(null)
        btnSubmit = os[6] as Button
        btnSubmit.setTag(null)
        submitButton.setTag(null)
        setRootTag(view)
        mListener6 = ItemClickListener(this, 6)
        mListener4 = ItemClickListener(this, 4)
        mListener2 = ItemClickListener(this, 2)
        mListener5 = ItemClickListener(this, 5)
        mListener3 = ItemClickListener(this, 3)
        mListener1 = ItemClickListener(this, 1)
        invalidateAll()
    }

    /**
     * sViewsWithIds is null, so mapBindings has no extra view ids to look up for this layout.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = null
    }
}
