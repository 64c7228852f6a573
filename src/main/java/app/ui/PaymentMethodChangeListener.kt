/*
 * Handles a new selection in the payment method radio group: stores the checked button's tag as
 * the checkout model's paymentMethod, hides the views findViewsByTag returns for
 * "extraInformation", then shows the extra information view that matches the chosen method.
 */
package app.ui

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

class PaymentMethodChangeListener(private val fragment: DuplicatePaymentFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Both lookups use !!, so the checked id must belong to a RadioButton inside this group.
        val rb = group!!.findViewById<RadioButton>(checkedId)!!
        fragment.getContentBinding().checkoutModel!!.paymentMethod = rb.tag.toString()
        val hiddenChildren = with(fragment) { findViewsByTag(getContentBinding().paymentMethodRg, "extraInformation") }
        for (hiddenVIew in hiddenChildren) {
            hiddenVIew.visibility = View.GONE
        }
        // Extra views are tagged "extraInformation" plus the method tag, so a button tagged "cod"
        // pairs with "extraInformationcod"; a method without such a view shows nothing.
        if (fragment.getContentBinding().paymentMethodRg.findViewWithTag<View>("extraInformation" + rb.tag.toString()) != null) {
            // The matching view must be a TextView, otherwise this cast throws.
            val metaInfo = fragment.getContentBinding().paymentMethodRg.findViewWithTag<View>("extraInformation" + rb.tag.toString()) as TextView
            metaInfo.visibility = View.VISIBLE
        }
    }

}
