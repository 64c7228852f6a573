/*
 * Takes a Context it does not store, and validateCustomer returns without acting on the customer
 * data.
 */
package app.quote.ui

import android.content.Context
import app.model2.CustomerInfo

class CustomerValidator(context: Context) {

    fun validateCustomer(customerData: CustomerInfo) {
    }

}
