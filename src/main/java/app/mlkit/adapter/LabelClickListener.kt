/*
 * Click listener that sends its stored row index to the adapter's context, which must be a
 * CameraSearchActivity.
 */
package app.mlkit.adapter

import android.view.View
import com.lorvilia.mlkit.activities.CameraSearchActivity

class LabelClickListener(
    val adapter: LabelAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        (adapter.context as CameraSearchActivity).onLabelSelected(position)
    }

}
