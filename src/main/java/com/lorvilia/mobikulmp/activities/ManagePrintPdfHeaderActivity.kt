/*
 * Loads and saves the text of the printed PDF header. onCreate wires the submit button and calls
 * loadHeaderInfo, whose answer goes to PdfHeaderCallback. saveHeaderInfo sends the binding's mText
 * through PaymentRepository, and PdfHeaderBaseCallback receives the result.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.seller.listeners.PdfHeaderBaseCallback
import app.seller.listeners.PdfHeaderCallback
import app.ui.binding2.SearchFormBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The header the seller's printed invoices carry (the seller dashboard's menu): shown as saved, edited and saved.
 */
class ManagePrintPdfHeaderActivity : BaseActivity() {

    lateinit var mContentViewBinding: SearchFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_print_pdf_header)
        supportActionBar?.title = getString(R.string.manage_print_pdf_header)
        // The button is looked up by id in the inflated layout, and !! throws at start-up if the
        // layout has no submit_btn.
        mContentViewBinding.root.findViewById<View>(R.id.submit_btn)!!.setOnClickListener { saveHeaderInfo() }
        loadHeaderInfo()
    }

    fun loadHeaderInfo() {
        mContentViewBinding.setLoading(true)
        PaymentRepository.getPdfHeaderInfo(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(PdfHeaderCallback(this, this, false))
    }

    fun saveHeaderInfo() {
        mContentViewBinding.setLoading(true)
        // A null mText is sent as an empty string.
        PaymentRepository.savePdfHeader(this, mContentViewBinding.mText ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(PdfHeaderBaseCallback(this, this, false))
    }
}
