/*
 * Binds the navigation drawer layout to a CartState user, a loading flag, a logged-in flag and a
 * NavDrawerActions handler, and turns drawer clicks into handler calls. Each setter sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. Much of the drawer (greeting, account text,
 * logout, orders and profile visibility) is read from DeviceUtils.isLoggedIn and the view's
 * language during a full rebind, not from the bound variables, so it refreshes only after
 * invalidateAll. Clicks come back through onClick with a numeric source id that picks the handler
 * action.
 */
package app.ui.binding

import android.content.Intent
import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppIcons
import app.databinding.IdResources
import app.databinding.StringResourceIds
import app.checkout.DeviceUtils
import app.ui.generated.callback.ClickListener
import app.store.model.CartState
import app.ui.actions.DismissDialogListener
import app.ui.actions.LogoutClickListener
import app.ui.actions.NavDrawerActions
import app.checkout.Tints.BindingAdapters
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.ContactUsActivity
import com.lorvilia.mobikul.activities.HomeActivity
import app.util.OnClickListenerFactory
import common.util.CharSequenceUtils
import androidx.appcompat.app.AlertDialog
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The slots cast here must agree with sViewsWithIds: slots 20 to 24 are placed by that table, so
 * slot 21 and slot 23 are the seller-account and landing-page ViewStubs wrapped in ViewStubProxy,
 * and 22 and 24 are the two RecyclerViews.
 */
class NavDrawerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentNavDrawerBinding(
    bindingComponent,
    root,
    1,
    bindings[1] as AppCompatImageView,
    bindings[11] as RecyclerView,
    bindings[8] as RecyclerView,
    ViewStubProxy(bindings[23] as ViewStub),
    bindings[24] as RecyclerView,
    bindings[22] as RecyclerView,
    ViewStubProxy(bindings[21] as ViewStub),
    bindings[20] as AppCompatImageView
), ClickListener.ClickHandler {

    /**
     * Pending-update bits: 1 user, 2 loading, 8 handler, 0x10 loggedIn, 0x20 everything. Starting
     * at -1 marks every bit until init calls invalidateAll, which replaces the value with 0x20.
     */
    var mDirtyFlags: Long = -1L
    val rootLayout: LinearLayout
    val accountDivider: View
    val compareLabel: AppCompatTextView
    val ordersLabel: AppCompatTextView
    val ordersDivider: View
    val settingsLabel: AppCompatTextView
    val settingsDivider: View
    val contactLabel: AppCompatTextView
    val logoutButton: Button
    val appVersionText: AppCompatTextView
    val sellerProgress: ProgressBar
    val loadingProgress: ProgressBar
    val greetingText: AppCompatTextView
    val accountText: AppCompatTextView
    val addressesTitle: AppCompatTextView
    val addressesDivider: View
    val profileTitle: AppCompatTextView
    /**
     * Created once in init and reused on every rebind; each one carries the source id that onClick
     * switches on.
     */
    val mOnCompareClickListener: View.OnClickListener
    val mOnLogoutClickListener: View.OnClickListener
    val mOnOrdersClickListener: View.OnClickListener
    val mOnSettingsClickListener: View.OnClickListener
    val mOnHomeClickListener: View.OnClickListener
    val mOnContactClickListener: View.OnClickListener

    /**
     * mapBindings walks the inflated root and fills a 25-slot array, putting views listed in
     * sViewsWithIds at their slot numbers; the private constructor then casts each slot, so moving
     * a view in the layout without updating the slot numbers makes these casts fail.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds)
    )

    /**
     * Views are assigned first, listeners next and invalidateAll last, so the first
     * executeBindings runs the full 0x20 pass with every field set. setContainingBinding lets the
     * two stubs attach their own bindings to this one once they are inflated.
     */
    init {
        homeLayout.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        accountDivider = bindings[10] as View
        accountDivider.setTag(null)
        compareLabel = bindings[12] as AppCompatTextView
        compareLabel.setTag(null)
        ordersLabel = bindings[13] as AppCompatTextView
        ordersLabel.setTag(null)
        ordersDivider = bindings[14] as View
        ordersDivider.setTag(null)
        settingsLabel = bindings[15] as AppCompatTextView
        settingsLabel.setTag(null)
        settingsDivider = bindings[16] as View
        settingsDivider.setTag(null)
        contactLabel = bindings[17] as AppCompatTextView
        contactLabel.setTag(null)
        logoutButton = bindings[18] as Button
        logoutButton.setTag(null)
        appVersionText = bindings[19] as AppCompatTextView
        appVersionText.setTag(null)
        sellerProgress = bindings[2] as ProgressBar
        sellerProgress.setTag(null)
        loadingProgress = bindings[3] as ProgressBar
        loadingProgress.setTag(null)
        greetingText = bindings[4] as AppCompatTextView
        greetingText.setTag(null)
        accountText = bindings[5] as AppCompatTextView
        accountText.setTag(null)
        addressesTitle = bindings[6] as AppCompatTextView
        addressesTitle.setTag(null)
        addressesDivider = bindings[7] as View
        addressesDivider.setTag(null)
        profileTitle = bindings[9] as AppCompatTextView
        profileTitle.setTag(null)
        navDrawerAccountRv.setTag(null)
        addressesLayout.setTag(null)
        navDrawerMpLandingPage.setContainingBinding(this)
        navDrawerSellerAccountView.setContainingBinding(this)
        // The compare listener is built through OnClickListenerFactory with this binding and id 2,
        // while the others use ClickListener directly; all six ids land in onClick.
        mOnCompareClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 2)
        mOnLogoutClickListener = ClickListener(this, 6)
        mOnOrdersClickListener = ClickListener(this, 3)
        mOnSettingsClickListener = ClickListener(this, 4)
        mOnHomeClickListener = ClickListener(this, 1)
        mOnContactClickListener = ClickListener(this, 5)
        invalidateAll()
    }

    /**
     * updateRegistration with local field id 0 makes the binding observe this CartState, so its
     * change events arrive in onFieldChange with localFieldId 0.
     */
    override fun setUser(user: CartState?) {
        updateRegistration(0, user)
        mUser = user
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * mLoggedIn only drives sellerProgress visibility in executeBindings; the other logged-in
     * views read DeviceUtils instead.
     */
    override fun setLoggedIn(loggedIn: Boolean?) {
        mLoggedIn = loggedIn
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(35)
        super.requestRebind()
    }

    override fun setLoading(loading: Boolean?) {
        mLoading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * True while any bit is pending, including the 0x20 left by invalidateAll before the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x20 rather than OR-ing it; every branch in executeBindings tests a mask containing
     * 0x20, so this one bit refreshes all bound views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        this.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and zeroing the flags in one locked step means a setter called while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val loading = this.mLoading
        val user = this.mUser
        val loggedIn = this.mLoggedIn

        // 0x20: bindings that do not depend on any variable
        val configFlags = dirtyFlags and 0x20L
        if (configFlags != 0L) {
            if (configFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x2000000L
            }

            if ((dirtyFlags and 0x20L) != 0L) {
                if (DeviceUtils.isLoggedIn(this.root.context)) {
                    dirtyFlags = dirtyFlags or 0x2000L or 0x8000L or 0x200000L or 8388608L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L or 0x4000L or 0x100000L or 4194304L
                }
            }

            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or if (CharSequenceUtils.isLanguage(this.root, "ar")) 134217728L else 67108864L
            }
        }

        // Bit 2 or 0x20 recomputes the loading state. Example: after setLoading(true), 0x22 and 2
        // gives 2, isLoading is true and visibility is 0 (VISIBLE); a null mLoading unboxes to
        // false and gives 8 (GONE).
        val loadingFlags = 0x22L and dirtyFlags
        val loadingVisibility: Int
        if (loadingFlags != 0L) {
            val isLoading = ViewDataBinding.safeUnbox(loading)
            if (loadingFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isLoading) 524288L else 262144L
            }
            loadingVisibility = if (!isLoading) 8 else 0
        } else {
            loadingVisibility = 0
        }

        // A null user gives sellerAccount false and an address count of 0. Example: an empty
        // address list leaves hasAddresses false and addressesVisibility 8; one address gives 0.
        val userFlags = dirtyFlags and 0x21L
        val sellerAccount: Boolean
        val addressesVisibility: Int
        if (userFlags != 0L) {
            sellerAccount = if (user != null) user.sellerAccount else false
            val addresses = user?.addresses

            if (userFlags != 0L) {
                if (sellerAccount) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }

            val hasAddresses = (addresses?.size ?: 0) > 0
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasAddresses) 2048L else 1024L
            }
            addressesVisibility = if (!hasAddresses) 8 else 0
        } else {
            sellerAccount = false
            addressesVisibility = 0
        }

        // Example: setLoggedIn(null) sets 0x10, safeUnbox returns false and sellerProgress is set
        // to 8 (GONE).
        val loggedInFlags = dirtyFlags and 0x30L
        val loggedInVisibility: Int
        if (loggedInFlags != 0L) {
            val isLoggedIn = ViewDataBinding.safeUnbox(loggedIn)
            if (loggedInFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isLoggedIn) 128L else 64L
            }
            loggedInVisibility = if (!isLoggedIn) 8 else 0
        } else {
            loggedInVisibility = 0
        }

        var sellerApproved: Boolean
        // sellerApproval is read only when bit 0x200 was set in this pass, which happens at the
        // sellerAccount check above; otherwise the flag stays false.
        if ((0x200L and dirtyFlags) != 0L && user != null) {
            sellerApproved = user.sellerApproval
        } else {
            sellerApproved = false
        }

        val sellerFlags = dirtyFlags and 0x21L
        val sellerVisibility: Int
        // Visible only when the user is both a seller account and approved. Example: sellerAccount
        // true with sellerApproval false gives 8, hiding the settings label and its divider.
        if (sellerFlags != 0L) {
            if (!sellerAccount) {
                sellerApproved = false
            }
            if (sellerFlags != 0L) {
                dirtyFlags = dirtyFlags or if (sellerApproved) 131072L else 65536L
            }
            sellerVisibility = if (!sellerApproved) 8 else 0
        } else {
            sellerVisibility = 0
        }

        // Runs only on a full rebind, so these login- and language-based values are taken at that
        // moment and a later login or logout does not reach them until invalidateAll runs again.
        // Orders label and divider follow the opposite rule to the logout button: hidden when
        // logged in, shown when not.
        if ((0x20L and dirtyFlags) != 0L) {
            this.homeLayout.setOnClickListener(this.mOnHomeClickListener)
            this.accountDivider.setVisibility(if (DeviceUtils.isLoggedIn(this.root.context)) 0 else 8)
            this.compareLabel.setOnClickListener(this.mOnCompareClickListener)
            this.compareLabel.setVisibility(0)
            this.ordersLabel.setOnClickListener(this.mOnOrdersClickListener)
            this.ordersLabel.setVisibility(if (DeviceUtils.isLoggedIn(this.root.context)) 8 else 0)
            this.ordersDivider.setVisibility(if (DeviceUtils.isLoggedIn(this.root.context)) 8 else 0)
            this.settingsLabel.setOnClickListener(this.mOnSettingsClickListener)
            this.contactLabel.setOnClickListener(this.mOnContactClickListener)
            this.logoutButton.setOnClickListener(this.mOnLogoutClickListener)
            this.logoutButton.setVisibility(if (DeviceUtils.isLoggedIn(this.root.context)) 0 else 8)
            val versionView: TextView = this.appVersionText
            BindingAdapters.setText(versionView, versionView.resources.getString(StringResourceIds.app_version, "4.50"))

            val greetingView = this.greetingText
            val resources: Resources
            val greetingRes: Int
            // Picks hello when logged in and sign_in otherwise; both use the greeting view's own
            // resources.
            if (DeviceUtils.isLoggedIn(this.root.context)) {
                resources = this.greetingText.resources
                greetingRes = StringResourceIds.hello
            } else {
                resources = this.greetingText.resources
                greetingRes = StringResourceIds.sign_in
            }
            BindingAdapters.setText(greetingView, resources.getString(greetingRes))

            val arrowTarget = this.accountText
            val arrowView: AppCompatTextView
            val arrowIcon: Int
            // The arrow drawable points left when the view's language is "ar" and right for any
            // other language.
            if (CharSequenceUtils.isLanguage(this.root, "ar")) {
                arrowView = this.accountText
                arrowIcon = AppIcons.ic_left_arrow_grey_wrapper
            } else {
                arrowView = this.accountText
                arrowIcon = AppIcons.ic_right_arrow_grey_wrapper
            }
            BindingAdapters.setDrawable(arrowTarget, ViewDataBinding.getDrawableFromResource(arrowView, arrowIcon))
            // Logged in shows the stored user name; logged out shows the to_your_account string.
            BindingAdapters.setText(
                this.accountText,
                if (DeviceUtils.isLoggedIn(this.root.context)) DeviceUtils.getUserName(this.root.context)
                else this.accountText.resources.getString(StringResourceIds.to_your_account)
            )
            this.profileTitle.setVisibility(if (DeviceUtils.isLoggedIn(this.root.context)) 0 else 8)
            this.navDrawerAccountRv.setVisibility(if (DeviceUtils.isLoggedIn(this.root.context)) 0 else 8)
        }

        // User bit or full rebind: the settings label and divider follow seller approval, and the
        // three address views share one visibility.
        if ((dirtyFlags and 0x21L) != 0L) {
            this.settingsLabel.setVisibility(sellerVisibility)
            this.settingsDivider.setVisibility(sellerVisibility)
            this.addressesTitle.setVisibility(addressesVisibility)
            this.addressesDivider.setVisibility(addressesVisibility)
            this.addressesLayout.setVisibility(addressesVisibility)
        }

        // Driven by mLoggedIn, so a setLoggedIn call alone updates this view.
        if ((dirtyFlags and 0x30L) != 0L) {
            this.sellerProgress.setVisibility(loggedInVisibility)
        }

        if ((0x22L and dirtyFlags) != 0L) {
            this.loadingProgress.setVisibility(loadingVisibility)
        }

        // The stub's binding is null until the ViewStub is inflated, so the nested bindings run
        // only after inflation.
        val mpLandingBinding = this.navDrawerMpLandingPage.binding
        if (mpLandingBinding != null) {
            ViewDataBinding.executeBindingsOn(mpLandingBinding)
        }

        val sellerAccountBinding = this.navDrawerSellerAccountView.binding
        if (sellerAccountBinding != null) {
            ViewDataBinding.executeBindingsOn(sellerAccountBinding)
        }
    }

    /**
     * Bit 8 is not tested by any branch of executeBindings; onClick reads mHandler when a click
     * happens, so a new handler takes effect on the next click.
     */
    override fun setHandler(handler: NavDrawerActions?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Only local field 0, the CartState registered in setUser, is observed; any other id reports
     * no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return this.onChangeUser(`object` as CartState?, fieldId)
    }

    /**
     * Field id 0 marks bit 1 and returns true so the binding schedules a rebind; changes to other
     * field ids return false and update nothing.
     */
    fun onChangeUser(user: CartState?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * The ids match those given to the listeners in init: 1 home, 2 compare, 3 orders, 4 settings,
     * 5 contact, 6 logout. Every case does nothing while mHandler is null; cases 2, 3, 5 and 6
     * cast the fragment's context to HomeActivity to close the drawer, so they need that activity
     * as host.
     */
    override fun onClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val handler = this.mHandler
                if (handler != null) {
                    handler.onHomeClick()
                }
            }
            2 -> {
                val handler = this.mHandler
                if (handler != null) {
                    handler.fragment.context?.startActivity((handler.fragment.context!!.applicationContext as MobikulApplication).getCompareProductIntent(handler.fragment.context!!))
                    (handler.fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                }
            }
            3 -> {
                val handler = this.mHandler
                if (handler != null) {
                    handler.fragment.context?.startActivity((handler.fragment.context!!.applicationContext as MobikulApplication).getOrdersAndReturnsIntent(handler.fragment.context!!))
                    (handler.fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                }
            }
            // Settings goes through the fragment's openSettings and does not close the drawer
            // here.
            4 -> {
                val handler = this.mHandler
                if (handler != null) {
                    handler.fragment.openSettings()
                }
            }
            5 -> {
                val handler = this.mHandler
                if (handler != null) {
                    handler.fragment.context?.startActivity(Intent(handler.fragment.context, ContactUsActivity::class.java))
                    (handler.fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                }
            }
            // Closes the drawer, then shows a dialog that cannot be cancelled by back or outside
            // touch and stores it in the activity's mCustomDialog; the confirm button runs
            // LogoutClickListener with this handler and cancel uses DismissDialogListener.
            6 -> {
                val handler = this.mHandler
                if (handler != null) {
                    (handler.fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
                    (handler.fragment.context as BaseActivity).mCustomDialog = AlertDialog.Builder(handler.fragment.context!!)
                        .setTitle(handler.fragment.getString(StringResourceIds.log_out))
                        .setMessage(handler.fragment.getString(StringResourceIds.logout_warning))
                        .setCancelable(false)
                        .setPositiveButton(handler.fragment.getString(StringResourceIds.log_out), LogoutClickListener(handler))
                        .setNegativeButton(handler.fragment.getString(StringResourceIds.cancel), DismissDialogListener)
                        .show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * sIncludes being null means the layout has no included layouts to map; sViewsWithIds gives
     * the slots for views found by id rather than by binding tag.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(IdResources.profile_image, 20)
            sViewsWithIds.put(IdResources.nav_drawer_seller_account_view, 21)
            sViewsWithIds.put(IdResources.nav_drawer_preferences_rv, 22)
            sViewsWithIds.put(IdResources.nav_drawer_mp_landing_page, 23)
            sViewsWithIds.put(IdResources.nav_drawer_others_rv, 24)
        }
    }
}
