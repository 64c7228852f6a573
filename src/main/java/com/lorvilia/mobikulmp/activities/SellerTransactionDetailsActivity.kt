/*
 * Shows one seller transaction. retryLoad fetches it by the intent's "transactionId" on an IO
 * thread. SellerTransactionDetailsCallback then hands the record to showPaymentRecord, or the
 * error to handleError, on the main thread. The record fills the summary bindings, and its order
 * lines fill ordersList through SellerTransactionOrderAdapter.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.PaymentRecord
import app.order.adapters.SellerTransactionOrderAdapter
import app.seller.listeners.SellerTransactionDetailsCallback
import app.seller.listeners.SellerTransactionDetailsFinishListener
import app.seller.listeners.SellerTransactionDetailsRetryListener
import app.ui.binding2.TransactionsBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** One of the seller's transactions (extra "transactionId"): its method, amount, type, date, comment and the order lines it paid. */
class SellerTransactionDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: TransactionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_details)
        supportActionBar?.title = getString(R.string.transaction_details)
        // A RecyclerView lays out nothing without a layout manager, so one is set here before
        // showPaymentRecord attaches an adapter.
        mContentViewBinding.ordersList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.setHasData(true)
        retryLoad()
    }

    fun retryLoad() {
        // A missing extra becomes an empty id, which is still sent. The id is read from the intent
        // on every call, so each retry asks for the same transaction.
        PaymentRepository.getSellerTransactionDetails(this, intent.getStringExtra("transactionId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerTransactionDetailsCallback(this, this, false))
    }

    fun showPaymentRecord(record: PaymentRecord) {
        mContentViewBinding.setSummary(record)
        // A new adapter is built on each result, so a repeated load replaces the rows instead of
        // adding to them.
        mContentViewBinding.ordersList.adapter = SellerTransactionOrderAdapter(this, record.orderList)
        mContentViewBinding.executePendingBindings()
    }

    fun handleError(e: Throwable) {
        // Unlike the profile and review screens, this builder keeps the default cancelable
        // setting, so the dialog can be dismissed without pressing either button.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setPositiveButton(StringResourceIds.try_again, SellerTransactionDetailsRetryListener(this))
            .setNegativeButton(StringResourceIds.close, SellerTransactionDetailsFinishListener(this))
            .show()
    }
}
