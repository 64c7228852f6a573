/*
 * Binds a company-profile form to a CompanyInfo, a loading flag and a CompanyInfoPresenter through
 * Android data binding. Setters and observed address changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and rewrites only the view groups whose
 * mask matches, reading company fields, the operational address (observer slot 0) and the
 * corporate address (slot 1). Listeners and text watchers are attached only on the full pass that
 * invalidateAll triggers. Clicks come back through onClick by case number and call the presenter,
 * and case 7 checks every required field before asking the presenter to save.
 */
package app.ui.binding3

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.binding.StringResourceIds
import app.binding.ViewIds
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.quote.ui.CompanyInfoPresenter
import app.supplier.Address2
import app.supplier.CompanyInfo
import app.supplier.CorporateAddress
import app.ui.generated.callback.ClickListener
import app.util.OnClickListenerFactory
import common.util.CharSequenceUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Casts each slot of the mapped bindings array to its view type and passes the views to
 * ProfileBinding in the order its constructor expects. The 2 is the number of observed local
 * fields, and it matches the two updateRegistration slots (0 and 1) used in executeBindings. A
 * slot that holds a view of another type fails the cast at construction time, so changing a
 * layout's view types means changing these casts too.
 */
class CompanyProfileBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProfileBinding(
    component, view, 2,
    bindings[7] as Button?,
    bindings[8] as ImageView?,
    bindings[36] as LinearLayout?,
    bindings[35] as AppCompatTextView?,
    bindings[13] as TextInputEditText?,
    bindings[41] as TextInputLayout?,
    bindings[34] as AppCompatTextView?,
    bindings[32] as AppCompatTextView?,
    bindings[37] as TextInputLayout?,
    bindings[10] as TextInputEditText?,
    bindings[38] as TextInputLayout?,
    bindings[12] as TextInputEditText?,
    bindings[40] as TextInputLayout?,
    bindings[52] as LinearLayout?,
    bindings[53] as AppCompatTextView?,
    bindings[51] as AppCompatTextView?,
    bindings[55] as AppCompatTextView?,
    bindings[22] as AppCompatTextView?,
    bindings[26] as TextInputEditText?,
    bindings[56] as TextInputLayout?,
    bindings[54] as AppCompatSpinner?,
    bindings[25] as TextInputEditText?,
    bindings[23] as AppCompatSpinner?,
    bindings[24] as TextInputLayout?,
    bindings[27] as TextInputEditText?,
    bindings[57] as TextInputLayout?,
    bindings[58] as TextInputLayout?,
    bindings[59] as TextInputLayout?,
    bindings[4] as AppCompatImageView?,
    bindings[43] as LinearLayout?,
    bindings[42] as AppCompatTextView?,
    bindings[18] as TextInputEditText?,
    bindings[47] as TextInputLayout?,
    bindings[44] as AppCompatTextView?,
    bindings[45] as AppCompatSpinner?,
    bindings[17] as TextInputEditText?,
    bindings[15] as AppCompatSpinner?,
    bindings[16] as TextInputLayout?,
    bindings[19] as TextInputEditText?,
    bindings[48] as TextInputLayout?,
    bindings[20] as TextInputEditText?,
    bindings[49] as TextInputLayout?,
    bindings[21] as TextInputEditText?,
    bindings[50] as TextInputLayout?,
    bindings[3] as AppCompatImageView?,
    bindings[33] as MaterialCardView?,
    bindings[11] as TextInputEditText?,
    bindings[39] as TextInputLayout?,
    bindings[6] as AppCompatTextView?,
    bindings[2] as NestedScrollView?,
    bindings[5] as AppCompatTextView?,
    bindings[9] as TextInputEditText?,
    bindings[46] as AppCompatTextView?,
    bindings[14] as AppCompatTextView?,
    bindings[30] as Button?
), ClickListener.ClickHandler {

    // Public entry point. mapBindings walks the view tree into a 60-slot array. Slots 0–31 are
    // views located through their binding tags, and slots 32–59 are the id-only views registered
    // in sViewsWithIds. The private constructor then casts that array.
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 60, sIncludes, sViewsWithIds)
    )

    // Inverse-binding listeners, one for each editable field. executeBindings installs each one as
    // the text watcher of its view on a full pass, so the view's text changes are reported back
    // through it.
    var mCallback0: InverseBindingListener = Callback0(this)
    var mCallback1: InverseBindingListener = PaymentFieldListener(this)
    var mCallback2: InverseBindingListener = MessageFieldListener(this)
    var mCallback3: InverseBindingListener = CompanyFieldListener(this)
    var mCallback4: InverseBindingListener = CompanyInfoNameListener(this)
    var mCallback5: InverseBindingListener = CompanyFieldPhoneListener(this)
    var mCallback6: InverseBindingListener = ContactNameWatcher(this)
    var mCallback7: InverseBindingListener = CustomerNameWatcher(this)
    var mCallback8: InverseBindingListener = QuoteNoteWatcher(this)
    var mCallback9: InverseBindingListener = TextChangeListener(this)
    var mCallback10: InverseBindingListener = ProductNameListener(this)
    var mCallback11: InverseBindingListener = ProductPriceListener(this)
    var mCallback12: InverseBindingListener = Callback12(this)
    var mCallback13: InverseBindingListener = Callback13(this)
    var mCallback14: InverseBindingListener = Callback14(this)
    // Bit set of pending work. Bit 1 is a change to the operational address and 2 a change to the
    // corporate address (observed field id 0). 4 is presenter, 8 is loading and 0x10 is
    // companyInfo. 0x20 and 0x40 are field id 3 on the two addresses, and 0x80 means a full
    // rebind. The initial -1 marks everything pending until the init block's invalidateAll
    // replaces it with 0x80.
    var mDirtyFlags: Long = -1L
    // Bound views that ProfileBinding does not expose. They are assigned from bindings slots 0, 1,
    // 28, 29 and 31 in the init block.
    val mRootLayout: RelativeLayout
    val mLogoImage: AppCompatImageView
    val companyNameEdit: TextInputEditText
    val companyTaglineEdit: TextInputEditText
    val mProgressBar: ProgressBar
    // Click listeners created once in the init block and attached in the 0x80 pass of
    // executeBindings. Each ClickListener is built with this handler and a case number that
    // selects a branch of onClick.
    val mListener0: View.OnClickListener
    val mListener1: View.OnClickListener
    val mListener2: View.OnClickListener
    val mListener3: View.OnClickListener
    val mListener4: View.OnClickListener
    val mListener5: View.OnClickListener
    val mListener6: View.OnClickListener

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to their fixed slots 32–59 in the bindings array. mapBindings uses this
         * map, so each slot number here must match the cast index in the private constructor's
         * argument list.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.company_logo_heading, 32)
            sViewsWithIds.put(ViewIds.profile_image_frame, 33)
            sViewsWithIds.put(ViewIds.company_banner_heading, 34)
            sViewsWithIds.put(ViewIds.basic_information_heading, 35)
            sViewsWithIds.put(ViewIds.basic_information, 36)
            sViewsWithIds.put(ViewIds.company_name_til, 37)
            sViewsWithIds.put(ViewIds.company_tagline_til, 38)
            sViewsWithIds.put(ViewIds.registered_in_til, 39)
            sViewsWithIds.put(ViewIds.company_team_size_til, 40)
            sViewsWithIds.put(ViewIds.certification_til, 41)
            sViewsWithIds.put(ViewIds.operational_address_heading, 42)
            sViewsWithIds.put(ViewIds.operational_address, 43)
            sViewsWithIds.put(ViewIds.operational_country_heading, 44)
            sViewsWithIds.put(ViewIds.operational_country_sp, 45)
            sViewsWithIds.put(ViewIds.state_error, 46)
            sViewsWithIds.put(ViewIds.operational_city_til, 47)
            sViewsWithIds.put(ViewIds.operational_street_Address_til, 48)
            sViewsWithIds.put(ViewIds.operational_telephone_til, 49)
            sViewsWithIds.put(ViewIds.operational_zip_til, 50)
            sViewsWithIds.put(ViewIds.corporate_address_heading, 51)
            sViewsWithIds.put(ViewIds.corporate_address, 52)
            sViewsWithIds.put(ViewIds.corporate_address_country_heading, 53)
            sViewsWithIds.put(ViewIds.corporate_country_sp, 54)
            sViewsWithIds.put(ViewIds.corporate_address_state_error, 55)
            sViewsWithIds.put(ViewIds.corporate_city_til, 56)
            sViewsWithIds.put(ViewIds.corporate_street_address_til, 57)
            sViewsWithIds.put(ViewIds.corporate_telephone_til, 58)
            sViewsWithIds.put(ViewIds.corporate_zip_til, 59)
        }

        /**
         * Static accessor for the text field in bindings slot 28, which executeBindings fills with
         * the corporate telephone.
         */
        @JvmStatic
        fun getCompanyNameEdit(binding: CompanyProfileBinding2): TextInputEditText {
            return binding.companyNameEdit
        }

        /**
         * Static accessor for the text field in bindings slot 29, which executeBindings fills with
         * the corporate postcode.
         */
        @JvmStatic
        fun getCompanyTaglineEdit(binding: CompanyProfileBinding2): TextInputEditText {
            return binding.companyTaglineEdit
        }
    }

    // Clears the tag on every bound view. Those tags were needed only so that mapBindings could
    // find the views, and clearing them leaves each view's tag free for other use.
    init {
        saveButton.tag = null
        avatarView.tag = null
        nameInput.tag = null
        emailInput.tag = null
        phoneInput.tag = null
        titleText.tag = null
        ageInput.tag = null
        countryInput.tag = null
        stateSpinner.tag = null
        stateLayout.tag = null
        zipInput.tag = null
        helpIcon.tag = null
        // The casts here are non-null, unlike the superclass arguments, so slots 0, 1, 28, 29 and
        // 31 must be present in the layout or construction throws.
        mRootLayout = bindings[0] as RelativeLayout
        mRootLayout.tag = null
        mLogoImage = bindings[1] as AppCompatImageView
        mLogoImage.tag = null
        companyNameEdit = bindings[28] as TextInputEditText
        companyNameEdit.tag = null
        companyTaglineEdit = bindings[29] as TextInputEditText
        companyTaglineEdit.tag = null
        mProgressBar = bindings[31] as ProgressBar
        mProgressBar.tag = null
        notesInput.tag = null
        tagInput.tag = null
        categorySpinner.tag = null
        categoryLayout.tag = null
        codeInput.tag = null
        referenceInput.tag = null
        extraInput.tag = null
        photoIcon.tag = null
        bioInput.tag = null
        bioCount.tag = null
        scrollView.tag = null
        footerText.tag = null
        footerInput.tag = null
        statusText.tag = null
        cancelButton.tag = null
        // mListener0 is the only listener built through OnClickListenerFactory, with the root
        // view, R.id.dataBinding, this handler twice and case 3. The rest use ClickListener
        // directly.
        mListener0 = OnClickListenerFactory.create(view, R.id.dataBinding, this, this, 3)
        // The case numbers decide which onClick branch each view triggers. cancelButton gets 7
        // (validate and save), helpIcon 2, mLogoImage 1, saveButton 5, avatarView 6 and bioCount
        // 4.
        mListener1 = ClickListener(this, 7)
        mListener2 = ClickListener(this, 2)
        mListener3 = ClickListener(this, 1)
        mListener4 = ClickListener(this, 5)
        mListener5 = ClickListener(this, 6)
        mListener6 = ClickListener(this, 4)
        // Must run after the listeners are assigned, because the first full pass attaches them.
        invalidateAll()
    }

    // Reads mDirtyFlags under the same lock the setters use, so a bit set on another thread is
    // seen.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    // Assigns rather than ORs 0x80. Every mask that executeBindings tests contains 0x80, so this
    // one bit makes each group rebind and attaches the listeners again.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    // Routes generic variable ids to the typed setters: 1 to presenter, 18 to loading and 2 to
    // companyInfo. Returning false for any other id tells the caller that this binding has no such
    // variable.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            1 -> setPresenter(variable as CompanyInfoPresenter?)
            18 -> setLoading(variable as Boolean?)
            2 -> setCompanyInfo(variable as CompanyInfo?)
            else -> return false
        }
        return true
    }

    // Sets dirty bit 4 and requests a rebind. No view group tests bit 4, so the presenter reaches
    // the UI only through onClick, which reads mPresenter each time a click fires.
    override fun setPresenter(presenter: CompanyInfoPresenter?) {
        mPresenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        // Notifies the property change with the same id (1) that setVariable maps to the
        // presenter.
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    // Sets bit 8, which the 0x88 mask picks up to update the progress bar and cancelButton's
    // enabled state.
    override fun setLoading(loading: Boolean?) {
        mLoading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    // Sets bit 0x10. Every data mask (0x90, 0x91, 0x92, 0xb1, 0xd2) contains it, so a new
    // CompanyInfo refreshes all of its company and address views and re-registers both address
    // observers.
    override fun setCompanyInfo(companyInfo: CompanyInfo?) {
        mCompanyInfo = companyInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    // Each block below runs only when the snapshot of dirty bits intersects its mask. For example,
    // an operational address change on field id 3 sets only 0x20: the 0xb1 blocks recompute and
    // apply the spinner and state visibilities, but the 0x91 text block is skipped, so the address
    // text fields are not rewritten.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes the bits and clears them in one locked step. A setter that runs during binding
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Reads the variables once into locals so that one pass uses a consistent set of values
        // even if a setter runs meanwhile.
        val presenter = mPresenter
        val loading = mLoading
        val companyInfo = mCompanyInfo

        // Defaults used when a block's mask does not match. They are written to views only under
        // the same mask, so the defaults never reach a view.
        var progressVisibility = 0
        var buttonEnabled = false
        if ((dirtyFlags and 0x88L) != 0L) {
            // safeUnbox turns a null loading value into false. Null therefore behaves as not
            // loading: cancelButton stays enabled and the progress bar is hidden.
            val isLoading = ViewDataBinding.safeUnbox(loading)
            if ((dirtyFlags and 0x88L) != 0L) {
                dirtyFlags = dirtyFlags or if (isLoading) 8388608L else 4194304L
            }
            buttonEnabled = !isLoading
            // 0 and 8 are View.VISIBLE and View.GONE. For loading = true the progress bar shows
            // and cancelButton is disabled.
            progressVisibility = if (isLoading) 0 else 8
        }

        var operationalCity: String? = null
        var operationalStreet: String? = null
        var operationalZip: String? = null
        var operationalTelephone: String? = null
        var operationalState: String? = null
        var operationalSpinnerVisibility = 0
        var operationalStateLayoutVisibility = 0

        var logoUrl: String? = null
        var bannerUrl: String? = null
        var companyName: String? = null
        var tagline: String? = null
        var registeredIn: String? = null
        var teamSize: String? = null
        var certification: String? = null
        var contentVisibility = 0
        var addBannerVisibility = 0
        var bannerVisibility = 0

        var corporateCity: String? = null
        var corporateStreet: String? = null
        var corporateZip: String? = null
        var corporateTelephone: String? = null
        var corporateState: String? = null
        var corporateSpinnerVisibility = 0
        var corporateStateLayoutVisibility = 0

        // 0xf3 is the union of all address and company bits plus the full-rebind bit. If none is
        // set, for example when only loading changed (0x08), all address and company work is
        // skipped.
        if ((dirtyFlags and 0xf3L) != 0L) {
            if ((dirtyFlags and 0xb1L) != 0L) {
                // A null companyInfo yields a null address. The texts then stay null and the
                // state-list flag falls back to false.
                val operationalAddress: Address2? = companyInfo?.operationalAddress
                // Registers the operational address in observer slot 0, or releases the previous
                // one when the value changed or is null. Its later changes arrive as
                // onFieldChange(0, ...).
                updateRegistration(0, operationalAddress)
                // Text values are read only for 0x91. A change on field id 3 alone (0x20) updates
                // the visibilities without re-reading the text.
                if ((dirtyFlags and 0x91L) != 0L && operationalAddress != null) {
                    operationalZip = operationalAddress.postcode
                    operationalStreet = operationalAddress.street
                    operationalCity = operationalAddress.city
                    operationalTelephone = operationalAddress.telephone
                    operationalState = operationalAddress.region
                }
                // primary decides which state input is shown. true gives the spinner VISIBLE (0)
                // and the typed state layout GONE (8), and null or false gives the reverse.
                val hasStateList = operationalAddress?.primary ?: false
                if ((dirtyFlags and 0xb1L) != 0L) {
                    dirtyFlags = if (hasStateList) {
                        dirtyFlags or 0x200L or 131072L
                    } else {
                        dirtyFlags or 0x100L or 65536L
                    }
                }
                operationalSpinnerVisibility = if (hasStateList) 0 else 8
                operationalStateLayoutVisibility = if (hasStateList) 8 else 0
            }
            // Company-level fields and the banner and content visibilities, refreshed only for a
            // new companyInfo or a full pass.
            if ((dirtyFlags and 0x90L) != 0L) {
                if (companyInfo != null) {
                    teamSize = companyInfo.teamSize
                    registeredIn = companyInfo.registeredIn
                    certification = companyInfo.certification
                    bannerUrl = companyInfo.bannerPic
                    logoUrl = companyInfo.sellerLogo
                    companyName = companyInfo.companyName
                    tagline = companyInfo.companyTagLine
                }
                // When companyInfo is null, the scroll view holding the form is set GONE (8) and
                // every text local above stays null.
                val companyInfoMissing = companyInfo == null
                if ((dirtyFlags and 0x90L) != 0L) {
                    dirtyFlags = dirtyFlags or if (companyInfoMissing) 32768L else 16384L
                }
                // Only a non-null empty banner URL counts as empty. With "", the add-banner button
                // (saveButton) shows and the banner image (avatarView) hides. A null URL gives
                // false, so the banner image shows and the add-banner button hides.
                val bannerEmpty = bannerUrl?.isEmpty() ?: false
                if ((dirtyFlags and 0x90L) != 0L) {
                    dirtyFlags = if (bannerEmpty) {
                        dirtyFlags or 0x80000L or 2097152L
                    } else {
                        dirtyFlags or 0x40000L or 1048576L
                    }
                }
                contentVisibility = if (companyInfoMissing) 8 else 0
                addBannerVisibility = if (bannerEmpty) 0 else 8
                bannerVisibility = if (bannerEmpty) 8 else 0
            }
            // Mirror of the operational block for the corporate address. It uses observer slot 1
            // and bits 2 and 0x40, with 0x92 for the texts.
            if ((dirtyFlags and 0xd2L) != 0L) {
                // Registers the corporate address in observer slot 1. Its changes arrive as
                // onFieldChange(1, ...).
                val corporateAddress: CorporateAddress? = companyInfo?.corporateAddress
                updateRegistration(1, corporateAddress)
                if ((dirtyFlags and 0x92L) != 0L && corporateAddress != null) {
                    corporateState = corporateAddress.region
                    corporateTelephone = corporateAddress.telephone
                    corporateZip = corporateAddress.postcode
                    corporateStreet = corporateAddress.street
                    corporateCity = corporateAddress.city
                }
                // defaultAddress plays the role that primary plays above. true shows the spinner
                // and hides the typed state layout, and null or false does the reverse.
                val hasStateList = corporateAddress?.defaultAddress ?: false
                if ((dirtyFlags and 0xd2L) != 0L) {
                    dirtyFlags = if (hasStateList) {
                        dirtyFlags or 0x800L or 8192L
                    } else {
                        dirtyFlags or 0x400L or 4096L
                    }
                }
                corporateStateLayoutVisibility = if (hasStateList) 8 else 0
                corporateSpinnerVisibility = if (hasStateList) 0 else 8
            }
        }

        // Runs only on the full pass from invalidateAll. Listeners and watchers are installed
        // once, and data-only passes leave them in place.
        if ((dirtyFlags and 0x80L) != 0L) {
            saveButton.setOnClickListener(mListener4)
            avatarView.setOnClickListener(mListener5)
            // setTextWatcher with only the last argument set installs a watcher that calls the
            // InverseBindingListener after each text change, so typed text is reported back
            // through mCallback0.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, mCallback0)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, mCallback1)
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, mCallback2)
            TextViewBindingAdapter.setTextWatcher(ageInput, null, null, null, mCallback3)
            TextViewBindingAdapter.setTextWatcher(countryInput, null, null, null, mCallback4)
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, mCallback5)
            helpIcon.setOnClickListener(mListener2)
                        mLogoImage.setOnClickListener(mListener3)
            TextViewBindingAdapter.setTextWatcher(companyNameEdit, null, null, null, mCallback6)
            TextViewBindingAdapter.setTextWatcher(companyTaglineEdit, null, null, null, mCallback7)
            TextViewBindingAdapter.setTextWatcher(notesInput, null, null, null, mCallback8)
            TextViewBindingAdapter.setTextWatcher(tagInput, null, null, null, mCallback9)
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, mCallback10)
            TextViewBindingAdapter.setTextWatcher(referenceInput, null, null, null, mCallback11)
            TextViewBindingAdapter.setTextWatcher(extraInput, null, null, null, mCallback12)
            TextViewBindingAdapter.setTextWatcher(bioInput, null, null, null, mCallback13)
            bioCount.setOnClickListener(mListener6)
            footerText.setOnClickListener(mListener0)
            TextViewBindingAdapter.setTextWatcher(footerInput, null, null, null, mCallback14)
            cancelButton.setOnClickListener(mListener1)
        }
        // Company-level values go to their views here. saveButton and avatarView take the banner
        // visibilities, and scrollView takes the content visibility.
        if ((dirtyFlags and 0x90L) != 0L) {
            saveButton.visibility = addBannerVisibility
            avatarView.visibility = bannerVisibility
            // Both images are loaded through Tints.BindingAdapters.loadImage, with the banner URL
            // on avatarView and the logo URL on photoIcon. The URL may be null.
            Tints.BindingAdapters.loadImage(avatarView, bannerUrl, null)
            // The superclass view names do not describe what they show. nameInput receives
            // certification, emailInput the tagline, phoneInput the team size, bioInput
            // registeredIn and footerInput the company name.
            TextViewBindingAdapter.setText(nameInput, certification)
            TextViewBindingAdapter.setText(emailInput, tagline)
            TextViewBindingAdapter.setText(phoneInput, teamSize)
            Tints.BindingAdapters.loadImage(photoIcon, logoUrl, null)
            TextViewBindingAdapter.setText(bioInput, registeredIn)
            scrollView.visibility = contentVisibility
            TextViewBindingAdapter.setText(footerInput, companyName)
        }
        // titleText and stateSpinner share the corporate spinner visibility, and stateLayout takes
        // the opposite value.
        if ((dirtyFlags and 0xd2L) != 0L) {
            titleText.visibility = corporateSpinnerVisibility
            stateSpinner.visibility = corporateSpinnerVisibility
            stateLayout.visibility = corporateStateLayoutVisibility
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
        // value, so rebinding after the inverse listeners report a change does not reset the text
        // being typed.
        if ((dirtyFlags and 0x92L) != 0L) {
            TextViewBindingAdapter.setText(ageInput, corporateCity)
            TextViewBindingAdapter.setText(countryInput, corporateState)
            TextViewBindingAdapter.setText(zipInput, corporateStreet)
            TextViewBindingAdapter.setText(companyNameEdit, corporateTelephone)
            TextViewBindingAdapter.setText(companyTaglineEdit, corporateZip)
        }
        // Applied under 0x88, which also matches a full pass, so the initial state is set even
        // before setLoading is called.
        if ((dirtyFlags and 0x88L) != 0L) {
            mProgressBar.visibility = progressVisibility
            cancelButton.isEnabled = buttonEnabled
        }
        // Operational address texts in the order city, region, street, telephone, postcode,
        // written to notesInput, tagInput, codeInput, referenceInput and extraInput.
        if ((dirtyFlags and 0x91L) != 0L) {
            TextViewBindingAdapter.setText(notesInput, operationalCity)
            TextViewBindingAdapter.setText(tagInput, operationalState)
            TextViewBindingAdapter.setText(codeInput, operationalStreet)
            TextViewBindingAdapter.setText(referenceInput, operationalTelephone)
            TextViewBindingAdapter.setText(extraInput, operationalZip)
        }
        // categorySpinner and statusText share the operational spinner visibility, and
        // categoryLayout takes the opposite value.
        if ((dirtyFlags and 0xb1L) != 0L) {
            categorySpinner.visibility = operationalSpinnerVisibility
            categoryLayout.visibility = operationalStateLayoutVisibility
            statusText.visibility = operationalSpinnerVisibility
        }
    }

    // Called for changes on the objects registered in executeBindings. Index 0 is the operational
    // address (Address2) and index 1 the corporate address. Returning true tells the framework to
    // schedule a rebind, and other indices are ignored.
    public override fun onFieldChange(index: Int, obj: Any?, state: Int): Boolean {
        when (index) {
            0 -> return onChangeCorporateAddress(obj as Address2?, state)
            1 -> return onChangeOperationalAddress(obj as CorporateAddress?, state)
        }
        return false
    }

    // Handles observer slot 0, whose object is companyInfo.operationalAddress. Field id 0 is the
    // data binding id for all properties and sets bit 1, so the texts and visibilities are
    // refreshed. Field id 3 sets 0x20, which matches only the 0xb1 visibility work. Any other id
    // returns false and no rebind follows.
    fun onChangeCorporateAddress(address: Address2?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    // Handles observer slot 1, companyInfo.corporateAddress, with the same rule. Field id 0 sets
    // bit 2 (0x92 texts and 0xd2 visibilities), field id 3 sets 0x40 (0xd2 only), and other ids
    // return false.
    fun onChangeOperationalAddress(address: CorporateAddress?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    // Dispatches by case number. Every branch reads mPresenter at click time and does nothing
    // while it is null, so clicks before setPresenter are silently dropped.
    override fun onClick(states: Int, data: View?) {
        when (states) {
            // Case 1 comes from mLogoImage and asks the presenter's fragment to hide its progress.
            1 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.fragment.setProgressVisible(false)
                }
            }
            // Case 2 comes from helpIcon and selects the logo as the image target.
            2 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.setImageType("logo")
                }
            }
            // Case 3 is the number given to mListener0, which is attached to footerText.
            3 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.showProfileImage()
                }
            }
            // Case 4 comes from bioCount.
            4 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.clearProfileImage()
                }
            }
            // Cases 5 and 6 come from saveButton and avatarView. Both select the banner as the
            // image target.
            5 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.setImageType("banner")
                }
            }
            6 -> {
                val presenter = mPresenter
                if (presenter != null) {
                    presenter.setImageType("banner")
                }
            }
            // Case 7 comes from cancelButton, whose enabled state the loading flag controls, so it
            // cannot be clicked while loading is true.
            7 -> {
                // Marks every empty required field and saves only when none is empty
                val presenter = mPresenter
                val companyInfo = mCompanyInfo
                if (presenter != null) {
                    // Requires mCompanyInfo to be set whenever a presenter is set. With a
                    // presenter and no CompanyInfo, this throws.
                    val info = companyInfo!!
                    // All error layouts are reached through the fragment's content binding, not
                    // through this binding's own views.
                    val sheet = presenter.fragment
                    // The checks below run one after another without stopping early, so one click
                    // marks every failing field and clears the error on every field that passes.
                    var valid = true

                    // A field passes only when it is non-null and not blank after trimming. For
                    // example, "  " fails, and "Acme" passes and clears any earlier error on its
                    // layout.
                    val companyName = info.companyName
                    if (companyName != null && !companyName.trim().isBlank()) {
                        sheet.mContentViewBinding.companyNameTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.companyNameTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.companyNameTil")
                        // The message starts with the field's label string followed by a single
                        // space.
                        CharSequenceUtils.appendString(sheet, StringResourceIds.company_name, builder, " ")
                        // is_required follows the label, and the layout is handed over as the
                        // target of the error text.
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        // Requires the fragment to have a context, which holds only while it is
                        // attached.
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.companyNameTil
                        // Each failing field is passed to showFieldError with its own layout, so
                        // with several failures the call is made once for each.
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    val tagline = info.companyTagLine
                    if (tagline != null && !tagline.trim().isBlank()) {
                        sheet.mContentViewBinding.companyTaglineTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.companyTaglineTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.companyTaglineTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.company_tagline, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.companyTaglineTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    val registeredIn = info.registeredIn
                    if (registeredIn != null && !registeredIn.trim().isBlank()) {
                        sheet.mContentViewBinding.registeredInTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.registeredInTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.registeredInTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.registered_in, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.registeredInTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    val teamSize = info.teamSize
                    if (teamSize != null && !teamSize.trim().isBlank()) {
                        sheet.mContentViewBinding.companyTeamSizeTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.companyTeamSizeTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.companyTeamSizeTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.company_team_size, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.companyTeamSizeTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    val certification = info.certification
                    if (certification != null && !certification.trim().isBlank()) {
                        sheet.mContentViewBinding.certificationTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.certificationTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.certificationTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.certification, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.certificationTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    // Address fields go through the nullable address. A null operationalAddress
                    // makes city null and fails this check instead of throwing. The !! applies
                    // only after the null test has passed.
                    if (info.operationalAddress?.city != null && !info.operationalAddress?.city?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.operationalCityTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.operationalCityTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.operationalCityTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.city, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.operationalCityTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    // Telephone uses the phone_number label. The same label is used again for the
                    // corporate telephone.
                    if (info.operationalAddress?.telephone != null && !info.operationalAddress?.telephone?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.operationalTelephoneTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.operationalTelephoneTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBind\u2026g.operationalTelephoneTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.phone_number, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.operationalTelephoneTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    if (info.operationalAddress?.postcode != null && !info.operationalAddress?.postcode?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.operationalZipTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.operationalZipTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.operationalZipTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.zip_postal_code, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.operationalZipTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    if (info.operationalAddress?.street != null && !info.operationalAddress?.street?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.operationalStreetAddressTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.operationalStreetAddressTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBind\u2026erationalStreetAddressTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.address_line, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.operationalStreetAddressTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    // A state is required only when the operational address's country (the first
                    // entry when its code is unknown) has states. The corporate check below reads
                    // the corporate country's entry. Here operationalAddress must be non-null for
                    // the !!, and when no state is selected its state must be non-null for the
                    // CharSequence cast. A selected state or non-blank typed state text clears the
                    // error.
                    if (info.countryData[info.countryData.indexOfFirst { it.code == info.operationalAddress?.country }.coerceAtLeast(0)].regions.isNotEmpty()) {
                        if (info.operationalAddress!!.regionId == 0) {
                            if ((info.operationalAddress!!.region as CharSequence).trim().isBlank()) {
                                val layout = sheet.mContentViewBinding.operationalStateTil
                                val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.operationalStateTil")
                                CharSequenceUtils.appendString(sheet, StringResourceIds.state_province, builder, " ")
                                CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                                val context = sheet.context!!
                                val focusLayout = sheet.mContentViewBinding.operationalStateTil
                                ValidationUtils.helper.showFieldError(context, focusLayout)
                                valid = false
                            } else {
                                sheet.mContentViewBinding.operationalStateTil.error = null
                            }
                        } else {
                            sheet.mContentViewBinding.operationalStateTil.error = null
                        }
                    } else {
                        sheet.mContentViewBinding.operationalStateTil.error = null
                    }

                    if (info.corporateAddress?.city != null && !info.corporateAddress?.city?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.corporateCityTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.corporateCityTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.corporateCityTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.city, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.corporateCityTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    if (info.corporateAddress?.telephone != null && !info.corporateAddress?.telephone?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.corporateTelephoneTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.corporateTelephoneTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.corporateTelephoneTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.phone_number, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.corporateTelephoneTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    if (info.corporateAddress?.postcode != null && !info.corporateAddress?.postcode?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.corporateZipTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.corporateZipTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.corporateZipTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.zip_postal_code, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.corporateZipTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    if (info.corporateAddress?.street != null && !info.corporateAddress?.street?.trim()!!.isBlank()) {
                        sheet.mContentViewBinding.corporateStreetAddressTil.error = null
                    } else {
                        val layout = sheet.mContentViewBinding.corporateStreetAddressTil
                        val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBind\u2026corporateStreetAddressTil")
                        CharSequenceUtils.appendString(sheet, StringResourceIds.address_line, builder, " ")
                        CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                        val context = sheet.context!!
                        val focusLayout = sheet.mContentViewBinding.corporateStreetAddressTil
                        ValidationUtils.helper.showFieldError(context, focusLayout)
                        valid = false
                    }

                    // Same rule for corporateAddress, with its own country's entry
                    // (info.findCountryIndex()) and the same non-null requirements.
                    if (info.countryData[info.findCountryIndex()].regions.isNotEmpty()) {
                        if (info.corporateAddress!!.regionId == 0) {
                            if ((info.corporateAddress!!.region as CharSequence).trim().isBlank()) {
                                val layout = sheet.mContentViewBinding.corporateStateTil
                                val builder = CharSequenceUtils.createBuilder(layout, "context.mContentViewBinding.corporateStateTil")
                                CharSequenceUtils.appendString(sheet, StringResourceIds.state_province, builder, " ")
                                CharSequenceUtils.appendStringAsError(sheet, StringResourceIds.is_required, builder, layout)
                                val context = sheet.context!!
                                val focusLayout = sheet.mContentViewBinding.corporateStateTil
                                ValidationUtils.helper.showFieldError(context, focusLayout)
                                valid = false
                            } else {
                                sheet.mContentViewBinding.corporateStateTil.error = null
                            }
                        } else {
                            sheet.mContentViewBinding.corporateStateTil.error = null
                        }
                    } else {
                        sheet.mContentViewBinding.corporateStateTil.error = null
                    }

                    // Saving happens only when every check above passed. The presenter receives
                    // the same CompanyInfo instance that was checked.
                    if (valid) {
                        presenter.saveCompanyInfo(info)
                    }
                }
            }
        }
    }
}
