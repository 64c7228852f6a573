/*
 * Lists the customer conversations and lets the user search them. onCreate turns on loading,
 * requests the list on an IO thread with CustomerMessageListSubscriber observing on the main
 * thread, and attaches a search watcher to the search field. The companion's handleMessageList
 * passes the response to showMessageList. showMessageList stores the list in messages and in the
 * binding and installs the adapter.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.binding.ViewIds
import app.listeners3.CustomerMessageListSearchWatcher
import app.listeners3.CustomerMessageListSubscriber
import app.adapters2.CustomerMessageAdapter
import app.ui.binding3.SearchBinding
import app.model2.ChatMessageData
import app.model2.MessageListResponse
import app.b2b.api.getCustomerMessageList2
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerMessageListActivity : BaseActivity() {
    lateinit var mContentViewBinding: SearchBinding
    /**
     * Stays null until a non-empty list arrives.
     */
    var adapter: CustomerMessageAdapter? = null
    var messages: List<ChatMessageData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_customer_message_list)
        supportActionBar?.setTitle(getString(StringResourceIds.customers_list))
        mContentViewBinding.setLoading(true)
        getCustomerMessageList2(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CustomerMessageListSubscriber(this, this, true))
        (findViewById<View>(ViewIds.edit_text_search_view) as EditText).addTextChangedListener(CustomerMessageListSearchWatcher(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun showMessageList(listData: MessageListResponse?) {
        val messageList = listData?.messageList
        // A null response, a null list or an empty list shows emptyText; in that branch the
        // loading flag stays on.
        if (listData != null && messageList != null && messageList.size > 0) {
            messages = messageList
            mContentViewBinding.searchInfo = listData
            if (mContentViewBinding.searchInfo!!.messageList != null && mContentViewBinding.searchInfo!!.messageList.size > 0) {
                // The cast throws if the list is not an ArrayList.
                this.adapter = if (messages != null) CustomerMessageAdapter(this, messages as ArrayList<ChatMessageData>) else null
                mContentViewBinding.resultsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mContentViewBinding.resultsList.adapter = adapter
                // Loading is turned off only after the adapter is installed.
                mContentViewBinding.setLoading(false)
            }
        } else {
            mContentViewBinding.emptyText.visibility = View.VISIBLE
        }
    }

    companion object {
        /** The answer of the conversations request, shown by [showMessageList]. */
        fun handleMessageList(activity: CustomerMessageListActivity, response: MessageListResponse) = activity.showMessageList(response)
    }
}
