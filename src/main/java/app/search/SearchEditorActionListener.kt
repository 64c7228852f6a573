/*
 * Submits the search on any editor action from the search field and always reports the action as
 * handled.
 */
package app.search

import android.view.KeyEvent
import android.widget.TextView

class SearchEditorActionListener(private val owner: MaterialSearchView) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        owner.submitSearchClick()
        return true
    }
}
