/*
 * Shows an untitled dialog with a transparent background whose bound layout displays the "Data"
 * string argument. onCreateView inflates the binding and styles the window, and onViewCreated,
 * which needs that binding, sets the data and a close handler.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.LayoutIds
import app.ui.binding.ArticleBinding

class GdprTermsDialog : DialogFragment() {
    lateinit var mBinding: ArticleBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.gdpr_terms_conditions_webview_dialog_fragment,
            container,
            false
        )
        // dialog!! assumes the fragment is shown as a dialog; requestFeature has to precede the
        // window's content, which is not yet set at this point.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when no arguments were passed or the key is absent.
        mBinding.setData(arguments?.getString("Data"))
        mBinding.closeBtn.setOnClickListener(DialogCloseListener(this@GdprTermsDialog))
    }
}
