/*
 * Shows a searchable list of sellers the customer can chat with. onCreate puts the screen in its
 * loading state and fetches the seller list on an IO thread, handing the result on the main thread
 * to ChatWithSellersSubscriber. initViews attaches an adapter that shares the sellers list and
 * hooks the search box to ChatSearchQueryListener. filterSellers either refills that shared list
 * from sellerResponse or passes the query to the adapter's filter. sellerResponse and adapter must
 * both be set before any query reaches filterSellers.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.adapters.ChatSellerAdapter
import app.ui.binding2.SearchBindingBase
import app.model.list.CustomerProfile
import app.model.list.SellerListResponse
import com.lorvilia.mobikulmp.network.PaymentRepository
import app.seller.listeners.ChatFilterListener
import app.seller.listeners.ChatSearchQueryListener
import app.seller.listeners.ChatWithSellersSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatWithSellersActivity : BaseActivity() {

    lateinit var mContentViewBinding: SearchBindingBase
    var adapter: ChatSellerAdapter? = null
    /**
     * The adapter wraps this same list, so clearing and refilling it in place and then notifying
     * the adapter updates the RecyclerView without building a new adapter.
     */
    val sellers = arrayListOf<CustomerProfile>()
    /**
     * filterSellers reads sellerList from this with !!, so it must be assigned before the first
     * search query arrives.
     */
    var sellerResponse : SellerListResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with_sellers)
        supportActionBar?.title = getString(R.string.chat_with_sellers)
        mContentViewBinding.setLoading(true)
        // subscribeOn runs the fetch on the IO scheduler, and observeOn delivers its result on the
        // main thread for the UI.
        PaymentRepository.fetchSellerList(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ChatWithSellersSubscriber(this, this, true))
    }

    override fun onCreateOptionsMenu(menu: Menu) = true

    /**
     * Must run before filterSellers, which dereferences adapter with !!.
     */
    fun initViews() {
        mContentViewBinding.sellerSearchCardView.visibility = View.VISIBLE
        adapter = ChatSellerAdapter(this, sellers)
        mContentViewBinding.sellerRv.adapter = adapter
        mContentViewBinding.searchView.setOnQueryTextListener(ChatSearchQueryListener(this))
    }

    fun filterSellers(filterString: String?) {
        // Queries shorter than three characters show the full seller list again
        if (filterString.isNullOrEmpty() || filterString.length < 3) {
            sellers.clear()
            // For example, "ab" (length 2) restores every seller from the response, while "abc"
            // goes to the adapter filter instead.
            sellers.addAll(sellerResponse!!.sellerList!!)
            adapter!!.notifyDataSetChanged()
            // Clears the searching state (the empty view) once the unfiltered list is back.
            mContentViewBinding.setSearchVisible(false)
        } else {
            (adapter!!.filter as ChatSellerAdapter.SellerFilter).filter(filterString, ChatFilterListener(this))
        }
    }
}
