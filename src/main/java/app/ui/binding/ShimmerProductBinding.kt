/*
 * Binds an order item's image and name to a small product row and, on tap, dismisses the current
 * fragment and shows a product detail dialog. setData and setViewModel store their value, set a
 * dirty bit under the object lock and request a rebind. executeBindings later reads and clears
 * those bits and updates the image and title only when the view model or a full invalidation is
 * flagged. The data holder is read only by the click handler, which needs both values set, and no
 * observable fields are tracked, so only the setters or invalidateAll schedule updates.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R
import app.checkout.Tints
import app.checkout.model.OrderItem2
import app.ui.generated.callback.ClickListener
import app.ui.ProductDetailFragment
import app.ui.actions.FragmentContextHolderB
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorvilia.mobikul.activities.BaseActivity
import app.util.OnClickListenerFactory

/**
 * Slot 3, registered for product_image in sViewsWithIds, is passed to the base class as a
 * ShimmerFrameLayout; slots 0 to 2 are the tagged views captured in init.
 */
open class ShimmerProductBinding private constructor(component: DataBindingComponent, view: View, bindings: Array<out Any?>) : ShimmerBinding(component, view, 0, bindings[3] as ShimmerFrameLayout), ClickListener.ClickHandler {
    constructor(component: DataBindingComponent, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

    /**
     * Bit 0x1 marks data, 0x2 viewModel and 0x4 a full invalidation; init replaces the starting -1
     * with 0x4.
     */
    var mDirtyFlags = -1L
    val productImage: AppCompatImageView
    val itemTitle: AppCompatTextView
    val mroot: LinearLayoutCompat
    val mCallback2: View.OnClickListener

    override fun setData(holder: FragmentContextHolderB?) {
        this.data = holder
        synchronized(this) {
            // Example: setData alone leaves 0x1, which matches neither the 0x6 nor the 0x4 mask,
            // so the bind changes no view and data takes effect only at the next tap.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: OrderItem2?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are copied and cleared under the lock, so a setter running during the bind
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val dataInData = data
        val dataG = viewModel
        var viewModelImageUrl: String? = null
        var androidXAppcompatWidgetAppCompatImageViewEstimatedImageImagedataInDataColorProduct: String? = null
        var androidXAppcompatWidgetAppCompatImageViewEstimatedDataMNameString: String? = null
        // 0x6 is viewModel (0x2) or full invalidation (0x4); with a null viewModel the image and
        // title are set from null values.
        if (dirtyFlags and 0x6L != 0L) {
            if (dataG != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = dataG.image
                // read viewModel.name
                androidXAppcompatWidgetAppCompatImageViewEstimatedDataMNameString = dataG.name
                // read viewModel.dominantColor
                androidXAppcompatWidgetAppCompatImageViewEstimatedImageImagedataInDataColorProduct = dataG.dominantColor
            }
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Attached only on a full invalidation, which init triggers once.
            mroot.setOnClickListener(mCallback2)
        }
        if (dirtyFlags and 0x6L != 0L) {
            Tints.BindingAdapters.loadImage(productImage, viewModelImageUrl, androidXAppcompatWidgetAppCompatImageViewEstimatedImageImagedataInDataColorProduct)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(itemTitle, androidXAppcompatWidgetAppCompatImageViewEstimatedDataMNameString)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always false, since this binding registers no observable.
        return false
    }

    // closes the current fragment and shows the product dialog for the bound item
    final override fun onClick(sourceId: Int, view: View) {
        // localize variables for thread safety
        // data
        val dataInData = data
        // viewModel
        val dataGetter = viewModel
        // data != null
        val dataFragmentShowProductDetailDataJavaLangObjectNull = dataInData != null
        // viewModel != null
        val dataGetterJavaLangObjectNull = dataGetter != null
        // Both data and viewModel must be set; otherwise the tap does nothing.
        if (dataFragmentShowProductDetailDataJavaLangObjectNull) {
            if (dataGetterJavaLangObjectNull) {
                val id = dataGetter!!.id
                val name = dataGetter.name
                val imageUrl = dataGetter.image
                // The current fragment context is dismissed before the new dialog is created and
                // shown.
                dataInData!!.mFragmentContext.dismiss()
                val productDetailFragment = ProductDetailFragment.newInstance(id, name, imageUrl)
                // The fragment context's context must be a BaseActivity, otherwise this cast
                // throws ClassCastException.
                val supportFragmentManager = (dataInData.mFragmentContext.context as BaseActivity).supportFragmentManager
                // The dialog is tagged with ProductDetailFragment's simple class name in the
                // activity's support fragment manager.
                productDetailFragment.show(supportFragmentManager, ProductDetailFragment::class.java.simpleName)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Registers product_image as slot 3, the view handed to the base class.
            sViewsWithIds.put(R.id.product_image, 3)
        }
    }

    init {
        productImage = bindings[1] as AppCompatImageView
        productImage?.tag = null
        itemTitle = bindings[2] as AppCompatTextView
        itemTitle?.tag = null
        mroot = bindings[0] as LinearLayoutCompat
        mroot?.tag = null
        // listeners
        mCallback2 = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1)
        // Runs after every view field is assigned, so the first bind finds them all set; it sets
        // the flags to 0x4 and requests that bind.
        invalidateAll()
    }
}
