/*
 * Handles the reply to a supplier registration step. On success it opens
 * SupplierRegistrationFragment with the form data passed in; otherwise it hands the response or
 * throwable to the AccountFormValidator's error methods. The loading flag on the presenter's
 * fragment binding is cleared before either branch runs.
 */
package app.quote.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.binding.ViewIds
import app.seller.model.ApiResponse
import app.model2.FormConfig
import app.supplier.ui.SupplierRegistrationFragment
import network.logging.ApiSubscriber

class RegistrationSubscriber(
        private val presenter: AccountFormValidator,
        private val supplierData: FormConfig,
        context: Context,
        showLoaderFlag: Boolean
) : ApiSubscriber<ApiResponse>(context, showLoaderFlag) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        presenter.fragment.binding.setLoading(false)
        if (response.success) {
            // If the fragment is detached, activity is null, so the transaction is null and the
            // safe calls skip every step without error.
            val transaction: FragmentTransaction? = presenter.fragment.activity?.supportFragmentManager?.beginTransaction()
            val newFragment = SupplierRegistrationFragment()
            val bundle = Bundle()
            // The FormConfig travels as a Serializable argument under this key.
            bundle.putSerializable("supplier_registration_data", supplierData)
            newFragment.arguments = bundle
            // add keeps the current fragment underneath, and the back stack entry lets Back return
            // to it.
            transaction?.add(ViewIds.container, newFragment, SupplierRegistrationFragment::class.java.simpleName)
            transaction?.addToBackStack(SupplierRegistrationFragment::class.java.simpleName)
            transaction?.commit()
        } else {
            presenter.showResponseError(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.binding.setLoading(false)
        presenter.showThrowableError(e)
    }
}
