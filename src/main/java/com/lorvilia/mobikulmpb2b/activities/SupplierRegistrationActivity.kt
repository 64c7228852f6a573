/*
 * Hosts the supplier registration flow in a single container, starting with the email registration
 * fragment, and shows no options menu. A back press first pops the fragment back stack, so later
 * registration steps return to earlier ones before the activity closes.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.R
import com.lorvilia.mobikulmpb2b.databinding.ActivitySupplierRegistrationBinding
import app.supplier.ui.SupplierEmailRegistrationFragment

class SupplierRegistrationActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySupplierRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_registration)

        // initialize the fragment to email registration fragment
        if (savedInstanceState == null) {
            // Runs only on first creation; after recreation the fragment manager restores the
            // fragment, and adding it again would put a second copy in the container.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SupplierEmailRegistrationFragment(), SupplierEmailRegistrationFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // prevent the menu to create
        return false
    }

    /**
     * Pops the fragment back stack before leaving the activity.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // With back stack entries, only the top entry is popped and the activity stays open; with
        // none, the default back handling runs.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

}
