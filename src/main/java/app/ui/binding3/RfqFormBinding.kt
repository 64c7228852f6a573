/*
 * Binds the RFQ filter form: four text inputs, a title that acts as a back control, submit and
 * cancel buttons, and a tinted footer. Strings come in through the setters or setVariable, each
 * setting a dirty bit and requesting a rebind, and executeBindings writes them into the inputs.
 * Text goes out two ways: typed text in the name and message inputs is copied into mName and
 * mMessage by inverse listeners, while the email and phone inputs are tapped to start the
 * presenter's date flow. Every click reaches onClick, which branches on the source id and does
 * nothing until a presenter is set.
 */
package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.R
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.quote.ui.RfqDatePresenter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R.id
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikulmpb2b.activities.RFQActivity

/**
 * The 0 means no observed fields. Each of the 14 slots must hold a non-null view of the cast type,
 * or construction throws.
 */
open class RfqFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : ContactFormBinding2(
    bindingComponent,
    view,
    0,
    bindings[6] as Button,
    bindings[1] as TextView,
    bindings[3] as TextInputEditText,
    bindings[10] as TextInputLayout,
    bindings[4] as TextInputEditText,
    bindings[11] as TextInputLayout,
    bindings[13] as LinearLayout,
    bindings[0] as LinearLayout,
    bindings[8] as NestedScrollView,
    bindings[7] as Button,
    bindings[5] as TextInputEditText,
    bindings[12] as TextInputLayout,
    bindings[2] as TextInputEditText,
    bindings[9] as TextInputLayout
), ClickListener.ClickHandler {

    // The filter's fields: name the buyer's name, email the from date, phone the to date and
    // message the product searched for.
    var customerNameListener: InverseBindingListener = InverseBindingListener { mName = TextViewBindingAdapter.getTextString(nameInput) }
    /**
     * Both listeners write the field directly, without a dirty bit or rebind, so typing never
     * writes the same text back into the input.
     */
    var productNameListener: InverseBindingListener = InverseBindingListener { mMessage = TextViewBindingAdapter.getTextString(messageInput) }
    /**
     * Bit 1 is name, bit 2 phone, bit 4 message, bit 8 email, 16 presenter and 32 the setup pass
     * set by invalidateAll().
     */
    var _dirtyFlags = -1L
    val resetClick: View.OnClickListener
    val fromDateClick: View.OnClickListener
    val submitClick: View.OnClickListener
    val backClick: View.OnClickListener
    val toDateClick: View.OnClickListener

    /**
     * Fourteen view slots, 0 to 13.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 14, includes, viewsWithIds)
    )

    init {
        // Clears the tag mapBindings used to locate each bound view.
        for (i in listOf<View>(titleText, nameInput, emailInput, footerContainer, cancelButton, phoneInput, messageInput, submitButton)) i.setTag(null)
        // Source ids: 1 reset, 2 from date, 3 to date, 4 back, 5 submit. onClick branches on
        // these numbers, so renumbering one means changing its branch too.
        this.resetClick = OnClickListenerFactory.create(view, id.dataBinding, this, this, 1)
        // Only resetClick goes through the factory; the other four are ClickListener objects built
        // directly, and all of them call onClick with their id.
        this.fromDateClick = ClickListener(this, 2)
        this.toDateClick = ClickListener(this, 3)
        this.backClick = ClickListener(this, 4)
        this.submitClick = ClickListener(this, 5)
        // Runs last so all five click listeners are assigned before the setup pass attaches them.
        invalidateAll()
    }

    /**
     * Each setter's notifyPropertyChanged id (56, 57, 4, 52, 1) is also the id setVariable
     * dispatches on.
     */
    override fun setEmail(email: String?) {
        this.mEmail = email
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 8L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun setPhone(phone: String?) {
        this.mPhone = phone
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setName(name: String?) {
        this.mName = name
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setMessage(message: String?) {
        this.mMessage = message
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 4L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    /**
     * True while any bit, including the setup bit, is still unconsumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this._dirtyFlags != 0L
        }
    }

    /**
     * Replaces pending bits with the setup bit, which on its own rewrites all four inputs because
     * every text mask includes 32.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun setPresenter(presenter: RfqDatePresenter?) {
        this.mPresenter = presenter
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * A value of the wrong type throws ClassCastException; an unknown id returns false and sets
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> setName(variable as String?)
            56 -> setEmail(variable as String?)
            57 -> setPhone(variable as String?)
            52 -> setMessage(variable as String?)
            1 -> setPresenter(variable as RfqDatePresenter?)
            else -> return false
        }
        return true
    }

    /**
     * Takes and clears the bits under the lock, so a setter called during this pass sets bits for
     * the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        // Each mask pairs one text bit with setup bit 32. For example, 0x22 rewrites phoneInput
        // when the phone text changes or on the first pass. A presenter change (16) drives no view.
        // Click listeners, text listeners and the panel tint are applied once, on the setup pass
        // only.
        if ((0x20L and dirtyFlags) != 0L) {
            this.titleText.setOnClickListener(this.backClick)
            this.emailInput.setOnClickListener(this.fromDateClick)
            this.phoneInput.setOnClickListener(this.toDateClick)
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.customerNameListener)
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.productNameListener)
            Tints.BindingAdapters.setTint(this.footerContainer, ValidationUtils.TINT_COLOR)
            this.submitButton.setOnClickListener(this.submitClick)
            this.cancelButton.setOnClickListener(this.resetClick)
        }
        if ((dirtyFlags and 0x28L) != 0L) TextViewBindingAdapter.setText(this.emailInput, mEmail)
        if ((dirtyFlags and 0x22L) != 0L) TextViewBindingAdapter.setText(this.phoneInput, mPhone)
        if ((dirtyFlags and 0x24L) != 0L) TextViewBindingAdapter.setText(this.messageInput, mMessage)
        if ((dirtyFlags and 0x21L) != 0L) TextViewBindingAdapter.setText(this.nameInput, mName)
    }

    final override fun onClick(sourceId: Int, view: View) {
        // With no presenter, every click is ignored.
        val p = this.mPresenter ?: return
        when (sourceId) {
            // Resets to page 1, clears every filter, reloads, hides the keyboard and closes.
            1 -> {
                // The fragment's context must be an RFQActivity, or the cast throws.
                val activity = p.fragment.context as RFQActivity
                activity.page = 1
                // Reset clears each filter to an empty string rather than null, then reloads
                // directly instead of going through filterListener.
                activity.filterQuery = ""
                activity.filterStatus = ""
                activity.filterSort = ""
                activity.filterCategory = ""
                activity.loadRfqs()
                ValidationUtils.hideKeyboard(activity)
                p.fragment.setProgressVisible(false)
            }
            2 -> p.showDatePicker()
            // The to date is picked after the from date, which bounds it.
            3 -> p.onFromDateChosen(this.mEmail ?: "")
            4 -> p.openRfq()
            // Copies the form into the activity's filters, closes and tells the listener, which
            // reloads.
            5 -> {
                val activity2 = p.fragment.context as RFQActivity
                activity2.page = 1
                // An unset field becomes an empty string: message goes to filterQuery, name to
                // filterCategory, the from date to filterStatus and the to date to filterSort.
                activity2.filterQuery = mMessage ?: ""
                activity2.filterCategory = mName ?: ""
                activity2.filterStatus = mEmail ?: ""
                activity2.filterSort = mPhone ?: ""
                ValidationUtils.hideKeyboard(activity2)
                p.fragment.setProgressVisible(false)
                // If no listener is set, the filters are stored but nothing is notified.
                p.fragment.filterListener?.onFilterApplied()
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            viewsWithIds = SparseIntArray()

            // Views with no binding expression. Their indices 8-13 must match the casts passed to
            // the superclass constructor.
            viewsWithIds.put(R.id.scroll_view, 8)
            viewsWithIds.put(R.id.transaction_til, 9)
            viewsWithIds.put(R.id.customer_name_til, 10)
            viewsWithIds.put(R.id.from_date_til, 11)
            viewsWithIds.put(R.id.to_date_til, 12)
            viewsWithIds.put(R.id.layout_btn, 13)
        }
    }
}
