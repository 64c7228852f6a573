/*
 * Shows a searchable list of message threads. onCreate sets the loading flag, requests the list on
 * the io scheduler with results on the main thread through SupplierMessageListSubscriber, and
 * attaches SupplierMessageSearchWatcher to the search field. Results reach bindData through the
 * companion's onDataResponse. bindData either shows the empty view or binds the data and builds
 * the adapter that getAdapter exposes.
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
import app.adapters2.SellerMessageListAdapter
import app.b2b.api.getSupplierMessageList2
import app.ui.binding3.ActivitySuppliersMessageListBinding
import app.listeners3.SupplierMessageListSubscriber
import app.listeners3.SupplierMessageSearchWatcher
import app.model2.ChatMessageData
import app.model2.MessageListResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SupplierMessageListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySuppliersMessageListBinding
    /**
     * Holds the same list object that is handed to the adapter; it is only set once a non-empty
     * list arrives.
     */
    private var messages:MutableList<ChatMessageData>?=null
    var adapter: SellerMessageListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_suppliers_message_list)
        supportActionBar?.apply {
            title = getString(StringResourceIds.supplier_list)
        }

        mContentViewBinding.setLoading(true);
        getSupplierMessageList2(this).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(SupplierMessageListSubscriber(this, this, true))

        // Typing can begin before the list arrives, while adapter is still null and getAdapter
        // returns null.
        findViewById<EditText>(ViewIds.edit_text_search_view)!!.addTextChangedListener(SupplierMessageSearchWatcher(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun bindData(item: MessageListResponse?) {
        // Three cases show the empty view: no response, a null messageList, or an empty one such
        // as [].
        if(item==null|| item.messageList==null || item.messageList!!.isNullOrEmpty())
            mContentViewBinding.emptyView.setVisibility(View.VISIBLE)
        else{
            this.messages = item.messageList
            mContentViewBinding.setData(item)
            // The adapter, layout manager and cleared loading flag are set only when the bound
            // data still holds at least one message.
            if (mContentViewBinding.getData() != null && mContentViewBinding.getData().messageList != null && mContentViewBinding.getData().messageList!!.size > 0) {
                adapter = messages?.let { SellerMessageListAdapter(this, it) }
                mContentViewBinding.messaglistRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mContentViewBinding.messaglistRv.setAdapter(adapter)
                // Loading is cleared only after the adapter is attached, on this non-empty path.
                mContentViewBinding.setLoading(false)
            }
        }

    }

    companion object {
        /** The answer of the message list request, shown by [bindData]. */
        fun onDataResponse(activity: SupplierMessageListActivity, response: MessageListResponse) = activity.bindData(response)

        /** The list's adapter, null until the list arrived. */
        fun getAdapter(activity: SupplierMessageListActivity): SellerMessageListAdapter? = activity.adapter
    }
}
