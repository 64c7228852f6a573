/*
 * Shows a dialog with a transparent window background and gives its inflated layout a header
 * object built from this dialog; calling showOptions with false closes it.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.ui.actions.FragmentContextHolderAlt
import app.ui.binding.HeaderBinding
import androidx.fragment.app.DialogFragment

class CameraSearchChoiceDialog : DialogFragment() {
    lateinit var mContentViewBinding: HeaderBinding;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_camera_search_choice_dialog,container,false);

        // The two !! assertions need the fragment to be shown as a dialog with a window when the
        // view is created; otherwise this throws.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The holder is built from this fragment, so the layout's bindings can reach it.
        mContentViewBinding.header = FragmentContextHolderAlt(this)

       return mContentViewBinding.root;


    }

    /** The dialog goes once a camera search is chosen. */
    fun showOptions(show: Boolean) {
        // A true argument does nothing; only false dismisses.
        if (!show) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
