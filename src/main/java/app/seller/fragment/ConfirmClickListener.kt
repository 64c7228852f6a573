/*
 * On click, gives the role list and the fragment's media entry to the fragment's listener, then
 * goes back; with no listener, nothing happens.
 */
package app.seller.fragment

import android.view.View
import app.model.order.ImageRole

class ConfirmClickListener(private val fragment: ImageInfoFragment, private val items: ArrayList<ImageRole>) : View.OnClickListener {

    override fun onClick(v: View?) {

        val listener: ImageInfoFragment.Listener? = fragment.getListener()

        if(listener != null){
            listener.onConfirm(items, fragment.getMediaEntry())
            fragment.activity?.onBackPressed()
        }

    }
}
