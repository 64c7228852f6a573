/*
 * Builds a dialog from report_time_range_menu and binds this object as its holder, so each range
 * button calls selectImage with itself. The button's position among its siblings picks a URL from
 * listOfImages, and SellerDashboardActivity.showStatsImage displays it. An empty entry gives a
 * not-found toast instead, and the dialog closes either way.
 */
package app.seller.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.ToastHelper
import app.ui.binding2.AbstractSellerBinding
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.shopywise.android.R

/**
 * The dashboard's report range menu (report_time_range_menu): a dialog titled with the report, one button a
 * range, each showing that range's stats image of the report (listOfImages, in the buttons' order).
 */
class ImageChooserDialog(@JvmField val activity: SellerDashboardActivity, title: String, @JvmField val listOfImages: List<String>) {

    @JvmField
    val dialog: Dialog

    init {
        val binding: AbstractSellerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.report_time_range_menu, null, false)
        binding.setTitle(title)
        binding.setImageHolder(this)
        // show() returns the dialog, which is kept so that selectImage can dismiss it.
        dialog = AlertDialog.Builder(activity).setView(binding.root).show()
    }

    /** A range button: its place after the title says which image it shows. */
    fun selectImage(view: View) {
        // The title is child 0 of the buttons' parent, so the third button (child 3) maps to
        // listOfImages[2]; listOfImages needs an entry for every button.
        val index = (view.parent as ViewGroup).indexOfChild(view) - 1
        if (listOfImages[index].isNotEmpty()) {
            activity.showStatsImage(listOfImages[index], index)
        } else {
            ToastHelper.showToast(activity, activity.getString(R.string.stats_not_found), 0)
        }
        dialog.dismiss()
    }
}
