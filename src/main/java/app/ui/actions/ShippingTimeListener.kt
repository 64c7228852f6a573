/*
 * A contract only: an implementer exposes its fragment and clears its own local state when asked.
 */
package app.ui.actions

import androidx.fragment.app.Fragment

/**
 * What a log out asks of the screen it starts from (the drawer's actions): the fragment it runs in,
 * and to forget what that screen holds of the customer.
 */
interface ShippingTimeListener {
    val fragment: Fragment

    fun clearLocalState()
}
