/*
 * Binds a customer filter form to six variables (status, email, phone, fromDate, customerName and
 * a CustomerListPresenter handler) and turns its button clicks into calls on CustomerListActivity.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the lock, notifies the property
 * id and requests a rebind. executeBindings() then takes and clears the flags and refreshes only
 * the views whose bits, or the full-rebind bit 0x40, are set. Click listeners and text watchers
 * are attached only on a full rebind. Clicks reach onClick with an id that picks one of three
 * actions: clear the filters, open the customer list, or apply the entered filters.
 */
package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity
import app.checkout.ValidationUtils
import app.binding.ViewIds
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lorvilia.mobikul.R
import app.quote.ui.CustomerListPresenter

open class CustomerFilterBindingImpl : CustomerFilterBindingBase, ClickListener.ClickHandler {

    /**
     * These four listeners are created once per binding and attached only during a full rebind in
     * executeBindings(), each to the input named there.
     */
    var nameInputandroidTextAttrChanged: androidx.databinding.InverseBindingListener =
        NameInputChangeListener(this)
    /**
     * Holds a PhoneInputChangeListener; executeBindings() attaches it to phoneInput, so typing in
     * the phone field feeds it.
     */
    var emailInputandroidTextAttrChanged: androidx.databinding.InverseBindingListener =
        PhoneInputChangeListener(this)
    var fromDateInputandroidTextAttrChanged: androidx.databinding.InverseBindingListener =
        FromDateInputChangeListener(this)
    /**
     * Holds an EmailInputChangeListener, which executeBindings() attaches to emailInput.
     */
    var nameandroidTextAttrChanged: androidx.databinding.InverseBindingListener =
        EmailInputChangeListener(this)

    // One bit per variable; 0x40 requests a full rebind
    var mDirtyFlags = -1L

    /**
     * mCallback43 goes on cancelButton and is created with id 2, mCallback44 on clearButton with
     * id 1, mCallback45 on applyButton with id 3; these ids match the branches of onClick.
     */
    val mCallback43: View.OnClickListener?
    val mCallback45: View.OnClickListener?
    val mCallback44: View.OnClickListener?

    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))


    /**
     * The array has 15 slots from mapBindings: 0–8 hold the views the form binds to and 9–14 the
     * views found through sViewsWithIds; each cast fails with ClassCastException if the layout
     * puts a different view type in a slot.
     */
    private constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root_: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root_,
        0,
        bindings[7] as Button,
        bindings[1] as TextView,
        bindings[6] as TextInputEditText,
        bindings[13] as TextInputLayout,
        bindings[5] as TextInputEditText,
        bindings[12] as TextInputLayout,
        bindings[4] as TextInputEditText,
        bindings[11] as TextInputLayout,
        bindings[2] as TextInputEditText,
        bindings[10] as TextInputLayout,
        bindings[14] as LinearLayout,
        bindings[0] as LinearLayout,
        bindings[3] as AppCompatSpinner,
        bindings[9] as NestedScrollView,
        bindings[8] as Button
    ) {

        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // tag afterwards.
        cancelButton.setTag(null)
        clearButton.setTag(null)
        nameInput.setTag(null)
        phoneInput.setTag(null)
        fromDateInput.setTag(null)
        emailInput.setTag(null)
        buttonLayout.setTag(null)
        statusSpinner.setTag(null)
        applyButton.setTag(null)

        // The callbacks must exist before invalidateAll(), because the first full rebind attaches
        // them to the buttons.
        mCallback43 = OnClickListenerFactory.create(root_, androidx.databinding.library.R.id.dataBinding, this, this, 2)
        mCallback45 = ClickListener(this, 3)
        mCallback44 = ClickListener(this, 1)
        // Sets the flags to 0x40 and requests a rebind, so the first executeBindings() fills every
        // view and attaches every listener.
        invalidateAll()
    }


    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps layout ids to slots 9–14 of the bindings array; these views have no binding
         * expressions and are only handed to the base class.
         */
        val sViewsWithIds = SparseIntArray()

        init {

            sViewsWithIds.put(ViewIds.scroll_view, 9)
            sViewsWithIds.put(ViewIds.customer_name_til, 10)
            sViewsWithIds.put(ViewIds.customer_email_til, 11)
            sViewsWithIds.put(ViewIds.customer_contact_til, 12)
            sViewsWithIds.put(ViewIds.customer_address_til, 13)
            sViewsWithIds.put(ViewIds.layout_btn, 14)
        }
    }

    /**
     * Replaces rather than ORs the flags. 0x40 alone is enough to run every block in executeBindings(), since
     * each mask there includes it.
     */
    public override fun invalidateAll() {
        synchronized(this) {

            // Replacing the flags loses nothing, because 0x40 already selects every update that
            // any other bit would select.
            mDirtyFlags = 0x40L

        }
        requestRebind()
    }

    /**
     * Stays true from construction (flags start at -1) until the first executeBindings() clears them.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No observable fields are bound here, so a field change never marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bits: 0x1 status, 0x2 email, 0x4 phone, 0x8 fromDate, 0x10 customerName, 0x20 handler. No
     * mask in executeBindings() tests 0x20, so setting the handler updates no view; onClick reads it when the
     * click happens.
     */
    override fun setStatus(status: Int?) {
        this.status = status
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // The ids passed to notifyPropertyChanged are the same ids setVariable() dispatches on,
        // e.g. 51 for status.
        notifyPropertyChanged(51)
        // Several setters called before the next rebind pass only OR in their bits, so one
        // executeBindings() applies them all.
        super.requestRebind()
    }

    override fun setEmail(email: String?) {
        this.email = email
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun setPhone(phone: String?) {
        this.phone = phone
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setFromDate(fromDate: String?) {
        this.fromDate = fromDate
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(64)
        super.requestRebind()
    }

    override fun setCustomerName(customerName: String?) {
        this.customerName = customerName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun setHandler(handler: CustomerListPresenter?) {
        this.handler = handler
        synchronized(this) {
            // Bit 0x20 appears in no mask of executeBindings(), so this only marks the binding
            // pending; onClick reads handler at click time.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    final override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {

            1 -> {

                // The handler is read once per click; while it is null the click does nothing.
                val androidHandler = handler
                androidHandler?.run {
                    // Clear every filter and start again from the first page
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setEmail("")
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setFromDate("")
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setPhone("")
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setStatus(null)
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setCustomerName("")
                    // The filters are reset before the page is set to 1, so the next load starts
                    // from the first page with no filters.
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setPage(1)
                    // The keyboard is hidden and the progress indicator turned off before the
                    // listener is told that the dialog was dismissed.
                    ValidationUtils.hideKeyboard(fragment.context as CustomerListActivity)
                    fragment.setProgressVisible(false)
                    fragment.getListener()?.onDismissed()
                }
            }
            2 -> {

                val androidHandler = handler
                androidHandler?.run {
                    // Id 2 is the callback on cancelButton.
                    openCustomerList()
                }
            }
            3 -> {

                val androidHandler = handler
                androidHandler?.run {
                    // Hand the entered filters to the activity and start again from the first page
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setEmail(fragment.getContentViewBinding().email!!)
                    // Values come from the fragment's content binding, not from this binding's
                    // fields; each !! throws NullPointerException if that variable is still null,
                    // e.g. a fromDate that was never set.
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setFromDate(fragment.getContentViewBinding().fromDate!!)
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setPhone(fragment.getContentViewBinding().phone!!)
                    // Spinner position 0 means no status filter
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setStatus(
                            if (fragment.getContentViewBinding().statusSpinner.selectedItemPosition == 0) {
                                // Position 0 becomes a null status, and any other position is
                                // passed on as it is, e.g. position 2 gives status 2.
                                null
                            } else {
                                fragment.getContentViewBinding().statusSpinner.selectedItemPosition
                            }
                        )
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setCustomerName(fragment.getContentViewBinding().customerName!!)
                    fragment
                        .context
                        .let { it as CustomerListActivity }
                        .setPage(1)
                    ValidationUtils.hideKeyboard(fragment.context as CustomerListActivity)
                    // Here the listener is notified before the progress indicator is turned off,
                    // the reverse of the order in branch 1.
                    fragment.getListener()?.onDismissed()
                    fragment.setProgressVisible(false)
                }
            }
        }
    }

    /**
     * The flags are read and reset inside the lock, and the fields are read outside it; a setter
     * that runs during this pass sets its bit again and requests another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val status = this.status
        var traitStatus = 0
        val emailGet = email
        val phoneGet = phone
        val fromDateGet = fromDate
        val customerNameGet = customerName
        val handlerGet = handler
        if ((dirtyFlags and 0x41L) != 0L) {
            // safeUnbox turns a null status into 0, so a null status selects spinner position 0.
            traitStatus = ViewDataBinding.safeUnbox(status)
        }

        // A full rebind happens on construction and after invalidateAll(), and it is the only place listeners
        // and the tint are applied.
        if ((dirtyFlags and 0x40L) != 0L) {
            cancelButton.setOnClickListener(mCallback43)


            clearButton.setOnClickListener(mCallback44)



            // Only the inverse-binding listener is passed; the before, on and after callbacks are
            // null, so typed text is only reported back to the binding.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputandroidTextAttrChanged)


            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, emailInputandroidTextAttrChanged)


            TextViewBindingAdapter.setTextWatcher(fromDateInput, null, null, null, fromDateInputandroidTextAttrChanged)


            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, nameandroidTextAttrChanged)

            // The background colour is resolved from the root view's context on every full rebind.
            buttonLayout.setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorAccent))

            applyButton.setOnClickListener(mCallback45)

        }
        // The mask 0x50 is the customerName bit 0x10 plus the full-rebind bit 0x40; e.g. after
        // setCustomerName alone the flags are 0x10, and 0x10 and 0x50 is non-zero, so only this
        // text is refreshed.
        if ((dirtyFlags and 0x50L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, customerNameGet)
        }
        if ((dirtyFlags and 0x44L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, phoneGet)
        }
        if ((dirtyFlags and 0x48L) != 0L) {
            TextViewBindingAdapter.setText(fromDateInput, fromDateGet)
        }
        if ((dirtyFlags and 0x42L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, emailGet)
        }
        // Uses the value unboxed under the same 0x41 mask above, so traitStatus is always set
        // before it is applied here.
        if ((dirtyFlags and 0x41L) != 0L) {
            AdapterViewBindingAdapter.setSelection(statusSpinner, traitStatus)
        }
    }

    /**
     * Dispatches on the ids used by notifyPropertyChanged; an unknown id returns false, and a
     * value of the wrong type throws ClassCastException in the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            51 -> setStatus(variable as Int?)
            61 -> setEmail(variable as String?)
            60 -> setPhone(variable as String?)
            64 -> setFromDate(variable as String?)
            50 -> setCustomerName(variable as String?)
            1 -> setHandler(variable as CustomerListPresenter?)
            else -> return false
        }
        return true
    }
}
