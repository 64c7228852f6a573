/*
 * Builds the store picker as a tree. A StoreData with child stores gets a nested
 * NavDrawerStoresAdapter and an expand toggle, and one with no child stores gets a click that
 * switches store. StoreExpandListener records the clicked row in expandedPosition and rebinds
 * everything. onBindViewHolder then flips that row's isSelected, turns its arrow and animates the
 * nested list. The open state lives on the model, so it outlasts view recycling.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnimationResources
import app.databinding.LayoutIds
import app.store.model.StoreData
import app.ui.LanguageBottomSheetFragment
import app.ui.binding.BaseRecyclerImageBinding

class NavDrawerStoresAdapter(val fragment: LanguageBottomSheetFragment, val storeGroups: ArrayList<StoreData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the position of the row whose toggle is pending, or -1 when none is pending;
     * onBindViewHolder reads it and resets it.
     */
    var expandedPosition = -1

    class NavDrawerStoreHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BaseRecyclerImageBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemCount(): Int {
        return storeGroups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemHolder = holder as NavDrawerStoreHolder
        val storeGroup = storeGroups[position]

        itemHolder.binding?.model = storeGroup

        if (storeGroup.stores.size > 0) {
            // A new child adapter is made on every bind, so its own expandedPosition always starts
            // at -1.
            itemHolder.binding?.recyclerView?.adapter = NavDrawerStoresAdapter(fragment, storeGroup.stores)
            itemHolder.binding?.recyclerView?.isNestedScrollingEnabled = false

            val isExpanded = expandedPosition == position
            // isSelected flips once, on the bind after a click; the position is then cleared so
            // later binds keep the state.
            if (isExpanded) {
                expandedPosition = -1
                val animation: Animation
                // Example: a closed group (isSelected false) at position 2 is clicked, so
                // expandedPosition becomes 2. This bind then takes the else branch, sets
                // isSelected to true, turns the arrow to 90 degrees and slides the list down. A
                // second click reverses all three.
                if (storeGroup.isSelected) {
                    animation = AnimationUtils.loadAnimation(fragment.context, AnimationResources.slide_up)
                    storeGroup.isSelected = false
                    itemHolder.binding?.imageView?.rotation = 0F
                    itemHolder.binding?.recyclerView?.startAnimation(animation)
                } else {
                    animation = AnimationUtils.loadAnimation(fragment.context, AnimationResources.slide_down)
                    storeGroup.isSelected = true
                    itemHolder.binding?.imageView?.rotation = 90F
                    itemHolder.binding?.recyclerView?.startAnimation(animation)
                }
            } else {
                // Rows that are not being toggled restore the arrow from isSelected, because a
                // recycled view may still carry another row's rotation.
                itemHolder.binding?.imageView?.rotation = if (storeGroup.isSelected) 90F else 0F
            }

            /** Toggle the expanded state of this group on click */
            itemHolder.binding?.containerLayout?.setOnClickListener(StoreExpandListener(this, itemHolder))

        } else {
            itemHolder.binding?.containerLayout?.setOnClickListener(StoreSwitchListener(this, storeGroup, itemHolder))
        }

        itemHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NavDrawerStoreHolder(LayoutInflater.from(fragment.context).inflate(LayoutIds.item_nav_drawer_stores, group, false))
    }
}
