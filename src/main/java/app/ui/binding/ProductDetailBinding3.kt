/*
 * Binds a product review record and a loading flag to a review detail screen, and opens the
 * product page when the header area is tapped. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The rating object is also registered
 * as observable slot 0, so a whole-object change reported through onFieldChange marks it dirty
 * again. The click listener is attached only on a full invalidation, which the init block triggers
 * once after capturing the views from the mapped bindings array.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.checkout.Tints
import app.checkout.model.ProductReviews
import app.ui.generated.callback.ClickListener
import app.ui.actions.ReviewDetailsPresenter
import com.lorvilia.mobikul.helpers.MobikulApplication
import app.util.OnClickListenerFactory

/**
 * Slot 13 of the mapped bindings array holds the view registered in sViewsWithIds and is handed to
 * the base class as a RecyclerView; slots 0 to 12 are the tagged views captured in the init block.
 */
open class ProductDetailBinding3 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : BaseDetailBinding(bindingComponent, root, 1, bindings[13] as RecyclerView), ClickListener.ClickHandler {
    /**
     * Maps 14 slots from the inflated root, using sViewsWithIds for the one view found by id and
     * no included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    /**
     * Bit 0x1 marks rating, 0x2 loading, 0x4 detailHolder and 0x8 a full invalidation; init
     * replaces the starting -1 with 0x8 through invalidateAll before any bind runs.
     */
    var mDirtyFlags = -1L
    val mboundView1: NestedScrollView
    val mboundView2: LinearLayoutCompat
    val mboundView3: AppCompatImageView
    val mboundView4: AppCompatTextView
    val mboundView5: LinearLayoutCompat
    val mboundView6: AppCompatRatingBar
    val mboundView7: AppCompatTextView
    val mboundView8: AppCompatTextView
    val mboundView9: AppCompatTextView
    val mboundView10: AppCompatTextView
    val mboundView11: AppCompatTextView
    val mboundView12: ProgressBar
    val mroot: RelativeLayout
    val mCallback4: View.OnClickListener

    override fun setRating(rating: ProductReviews?) {
        // Registering under local id 0 routes later change notifications from this object to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, rating)
        this.rating = rating
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * True while any dirty bit is set, that is between a setter or invalidateAll and the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier partial bits collapse into the full-rebind bit;
            // 0x8 lies inside both the 0x9 and 0xa masks, so one full pass refreshes the rating
            // views, the progress bar and the click listener.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are copied and cleared inside the lock, so a setter running during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var ratingReviewDetail: String? = null
        var ratingReviewDate: String? = null
        var ratingReviewTitle: String? = null
        var ratingProductName: String? = null
        var androidXAppcompatWidgetAppCompatTextViewEstimatedAverageRatingX_stars: String? = null
        var ratingAverageRating = 0.0f
        var ratingTotalProductReviews = 0
        var loadingViewVISIBLEVISIBLE = 0
        var ratingZeroAverageRatingInZeroAndroidDatabindingAdaptersViewGONEVISIBLE = 0
        var ratingJavaLangObjectNullViewGONEVISIBLE = 0
        var ratingDominantColor: String? = null
        var androidXAppcompatWidgetAppCompatTextViewEstimatedTotalProductReviewsX_reviews: String? = null
        var ratingThumbNail: String? = null
        val dataG = loading
        val rating1 = rating
        val detailHolder1 = detailHolder
        // 0xa is loading (0x2) or full invalidation (0x8); the detailHolder bit 0x4 appears in
        // neither mask, and its value is used only by onClick.
        if (dirtyFlags and 0xaL != 0L) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            val loadingSafeUnbox = ViewDataBinding.safeUnbox(dataG)
            // The extra bits 0x80 and 0x40 go only into the local copy and record which branch of
            // the loading condition was taken.
            if (dirtyFlags and 0xaL != 0L) {
                if (loadingSafeUnbox) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            // safeUnbox turns a null Boolean into false, so a null loading hides the progress bar
            // just as false does, while true shows it.
            loadingViewVISIBLEVISIBLE = if (!loadingSafeUnbox) View.GONE else View.VISIBLE
        }
        // 0x9 is rating (0x1) or full invalidation (0x8).
        if (dirtyFlags and 0x9L != 0L) {
            // With a null rating every local keeps its default: null strings, an average of 0.0f
            // and 0 reviews.
            if (rating1 != null) {
                // read rating.reviewDetail
                ratingReviewDetail = rating1.reviewDetail
                // read rating.reviewDate
                ratingReviewDate = rating1.reviewDate
                // read rating.reviewTitle
                ratingReviewTitle = rating1.reviewTitle
                // read rating.productName
                ratingProductName = rating1.productName
                // read rating.averageRating
                ratingAverageRating = rating1.averageRating
                // read rating.totalProductReviews
                ratingTotalProductReviews = rating1.totalProductReviews
                // read rating.dominantColor
                ratingDominantColor = rating1.dominantColor
                // read rating.thumbNail
                ratingThumbNail = rating1.thumbNail
            }
            // rating == null
            val ratingJavaLangObjectNull = rating1 == null
            if (dirtyFlags and 0x9L != 0L) {
                if (ratingJavaLangObjectNull) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            // A null rating still yields a formatted x_stars string, built from the default 0.0f.
            androidXAppcompatWidgetAppCompatTextViewEstimatedAverageRatingX_stars = mboundView7.resources.getString(R.string.x_stars, ratingAverageRating)

            // read rating.averageRating == 0.0f
            val ratingAverageRating0f = ratingAverageRating == 0.0f

            androidXAppcompatWidgetAppCompatTextViewEstimatedTotalProductReviewsX_reviews = mboundView8.resources.getString(R.string.x_reviews, ratingTotalProductReviews)

            // A null rating hides the whole scroll container mboundView1.
            ratingJavaLangObjectNullViewGONEVISIBLE = if (ratingJavaLangObjectNull) View.GONE else View.VISIBLE
            if (dirtyFlags and 0x9L != 0L) {
                if (ratingAverageRating0f) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            // Example: an average of 4.5f gives VISIBLE, while exactly 0.0f, including the
            // null-rating default, gives GONE; the result drives both mboundView5 and mboundView8.
            ratingZeroAverageRatingInZeroAndroidDatabindingAdaptersViewGONEVISIBLE = if (ratingAverageRating0f) View.GONE else View.VISIBLE
        }

        // Views are written only after every value is computed, each block guarded by the same
        // mask that computed its inputs.
        if (dirtyFlags and 0x9L != 0L) {
            mboundView1.visibility = ratingJavaLangObjectNullViewGONEVISIBLE
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, ratingReviewDate)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView11, ratingReviewDetail)
            // The thumbnail and dominant colour are both null when rating is null.
            Tints.BindingAdapters.loadImage(mboundView3, ratingThumbNail, ratingDominantColor)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, ratingProductName)
            mboundView5.visibility = ratingZeroAverageRatingInZeroAndroidDatabindingAdaptersViewGONEVISIBLE
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(mboundView6, ratingAverageRating)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, androidXAppcompatWidgetAppCompatTextViewEstimatedAverageRatingX_stars)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, androidXAppcompatWidgetAppCompatTextViewEstimatedTotalProductReviewsX_reviews)
            mboundView8.visibility = ratingZeroAverageRatingInZeroAndroidDatabindingAdaptersViewGONEVISIBLE
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, ratingReviewTitle)
        }
        if (dirtyFlags and 0xaL != 0L) {
            mboundView12.visibility = loadingViewVISIBLEVISIBLE
        }
        // Only a full invalidation attaches the listener, so later rating or loading changes leave
        // it as it is.
        if (dirtyFlags and 0x8L != 0L) {
            mboundView2.setOnClickListener(mCallback4)
        }
    }

    override fun setDetailHolder(detailHolder: ReviewDetailsPresenter?) {
        this.detailHolder = detailHolder
        synchronized(this) {
            // No view reads the presenter; the bit only triggers a rebind, and onClick reads the
            // field at tap time.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Only local id 0, the rating registered in setRating, is handled; any other id reports no
     * change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onRatingChange(`object` as ProductReviews?, fieldId)
            }
        }
        return false
    }

    /**
     * Returns true only for fieldId 0, setting the rating bit so the next bind refreshes every
     * rating view; any other field id returns false and marks nothing.
     */
    fun onRatingChange(rating: ProductReviews?, fieldId: Int): Boolean {
        when (fieldId) {
            // field id 0 means the whole observable changed
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
            }
            else -> return false
        }
        return true
    }

    // opens the product page for the bound review
    final override fun onClick(sourceId: Int, view: View) {
        // localize variables for thread safety
        // detailHolder
        val detailHolder = this.detailHolder
        // Rating
        val rating = this.rating
        // detailHolder != null
        val detailHolderOpenProductDetailActivityRatingProductIdRatingProductNameJavaLangObjectNull = detailHolder != null
        // rating != null
        val ratingJavaLangObjectNull = rating != null
        // Both the presenter and the rating must be set; if either is null the tap does nothing.
        if (detailHolderOpenProductDetailActivityRatingProductIdRatingProductNameJavaLangObjectNull) {
            if (ratingJavaLangObjectNull) {
                val productId = rating!!.productId
                val productName = rating.productName
                // The presenter's application context must be a MobikulApplication, otherwise this
                // cast throws ClassCastException.
                val application = detailHolder!!.context.applicationContext as MobikulApplication
                val intent = application.getProductIntent(detailHolder.context)
                // The product id and name travel as intent extras under the keys productId and
                // productName.
                intent.putExtra("productId", productId)
                intent.putExtra("productName", productName)
                // Started from the presenter's own context, not from the application context.
                detailHolder.context.startActivity(intent)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Registers rating_data_rv as slot 13, the view the constructor passes to the base
            // class.
            sViewsWithIds.put(R.id.rating_data_rv, 13)
        }
    }

    init {
        mboundView1 = bindings[1] as NestedScrollView
        // mapBindings has already located each view by its tag, so clearing the tag here does not
        // affect the captured reference.
        mboundView1?.tag = null
        mboundView2 = bindings[2] as LinearLayoutCompat
        mboundView2?.tag = null
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3?.tag = null
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4?.tag = null
        mboundView5 = bindings[5] as LinearLayoutCompat
        mboundView5?.tag = null
        mboundView6 = bindings[6] as AppCompatRatingBar
        mboundView6?.tag = null
        mboundView7 = bindings[7] as AppCompatTextView
        mboundView7?.tag = null
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8?.tag = null
        mboundView9 = bindings[9] as AppCompatTextView
        mboundView9?.tag = null
        mboundView10 = bindings[10] as AppCompatTextView
        mboundView10?.tag = null
        mboundView11 = bindings[11] as AppCompatTextView
        mboundView11?.tag = null
        mboundView12 = bindings[12] as ProgressBar
        mboundView12?.tag = null
        mroot = bindings[0] as RelativeLayout
        mroot?.tag = null
        // listeners
        mCallback4 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1)
        // Runs after every view field is assigned, so the first bind finds them all set; it sets
        // the flags to 0x8 and requests that bind.
        invalidateAll()
    }
}
