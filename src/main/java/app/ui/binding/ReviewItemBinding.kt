/*
 * Binds one review row: a review item drives the title, rating bar, rating text, rating row
 * visibility and thumbnail, and a navigator receives the two clicks. Setters mark bit 2 (item) or
 * bit 1 (navigator) under the object lock and request a rebind. invalidateAll sets bit 4, the only
 * bit that attaches the click listeners. Nothing is registered as observable, so later edits
 * inside the same item object are not shown until setReviewsListItem or invalidateAll runs again.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.util.OnClickListenerFactory
import app.databinding.StringResourceIds
import app.ui.generated.callback.ClickListener
import app.ui.actions.ReviewNavigator
import app.checkout.Tints
import app.checkout.model.ReviewItem
import com.lorvilia.mobikul.helpers.MobikulApplication
import androidx.databinding.adapters.RatingBarBindingAdapter

/**
 * mapBindings supplies six views. Slot 1 is the thumbnail handed to the superclass, and the others
 * are cast here by index.
 */
class ReviewItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : MyReviewsItemBinding(bindingComponent, view, 0
    , os[1] as androidx.appcompat.widget.AppCompatImageView
), ClickListener.ClickHandler {
    /**
     * Bits: 1 navigator, 2 item, 4 full refresh; 8 and 16 record the rating branch within one
     * pass.
     */
    var mDirtyFlags = -1L
    val itemContainer:LinearLayoutCompat
    val ratingBar:AppCompatRatingBar
    val ratingContainer:LinearLayoutCompat
    val ratingText:AppCompatTextView
    val titleText:AppCompatTextView
    val itemClickListener:View.OnClickListener
    val imageClickListener:View.OnClickListener
    init{
        this.itemContainer = os[0] as LinearLayoutCompat
        this.itemContainer.setTag(null)
        this.ratingBar = os[4] as AppCompatRatingBar
        this.ratingBar.setTag(null)
        this.ratingContainer = os[3] as LinearLayoutCompat
        this.ratingContainer.setTag(null)
        this.ratingText = os[5] as AppCompatTextView
        this.ratingText.setTag(null)
        this.titleText = os[2] as AppCompatTextView
        this.titleText.setTag(null)
        this.thumbnail.setTag(null)
        // Ids 1 (row) and 2 (thumbnail) select the branches in `onClick`.
        this.itemClickListener = OnClickListenerFactory.create(view,R.id.dataBinding, this, this, 1)
        this.imageClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * sViewsWithIds is null, so no extra id-only views are mapped into the six slots.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds))

    override fun setReviewsListItem(reviewsItem: ReviewItem?) {
        this.mReviewsListItem = reviewsItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 1 is in no mask of executeBindings, so the navigator changes no view; it is only read in
     * onClick.
     */
    override fun setFragment(fragment: ReviewNavigator?) {
        this.mNavigator = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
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
     * Overwrites the pending bits with 4. Both masks include 4, so the next pass rebinds every
     * view and attaches the listeners.
     */
    override fun invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Pending bits are read and cleared in one locked step, so changes made during the pass
     * schedule another pass.
     */
    override fun executeBindings(){
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var data:ReviewItem? = this.mReviewsListItem
        var dataCustomerRating:Float = 0.0F
        var dataDominantColor:String? = null
        var ratingTextValue:String? = null
        var dataProductName:String? = null
        var ratingVisibility: Int = 0
        var dataThumbNail:String? = null

        // 0x6 means the item changed or a full refresh. With a null item every value keeps its
        // default: the rating stays 0.0, and the title and image receive null.
        if (dirtyFlags and 0x6L != 0L) {

                if (data != null) {
                    // read data.customerRating
                    dataCustomerRating = data.customerRating
                    // read data.dominantColor
                    dataDominantColor = data.dominantColor
                    // read data.productName
                    dataProductName = data.productName
                    // read data.thumbNail
                    dataThumbNail = data.thumbNail
                }

            // The float rating fills x_stars. For 4.5 the format receives 4.5; for a missing item
            // it receives 0.0.
            ratingTextValue = ratingText.resources.getString(StringResourceIds.x_stars, dataCustomerRating)

            // The rating row is hidden when there is no rating
            val noRating = dataCustomerRating == 0.0F
            dirtyFlags = dirtyFlags or if (noRating) 16L else 8L
            // Example: a rating of exactly 0.0 sets GONE. Any other value, such as 3.0, leaves
            // ratingVisibility at 0, which equals View.VISIBLE.
            if (noRating) {
                ratingVisibility = View.GONE
            }
        }
        // Only a full refresh sets the listeners, so they are attached once rather than on every
        // item change.
        if (dirtyFlags and 0x4L != 0L) {
            itemContainer.setOnClickListener(itemClickListener)
            this.thumbnail.setOnClickListener(imageClickListener)
        }
        if (dirtyFlags and 0x6L != 0L) {
            Tints.BindingAdapters.setText(titleText, dataProductName)
            ratingContainer.setVisibility(ratingVisibility)
            RatingBarBindingAdapter.setRating(ratingBar, dataCustomerRating)
            Tints.BindingAdapters.setText(ratingText, ratingTextValue)
            Tints.BindingAdapters.loadImage(this.thumbnail, dataThumbNail, dataDominantColor)
        }
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(id: Int, view: View) {
        when(id) {
            // Row tap. It needs both a navigator and an item; reviewId is force-unwrapped, so a
            // null reviewId throws.
            1 -> {
                if(mNavigator!= null && mReviewsListItem != null)
                    mNavigator?.openReviewDetails(mReviewsListItem!!.reviewId!!)
            }
            // Thumbnail tap. With a navigator but no item it throws NullPointerException, and with
            // no navigator it does nothing. The product intent comes from the application object,
            // and its extras use productId, displayName, imageUrl and colorCode rather than the
            // fields bound to the row.
            2 -> {
                val reviewNavigator = mNavigator
                val item = mReviewsListItem
                if (reviewNavigator != null) {
                    val item1 = item
                            ?: throw NullPointerException("reviewsListItem")
                    val intent = (reviewNavigator.context.applicationContext as MobikulApplication).getProductIntent(reviewNavigator.context)
                    intent.putExtra("productId", item1.productId)
                    intent.putExtra("productName", item1.displayName)
                    intent.putExtra("productImage", item1.imageUrl)
                    intent.putExtra("productDominantColor", item1.colorCode)
                    reviewNavigator.context.startActivity(intent)
                }
            }
        }
    }
    /**
     * Both are null: the layout has no included bindings and no extra view ids are mapped.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null
    }
}
