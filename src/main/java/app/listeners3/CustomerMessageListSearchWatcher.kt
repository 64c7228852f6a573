/*
 * Text watcher that filters the customer message list as the user types. After each change it
 * builds a CustomerMessageFilter over the activity's adapter and filters by the full current text.
 */
package app.listeners3

import android.text.Editable
import android.text.TextWatcher
import app.adapters2.CustomerMessageFilter
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageListActivity

class CustomerMessageListSearchWatcher(private val activity: CustomerMessageListActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Nothing happens while the adapter is still null.
        activity.adapter?.let { CustomerMessageFilter(it).filter(s.toString()) }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
