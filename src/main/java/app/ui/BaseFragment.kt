/*
 * Builds the home screen's navigation drawer from a data-bound layout. It sets up the four lists
 * and fills the fixed preference rows, and subclasses add the account and other menus through two
 * hooks. User and address data come from the home page. onCreateView shows whatever the host
 * HomeActivity already holds. showHomePageData can be called again when data arrives later, and it
 * does nothing until the binding exists.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CategoryNavAdapter
import app.adapters.PreferencesNavAdapter
import app.checkout.model.IdLabelPair
import app.databinding.LayoutIds
import com.lorvilia.mobikul.R
import app.store.model.CartState
import app.ui.actions.NavDrawerActions
import app.ui.binding.NavDrawerBinding
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * The navigation drawer of the home screen: the header, the fixed rows and the menus that its
 * subclass builds from the customer's flags and the home page.
 */
open class BaseFragment : Fragment() {

    lateinit var mContentViewBinding: NavDrawerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_nav_drawer_start, container, false)
        mContentViewBinding.setHandler(NavDrawerActions(this))
        // All four drawer lists scroll vertically, and each needs a layout manager before its
        // adapter can show rows.
        for (list in arrayOf(mContentViewBinding.addressesLayout, mContentViewBinding.navDrawerAccountRv,
                mContentViewBinding.navDrawerPreferencesRv, mContentViewBinding.navDrawerOthersRv)) {
            list.layoutManager = LinearLayoutManager(context)
        }
        // The preference rows carry the fixed ids 101 to 104 with their labels, and the adapter
        // receives them in this order.
        mContentViewBinding.navDrawerPreferencesRv.adapter = PreferencesNavAdapter(this, arrayListOf(
            IdLabelPair(101, getString(R.string.website)), IdLabelPair(102, getString(R.string.language)),
            IdLabelPair(103, getString(R.string.currency)), IdLabelPair(104, getString(R.string.notification_settings))))
        // A subclass hook, run on every view creation before any home page data is applied.
        setupAccountMenu()
        (activity as? HomeActivity)?.navigationModel()?.let { showHomePageData(it) }
        return mContentViewBinding.root
    }

    /** Shows what the home page brings to the drawer once it has loaded. */
    fun showHomePageData(homePageData: CartState) {
        // The activity may call this before onCreateView has run; without this guard, reading the
        // lateinit binding would throw.
        if (!::mContentViewBinding.isInitialized) return
        mContentViewBinding.setUser(homePageData)
        mContentViewBinding.addressesLayout.adapter = CategoryNavAdapter(this, homePageData.addresses)
        // The menu inflates its stub, which can happen once; a new store's pages come with the restart.
        if (!mContentViewBinding.navDrawerMpLandingPage.isInflated) setupOthersMenu()
        mContentViewBinding.executePendingBindings()
    }

    open fun setupAccountMenu() {}

    open fun setupOthersMenu() {}

    /** The settings row shows or hides the preferences below it. */
    fun openSettings() {
        val preferences = mContentViewBinding.navDrawerPreferencesRv
        // Toggles between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
        preferences.visibility = if (preferences.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
