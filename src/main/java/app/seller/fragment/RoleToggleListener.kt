/*
 * Toggles the roles section in the fragment's layout. Hiding it puts a down arrow on the heading.
 * Showing it puts an up arrow on the heading and, after 200 ms, runs ScrollRunnable to scroll the
 * heading into view.
 */
package app.seller.fragment

import android.view.View
import androidx.core.content.ContextCompat
import common.util.CharSequenceUtils
import com.shopywise.android.R

class RoleToggleListener (val fragment: ImageInfoFragment): View.OnClickListener {

    override fun onClick(v: View?) {

        val binding = fragment.getBinding()!!
        val roles_container = binding.roleLayout

        if (roles_container.visibility == View.VISIBLE) {
            roles_container.visibility = View.GONE
            ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper)
                    .also { binding.roleHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null) }
        }
        else {
            roles_container.visibility = View.VISIBLE

            CharSequenceUtils.setDrawable(fragment.context!!, R.drawable.ic_up_arrow_grey_wrapper, binding.roleHeading, null, null, null)
                    .postDelayed(ScrollRunnable(this@RoleToggleListener), 200)
        }

    }
}
