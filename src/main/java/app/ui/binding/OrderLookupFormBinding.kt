/*
 * Binds the guest order lookup form: the superclass receives the text fields, their layouts and
 * the spinner from the mapped view array, and this class keeps the root, the submit button and the
 * progress bar. Setting the enabled flag or the handler marks a dirty bit and requests a rebind.
 * executeBindings later consumes those bits to attach the submit listener and to show or hide the
 * progress bar. Tapping submit validates the fields reached through the handler's
 * mContext.mContentViewBinding. When every check passes, it fetches the guest order on the IO
 * scheduler and hands the result to an OrderDetailsObserver on the main thread.
 */
package app.ui.binding

import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import app.checkout.ValidationUtils
import network.logging.ApiClient
import app.ui.actions.OrderDetailsObserver
import app.ui.actions.OrdersAndReturnsHelper
import app.ui.generated.callback.ClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Slot indices are fixed by the mapping: 0 to 2 are the views kept here and 3 to 11 come from
 * sViewsWithIds. Each cast must match the view type at its index, or construction throws
 * ClassCastException.
 */
open class OrderLookupFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : InputFormBinding(
    bindingComponent,
    root,
    0,
    bindings[9] as TextInputEditText,
    bindings[8] as TextInputLayout,
    bindings[6] as TextInputEditText,
    bindings[5] as TextInputLayout,
    bindings[7] as AppCompatSpinner,
    bindings[4] as TextInputEditText,
    bindings[3] as TextInputLayout,
    bindings[11] as TextInputEditText,
    bindings[10] as TextInputLayout
),
    ClickListener.ClickHandler {

    /**
     * Maps 12 slots, indices 0 to 11, from the inflated root; the count must cover the highest
     * index the casts use.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    // Bit 1: enabledFlag, bit 2: handler, bit 4: initial binding
    var mDirtyFlags = -1L

    val rootLayout: RelativeLayout
    val submitButton: AppCompatButton
    val loadingProgress: ProgressBar
    val submitClickListener: View.OnClickListener

    /**
     * Captures each view and clears its tag, registers the root, and creates the submit listener
     * with source id 1, which is the id onClick later receives.
     */
    init {
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.tag = null
        submitButton = bindings[1] as AppCompatButton
        submitButton.tag = null
        loadingProgress = bindings[2] as ProgressBar
        loadingProgress.tag = null
        setRootTag(root)
        submitClickListener = ClickListener(this, 1)
        // Forces a first full pass, so executeBindings attaches the submit listener and sets the
        // progress visibility from the still-null enabled flag.
        invalidateAll()
    }

    /**
     * Marks only bit 2, which executeBindings has no step for, so a new handler changes nothing on
     * screen and is read when onClick runs.
     */
    override fun setHandler(handler: OrdersAndReturnsHelper?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Marks bit 1, which falls inside the mask 5 that executeBindings tests, so the next pass
     * updates the progress bar.
     */
    override fun setEnabledFlag(enabledFlag: Boolean?) {
        mEnabledFlag = enabledFlag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with the initial-binding bit alone instead of OR-ing it in; bit 4 makes
     * the next pass reapply both the listener and the visibility.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Serves the single submit listener, so sourceView is never consulted, and does nothing
     * without a handler. Checks run in a fixed order: email or zip, then last name, then order ID.
     * Each failure requests focus, so the last failing field keeps it; for example, a blank zip
     * and a blank order ID leave the order ID focused.
     */
    final override fun onClick(sourceView: Int, view: View?) {
        val handler = this.mHandler
        var isValid = false

        if (handler != null) {
            var isValidate: Boolean
            // Only the exact value "zip" selects zip validation; any other orderBy, including
            // null, validates the email instead. Each text!! throws if an EditText returns null
            // text.
            if (handler.mContext.orderBy == "zip") {
                if (!handler.mContext.mContentViewBinding.zip.text!!.toString().isBlank()) {
                    handler.mContext.mContentViewBinding.zipTil.isErrorEnabled = false
                    handler.mContext.mContentViewBinding.zipTil.error = null
                    isValidate = true
                } else {
                    handler.mContext.mContentViewBinding.zipTil.error =
                        handler.mContext.getString(R.string.zip_code) + " " + handler.mContext.getString(R.string.is_required)
                    ValidationUtils.highlightError(handler.mContext, handler.mContext.mContentViewBinding.zipTil)
                    handler.mContext.mContentViewBinding.zip.requestFocus()
                    isValidate = false
                }
            } else {
                if (handler.mContext.mContentViewBinding.email.text!!.toString().isBlank()) {
                    handler.mContext.mContentViewBinding.emailTil.error =
                        handler.mContext.getString(R.string.email) + " " + handler.mContext.getString(R.string.is_required)
                    ValidationUtils.highlightError(handler.mContext, handler.mContext.mContentViewBinding.emailTil)
                    handler.mContext.mContentViewBinding.email.requestFocus()
                    isValidate = false
                } else {
                    val email = handler.mContext.mContentViewBinding.email.text!!.toString()
                    // The pattern is matched against the trimmed text, so leading or trailing
                    // spaces do not fail the email check.
                    if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                        handler.mContext.mContentViewBinding.emailTil.isErrorEnabled = false
                        handler.mContext.mContentViewBinding.emailTil.error = null
                        isValidate = true
                    } else {
                        handler.mContext.mContentViewBinding.emailTil.error =
                            handler.mContext.getString(R.string.enter_a_valid) + " " + handler.mContext.getString(R.string.email)
                        ValidationUtils.highlightError(handler.mContext, handler.mContext.mContentViewBinding.emailTil)
                        handler.mContext.mContentViewBinding.email.requestFocus()
                        isValidate = false
                    }
                }
            }

            // A failure here forces isValidate to false even when the email or zip passed. Success
            // only clears the error and never sets isValidate to true, so this check can only
            // lower the result.
            if (handler.mContext.mContentViewBinding.lastName.text!!.toString().trim().isEmpty()) {
                handler.mContext.mContentViewBinding.lastNameTil.error =
                    handler.mContext.getString(R.string.last_name) + " " + handler.mContext.getString(R.string.is_required)
                ValidationUtils.highlightError(handler.mContext, handler.mContext.mContentViewBinding.lastNameTil)
                handler.mContext.mContentViewBinding.lastName.requestFocus()
                isValidate = false
            } else {
                handler.mContext.mContentViewBinding.lastNameTil.isErrorEnabled = false
                handler.mContext.mContentViewBinding.lastNameTil.error = null
            }

            // isValid starts false and takes the value of isValidate only when the order ID is
            // filled, so an empty order ID blocks the request whatever the other fields hold.
            if (handler.mContext.mContentViewBinding.orderId.text!!.toString().trim().isEmpty()) {
                handler.mContext.mContentViewBinding.orderIdTil.error =
                    handler.mContext.getString(R.string.order_id) + " " + handler.mContext.getString(R.string.is_required)
                ValidationUtils.highlightError(handler.mContext, handler.mContext.mContentViewBinding.orderIdTil)
                handler.mContext.mContentViewBinding.orderId.requestFocus()
            } else {
                handler.mContext.mContentViewBinding.orderIdTil.isErrorEnabled = false
                handler.mContext.mContentViewBinding.orderIdTil.error = null
                isValid = isValidate
            }

            // All four fields are sent whatever the mode, so the unused one of email and zip goes
            // out with whatever text it currently holds.
            if (isValid) {
                // Sets the enabled flag before the request starts; in a binding of this class,
                // true makes the progress bar visible.
                handler.mContext.mContentViewBinding.setEnabledFlag(true)

                val orderBy = handler.mContext.orderBy
                val orderId = handler.mContext.mContentViewBinding.orderId.text!!.toString()
                val lastName = handler.mContext.mContentViewBinding.lastName.text!!.toString()
                val email = handler.mContext.mContentViewBinding.email.text!!.toString()
                val zip = handler.mContext.mContentViewBinding.zip.text!!.toString()
                // subscribeOn runs the fetch on the IO scheduler and observeOn delivers its
                // results on the main thread; the observer receives the handler, its context and
                // true.
                ApiClient.fetchGuestOrder(handler.mContext, orderBy, orderId, lastName, email, zip)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(OrderDetailsObserver(handler, handler.mContext, true))
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass schedules
     * a new pass instead of being lost. Example: invalidateAll followed by setEnabledFlag(null)
     * leaves 5. safeUnbox turns null into false, so the progress bar becomes GONE, and bit 4
     * attaches the listener.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val enabledFlag = mEnabledFlag
        val handler = mHandler
        val enabledDirty = dirtyFlags and 5L
        var visibility = 0

        if (enabledDirty != 0L) {
            val enabled = ViewDataBinding.safeUnbox(enabledFlag)
            if (enabledDirty != 0L) {
                // Bits 16 and 8 record the chosen branch only in the local copy of the flags.
                dirtyFlags = dirtyFlags or if (enabled) 16L else 8L
            }
            // visibility starts at 0, which is View.VISIBLE, so true shows the progress bar and
            // false or null hides it.
            if (!enabled) {
                visibility = View.GONE
            }
        }
        if (dirtyFlags and 4L != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener)
        }
        if (dirtyFlags and 5L != 0L) {
            this.loadingProgress.visibility = visibility
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the layout's view ids to the slots 3 to 11 that the private constructor casts;
         * changing an index here requires changing the matching cast.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.order_id_til, 3)
            sViewsWithIds.put(R.id.order_id, 4)
            sViewsWithIds.put(R.id.last_name_til, 5)
            sViewsWithIds.put(R.id.last_name, 6)
            sViewsWithIds.put(R.id.order_by_spinner, 7)
            sViewsWithIds.put(R.id.email_til, 8)
            sViewsWithIds.put(R.id.email, 9)
            sViewsWithIds.put(R.id.zip_til, 10)
            sViewsWithIds.put(R.id.zip, 11)
        }
    }

}
