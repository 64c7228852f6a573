/*
 * Binds one downloadable-link row. It pushes a DownloadableLink's values into the views inherited
 * from AddressFormBindingBase and into the row's own buttons, switch and containers, and it routes
 * taps on them to SellerProductHelper. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the values whose masks intersect them. The link and its two
 * Attachment objects are observed as local fields 2, 0 and 1, so their changes come back through
 * onFieldChange, while input listeners are attached only on a full invalidation.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import app.listeners2.ItemClickListener
import app.order.adapters.SellerProductLinkAdapter as SellerProductLinksRvAdapter
import app.seller.ui.SellerProductHelper
import app.model.order.Attachment
import app.model.order.DownloadableLink

/**
 * The mapped view array has 25 slots whose entries are cast by index into the base class's view
 * fields; the 3 passed to the base is the count of observed local fields, matching slots 0 to 2 in
 * onFieldChange.
 */
open class ProductLinkItemBinding private constructor(
    _component: DataBindingComponent?, _root: View, _bindingComponent: Array<Any?>
) : AddressFormBindingBase(_component, _root, 3, _bindingComponent[4] as LinearLayoutCompat, _bindingComponent[7] as AppCompatSpinner, _bindingComponent[1] as LinearLayoutCompat, _bindingComponent[8] as TextInputLayout, _bindingComponent[11] as TextInputEditText, _bindingComponent[9] as TextInputEditText, _bindingComponent[0] as LinearLayoutCompat, _bindingComponent[21] as TextInputEditText, _bindingComponent[24] as TextInputLayout, _bindingComponent[6] as TextInputEditText, _bindingComponent[23] as TextInputLayout, _bindingComponent[17] as TextInputEditText, _bindingComponent[13] as AppCompatSpinner, _bindingComponent[15] as TextInputEditText, _bindingComponent[14] as TextInputLayout, _bindingComponent[19] as AppCompatSpinner, _bindingComponent[5] as TextInputEditText, _bindingComponent[22] as TextInputLayout), ItemClickListener.ItemClickCallback {
    val mFileButton: Button
    val mFileContainer: LinearLayoutCompat
    val mSampleFileContainer: LinearLayoutCompat
    val mUrlButton: Button
    /**
     * Each InverseBindingListener here reaches its spinner, text field or switch only in the
     * executeBindings block guarded by bit 8192, so reassigning one has no effect until
     * invalidateAll runs again.
     */
    var mUrlInputCallback: InverseBindingListener? = SourceSpinnerListener(this)
    var mNameInputCallback: InverseBindingListener? = PaymentNoteWatcher(this)
    var mPriceInputCallback: InverseBindingListener? = TitleWatcher2(this)
    var mStockInputCallback: InverseBindingListener? = SubtitleWatcher(this)
    var mDownloadableCallback: InverseBindingListener? = CheckedToggleListener(this)
    var mMaxDownloadsCallback: InverseBindingListener? = DescriptionWatcher2(this)
    var mSampleFileCallback: InverseBindingListener? = SpinnerSourceListener(this)
    var mLinkFileCallback: InverseBindingListener? = StoreUrlListener(this)
    var mSampleUrlCallback: InverseBindingListener? = SpinnerTypeListener(this)
    var mLinkUrlCallback: InverseBindingListener? = NoteWatcher(this)
    /**
     * These four listeners are created in init with ids 1 to 4, the same values handled as cases
     * in onItemClick.
     */
    val mFileButtonListener: View.OnClickListener
    val mRemoveListener: View.OnClickListener
    val mUrlButtonListener: View.OnClickListener
    val mSampleClickListener: View.OnClickListener
    val mTitleText: AppCompatTextView
    val mDownloadableSwitch: Switch
    val mSampleImage: ImageView
    /**
     * Bits 1 and 2 mark changes in the file and sample-file Attachments, 4 the link itself, 8 the
     * position and 16 the settings. Bits 32 through 4096 each mark a single link field, and 8192
     * marks a full rebind. Bits from 16384 up are only ever set on the local copy inside
     * executeBindings.
     */
    var mDirtyFlags: Long = -1

    /**
     * Maps the inflated layout into 25 slots, using sViewsWithIds for views that have ids but no
     * binding expressions, then delegates to the private constructor.
     */
    constructor(_component: DataBindingComponent?, _root: View) : this(
        _component, _root, ViewDataBinding.mapBindings(_component, _root, 25, sIncludes, sViewsWithIds)
    )

    init {
        mFileContainer = _bindingComponent[10] as LinearLayoutCompat
        mFileButton = _bindingComponent[12] as Button
        mSampleFileContainer = _bindingComponent[16] as LinearLayoutCompat
        mUrlButton = _bindingComponent[18] as Button
        mTitleText = _bindingComponent[2] as AppCompatTextView
        mDownloadableSwitch = _bindingComponent[20] as Switch
        mSampleImage = _bindingComponent[3] as ImageView
        // Clearing the tags that the layout carried for binding lookup leaves the views untagged,
        // and setRootTag then ties this binding to the root view.
        formLayout.setTag(null)
        this.countrySpinner.setTag(null)
        this.contactLayout.setTag(null)
        phoneLayout.setTag(null)
        this.phoneInput.setTag(null)
        this.emailInput.setTag(null)
        this.addressLayout.setTag(null)
        this.streetInput.setTag(null)
        this.cityInput.setTag(null)
        this.zipInput.setTag(null)
        this.stateSpinner.setTag(null)
        this.countryInput.setTag(null)
        this.taxLayout.setTag(null)
        this.taxSpinner.setTag(null)
        this.taxInput.setTag(null)
        mFileContainer.setTag(null)
        mFileButton.setTag(null)
        mSampleFileContainer.setTag(null)
        mUrlButton.setTag(null)
        mTitleText.setTag(null)
        mDownloadableSwitch.setTag(null)
        mSampleImage.setTag(null)
        setRootTag(_root)
        // Id 1 goes to contactLayout, 2 to mSampleImage, 3 to mFileButton and 4 to mUrlButton; the
        // views receive them in executeBindings under bit 8192.
        mFileButtonListener = ItemClickListener(this@ProductLinkItemBinding, 3)
        mRemoveListener = ItemClickListener(this@ProductLinkItemBinding, 1)
        mUrlButtonListener = ItemClickListener(this@ProductLinkItemBinding, 4)
        mSampleClickListener = ItemClickListener(this@ProductLinkItemBinding, 2)
        // Schedules the first pass with bit 8192, which every mask in executeBindings contains,
        // replacing the initial -1.
        invalidateAll()
    }

    /**
     * Reports pending work for any set bit, including bits from setPosition or setSettings that
     * recompute nothing.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwriting rather than OR-ing the flags is enough, because 8192 alone already selects every
     * branch in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L
        }
        requestRebind()
    }

    /**
     * Bit 8 is outside every mask in executeBindings, so the requested pass changes no view; the
     * position is read only in onItemClick.
     */
    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Moves the observer for local field 2 to the new link before storing it, so the new link's
     * field notifications reach onChangeLink. Bit 4 then recomputes every link-derived value.
     */
    override fun setProfile(profile: DownloadableLink?) {
        updateRegistration(2, profile)
        this.link = profile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * As with position, bit 16 matches no mask in executeBindings; the helper is read only when a
     * row view is clicked.
     */
    override fun setSettings(settings: SellerProductHelper?) {
        this.mSettings = settings
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Derived values are computed only when their mask intersects the snapshot, then written to
     * views in separate mask-guarded blocks. Example: on a row that is already bound, setProfile
     * leaves a snapshot of 4. Every mask except the 8192-only block contains 4, so all link values
     * are re-applied but listeners are not re-attached.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var mprofileFileSavePath: String? = null
        var mprofileFileSavePath2: String? = null
        var jm1Visible = false
        var pProfileIsSelectable = false
        var jmProfileIsSelectable = 0
        var jm1Visible2 = 0
        var profileDownloadableGetSampleUrl: String? = null
        var profileDownloadableGetNumberOfDownloads: String? = null
        var profileDownloadableGetLinkUrl: String? = null
        var profileDownloadableGetPrice: String? = null
        var profileDownloadableGetTitle: String? = null
        var jmprofileUnlimited = false
        var jmProfileUnlimited = false
        var jProfileActive = 0
        var profileSortOrder = 0
        var pProfileIsSampleFile = false
        var mIsSampleFileCallback = 0
        var jmDownloadType = 0
        var jProfileQuantity = 0
        var jProfileLimit = 0
        val profile = this.link
        val position = this.mPosition
        val mSettings = this.mSettings
        // This mask omits bits 8 and 16, so a position or settings change on its own skips all
        // recomputation.
        if (dirtyFlags and 16359 != 0L) {
            // Example: downloadType "url" makes jm1Visible true and pProfileIsSelectable false, so
            // phoneLayout is shown while mFileContainer is hidden and mFileButton is disabled.
            // "file" gives the reverse. A null or any other value hides both containers.
            if (dirtyFlags and 8452 != 0L) {
                val profileDownloadType = if (profile != null) profile.downloadType else null
                jm1Visible = profileDownloadType != null && profileDownloadType == "url"
                pProfileIsSelectable = profileDownloadType != null && profileDownloadType == "file"
                // bits above 0x3fff only record which branch was taken
                if (dirtyFlags and 8452 != 0L) {
                    if (jm1Visible) {
                        dirtyFlags = dirtyFlags or 2097152
                    } else {
                        dirtyFlags = dirtyFlags or 1048576
                    }
                }
                if (dirtyFlags and 8452 != 0L) {
                    if (pProfileIsSelectable) {
                        dirtyFlags = dirtyFlags or 8388608
                    } else {
                        dirtyFlags = dirtyFlags or 4194304
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                jmProfileIsSelectable = if (jm1Visible) 0 else 8
                jm1Visible2 = if (pProfileIsSelectable) 0 else 8
            }
            // With a null link these four strings stay null, and the setText calls below receive
            // null.
            if (dirtyFlags and 8196 != 0L && profile != null) {
                profileDownloadableGetSampleUrl = profile.sampleUrl
                profileDownloadableGetNumberOfDownloads = profile.numberOfDownloads
                profileDownloadableGetLinkUrl = profile.linkUrl
                profileDownloadableGetPrice = profile.price
            }
            if (dirtyFlags and 8197 != 0L) {
                val mProfileFileSave = if (profile != null) profile.fileSave else null
                // Re-pointing local field 0 at the current file attachment keeps its notifications
                // flowing to onChangeSample. With no link or no attachment, the path that
                // phoneInput shows is null.
                updateRegistration(0, mProfileFileSave)
                mprofileFileSavePath = mProfileFileSave?.filePath
            }
            // Local field 1 tracks the sample attachment the same way, and its path goes to
            // zipInput.
            if (dirtyFlags and 8198 != 0L) {
                val mProfileSampleFileSave = if (profile != null) profile.sampleFileSave else null
                updateRegistration(1, mProfileSampleFileSave)
                mprofileFileSavePath2 = mProfileSampleFileSave?.filePath
            }
            // A null link counts as false. True checks mDownloadableSwitch and disables
            // streetInput, which shows numberOfDownloads; false does the opposite.
            if (dirtyFlags and 12292 != 0L) {
                jmprofileUnlimited = profile?.unlimited ?: false
                jmProfileUnlimited = !jmprofileUnlimited
            }
            // An inactive or missing link hides formLayout, and an active one shows it.
            if (dirtyFlags and 8260 != 0L) {
                val mProfileActive = profile?.isActive ?: false
                if (dirtyFlags and 8260 != 0L) {
                    if (mProfileActive) {
                        dirtyFlags = dirtyFlags or 524288
                    } else {
                        dirtyFlags = dirtyFlags or 262144
                    }
                }
                jProfileActive = if (mProfileActive) 0 else 8
            }
            if (dirtyFlags and 8228 != 0L && profile != null) {
                profileDownloadableGetTitle = profile.title
            }
            if (dirtyFlags and 10244 != 0L && profile != null) {
                profileSortOrder = profile.sortOrder
            }
            // "file" shows mSampleFileContainer and enables mUrlButton, "url" shows taxLayout, and
            // any other value, null included, hides both containers.
            if (dirtyFlags and 9220 != 0L) {
                val jmProfileSampleType = profile?.sampleType
                pProfileIsSampleFile = jmProfileSampleType != null && jmProfileSampleType == "file"
                val jmIsSampleUrl = jmProfileSampleType != null && jmProfileSampleType == "url"
                if (dirtyFlags and 9220 != 0L) {
                    if (pProfileIsSampleFile) {
                        dirtyFlags = dirtyFlags or 131072
                    } else {
                        dirtyFlags = dirtyFlags or 65536
                    }
                }
                mIsSampleFileCallback = if (jmIsSampleUrl) 0 else 8
                jmDownloadType = if (pProfileIsSampleFile) 0 else 8
                if (dirtyFlags and 9220 != 0L) {
                    if (jmIsSampleUrl) {
                        dirtyFlags = dirtyFlags or 32768
                    } else {
                        dirtyFlags = dirtyFlags or 16384
                    }
                }
            }
            // Writes back into the link: quantity becomes 0 for downloadType "url" and 1
            // otherwise, null included, and countrySpinner then selects that index. A null link
            // leaves the selection at 0.
            if (dirtyFlags and 8324 != 0L && profile != null) {
                profile.quantity = if (profile.downloadType == "url") 0 else 1
                jProfileQuantity = profile.quantity
            }
            // Follows the same pattern with sampleType: "url" stores and selects 0, and anything
            // else stores and selects 1. When the mask misses or the link is null the value is 0,
            // and it reaches stateSpinner only if the mask matched.
            jProfileLimit = if (dirtyFlags and 8708 == 0L || profile == null) {
                0
            } else {
                profile.limit = if (profile.sampleType == "url") 0 else 1
                profile.limit
            }
        }
        if (dirtyFlags and 8260 != 0L) {
            this.formLayout.setVisibility(jProfileActive)
        }
        if (dirtyFlags and 8324 != 0L) {
            AdapterViewBindingAdapter.setSelection(this.countrySpinner, jProfileQuantity)
        }
        // Only a full invalidation wires the click listeners and the inverse listeners on the
        // spinners, text fields and switch, so they are set once per invalidateAll rather than on
        // every pass.
        if (dirtyFlags and 8192 != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, null, null, mUrlInputCallback)
            this.contactLayout.setOnClickListener(mRemoveListener)
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mNameInputCallback)
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mPriceInputCallback)
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, mStockInputCallback)
            mFileButton.setOnClickListener(mFileButtonListener)
            mUrlButton.setOnClickListener(mUrlButtonListener)
            CompoundButtonBindingAdapter.setListeners(mDownloadableSwitch, null, mDownloadableCallback)
            mSampleImage.setOnClickListener(mSampleClickListener)
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, mMaxDownloadsCallback)
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.stateSpinner, null, null, mSampleFileCallback)
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, mLinkFileCallback)
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.taxSpinner, null, null, mSampleUrlCallback)
            TextViewBindingAdapter.setTextWatcher(this.taxInput, null, null, null, mLinkUrlCallback)
        }
        // Reuses the downloadType results from above, so this block and that computation share the
        // 8452 mask.
        if (dirtyFlags and 8452 != 0L) {
            phoneLayout.setVisibility(jmProfileIsSelectable)
            mFileContainer.setVisibility(jm1Visible2)
            mFileButton.setEnabled(pProfileIsSelectable)
        }
        if (dirtyFlags and 8198 != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, mprofileFileSavePath2)
        }
        if (dirtyFlags and 8196 != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, profileDownloadableGetLinkUrl)
            TextViewBindingAdapter.setText(this.streetInput, profileDownloadableGetNumberOfDownloads)
            TextViewBindingAdapter.setText(this.cityInput, profileDownloadableGetPrice)
            TextViewBindingAdapter.setText(this.countryInput, profileDownloadableGetSampleUrl)
        }
        if (dirtyFlags and 12292 != 0L) {
            this.streetInput.setEnabled(jmProfileUnlimited)
            CompoundButtonBindingAdapter.setChecked(this.mDownloadableSwitch, jmprofileUnlimited)
        }
        if (dirtyFlags and 9220 != 0L) {
            mSampleFileContainer.setVisibility(jmDownloadType)
            mUrlButton.setEnabled(pProfileIsSampleFile)
            taxLayout.setVisibility(mIsSampleFileCallback)
        }
        if (dirtyFlags and 8228 != 0L) {
            // The title is written to both mTitleText and taxInput.
            TextViewBindingAdapter.setText(mTitleText, profileDownloadableGetTitle)
            TextViewBindingAdapter.setText(this.taxInput, profileDownloadableGetTitle)
        }
        if (dirtyFlags and 8197 != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, mprofileFileSavePath)
        }
        // Each spinner selection below uses an index computed above under the same mask, so it is
        // never applied from a stale default.
        if (dirtyFlags and 8708 != 0L) {
            AdapterViewBindingAdapter.setSelection(this.stateSpinner, jProfileLimit)
        }
        if (dirtyFlags and 10244 != 0L) {
            AdapterViewBindingAdapter.setSelection(this.taxSpinner, profileSortOrder)
        }
    }

    /**
     * Accepts no variable ids, so every setVariable call returns false and values arrive only
     * through the typed setters.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * Dispatches by the slot used in updateRegistration: 0 is the file attachment, 1 the sample
     * attachment and 2 the link. Returning true marks the change as needing a rebind, and unknown
     * slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSample(`object` as Attachment?, fieldId)
            1 -> return onChangeLinkFile(`object` as Attachment?, fieldId)
            2 -> return onChangeLink(`object` as DownloadableLink?, fieldId)
        }
        return false
    }

    /**
     * Only the whole-object notification, field id 0, sets bit 1. Any other field id of the
     * attachment is ignored and returns false.
     */
    fun onChangeSample(profile: Attachment?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Same rule for the sample attachment, setting bit 2.
     */
    fun onChangeLinkFile(profile: Attachment?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Maps each observed link field id to its own dirty bit so only the dependent views refresh.
     * Example: id 97 sets 4096, which passes only the 16359 and 12292 masks and re-applies
     * streetInput's enabled state and the switch. Id 0 sets 4 and refreshes everything, and
     * unlisted ids return false.
     */
    fun onChangeLink(profile: DownloadableLink?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
            36 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32L
                }
                return true
            }
            74 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64L
                }
                return true
            }
            89 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                return true
            }
            105 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 256L
                }
                return true
            }
            73 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 512L
                }
                return true
            }
            70 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1024L
                }
                return true
            }
            66 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2048L
                }
                return true
            }
            97 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4096L
                }
                return true
            }
        }
        return false
    }

    /**
     * Each action does nothing while settings are null. Otherwise pos!! throws if setPosition has
     * not supplied a non-null position.
     */
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                val helper = mSettings
                val pos = mPosition
                if (helper != null) {
                    val intValue: Int = pos!!
                    // Reads the link at this index from the adapter of the hosting activity's
                    // linksRv; an index past its items throws. A change to isActive updates
                    // formLayout only if it is reported back as field 74.
                    val product = helper.activity.mContentViewBinding.linksRv.getAdapter() as SellerProductLinksRvAdapter
                    val link: DownloadableLink = product.items[intValue]
                    val product2 = helper.activity.mContentViewBinding.linksRv.getAdapter() as SellerProductLinksRvAdapter
                    // flips the active flag of the link at this position
                    link.isActive = !product2.items[intValue].isActive
                }
            }
            // Asks the helper to confirm deletion of the link at this position.
            2 -> {
                val helper = mSettings
                val pos = mPosition
                if (helper != null) {
                    helper.confirmDelete(pos!!)
                }
            }
            // Cases 3 and 4 both request storage permissions for this position, differing only in
            // the "links" or "link_samples" key passed along.
            3 -> {
                val helper = mSettings
                val pos = mPosition
                if (helper != null) {
                    helper.requestStoragePermissions(pos!!, "links")
                }
            }
            4 -> {
                val helper = mSettings
                val pos = mPosition
                if (helper != null) {
                    helper.requestStoragePermissions(pos!!, "link_samples")
                }
            }
        }
    }

    /**
     * sViewsWithIds gives slots 22 to 24 to the three TextInputLayouts that have ids but no
     * binding expressions. sIncludes is null, so no included layouts are mapped.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.title_til, 22)
            sViewsWithIds.put(R.id.price_til, 23)
            sViewsWithIds.put(R.id.max_downloads_til, 24)
        }
    }
}
