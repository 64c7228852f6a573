/*
 * Drives an order-filter form. Three strings set through setHint, setLabel and setValue are shown
 * in editText, etFromDate and btnClear, and taps on eight views go through ItemClickListener ids 1
 * to 8 to an OrderFilterPresenter set by setSettings. Each setter stores its value, ORs a dirty
 * bit under the lock and requests a rebind; executeBindings swaps the bits out and rewrites only
 * the views whose bits are set. The full rebind scheduled from init attaches every click listener
 * and the text watcher that reports editText changes to mCallback. Applying the filter copies the
 * three strings into the hosting SellerOrdersListActivity and notifies the fragment's listener.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.KeyboardHelper
import app.checkout.Tints
import app.listeners2.ItemClickListener
import app.seller.ui.CreationDateToggleRunnable
import app.seller.ui.OrderFilterPresenter
import app.seller.ui.ProductInfoToggleRunnable
import app.seller.ui.StatusToggleRunnable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

/**
 * The 19 slots from mapBindings are handed to the superclass in the order its constructor expects;
 * slots 10 to 18 are the views listed in sViewsWithIds.
 */
open class SellerOrdersFilterBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : AbstractFormBinding2(
    bindingComponent, view, 0, os[8] as Button, os[1] as AppCompatTextView, os[5] as TextInputEditText,
    os[14] as TextInputLayout, os[18] as LinearLayoutCompat, os[0] as LinearLayoutCompat,
    os[3] as TextInputEditText, os[17] as AppCompatSpinner, os[12] as TextInputLayout, os[4] as AppCompatTextView,
    os[13] as LinearLayoutCompat, os[7] as AppCompatTextView, os[16] as LinearLayoutCompat,
    os[10] as NestedScrollView, os[2] as AppCompatTextView, os[11] as LinearLayoutCompat,
    os[9] as Button, os[6] as TextInputEditText, os[15] as TextInputLayout
), ItemClickListener.ItemClickCallback {
    /**
     * Bits 1, 2 and 4 mark the three strings, 8 marks the presenter and 16 a full rebind; every
     * access in this class happens under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Declared before init, so Kotlin's top-to-bottom initialisation assigns it before init's full
     * rebind installs the text watcher.
     */
    @JvmField
    var mCallback: InverseBindingListener = SellerSelectionAction(this)

    /**
     * The number in each listener name is the id it passes to onItemClick.
     */
    @JvmField
    val mListener3: View.OnClickListener
    @JvmField
    val mListener1: View.OnClickListener
    @JvmField
    val mListener7: View.OnClickListener
    @JvmField
    val mListener5: View.OnClickListener
    @JvmField
    val mListener6: View.OnClickListener
    @JvmField
    val mListener2: View.OnClickListener
    @JvmField
    val mListener8: View.OnClickListener
    @JvmField
    val mListener4: View.OnClickListener

    /**
     * Requests 19 slots, some of which are filled through the ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds)
    )

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val firstText: String? = mFirstText
        val secondText: String? = mSecondText
        val thirdText: String? = mThirdText
        val presenter: OrderFilterPresenter? = mSettings
        // bit 1: first text, bit 2: second text, bit 4: third text, bit 16: initial full rebind
        val firstTextDirty: Long = dirtyFlags and 0x11
        // Each mask pairs one string's own bit with 16. setLabel (bit 2), for example, matches
        // only 0x12 and rewrites etFromDate alone, while a full rebind matches all three masks.
        val secondTextDirty: Long = dirtyFlags and 0x12
        val thirdTextDirty: Long = dirtyFlags and 0x14
        val isDirtyFlags16: Boolean = (dirtyFlags and 16) != 0L
        // Listener and watcher wiring runs only on the full rebind. Bit 8 from setSettings touches
        // no view, since the presenter is read at click time.
        if (isDirtyFlags16) {
            btnCancel.setOnClickListener(mListener7)
            tvSorting.setOnClickListener(mListener1)
            etFromDate.setOnClickListener(mListener4)
            // Only the InverseBindingListener is passed, so each text change in editText notifies
            // mCallback and the other watcher callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, mCallback)
            tvCreationDate.setOnClickListener(mListener3)
            tvStatus.setOnClickListener(mListener6)
            tvInfo.setOnClickListener(mListener2)
            btnSave.setOnClickListener(mListener8)
            btnClear.setOnClickListener(mListener5)
        }
        if (secondTextDirty != 0L) {
            TextViewBindingAdapter.setText(etFromDate, secondText)
        }
        if (firstTextDirty != 0L) {
            TextViewBindingAdapter.setText(editText, firstText)
        }
        if (thirdTextDirty != 0L) {
            TextViewBindingAdapter.setText(btnClear, thirdText)
        }
    }

    /**
     * No variable is set by id, so values must come through the typed setters.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Sets 16 rather than ORing it; bit 16 alone makes every text mask match, so values pending
     * under bits 1 to 4 are still written.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Nothing observable is tracked, so field changes never schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids map to views as follows: tvSorting 1, tvInfo 2, tvCreationDate 3, etFromDate 4, btnClear
     * 5, tvStatus 6, btnCancel 7, btnSave 8. Every branch does nothing while no presenter is set.
     */
    final override fun onItemClick(id: Int, view: View) {
        when (id) {
            1 -> {
                val presenter1: OrderFilterPresenter? = mSettings
                if (presenter1 != null) {
                    // Clears the three strings through the fragment's content binding and resets
                    // the status spinner to its first entry.
                    presenter1.fragment.mContentViewBinding.setHint("")
                    presenter1.fragment.mContentViewBinding.setLabel("")
                    presenter1.fragment.mContentViewBinding.setValue("")
                    presenter1.fragment.mContentViewBinding.spinnerOrderStatus.setSelection(0)
                }
            }
            2 -> {
                val presenter4: OrderFilterPresenter? = mSettings
                if (presenter4 != null) {
                    // Toggle: a visible (0) section is hidden (8) and gets a down arrow; a hidden
                    // one is shown, gets an up arrow, and has ProductInfoToggleRunnable posted on
                    // tvInfo to run after 200 ms. The fragment must have a context, or context!!
                    // throws.
                    if (presenter4.fragment.mContentViewBinding.llProductInfo.getVisibility() == 0) {
                        presenter4.fragment.mContentViewBinding.llProductInfo.setVisibility(8)
                        presenter4.fragment.mContentViewBinding.tvInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                presenter4.fragment.context!!,
                                R.drawable.ic_down_arrow_grey_wrapper
                            ), null
                        )
                    } else {
                        presenter4.fragment.mContentViewBinding.llProductInfo.setVisibility(0)
                        presenter4.fragment.mContentViewBinding.tvInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                presenter4.fragment.context!!,
                                R.drawable.ic_up_arrow_grey_wrapper
                            ), null
                        )
                        presenter4.fragment.mContentViewBinding.tvInfo.postDelayed(
                            ProductInfoToggleRunnable(presenter4),
                            200
                        )
                    }
                }
            }
            3 -> {
                val presenter5: OrderFilterPresenter? = mSettings
                if (presenter5 != null) {
                    // Same toggle for the creation-date section, posting
                    // CreationDateToggleRunnable on tvCreationDate only when the section opens.
                    if (presenter5.fragment.mContentViewBinding.llCreationDate.getVisibility() == 0) {
                        presenter5.fragment.mContentViewBinding.llCreationDate.setVisibility(8)
                        presenter5.fragment.mContentViewBinding.tvCreationDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                presenter5.fragment.context!!,
                                R.drawable.ic_down_arrow_grey_wrapper
                            ), null
                        )
                    } else {
                        presenter5.fragment.mContentViewBinding.llCreationDate.setVisibility(0)
                        presenter5.fragment.mContentViewBinding.tvCreationDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                presenter5.fragment.context!!,
                                R.drawable.ic_up_arrow_grey_wrapper
                            ), null
                        )
                        presenter5.fragment.mContentViewBinding.tvCreationDate.postDelayed(
                            CreationDateToggleRunnable(presenter5),
                            200
                        )
                    }
                }
            }
            4 -> {
                val presenter2: OrderFilterPresenter? = mSettings
                if (presenter2 != null) {
                    // A tap on etFromDate opens the presenter's showToDatePicker, not a from-date
                    // picker.
                    presenter2.showToDatePicker()
                }
            }
            5 -> {
                val presenter6: OrderFilterPresenter? = mSettings
                // Reads this binding's own second string, the one shown in etFromDate, and passes
                // "" when it is null.
                val fromDate: String? = mSecondText
                if (presenter6 != null) {
                    presenter6.applyFromDate(fromDate ?: "")
                }
            }
            6 -> {
                val presenter7: OrderFilterPresenter? = mSettings
                if (presenter7 != null) {
                    // Same toggle for the status section, posting StatusToggleRunnable on tvStatus
                    // only when the section opens.
                    if (presenter7.fragment.mContentViewBinding.llStatus.getVisibility() == 0) {
                        presenter7.fragment.mContentViewBinding.llStatus.setVisibility(8)
                        presenter7.fragment.mContentViewBinding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                presenter7.fragment.context!!,
                                R.drawable.ic_down_arrow_grey_wrapper
                            ), null
                        )
                    } else {
                        presenter7.fragment.mContentViewBinding.llStatus.setVisibility(0)
                        presenter7.fragment.mContentViewBinding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                presenter7.fragment.context!!,
                                R.drawable.ic_up_arrow_grey_wrapper
                            ), null
                        )
                        presenter7.fragment.mContentViewBinding.tvStatus.postDelayed(
                            StatusToggleRunnable(presenter7),
                            200
                        )
                    }
                }
            }
            7 -> {
                val presenter3: OrderFilterPresenter? = mSettings
                if (presenter3 != null) {
                    // btnCancel delegates entirely to the presenter's clearOrderSearch.
                    presenter3.clearOrderSearch()
                }
            }
            8 -> {
                val presenter: OrderFilterPresenter? = mSettings
                if (presenter != null) {
                    (presenter.fragment.context as SellerOrdersListActivity).setPageNumber(1)
                    val activity: SellerOrdersListActivity =
                        presenter.fragment.context as SellerOrdersListActivity
                    activity.setOrderId(presenter.fragment.mContentViewBinding.mFirstText!!)
                    (presenter.fragment.context as SellerOrdersListActivity).setFromDate(presenter.fragment.mContentViewBinding.mSecondText!!)
                    (presenter.fragment.context as SellerOrdersListActivity).setToDate(presenter.fragment.mContentViewBinding.mThirdText!!)
                    // The keyboard is hidden only after the activity holds the new values; then
                    // the fragment's filter state is set to false and its listener, if any, is
                    // told a filter was applied.
                    KeyboardHelper.hideKeyboard(presenter.fragment.mContentViewBinding.editText)
                    presenter.fragment.updateFilterState(false)
                    val onFragmentInteractionListener = presenter.fragment.listener
                    if (onFragmentInteractionListener != null) {
                        onFragmentInteractionListener.onFilterApplied()
                    }
                }
            }
        }
    }

    /**
     * Stores the first string under bit 1, which executeBindings writes into editText.
     */
    override fun setHint(hint: String?) {
        mFirstText = hint
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(92)
        super.requestRebind()
    }

    /**
     * Stores the second string under bit 2, written into etFromDate and also read by the id 5 tap.
     */
    override fun setLabel(label: String?) {
        mSecondText = label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Bit 8 matches none of the text masks, so a new presenter triggers a pass that changes no
     * view.
     */
    override fun setSettings(presenter: OrderFilterPresenter?) {
        mSettings = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Stores the third string under bit 4, written as the text of btnClear.
     */
    override fun setValue(value: String?) {
        mThirdText = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    /**
     * Untags the views and sets the root tag, then builds the listeners before invalidateAll, so
     * the full rebind finds every listener assigned.
     */
    init {
        btnCancel.setTag(null)
        tvSorting.setTag(null)
        etFromDate.setTag(null)
        llMain.setTag(null)
        editText.setTag(null)
        tvCreationDate.setTag(null)
        tvStatus.setTag(null)
        tvInfo.setTag(null)
        btnSave.setTag(null)
        btnClear.setTag(null)
        setRootTag(view)
        mListener3 = ItemClickListener(this, 3)
        mListener1 = ItemClickListener(this, 1)
        mListener7 = ItemClickListener(this, 7)
        mListener5 = ItemClickListener(this, 5)
        mListener6 = ItemClickListener(this, 6)
        mListener2 = ItemClickListener(this, 2)
        mListener8 = ItemClickListener(this, 8)
        mListener4 = ItemClickListener(this, 4)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Layout ids that mapBindings looks up directly, each paired with the slot, 10 to 18, it
         * fills in the array handed to the superclass constructor.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scroll_view, 10)
            sViewsWithIds.put(R.id.search_product_information, 11)
            sViewsWithIds.put(R.id.order_til, 12)
            sViewsWithIds.put(R.id.product_creation_date_information, 13)
            sViewsWithIds.put(R.id.from_date_til, 14)
            sViewsWithIds.put(R.id.to_date_til, 15)
            sViewsWithIds.put(R.id.product_status_information, 16)
            sViewsWithIds.put(R.id.order_status_spinner, 17)
            sViewsWithIds.put(R.id.layout_btn, 18)
        }
    }
}
