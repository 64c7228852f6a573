/*
 * Handles the confirm button of the dialog from RemoveItemDialogHelper by deleting one attribute
 * option row from the CreateAttributeActivity that hosts the clicked view, then redrawing the
 * list.
 */
package app.seller.ui

import android.content.DialogInterface
import android.view.View
import app.model.order.FieldState
import com.lorvilia.mobikulmp.activities.CreateAttributeActivity

class AttributeRemoveClickListener(val view: View) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {

        val list: MutableList<FieldState> = (view.context as CreateAttributeActivity).attributeInfo.fields
        // The view's tag must hold the row index as an Int, and the index must be in range, or
        // this line throws.
        list.removeAt(view.tag as Int)

        (view.context as CreateAttributeActivity).mContentViewBinding.attributeOptionRv.adapter?.notifyDataSetChanged()

        dialogInterface.dismiss()
    }
}
