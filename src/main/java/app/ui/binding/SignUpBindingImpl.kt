/*
 * Binds a sign-up form's views to a SignUpPresenter, a CustomerFormConfig and a loading flag
 * through Android data binding. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the view groups whose bits are set. Edits made by the user flow back through the
 * InverseBindingListener fields attached to the text fields and checkbox, and clicks reach the
 * presenter through onClick by source id. The user object is observed through registration slot 0,
 * so its property changes arrive in onFieldChange and mark it dirty again.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import app.R
import app.checkout.model.CustomerFormConfig
import app.helpers.AppSettings
import app.checkout.Tints.BindingAdapters
import app.ui.actions.SignUpPresenter
import app.ui.generated.callback.ClickListener

/**
 * The superclass receives its typed views from fixed slots of the mapped view array, and the 1
 * sizes its observable-registration table to match the single slot 0 that setUser registers.
 * Implementing ClickHandler lets each ClickListener created in init call back into onClick with
 * its own source id.
 */
class SignUpBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SignUpBinding(
    bindingComponent,
    view,
    1,
    os[28] as TextInputLayout?,
    os[16] as TextInputLayout?,
    os[22] as TextInputLayout?,
    os[6] as TextInputLayout?,
    os[30] as CheckBox?,
    os[20] as AppCompatTextView?,
    os[36] as AppCompatTextView?,
    os[21] as AppCompatSpinner?,
    os[32] as LinearLayoutCompat?,
    os[40] as View?,
    os[10] as TextInputLayout?,
    os[8] as TextInputLayout?,
    os[24] as TextInputLayout?,
    os[39] as AppCompatTextView?,
    os[38] as AppCompatImageView?,
    os[37] as LinearLayout?,
    os[26] as TextInputLayout?,
    os[4] as TextInputLayout?,
    os[34] as AppCompatTextView?,
    os[2] as AppCompatTextView?,
    os[3] as AppCompatSpinner?,
    os[0] as RelativeLayout?,
    os[14] as TextInputLayout?,
    os[35] as AppCompatTextView?,
    os[12] as AppCompatTextView?,
    os[13] as AppCompatSpinner?,
    os[18] as TextInputLayout?
), ClickListener.ClickHandler {

    /**
     * mapBindings fills an array of 41 slots, indexes 0 to 40, which is why the primary
     * constructor and init can read any index up to 40; slots 34 to 40 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 41, sIncludes, sViewsWithIds)
    )

    /**
     * Attached to the checkbox in the 0x10 block of executeBindings, so it is invoked when the
     * checked state changes.
     */
    var zTextWatcher: InverseBindingListener = CheckedListener(this)

    /**
     * This and the following watchers are passed as the last argument of
     * TextViewBindingAdapter.setTextWatcher, so each is invoked whenever its edit text changes;
     * they exist before init runs because property initializers run in declaration order.
     */
    var emailTextWatcher: InverseBindingListener = EmailTextWatcher(this)

    var dateOfBirthTextWatcher: InverseBindingListener = DateOfBirthTextWatcher(this)

    var firstNameTextWatcher: InverseBindingListener = FirstNameTextWatcher(this)

    var lastNameTextWatcher: InverseBindingListener = LastNameTextWatcher(this)

    var middleNameTextWatcher: InverseBindingListener = MiddleNameTextWatcher(this)

    var mobileTextWatcher: InverseBindingListener = MobileTextWatcher(this)

    var passwordTextWatcher: InverseBindingListener = PasswordTextWatcher(this)

    var confirmPasswordTextWatcher: InverseBindingListener = ConfirmPasswordTextWatcher(this)

    var namePrefixTextWatcher: InverseBindingListener = SearchTextClickListener(this)

    var nameSuffixTextWatcher: InverseBindingListener = NameSuffixTextWatcher(this)

    var taxVatTextWatcher: InverseBindingListener = TextSetListener(this)

    /**
     * Starts with every bit set, so hasPendingBindings reports true until init's invalidateAll
     * replaces it with 0x10. Bits: 0x1 user replaced or fully changed, 0x2 presenter, 0x4 loading
     * flag, 0x8 user property 44, 0x10 full refresh; higher bits exist only inside one
     * executeBindings pass.
     */
    var mDirtyFlags: Long = -0x1

    /**
     * Views the superclass does not expose; init fills them from array slots 1, 5, 7, 9, 11, 15,
     * 17, 19, 23, 25, 27, 29, 31 and 33.
     */
    val backButton: AppCompatImageView
    val emailEdit: TextInputEditText
    val dateOfBirthEdit: TextInputEditText
    val firstNameEdit: TextInputEditText
    val lastNameEdit: TextInputEditText
    val middleNameEdit: TextInputEditText
    val mobileEdit: TextInputEditText
    val passwordEdit: TextInputEditText
    val confirmPasswordEdit: TextInputEditText
    val submitButton: Button
    val progressBar: ProgressBar
    val namePrefixEdit: TextInputEditText
    val nameSuffixEdit: TextInputEditText
    val taxVatEdit: TextInputEditText

    // listener
    val mSubmitClickListener: View.OnClickListener

    /**
     * Click listeners with source ids 4, 1 and 2 respectively; the submit listener above uses id
     * 3, and onClick switches on these ids.
     */
    val mDobClickListener: View.OnClickListener

    val mBackClickListener: View.OnClickListener

    val mClearFirstNameClickListener: View.OnClickListener

    /**
     * Clears the tags through which mapBindings located each bound view, then stores this binding
     * on the root view with setRootTag.
     */
    init {
        confirmPasswordLayout.setTag(null)
        dateOfBirthLayout.setTag(null)
        emailLayout.setTag(null)
        firstNameLayout.setTag(null)
        checkBox.setTag(null)
        genderLabel.setTag(null)
        genderHintText.setTag(null)
        genderSpinner.setTag(null)
        lastNameLayout.setTag(null)
        // The cast to a non-null type means construction fails if the layout gave no view for that
        // slot.
        backButton = os[1] as AppCompatImageView
        backButton.setTag(null)
        emailEdit = os[11] as TextInputEditText
        emailEdit.setTag(null)
        dateOfBirthEdit = os[15] as TextInputEditText
        dateOfBirthEdit.setTag(null)
        firstNameEdit = os[17] as TextInputEditText
        firstNameEdit.setTag(null)
        lastNameEdit = os[19] as TextInputEditText
        lastNameEdit.setTag(null)
        middleNameEdit = os[23] as TextInputEditText
        middleNameEdit.setTag(null)
        mobileEdit = os[25] as TextInputEditText
        mobileEdit.setTag(null)
        passwordEdit = os[27] as TextInputEditText
        passwordEdit.setTag(null)
        confirmPasswordEdit = os[29] as TextInputEditText
        confirmPasswordEdit.setTag(null)
        submitButton = os[31] as Button
        submitButton.setTag(null)
        progressBar = os[33] as ProgressBar
        progressBar.setTag(null)
        namePrefixEdit = os[5] as TextInputEditText
        namePrefixEdit.setTag(null)
        nameSuffixEdit = os[7] as TextInputEditText
        nameSuffixEdit.setTag(null)
        taxVatEdit = os[9] as TextInputEditText
        taxVatEdit.setTag(null)
        middleNameLayout.setTag(null)
        mobileLayout.setTag(null)
        passwordLayout.setTag(null)
        namePrefixLayout.setTag(null)
        passwordStrengthLabel.setTag(null)
        passwordRulesLayout.setTag(null)
        passwordStrengthLayout.setTag(null)
        nameSuffixLayout.setTag(null)
        prefixOptionsLayout.setTag(null)
        prefixOptionsLabel.setTag(null)
        taxVatLayout.setTag(null)
        setRootTag(view)
        // Source ids here must match the cases in onClick; the same ClickListener instances are
        // reused for every bind, since they are attached only once.
        mSubmitClickListener = ClickListener(this, 3)
        mDobClickListener = ClickListener(this, 4)
        mBackClickListener = ClickListener(this, 1)
        mClearFirstNameClickListener = ClickListener(this, 2)
        // Runs last so every watcher and ClickListener already exists when the 0x10 pass attaches
        // them to the views.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns instead of ORing, replacing any pending bits with 0x10; since every mask in
        // executeBindings (0x10, 0x11, 0x14, 0x19) includes 0x10, the next pass refreshes every
        // view group.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * Only reads the bits; a pending pass means at least one setter, field change or invalidateAll
     * has run since the last executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No branch of executeBindings tests bit 0x2, so a new presenter changes no view; onClick
     * reads the presenter only when a click happens, so the latest one is always used.
     */
    override fun setViewModel(ViewModel: SignUpPresenter?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Bit 0x4 drives only the progress bar visibility in executeBindings.
     */
    override fun setIsLoading(IsLoading: Boolean?) {
        this.isLoading = IsLoading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * updateRegistration comes first so observation moves from the previous user to this one
     * before the value is stored; later property changes on it reach onFieldChange with local id
     * 0.
     */
    override fun setUser(user: CustomerFormConfig?) {
        updateRegistration(0, user)
        this.user = user
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Copies and clears the bits in one locked step, so a setter called while views are being
     * updated sets fresh bits and schedules another pass instead of being lost.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Reads each property once so one pass works on a consistent set of values even if a
        // setter runs meanwhile.
        val ViewModel = viewModel
        val isLoading = this.isLoading
        val user = this.user
        var progressVisibility = 0
        // Example: isLoading null unboxes to false, giving View.GONE; Boolean true gives
        // View.VISIBLE. The result is applied only under the same 0x14 mask at the end.
        if (dirtyFlags and 0x14L != 0L) {
            val isLoadingValue = ViewDataBinding.safeUnbox(isLoading)
            if ((dirtyFlags and 0x14L) != 0L) {
                if (isLoadingValue) {
                    dirtyFlags = dirtyFlags or 0x100000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x80000000L
                }
            }
            progressVisibility = if (isLoadingValue) View.VISIBLE else View.GONE
        }
        // These defaults are only applied to views under the same masks that compute them, so a
        // group whose bits are clear is left untouched.
        var dobHint: String? = null
        var dobHintLabel: String? = null
        var genderLabel: String? = null
        var prefixLabel: String? = null
        var suffixLabel: String? = null
        var suffixHint: String? = null
        var middleNameLabel: String? = null
        var mobileLabel: String? = null
        var tncLabel: String? = null
        var gdprLabel: String? = null
        var taxLabel: String? = null
        var isSuffixVisible = false
        var isPrefixVisible = false
        var gdprEnable = false
        var showAdvanced = false
        var dobVisibility = 0
        var taxVatVisibility = 0
        var mobileVisibility = 0
        var middleNameVisibility = 0
        var genderVisibility = 0
        // 0x19 covers a replaced user, property 44 and a full refresh; the inner 0x11 part
        // excludes 0x8, so property 44 alone reloads only showAdvanced.
        if (dirtyFlags and 0x19L != 0L) {
            if (dirtyFlags and 0x11L != 0L) {
                var isTaxVisible = false
                var isDOBVisible = false
                var isMobileVisible = false
                var isMiddlenameVisible = false
                var isGenderVisible = false
                // With a null user every flag stays false and every label null, so the later
                // blocks hide all optional fields and clear the edits' text.
                if (user != null) {
                    dobHint = user.dobHint
                    isTaxVisible = user.isTaxVisible
                    isSuffixVisible = user.isSuffixVisible
                    isDOBVisible = user.isDOBVisible
                    dobHintLabel = user.dobHintLabel
                    gdprEnable = user.gdprEnable
                    isMobileVisible = user.isMobileVisible
                    genderLabel = user.genderLabel
                    prefixLabel = user.prefixLabel
                    isPrefixVisible = user.isPrefixVisible
                    suffixLabel = user.suffixLabel
                    isMiddlenameVisible = user.isMiddlenameVisible
                    suffixHint = user.suffixHint
                    middleNameLabel = user.middleNameLabel
                    mobileLabel = user.mobileLabel
                    isGenderVisible = user.isGenderVisible
                    tncLabel = user.tncLabel
                    gdprLabel = user.gdprLabel
                    taxLabel = user.taxLabel
                }
                // The bits set in these branches record which way each flag went in this pass;
                // 0x4000000 (GDPR on), 0x400 with 0x1000 (suffix visible) and 0x10000 with
                // 0x400000 (prefix visible) are read below to decide whether dependent user fields
                // are loaded.
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (isTaxVisible) {
                        dirtyFlags = dirtyFlags or 0x1000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000000L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (isSuffixVisible) {
                        dirtyFlags = dirtyFlags or 0x400L or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L or 0x800L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (isDOBVisible) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (gdprEnable) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (isMobileVisible) {
                        dirtyFlags = dirtyFlags or 0x10000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000000L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (isPrefixVisible) {
                        dirtyFlags = dirtyFlags or 0x10000L or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L or 0x200000L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (isMiddlenameVisible) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    if (isGenderVisible) {
                        dirtyFlags = dirtyFlags or 0x40000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000000L
                    }
                }
                // Example: isDOBVisible true gives View.VISIBLE for the date of birth layout,
                // false gives View.GONE, which also removes it from the layout space.
                dobVisibility = if (isDOBVisible) View.VISIBLE else View.GONE
                mobileVisibility = if (isMobileVisible) View.VISIBLE else View.GONE
                middleNameVisibility =
                    if (isMiddlenameVisible) View.VISIBLE else View.GONE
                genderVisibility = if (isGenderVisible) View.VISIBLE else View.GONE
                taxVatVisibility = if (isTaxVisible) View.VISIBLE else View.GONE
            }
            // Read for both 0x11 and 0x8, so a property 44 notification refreshes the checkbox's
            // checked state without touching texts or visibility.
            if (user != null) {
                showAdvanced = user.showAdvanced
            }
        }
        var tncAccountEnable = false
        // tncAccountEnable is only read when GDPR was on in this pass. Example: gdprEnable false
        // sets 0x2000000 instead, tncAccountEnable stays false and the checkbox becomes GONE.
        if (dirtyFlags and 0x4000000L != 0L && user != null) {
            tncAccountEnable = user.tncAccountEnable
        }
        var prefixHasOptions = false
        var showSuffixLayout = false
        // Runs only when the suffix was found visible in this pass; reads user.suffixHasOptions
        // into prefixHasOptions.
        if (dirtyFlags and 0x1400L != 0L) {
            if (user != null) {
                prefixHasOptions = user.suffixHasOptions
            }
            // Example: suffix visible and suffixHasOptions false gives showSuffixLayout true, so
            // nameSuffixLayout is shown; with options true the text layout is hidden and the
            // options views are shown.
            showSuffixLayout = dirtyFlags and 0x1000L != 0L && !prefixHasOptions
        }
        var prefixUsesSpinner = false
        var showPrefixLayout = false
        // Runs only when the prefix was found visible; user.prefixHasOptions decides between the
        // text layout and the options views.
        if (dirtyFlags and 0x410000L != 0L) {
            if (user != null) {
                prefixUsesSpinner = user.prefixHasOptions
            }
            // Example: prefix visible and prefixHasOptions false gives showPrefixLayout true and
            // prefixUsesSpinner false, so namePrefixLayout is VISIBLE.
            showPrefixLayout = dirtyFlags and 0x10000L != 0L && !prefixUsesSpinner
        }
        var checkBoxVisibility = 0
        var suffixOptionsVisibility = 0
        var prefixLayoutVisibility = 0
        var suffixLayoutVisibility = 0
        var prefixOptionsVisibility = 0
        // Keeps the rule that no dependent view is shown while its parent field is hidden or GDPR
        // is off, whatever the earlier reads produced.
        if (dirtyFlags and 0x11L != 0L) {
            if (!isSuffixVisible) {
                prefixHasOptions = false
            }
            if (!isSuffixVisible) {
                showSuffixLayout = false
            }
            if (!isPrefixVisible) {
                showPrefixLayout = false
            }
            if (!isPrefixVisible) {
                prefixUsesSpinner = false
            }
            if (!gdprEnable) {
                tncAccountEnable = false
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = if (prefixHasOptions) {
                    dirtyFlags or 0x100000L
                } else {
                    dirtyFlags or 0x80000L
                }
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = if (showSuffixLayout) {
                    dirtyFlags or 0x100L
                } else {
                    dirtyFlags or 0x80L
                }
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = if (showPrefixLayout) {
                    dirtyFlags or 0x400000000L
                } else {
                    dirtyFlags or 0x200000000L
                }
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = if (prefixUsesSpinner) {
                    dirtyFlags or 0x40L
                } else {
                    dirtyFlags or 0x20L
                }
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = if (tncAccountEnable) {
                    dirtyFlags or 0x4000L
                } else {
                    dirtyFlags or 0x2000L
                }
            }
            // Each dependent flag becomes VISIBLE or GONE here; these values are applied in the
            // 0x11 block below.
            suffixOptionsVisibility = if (prefixHasOptions) View.VISIBLE else View.GONE
            suffixLayoutVisibility = if (showSuffixLayout) View.VISIBLE else View.GONE
            prefixLayoutVisibility = if (showPrefixLayout) View.VISIBLE else View.GONE
            prefixOptionsVisibility = if (prefixUsesSpinner) View.VISIBLE else View.GONE
            checkBoxVisibility = if (tncAccountEnable) View.VISIBLE else View.GONE
        }

        // Bit 0x10 is set only by invalidateAll, so hints, watchers, click listeners and the
        // layout config are set up on the first pass and again after any later invalidateAll, not
        // on ordinary data changes. Each hint is resolved from the string resources of its own
        // layout.
        if (dirtyFlags and 0x10 != 0L) {
            BindingAdapters.setHint(
                this.confirmPasswordLayout,
                confirmPasswordLayout.getResources().getString(R.string.confirm_password)
            )
            BindingAdapters.setHint(
                this.dateOfBirthLayout,
                dateOfBirthLayout.getResources().getString(R.string.date_of_birth)
            )
            BindingAdapters.setHint(
                this.emailLayout,
                emailLayout.getResources().getString(R.string.email)
            )
            BindingAdapters.setHint(
                this.firstNameLayout,
                firstNameLayout.getResources().getString(R.string.first_name)
            )
            // No OnCheckedChangeListener is passed; only zTextWatcher is told about check changes.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, zTextWatcher)
            // Clicks on the gender spinner go to source id 4 in onClick.
            this.genderSpinner.setOnClickListener(mDobClickListener)
            BindingAdapters.setHint(
                this.lastNameLayout,
                lastNameLayout.getResources().getString(R.string.last_name)
            )
            this.backButton.setOnClickListener(mBackClickListener)
            // The three null arguments mean no before, during or after text callbacks; only the
            // InverseBindingListener is informed of each change.
            TextViewBindingAdapter.setTextWatcher(
                this.emailEdit,
                null,
                null,
                null,
                emailTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.dateOfBirthEdit,
                null,
                null,
                null,
                dateOfBirthTextWatcher
            )
            // Clicks on this edit go to source id 2 in onClick, alongside its text watcher.
            this.firstNameEdit.setOnClickListener(mClearFirstNameClickListener)
            TextViewBindingAdapter.setTextWatcher(
                this.firstNameEdit,
                null,
                null,
                null,
                firstNameTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.lastNameEdit,
                null,
                null,
                null,
                lastNameTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.middleNameEdit,
                null,
                null,
                null,
                middleNameTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.mobileEdit,
                null,
                null,
                null,
                mobileTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.passwordEdit,
                null,
                null,
                null,
                passwordTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.confirmPasswordEdit,
                null,
                null,
                null,
                confirmPasswordTextWatcher
            )
            // Submit clicks go to source id 3, which hands the current user to the presenter.
            this.submitButton.setOnClickListener(mSubmitClickListener)
            TextViewBindingAdapter.setTextWatcher(
                this.namePrefixEdit,
                null,
                null,
                null,
                namePrefixTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.nameSuffixEdit,
                null,
                null,
                null,
                nameSuffixTextWatcher
            )
            TextViewBindingAdapter.setTextWatcher(
                this.taxVatEdit,
                null,
                null,
                null,
                taxVatTextWatcher
            )
            BindingAdapters.setHint(
                this.middleNameLayout,
                middleNameLayout.getResources().getString(R.string.middle_name)
            )
            BindingAdapters.setHint(
                this.mobileLayout,
                mobileLayout.getResources().getString(R.string.mobile)
            )
            BindingAdapters.setHint(
                this.passwordLayout,
                passwordLayout.getResources().getString(R.string.password)
            )
            BindingAdapters.setHint(
                this.namePrefixLayout,
                namePrefixLayout.getResources().getString(R.string.name_prefix)
            )
            // Passes AppSettings.layoutConfig as it is at the time of this pass; later changes to
            // it are applied only after another invalidateAll.
            BindingAdapters.setLayoutConfig(
                this.passwordStrengthLayout,
                AppSettings.layoutConfig
            )
            BindingAdapters.setHint(
                this.nameSuffixLayout,
                nameSuffixLayout.getResources().getString(R.string.name_suffix)
            )
            BindingAdapters.setHint(
                this.taxVatLayout,
                taxVatLayout.getResources().getString(R.string.tax_vat_number)
            )
        }
        // Applies every visibility and text computed from the user; runs for a replaced or fully
        // changed user (0x1) and for a full refresh (0x10).
        if (dirtyFlags and 0x11 != 0L) {
            this.dateOfBirthLayout.setVisibility(dobVisibility)
            this.checkBox.setVisibility(checkBoxVisibility)
            this.genderLabel.setVisibility(genderVisibility)
            this.genderHintText.setVisibility(genderVisibility)
            // Each edit receives one of the user's string fields as text; a null user clears them
            // all to null.
            TextViewBindingAdapter.setText(this.emailEdit, taxLabel)
            TextViewBindingAdapter.setText(this.dateOfBirthEdit, genderLabel)
            TextViewBindingAdapter.setText(this.firstNameEdit, mobileLabel)
            TextViewBindingAdapter.setText(this.lastNameEdit, gdprLabel)
            TextViewBindingAdapter.setText(this.middleNameEdit, tncLabel)
            TextViewBindingAdapter.setText(this.mobileEdit, suffixHint)
            TextViewBindingAdapter.setText(this.passwordEdit, middleNameLabel)
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, dobHintLabel)
            TextViewBindingAdapter.setText(this.namePrefixEdit, prefixLabel)
            TextViewBindingAdapter.setText(this.nameSuffixEdit, suffixLabel)
            TextViewBindingAdapter.setText(this.taxVatEdit, dobHint)
            this.middleNameLayout.setVisibility(middleNameVisibility)
            this.mobileLayout.setVisibility(mobileVisibility)
            // The prefix and suffix text layouts and their options views get complementary
            // visibility from the values computed above, never both VISIBLE.
            this.namePrefixLayout.setVisibility(prefixLayoutVisibility)
            this.passwordStrengthLabel.setVisibility(prefixOptionsVisibility)
            this.passwordRulesLayout.setVisibility(prefixOptionsVisibility)
            this.nameSuffixLayout.setVisibility(suffixLayoutVisibility)
            this.prefixOptionsLayout.setVisibility(suffixOptionsVisibility)
            this.prefixOptionsLabel.setVisibility(suffixOptionsVisibility)
            this.taxVatLayout.setVisibility(taxVatVisibility)
        }
        // Runs for 0x8 too, so the checked state follows showAdvanced whenever property 44
        // changes.
        if (dirtyFlags and 0x19 != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, showAdvanced)
        }
        // Applies the value from the 0x14 block at the top; a null loading flag hides the bar.
        if (dirtyFlags and 0x14 != 0L) {
            this.progressBar.setVisibility(progressVisibility)
        }
    }

    /**
     * Local id 0 is the slot registered by setUser; any other id returns false, which asks for no
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeUser(`object` as CustomerFormConfig?, fieldId)
            }
        }
        return false
    }

    /**
     * Returning true tells the caller that the binding is dirty and needs a rebind; unknown field
     * ids return false and change nothing.
     */
    fun onChangeUser(User: CustomerFormConfig?, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0 marks the whole user dirty with 0x1, so every user-driven view is
            // recomputed.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
            // Property 44 sets only 0x8, which in executeBindings refreshes just the checkbox's
            // checked state.
            44 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    // Dispatches the click listeners created with source ids 1 to 4
    override fun onClick(sourceId: Int, view: View?) {
        // Every case reads the presenter at click time, so a click while no presenter is set does
        // nothing.
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onBackClick()
                }
            }
            // Needs both presenter and user; passes the clicked view with user.mobileLabel and
            // user.dateFormat to showDatePicker.
            2 -> {
                val viewModel = this.viewModel
                val user = this.user
                if (viewModel != null && user != null) {
                    viewModel.showDatePicker(view, user.mobileLabel, user.dateFormat)
                }
            }
            // The user is passed even when null, so onSubmit must accept a null user.
            3 -> {
                val viewModel = this.viewModel
                val user = this.user
                if (viewModel != null) {
                    viewModel.onSubmit(user)
                }
            }
            // Closes the fragment first, then shows the login screen through the activity; this
            // needs the fragment's context to be a LoginAndSignUpActivity with a non-null
            // dialogPresenter, otherwise the cast or the !! throws.
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.fragment.close(false)
                    val context = viewModel.fragment.context
                    (context as LoginAndSignUpActivity).mContentViewBinding.dialogPresenter!!.showLoginFragment()
                }
            }
        }
    }

    /**
     * Shared by every instance, so the id table is built once when the class is first used.
     */
    companion object {
        /**
         * Null means the layout contributes no included layouts to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps view ids to array slots 34 to 40 so mapBindings places these views where the
         * primary constructor reads them; the indexes must stay within the 41 slots requested.
         */
        init {
            sViewsWithIds.put(R.id.prefix_error, 34)
            sViewsWithIds.put(R.id.suffix_error, 35)
            sViewsWithIds.put(R.id.gender_error, 36)
            sViewsWithIds.put(R.id.pass_validation_layout, 37)
            sViewsWithIds.put(R.id.pass_valid_image, 38)
            sViewsWithIds.put(R.id.pass_length_valid_text, 39)
            sViewsWithIds.put(R.id.keyboard_height_layout, 40)
        }
    }
}
