/*
 * Handles navigation from the checkout fragment. One method opens the address editor with the
 * cart's new address data, and the other swaps in CheckoutAddressFragment for the same cart. Both
 * require the binding's cart to be set, or the !! throws.
 */
package app.ui.actions

import android.content.Intent
import app.databinding.AnimationResources
import app.ui.CheckoutAddressFragment
import app.ui.CheckoutFragment
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class AddressNavigator(val mFragmentContext: CheckoutFragment) {

    fun openAddressEditor() {
        val intent = Intent(mFragmentContext.context, AddEditAddressActivity::class.java)
        val shippingAddress = mFragmentContext.mContentViewBinding.cart!!.newAddressData
        intent.putExtra("addressData", shippingAddress)
        // The result returns to the fragment's onActivityResult with request code 1008, which is
        // the code it must match.
        mFragmentContext.startActivityForResult(intent, 1008)
    }

    fun showAddressFragment() {
        // Replacing android.R.id.content covers the whole activity content, and addToBackStack
        // lets Back restore checkout using the pop animations.
        mFragmentContext.activity!!.supportFragmentManager.let {
            val transaction = it.beginTransaction()
                .setCustomAnimations(AnimationResources.enter_from_right, AnimationResources.exit_to_left, AnimationResources.enter_from_left, AnimationResources.exit_to_right)
                .replace(android.R.id.content, CheckoutAddressFragment.newInstance(mFragmentContext.mContentViewBinding.cart!!))
                .addToBackStack(CheckoutAddressFragment::class.java.simpleName)
            transaction.commit()
        }
    }
}
