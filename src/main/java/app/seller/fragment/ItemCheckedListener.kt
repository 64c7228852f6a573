/*
 * When a role checkbox is toggled, each role whose value equals the checkbox tag gets the
 * fragment's media entry id if it is checked, or has its id cleared if it is unchecked.
 */
package app.seller.fragment

import android.widget.CompoundButton
import app.model.order.ImageRole

class ItemCheckedListener (private val fragment: ImageInfoFragment, private val items: ArrayList<ImageRole>) : CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {

        if(checked)
            for (i in items.indices) {

                if (items[i].value == buttonView.tag)
                    items[i].id = fragment.getMediaEntry()!!.id

            }
        else
            for (i in items.indices)
                if(items[i].value == buttonView.tag)
                    items[i].id = ""



    }
}
