/*
 * Bottom sheet for writing a seller review. newInstance stores the seller id and shop URL in the
 * arguments. onCreateView inflates the binding, and onActivityCreated later gives it a fresh
 * ProfileEditState and a MakeReviewCallback built from those arguments; this order matters because
 * the binding only exists after onCreateView. The callback reports back through setSubmitting and
 * refresh.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding2.SellerMakeReviewBinding
import app.model.ProfileEditState
import app.seller.ui.MakeReviewCallback
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerReviewActivity

class SellerMakeReviewFragment : BaseBottomSheetFragment() {

    lateinit var binding: SellerMakeReviewBinding

    /**
     * This runs after onCreateView, so the lateinit binding is already set when data is attached
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setReviewData(ProfileEditState())
        // A missing shop URL argument arrives here as null, since getString returns null for an
        // absent key.
        binding.setFragment(MakeReviewCallback(
            this,
            sellerId = arguments!!.getInt("sellerId"),
            shopUrl = arguments!!.getString("keyShopUrl")))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // The show listener is attached before the sheet is shown; this assumes the dialog already
        // exists when the view is created.
        dialog!!.setOnShowListener(BottomSheetShowListener)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_make_review,
            container, false)
        return binding.root
    }

    /** The sheet's close button calls this with false: the sheet goes away unsent. */
    fun setSubmitting(submitting: Boolean) {
        // The flag is passed to setEditable unchanged.
        binding.setEditable(submitting)
        if (!submitting) dismiss()
    }

    /**
     * After a review is stored: the sheet closes (its end cancels the requests in flight), then the
     * seller's reviews load again, the new one among them.
     */
    fun refresh(keepOpen: Boolean) {
        // The cast requires that the sheet is hosted by a SellerReviewActivity; any other host
        // makes it throw.
        val reviews = activity as SellerReviewActivity
        if (!keepOpen) {
            dismiss()
            // Running pending transactions makes the dismissal finish now, so the sheet is gone
            // before the activity starts reloading.
            parentFragmentManager.executePendingTransactions()
        }
        reviews.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The argument keys written here must match the keys read in onActivityCreated.
         */
        fun newInstance(sellerId: Int, shopUrl: String): SellerMakeReviewFragment {
            val args = Bundle()
            args.putInt("sellerId", sellerId)
            args.putString("keyShopUrl", shopUrl)
            val fragment = SellerMakeReviewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
