/*
 * Dialog fragment that only inflates the collection-filter layout through data binding and keeps
 * the binding. It attaches no data or listeners.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding2.EmptyBinding
import com.shopywise.android.R

class SellerCollectionFilterDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; any access before that throws an uninitialized-property exception.
     */
    lateinit var binding: EmptyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_seller_add_product_collection_filter, container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
