/*
 * Binds a review form layout to a form state, form data, a presenter, an error text and an enabled
 * flag, and validates and submits the review when submit is clicked. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose masks match. FormState is also observed, so
 * its field changes mark bits through onFieldChange without a setter call. Clicks reach onClick
 * with one id per button, and submit checks terms, ratings and required text before posting the
 * review through ApiClient.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.databinding.IdResources
import app.databinding.StringResourceIds
import app.adapters.ProductRatingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.ToastHelper
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.ui.generated.callback.ClickListener
import network.logging.ApiClient
import app.product.config.FormData
import app.product.config.FormState
import app.ui.actions.AccountInfoPresenter
import app.ui.actions.ReviewSaveObserver
import app.util.OnClickListenerFactory
import common.util.CharSequenceUtils
import android.text.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor receives the 17 views found by mapBindings and hands slots 0, 8 and 11
 * to 16 to the base class; init casts the remaining slots. The 1 given to the base class is the
 * count of observed objects, matching the single registration slot used by setFormState.
 */
class ReviewFormBindingImpl private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any>
) : CheckoutFormBinding(
    component, view, 1, os[15] as TextInputLayout, os[0] as RelativeLayout,
    os[8] as CheckBox, os[16] as View, os[13] as TextInputLayout, os[12] as RecyclerView,
    os[11] as MaterialCardView, os[14] as TextInputLayout
), ClickListener.ClickHandler {

    /**
     * Bits: 1 form state object, 2 flagEnabled, 4 errorText, 8 formData, 16 formPresenter, 32 a
     * change of FormState field 44, 64 full invalidation. Starting at -1 sets every bit until init
     * overwrites it with 64 through invalidateAll.
     */
    var mDirtyFlags = -1L

    val contentScrollView: NestedScrollView
    val nicknameEdit: TextInputEditText
    val closeButton: AppCompatImageView
    val commentEdit: TextInputEditText
    val productImage: AppCompatImageView
    val progressBar: ProgressBar
    val submitButton: AppCompatButton
    val summaryEdit: TextInputEditText
    val titleText: AppCompatTextView
    val closeClickListener: View.OnClickListener
    val submitClickListener: View.OnClickListener
    /**
     * Two-way binding listeners. They are attached to the checkbox and the three edit fields only
     * inside the bit-64 block of executeBindings, so they are wired once per full invalidation
     * rather than on each data change.
     */
    var termsCallback: InverseBindingListener = ToggleCheckListener(this)
    var nicknameCallback: InverseBindingListener = EmailNameSetter(this)
    var summaryCallback: InverseBindingListener = TitleNameSetter(this)
    var commentCallback: InverseBindingListener = TextChangeListener(this)

    init {
        // The data binding tags used to locate these views are cleared once each view has been
        // taken from the array.
        loadingContainer.tag = null
        gdprTermsCheck.tag = null
        closeButton = os[1] as AppCompatImageView
        closeButton.tag = null
        progressBar = os[10] as ProgressBar
        progressBar.tag = null
        contentScrollView = os[2] as NestedScrollView
        contentScrollView.tag = null
        productImage = os[3] as AppCompatImageView
        productImage.tag = null
        titleText = os[4] as AppCompatTextView
        titleText.tag = null
        nicknameEdit = os[5] as TextInputEditText
        nicknameEdit.tag = null
        summaryEdit = os[6] as TextInputEditText
        summaryEdit.tag = null
        commentEdit = os[7] as TextInputEditText
        commentEdit.tag = null
        submitButton = os[9] as AppCompatButton
        submitButton.tag = null
        // The submit listener reports id 2 and the close listener reports id 1; onClick branches
        // on these ids.
        submitClickListener = OnClickListenerFactory.create(
            view, androidx.databinding.library.R.id.dataBinding, this, this, 2)
        closeClickListener = ClickListener(this, 1)
        // Sets bit 64 so that the first executeBindings runs every block, including the one that
        // attaches listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit left set, including 64 from invalidateAll, means executeBindings has not run
            // since the last change.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 64 is in every mask that executeBindings tests
            // for a view update, so other bits add nothing while it is set.
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Bit 4 is in none of the executeBindings masks, so errorText drives no view; it is read only
     * on submit.
     */
    override fun setErrorText(errorText: String?) {
        this.errorText = errorText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 2 makes the next executeBindings recompute the progress bar visibility through mask 66.
     */
    override fun setFlagEnabled(flagEnabled: Boolean?) {
        this.flagEnabled = flagEnabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 8 refreshes the content visibility, the image and all text fields through mask 72.
     */
    override fun setFormData(formData: FormData?) {
        this.formData = formData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val flagEnabled = flagEnabled
        val errorText = errorText
        val formData = formData
        val formPresenter = formPresenter
        val formState2 = formState
        val dirtyFlags3 = dirtyFlags and 66L
        // flagEnabled true shows the progress bar (0, View.VISIBLE), and false or null hides it
        // (8, View.GONE), because safeUnbox turns null into false. When bits 64 and 2 are both
        // clear, the value is unused, since the view update below tests the same mask.
        val progressBarVisibility: Int = if (dirtyFlags3 != 0L) {
            val flagEnabled2 = ViewDataBinding.safeUnbox(flagEnabled)
            if (dirtyFlags3 != 0L) {
                dirtyFlags = dirtyFlags or (if (flagEnabled2) 4096 else 2048).toLong()
            }
            if (!flagEnabled2) 8 else 0
        } else 0
        val dirtyFlags4 = dirtyFlags and 72L
        var nickname: String? = null
        var summary: String? = null

        val imageUrl: String?
        var title: String? = null
        var comment: String? = null

        val formDataVisibility: Int
        // With formData null, every text and the image are bound to null and the scroll view is
        // hidden. With data present, each field is copied and the scroll view is shown.
        if (dirtyFlags4 != 0L) {
            if (formData != null) {
                comment = formData.comment
                title = formData.title
                imageUrl = formData.imageUrl
                nickname = formData.nickname
                summary = formData.summary
            } else {
                imageUrl = null
            }
            val formDataNull = formData == null
            if (dirtyFlags4 != 0L) {
                dirtyFlags = dirtyFlags or (if (formDataNull) 16384 else 8192).toLong()
            }
            formDataVisibility = if (formDataNull) 8 else 0
        } else {
            imageUrl = null
            formDataVisibility = 0
        }
        val formStateAgreementVisible: Boolean
        val formStateGdprRequired: Boolean
        // Mask 97 covers bits 64, 32 and 1, so a change of field 44 alone refreshes the checked
        // state without recomputing visibility. termsAccepted defaults to false when formState is
        // null.
        if (dirtyFlags and 97L != 0L) {
            formStateAgreementVisible = formState2?.termsAccepted ?: false
            val dirtyFlags2 = dirtyFlags and 65L
            if (dirtyFlags2 != 0L) {
                formStateGdprRequired = formState2?.gdprRequired ?: false
                if (dirtyFlags2 != 0L) {
                    dirtyFlags = dirtyFlags or (if (formStateGdprRequired) 256 else 128).toLong()
                }
            } else {
                formStateGdprRequired = false
            }
        } else {
            formStateAgreementVisible = false
            formStateGdprRequired = false
        }
        // The checkbox is shown only when gdprRequired and termsRequired are both true. Bit 256 is
        // set above only when gdprRequired is true, and termsRequired is read only then. For
        // example, gdprRequired true with termsRequired false gives 8, which hides it.
        var gdprVisibleFinal = false
        if (dirtyFlags and 256L != 0L && formState2  != null) {
            gdprVisibleFinal = formState2.termsRequired
        }
        val gdprTermsCheckVisible: Int
        // Mask 65 (bits 64 and 1) limits this to a full invalidation or a new form state object.
        if (dirtyFlags and 65L != 0L) {
            if (!formStateGdprRequired) {
                gdprVisibleFinal = false
            }
            if (dirtyFlags and 65L != 0L) {
                dirtyFlags = dirtyFlags or (if (gdprVisibleFinal) 1024 else 512).toLong()
            }
            gdprTermsCheckVisible =
                if (gdprVisibleFinal) 0 else 8
        } else {
            gdprTermsCheckVisible = 0
        }
        // Runs only on full invalidation: it tints the loading container background and attaches
        // the click listeners and the two-way callbacks.
        if (dirtyFlags and 64L != 0L) {
            val baseLayout = this.loadingContainer
            val viewBackgroundWhite = baseLayout
            val textTermsValidationError = ValidationUtils.KeyboardHelper
            val viewBackgroundWhite2 = ValidationUtils.backgroundColor
            Tints.BindingAdapters.setTint(viewBackgroundWhite, viewBackgroundWhite2)
            CompoundButtonBindingAdapter.setListeners(
                this.gdprTermsCheck,
                null,
                termsCallback
            )
            this.closeButton.setOnClickListener(closeClickListener)
            TextViewBindingAdapter.setTextWatcher(
                this.nicknameEdit,
                null,
                null, null,
                nicknameCallback
            )
            TextViewBindingAdapter.setTextWatcher(
                this.summaryEdit,
                null,
                null, null,
                summaryCallback
            )
            TextViewBindingAdapter.setTextWatcher(
                this.commentEdit,
                null,
                null, null,
                commentCallback
            )
            this.submitButton.setOnClickListener(submitClickListener)
        }
        if (dirtyFlags and 97L != 0L) {
            // The checked state mirrors termsAccepted.
            CompoundButtonBindingAdapter.setChecked(this.gdprTermsCheck, formStateAgreementVisible)
        }
        if (dirtyFlags and 65L != 0L) {
            this.gdprTermsCheck.visibility = gdprTermsCheckVisible
        }
        if (dirtyFlags and 66L != 0L) {
            this.progressBar.visibility = progressBarVisibility
        }
        if (dirtyFlags and 72L != 0L) {
            this.contentScrollView.visibility = formDataVisibility
            // imageUrl is null whenever formData is null, so the image is bound to null in that
            // case.
            Tints.BindingAdapters.loadImage(
                this.productImage,
                imageUrl, null
            )
            TextViewBindingAdapter.setText(
                this.titleText,
                title
            )
            TextViewBindingAdapter.setText(this.nicknameEdit, nickname)
            TextViewBindingAdapter.setText(this.summaryEdit, summary)
            TextViewBindingAdapter.setText(this.commentEdit, comment)
        }
    }

    /**
     * Bit 16 is in no executeBindings mask; the presenter is read only when a button is clicked.
     */
    override fun setFormPresenter(formPresenter: AccountInfoPresenter?) {
        this.formPresenter = formPresenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setFormState(formState: FormState?) {
        // Registers the FormState as observable slot 0 so its property changes reach
        // onFieldChange; passing null drops the previous registration.
        updateRegistration(0, formState)
        this.formState = formState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, other: Any, fieldId: Int): Boolean {
        // Only slot 0 is registered, so any other local id returns false and causes no rebind.
        if (localFieldId != 0) {
            return false
        }
        return onProductFieldChanged(other as FormState?, fieldId)
    }

    fun onProductFieldChanged(formState: FormState?, fieldId: Int): Boolean {
        // Field id 0 means the whole object changed and sets bit 1. Id 44 sets bit 32, which only
        // refreshes the checkbox checked state, and other ids return false. A true return makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        } else if (fieldId != 44) {
            return false
        } else {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
                return true
            }
        }
    }

    // viewId 1 comes from the close button, 2 from the submit button
    override fun onClick(viewId: Int, view: View) {
        // Any id other than 1 or 2 is ignored.
        if (viewId != 1) {
            if (viewId == 2) {
                // With no presenter set, a submit click does nothing.
                val accountInfoPresenter2 = this.formPresenter
                if (accountInfoPresenter2 != null) {
                    // Both errorText and formData must be set before submit, or the non-null
                    // assertion throws. errorText is later passed as the second argument of
                    // postReview.
                    val productId = this.errorText!!
                    val reviewField = this.formData!!
                    // Terms are checked against the form state of the presenter's fragment
                    // binding, not this binding's own field. Submit stops only when gdprRequired
                    // and termsRequired are true and termsAccepted is false or the state is null.
                    val formState = accountInfoPresenter2.mFragmentContext.contentViewBinding().formState
                    if (formState != null && formState.gdprRequired) {
                        val formState2 = accountInfoPresenter2.mFragmentContext.contentViewBinding()
                            .formState
                        if (formState2 != null && formState2.termsRequired) {
                            val formState3 =
                                accountInfoPresenter2.mFragmentContext.contentViewBinding().formState
                            if (formState3 == null || !formState3.termsAccepted) {
                                val textTermsValidationError =
                                    ValidationUtils.KeyboardHelper
                                val context = accountInfoPresenter2.mFragmentContext.context!!
                                val overlaidOp =
                                    accountInfoPresenter2.mFragmentContext.contentViewBinding().gdprTermsCheck
                                // Focuses the checkbox through the keyboard helper, sets an error
                                // on it and shows the same message as a long toast, then returns
                                // before any other check.
                                textTermsValidationError.focusInput(context, overlaidOp)
                                accountInfoPresenter2.mFragmentContext.contentViewBinding().gdprTermsCheck
                                    .setError(accountInfoPresenter2.mFragmentContext.getString(
                                        StringResourceIds.please_agree_to_terms_and_conditions_to_continue_further))
                                ToastHelper.shower.showToast(
                                    accountInfoPresenter2.mFragmentContext.context!!,
                                    accountInfoPresenter2.mFragmentContext.getString(
                                        StringResourceIds.please_agree_to_terms_and_conditions_to_continue_further),
                                    Toast.LENGTH_LONG)
                                accountInfoPresenter2.mFragmentContext.contentViewBinding()
                                    .gdprTermsCheck
                                    .requestFocus()
                                return
                            }
                        }
                    }
                    // Scans the adapter's ratings in order. The first rating still at 0.0f shows
                    // one toast and stops the scan, so later unrated rows add no more toasts, and
                    // an empty list passes.
                    val recyclerView: RecyclerView = accountInfoPresenter2.mFragmentContext.contentViewBinding().ratingDataRv
                    val productRatingAdapter = recyclerView.adapter as ProductRatingAdapter
                    val size = productRatingAdapter.listData.size
                    var allRatingSelected = true
                    var i = 0
                    while (true) {
                        if (i < size) {
                            if (productRatingAdapter.listData[i].rating == 0.0f) {
                                ToastHelper.shower.showToast(
                                    productRatingAdapter.context,
                                    productRatingAdapter.context.getString(
                                        StringResourceIds.alert_please_select_one_of_each_rating)
                                )
                                allRatingSelected = false
                                break
                            } else {
                                i++
                            }
                        } else {
                            break
                        }
                    }
                    if (allRatingSelected) {
                        val reviewPresenter = accountInfoPresenter2.mFragmentContext
                        // z stays true only if all three text fields pass. Each field is checked
                        // even after an earlier one fails, so every empty field gets its error.
                        // Since each failing field requests focus, the last failing one in the
                        // order comment, summary, nickname ends up focused.
                        var z = true
                        if (TextUtils.isEmpty(reviewField.comment)) {
                            val contentViewBinding =
                                reviewPresenter.contentViewBinding().commentTil
                            // The error text starts with the field's name resource and a space,
                            // then appendStringAsError adds the is_required resource with the
                            // input layout as its target.
                            val createBuilder =
                                CharSequenceUtils.createBuilder(
                                    contentViewBinding,
                                    "fragmentContext.mContentViewBinding.commentTil")
                            CharSequenceUtils.appendString(reviewPresenter, StringResourceIds.comment, createBuilder, " ")
                            CharSequenceUtils.appendStringAsError(reviewPresenter, StringResourceIds.is_required, createBuilder, contentViewBinding)
                            val reviewPresenter2 = ValidationUtils.KeyboardHelper
                            val context2 = reviewPresenter.context!!
                            val focusInput = reviewPresenter.contentViewBinding().commentTil
                            reviewPresenter2.focusInput(context2, focusInput)
                            reviewPresenter.contentViewBinding().commentTil.requestFocus()
                            z = false
                        } else {
                            // A non-empty comment clears any error left on its layout from an
                            // earlier submit; summary and nickname below do the same.
                            reviewPresenter.contentViewBinding().commentTil.isErrorEnabled = false
                            reviewPresenter.contentViewBinding().commentTil.error = null
                        }
                        val reviewPresenter3 = reviewPresenter
                        if (TextUtils.isEmpty(reviewField.summary)) {
                            val contentViewBinding = reviewPresenter3.contentViewBinding().summaryTil
                            val createBuilder =
                                CharSequenceUtils.createBuilder(
                                    contentViewBinding,
                                    "fragmentContext.mContentViewBinding.summaryTil")
                            CharSequenceUtils.appendString(reviewPresenter3, StringResourceIds.summary, createBuilder, " ")
                            CharSequenceUtils.appendStringAsError(reviewPresenter3, StringResourceIds.is_required, createBuilder, contentViewBinding)
                            val reviewPresenter4 = ValidationUtils.KeyboardHelper
                            val context3 = reviewPresenter3.context!!
                            val focusInput2 = reviewPresenter3.contentViewBinding().summaryTil
                            reviewPresenter4.focusInput(context3, focusInput2)
                            reviewPresenter3.contentViewBinding().summaryTil.requestFocus()
                            z = false
                        } else {
                            reviewPresenter3.contentViewBinding().summaryTil.isErrorEnabled = false
                            reviewPresenter3.contentViewBinding().summaryTil.error = null
                        }
                        if (TextUtils.isEmpty(reviewField.nickname)) {
                            val contentViewBinding = reviewPresenter3.contentViewBinding().nicknameTil
                            val createBuilder =
                                CharSequenceUtils.createBuilder(
                                    contentViewBinding,
                                    "fragmentContext.mContentViewBinding.nicknameTil")
                            CharSequenceUtils.appendString(reviewPresenter3, StringResourceIds.nickname, createBuilder, " ")
                            CharSequenceUtils.appendStringAsError(reviewPresenter3, StringResourceIds.is_required, createBuilder, contentViewBinding)
                            val reviewPresenter5 = ValidationUtils.KeyboardHelper
                            val context4 = reviewPresenter3.context!!
                            val focusInput3 = reviewPresenter3.contentViewBinding().nicknameTil
                            reviewPresenter5.focusInput(context4, focusInput3)
                            reviewPresenter3.contentViewBinding().nicknameTil.requestFocus()
                            z = false
                        } else {
                            reviewPresenter3.contentViewBinding().nicknameTil.isErrorEnabled = false
                            reviewPresenter3.contentViewBinding().nicknameTil.error = null
                        }
                        if (z) {
                            ValidationUtils.KeyboardHelper.hideKeyboard(
                                accountInfoPresenter2.mFragmentContext.contentViewBinding().nicknameTil)
                            // setFlagEnabled(true) on the fragment's binding marks the form as
                            // busy before the request starts.
                            accountInfoPresenter2.mFragmentContext.contentViewBinding().setFlagEnabled(true)
                            val ratingDataResource = accountInfoPresenter2.mFragmentContext.contentViewBinding().ratingDataRv
                            val rvratings = ratingDataResource.adapter as ProductRatingAdapter
                            // Keys are each rating row's id as a string, and values are the entry
                            // of its values list at rating minus one, truncated to Int. A rating
                            // of 3.0f picks values[2], and 2.5f picks values[1]. A JSONException
                            // for one row is printed, and that row is left out.
                            val jsonObject = JSONObject()
                            val size2 = rvratings.listData.size
                            for (i2 in 0 until size2) {
                                try {
                                    jsonObject.put(
                                        rvratings.listData[i2].id.toString(),
                                        rvratings.listData[i2].values[(rvratings.listData[i2].rating - 1).toInt()])
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            }
                            // The request is subscribed on the io scheduler and its results are
                            // delivered on the main thread to ReviewSaveObserver.
                            val reviewsObservable =
                                ApiClient.postReview(accountInfoPresenter2.mFragmentContext.context!!,
                                    productId, reviewField.summary,
                                    reviewField.comment, reviewField.nickname, jsonObject).observeOn(
                                    AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            reviewsObservable.subscribe(
                                ReviewSaveObserver(accountInfoPresenter2, accountInfoPresenter2.mFragmentContext.context!!, true))
                        }
                    }
                }
            }
        } else {
            // Close click hides the nickname error through the presenter, or does nothing when no
            // presenter is set.
            val accountInfoPresenter = this.formPresenter
            accountInfoPresenter?.hideNicknameError()
        }
    }

    companion object {
        /**
         * The layout has no included layouts.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids without binding tags to the array slots 11 to 16 that mapBindings fills.
         */
        val sViewsWithIds = SparseIntArray()

        @JvmStatic
        fun getNicknameEdit(binding: ReviewFormBindingImpl): TextInputEditText {
            return binding.nicknameEdit
        }

        @JvmStatic
        fun getSummaryEdit(binding: ReviewFormBindingImpl): TextInputEditText {
            return binding.summaryEdit
        }

        @JvmStatic
        fun getCommentEdit(binding: ReviewFormBindingImpl): TextInputEditText {
            return binding.commentEdit
        }

        init {
            // The slot numbers here must match the indexes the private constructor casts, for
            // example 12 for the RecyclerView passed to the base class.
            sViewsWithIds.put(IdResources.reviews_header, 11)
            sViewsWithIds.put(IdResources.rating_data_rv, 12)
            sViewsWithIds.put(IdResources.nickname_til, 13)
            sViewsWithIds.put(IdResources.summary_til, 14)
            sViewsWithIds.put(IdResources.comment_til, 15)
            sViewsWithIds.put(IdResources.keyboard_height_layout, 16)
        }
    }

    /**
     * mapBindings scans the view tree into 17 slots, filling those listed in sViewsWithIds by id,
     * and the private constructor then casts each slot to its view type.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 17, INCLUDES, sViewsWithIds))
}
