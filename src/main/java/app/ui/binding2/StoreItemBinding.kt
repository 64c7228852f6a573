/*
 * Binds a seller summary card. setItemModel stores a SellerSummary and setSecondaryModel stores a
 * SellerProfileLauncher, and each one sets a dirty bit and requests a rebind. executeBindings
 * copies the summary's logo, banner, locality, product count and title into two images and three
 * texts when the item bit or the full bit is set. It attaches the click listeners only on a full
 * rebind. onItemClick passes the seller's id and title to the launcher.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.shopywise.android.R
import app.checkout.Tints.BindingAdapters
import app.listeners2.ItemClickListener
import app.seller.ui.SellerProfileLauncher
import app.model.SellerSummary

/**
 * Eight slots are mapped. Only slot 7 comes from sViewsWithIds, and slot 0, the root card, is read
 * in init.
 */
class StoreItemBinding private constructor(
    e: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : BaseSellerBinding(
    e,
    view,
    0,
    os[1] as AppCompatImageView,
    os[7] as AppCompatImageView,
    os[6] as Button,
    os[4] as AppCompatTextView,
    os[2] as ImageView,
    os[5] as AppCompatTextView,
    os[3] as AppCompatTextView,
), ItemClickListener.ItemClickCallback {

    constructor(e: DataBindingComponent?, view: View) : this(
        e,
        view,
        ViewDataBinding.mapBindings(e, view, 8, sIncludes, sViewsWithIds),
    )

    val mCallback0: View.OnClickListener
    /**
     * Bits: 0x1 launcher, 0x2 item, 0x4 full rebind. The -1 is replaced by invalidateAll in init.
     */
    var mDirtyFlags: Long = -1
    val mCallback1: View.OnClickListener

    /**
     * This is taken from slot 0 in init rather than passed to the base class, and it receives the
     * id 1 listener.
     */
    val cardView: MaterialCardView

    init {
        ivIcon.setTag(null)
        btnPrimary.setTag(null)
        tvPrimary.setTag(null)
        cardView = os[0] as MaterialCardView
        cardView.setTag(null)
        ivSecondary.setTag(null)
        tvSecondary.setTag(null)
        tvTertiary.setTag(null)
        // Also tags the root view with this binding.
        setRootTag(view)
        // The id 1 is for cardView and the id 2 is for btnPrimary, as attached in executeBindings.
        mCallback0 = ItemClickListener(this, 1)
        mCallback1 = ItemClickListener(this, 2)
        invalidateAll()
    }

    /**
     * No mask in executeBindings tests 0x1, so the launcher is only read when a click happens.
     */
    override fun setSecondaryModel(secondaryModel: SellerProfileLauncher?) {
        this.mHeaderModel = secondaryModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val myModels = mHeaderModel
        var shopName: String? = null
        val myItem: SellerSummary? = mItem
        var tvPrimaryJava: String? = null
        var logo: String? = null
        var tvSecondaryJava: String? = null
        var bannerImage: String? = null
        // The mask 0x6 matches an item change or a full rebind. With a null item, every local
        // stays null and the views are given null text and images.
        if (dirtyFlags and 0x6L != 0L) {
            myItem?.apply {
                shopName = shopTitle
                tvPrimaryJava = productCount
                bannerImage = companyLocality
                // The local names do not follow their contents: bannerImage holds companyLocality
                // for tvPrimary, and tvSecondaryJava holds the item's bannerImage for ivSecondary.
                tvSecondaryJava = this.bannerImage
                logo = this.logo
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            BindingAdapters.loadImage(ivIcon, logo, null)
            TextViewBindingAdapter.setText(tvPrimary, bannerImage)
            BindingAdapters.loadImage(ivSecondary, tvSecondaryJava, null)
            TextViewBindingAdapter.setText(tvSecondary, tvPrimaryJava)
            TextViewBindingAdapter.setText(tvTertiary, shopName)
        }
        // Only a full rebind reattaches the listeners; they read the models when clicked, so a
        // model change needs no new listener.
        if (dirtyFlags and 0x4L != 0L) {
            btnPrimary.setOnClickListener(mCallback1)
            cardView.setOnClickListener(mCallback0)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The value 0x4 satisfies both the 0x6 and the 0x4 masks, so one pass redraws everything and
     * attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Bit 0x2 makes the next pass redraw all five views from the new item.
     */
    override fun setItemModel(item: SellerSummary?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Id 1 comes from the card and id 2 from btnPrimary. Nothing happens unless both mHeaderModel
     * and mItem are set.
     */
    override fun onItemClick(type: Int, obj: View?) {
        if (type == 1) {
            val myModels = mHeaderModel
            val myItem = mItem
            if (myModels != null) {
                if (myItem != null) {
                    // The card path passes shopTitle even when it is null.
                    myModels.openSellerProfile(myItem.sellerId, myItem.shopTitle)
                }
            }
        } else if (type == 2) {
            val myModels = mHeaderModel
            val myItem = mItem
            myModels?.apply {
                myItem?.apply {
                    // Here a null shopTitle throws NullPointerException, unlike the card path.
                    openSellerList(this.sellerId, shopTitle ?: throw NullPointerException())
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return false
    }

    /**
     * Only the banner foreground is found by id; the other views come from the layout's binding
     * tags.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.banner_image_foreground, 7)
        }
    }
}
