/*
 * Shows the ask-the-admin form. onCreate inflates activity_ask_questions and titles the action
 * bar. It binds an empty ProfileInfo as the form's model and an AskQuestionsHolder, built from
 * this activity, as the presenter that the layout's bindings call.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.model.ProfileInfo
import app.seller.ui.AskQuestionsHolder
import app.ui.binding2.AskQuestionsBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.shopywise.android.R

/**
 * The seller's question to the shop's admin: a subject and the query.
 */
class AskQuestionsToAdminActivity : BaseActivity() {

    lateinit var mContentViewBinding: AskQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_ask_questions)
        supportActionBar?.title = getString(R.string.ask_question_to_admin)
        mContentViewBinding.setModel(ProfileInfo())
        mContentViewBinding.setPresenter(AskQuestionsHolder(this))
    }
}
