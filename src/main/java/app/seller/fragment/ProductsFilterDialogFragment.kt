/*
 * A bottom sheet that edits the filter for the seller's product list: a name field, date fields
 * bound through ProductsFilterPresenter, and a status spinner filled from a string array. The
 * presenter gets the fragment and drives the sheet through setSearchEnabled and setLoading. The
 * list is reached through callback, which falls back to listActivity. When the list finishes
 * loading with the filter, setLoading(false) closes the sheet.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.seller.ui.ProductsFilterPresenter
import app.ui.binding2.SellerProductsFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import com.shopywise.android.R

/**
 * The filter sheet of the seller's products: name, creation dates and status. Applying or resetting it asks the
 * list (its callback) for the first page again.
 */
class ProductsFilterDialogFragment : BottomSheetDialogFragment() {

    /** Told when the filter was applied or reset. */
    fun interface Callback {
        fun onCleared()
    }

    /**
     * Set by the opening screen before the sheet is shown, and used as the callback when no other
     * callback was given.
     */
    var listActivity: SellerProductsListActivity? = null
    var callback: Callback? = null
    /**
     * Assigned in onCreateView, so setSearchEnabled and setLoading must not run before the view
     * exists.
     */
    lateinit var binding: SellerProductsFilterBinding

    companion object {
        fun create(): ProductsFilterDialogFragment = ProductsFilterDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_product_filter, container, false)
        // The presenter keeps this fragment, which is how its actions reach the callback and the
        // sheet's methods.
        binding.setAddress(ProductsFilterPresenter(this))
        // The three bound text values start empty each time the view is created, so reopening the
        // sheet shows blank fields.
        binding.setStreet("")
        binding.setCity("")
        binding.setPostcode("")
        // Despite its binding name, this spinner lists the product statuses from
        // seller_product_status.
        binding.countrySpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.seller_product_status))
        // An explicitly set callback wins. The assignment compiles only because
        // SellerProductsListActivity is a Callback, so the activity itself is told when the filter
        // is applied or reset.
        if (callback == null) callback = listActivity
        return binding.root
    }

    fun setSearchEnabled(enabled: Boolean) {
        // Turns on or off the input named phoneField in the binding, without changing its text.
        binding.phoneField.isEnabled = enabled
    }

    /** The list loads with the filter: the sheet closes. */
    fun setLoading(loading: Boolean) {
        // Loading true leaves the sheet open; only false dismisses it.
        if (!loading) dismiss()
    }
}
