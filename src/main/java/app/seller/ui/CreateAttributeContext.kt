/*
 * Holds the CreateAttributeActivity so observers and scroll runnables can reach its binding.
 */
package app.seller.ui

import com.lorvilia.mobikulmp.activities.CreateAttributeActivity

class CreateAttributeContext(activity: CreateAttributeActivity) {

    val activity = activity
}
