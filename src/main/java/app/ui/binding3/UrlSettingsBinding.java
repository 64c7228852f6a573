/*
 * Binds a form of ten page URL text fields to a ProfileLinks object, a loading flag and a
 * QuoteRequestController. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits and refreshes only the view groups whose
 * bits are set. Text flows out through setText and comes back through one InverseBindingListener
 * per input; these are attached once, on the first pass. Clicks reach onClick with id 1 for the
 * close image and id 2 for the submit button, and both act only through formModel.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ViewIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.quote.ui.QuoteRequestController;
import app.supplier.ProfileLinks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

public class UrlSettingsBinding extends FormBinding3 implements ClickListener.ClickHandler {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps ten layout ids onto slots 15 to 24 of the 25-slot array that mapBindings fills. The
     * private constructor casts those slots to the TextInputLayouts passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextInputEditText addressInput;
    /**
     * Each input has its own listener, built with this binding so it can read the input and
     * formInfo at change time. The first pass of executeBindings attaches them.
     */
    public InverseBindingListener addressListener = new PaymentAddressWatcher(this);
    public final TextInputEditText cityInput;
    public InverseBindingListener cityListener = new TitleTextListener(this);
    public final AppCompatImageView closeImage;
    public final View.OnClickListener closeClickListener;
    public final TextInputEditText countryInput;
    public InverseBindingListener countryListener = new LinkTextListener(this);
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 8, so the
     * first pass still runs all three update blocks.
     */
    public long dirtyFlags = -1;
    public final TextInputEditText emailInput;
    public InverseBindingListener emailListener = new PaymentStateWatcher(this);
    public final TextInputEditText nameInput;
    public InverseBindingListener nameListener = new PaymentCityWatcher(this);
    public final TextInputEditText notesInput;
    public InverseBindingListener notesListener = new TagTextListener(this);
    public final TextInputEditText phoneInput;
    public InverseBindingListener phoneListener = new PaymentZipWatcher(this);
    public final ProgressBar progressBar;
    public final TextInputEditText stateInput;
    public InverseBindingListener stateListener = new SubtitleTextListener(this);
    public final RelativeLayout rootLayout;
    public final View.OnClickListener submitClickListener;
    public final TextInputEditText websiteInput;
    public InverseBindingListener websiteListener = new PaymentNameWatcher(this);
    public final TextInputEditText zipInput;
    public InverseBindingListener zipListener = new DescriptionTextListener(this);

    static {
        // The id-only layouts take slots 15 and up because slots 0 to 14 hold the tagged views the
        // constructor reads: root, close image, scroll container, ten inputs, submit button and
        // progress bar.
        sViewsWithIds.put(ViewIds.profile_page_target_url_path, 15);
        sViewsWithIds.put(ViewIds.profile_page_request_url_path, 16);
        sViewsWithIds.put(ViewIds.collection_page_target_url_path, 17);
        sViewsWithIds.put(ViewIds.collection_page_request_url_path, 18);
        sViewsWithIds.put(ViewIds.review_page_target_url_path, 19);
        sViewsWithIds.put(ViewIds.review_page_request_url_path, 20);
        sViewsWithIds.put(ViewIds.location_page_target_url_path, 21);
        sViewsWithIds.put(ViewIds.location_page_request_url_path, 22);
        sViewsWithIds.put(ViewIds.privacy_policy_page_target_url_path, 23);
        sViewsWithIds.put(ViewIds.privacy_policy_page_request_url_path, 24);
    }

    public UrlSettingsBinding(DataBindingComponent dataBindingComponent, View root) {
        // 25 is the total slot count: 15 tagged views plus the 10 layouts found by id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private UrlSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is the scroll container and slot 13 the submit button. Both are held by the
        // superclass, which is why their tags are cleared below through inherited fields.
        super(dataBindingComponent, view, 0, (TextInputLayout) objArr[18], (TextInputLayout) objArr[17], (TextInputLayout) objArr[22], (TextInputLayout) objArr[21], (TextInputLayout) objArr[24], (TextInputLayout) objArr[23], (TextInputLayout) objArr[16], (TextInputLayout) objArr[15], (TextInputLayout) objArr[20], (TextInputLayout) objArr[19], (NestedScrollView) objArr[2], (Button) objArr[13]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.closeImage = (AppCompatImageView) objArr[1];
        this.closeImage.setTag(null);
        this.nameInput = (TextInputEditText) objArr[10];
        this.nameInput.setTag(null);
        this.emailInput = (TextInputEditText) objArr[11];
        this.emailInput.setTag(null);
        this.phoneInput = (TextInputEditText) objArr[12];
        this.phoneInput.setTag(null);
        this.progressBar = (ProgressBar) objArr[14];
        this.progressBar.setTag(null);
        this.addressInput = (TextInputEditText) objArr[3];
        this.addressInput.setTag(null);
        this.cityInput = (TextInputEditText) objArr[4];
        this.cityInput.setTag(null);
        this.stateInput = (TextInputEditText) objArr[5];
        this.stateInput.setTag(null);
        this.zipInput = (TextInputEditText) objArr[6];
        this.zipInput.setTag(null);
        this.countryInput = (TextInputEditText) objArr[7];
        this.countryInput.setTag(null);
        this.notesInput = (TextInputEditText) objArr[8];
        this.notesInput.setTag(null);
        this.websiteInput = (TextInputEditText) objArr[9];
        this.websiteInput.setTag(null);
        this.scrollContainer.setTag(null);
        this.submitButton.setTag(null);
        // Submit gets click id 2 and close gets id 1. onClick branches on these ids, so they must
        // stay in step.
        this.submitClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 2);
        this.closeClickListener = new ClickListener(this, 1);
        // Sets the first-binding bit and schedules the pass that tints the root, attaches
        // listeners and fills the fields.
        invalidateAll();
    }

    /**
     * Static accessors used by the listener classes. For example, DescriptionTextListener reads
     * zipInput through getZipInput and TitleTextListener reads cityInput through getCityInput.
     */
    public static TextInputEditText getNameInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.nameInput;
    }

    public static TextInputEditText getEmailInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.emailInput;
    }

    public static TextInputEditText getPhoneInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.phoneInput;
    }

    public static TextInputEditText getAddressInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.addressInput;
    }

    public static TextInputEditText getCityInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.cityInput;
    }

    public static TextInputEditText getStateInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.stateInput;
    }

    public static TextInputEditText getZipInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.zipInput;
    }

    public static TextInputEditText getCountryInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.countryInput;
    }

    public static TextInputEditText getNotesInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.notesInput;
    }

    public static TextInputEditText getWebsiteInput(UrlSettingsBinding urlSettingsBinding) {
        return urlSettingsBinding.websiteInput;
    }

    @Override
    public void setFormInfo(ProfileLinks profileLinks) {
        // The field is assigned before the bit is set, so the pass triggered by the bit reads the
        // new object. Bit 2 selects the text refresh, and id 2 matches setVariable.
        this.formInfo = profileLinks;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        // Bit 1 reruns only the progress bar and submit button block, so text the user has typed
        // is not overwritten when loading toggles.
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the first-binding bit 8.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: any pending bits are replaced by 8. That is still enough,
            // because 8 falls inside every mask that executeBindings tests.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setFormModel(QuoteRequestController quoteRequestController) {
        // Bit 4 is in none of the masks 9, 10 and 8 that executeBindings tests, so changing the
        // controller refreshes no view. It is read only when a click arrives.
        this.formModel = quoteRequestController;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter running during the pass sets its bit
            // afresh and requests another rebind, so its change is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.loading;
        ProfileLinks profileLinks = this.formInfo;
        QuoteRequestController quoteRequestController = this.formModel;
        // dirty bits: 1 loading, 2 formInfo, 4 formModel, 8 first binding
        long j3 = j & 9;
        boolean z3;
        int i;
        if (j3 != 0) {
            // safeUnbox turns a null loading into false, so before any setLoading the bar is
            // hidden and submit is enabled.
            boolean z2 = ViewDataBinding.safeUnbox(bool);
            if (j3 != 0) {
                j |= z2 ? 128 : 64;
            }
            z3 = !z2;
            // 0 is View.VISIBLE and 8 is View.GONE. Loading true shows the bar and sets z3 false,
            // which disables submit; loading false does the reverse.
            if (z2) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
            z3 = false;
        }
        // Mask 10 means formInfo changed or first pass.
        long j4 = j & 10;
        String str;
        String str3;
        String str5;
        String str7;
        String str9;
        String str10;
        String str11;
        String str13;
        String str15;
        String str16;
        int i3;
        if (j4 != 0) {
            // All ten URLs, each a target and a requested path for five pages, come from formInfo.
            // With none bound, every input is given null text below.
            if (profileLinks != null) {
                str = profileLinks.getPolicyUrl();
                str15 = profileLinks.getCollectionRequestedUrl();
                str13 = profileLinks.getCollectionUrl();
                str10 = profileLinks.getReviewUrl();
                str7 = profileLinks.getLocationRequestedUrl();
                str5 = profileLinks.getProfileRequestedUrl();
                str3 = profileLinks.getLocationUrl();
                str11 = profileLinks.getReviewRequestedUrl();
                str9 = profileLinks.getPolicyRequestedUrl();
                str16 = profileLinks.getProfileUrl();
            } else {
                str3 = null;
                str9 = null;
                str13 = null;
                str10 = null;
                str16 = null;
                str = null;
                str15 = null;
                str7 = null;
                str5 = null;
                str11 = null;
            }
            boolean z;
            if (profileLinks == null) {
                z = true;
            } else {
                z = false;
            }
            if (j4 != 0) {
                j |= z ? 32 : 16;
            }
            // A missing formInfo hides the scroll container. Any bound object shows it, even one
            // whose URLs are all empty.
            i3 = z ? 8 : 0;
        } else {
            i3 = 0;
            str9 = null;
            str11 = null;
            str13 = null;
            str10 = null;
            str16 = null;
            str = null;
            str15 = null;
            str7 = null;
            str5 = null;
            str3 = null;
        }
        // First pass only: the tint, click listeners and text watchers depend on no variable, so
        // later passes skip them.
        if ((j & 8) != 0) {
            ValidationUtils.ValidationHelper keyboardHelper = ValidationUtils.KeyboardHelper;
            Tints.BindingAdapters.setTint(this.rootLayout, ValidationUtils.TINT_COLOR);
            this.closeImage.setOnClickListener(this.closeClickListener);
            // Each watcher calls its InverseBindingListener when the text changes, and that
            // listener copies the input back into formInfo. For example, cityListener writes
            // cityInput back as profileRequestedUrl.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityListener);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, this.stateListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.zipListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.countryListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, this.notesListener);
            TextViewBindingAdapter.setTextWatcher(this.websiteInput, null, null, null, this.websiteListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        // Inputs do not follow declaration order: nameInput shows locationRequestedUrl, emailInput
        // policyUrl, addressInput profileUrl and websiteInput locationUrl. Each input's write-back
        // listener must target the same property it is filled from here.
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, str7);
            TextViewBindingAdapter.setText(this.emailInput, str);
            TextViewBindingAdapter.setText(this.phoneInput, str9);
            TextViewBindingAdapter.setText(this.addressInput, str16);
            TextViewBindingAdapter.setText(this.cityInput, str5);
            TextViewBindingAdapter.setText(this.stateInput, str13);
            TextViewBindingAdapter.setText(this.zipInput, str15);
            TextViewBindingAdapter.setText(this.countryInput, str10);
            TextViewBindingAdapter.setText(this.notesInput, str11);
            TextViewBindingAdapter.setText(this.websiteInput, str3);
            // Reuses the visibility from the formInfo check, so the URL section appears only once
            // an object is bound.
            this.scrollContainer.setVisibility(i3);
        }
        if ((j & 9) != 0) {
            // This block also runs on the first pass, which sets the hidden bar and enabled submit
            // before any setLoading call.
            this.progressBar.setVisibility(i);
            this.submitButton.setEnabled(z3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match the notifyPropertyChanged ids in the setters: 2 is formInfo, 18 is loading and
        // 1 is formModel. Any other id returns false to report it unhandled. A value of the wrong
        // type fails the cast with ClassCastException.
        if (variableId == 2) setFormInfo((ProfileLinks) variable);
        else if (variableId == 18) setLoading((Boolean) variable);
        else if (variableId == 1) setFormModel((QuoteRequestController) variable);
        else return false;
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z;
        // Close: with no formModel the click does nothing. Otherwise the controller's fragment is
        // dismissed through dismissInternal(false).
        if (i == 1) {
            QuoteRequestController quoteRequestController = this.formModel;
            if (quoteRequestController != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                quoteRequestController.getFragment().dismissInternal(false);
            }
        } else if (i == 2) {
            // Submit passes the current formInfo as it stands, which is null when none is bound.
            // Without a formModel, the click does nothing.
            QuoteRequestController quoteRequestController2 = this.formModel;
            ProfileLinks profileLinks = this.formInfo;
            if (quoteRequestController2 != null) {
                quoteRequestController2.requestQuote(profileLinks);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change: this binding rebinds only through its setters and
        // invalidateAll.
        return false;
    }
}
