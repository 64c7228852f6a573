/*
 * Shows the verification screen as a tab layout linked to a view pager, with action bar title and
 * up navigation enabled and no options menu. The pager adapter is filled with a single tab,
 * VerifiedSupplierFragment titled by the verified supplier string, before it is attached. The tab
 * layout takes its tabs and titles from that adapter.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.R
import com.lorvilia.mobikulmpb2b.databinding.ActivityVerificationBinding
import app.supplier.ui.VerifiedSupplierFragment

class VerificationActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_verification)

        supportActionBar?.setTitle(getString(R.string.verification))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The tab layout is linked before the adapter is set; setupWithViewPager follows adapter
        // changes, so the tabs appear once the adapter is attached below.
        mContentViewBinding.verificationTl.setupWithViewPager(mContentViewBinding.verificationVp)
        val vpAdapter = VerificationTabVpAdapter(supportFragmentManager)
        // The fragment and title are added at the same index, so position 0 gives both the
        // fragment and its tab title.
        vpAdapter.mFragmentList.add(VerifiedSupplierFragment())
        vpAdapter.titleList.add(getString(R.string.verified_supplier))
        mContentViewBinding.verificationVp.adapter = vpAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    /**
     * getCount comes from the fragment list alone, so each fragment needs a title at the same
     * index, or getPageTitle will throw.
     */
    private class VerificationTabVpAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        val mFragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }

    }

}
