/*
 * Binds a seller profile menu of six tappable text rows, each routed by id to onItemClick, plus
 * one row and a plain view that are hidden when shippingName is null or empty. The four setters
 * store a value and set a dirty bit: 1 for shippingDetails, 2 for shippingEmail, 4 for
 * shippingPhone and 8 for shippingName, while invalidateAll sets 16. executeBindings acts only on
 * bits 8 and 16, so details, email and phone take effect when a row is clicked, not through a
 * rebind. Every menu action goes through shippingDetails or its fragment.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.listeners2.ItemClickListener
import app.seller.ui.SellerProfileNavigator
import com.shopywise.android.R
import com.lorvilia.mobikul.helpers.MobikulApplication

class SellerProfileMenuBinding private constructor(bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : ShippingFormBinding(bindingComponent, root, 0, views[0] as NestedScrollView), ItemClickListener.ItemClickCallback {
   val mboundView1: AppCompatTextView
   val mboundView2: AppCompatTextView
   val mboundView3: AppCompatTextView
   val mboundView4: AppCompatTextView
   val mboundView5: View
   val mboundView6: AppCompatTextView
   val mboundView7: AppCompatTextView
   val mCallback21: View.OnClickListener
   val mCallback22: View.OnClickListener
   val mCallback23: View.OnClickListener
   val mCallback24: View.OnClickListener
   val mCallback25: View.OnClickListener
   val mCallback26: View.OnClickListener
   var mDirtyFlags: Long = -1L

   init {
      mboundView1 = views[1] as AppCompatTextView
      mboundView1.tag = null
      mboundView2 = views[2] as AppCompatTextView
      mboundView2.tag = null
      mboundView3 = views[3] as AppCompatTextView
      mboundView3.tag = null
      mboundView4 = views[4] as AppCompatTextView
      mboundView4.tag = null
      mboundView5 = views[5] as View
      mboundView5.tag = null
      mboundView6 = views[6] as AppCompatTextView
      mboundView6.tag = null
      mboundView7 = views[7] as AppCompatTextView
      mboundView7.tag = null
      scrollView.tag = null
      setRootTag(root)
      // executeBindings pairs these so that mboundView1 sends id 1, mboundView2 id 2, mboundView3
      // id 3, mboundView4 id 4, mboundView6 id 5 and mboundView7 id 6.
      mCallback21 = ItemClickListener(this, 6)
      mCallback22 = ItemClickListener(this, 4)
      mCallback23 = ItemClickListener(this, 5)
      mCallback24 = ItemClickListener(this, 2)
      mCallback25 = ItemClickListener(this, 3)
      mCallback26 = ItemClickListener(this, 1)
      invalidateAll()
   }

   constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

   public override fun setShippingDetails(shippingDetails: SellerProfileNavigator?) {
      super.shippingDetails = shippingDetails
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 1L
      }
      notifyPropertyChanged(1)
      super.requestRebind()
   }
   /**
    * Bit 2 is in no mask of executeBindings; the email is only used when the row with id 3 is
    * clicked.
    */
   public override fun setShippingEmail(shippingEmail: String?) {
      super.shippingEmail = shippingEmail
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 2L
      }
      notifyPropertyChanged(85)
      super.requestRebind()
   }
   /**
    * Bit 8 is part of mask 0x18, so a new name recomputes the shared visibility of mboundView4 and
    * mboundView5.
    */
   public override fun setShippingName(shippingName: String?) {
      super.shippingName = shippingName
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 8L
      }
      notifyPropertyChanged(96)
      super.requestRebind()
   }
   /**
    * Bit 4 is in no mask of executeBindings; the phone is only used when the row with id 5 is
    * clicked.
    */
   public override fun setShippingPhone(shippingPhone: String?) {
      super.shippingPhone = shippingPhone
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 4L
      }
      notifyPropertyChanged(99)
      super.requestRebind()
   }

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
         // Bit 16 alone passes both the listener check and the name mask, so one pass attaches all
         // six listeners and sets the visibility.
         mDirtyFlags = 16L
      }
      requestRebind()
   }

   public override fun executeBindings() {
      var dirtyFlags: Long
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0L
      }
      val shippingDetails = this.shippingDetails
      val shippingEmail = this.shippingEmail
      val shippingPhone = this.shippingPhone
      val shippingName = this.shippingName
      // Trace: a null name forces nameIsEmpty to true, giving GONE; "" sets 0x80 and isEmpty() is
      // true, giving GONE; "abc" sets 0x80 and isEmpty() is false, giving VISIBLE.
      val nameDirty = dirtyFlags and 0x18L
      var nameVisibility = View.VISIBLE
      val nameIsNull: Boolean
      if (nameDirty != 0L) {
         nameIsNull = shippingName == null
         if (nameDirty != 0L) {
            // 0x100: name is null, 0x80: name has to be checked for emptiness
            if (nameIsNull) {
               dirtyFlags = dirtyFlags or 0x100L
            } else {
               dirtyFlags = dirtyFlags or 0x80L
            }
         }
      } else {
         nameIsNull = false
      }
      var nameIsEmpty: Boolean
      // 0x80 is set above only for a non-null name, so isEmpty() is never called on null.
      if ((dirtyFlags and 0x80L) != 0L && shippingName != null) {
         nameIsEmpty = shippingName.isEmpty()
      } else {
         nameIsEmpty = false
      }
      val visibilityDirty = dirtyFlags and 0x18L
      if (visibilityDirty != 0L) {
         if (nameIsNull) {
            nameIsEmpty = true
         }
         if (visibilityDirty != 0L) {
            dirtyFlags = dirtyFlags or (if (nameIsEmpty) 64L else 32L)
         }
         if (nameIsEmpty) {
            nameVisibility = View.GONE
         }
      }
      // Only invalidateAll sets 0x10, so the listeners are attached once; mboundView5 never gets
      // one.
      if ((0x10L and dirtyFlags) != 0L) {
         mboundView1.setOnClickListener(mCallback26)
         mboundView2.setOnClickListener(mCallback24)
         mboundView3.setOnClickListener(mCallback25)
         mboundView4.setOnClickListener(mCallback22)
         mboundView6.setOnClickListener(mCallback23)
         mboundView7.setOnClickListener(mCallback21)
      }
      // mboundView4, whose click passes shippingName to showPolicy, shares one visibility with
      // mboundView5.
      if ((dirtyFlags and 0x18L) != 0L) {
         mboundView4.visibility = nameVisibility
         mboundView5.visibility = nameVisibility
      }
   }

   /**
    * Each id reads its properties at click time and does nothing when shippingDetails is null; any
    * other id falls to the empty else branch.
    */
   public override fun onItemClick(position: Int, v: View) {
      when (position) {
         1 -> {
            val shippingDetails = this.shippingDetails
            if (shippingDetails != null) {
               val fragment = shippingDetails.mSellerProfileMoreMenuFragment
               // context!! throws if the fragment has no context, and the application must be a
               // MobikulApplication for the cast to succeed.
               val application = fragment.context!!.applicationContext as MobikulApplication
               fragment.startActivity(application.primaryMenuIntent(shippingDetails.mSellerProfileMoreMenuFragment.context!!))
            }
         }
         2 -> {
            val shippingDetails = this.shippingDetails
            if (shippingDetails != null) {
               val fragment = shippingDetails.mSellerProfileMoreMenuFragment
               val application = fragment.context!!.applicationContext as MobikulApplication
               fragment.startActivity(application.secondaryMenuIntent(shippingDetails.mSellerProfileMoreMenuFragment.context!!))
            }
         }
         3 -> {
            val shippingDetails = this.shippingDetails
            val shippingEmail = this.shippingEmail
            if (shippingDetails != null) {
               // Ids 3 to 5 all use showPolicy with a title read from the clicked view's
               // resources. The second argument is shippingEmail, shippingName or shippingPhone in
               // that order, and any of them may be null.
               shippingDetails.showPolicy(mboundView3.resources.getString(R.string.shipping_policy), shippingEmail)
            }
         }
         4 -> {
            val shippingName = this.shippingName
            val shippingDetails = this.shippingDetails
            if (shippingDetails != null) {
               shippingDetails.showPolicy(mboundView4.resources.getString(R.string.privacy_policy), shippingName)
            }
         }
         5 -> {
            val shippingDetails = this.shippingDetails
            val shippingPhone = this.shippingPhone
            if (shippingDetails != null) {
               shippingDetails.showPolicy(mboundView6.resources.getString(R.string.return_policy), shippingPhone)
            }
         }
         6 -> {
            val shippingDetails = this.shippingDetails
            if (shippingDetails != null) {
               shippingDetails.onLastMenuItemClick()
            }
         }
         else -> {
         }
      }
   }

   /**
    * No observable field is registered, so only the setters schedule rebinds.
    */
   public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      return false
   }

   companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts? = null
      @JvmField
      val sViewsWithIds: SparseIntArray? = null
   }
}
