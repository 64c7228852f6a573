/*
 * Fragment that shows the supplier email registration form inside SupplierRegistrationActivity.
 * onCreateView inflates the layout through data binding. onActivityCreated then turns on the up
 * button, sets the toolbar title, and binds a new FormConfig and an AccountFormValidator wrapping
 * this fragment. The host must be a SupplierRegistrationActivity with a support action bar, or the
 * cast and the !! throw.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.model2.FormConfig
import app.quote.ui.AccountFormValidator
import app.ui.BaseFragment2
import app.ui.binding3.AddressFormBindingBase
import com.lorvilia.mobikulmpb2b.activities.SupplierRegistrationActivity
import java.util.HashMap

class SupplierEmailRegistrationFragment : BaseFragment2() {

    private var viewCache: HashMap<Int, View>? = null
    internal lateinit var binding: AddressFormBindingBase
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SupplierRegistrationActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as SupplierRegistrationActivity).supportActionBar!!.setHomeButtonEnabled(true)
        (activity as SupplierRegistrationActivity).supportActionBar!!.setTitle(StringResourceIds.register_as_supplier)

        // binding is already set here because onCreateView runs before onActivityCreated. Each
        // call replaces the form data with a fresh FormConfig.
        binding.setAddress(FormConfig())
        binding.setPresenter(AccountFormValidator(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_email_registration, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun releaseResources() {
        viewCache?.clear()
    }

    /**
     * Declared nullable, but it never returns null; reading it before onCreateView throws instead.
     */
    fun getBinding(): AddressFormBindingBase? {
        return binding
    }
}
