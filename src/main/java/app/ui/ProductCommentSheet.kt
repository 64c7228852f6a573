/*
 * Bottom sheet that shows a product comment for one wishlist item and hands its actions to a
 * WishListCommentPresenter. newInstance packs the item position and the comment into the
 * arguments. onCreateView inflates the binding, and onActivityCreated, which runs after it, fills
 * the binding from those arguments.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.ui.actions.WishListCommentPresenter
import app.ui.binding.ProductCommentBinding

class ProductCommentSheet : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var mContentViewBinding: ProductCommentBinding
    /**
     * Position of the wishlist item, read back from the arguments; it stays 0 until
     * onActivityCreated runs.
     */
    var selectedItemPosition: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(selectedItemPosition: Int, productComment: String?) =
            ProductCommentSheet().apply {
                arguments =Bundle().apply {
                    putInt("selectedItemPosition", selectedItemPosition)
                    putString("productComment", productComment)
                }
            }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only newInstance sets arguments, so a sheet created any other way has none and throws
        // here.
        selectedItemPosition = arguments!!.getInt("selectedItemPosition")
        mContentViewBinding.productComment = arguments!!.getString("productComment")
        mContentViewBinding.presenter = WishListCommentPresenter(this@ProductCommentSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setOnShowListener(BaseBottomSheetFragment.BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_comment_bottom_sheet, container, false)
        return mContentViewBinding.root
    }


    /** The sheet closes once its comment is saved or dropped. */
    fun setLoading(loading: Boolean) {
        if (!loading) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
