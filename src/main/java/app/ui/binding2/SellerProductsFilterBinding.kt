/*
 * Binds a product filter panel whose three text properties hold, as the Apply path in onItemClick
 * shows, the search query (street), the from-date (city) and the to-date (postcode). Each setter
 * sets a dirty bit under the lock and requests a rebind. executeBindings takes and clears the
 * bits, then rewrites only the fields whose bits are set. Taps on nine views reach onItemClick
 * through ItemClickListener ids. There the ProductsFilterPresenter in addressItem toggles
 * sections, opens pickers, or copies the filter into SellerProductsListActivity.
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
import app.checkout.ValidationUtils
import app.listeners2.ItemClickListener
import app.seller.ui.FilterCreationDateScrollRunnable
import app.seller.ui.ProductsFilterPresenter
import app.seller.ui.FilterSearchScrollRunnable
import app.seller.ui.FilterStatusScrollRunnable
import common.util.CharSequenceUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

/**
 * The array from mapBindings has 19 slots, and each index must hold the type it is cast to here or
 * construction throws ClassCastException. Slots 10 to 18 are filled through sViewsWithIds and the
 * rest come from the layout's binding tags.
 */
class SellerProductsFilterBinding private constructor(
    e: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : AddressFormBinding(
    e,
    view,
    0,
    os[8] as Button,
    os[1] as AppCompatTextView,
    os[5] as TextInputEditText,
    os[14] as TextInputLayout,
    os[18] as LinearLayoutCompat,
    os[0] as LinearLayoutCompat,
    os[4] as AppCompatTextView,
    os[13] as LinearLayoutCompat,
    os[3] as TextInputEditText,
    os[12] as TextInputLayout,
    os[7] as AppCompatTextView,
    os[16] as LinearLayoutCompat,
    os[17] as AppCompatSpinner,
    os[10] as NestedScrollView,
    os[2] as AppCompatTextView,
    os[11] as LinearLayoutCompat,
    os[9] as Button,
    os[6] as TextInputEditText,
    os[15] as TextInputLayout,
), ItemClickListener.ItemClickCallback {

    /**
     * This is the public entry point; it passes null includes and the id table to mapBindings with
     * a slot count of 19.
     */
    constructor(e: DataBindingComponent?, view: View) : this(
        e,
        view,
        ViewDataBinding.mapBindings(e, view, 19, sIncludes, sViewsWithIds),
    )

    /**
     * Bits: 0x1 street, 0x2 city, 0x4 postcode, 0x8 addressItem, 0x10 full rebind. The starting -1
     * is replaced by invalidateAll at the end of init.
     */
    var mDirtyFlags: Long = -1
    val mCallback11: View.OnClickListener
    val mCallback15: View.OnClickListener
    val mCallback13: View.OnClickListener
    val mCallback17: View.OnClickListener
    val mCallback12: View.OnClickListener
    val mCallback10: View.OnClickListener
    val mCallback16: View.OnClickListener
    val mCallback14: View.OnClickListener

    /**
     * executeBindings passes this as the text-change listener of phoneField's text watcher, so it
     * runs whenever that field's text changes.
     */
    var mCallback: InverseBindingListener = DetailTextListener(this)

    /**
     * Clearing the tags removes the binding markers that mapBindings used to find these views.
     */
    init {
        saveButton.setTag(null)
        titleView.setTag(null)
        nameField.setTag(null)
        nameLayout.setTag(null)
        labelView.setTag(null)
        phoneField.setTag(null)
        phoneLabel.setTag(null)
        summaryView.setTag(null)
        cancelButton.setTag(null)
        zipField.setTag(null)
        // Also tags the root view with this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Going by executeBindings, the ids map to views as follows: titleView 1, summaryView 2,
        // labelView 3, nameField 4, zipField 5, phoneLabel 6, saveButton 7, cancelButton 8.
        mCallback10 = ItemClickListener(this, 6)
        mCallback11 = ItemClickListener(this, 7)
        mCallback12 = ItemClickListener(this, 8)
        mCallback13 = ItemClickListener(this, 5)
        mCallback14 = ItemClickListener(this, 2)
        mCallback15 = ItemClickListener(this, 3)
        mCallback16 = ItemClickListener(this, 4)
        mCallback17 = ItemClickListener(this, 1)
        // This sets only 0x10, which each of the masks 0x11, 0x12 and 0x14 contains, so the first
        // pass attaches every listener and writes all three texts.
        invalidateAll()
    }

    /**
     * The field is assigned outside the lock and only the flag update is guarded; the value
     * reaches phoneField on the next executeBindings.
     */
    override fun setStreet(street: String?) {
        this.street = street
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Bit 0x2 makes the next pass write this value into nameField.
     */
    override fun setCity(city: String?) {
        this.city = city
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Bit 0x4 makes the next pass write this value into zipField.
     */
    override fun setPostcode(postcode: String?) {
        this.postcode = postcode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    /**
     * This returns true while any bit is set, including the 0x8 bit that executeBindings never
     * tests.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The flags are assigned rather than ORed, which drops the other pending bits; 0x10 already
     * selects every update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * No mask in executeBindings tests 0x8, so no view is rewritten; onItemClick reads addressItem
     * at click time.
     */
    override fun setAddress(address: ProductsFilterPresenter?) {
        addressItem = address
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * The flags are taken and zeroed in one locked step, so a setter that runs during binding sets
     * its bit for the next pass and is not lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val myStreet = street
        val myCity = city
        val myPostcode = postcode
        val myAddress = addressItem
        // For example, after only setStreet the flags are 0x1, so flag2 is true and the other two
        // are false; after invalidateAll they are 0x10 and all three are true.
        val flag2 = dirtyFlags and 0x11L != 0L
        val flag1 = dirtyFlags and 0x12L != 0L
        val flag0 = dirtyFlags and 0x14L != 0L
        // Listeners and the text watcher are only attached on a full rebind.
        if (dirtyFlags and 0x10L != 0L) {
            saveButton.setOnClickListener(mCallback11)
            titleView.setOnClickListener(mCallback17)
            nameField.setOnClickListener(mCallback16)
            labelView.setOnClickListener(mCallback15)
            TextViewBindingAdapter.setTextWatcher(phoneField, null, null, null, mCallback)
            phoneLabel.setOnClickListener(mCallback10)
            summaryView.setOnClickListener(mCallback14)
            cancelButton.setOnClickListener(mCallback12)
            zipField.setOnClickListener(mCallback13)
        }
        if (flag1) {
            TextViewBindingAdapter.setText(nameField, myCity)
        }
        if (flag2) {
            TextViewBindingAdapter.setText(phoneField, myStreet)
        }
        if (flag0) {
            TextViewBindingAdapter.setText(zipField, myPostcode)
        }
    }

    /**
     * Every branch does nothing when addressItem is null. Branches 1 and 8 throw
     * ClassCastException if the dialog's context is not a SellerProductsListActivity.
     */
    override fun onItemClick(type: Int, obj: View?) {
        when (type) {
            1 -> {
                addressItem?.apply {
                    val activity = dialog.context as SellerProductsListActivity
                    activity.run {
                        showLoading(true)
                        setPage(1)
                        // The three text properties and the list's query and dates are emptied, and
                        // the page and status are reset, before onCleared is called.
                        dialog.binding.run {
                            setCity("")
                            setStreet("")
                            setPostcode("")
                        }
                        setQuery("")
                        setFromDate("")
                        setToDate("")
                        setStatus(0)
                        setStatusFilter("")
                        // The dialog's loading flag is cleared and then onCleared runs; onCleared
                        // is skipped when callback is null.
                        dialog.setLoading(false)
                        dialog.callback?.onCleared()
                    }
                }
            }
            // Tapping summaryView toggles summaryLayout. On show, the up arrow is set and the
            // object setDrawable returns posts FilterSearchScrollRunnable after 200 ms; on hide,
            // the down arrow goes in the end slot.
            2 -> {
                addressItem?.apply {
                    val changeVisibility = View.GONE
                    // Here visibility holds the new state. Any state other than VISIBLE, whether
                    // INVISIBLE or GONE, counts as hidden and becomes VISIBLE.
                    val visibility: Boolean
                    if (dialog.binding.summaryLayout.visibility == View.VISIBLE) {
                        dialog.binding.summaryLayout.visibility = changeVisibility
                        visibility = false
                    } else {
                        dialog.binding.summaryLayout.visibility = View.VISIBLE
                        visibility = true
                    }
                    if (visibility) {
                        CharSequenceUtils.setDrawable(
                            dialog.context!!,
                            R.drawable.ic_up_arrow_grey_wrapper,
                            dialog.binding.summaryView,
                            null,
                            null,
                            null,
                        ).postDelayed(FilterSearchScrollRunnable(this), 200)
                    } else {
                        dialog.binding.summaryView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                dialog.context!!,
                                R.drawable.ic_down_arrow_grey_wrapper
                            ),
                            null
                        )
                    }
                }
            }
            // Tapping labelView toggles phoneLayout in the same way, and on show it schedules
            // FilterCreationDateScrollRunnable.
            3 -> {
                addressItem?.apply {
                    val changeVisibility = View.GONE
                    val visibility: Boolean
                    if (dialog.binding.phoneLayout.visibility == View.VISIBLE) {
                        dialog.binding.phoneLayout.visibility = changeVisibility
                        visibility = false
                    } else {
                        dialog.binding.phoneLayout.visibility = View.VISIBLE
                        visibility = true
                    }
                    if (visibility) {
                        CharSequenceUtils.setDrawable(
                            dialog.context!!,
                            R.drawable.ic_up_arrow_grey_wrapper,
                            dialog.binding.labelView,
                            null,
                            null,
                            null,
                        ).postDelayed(FilterCreationDateScrollRunnable(this), 200)
                    } else {
                        dialog.binding.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                dialog.context!!,
                                R.drawable.ic_down_arrow_grey_wrapper
                            ),
                            null
                        )
                    }
                }
            }
            // The id 4 comes from nameField, which shows city.
            4 -> {
                addressItem?.apply {
                    showToDatePicker()
                }
            }
            // The id 5 comes from zipField, which shows postcode.
            5 -> {
                addressItem?.apply {
                    applyFromDate(city)
                }
            }
            // Tapping phoneLabel toggles cityLayout, and on show it schedules
            // FilterStatusScrollRunnable.
            6 -> {
                addressItem?.apply {
                    val changeVisibility = View.GONE
                    val visibility: Boolean
                    if (dialog.binding.cityLayout.visibility == View.VISIBLE) {
                        dialog.binding.cityLayout.visibility = changeVisibility
                        visibility = false
                    } else {
                        dialog.binding.cityLayout.visibility = View.VISIBLE
                        visibility = true
                    }
                    if (visibility) {
                        CharSequenceUtils.setDrawable(
                            dialog.context!!,
                            R.drawable.ic_up_arrow_grey_wrapper,
                            dialog.binding.phoneLabel,
                            null,
                            null,
                            null,
                        ).postDelayed(FilterStatusScrollRunnable(this), 200)
                    } else {
                        dialog.binding.phoneLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                dialog.context!!,
                                R.drawable.ic_down_arrow_grey_wrapper
                            ),
                            null
                        )
                    }
                }
            }
            // The id 7 comes from saveButton.
            7 -> {
                addressItem?.apply {
                    clearFilters()
                }
            }
            // The id 8 comes from cancelButton. It copies the dialog binding's three texts into
            // the activity as query, from-date and to-date, restarting at page 1.
            8 -> {
                addressItem?.apply {
                    val activity = dialog.context as SellerProductsListActivity
                    activity.apply {
                        showLoading(true)
                        setPage(1)
                        // A null text throws NullPointerException, so street, city and postcode
                        // must all have been set before this tap, for example to the empty strings
                        // that branch 1 writes.
                        setQuery(dialog.binding.street ?: throw NullPointerException())
                        setFromDate(dialog.binding.city ?: throw NullPointerException())
                        setToDate(dialog.binding.postcode ?: throw NullPointerException())
                        // The status is the raw spinner position. The filter is that position as
                        // decimal text, so position 3 gives "3" and position 0 gives "".
                        setStatus(dialog.binding.countrySpinner.selectedItemPosition)
                        // Position 0 means no status filter.
                        setStatusFilter(
                            if (dialog.binding.countrySpinner.selectedItemPosition != 0)
                                dialog.binding.countrySpinner.selectedItemPosition.toString()
                            else
                                ""
                        )
                        // The keyboard is hidden through phoneField's window token after the
                        // activity has its new values.
                        ValidationUtils.hideKeyboard(dialog.binding.phoneField)
                    }
                    // These run after the activity block, with the activity's loading indicator
                    // still shown by showLoading(true).
                    dialog.setLoading(false)
                    dialog.callback?.onCleared()
                }
            }
        }
    }

    /**
     * Every id is rejected, so values can only enter through the typed setters.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return false
    }

    /**
     * Each entry maps a layout id to its array slot; for example, R.id.scroll_view goes to slot
     * 10, which the constructor casts to NestedScrollView.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.scroll_view, 10)
            put(R.id.search_product_information, 11)
            put(R.id.product_name_til, 12)
            put(R.id.product_creation_date_information, 13)
            put(R.id.from_date_til, 14)
            put(R.id.to_date_til, 15)
            put(R.id.product_status_information, 16)
            put(R.id.product_status_spinner, 17)
            put(R.id.layout_btn, 18)
        }
    }
}
