/*
 * Shows one label and value from priceData in two text views, and makes the whole row open a
 * product screen. Setters mark bits in mDirtyFlags (1 for fragmentModel, 2 for priceData, 4 for a
 * full refresh) and request a rebind. executeBindings reapplies the texts only for bits 2 or 4 and
 * attaches the row listener only for bit 4. The click reads fragmentModel when it happens, so
 * changing fragmentModel needs no rebind.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners2.ItemClickListener
import app.product.config.LabelValue
import app.seller.ui.ItemDataHolder
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import com.lorvilia.mobikul.helpers.MobikulApplication

class ProductPriceBinding private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : ProductPriceBindingBase(bindingComponent, root, 0), ItemClickListener.ItemClickCallback {
   val mboundView0: LinearLayoutCompat
   val mboundView1: AppCompatTextView
   val mboundView2: AppCompatTextView
   val mCallback27: View.OnClickListener
   var mDirtyFlags: Long = -1L

   init {
      mboundView0 = views[0] as LinearLayoutCompat
      mboundView0.tag = null
      mboundView1 = views[1] as AppCompatTextView
      mboundView1.tag = null
      mboundView2 = views[2] as AppCompatTextView
      mboundView2.tag = null
      // Each click on the root layout reaches onItemClick with id 1, which that method does not
      // check.
      mCallback27 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, ClickListener.ClickHandler { id, v -> onItemClick(id, v) }, 1)
      invalidateAll()
   }

   constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

   public override var fragmentModel: ItemDataHolder?
      public get() = super.fragmentModel
      public set(fragmentModel) {
         super.fragmentModel = fragmentModel
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
         }
         notifyPropertyChanged(1)
         super.requestRebind()
      }
   public override var priceData: LabelValue?
      public get() = super.priceData
      public set(priceData) {
         super.priceData = priceData
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
         }
         notifyPropertyChanged(2)
         super.requestRebind()
      }

   public override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         if (mDirtyFlags != 0L) {
            return true
         }
         return false
      }
   }

   public override fun invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 4L
      }
      requestRebind()
   }

   public override fun executeBindings() {
      var dirtyFlags: Long
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0L
      }
      val fragmentModel = this.fragmentModel
      val priceData = this.priceData
      // Covers bits 2 and 4 only; bit 1 for fragmentModel is left out because no view shows its
      // data.
      val priceDirty = 6L and dirtyFlags
      var valueText: String? = null
      val label: String?
      if (priceDirty != 0L && priceData != null) {
         valueText = priceData.value.toString()
         label = priceData.label
      } else {
         label = null
      }
      // Only invalidateAll sets bit 4, so the row listener is attached on the first binding and
      // then left alone.
      if ((dirtyFlags and 4L) != 0L) {
         mboundView0.setOnClickListener(mCallback27)
      }
      if (priceDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, label)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, valueText)
      }
   }

   public override fun onItemClick(position: Int, v: View) {
      val fragmentModel = this.fragmentModel
      // Nothing happens without a fragmentModel or when its productId is the string "0". Otherwise
      // the application's getProductIntent result gets productId and productName extras and is
      // started from fragmentModel.context, whose applicationContext must be a MobikulApplication
      // or the cast throws.
      if (fragmentModel != null && fragmentModel.data.productId != "0") {
         val intent = (fragmentModel.context.applicationContext as MobikulApplication).getProductIntent(fragmentModel.context)
         intent.putExtra("productId", fragmentModel.data.productId)
         intent.putExtra("productName", fragmentModel.data.name)
         fragmentModel.context.startActivity(intent)
      }
   }

   public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      // No observable field is registered, so only the setters above schedule rebinds.
      return false
   }

   companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts? = null
      @JvmField
      val sViewsWithIds: SparseIntArray? = null
   }
}
