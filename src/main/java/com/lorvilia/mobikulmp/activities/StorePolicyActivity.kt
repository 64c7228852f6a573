/*
 * Shows store policy text from the launching intent in a web-content layout, with a fallback
 * message when none is given.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu

import androidx.databinding.DataBindingUtil

import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity

import app.ui.binding2.WebContentBinding

class StorePolicyActivity : BaseActivity() {

    lateinit var mContentViewBinding: WebContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_policy)
        var content = intent.getStringExtra("store_policy")
        // A missing or whitespace-only extra, such as "  ", is replaced by the policy-not-found
        // string.
        if (content == null || content.isBlank()) {
            content = getString(R.string.policy_not_found)
        }
        mContentViewBinding.setContent(content)
        supportActionBar?.title = intent.getStringExtra("store_policy_title")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without calling super, so nothing BaseActivity's menu setup would add is
        // run here.
        return true
    }
}
