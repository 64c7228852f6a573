/*
 * Binds a transaction search panel to a TransactionDatePicker presenter and three string values,
 * and routes seven click ids to clearing, toggling sections, picking dates and applying the
 * search. The constructor maps 16 views, all of which are passed to WithdrawFormBinding. init
 * creates six ItemClickListener instances and one listener from OnClickListenerFactory, each
 * carrying its own id. Each setter stores a value, sets a bit in dirtyFlags under the lock,
 * notifies its property id and requests a rebind; executeBindings then clears the bits and
 * rewrites only the views they cover. Most click handlers act through presenter.fragment, its
 * contentViewBinding and the host SellerTransactionsListActivity instead of through this binding's
 * own fields.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.checkout.Tints
import app.checkout.ValidationUtils
import common.util.CharSequenceUtils
import app.listeners2.ItemClickListener
import app.seller.ui.ScrollToDateHeading
import app.seller.ui.ScrollToSearchHeading
import app.seller.ui.TransactionDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

open class TransactionSearchBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : WithdrawFormBinding(bindingComponent, root, 0, os[7] as Button?, os[1] as AppCompatTextView?, os[5] as TextInputEditText?, os[13] as TextInputLayout?, os[15] as LinearLayoutCompat?, os[0] as LinearLayoutCompat?, os[9] as NestedScrollView?, os[2] as AppCompatTextView?, os[10] as LinearLayoutCompat?, os[8] as Button?, os[6] as TextInputEditText?, os[14] as TextInputLayout?, os[4] as AppCompatTextView?, os[12] as LinearLayoutCompat?, os[3] as TextInputEditText?, os[11] as TextInputLayout?), ItemClickListener.ItemClickCallback {
    /**
     * Passed to setTextWatcher on reference in executeBindings as its text-changed listener, so
     * AmountWatcher is called when that field's text changes.
     */
    var rebindCallback: androidx.databinding.InverseBindingListener = AmountWatcher(this)

    // Bit flags of the bound values that changed since the last executeBindings()
    var dirtyFlags: Long = -1L

    /**
     * The click ids are attached in executeBindings by view: cancel 6, title 1, amount 4, hint 2,
     * action 7, note 5 and error 3.
     */
    val rootClickListener: View.OnClickListener

    val submitClickListener: View.OnClickListener

    val toggleDateClickListener: View.OnClickListener

    val clearClickListener: View.OnClickListener

    val actionClickListener: View.OnClickListener

    val reloadClickListener: View.OnClickListener

    val toggleInfoClickListener: View.OnClickListener

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds)
    )

    /**
     * True from creation, since dirtyFlags starts at -1, until executeBindings sets the flags to
     * zero.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * rootClickListener is built by OnClickListenerFactory from root, the dataBinding tag id, this
     * binding, onItemClick and id 6. invalidateAll runs last so the first rebind finds every
     * listener assigned.
     */
    init {
        this.cancel.setTag(null)
        this.title.setTag(null)
        this.amount.setTag(null)
        this.summary.setTag(null)
        this.hint.setTag(null)
        this.action.setTag(null)
        this.note.setTag(null)
        this.error.setTag(null)
        this.reference.setTag(null)
        this.rootClickListener = app.util.OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 6)
        this.submitClickListener = ItemClickListener(this, 5)
        this.toggleDateClickListener = ItemClickListener(this, 3)
        this.clearClickListener = ItemClickListener(this, 1)
        this.actionClickListener = ItemClickListener(this, 7)
        this.reloadClickListener = ItemClickListener(this, 4)
        this.toggleInfoClickListener = ItemClickListener(this, 2)
        invalidateAll()
    }

    /**
     * The title is stored in mSubtitleValue under bit 1; executeBindings writes it into the amount
     * view (mask 0x11), and click 5 passes it to showDatePickerFrom.
     */
    override fun setTitle(title: String?) {
        this.mSubtitleValue = title
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Stored in mAmountValue under bit 2 and written into the note view (mask 0x12).
     */
    override fun setSubtitle(subtitle: String?) {
        this.mAmountValue = subtitle
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    /**
     * Stored in mTitleValue under bit 8 and written into the reference view (mask 0x18).
     */
    override fun setAmount(amount: String?) {
        this.mTitleValue = amount
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x8L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    /**
     * Sets the flags to exactly 0x10, the full-refresh bit; since 0x10 is in all three text masks,
     * the texts and all listeners are rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Reports no change for any field, so field changes never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bit 4 marks the presenter, but no view depends on it; handlers see the new presenter when
     * they next read mPresenter.
     */
    override fun setViewModel(viewModel: TransactionDatePicker?) {
        this.mPresenter = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Example: setTitle("A") then setAmount("B") leave dirty at 0x9. 0x9 and 0x11 is 1, so amount
     * shows A. 0x9 and 0x12 is 0, so note is untouched. 0x9 and 0x18 is 8, so reference shows B.
     * 0x9 and 0x10 is 0, so the listeners stay as they are.
     */
    public override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val subtitleValue = mSubtitleValue
        val amountValue = mAmountValue
        val presenter = mPresenter
        val titleValue = mTitleValue
        val subtitleDirty = dirty and 0x11L
        val amountDirty = dirty and 0x12L
        val titleDirty = dirty and 0x18L
        if ((dirty and 0x10L) != 0L) {
            cancel.setOnClickListener(rootClickListener)
            title.setOnClickListener(clearClickListener)
            amount.setOnClickListener(reloadClickListener)
            hint.setOnClickListener(toggleInfoClickListener)
            action.setOnClickListener(actionClickListener)
            note.setOnClickListener(submitClickListener)
            error.setOnClickListener(toggleDateClickListener)
            // The watcher on reference is installed only on a full refresh, with only the
            // text-changed slot filled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(reference, null, null, null, rebindCallback)
        }
        if (subtitleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amount, subtitleValue)
        }
        if (amountDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(note, amountValue)
        }
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(reference, titleValue)
        }
        return
    }

    // Click ids match the ItemClickListener instances created in init
    final override fun onItemClick(clickId: Int, view: View?) {
        when (clickId) {
            // Id 1 resets the host activity to page 1, blanks the three values on the fragment's
            // contentViewBinding, then reapplies the filter; the context must be a
            // SellerTransactionsListActivity or the cast throws.
            1 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    (presenter.fragment.context as SellerTransactionsListActivity).currentPage = 1
                    presenter.fragment.contentViewBinding.setAmount("")
                    presenter.fragment.contentViewBinding.setTitle("")
                    presenter.fragment.contentViewBinding.setSubtitle("")
                    val filterCallback = presenter.fragment.filterCallback
                    if (filterCallback != null) {
                        filterCallback.apply()
                    }
                }
            }
            // Id 2 toggles extraLayout. If visible (0), it is set to gone (8), hint gets a down
            // arrow and the handler returns early. Otherwise it is shown, hint gets an up arrow,
            // and ScrollToSearchHeading is posted 200 ms later on the object returned by
            // setDrawable.
            2 -> {
                val presenter = mPresenter
                // Only VISIBLE counts as open; INVISIBLE (4) and GONE both fall through to the
                // show branch.
                if ((presenter != null) && (presenter.fragment.contentViewBinding.extraLayout.visibility == 0)) {
                    presenter.fragment.contentViewBinding.extraLayout.setVisibility(8)
                    presenter.fragment.contentViewBinding.hint.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        androidx.core.content.ContextCompat.getDrawable(presenter.fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper),
                        null
                    )
                    return
                }
                if (presenter != null) {
                    presenter.fragment.contentViewBinding.extraLayout.setVisibility(0)
                    val heading = presenter.fragment.contentViewBinding.hint
                    CharSequenceUtils.setDrawable(
                        presenter.fragment.context!!,
                        R.drawable.ic_up_arrow_grey_wrapper,
                        heading,
                        null,
                        null,
                        null
                    ).postDelayed(ScrollToSearchHeading(presenter), 200)
                }
            }
            // Id 3 is the same toggle for bottomLayout, with error as the heading and
            // ScrollToDateHeading as the delayed scroll.
            3 -> {
                val presenter = mPresenter
                if ((presenter != null) && (presenter.fragment.contentViewBinding.bottomLayout.visibility == 0)) {
                    presenter.fragment.contentViewBinding.bottomLayout.setVisibility(8)
                    presenter.fragment.contentViewBinding.error.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        androidx.core.content.ContextCompat.getDrawable(presenter.fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper),
                        null
                    )
                    return
                }
                if (presenter != null) {
                    presenter.fragment.contentViewBinding.bottomLayout.setVisibility(0)
                    val heading = presenter.fragment.contentViewBinding.error
                    CharSequenceUtils.setDrawable(
                        presenter.fragment.context!!,
                        R.drawable.ic_up_arrow_grey_wrapper,
                        heading,
                        null,
                        null,
                        null
                    ).postDelayed(ScrollToDateHeading(presenter), 200)
                }
            }
            // Id 4 opens the presenter's date picker.
            4 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.showDatePicker()
                }
            }
            // Id 5 passes this binding's mSubtitleValue, which setTitle fills and which may still
            // be null.
            5 -> {
                val presenter = mPresenter
                val subtitle = mSubtitleValue
                if (presenter != null) {
                    presenter.showDatePickerFrom(subtitle)
                }
            }
            // Id 6 arrives through rootClickListener, which is attached to cancel, and clears the
            // transaction input.
            6 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.clearTransactionInput()
                }
            }
            // Id 7 applies the search: it sets page 1, copies contentViewBinding's mTitleValue,
            // mSubtitleValue and mAmountValue into the activity's title, subtitle and amount, then
            // refreshes. Each value must be non-null or the !! throws; the empty strings left by
            // id 1 pass.
            7 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    (presenter.fragment.context as SellerTransactionsListActivity).currentPage = 1
                    (presenter.fragment.context as SellerTransactionsListActivity).setTitleText(presenter.fragment.contentViewBinding.mTitleValue!!)
                    (presenter.fragment.context as SellerTransactionsListActivity).setSubtitleText(presenter.fragment.contentViewBinding.mSubtitleValue!!)
                    (presenter.fragment.context as SellerTransactionsListActivity).setAmount(presenter.fragment.contentViewBinding.mAmountValue!!)
                    (presenter.fragment.context as SellerTransactionsListActivity).refresh()
                    // After the refresh, the keyboard is hidden from reference, the search panel
                    // is closed, and then the filter callback runs if one is set.
                    ValidationUtils.hideKeyboard(presenter.fragment.contentViewBinding.reference)
                    presenter.fragment.setSearchVisible(false)
                    val filterCallback = presenter.fragment.filterCallback
                    if (filterCallback != null) {
                        filterCallback.apply()
                    }
                }
            }
            else -> Unit
        }
        return
    }

    /**
     * No included layouts; viewIds maps seven view ids to slots 9 to 15 and is assigned only after
     * every entry has been put.
     */
    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val viewIds: android.util.SparseIntArray?

        init {
            val views = android.util.SparseIntArray()
            views.put(R.id.scroll_view, 9)
            views.put(R.id.search_transaction_information, 10)
            views.put(R.id.transaction_til, 11)
            views.put(R.id.transaction_date_information, 12)
            views.put(R.id.from_date_til, 13)
            views.put(R.id.to_date_til, 14)
            views.put(R.id.layout_btn, 15)
            viewIds = views
        }
    }
}
