/*
 * RecyclerView adapter that shows a fixed list of label strings, one per row, and reports taps
 * back to the owning screen. Each row's text view gets its label and a LabelClickListener that
 * carries the row index. That listener passes the index to the adapter's context, cast to
 * CameraSearchActivity.
 */
package app.mlkit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IdResources
import app.databinding.LayoutIds

/**
 * Display Adapter Implementation
 */
class LabelAdapter(
    val context: Context,
    private val labelList: List<String>
) : RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {
    override fun getItemCount(): Int {
        return labelList.size
    }

    override fun onBindViewHolder(
        viewHolder: LabelViewHolder,
        i: Int
    ) {
        viewHolder.itemView.findViewById<TextView>(IdResources.label_tv)!!.text =
            labelList[i]
        // The listener keeps the index bound here, so a tap reports that row's position in
        // labelList.
        viewHolder.itemView.findViewById<View>(
            IdResources.label_tv
        )!!.setOnClickListener(LabelClickListener(this, i))
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): LabelViewHolder {
        return LabelViewHolder(
            LayoutInflater.from(context)
                .inflate(
                    LayoutIds.camera_simple_spinner_item,
                    viewGroup,
                    false
                )
        )
    }

    inner class LabelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

}
