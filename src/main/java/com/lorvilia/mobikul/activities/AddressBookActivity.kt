/*
 * Loads the address book on an io thread and hands the result to AddressBookSubscriber on the main
 * thread. showAddressBook binds the default addresses to the layout and lists the additional ones
 * in a new adapter. A form result with request code 1008 and RESULT_OK reloads the whole book, and
 * a failed load offers a retry dialog.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AddressBookAdapter
import app.checkout.NetworkUtils
import app.checkout.model.AddressBook
import app.listeners.AddressBookFinishListener
import app.listeners.AddressBookSubscriber
import app.ui.actions.AddressActions
import app.ui.binding.TrackingBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.AddressBookClickListener

/**
 * The customer's address book: the default billing and shipping addresses and the others, each
 * opening the address form; the others can be deleted. A saved form reloads the book.
 */
class AddressBookActivity : BaseActivity() {

    lateinit var mContentViewBinding: TrackingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_book)
        supportActionBar?.title = getString(R.string.activity_title_address_book)
        // The list needs its layout manager before any adapter is set.
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.setListener(AddressActions(this))
        callApi()
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        ApiClient.getAddressBookData(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(AddressBookSubscriber(this, this, false))
    }

    /**
     * A full reload, with loading shown again.
     */
    fun refreshAddresses() {
        callApi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled forms and other request codes leave the list as it is.
        if (requestCode == 1008 && resultCode == RESULT_OK) refreshAddresses()
    }

    companion object {

        @JvmStatic
        fun showAddressBook(activity: AddressBookActivity, addressBook: AddressBook) {
            activity.mContentViewBinding.setDetails(addressBook)
            // Each load builds a new adapter over the additional addresses only; the defaults come
            // from setDetails.
            activity.mContentViewBinding.recyclerView.adapter = AddressBookAdapter(activity, addressBook.additionalAddresses)
        }

        /** A failed request offers to ask again or to leave. */
        @JvmStatic
        fun handleError(activity: AddressBookActivity, e: Throwable) {
            // The dialog cannot be cancelled, so it stays until one of its buttons is chosen.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, AddressBookClickListener(0, activity))
                .setNegativeButton(R.string.dismiss, AddressBookFinishListener(activity))
                .show()
        }
    }
}
