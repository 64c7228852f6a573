package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.DeviceUtils
import app.seller.ui.LoginSuccessHandler
import app.ui.actions.LoginPresenter
import app.ui.binding.FragmentLoginBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.R

/**
 * The login sheet: e-mail, password, remember me, forgot password. The credentials saved by an
 * earlier login are filled in.
 */
class LoginFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FragmentLoginBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bottom_sheet, container, false)
        mContentViewBinding.setPresenter(LoginSuccessHandler(this))
        val saved = DeviceUtils.getSharedPreference(requireContext(), "loginCredentials")
        mContentViewBinding.email.setText(saved.getString("email", ""))
        mContentViewBinding.password.setText(LoginPresenter.savedPassword(saved.getString("password", "")!!))
        return mContentViewBinding.root
    }

    fun contentViewBinding(): FragmentLoginBottomSheetBinding = mContentViewBinding
}
