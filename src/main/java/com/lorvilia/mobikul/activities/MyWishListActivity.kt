/*
 * Shows the customer's wishlist and grows it a page at a time as the list scrolls. onCreate wires
 * the list, its scroll listener, the controller and the share button, then loadWishList asks for
 * page 1. callApi sends the current pageNumber and advances it before the answer arrives, so while
 * a request is out pageNumber is one past the page requested. The companion's showWishlist and
 * handleError take the answer: the first page replaces the shown list and later pages are
 * appended, while count keeps the total the server reported.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MyWishListAdapter
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.model.Wishlist
import app.listeners.MyWishListScrollListener
import app.listeners.WishListSubscriber
import app.ui.actions.WishListController
import app.ui.binding.ActivityMyWishlistBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.MyWishListClickListener

/**
 * The customer's wishlist, a page at a time as the list is scrolled: each item's quantity, comment and options, move one
 * to the cart or remove it; update the wishlist, add all to the cart, share it.
 */
class MyWishListActivity : BaseActivity() {

    /**
     * Set in onCreate and read by the companion functions, so none of them may run before
     * onCreate.
     */
    lateinit var mContentViewBinding: ActivityMyWishlistBinding

    /** The number of the next page to ask for. */
    private var pageNumber = 1

    /** The number of items the customer has, as the last page told. */
    private var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
        supportActionBar?.title = getString(R.string.activity_title_my_wish_list)
        mContentViewBinding.wishListRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.wishListRv.addOnScrollListener(MyWishListScrollListener(this))
        mContentViewBinding.setController(WishListController(this))
        mContentViewBinding.shareButton.setOnClickListener { startActivity(Intent(this, WishListSharingActivity::class.java)) }
        loadWishList()
    }

    fun getPageNumber() = pageNumber

    /**
     * Setting 1 and then calling loadWishList starts the list over: that request leaves pageNumber
     * at 2, so showWishlist replaces the list instead of appending to it.
     */
    fun setPageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    fun getCount() = count

    fun setCount(count: Int) {
        this.count = count
    }

    /** Asks for the next page (the first after setPageNumber(1)). */
    fun loadWishList() = callApi()

    /** Asks for the page pageNumber; the page after it is the next. */
    fun callApi() {
        // The loading state is set before the request; this class never clears it.
        mContentViewBinding.setLoading(true)
        // The post-increment sends the current number and leaves the next one: the first call
        // sends 1 and leaves 2. The work is subscribed on the io scheduler and observed on the
        // main thread, so the answer can touch views.
        ApiClient.getWishList(this, pageNumber++).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(WishListSubscriber(this, this, false))
    }

    companion object {

        /** The first page (the next is 2) starts the list; a later one is added to its end. */
        @JvmStatic
        fun showWishlist(activity: MyWishListActivity, wishlist: Wishlist) {
            val shown = activity.mContentViewBinding.wishlist
            activity.count = wishlist.totalCount
            // pageNumber is already one past the page answered, so 2 means page 1 came back. A
            // null wishlist means nothing is bound yet, so a later page is shown as a fresh list
            // in that case.
            if (activity.pageNumber == 2 || shown == null) {
                activity.mContentViewBinding.setWishlist(wishlist)
                activity.mContentViewBinding.wishListRv.adapter = MyWishListAdapter(activity, wishlist.wishList)
            } else {
                // Example: 10 items shown and a page of 10 arrives, so start is 10 and positions
                // 10 to 19 are reported as inserted.
                val start = shown.wishList.size
                // The new items go into the bound wishlist's list, which is the list the adapter
                // was given when the first page was shown.
                shown.wishList.addAll(wishlist.wishList)
                shown.totalCount = wishlist.totalCount
                activity.mContentViewBinding.wishListRv.adapter?.notifyItemRangeInserted(start, wishlist.wishList.size)
            }
        }

        /** A failed request offers to ask for the same page again or to leave. */
        @JvmStatic
        fun handleError(activity: MyWishListActivity, e: Throwable) {
            // The dialog is not cancelable, so it closes only through Try again (code 0) or Close
            // (code 1).
            DialogHelper.showDialog(activity, activity.getString(R.string.oops), NetworkUtils.getErrorMessage(activity, e), false,
                activity.getString(R.string.try_again), MyWishListClickListener(0, activity),
                activity.getString(R.string.close), MyWishListClickListener(1, activity))
        }
    }
}
