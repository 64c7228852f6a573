/*
 * Done-button handler that hands the fragment's current categories to its listener, printing any
 * exception thrown, and then always pops the back stack.
 */
package app.seller.fragment

import android.view.View

internal class CategoryDoneClickListener(val fragment: ProductCategoriesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            fragment.listener?.onCategoriesSelected(fragment.categories)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.fragmentManager!!.popBackStack()
    }
}
