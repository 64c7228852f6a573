/*
 * Lists the currencies from the host HomeActivity's home page data in a bottom sheet, with one
 * data-bound row per currency. Each row gets its currency and a CurrencySwitcher as its click
 * handler. What a tap does is left to that handler and the row layout.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IdResources
import app.databinding.LayoutIds
import app.store.model.Currency
import app.ui.actions.CurrencySwitcher
import app.ui.binding.CartItemBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The currencies the store takes; the one chosen is ticked, and another restarts the app in it.
 */
class CurrencyBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_currency_bottom_sheet, container, false)
        val list = view.findViewById<RecyclerView>(IdResources.currencies_rv)!!
        list.layoutManager = LinearLayoutManager(context)
        // The cast fails if the sheet is shown from any activity other than HomeActivity.
        list.adapter = CurrenciesAdapter((context as HomeActivity).homePageData.currencies)
        return view
    }

    /**
     * Holds the list it is given and never changes it; the row count is that list's size.
     */
    class CurrenciesAdapter(private val currencies: List<Currency>) : RecyclerView.Adapter<CurrenciesAdapter.CurrencyHolder>() {

        class CurrencyHolder(val binding: CartItemBinding2) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = currencies.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyHolder =
            CurrencyHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_nav_drawer_currencies, parent, false))

        /**
         * Each bind sets the row's currency and a new CurrencySwitcher, then runs the bindings at
         * once so a recycled row does not show the previous currency.
         */
        override fun onBindViewHolder(holder: CurrencyHolder, position: Int) {
            holder.binding.setCardItem(currencies[position])
            holder.binding.setClickHandler(CurrencySwitcher())
            holder.binding.executePendingBindings()
        }
    }
}
