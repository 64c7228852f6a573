/*
 * Binds one seller store entry, with its logo, shop title and product count, to a card whose
 * clicks are routed back to the list adapter. invalidateAll sets bit 0x4, and executeBindings
 * copies and clears mDirtyFlags under the lock before pushing the listViewModel's values into the
 * views. The card click asks the adapter to show a message for the seller. The view-store text
 * opens the seller's catalog through the application object.
 */
package app.ui.binding2

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.checkout.Tints.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listeners2.ItemClickListener
import com.google.android.material.card.MaterialCardView
import com.shopywise.android.R
import com.lorvilia.mobikulmp.helpers.MarketplaceApplication
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Views come from a 7-slot array. Slot 6, the seller_product_rv RecyclerView, goes to the base
 * constructor, and slots 0 to 5 are cast in init.
 */
class SellerStoreItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                                                 sIncludes: Array<Any>
) : ProfileBaseBinding(bindingComponent, root, 0
        , sIncludes[6] as RecyclerView) , ItemClickListener.ItemClickCallback {
    val containerLayout: LinearLayoutCompat
    val cardView:MaterialCardView
    val storeImage: CircleImageView
    val nameText: AppCompatTextView
    val locationText: AppCompatTextView
    val viewStoreText: AppCompatTextView
    val mOnClickListener1: View.OnClickListener
    val mOnClickListener2: View.OnClickListener

    /**
     * Starting at -1 keeps a binding pending until invalidateAll in init sets the value to 4.
     */
    public var mDirtyFlags: Long = -1

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.seller_product_rv, 6)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 7, sIncludes, sViewsWithIds))
    init {
        containerLayout = sIncludes[0] as LinearLayoutCompat
        containerLayout.setTag(null)
        cardView= sIncludes[1] as MaterialCardView
        cardView.setTag(null)
        storeImage= sIncludes[2] as CircleImageView
        storeImage.setTag(null)
        nameText = sIncludes[3] as AppCompatTextView
        nameText.setTag(null)
        locationText = sIncludes[4] as AppCompatTextView
        locationText.setTag(null)
        viewStoreText = sIncludes[5] as AppCompatTextView
        viewStoreText.setTag(null)
        setRootTag(root)
        mOnClickListener1 = ItemClickListener(this, 2)
        mOnClickListener2 = ItemClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean {
        // compareTo(0) != 0 is the same test as mDirtyFlags != 0.
        synchronized(this) { return mDirtyFlags.compareTo(0) != 0 }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }
    /**
     * No observables are registered here, so changes inside the item never request a rebind
     * through this path.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    public override fun executeBindings() {
        var vendorProductsValue: String? = null
        var vendorLogoValue: String? = null
        var vendorNameValue: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val adapter = adapter
        val item = listViewModel
        // For example, invalidateAll gives 4, and 4 and 0x6 is nonzero, so this read and both view
        // blocks run. A null item leaves all three values null, and those nulls are still passed
        // to loadImage and both setText calls.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (item != null) {
                // read item.logo
                vendorLogoValue = item.logo
                // read item.productCount
                vendorProductsValue = item.productCount
                // read item.shopTitle
                vendorNameValue = item.shopTitle
            }
        }
        // Click listeners are attached only when bit 0x4 is set, as happens after invalidateAll.
        if ((dirtyFlags and 0x4) != 0L) {
            (this.cardView as  View? )?.setOnClickListener(mOnClickListener2)
            this.viewStoreText?.setOnClickListener(mOnClickListener1)
        }
        if ((dirtyFlags and 0x6) != 0L) {
            BindingAdapters.loadImage(storeImage, vendorLogoValue, null)
            TextViewBindingAdapter.setText(nameText, vendorNameValue)
            // locationText receives productCount.
            TextViewBindingAdapter.setText(locationText, vendorProductsValue)
        }
    }

    override fun onItemClick(sourceId: Int, view: View) {
        when(sourceId){
            // Id 1 comes from the card click (mOnClickListener2). Both branches do nothing unless
            // both adapter and item are non-null.
            1->{
                val strAdapter = adapter
                val strItem = listViewModel
                if (strAdapter != null && strItem!= null) {
                    strAdapter.showMessage(strItem.sellerId, strItem.shopTitle)
                }
            }
            2->{
                val strAdapter   = adapter
                val strItem = listViewModel
                if (strAdapter != null && strItem!= null) {
                    // open the seller's catalog
                    val sellerId = strItem.sellerId
                    val vendorName = strItem.shopTitle
                    // The cast requires the application object to be a MarketplaceApplication. The
                    // intent carries sellerId, plus the shop title as catalogTitle, and is started
                    // from the adapter's context.
                    val app = strAdapter.context.applicationContext as MarketplaceApplication
                    val intent: Intent =
                        app.getSellerCatalogIntent(
                            strAdapter.context
                        )
                    intent.putExtra("sellerId", sellerId)
                    intent.putExtra("catalogTitle", vendorName)
                    strAdapter.context.startActivity(intent)
                }
            }
        }
    }
}
