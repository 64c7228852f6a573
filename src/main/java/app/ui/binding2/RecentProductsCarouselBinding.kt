/*
 * Binds a layout of a scroll view holding a heading layout, label and RecyclerView, and wires its
 * only button to open a seller catalog. setProductListInfo stores the model and sets bit 1, but
 * executeBindings checks only bit 2, set by invalidateAll, and then just attaches the button
 * listener. The model therefore matters only when the button is clicked, and the click builds the
 * catalog intent from the fragment it holds.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.ItemClickListener
import app.seller.ui.SellerRecentProductsModel
import com.shopywise.android.R
import com.lorvilia.mobikulmp.helpers.MarketplaceApplication

class RecentProductsCarouselBinding private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : ProductListBinding2(bindingComponent, root, 0, views[2] as LinearLayoutCompat, views[3] as AppCompatTextView, views[4] as RecyclerView, views[0] as NestedScrollView), ItemClickListener.ItemClickCallback {
   val mboundView1: Button
   val mCallback1: View.OnClickListener
   var mDirtyFlags: Long = -1L

   init {
      mboundView1 = views[1] as Button
      mboundView1.tag = null
      scrollView.tag = null
      setRootTag(root)
      mCallback1 = ItemClickListener(this, 1)
      invalidateAll()
   }

   constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

   /**
    * Bit 1 is never tested in executeBindings; a new productListInfo redraws nothing and is read
    * on the next click.
    */
   public override fun setProductListInfo(productListInfo: SellerRecentProductsModel?) {
      super.productListInfo = productListInfo
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 1L
      }
      notifyPropertyChanged(1)
      super.requestRebind()
   }

   /**
    * Reports every variable id as unknown, so the model can only be supplied through
    * setProductListInfo.
    */
   override fun setVariable(variableId: Int, variable: Any?): Boolean = false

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
         mDirtyFlags = 2L
      }
      requestRebind()
   }

   public override fun executeBindings() {
      var dirtyFlags: Long
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0L
      }
      val productListInfo = this.productListInfo
      // Bit 2 comes only from invalidateAll, which init calls, so the button listener is attached
      // on the first binding.
      if ((dirtyFlags and 2L) != 0L) {
         mboundView1.setOnClickListener(mCallback1)
      }
   }

   public override fun onItemClick(position: Int, v: View) {
      val productListInfo = this.productListInfo
      // A click with no productListInfo is ignored. The fragment's context must be non-null, or
      // the !! throws, and its application must be a MarketplaceApplication for the cast.
      if (productListInfo != null) {
         val context = productListInfo.sellerRecentlyAddedProductFragment.context
         val application = context!!.applicationContext as MarketplaceApplication
         val intent = application.sellerCatalogIntent(productListInfo.sellerRecentlyAddedProductFragment.context!!)
         val arguments = productListInfo.sellerRecentlyAddedProductFragment.arguments
         // If the fragment's arguments exist but lack sellerId, Bundle.getInt gives 0. The title
         // is read from sellerTitle but sent under the key catalogTitle.
         intent.putExtra("sellerId", arguments?.getInt("sellerId"))
         val arguments1 = productListInfo.sellerRecentlyAddedProductFragment.arguments
         intent.putExtra("catalogTitle", arguments1?.getString("sellerTitle"))
         productListInfo.sellerRecentlyAddedProductFragment.startActivity(intent)
      }
   }

   public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      return false
   }

   companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts? = null
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
         // Indexes 2 to 4 are the views passed to ProductListBinding2, while index 0 is the root
         // scroll view and 1 is the button.
         sViewsWithIds.put(R.id.carousel_heading, 2)
         sViewsWithIds.put(R.id.carousel_label, 3)
         sViewsWithIds.put(R.id.products_carousel_rv, 4)
      }
   }
}
