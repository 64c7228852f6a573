/*
 * Shows a seller's return, shipping and privacy policies. newInstance stores the three strings in
 * the arguments under separate keys, and onCreateView inflates the layout. onActivityCreated then
 * gives the binding a SellerProfileNavigator built on this fragment, along with the three strings.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.seller.ui.SellerProfileNavigator
import app.ui.BaseFragment2
import app.ui.binding2.ShippingFormBinding
import com.shopywise.android.R

class PoliciesFragment : BaseFragment2() {

    lateinit var mContentViewBinding: ShippingFormBinding

    companion object {
        private const val ARG_RETURN_POLICY = "return_policy"
        private const val ARG_SHIPPING_POLICY = "shipping_policy"
        private const val ARG_PRIVACY_POLICY = "privacy_policy"

        /**
         * Any of the three may be null. Each one is kept under its own key so it is read back
         * independently of the others.
         */
        fun newInstance(returnPolicy:String?,shippingPolicy:String?,privacyPolicy:String?): PoliciesFragment {
            val args = Bundle()
            args.putString(ARG_RETURN_POLICY, returnPolicy)
            args.putString(ARG_SHIPPING_POLICY, shippingPolicy)
            args.putString(ARG_PRIVACY_POLICY, privacyPolicy)
            val fragment = PoliciesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            bundle: Bundle?
    ): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_profile_more_menu, container, false)
        return mContentViewBinding!!.getRoot()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The lateinit binding must already have been assigned in onCreateView before this runs.
        mContentViewBinding.setShippingDetails(SellerProfileNavigator(this))
        // Strings go to binding variables in argument order: return policy to shippingPhone,
        // shipping policy to shippingEmail, and privacy policy to shippingName.
        mContentViewBinding.setShippingPhone(arguments?.getString(ARG_RETURN_POLICY))
        mContentViewBinding.setShippingEmail(arguments?.getString(ARG_SHIPPING_POLICY))
        mContentViewBinding.setShippingName(arguments?.getString(ARG_PRIVACY_POLICY))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {}

}
