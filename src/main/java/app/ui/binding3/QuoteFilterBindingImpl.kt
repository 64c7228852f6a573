/*
 * Binds a quote filter dialog to quoteId, unitLabel, currency, quantity and a
 * QuoteDialogController, using one dirty bit per variable and 0x20 for a full rebind. Setters OR
 * in their bit and request a rebind. executeBindings() then refreshes the texts and the spinner
 * selection whose bits are set, and attaches five click callbacks and one text watcher only on a
 * full rebind. onClick dispatches on the callback id: 1 resets the filters on
 * MyRequestedQuoteActivity, 2 shows a date picker, 3 sends a quote request, 4 opens the
 * clear-filter dialog, and 5 copies the entered values to the activity. setVariable() accepts no
 * id, so the variables can be set only through their typed setters.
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
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.binding.ViewIds
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import app.quote.ui.QuoteDialogController

open class QuoteFilterBindingImpl : QuoteFormBinding, ClickListener.ClickHandler {

    /**
     * Attached to fromDateInput during a full rebind, so edits in that field are reported back to
     * the binding.
     */
    var transactionInputandroidTextAttrChanged: androidx.databinding.InverseBindingListener =
        QuoteFieldWatcherB(this)

    // One bit per variable; 0x20 requests a full rebind
    var mDirtyFlags = -1L

    /**
     * Callbacks and their ids: 47 on cancelButton with id 1, 48 on toDateInput with id 5, 49 on
     * applyButton with id 3, 50 on unitLabelInput with id 2, 51 on clearButton with id 4.
     */
    val mCallback47: View.OnClickListener?
    val mCallback49: View.OnClickListener?
    val mCallback51: View.OnClickListener?
    val mCallback50: View.OnClickListener?
    val mCallback48: View.OnClickListener?

    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))


    /**
     * mapBindings fills 13 slots: 0–7 are views bound by this class and 8–12 come from
     * sViewsWithIds.
     */
    private constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root_: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root_,
        0,
        bindings[6] as Button,
        bindings[1] as TextView,
        bindings[4] as TextInputEditText,
        bindings[10] as TextInputLayout,
        bindings[12] as LinearLayout,
        bindings[0] as LinearLayout,
        bindings[3] as AppCompatSpinner,
        bindings[8] as NestedScrollView,
        bindings[7] as Button,
        bindings[5] as TextInputEditText,
        bindings[11] as TextInputLayout,
        bindings[2] as TextInputEditText,
        bindings[9] as TextInputLayout
    ) {

        clearButton.setTag(null)
        cancelButton.setTag(null)
        unitLabelInput.setTag(null)
        buttonLayout.setTag(null)
        statusSpinner.setTag(null)
        toDateInput.setTag(null)
        applyButton.setTag(null)
        fromDateInput.setTag(null)

        // All five callbacks are created before invalidateAll(), because the first full rebind
        // attaches them.
        mCallback47 = OnClickListenerFactory.create(root_, androidx.databinding.library.R.id.dataBinding, this, this, 1)
        mCallback49 = ClickListener(this, 3)
        mCallback51 = ClickListener(this, 4)
        mCallback50 = ClickListener(this, 2)
        mCallback48 = ClickListener(this, 5)
        invalidateAll()
    }


    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        val sViewsWithIds = SparseIntArray()

        init {

            // Slots 8–12 hold views that have ids but no binding expressions.
            sViewsWithIds.put(ViewIds.scroll_view, 8)
            sViewsWithIds.put(ViewIds.transaction_til, 9)
            sViewsWithIds.put(ViewIds.from_date_til, 10)
            sViewsWithIds.put(ViewIds.to_date_til, 11)
            sViewsWithIds.put(ViewIds.layout_btn, 12)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {

            // Every mask in executeBindings() includes 0x20, so this single bit refreshes all
            // views.
            mDirtyFlags = 0x20L

        }
        requestRebind()
    }

    /**
     * Returns false for every id, so a generic setVariable call never reaches the setters below.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bits: 0x1 quoteId, 0x2 unitLabel, 0x4 currency, 0x8 quantity, 0x10 viewModel. No mask tests
     * 0x10, so setViewModel only marks the binding pending.
     */
    override fun setQuantity(quantity: Int?) {
        this.mQuantity = quantity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(55)
        super.requestRebind()
    }

    override fun setQuoteId(quoteId: String?) {
        this.mQuoteId = quoteId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setUnitLabel(unitLabel: String?) {
        this.mUnitLabel = unitLabel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: QuoteDialogController?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * The currency text is shown as applyButton's label in executeBindings().
     */
    override fun setCurrency(authCurrencyText: String?) {
        this.mCurrency = authCurrencyText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    final override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {

            1 -> {

                // A null view model makes the click a no-op.
                val androidHandler = mViewModel
                androidHandler?.run {
                    // Clear every filter and start again from the first page
                    val activity = fragmentContext.context as MyRequestedQuoteActivity
                    activity.apply { page = 1 }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { startDate = null }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { searchText = null }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { endDate = null }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { endDate = null }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { statusFilter = null }
                    ValidationUtils.hideKeyboard(
                        fragmentContext.context as MyRequestedQuoteActivity
                    )
                    // The dialog is marked as not showing before the listener is told it was
                    // dismissed.
                    fragmentContext.setShowing(false)
                    fragmentContext.getListener()?.onDismissed()
                }
            }
            2 -> {

                val androidHandler = mViewModel
                androidHandler?.run {
                    showDatePicker()
                }
            }
            3 -> {

                val androidHandler = mViewModel
                // The binding's unitLabel is captured at click time and passed to
                // sendQuoteRequest.
                val unitLabelValue = mUnitLabel
                androidHandler?.run {
                    sendQuoteRequest(unitLabelValue)
                }
            }
            4 -> {

                val androidHandler = mViewModel
                androidHandler?.run {
                    clearFilterDialog()
                }
            }
            // The page is set to 1 first; a field left empty (as "Clear all" leaves them) hands on null.
            5 -> {

                val androidHandler = mViewModel
                androidHandler?.run {
                    // Hand the entered filters to the activity and start again from the first page
                    val activity = fragmentContext.context as MyRequestedQuoteActivity
                    activity.apply { page = 1 }
                    // startDate receives the content binding's quoteId and searchText its
                    // unitLabel; either can be null.
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { startDate = fragmentContext.getContentViewBinding().quoteId }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { searchText = fragmentContext.getContentViewBinding().unitLabel }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { endDate = fragmentContext.getContentViewBinding().getEndDate() }
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { endDate = fragmentContext.getContentViewBinding().getEndDate() }
                    // The first spinner entry stands for all statuses, the others are shifted by one
                    fragmentContext
                        .context
                        .let { it as MyRequestedQuoteActivity }
                        .apply { statusFilter = 
                            if (fragmentContext.getContentViewBinding().statusSpinner.selectedItemPosition == 0) {
                                "All Status"
                            } else {
                                (fragmentContext.getContentViewBinding().statusSpinner.selectedItemPosition - 1)
                                    .toString()
                            }
                         }
                    // By this point statusFilter is set, e.g. spinner position 3 gives the string
                    // "2" and position 0 gives the fixed label.
                    ValidationUtils.hideKeyboard(
                        fragmentContext.context as MyRequestedQuoteActivity
                    )
                    fragmentContext.setShowing(false)
                    fragmentContext.getListener()?.onDismissed()
                }
            }
        }
    }

    /**
     * The flags are taken and cleared under the lock, then the fields are read into locals for
     * this pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val quoteId = this.mQuoteId
        val unitLabel = this.mUnitLabel
        val authCurrencyText = mCurrency
        val quantity = this.mQuantity
        val viewModel = this.mViewModel
        var traitQuantity = 0
        if ((dirtyFlags and 0x28L) != 0L) {
            // safeUnbox turns a null quantity into 0, which selects spinner position 0.
            traitQuantity = ViewDataBinding.safeUnbox(quantity)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            clearButton.setOnClickListener(mCallback51)


            cancelButton.setOnClickListener(mCallback47)


            unitLabelInput.setOnClickListener(mCallback50)

            // Tints the button row with a fixed colour on each full rebind.
            Tints.BindingAdapters.setTint(buttonLayout, ValidationUtils.TINT_COLOR)

            toDateInput.setOnClickListener(mCallback48)


            applyButton.setOnClickListener(mCallback49)


            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(fromDateInput, null, null, null, transactionInputandroidTextAttrChanged)

        }
        if ((dirtyFlags and 0x22L) != 0L) {
            // Mask 0x22 is the unitLabel bit 0x2 or a full rebind; e.g. setUnitLabel alone sets
            // 0x2, so only this text is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(unitLabelInput, unitLabel)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(statusSpinner, traitQuantity)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            // Mask 0x24 means the currency bit or a full rebind, and the currency becomes
            // applyButton's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(applyButton, authCurrencyText)
        }
        if ((dirtyFlags and 0x21L) != 0L) {
            // Mask 0x21: quoteId is written into fromDateInput, the same field whose edits the
            // text watcher reports back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fromDateInput, quoteId)
        }
    }
}
