/*
 * Drives the product review bottom sheet. onCreateView inflates the binding, gives it the product
 * id and an AccountInfoPresenter, and calls callApi, which turns loading on and requests the
 * rating form for a RatingFormSubscriber given this fragment. showForm binds a received FormState
 * with its rating rows and the product's name and extra text. showFormError and
 * showFormResponseError raise a retry dialog whose buttons get ProductDetailClickListener with
 * modes 0 and 1. retryRequest repeats callApi, and setLoading(false) is what closes the sheet.
 */
package app.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ProductRatingAdapter
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.product.config.FormData
import app.product.config.FormState
import app.ui.actions.AccountInfoPresenter
import app.ui.binding.ReviewFormBindingImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.ProductDetailClickListener

/**
 * The sheet to review a product of an order (its id, name and image): a rating per criterion the shop asks for, a
 * nickname, a summary and a comment (ReviewFormBindingImpl checks and sends them).
 */
class ProductDetailFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; showForm and the accessors use it, so they must not run before the view
     * exists.
     */
    lateinit var mContentViewBinding: ReviewFormBindingImpl

    /** The form's views, faded out once the review is sent. */
    val cartItemViews = ArrayList<View>()

    companion object {
        // productId feeds the request and setErrorText; productName and extra become the form's
        // FormData in showForm.
        fun newInstance(productId: String, productName: String, extra: String): ProductDetailFragment {
            val fragment = ProductDetailFragment()
            fragment.arguments = Bundle().apply {
                putString("productId", productId)
                putString("productName", productName)
                putString("extra", extra)
            }
            return fragment
        }

        /** Shows the form the shop sent: its ratings, and empty fields under the product's name. */
        @JvmStatic
        fun showForm(fragment: ProductDetailFragment, formState: FormState) {
            // Works entirely through the fragment's binding, so it can only run after
            // onCreateView.
            fragment.mContentViewBinding.setFormState(formState)
            fragment.mContentViewBinding.ratingDataRv.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.mContentViewBinding.ratingDataRv.adapter = ProductRatingAdapter(fragment.requireContext(), formState.ratingFormData)
            val arguments = fragment.requireArguments()
            // Missing arguments fall back to "", so FormData never gets null strings; a sheet
            // built with name "Mug" and extra "" shows "Mug" and an empty extra.
            fragment.mContentViewBinding.setFormData(FormData(arguments.getString("productName", ""), arguments.getString("extra", "")))
            // the terms to accept open from the check box's text
            val terms = SpannableString(fragment.getString(StringResourceIds.agree_to_terms_and_conditions))
            // The span covers the whole text, so any tap on it goes to InfoClickableSpan, and
            // LinkMovementMethod is what delivers the tap.
            terms.setSpan(InfoClickableSpan(fragment), 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            fragment.mContentViewBinding.gdprTermsCheck.text = terms
            fragment.mContentViewBinding.gdprTermsCheck.movementMethod = LinkMovementMethod.getInstance()
            // Applies the new variables at once, so the form is complete when this returns.
            fragment.mContentViewBinding.executePendingBindings()
        }

        // Takes the fragment explicitly and starts a fresh request with loading on again.
        @JvmStatic
        fun retryRequest(fragment: ProductDetailFragment) = fragment.callApi()
    }

    /**
     * This accessor and getViewModel return the same binding instance.
     */
    fun contentViewBinding(): ReviewFormBindingImpl = mContentViewBinding

    fun getViewModel(): ReviewFormBindingImpl = mContentViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_create_review_bottom_sheet, container, false)
        // the binding sends its error text as the product's id
        mContentViewBinding.setErrorText(requireArguments().getString("productId"))
        mContentViewBinding.setFormPresenter(AccountInfoPresenter(this))
        // The scroll view is the only view this file adds to the list.
        cartItemViews.add(mContentViewBinding.contentScrollView)
        // The form is requested every time the view is created, so a recreated view asks the
        // server again.
        callApi()
        return mContentViewBinding.root
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        // A missing productId is sent as "", whereas setErrorText above receives null in that
        // case.
        ApiClient.getRatingFormData(requireContext(), requireArguments().getString("productId", ""))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(RatingFormSubscriber(this, context, false))
    }

    /** Its callers (the close button, a review sent, a failed form given up) end the sheet with setLoading(false). */
    fun setLoading(loading: Boolean) {
        // setLoading(true) does nothing here; loading is shown by callApi through the binding, not
        // through this method.
        if (!loading) dismiss()
    }
}

/** The form could not be had: try again, or close the sheet. */
fun showFormError(fragment: ProductDetailFragment, error: Throwable) =
    showRetry(fragment, NetworkUtils.getErrorMessage(fragment.requireContext(), error))

/**
 * A refused form shows the server's own message from the FormState.
 */
fun showFormResponseError(fragment: ProductDetailFragment, formState: FormState) = showRetry(fragment, formState.message)

/**
 * The dialog is not cancelable, so back or an outside tap cannot close it; the user must choose
 * try again, which passes mode 0, or close, which passes mode 1.
 */
private fun showRetry(fragment: ProductDetailFragment, message: String) {
    AlertDialog.Builder(fragment.requireContext())
        .setTitle(StringResourceIds.oops)
        .setMessage(message)
        .setPositiveButton(StringResourceIds.try_again, ProductDetailClickListener(0, fragment))
        .setNegativeButton(StringResourceIds.close, ProductDetailClickListener(1, fragment))
        .setCancelable(false)
        .show()
}
