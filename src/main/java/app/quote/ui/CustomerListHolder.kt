/*
 * Holds a CustomerListActivity reference and adds no behaviour of its own.
 */
package app.quote.ui

import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity

class CustomerListHolder(val activity: CustomerListActivity)
