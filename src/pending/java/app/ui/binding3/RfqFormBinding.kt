package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.R
import app.binding.callback.ClickHandler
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
import common.util.CharSequenceUtils

open class RfqFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : ContactFormBinding2(
    bindingComponent,
    view,
    0,
    bindings[6] as Button?,
    bindings[1] as TextView?,
    bindings[3] as TextInputEditText?,
    bindings[10] as TextInputLayout?,
    bindings[4] as TextInputEditText?,
    bindings[11] as TextInputLayout?,
    bindings[13] as LinearLayout?,
    bindings[0] as LinearLayout?,
    bindings[8] as NestedScrollView?,
    bindings[7] as Button?,
    bindings[5] as TextInputEditText?,
    bindings[12] as TextInputLayout?,
    bindings[2] as TextInputEditText?,
    bindings[9] as TextInputLayout?
), ClickHandler.Listener {

    var customerNameListener: InverseBindingListener = CopyTextListener(this)
    var fromDateListener: InverseBindingListener = ActionTextListener(this)
    /**
     * Bit 1 is nameText, bit 2 phoneText, bit 4 messageText, bit 8 emailText, 16 presenter and 32
     * the setup pass set by g().
     */
    var _dirtyFlags = -1L
    val transactionClick: View.OnClickListener
    val fromDateClick: View.OnClickListener
    val submitClick: View.OnClickListener
    val backClick: View.OnClickListener
    val toDateClick: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.a(bindingComponent, view, 14, includes, viewsWithIds)
    )

    init {
        this.backButton.setTag(null)
        this.fromDateView.setTag(null)
        this.emailInput.setTag(null)
        this.phoneInput.setTag(null)
        this.rootLayout.setTag(null)
        this.submitButton.setTag(null)
        this.transactionButton.setTag(null)
        this.fromDateInput.setTag(null)
        // Source ids: 1 fromDateClick, 2 toDateClick, 3 transactionClick, 4 backClick, 5
        // submitClick. onClickAction branches on these numbers, so renumbering one means changing
        // its branch too.
        this.transactionClick = CharSequenceUtils.bindRootClickListener(view, id.dataBinding, this, this, 3)
        this.fromDateClick = ClickHandler(this, 1)
        this.submitClick = ClickHandler(this, 5)
        this.backClick = ClickHandler(this, 4)
        this.toDateClick = ClickHandler(this, 2)
        g()
    }

    override fun setEmailText(emailText: String?) {
        this.emailText = emailText
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 8L
        }
        a(56)
        super.h()
    }

    override fun setPhoneText(phoneText: String?) {
        this.phoneText = phoneText
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2L
        }
        a(57)
        super.h()
    }

    override fun setNameText(nameText: String?) {
        this.nameText = nameText
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 1L
        }
        a(4)
        super.h()
    }

    override fun setMessageText(messageText: String?) {
        this.messageText = messageText
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 4L
        }
        a(52)
        super.h()
    }

    override fun f(): Boolean {
        synchronized(this) {
            return if (this._dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun g() {
        synchronized(this) {
            this._dirtyFlags = 0x20L
        }
        h()
    }

    override fun setPresenter(presenter: RfqDatePresenter?) {
        this.presenter = presenter
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        a(1)
        super.h()
    }

    override fun b() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val name = this.nameText
        val phone = this.phoneText
        val message = this.messageText
        val email = this.emailText
        val presenter = this.presenter
        // Each mask pairs one text bit with setup bit 32. For example, 0x22 rewrites phoneInput
        // when phoneText changes or on the first pass. A presenter change (16) drives no view.
        val flag5 = 0x21L and dirtyFlags
        val flag6 = 0x22L and dirtyFlags
        val flag7 = 0x24L and dirtyFlags
        val flag8 = dirtyFlags and 0x28L
        // Click listeners, text listeners and the panel width are applied once, on the setup pass
        // only.
        if ((0x20L and dirtyFlags) != 0L) {
            this.backButton.setOnClickListener(this.backClick)
            this.fromDateView.setOnClickListener(this.fromDateClick)
            TextViewBindingAdapter.a(this.emailInput, null, null, null, this.customerNameListener)
            this.phoneInput.setOnClickListener(this.toDateClick)
            Tints.BindingAdapters.setWidth(this.rootLayout, ValidationUtils.panelWidth)
            this.submitButton.setOnClickListener(this.submitClick)
            this.transactionButton.setOnClickListener(this.transactionClick)
            TextViewBindingAdapter.a(this.fromDateInput, null, null, null, this.fromDateListener)
        }
        // Texts map to views as emailText to emailInput, phoneText to phoneInput, messageText to
        // transactionButton and nameText to fromDateInput.
        if (flag8 != 0L) {
            TextViewBindingAdapter.a(this.emailInput, email)
        }
        if (flag6 != 0L) {
            TextViewBindingAdapter.a(this.phoneInput, phone)
        }
        if (flag7 != 0L) {
            TextViewBindingAdapter.a(this.transactionButton, message)
        }
        if (flag5 != 0L) {
            TextViewBindingAdapter.a(this.fromDateInput, name)
        }
    }

    /**
     * Every branch returns without effect when presenter is null.
     */
    final override fun onClickAction(sourceId: Int, view: View) {
        val p = this.presenter
        when (sourceId) {
            // Resets to page 1, clears every filter, reloads, hides the keyboard and turns loading
            // off.
            1 -> {
                if (p == null) {
                    return
                }
                val activity = p.fragment.context as RFQActivity
                activity.page = 1
                activity.filterQuery = null
                activity.filterStatus = null
                activity.filterSort = null
                activity.filterSort = null
                activity.filterCategory = null
                activity.loadRfqs()
                ValidationUtils.hideKeyboard(activity)
                p.fragment.setLoading(false)
                return
            }
            2 -> if (p == null) {
                return
            } else {
                p.showDatePicker()
                return
            }
            // Passes the current phoneText, which may be null.
            3 -> if (p == null) {
                return
            } else {
                p.onFromDateChosen(this.phoneText)
                return
            }
            4 -> if (p == null) {
                return
            } else {
                p.openRfq()
                return
            }
            // Copies the form texts into the activity filters. nameText, phoneText and message
            // must be non-null or !! throws, while emailText may stay null. This branch does not
            // call loadRfqs; it only notifies filterListener when one is set.
            5 -> {
                if (p == null) {
                    return
                }
                val activity2 = p.fragment.context as RFQActivity
                activity2.page = 1
                activity2.filterQuery = p.fragment.contentBinding.nameText!!
                activity2.filterStatus = p.fragment.contentBinding.phoneText!!
                activity2.filterSort = p.fragment.contentBinding.message!!
                activity2.filterSort = p.fragment.contentBinding.message!!
                activity2.filterCategory = p.fragment.contentBinding.emailText
                ValidationUtils.hideKeyboard(activity2)
                p.fragment.setLoading(false)
                val filterListener = p.fragment.filterListener
                if (filterListener != null) {
                    filterListener.onFilterApplied()
                }
            }
        }
    }

    override fun a(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        @JvmField
        val includes: ViewDataBinding.b_2? = null
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            viewsWithIds = SparseIntArray()

            // Views with no binding expression. Their indices 8–13 must match the casts passed to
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
