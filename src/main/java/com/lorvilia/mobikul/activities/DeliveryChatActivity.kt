/*
 * Ties a Realtime Database node to a chat list. onCreate points mDatabaseReference at
 * deliveryChat/incrementId, attaches DeliveryChatCallback and puts the tracker fragment in
 * main_frame. onMessageReceived then appends each child to messages, and MessagesAdapter draws
 * them. The binding's sender is a DeliveryChatSender on this activity, and notifyDeliveryBoy sends
 * the notification request. The listener is removed in onDestroy, so nothing arrives after the
 * screen is gone.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.listeners.DeliveryChatCallback
import app.listeners.DeliveryChatObserver
import app.ui.DeliveryTrackerFragment
import app.ui.actions.DeliveryChatSender
import app.ui.binding.ActivityDeliveryChatBinding
import app.ui.binding.DeliveryChatMessageBinding
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The person delivering the order ("incrementId"): where they are on a map, and the customer's chat with them (the
 * messages so far and a new one).
 */
class DeliveryChatActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityDeliveryChatBinding

    lateinit var mDatabaseReference: DatabaseReference

    /**
     * Kept so onDestroy can remove exactly this listener.
     */
    private lateinit var mChildEventListener: ChildEventListener

    /** The messages, each as written: msg, id, name, timestamp. */
    val messages = ArrayList<Map<*, *>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_delivery_chat)
        supportActionBar?.title = getString(R.string.delivery_boy_details)
        mContentViewBinding.setSender(DeliveryChatSender(this))
        mContentViewBinding.messagesRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.messagesRv.adapter = MessagesAdapter()
        mDatabaseReference = FirebaseDatabase.getInstance().getReference("deliveryChat").child(intent.getStringExtra("incrementId") ?: "")
        // Firebase reports every existing child as added before any new one, so the history comes
        // in through the same path as live messages.
        mChildEventListener = mDatabaseReference.addChildEventListener(DeliveryChatCallback(this))
        // Only on a fresh start: after a recreate the fragment manager restores the tracker, and
        // replacing it here would build a new one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.main_frame, DeliveryTrackerFragment.newInstance(intent.getStringExtra("incrementId") ?: "")).commit()
    }

    /** A message came (or was already there): it goes at the end of the list. */
    fun onMessageReceived(snapshot: DataSnapshot) {
        // Each child must be an object; a plain value would fail this cast.
        messages.add(snapshot.value as Map<*, *>)
        // After the add, the new row is at size-1: with 5 messages it is position 4, and the list
        // scrolls there.
        mContentViewBinding.messagesRv.adapter?.notifyItemInserted(messages.size - 1)
        mContentViewBinding.messagesRv.scrollToPosition(messages.size - 1)
    }

    /** Tells the delivery person a message was written to them; a request that fails is told here. */
    fun notifyDeliveryBoy(message: String) {
        ApiClient.sendDeliveryChatNotification(this, intent.getStringExtra("incrementId") ?: "", message)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(DeliveryChatObserver(this, this, false))
    }

    override fun onDestroy() {
        // Without this, the listener would keep calling into a destroyed activity.
        mDatabaseReference.removeEventListener(mChildEventListener)
        super.onDestroy()
    }

    inner class MessagesAdapter : RecyclerView.Adapter<MessagesAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: DeliveryChatMessageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.delivery_chat_message, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.setMessage(messages[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = messages.size
    }
}
