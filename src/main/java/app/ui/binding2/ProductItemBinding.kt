/*
 * Binds one ProductSales row to a fixed set of views and routes its three clicks. Setting
 * productItem or itemHandler sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock. It then copies the item's fields into
 * the text views, hides the edit button for configurable products and makes the row clickable only
 * when the item is openable. Every click ends in onItemClick, which reads itemHandler and
 * productItem at click time, so a handler set after binding is still used.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.DialogHelper
import app.checkout.Tints
import app.listeners2.ItemClickListener
import app.model.order.ProductSales
import app.seller.ui.CancelClickListener
import app.seller.ui.ConfirmClickListener
import app.seller.ui.ProductItemHandler
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import com.google.android.material.card.MaterialCardView
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * One product sales row. It shows text fields from productItem, opens the item on click when
 * openable, and has a delete button (after a confirmation dialog) and an edit button.
 */
class ProductItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : ProductItemBindingBase(bindingComponent, root, 1, views[14] as View?, views[0] as MaterialCardView?, views[1] as LinearLayoutCompat, views[2] as ImageView), ItemClickListener.ItemClickCallback {
   /**
    * The suffix is not always the array index. mboundView1 is views[10] and mboundView10 to
    * mboundView12 are views[11] to views[13], while views[1] is the base class's itemLayout.
    */
   val mboundView1: AppCompatTextView
   val mboundView10: AppCompatTextView
   val mboundView11: Button
   val mboundView12: Button
   val mboundView3: AppCompatTextView
   val mboundView4: AppCompatTextView
   val mboundView5: AppCompatTextView
   val mboundView6: AppCompatTextView
   val mboundView7: AppCompatTextView
   val mboundView8: AppCompatTextView
   val mboundView9: AppCompatTextView
   val mCallback16: View.OnClickListener
   val mCallback17: View.OnClickListener
   val mCallback18: View.OnClickListener
   /**
    * Bit 1 means productItem changed, bit 2 means itemHandler changed and bit 4 means a full
    * refresh from invalidateAll; 8 and 16 are only ever added to the local copy in
    * executeBindings. Starting at -1 (all bits set) keeps hasPendingBindings true until init's
    * invalidateAll replaces it with 4.
    */
   var mDirtyFlags: Long = -1L

   init {
      // Clears the binding tag on each mapped view once mapBindings has located it.
      productCard.tag = null
      mboundView1 = views[10] as AppCompatTextView
      mboundView1.tag = null
      mboundView10 = views[11] as AppCompatTextView
      mboundView10.tag = null
      mboundView11 = views[12] as Button
      mboundView11.tag = null
      mboundView12 = views[13] as Button
      mboundView12.tag = null
      mboundView3 = views[3] as AppCompatTextView
      mboundView3.tag = null
      mboundView4 = views[4] as AppCompatTextView
      mboundView4.tag = null
      mboundView5 = views[5] as AppCompatTextView
      mboundView5.tag = null
      mboundView6 = views[6] as AppCompatTextView
      mboundView6.tag = null
      mboundView7 = views[7] as AppCompatTextView
      mboundView7.tag = null
      mboundView8 = views[8] as AppCompatTextView
      mboundView8.tag = null
      mboundView9 = views[9] as AppCompatTextView
      mboundView9.tag = null
      itemLayout.tag = null
      productImage.tag = null
      // Click ids: 1 is the item layout (onItemClick), 2 is mboundView11 (confirmation dialog),
      // and 3 is mboundView12 (openEditProduct).
      mCallback16 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, ClickListener.ClickHandler { id, v -> onItemClick(id, v) }, 3)
      mCallback17 = ItemClickListener(this, 1)
      mCallback18 = ItemClickListener(this, 2)
      // Replaces the all-ones flags with 4, so the first executeBindings both fills the text views
      // (mask 5) and attaches the button listeners (mask 4).
      invalidateAll()
   }

   /**
    * mapBindings fills a 15-slot array, and sViewsWithIds places the view with R.id.divider at
    * index 14.
    */
   constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

   override var productItem: ProductSales?
      get() = super.productItem
      set(productItem) {
         // Registers the item as observable local field 0, so its change notifications arrive in
         // onFieldChange with localFieldId 0.
         updateRegistration(0, productItem)
         super.productItem = productItem
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
         }
         notifyPropertyChanged(2)
         super.requestRebind()
      }

   override var itemHandler: ProductItemHandler?
      get() = super.itemHandler
      set(itemHandler) {
         // Bit 2 is in neither mask that executeBindings tests (5 and 4), so a new handler redraws
         // nothing; it is only read when a click happens.
         super.itemHandler = itemHandler
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
         }
         notifyPropertyChanged(1)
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
         // Assigns rather than ORs, so pending bits 1 and 2 are dropped, but bit 4 alone passes
         // both masks in executeBindings, so no view update is skipped.
         mDirtyFlags = 4L
      }
      requestRebind()
   }

   public override fun executeBindings() {
      var dirtyFlags: Long
      // Takes and clears the flags in one locked step. A setter that runs while views are being
      // updated sets fresh bits and causes another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0L
      }
      val productItem = this.productItem
      val itemHandler = this.itemHandler
      // Nonzero when bit 1 (new item, or the item reported a change) or bit 4 (invalidateAll) is
      // set; then every text, the image and the edit button's visibility are recomputed.
      val itemDirty = dirtyFlags and 5L
      val productPrice: String?
      val earnedAmount: String?
      val image: String?
      val qtySold: String?
      val sku: String?
      val name: String?
      val qtyPending: String?
      val productType: String?
      val openable: Boolean
      val qtyConfirmed: String?
      val configurableVisibility: Int
      val status: String?
      if (itemDirty != 0L) {
         val openableBoxed: Boolean?
         if (productItem != null) {
            productPrice = productItem.productPrice
            productType = productItem.productType
            earnedAmount = productItem.earnedAmount
            image = productItem.image
            openableBoxed = productItem.openable
            status = productItem.status
            qtySold = productItem.qtySold
            qtyConfirmed = productItem.qtyConfirmed
            sku = productItem.sku
            name = productItem.name
            qtyPending = productItem.qtyPending
         } else {
            status = null
            sku = null
            name = null
            qtySold = null
            qtyConfirmed = null
            openableBoxed = null
            productType = null
            productPrice = null
            qtyPending = null
            earnedAmount = null
            image = null
         }
         val isConfigurable: Boolean
         // A null productType, or any value other than exactly "configurable", counts as not
         // configurable; the comparison is case-sensitive.
         if (productType != null) {
            isConfigurable = productType.equals("configurable")
         } else {
            isConfigurable = false
         }
         if (itemDirty != 0L) {
            // 16: configurable product, 8: any other type
            dirtyFlags = dirtyFlags or (if (isConfigurable) 16L else 8L)
         }
         // safeUnbox turns a null openable into false, so such a row ignores taps. Example: a null
         // productItem gives null texts, openable false and a VISIBLE edit button.
         openable = ViewDataBinding.safeUnbox(openableBoxed)
         // Configurable products hide mboundView12, the button that calls openEditProduct.
         configurableVisibility = if (isConfigurable) View.GONE else View.VISIBLE
      } else {
         configurableVisibility = View.VISIBLE
         sku = null
         name = null
         qtySold = null
         status = null
         qtyConfirmed = null
         openable = false
         productType = null
         productPrice = null
         qtyPending = null
         earnedAmount = null
         image = null
      }

      if ((dirtyFlags and 5L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, qtySold)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, earnedAmount)
         mboundView12.visibility = configurableVisibility
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, name)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, productPrice)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, sku)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, productType)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, status)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView8, qtyConfirmed)
         androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, qtyPending)
         val itemLayout: View = this.itemLayout
         // setOnClickListener also makes the view clickable, so isClickable has to be set after it
         // for openable == false to turn the row off.
         itemLayout.setOnClickListener(mCallback17)
         itemLayout.isClickable = openable
         Tints.BindingAdapters.loadImage(productImage, image, null)
      }

      // Only invalidateAll sets bit 4, so the delete and edit listeners are attached once and
      // never replaced; they look up the item and handler on each click.
      if ((dirtyFlags and 4L) != 0L) {
         mboundView11.setOnClickListener(mCallback18)
         mboundView12.setOnClickListener(mCallback16)
      }
   }

   override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      // Only slot 0, productItem, is ever registered.
      if (localFieldId != 0) {
         return false
      }
      return onChangeProductItem(`object` as ProductSales?, fieldId)
   }

   fun onChangeProductItem(productItem: ProductSales?, fieldId: Int): Boolean {
      // Only fieldId 0 marks the row for rebinding; a change reported under any other id returns
      // false and leaves the flags untouched.
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
         }
      }
      return false
   }

   /**
    * Each branch reads itemHandler and productItem at click time and does nothing if either is
    * null; ids other than 1, 2 and 3 are ignored.
    */
   override fun onItemClick(position: Int, v: View) {
      if (position != 1) {
         if (position != 2) {
            if (position == 3) {
               val itemHandler = this.itemHandler
               val productItem = this.productItem
               if (itemHandler != null && productItem != null) {
                  itemHandler.openEditProduct(v, productItem.productId)
               }
            }
         } else {
            val itemHandler = this.itemHandler
            val productItem = this.productItem
            if (itemHandler != null && productItem != null) {
               val productId = productItem.productId
               val sortOrder = productItem.sortOrder
               // sortOrder goes into itemHandler.index and productId into count before the dialog
               // opens, and ConfirmClickListener gets the same pair. itemHandler.context must be a
               // BaseActivity, or the cast throws ClassCastException.
               itemHandler.index = sortOrder
               itemHandler.count = productId
               val context = itemHandler.context
               DialogHelper.showDialog(
                     context as BaseActivity,
                     context.getString(R.string.delete),
                     itemHandler.context.getString(R.string.are_you_sure_you_want_to_delete_this_product), false,
                     itemHandler.context.getString(R.string.ok),
                     ConfirmClickListener(itemHandler, productId, sortOrder),
                     itemHandler.context.getString(R.string.cancel),
                     CancelClickListener)
            }
         }
      } else {
         val itemHandler = this.itemHandler
         val productItem = this.productItem
         if (itemHandler != null && productItem != null) {
            // Passes productId, name and selected straight to openProductDetail; a tap reaches
            // this branch only while openable has left the row clickable.
            itemHandler.openProductDetail(productItem.productId, productItem.name, productItem.selected)
         }
      }
   }

   companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts? = null
      @JvmField
      val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
         // Index 14 is the view passed to the base class as its first view argument.
         sViewsWithIds.put(R.id.divider, 14)
      }
   }
}
