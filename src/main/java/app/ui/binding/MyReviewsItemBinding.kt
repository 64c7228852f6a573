/*
 * Abstract base for a review row's binding: it holds the thumbnail view, the current review and
 * its navigator as Java-visible fields. The Kotlin properties read those fields but route writes
 * through the abstract setters, so a subclass decides what a new value triggers. setVariable
 * always returns false, so variables are set only through these setters.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import app.checkout.model.ReviewItem
import app.ui.actions.ReviewNavigator

/**
 * Base of the binding of a row of "my reviews" (item_my_reviews_list): the product's thumbnail, the
 * review shown and the navigator its clicks go to.
 */
abstract class MyReviewsItemBinding(bindingComponent: Any?, root: View, localFieldCount: Int,
        @JvmField val thumbnail: AppCompatImageView) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    @JvmField
    var mReviewsListItem: ReviewItem? = null

    @JvmField
    var mNavigator: ReviewNavigator? = null

    var reviewItem: ReviewItem?
        get() = mReviewsListItem
        set(value) = setReviewsListItem(value)

    var navigator: ReviewNavigator?
        get() = mNavigator
        set(value) = setFragment(value)

    abstract fun setReviewsListItem(reviewsItem: ReviewItem?)

    abstract fun setFragment(fragment: ReviewNavigator?)

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
