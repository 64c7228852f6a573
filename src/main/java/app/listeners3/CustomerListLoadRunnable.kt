/*
 * Runnable whose run starts a customer fetch through the activity's static fetchCustomers entry
 * point.
 */
package app.listeners3

import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity

class CustomerListLoadRunnable(private val activity: CustomerListActivity) : Runnable {
    override fun run() {
        CustomerListActivity.fetchCustomers(activity)
    }
}
