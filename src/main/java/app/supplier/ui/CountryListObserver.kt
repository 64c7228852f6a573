/*
 * Receives the country list response for SupplierRegistrationFragment and clears the binding's
 * enabled flag on every outcome. It then sends a successful response to populateCountries, an
 * unsuccessful one to handleResponse, and a thrown error to handleError.
 */
package app.supplier.ui

import android.content.Context
import app.model2.CountriesResponse
import network.logging.ApiSubscriber

class CountryListObserver(private val fragment : SupplierRegistrationFragment, context: Context, showLoader: Boolean) : ApiSubscriber<CountriesResponse>(context, showLoader) {
    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.mContentViewBinding.enabled = false
        fragment.handleError(e)
    }

    override fun onNext(countryListModel: CountriesResponse) {
        super.onNext(countryListModel)
        fragment.mContentViewBinding.enabled = false
        if(countryListModel.success) fragment.populateCountries(countryListModel)
        else fragment.handleResponse(countryListModel)
    }
}
