/*
 * Shows one chat conversation live from the Firebase Realtime Database. onCreate sets up a list
 * anchored to the bottom that reads the messages array, then attaches ChatChildEventListener to
 * the conversation's node under "chats". handleChildAdded turns one message snapshot into a row
 * item, appends it and scrolls to it. onDestroy detaches the listener, so updates stop with the
 * screen.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.DeviceUtils.AlertHelper
import app.model.list.Address
import app.model.list.SellerViewHolder
import app.seller.listeners.ChatChildEventListener
import app.seller.ui.MessageViewModel
import app.ui.binding2.SendMessageBinding
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.lorvilia.mobikul.activities.BaseActivity
import com.shopywise.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A conversation (extras user_name, user_id: the conversation's key, profile_image): its messages as they
 * arrive from the realtime database, and the field to send one.
 */
class ChatActivity : BaseActivity() {

    lateinit var mContentViewBinding: SendMessageBinding
    lateinit var mDatabaseReference: DatabaseReference
    /**
     * A single listener instance is kept so that onDestroy removes the same object onCreate added.
     */
    private val listener = ChatChildEventListener(this)
    /**
     * Messages are kept in arrival order. The adapter reads this list by position, so every change
     * to it needs a matching notify call.
     */
    val messages = ArrayList<Address>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        supportActionBar?.title = intent.getStringExtra("user_name")
        mContentViewBinding.setViewModel(MessageViewModel(this))
        // stackFromEnd keeps the newest messages at the bottom of the screen.
        mContentViewBinding.list.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        mContentViewBinding.list.adapter = object : RecyclerView.Adapter<SellerViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                SellerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_message, parent, false))

            override fun onBindViewHolder(holder: SellerViewHolder, position: Int) {
                holder.binding.setItem(messages[position])
                holder.binding.executePendingBindings()
            }

            override fun getItemCount() = messages.size
        }
        // addChildEventListener reports the conversation's existing children first, then each one
        // added later.
        mDatabaseReference = FirebaseDatabase.getInstance().getReference("chats").child(intent.getStringExtra("user_id") ?: "")
        mDatabaseReference.addChildEventListener(listener)
    }

    /** A message of the conversation: its sender (none when it is the signed-in user's), text, time and sender's picture. */
    fun handleChildAdded(snapshot: DataSnapshot) {
        // Snapshots whose value is not a map are skipped without adding a row.
        val value = snapshot.value as? Map<*, *> ?: return
        messages.add(Address(null, null, null, null, null).apply {
            // The sender's name is blanked when it equals the signed-in user's name, so the user's
            // own messages show no name.
            title = if (value["name"] == AlertHelper.getUserName(this@ChatActivity)) "" else value["name"]?.toString()
            message = value["msg"]?.toString()
            // The timestamp is read as milliseconds since the epoch and formatted in the device's
            // locale. A missing or non-numeric timestamp becomes 0.
            action = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(Date((value["timestamp"] as? Number)?.toLong() ?: 0L))
            icon = value["image"]?.toString()
        })
        // Only the new last row is inserted, then the list scrolls to it. For example, the fifth
        // message is inserted at position 4 and shown.
        mContentViewBinding.list.adapter?.notifyItemInserted(messages.size - 1)
        mContentViewBinding.list.scrollToPosition(messages.size - 1)
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so no more snapshots arrive once the
        // screen is gone.
        mDatabaseReference.removeEventListener(listener)
        super.onDestroy()
    }
}
