/*
 * Loads and shows the credit memo form for the order whose incrementId came in the intent. callApi
 * asks PaymentRepository for the form data and CreditMemoCallback receives the answer.
 * showRefundOrder binds the answer and lists its lines through CreditMemoFormAdapter. handleError
 * offers try again or close, and retryRequest lets outside code run callApi again.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.RefundOrder
import app.order.adapters.CreditMemoFormAdapter
import app.seller.listeners.CreditMemoCallback
import app.seller.ui.CreateCreditMemoPresenter
import app.ui.binding2.ActivityCreateCreditMemoBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CreateCreditMemoClickListener

/**
 * A credit memo (refund) of the seller's invoiced lines of an order (extra "incrementId"): the quantity of each line,
 * the shipping and adjustment refunds and the fee, a comment; the screen closes with RESULT_OK once it is made.
 */
class CreateCreditMemoActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCreateCreditMemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_credit_memo)
        supportActionBar?.title = getString(R.string.create_credit_memo)
        // The id is stored on the binding so callApi and the layout read the same value. A missing
        // extra is sent as an empty string.
        mContentViewBinding.incrementId = intent.getStringExtra("incrementId")
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.setViewModel(CreateCreditMemoPresenter(this))
        callApi()
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where views may be changed.
        PaymentRepository.getCreditMemoFormData(this, mContentViewBinding.incrementId ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CreditMemoCallback(this, this, false))
    }

    fun showRefundOrder(refundOrder: RefundOrder) {
        mContentViewBinding.setItem(refundOrder)
        // A new adapter is made for each answer, so a retry replaces the rows instead of adding to
        // them.
        mContentViewBinding.recyclerView.adapter = CreditMemoFormAdapter(this, refundOrder.items)
        mContentViewBinding.executePendingBindings()
    }

    fun handleError(error: Throwable) {
        // The dialog can't be cancelled. CreateCreditMemoClickListener gets 0 for try again and 1
        // for close.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again, CreateCreditMemoClickListener(0, this))
            .setNegativeButton(StringResourceIds.close, CreateCreditMemoClickListener(1, this))
            .setCancelable(false)
            .show()
    }

    /** A form that came back refused (no invoice to refund): its message, then back to the order. */
    override fun onFailureResponse(response: Any) {
        // The base class handles the failure first. Then the positive button of mCustomDialog, if
        // there is one, is rewired to CreditMemoDismissListener; when mCustomDialog is null
        // nothing is rewired.
        super.onFailureResponse(response)
        mCustomDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            app.seller.listeners.CreditMemoDismissListener(this).onClick(mCustomDialog!!, AlertDialog.BUTTON_POSITIVE)
        }
    }

    companion object {
        @JvmStatic
        fun retryRequest(activity: CreateCreditMemoActivity) = activity.callApi()
    }
}
