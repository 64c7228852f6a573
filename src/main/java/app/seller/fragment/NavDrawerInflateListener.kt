/*
 * When the view stub inflates, binds the inflated view as a RecyclerBinding and gives its list an
 * AccountNavAdapter over the items, which are cast to NamedCount elements; nested scrolling is
 * turned off for that list.
 */
package app.seller.fragment

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.adapters.AccountNavAdapter
import app.checkout.model.NamedCount
import app.ui.BaseFragment
import app.ui.binding2.RecyclerBinding

class NavDrawerInflateListener(private val fragment: BaseFragment, private val items: ArrayList<*>) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View?) {

        val binding: RecyclerBinding? = DataBindingUtil.bind<RecyclerBinding>(inflated!!)

        binding?.let {
            it.list?.adapter = AccountNavAdapter(fragment, items as ArrayList<NamedCount>)
            it.list?.isNestedScrollingEnabled = false
        }


    }
}
