/*
 * Binds an invoice screen's views to four inputs (order, loading flag, invoice id and fragment
 * holder) and sends two clicks back into the screen. Each setter stores its value, ORs its own bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits in one locked step and refreshes only the views whose masks they hit. A full
 * refresh (bit 16) is the only path that attaches the click listeners and tint, so invalidateAll
 * must run before the first pass; the init block does this. The order is also registered as an
 * observable, so its own change notifications mark the item count dirty again.
 */
package app.ui.binding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.util.BindingUtil
import app.databinding.IdResources
import app.databinding.StringResourceIds
import app.ui.generated.callback.ClickListener
import app.ui.actions.FragmentContextHolder3
import app.checkout.ValidationUtils
import app.checkout.InvoiceNavigator
import app.checkout.Tints
import app.checkout.model.InvoiceDetailsResponse
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import app.checkout.Tints.BindingAdapters

/**
 * The views array comes from mapBindings. Slots 1, 7 and 8 go to the superclass and the rest are
 * cast here by index. Slots 7 and 8 exist only because the companion maps the two RecyclerView ids
 * to them.
 */
class OrderInvoiceBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : InvoiceBinding(bindingComponent, view, 1
    , os[1] as androidx.appcompat.widget.LinearLayoutCompat
    , os[7] as androidx.recyclerview.widget.RecyclerView
    , os[8] as androidx.recyclerview.widget.RecyclerView
), ClickListener.ClickHandler {
    /**
     * Bits: 1 order, 2 loading, 4 fragment holder, 8 invoice id, 16 full refresh. executeBindings
     * sets 32 and 64 locally to record the loading branch. The field starts at -1, but init
     * replaces it with 16 through invalidateAll.
     */
    var mDirtyFlags = -1L
    val container:RelativeLayout
    val icon:AppCompatImageView
    val invoiceIdText:AppCompatTextView
    val itemCountText:AppCompatTextView
    val progressBar:ProgressBar
    val totalsCard:MaterialCardView
    val invoiceClickListener:View.OnClickListener
    val backClickListener:View.OnClickListener
    init{
        this.container = os[0] as RelativeLayout
        this.container.setTag(null)
        this.icon = os[2] as AppCompatImageView
        this.icon.setTag(null)
        this.invoiceIdText = os[3] as AppCompatTextView
        this.invoiceIdText.setTag(null)
        this.itemCountText = os[4] as AppCompatTextView
        this.itemCountText.setTag(null)
        this.progressBar = os[6] as ProgressBar
        this.progressBar.setTag(null)
        this.totalsCard = os[5] as MaterialCardView
        this.totalsCard.setTag(null)
        this.rootLayout.setTag(null)
        // Both listeners call back into onClick. The trailing 2 and 1 are the ids that pick the
        // download branch (totals card) and the back branch (icon).
        this.invoiceClickListener = BindingUtil.createClickListener(view,R.id.dataBinding, this, this, 2)
        this.backClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated view tree into a nine-slot array, which the private
     * constructor then casts by index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds))

    /**
     * Bit 4 appears in none of the masks in executeBindings, so a new holder changes no view; it
     * is only read later in onClick.
     */
    override fun setFragment(fragment: FragmentContextHolder3?) {
        this.mFragmentHolder = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Null is accepted; executeBindings unboxes it as false, which hides the progress bar.
     */
    override fun setLoading(Loading: Boolean?) {
        this.mLoading = Loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * This assigns rather than ORs. Every mask in executeBindings includes 16, so the next pass
     * recomputes all views, and this is the only bit that attaches the listeners and tint.
     */
    override fun invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun setInvoiceId(invoiceId: String?) {
        this.mInvoiceId = invoiceId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }

    /**
     * The pending bits are swapped out under the lock before any field is read. A setter that runs
     * during the pass therefore sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings(){
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var Loading: Boolean? = mLoading
        var invoiceId: String? = this.mInvoiceId
        var data:InvoiceDetailsResponse? = this.mOrder
        var invoiceIdValue:String? = null
        var itemCountValue:String? = null
        var loadingVisibility = 0

        // 0x12 means loading changed or a full refresh. Example: a null mLoading unboxes to false,
        // so loadingVisibility becomes GONE.
        if (dirtyFlags and 0x12L != 0L) {
            val loadingValue = ViewDataBinding.safeUnbox(Loading)
            dirtyFlags = dirtyFlags or if (loadingValue) 64L else 32L
            // The progress bar is only shown while loading
            loadingVisibility = if (!loadingValue) View.GONE else View.VISIBLE
        }
        // 0x18 means the invoice id changed or a full refresh; a null id is passed unchanged into
        // the invoice_x format.
        if (dirtyFlags and 0x18L != 0L) {
            invoiceIdText.let{ invoiceIdValue = it.resources.getString(StringResourceIds.invoice_x, invoiceId) }
        }
        // 0x11 means the order changed or a full refresh. An order with 3 items formats x_items
        // with 3; a null order or a null item list gives 0.
        if (dirtyFlags and 0x11L != 0L) {
            val items = data?.items
            val itemCount = items?.size ?: 0
            itemCountValue = itemCountText.resources.getString(StringResourceIds.x_items, itemCount)
        }
        // Only a full refresh reaches this block, so listeners and tint are applied once rather
        // than on every data change.
        if (dirtyFlags and 0x10L != 0L) {
            icon.setOnClickListener(backClickListener)
            totalsCard.setOnClickListener(invoiceClickListener)
            BindingAdapters.setTint(this.rootLayout, ValidationUtils.TINT_COLOR)
        }
        // Values are computed above and applied to views here under the same masks, so each view
        // is written only when one of its inputs changed.
        if (dirtyFlags and 0x18L != 0L) {
            BindingAdapters.setText(invoiceIdText, invoiceIdValue)
        }
        if (dirtyFlags and 0x11L != 0L) {
            BindingAdapters.setText(itemCountText, itemCountValue)
        }
        if (dirtyFlags and 0x12L != 0L) {
            progressBar.setVisibility(loadingVisibility)
        }
    }
    override fun setOrder(order: InvoiceDetailsResponse?) {
        // Registers the order in observable slot 0, which is how onFieldChange later recognises
        // it.
        updateRegistration(0,order)
        this.mOrder = order
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    /**
     * Returning true tells the base binding a rebind is needed. Only slot 0 (the order) with
     * fieldId 0 qualifies; every other change returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeOrder(`object` as InvoiceDetailsResponse?, fieldId)
            }
        }
        return false
    }

    private fun onChangeOrder(Data: InvoiceDetailsResponse?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }
    override fun onClick(id: Int, view: View){
        when(id){
            // Totals card tap. It needs a fragment holder, and it throws NullPointerException when
            // the order or invoice id is still unset, before any permission check.
            2 -> {
                 if (mFragmentHolder != null) {
                    val fragment = mFragmentHolder ?: return
                    val data = mOrder ?: throw NullPointerException("data")
                    val invoiceId = mInvoiceId ?: throw NullPointerException("invoiceId")

                    // Downloading needs storage and camera permissions; ask for them if any is missing
                    if (fragment.fragment.context != null && ContextCompat.checkSelfPermission(fragment.fragment.context!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.fragment.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(fragment.fragment.context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        InvoiceNavigator.getInstance().downloadInvoice(fragment.fragment.context!!, data, invoiceId)
                    } else {
                        // Below API 23 the request is skipped, so a tap without all three
                        // permissions does nothing. 1003 is the request code that comes back to
                        // the activity with the result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            (fragment.fragment.context as BaseActivity).requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1003)
                        }
                    }
                }
            }
            // Back icon tap. It only clears the fragment's loading flag; progressBar changes only
            // through setLoading.
            1 -> {
                 if (mFragmentHolder != null) {
                    mFragmentHolder?.fragment?.loading = false
                }
            }
        }
    }
    /**
     * sIncludes is null, and sViewsWithIds gives the two id-only RecyclerViews their slots, 7 and
     * 8.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds:SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(IdResources.order_items_rv, 7)
            sViewsWithIds.put(IdResources.order_totals_rv, 8)
        }
    }

}
