package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.mobile.b2b.StringResourceIds
import app.binding.ViewIds
import app.listeners3.CustomerMessageListSearchWatcher
import app.listeners3.CustomerMessageListSubscriber
import app.adapters2.CustomerMessageAdapter
import app.ui.binding3.SearchBinding
import app.model2.ChatMessageData
import app.model2.MessageListResponse
import app.mobile.b2b.network.getCustomerMessageList
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lists customers who have messages. The search field gets its watcher only after the list request
 * has started.
 */
class CustomerMessageListActivity : BaseActivity() {
    lateinit var mContentViewBinding: SearchBinding
    var adapter: CustomerMessageAdapter? = null
    var messages: List<ChatMessageData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_customer_message_list)
        supportActionBar?.a(getString(StringResourceIds.customers_list))
        mContentViewBinding.loading = true
        getCustomerMessageList(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CustomerMessageListSubscriber(this, this, true))
        (findViewById<View>(ViewIds.edit_text_search_view) as EditText).addTextChangedListener(CustomerMessageListSearchWatcher(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * A null response, a null list or zero entries shows emptyView. Otherwise messages and data
     * are set before the adapter is built, and loading is cleared.
     */
    fun showMessageList(listData: MessageListResponse?) {
        val messageList = listData?.messageList
        if (listData != null && messageList != null && messageList.size > 0) {
            messages = messageList
            mContentViewBinding.data = listData
            if (mContentViewBinding.data!!.messageList != null && mContentViewBinding.data!!.messageList.size > 0) {
                // The cast requires the list to be an ArrayList at runtime, or it throws.
                this.adapter = if (messages != null) CustomerMessageAdapter(this, messages as ArrayList<ChatMessageData>) else null
                mContentViewBinding.messaglistRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mContentViewBinding.messaglistRv.adapter = adapter
                mContentViewBinding.loading = false
            }
        } else {
            mContentViewBinding.emptyView.visibility = View.VISIBLE
        }
    }
}
