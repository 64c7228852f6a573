/*
 * Shows a seller's store description. newInstance puts the text into the fragment's arguments,
 * onCreateView inflates the data-binding layout, and onActivityCreated reads the text back and
 * passes it to the binding.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment2
import app.ui.binding2.ScrollContentBinding
import com.shopywise.android.R

class AboutStoreFragment : BaseFragment2() {

    lateinit var mContentViewBinding: ScrollContentBinding

    companion object {
        private const val ARG_ABOUT_STORE = "about_store"

        /**
         * A null description is stored as it is and later reaches setText as null. Keeping it in
         * arguments lets it outlive the framework recreating the fragment.
         */
        fun newInstance(aboutStore: String?): AboutStoreFragment {
            val args = Bundle()
            args.putString(ARG_ABOUT_STORE, aboutStore)
            val fragment = AboutStoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            bundle: Bundle?
    ): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_profile_about_store, container, false)
        return mContentViewBinding!!.getRoot()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Runs after onCreateView, so the lateinit binding is already set. Reading it any earlier
        // would throw.
        mContentViewBinding.setText(arguments?.getString(ARG_ABOUT_STORE))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {}

}
