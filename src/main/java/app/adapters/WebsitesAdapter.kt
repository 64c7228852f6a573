/*
 * Binds each website (an OptionPrice) to a row from item_nav_drawer_websites together with a
 * WebsiteSwitcher built with no arguments; inflation uses the bottom sheet's context.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.store.model.OptionPrice
import app.ui.WebsitesBottomSheet
import app.ui.actions.WebsiteSwitcher
import app.ui.binding.LayoutBindingBase

/**
 * The shop's websites; a tap on another one switches to it.
 */
class WebsitesAdapter(val sheet: WebsitesBottomSheet, val websites: ArrayList<OptionPrice>) : RecyclerView.Adapter<WebsitesAdapter.WebsiteHolder>() {

    class WebsiteHolder(val binding: LayoutBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = websites.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteHolder =
        WebsiteHolder(DataBindingUtil.inflate(LayoutInflater.from(sheet.context), LayoutIds.item_nav_drawer_websites, parent, false))

    override fun onBindViewHolder(holder: WebsiteHolder, position: Int) {
        holder.binding.setItem(websites[position])
        holder.binding.setViewModel(WebsiteSwitcher())
        // Applied at once so a recycled row never shows the website it held before.
        holder.binding.executePendingBindings()
    }
}
