/*
 * Binds a seller's shop-profile form to a ShopSettings view model and to a
 * SellerProfileImageHelper that carries out image, color and section actions. Each setter stores
 * its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those flags under the object lock, recomputes only the groups whose mask is hit, and
 * writes text, switch states, visibilities, sizes and images. onChangeShop turns property changes
 * of the registered view model into the same bits, and the full-rebind pass attaches the text
 * watchers and switch listeners that carry edits back. Clicks arrive as numbered ItemClickListener
 * sources, which onItemClick turns into a section toggle, a picker, a delete prompt or an upload.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;

import app.checkout.ValidationUtils;
import app.checkout.Tints;
import app.listeners2.ItemClickListener;
import app.model.order.ShopSettings;
import app.seller.ui.ScrollToShopBasicInformationHeading;
import app.seller.ui.ScrollToImageAndThemeHeading;
import app.seller.ui.ScrollToPaymentInfoHeading;
import app.seller.ui.ScrollToPoliciesHeading;
import app.seller.ui.ScrollToSeoHeading;
import app.seller.ui.ScrollToSocialProfilesHeading;
import app.seller.ui.SellerProfileImageHelper;

import common.util.CharSequenceUtils;

/**
 * Form views handed to the super constructor are used here by inherited names such as accountNoEt
 * and bannerIv. The switches, their labels, the image overlays and the progress bar are fields of
 * this class. Implementing ItemClickCallback lets every ItemClickListener built in the constructor
 * call back into onItemClick with its own source id.
 */
public class ShopProfileBinding extends FormBinding implements ItemClickListener.ItemClickCallback {

    // View id -> binding index mapping used by mapBindings.
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to a slot in the array that mapBindings fills. Slots 49 to 83 hold views
     * found only through these ids; the lower slots are found from the layout's binding tags. Each
     * id needs its own slot below 84, the array length passed to mapBindings, or a cast in the
     * constructor reads the wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.basic_information, 49);
        sViewsWithIds.put(R.id.shop_title_til, 50);
        sViewsWithIds.put(R.id.contact_no_til, 51);
        sViewsWithIds.put(R.id.tax_vat_number_til, 52);
        sViewsWithIds.put(R.id.shop_locality_til, 53);
        sViewsWithIds.put(R.id.country_sp, 54);
        sViewsWithIds.put(R.id.description_til, 55);
        sViewsWithIds.put(R.id.image_and_theme_information, 56);
        sViewsWithIds.put(R.id.background_color_heading, 57);
        sViewsWithIds.put(R.id.cover_banner_heading, 58);
        sViewsWithIds.put(R.id.logo_heading, 59);
        sViewsWithIds.put(R.id.social_profiles_information, 60);
        sViewsWithIds.put(R.id.facebook_heading, 61);
        sViewsWithIds.put(R.id.facebook_til, 62);
        sViewsWithIds.put(R.id.twitter_heading, 63);
        sViewsWithIds.put(R.id.twitter_til, 64);
        sViewsWithIds.put(R.id.instagram_heading, 65);
        sViewsWithIds.put(R.id.instagram_til, 66);
        sViewsWithIds.put(R.id.youtube_heading, 67);
        sViewsWithIds.put(R.id.youtube_til, 68);
        sViewsWithIds.put(R.id.vimeo_heading, 69);
        sViewsWithIds.put(R.id.vimeo_til, 70);
        sViewsWithIds.put(R.id.pinterest_heading, 71);
        sViewsWithIds.put(R.id.pinterest_til, 72);
        sViewsWithIds.put(R.id.seo_information, 73);
        sViewsWithIds.put(R.id.meta_keyword_til, 74);
        sViewsWithIds.put(R.id.meta_description_til, 75);
        sViewsWithIds.put(R.id.payment_info_information, 76);
        sViewsWithIds.put(R.id.bank_name_til, 77);
        sViewsWithIds.put(R.id.bank_branch_til, 78);
        sViewsWithIds.put(R.id.account_no_til, 79);
        sViewsWithIds.put(R.id.policies_information, 80);
        sViewsWithIds.put(R.id.return_policy_til, 81);
        sViewsWithIds.put(R.id.shipping_policy_til, 82);
        // save_profile_layout takes slot 83, the highest one, which is why the array has 84
        // entries.
        sViewsWithIds.put(R.id.save_profile_layout, 83);
    }

    // --- Inverse listeners that write edited values back to the view model ---
    public InverseBindingListener titleObserver = new NoteTextListener(this);
    /**
     * The view each listener is attached to is set in the full-rebind block of executeBindings,
     * not by the field name. titleObserver watches accountNoEt, contactObserver watches
     * bankBranchEt, localityObserver watches bankNameEt, taxObserver watches contactNoEt,
     * descriptionObserver watches descriptionEt, countryObserver watches facebookEt and
     * socialObserver watches instagramEt.
     */
    public InverseBindingListener contactObserver = new OrderNotesListener(this);
    public InverseBindingListener localityObserver = new OrderNotesListener2(this);
    public InverseBindingListener taxObserver = new OrderAddressListener(this);
    public InverseBindingListener descriptionObserver = new OrderNameListener(this);
    public InverseBindingListener countryObserver = new OrderCityListener(this);
    public InverseBindingListener socialObserver = new SpecialPriceListener(this);
    /**
     * The six switch listeners go to firstSwitch through sixthSwitch in order. Those switches show
     * the facebook, twitter, instagram, youtube, vimeo and pinterest active flags, in that order.
     */
    public InverseBindingListener switchObserverOne = new TitleListener(this);
    public InverseBindingListener switchObserverTwo = new SecondSwitchSync(this);
    public InverseBindingListener switchObserverThree = new CheckedChangeSync(this);
    public InverseBindingListener switchObserverFour = new SellerCheckedSync(this);
    public InverseBindingListener switchObserverFive = new ToggleHListener(this);
    public InverseBindingListener switchObserverSix = new ToggleGListener(this);
    /**
     * Attachments for the rest: seoObserver on metaDescriptionEt, metaObserver on metaKeywordEt,
     * policyObserver on pinterestEt, bankObserver on returnPolicyEt, shippingObserver on
     * shippingPolicyEt and returnObserver on shopLocalityEt.
     */
    public InverseBindingListener seoObserver = new FirstFieldListener(this);
    public InverseBindingListener metaObserver = new SecondFieldListener(this);
    public InverseBindingListener policyObserver = new NoteSyncListener(this);
    public InverseBindingListener bankObserver = new MemoSyncListener(this);
    public InverseBindingListener shippingObserver = new TagSyncListener(this);
    public InverseBindingListener returnObserver = new LabelSyncListener(this);
    /**
     * accountObserver watches shopTitleEt, facebookObserver watches taxVatNumberEt,
     * twitterObserver watches twitterEt, instagramObserver watches vimeoEt and youtubeObserver
     * watches youtubeEt.
     */
    public InverseBindingListener accountObserver = new CodeTextListener(this);
    public InverseBindingListener facebookObserver = new GroupTextListener(this);
    public InverseBindingListener twitterObserver = new TitleSyncListener2(this);
    public InverseBindingListener instagramObserver = new DescriptionSyncListener(this);
    public InverseBindingListener youtubeObserver = new InverseTextListener(this);

    // --- Dirty-flag bitmask ---
    public long mDirtyFlags = -1L;

    // --- Directly-referenced views ---
    public final RelativeLayout logoContainer;
    /**
     * bannerImage and logoImage get the same visibility as bannerIv and logoIv. A click on either
     * one asks to delete the banner or the logo, through sources 6 and 9.
     */
    public final ImageView bannerImage;
    public final ImageView logoImage;
    /**
     * Each Switch is paired with the label that follows it. executeBindings sets the switch's
     * checked state, and sets the label to the activated or deactivated string, from the same
     * view-model flag.
     */
    public final Switch firstSwitch;
    public final AppCompatTextView firstSwitchLabel;
    public final Switch secondSwitch;
    public final AppCompatTextView secondSwitchLabel;
    public final Switch thirdSwitch;
    public final AppCompatTextView thirdSwitchLabel;
    public final Switch fourthSwitch;
    public final AppCompatTextView fourthSwitchLabel;
    public final Switch fifthSwitch;
    public final AppCompatTextView fifthSwitchLabel;
    public final Switch sixthSwitch;
    public final AppCompatTextView sixthSwitchLabel;
    /**
     * Shown only while loading is true; the 0x2004 branch of executeBindings decides this.
     */
    public final ProgressBar loadingIndicator;
    // --- Click listeners dispatching to onItemClick ---
    public final View.OnClickListener saveClickListener;
    /**
     * Each click listener carries a fixed source id for onItemClick. The view it lands on is
     * chosen in executeBindings, so a listener's name does not tell which view it serves or what
     * the click does.
     */
    public final View.OnClickListener socialToggleClickListener;
    public final View.OnClickListener infoToggleClickListener;
    public final View.OnClickListener seoToggleClickListener;
    public final View.OnClickListener policyToggleClickListener;
    public final View.OnClickListener imageToggleClickListener;
    public final View.OnClickListener paymentToggleClickListener;
    public final View.OnClickListener basicToggleClickListener;
    public final View.OnClickListener coverClickListener;
    public final View.OnClickListener bannerPickClickListener;
    public final View.OnClickListener bannerRemoveClickListener;
    public final View.OnClickListener bannerEditClickListener;
    public final View.OnClickListener logoClickListener;
    public final View.OnClickListener avatarClickListener;

    /**
     * mapBindings walks the inflated tree under root and returns an 84-slot array of views, which
     * the private constructor unpacks by slot.
     */
    public ShopProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Routing through the private constructor means the array is always built by mapBindings
        // from this class's id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    private ShopProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at its slot, and the argument order must match
        // FormBinding's constructor. Adding a view therefore means updating sViewsWithIds, the
        // array size and this argument list together.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[43], (TextInputLayout) bindings[79],
                (Button) bindings[12], (Button) bindings[15],
                (AppCompatTextView) bindings[57], (TextView) bindings[9], (TextInputEditText) bindings[42],
                (TextInputLayout) bindings[78],
                (TextInputEditText) bindings[41], (TextInputLayout) bindings[77], (ImageView) bindings[13],
                (LinearLayoutCompat) bindings[49],
                (AppCompatTextView) bindings[2], (Button) bindings[10], (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[51],
                (AppCompatSpinner) bindings[54], (AppCompatTextView) bindings[58], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[55], (TextInputEditText) bindings[21], (AppCompatTextView) bindings[61],
                (TextInputLayout) bindings[62], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[56],
                (TextInputEditText) bindings[27], (AppCompatTextView) bindings[65], (TextInputLayout) bindings[66],
                (AppCompatTextView) bindings[59], (ImageView) bindings[16], (RelativeLayout) bindings[0],
                (TextInputEditText) bindings[39],
                (TextInputLayout) bindings[75], (TextInputEditText) bindings[38], (TextInputLayout) bindings[74],
                (AppCompatTextView) bindings[40], (LinearLayoutCompat) bindings[76], (TextInputEditText) bindings[36],
                (AppCompatTextView) bindings[71], (TextInputLayout) bindings[72], (AppCompatTextView) bindings[44],
                (LinearLayoutCompat) bindings[80], (TextInputEditText) bindings[45], (TextInputLayout) bindings[81],
                (Button) bindings[47],
                (LinearLayoutCompat) bindings[83], (NestedScrollView) bindings[1], (AppCompatTextView) bindings[37],
                (LinearLayoutCompat) bindings[73], (TextInputEditText) bindings[46], (TextInputLayout) bindings[82],
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[53], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[50], (AppCompatTextView) bindings[18], (LinearLayoutCompat) bindings[60],
                (TextInputEditText) bindings[5], (TextInputLayout) bindings[52], (TextInputEditText) bindings[24],
                (AppCompatTextView) bindings[63], (TextInputLayout) bindings[64], (TextInputEditText) bindings[33],
                (AppCompatTextView) bindings[69], (TextInputLayout) bindings[70], (AppCompatTextView) bindings[67],
                (TextInputLayout) bindings[68], (TextInputEditText) bindings[30]);

        // Resetting each tag to null removes the binding tag mapBindings used to find that view,
        // so every view's tag starts empty for other code.
        accountNoEt.setTag(null);
        addBannerBtn.setTag(null);
        addLogoBtn.setTag(null);
        backgroundColorTv.setTag(null);
        bankBranchEt.setTag(null);
        bankNameEt.setTag(null);
        bannerIv.setTag(null);
        basicInformationHeading.setTag(null);
        chooseColorBtn.setTag(null);
        contactNoEt.setTag(null);
        descriptionEt.setTag(null);
        facebookEt.setTag(null);
        imageAndThemeHeading.setTag(null);
        instagramEt.setTag(null);
        logoIv.setTag(null);
        mainContainer.setTag(null);
        // The views this class keeps for itself come from slots 11, 14 and 17, from slots 19 to 35
        // (a switch then its label, skipping the text field slots between pairs) and from slot 48.
        this.logoContainer = (RelativeLayout) bindings[11];
        this.logoContainer.setTag(null);
        this.bannerImage = (ImageView) bindings[14];
        this.bannerImage.setTag(null);
        this.logoImage = (ImageView) bindings[17];
        this.logoImage.setTag(null);
        this.firstSwitch = (Switch) bindings[19];
        this.firstSwitch.setTag(null);
        this.firstSwitchLabel = (AppCompatTextView) bindings[20];
        this.firstSwitchLabel.setTag(null);
        this.secondSwitch = (Switch) bindings[22];
        this.secondSwitch.setTag(null);
        this.secondSwitchLabel = (AppCompatTextView) bindings[23];
        this.secondSwitchLabel.setTag(null);
        this.thirdSwitch = (Switch) bindings[25];
        this.thirdSwitch.setTag(null);
        this.thirdSwitchLabel = (AppCompatTextView) bindings[26];
        this.thirdSwitchLabel.setTag(null);
        this.fourthSwitch = (Switch) bindings[28];
        this.fourthSwitch.setTag(null);
        this.fourthSwitchLabel = (AppCompatTextView) bindings[29];
        this.fourthSwitchLabel.setTag(null);
        this.fifthSwitch = (Switch) bindings[31];
        this.fifthSwitch.setTag(null);
        this.fifthSwitchLabel = (AppCompatTextView) bindings[32];
        this.fifthSwitchLabel.setTag(null);
        this.sixthSwitch = (Switch) bindings[34];
        this.sixthSwitch.setTag(null);
        this.sixthSwitchLabel = (AppCompatTextView) bindings[35];
        this.sixthSwitchLabel.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[48];
        this.loadingIndicator.setTag(null);
        metaDescriptionEt.setTag(null);
        metaKeywordEt.setTag(null);
        paymentInfoHeading.setTag(null);
        pinterestEt.setTag(null);
        policiesHeading.setTag(null);
        returnPolicyEt.setTag(null);
        saveBtn.setTag(null);
        scrollView.setTag(null);
        seoHeading.setTag(null);
        shippingPolicyEt.setTag(null);
        shopLocalityEt.setTag(null);
        shopTitleEt.setTag(null);
        socialProfilesHeading.setTag(null);
        taxVatNumberEt.setTag(null);
        twitterEt.setTag(null);
        vimeoEt.setTag(null);
        youtubeEt.setTag(null);

        // Each listener forwards its source id to onItemClick
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The tag set on root just before this lets the binding be found again from its root view.
        // The numbers here are the source ids onItemClick switches on. For example, id 8 ends up
        // on logoIv and starts a logo pick, and id 14 ends up on saveBtn and calls uploadImages.
        this.saveClickListener = new ItemClickListener(this, 8);
        this.socialToggleClickListener = new ItemClickListener(this, 9);
        this.infoToggleClickListener = new ItemClickListener(this, 7);
        this.seoToggleClickListener = new ItemClickListener(this, 5);
        this.policyToggleClickListener = new ItemClickListener(this, 6);
        this.imageToggleClickListener = new ItemClickListener(this, 3);
        this.paymentToggleClickListener = new ItemClickListener(this, 2);
        this.basicToggleClickListener = new ItemClickListener(this, 4);
        this.coverClickListener = new ItemClickListener(this, 12);
        this.bannerPickClickListener = new ItemClickListener(this, 14);
        this.bannerRemoveClickListener = new ItemClickListener(this, 1);
        this.bannerEditClickListener = new ItemClickListener(this, 13);
        this.logoClickListener = new ItemClickListener(this, 10);
        this.avatarClickListener = new ItemClickListener(this, 11);

        // Called last, so the first pass finds every listener field already set. That first pass
        // covers every group and attaches all the listeners.
        invalidateAll();
    }
    // --- End constructor ---

    public static Switch getFirstSwitch(ShopProfileBinding inst) { return inst.firstSwitch; }
    public static Switch getSecondSwitch(ShopProfileBinding inst) { return inst.secondSwitch; }
    public static Switch getThirdSwitch(ShopProfileBinding inst) { return inst.thirdSwitch; }
    public static Switch getFourthSwitch(ShopProfileBinding inst) { return inst.fourthSwitch; }
    public static Switch getFifthSwitch(ShopProfileBinding inst) { return inst.fifthSwitch; }
    public static Switch getSixthSwitch(ShopProfileBinding inst) { return inst.sixthSwitch; }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any other pending bits. Nothing is lost, because every
        // mask executeBindings tests includes 0x2000.
        synchronized (this) { mDirtyFlags = 0x2000L; }  // 0x2000 marks a full rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. That includes the all-ones start value and bit 2 from
        // setItemModel, which no write in executeBindings reacts to.
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public void setItemModel(SellerProfileImageHelper model) {
        // itemModel is read only when a click arrives, and the bit 2 set here appears in no mask
        // executeBindings tests. A new helper therefore takes effect on the next click without any
        // view being redrawn.
        this.itemModel = model;
        synchronized (this) { mDirtyFlags |= 2L; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean value) {
        // Bit 4 reaches only the 0x2004 branch. That branch shows loadingIndicator for true and
        // hides it for false or null.
        this.loading = value;
        synchronized (this) { mDirtyFlags |= 4L; }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ShopSettings vm) {
        // Registering in slot 0 before storing makes later property changes of vm arrive through
        // onFieldChange with localFieldId 0, and it replaces the registration of any earlier
        // object. Bit 1 is in every view-model mask, so all text fields, switches, images and the
        // scroll container refresh. With null, every text field is cleared and scrollView is
        // hidden.
        updateRegistration(0, vm);
        this.shopSettings = vm;
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the ShopSettings registered in setViewModel, is observed. Any other slot
        // returns false, so no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        // The cast holds because slot 0 is only ever registered with the object passed to
        // setViewModel.
        return onChangeShop((ShopSettings) object, fieldId);
    }

    @Override
    public void executeBindings() {
        // Works in two phases: take the flags and compute values for each group that was hit into
        // locals, then write the views under the same masks. Each mask joins 0x2000 (full rebind)
        // with group bits: 0x1 view model, 0x4 loading, 0x10 background, 0x20 banner, 0x40 logo,
        // and 0x80 through 0x1000 the six switches.
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during this pass sets bits
        // that survive into the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        SellerProfileImageHelper itemModel = this.itemModel;
        Boolean expanded = this.loading;
        ShopSettings viewModel = this.shopSettings;
        int containerHeight;
        // The height is computed only on a full rebind. The 0 in the other branch is never
        // applied, because logoContainer's height is set only inside the 0x2000 block. Integer
        // division truncates: a screen width of 1082 gives 270.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ValidationUtils.ValidationHelper keyboardHelper = ValidationUtils.KeyboardHelper;
            containerHeight = ValidationUtils.screenWidth / 4;
        } else {
            containerHeight = 0;
        }
        // A loading change (bit 4) or a full rebind selects this branch. Otherwise
        // loadingVisibility keeps a 0 that is never written, because the indicator write uses the
        // same mask.
        long expandedDirty = dirtyFlags & 0x2004L;
        int loadingVisibility;
        if (expandedDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so a null loading value hides the
            // indicator.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                dirtyFlags |= isExpanded ? 34359738368L : 17179869184L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. setLoading(true) gives 0, and
            // setLoading(false) gives 8.
            if (!isExpanded) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }
        String pinterestUrl;
        String metaDescription;
        String description;
        int contentVisibility;
        String instagramStatus;
        String bannerUrl;
        String facebookStatus;
        String twitterUrl;
        String youtubeUrl;
        String youtubeStatus;
        String taxVatNumber;
        String vimeoUrl;
        String instagramUrl;
        String shopTitle;
        String facebookUrl;
        boolean youtubeActive;
        String returnPolicy;
        boolean facebookActive;
        boolean instagramActive;
        boolean twitterActive;
        int addLogoVisibility;
        String twitterStatus;
        String logoUrl;
        int addBannerVisibility;
        boolean pinterestActive;
        boolean vimeoActive;
        String backgroundColor;
        String pinterestStatus;
        String vimeoStatus;
        String shopLocality;
        String shippingPolicy;
        String contactNumber;
        String metaKeywords;
        int bannerVisibility;
        int logoVisibility;
        // 0x3ff1 is the union of every view-model group mask, and each write below is guarded by
        // one of those masks. When this test fails, the placeholders in the final else therefore
        // never reach a view. Any new write should be guarded by the same mask as the value it
        // uses.
        if ((0x3ff1L & dirtyFlags) != 0L) {
            // Bit 1 or a full rebind: refresh all plain text fields and the scroll container.
            long viewModelDirty = dirtyFlags & 0x2001L;
            if (viewModelDirty != 0L) {
                // Copies every text value at once, so the write phase does not need the view model
                // again, apart from the three bank fields it reads directly.
                if (viewModel != null) {
                    pinterestUrl = viewModel.pinterestId;
                    metaDescription = viewModel.metaDescription;
                    description = viewModel.companyDescription;
                    youtubeUrl = viewModel.youtubeId;
                    twitterUrl = viewModel.twitterId;
                    shippingPolicy = viewModel.shippingPolicy;
                    taxVatNumber = viewModel.taxvat;
                    shopLocality = viewModel.companyLocality;
                    vimeoUrl = viewModel.vimeoId;
                    instagramUrl = viewModel.instagramId;
                    contactNumber = viewModel.contactNumber;
                    metaKeywords = viewModel.metaKeyword;
                    shopTitle = viewModel.shopTitle;
                    facebookUrl = viewModel.facebookId;
                    returnPolicy = viewModel.returnPolicy;
                } else {
                    returnPolicy = null;
                    shopLocality = null;
                    twitterUrl = null;
                    shippingPolicy = null;
                    youtubeUrl = null;
                    pinterestUrl = null;
                    metaDescription = null;
                    description = null;
                    taxVatNumber = null;
                    vimeoUrl = null;
                    instagramUrl = null;
                    contactNumber = null;
                    metaKeywords = null;
                    shopTitle = null;
                    facebookUrl = null;
                }
                int viewModelNull;
                if (viewModel == null) {
                    viewModelNull = 1;
                } else {
                    viewModelNull = 0;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= viewModelNull != 0 ? 32768L : 16384L;
                }
                // Hides scrollView (8) while there is no view model, and shows it (0) once one is
                // set.
                contentVisibility = viewModelNull != 0 ? 8 : 0;
            } else {
                // These placeholders stay unwritten, because the text writes share mask 0x2001
                // with this branch.
                returnPolicy = null;
                shopLocality = null;
                twitterUrl = null;
                shippingPolicy = null;
                youtubeUrl = null;
                pinterestUrl = null;
                metaDescription = null;
                description = null;
                contentVisibility = 0;
                taxVatNumber = null;
                vimeoUrl = null;
                instagramUrl = null;
                contactNumber = null;
                metaKeywords = null;
                shopTitle = null;
                facebookUrl = null;
            }
            // The youtube group uses bit 0x400 and is shown by fourthSwitch and its label. A null
            // view model counts as inactive.
            long youtubeDirty = dirtyFlags & 0x2401L;
            if (youtubeDirty != 0L) {
                if (viewModel != null) {
                    youtubeActive = viewModel.isYoutubeActive;
                } else {
                    youtubeActive = false;
                }
                if (youtubeDirty != 0L) {
                    dirtyFlags |= youtubeActive ? 137438953472L : 68719476736L;
                }
                Resources resources;
                int statusRes;
                // The status text comes from the label's own resources. For example,
                // isYoutubeActive true gives the activated string, while false or no view model
                // gives the deactivated one.
                if (youtubeActive) {
                    resources = fourthSwitchLabel.getResources();
                    statusRes = R.string.activated;
                } else {
                    resources = fourthSwitchLabel.getResources();
                    statusRes = R.string.deactivated;
                }
                youtubeStatus = resources.getString(statusRes);
            } else {
                youtubeStatus = null;
                youtubeActive = false;
            }
            // The twitter group uses bit 0x100 and is shown by secondSwitch and secondSwitchLabel,
            // with the same activated or deactivated lookup.
            long twitterDirty = dirtyFlags & 0x2101L;
            if (twitterDirty != 0L) {
                if (viewModel != null) {
                    twitterActive = viewModel.isTwitterActive;
                } else {
                    twitterActive = false;
                }
                if (twitterDirty != 0L) {
                    dirtyFlags |= twitterActive ? 536870912L : 268435456L;
                }
                Resources resources;
                int statusRes;
                if (twitterActive) {
                    resources = secondSwitchLabel.getResources();
                    statusRes = R.string.activated;
                } else {
                    resources = secondSwitchLabel.getResources();
                    statusRes = R.string.deactivated;
                }
                twitterStatus = resources.getString(statusRes);
            } else {
                twitterStatus = null;
                twitterActive = false;
            }
            // The logo group uses bit 0x40 and drives addLogoBtn, logoIv and logoImage.
            long logoDirty = dirtyFlags & 0x2041L;
            if (logoDirty != 0L) {
                if (viewModel != null) {
                    logoUrl = viewModel.profileImage;
                } else {
                    logoUrl = null;
                }
                boolean logoEmpty;
                // Only a non-null empty string counts as no logo. A null profileImage is treated
                // as present, so logoIv stays visible and loadImage receives null.
                if (logoUrl != null) {
                    logoEmpty = logoUrl.isEmpty();
                } else {
                    logoEmpty = false;
                }
                if (logoDirty != 0L) {
                    long flagsWithVisibility;
                    long logoFlag;
                    if (logoEmpty) {
                        flagsWithVisibility = dirtyFlags | 0x200000L;
                        logoFlag = 33554432L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x100000L;
                        logoFlag = 16777216L;
                    }
                    dirtyFlags = flagsWithVisibility | logoFlag;
                }
                // Example: profileImage "" gives logoVisibility 8 and addLogoVisibility 0, so the
                // add button takes the image's place. "x.png" gives the reverse.
                if (logoEmpty) {
                    logoVisibility = 8;
                } else {
                    logoVisibility = 0;
                }
                if (logoEmpty) {
                    addLogoVisibility = 0;
                } else {
                    addLogoVisibility = 8;
                }
            } else {
                logoUrl = null;
                addLogoVisibility = 0;
                logoVisibility = 0;
            }
            // The facebook group uses bit 0x80 and is shown by firstSwitch and firstSwitchLabel.
            long facebookDirty = dirtyFlags & 0x2081L;
            if (facebookDirty != 0L) {
                if (viewModel != null) {
                    facebookActive = viewModel.isFacebookActive;
                } else {
                    facebookActive = false;
                }
                if (facebookDirty != 0L) {
                    dirtyFlags |= facebookActive ? 134217728L : 67108864L;
                }
                // Same lookup as the other switches, here through firstSwitchLabel's resources.
                if (facebookActive) {
                    facebookStatus = firstSwitchLabel.getResources().getString(R.string.activated);
                } else {
                    facebookStatus = firstSwitchLabel.getResources().getString(R.string.deactivated);
                }
            } else {
                facebookStatus = null;
                facebookActive = false;
            }
            // The pinterest group uses bit 0x1000 and is shown by sixthSwitch and
            // sixthSwitchLabel.
            long pinterestDirty = dirtyFlags & 0x3001L;
            if (pinterestDirty != 0L) {
                if (viewModel != null) {
                    pinterestActive = viewModel.isPinterestActive;
                } else {
                    pinterestActive = false;
                }
                if (pinterestDirty != 0L) {
                    dirtyFlags |= pinterestActive ? 8589934592L : 4294967296L;
                }
                Resources resources;
                int statusRes;
                if (pinterestActive) {
                    resources = sixthSwitchLabel.getResources();
                    statusRes = R.string.activated;
                } else {
                    resources = sixthSwitchLabel.getResources();
                    statusRes = R.string.deactivated;
                }
                pinterestStatus = resources.getString(statusRes);
            } else {
                pinterestStatus = null;
                pinterestActive = false;
            }
            // The background group uses bit 0x10. Without a view model the color is null, and null
            // is still passed to setBackgroundColor.
            if ((dirtyFlags & 0x2011L) != 0L && viewModel != null) {
                backgroundColor = viewModel.backgroundColor;
            } else {
                backgroundColor = null;
            }
            // The vimeo group uses bit 0x800 and is shown by fifthSwitch and fifthSwitchLabel.
            long vimeoDirty = dirtyFlags & 0x2801L;
            if (vimeoDirty != 0L) {
                if (viewModel != null) {
                    vimeoActive = viewModel.isVimeoActive;
                } else {
                    vimeoActive = false;
                }
                if (vimeoDirty != 0L) {
                    dirtyFlags |= vimeoActive ? 8388608L : 4194304L;
                }
                Resources resources;
                int statusRes;
                if (vimeoActive) {
                    resources = fifthSwitchLabel.getResources();
                    statusRes = R.string.activated;
                } else {
                    resources = fifthSwitchLabel.getResources();
                    statusRes = R.string.deactivated;
                }
                vimeoStatus = resources.getString(statusRes);
            } else {
                vimeoStatus = null;
                vimeoActive = false;
            }
            // The instagram group uses bit 0x200 and is shown by thirdSwitch and thirdSwitchLabel.
            long instagramDirty = dirtyFlags & 0x2201L;
            if (instagramDirty != 0L) {
                if (viewModel != null) {
                    instagramActive = viewModel.isInstagramActive;
                } else {
                    instagramActive = false;
                }
                if (instagramDirty != 0L) {
                    dirtyFlags |= instagramActive ? 131072L : 65536L;
                }
                Resources resources;
                int statusRes;
                if (instagramActive) {
                    resources = thirdSwitchLabel.getResources();
                    statusRes = R.string.activated;
                } else {
                    resources = thirdSwitchLabel.getResources();
                    statusRes = R.string.deactivated;
                }
                instagramStatus = resources.getString(statusRes);
            } else {
                instagramStatus = null;
                instagramActive = false;
            }
            // The banner group uses bit 0x20 and drives addBannerBtn, bannerIv and bannerImage.
            long bannerDirty = dirtyFlags & 0x2021L;
            if (bannerDirty != 0L) {
                if (viewModel != null) {
                    bannerUrl = viewModel.bannerImage;
                } else {
                    bannerUrl = null;
                }
                boolean bannerEmpty;
                // As with the logo, null does not count as empty. A null bannerImage keeps the
                // banner views visible and hides the add button.
                if (bannerUrl != null) {
                    bannerEmpty = bannerUrl.isEmpty();
                } else {
                    bannerEmpty = false;
                }
                if (bannerDirty != 0L) {
                    long flagsWithVisibility;
                    long bannerFlag;
                    if (bannerEmpty) {
                        flagsWithVisibility = dirtyFlags | 0x80000L;
                        bannerFlag = 2147483648L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x40000L;
                        bannerFlag = 1073741824L;
                    }
                    dirtyFlags = flagsWithVisibility | bannerFlag;
                }
                // Example: bannerImage "" gives addBannerVisibility 0 and bannerVisibility 8, and
                // any non-empty URL swaps them.
                addBannerVisibility = bannerEmpty ? 0 : 8;
                bannerVisibility = bannerEmpty ? 8 : 0;
            } else {
                bannerUrl = null;
                bannerVisibility = 0;
                addBannerVisibility = 0;
            }
        } else {
            // Placeholders for a pass that hits no view-model group, such as one caused only by
            // setLoading or setItemModel.
            shopLocality = null;
            shopTitle = null;
            contactNumber = null;
            facebookUrl = null;
            instagramUrl = null;
            metaKeywords = null;
            taxVatNumber = null;
            returnPolicy = null;
            pinterestUrl = null;
            metaDescription = null;
            description = null;
            contentVisibility = 0;
            shippingPolicy = null;
            twitterUrl = null;
            vimeoUrl = null;
            youtubeUrl = null;
            addBannerVisibility = 0;
            bannerVisibility = 0;
            bannerUrl = null;
            addLogoVisibility = 0;
            logoVisibility = 0;
            logoUrl = null;
            backgroundColor = null;
            facebookActive = false;
            facebookStatus = null;
            twitterActive = false;
            twitterStatus = null;
            instagramActive = false;
            instagramStatus = null;
            youtubeActive = false;
            youtubeStatus = null;
            vimeoActive = false;
            vimeoStatus = null;
            pinterestActive = false;
            pinterestStatus = null;
        }
        // All text is written together on bit 1 or a full rebind. TextViewBindingAdapter.setText
        // skips a field whose text already matches, so writing back a value the user just typed
        // does not reset the cursor.
        if ((dirtyFlags & 0x2001L) != 0L) {
            // accountNo, bankBranch and bankName are read here rather than in the compute phase,
            // with the same null guard.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(accountNoEt, viewModel == null ? null : viewModel.accountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bankBranchEt, viewModel == null ? null : viewModel.bankBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bankNameEt, viewModel == null ? null : viewModel.bankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contactNoEt, contactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionEt, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(facebookEt, facebookUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(instagramEt, instagramUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(metaDescriptionEt, metaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(metaKeywordEt, metaKeywords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(pinterestEt, pinterestUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(returnPolicyEt, returnPolicy);
            // Written alongside the text because contentVisibility shares their 0x2001 mask.
            scrollView.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingPolicyEt, shippingPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shopLocalityEt, shopLocality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shopTitleEt, shopTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(taxVatNumberEt, taxVatNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(twitterEt, twitterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vimeoEt, vimeoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(youtubeEt, youtubeUrl);
        }
        // Runs only on a full rebind, so watchers, click listeners and sizes are set once per
        // invalidateAll rather than on every change.
        if ((dirtyFlags & 0x2000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(accountNoEt, null, null, null, titleObserver);
            // addBannerBtn gets source 4, which picks a banner, and addLogoBtn gets source 7,
            // which picks a logo.
            addBannerBtn.setOnClickListener(basicToggleClickListener);
            addLogoBtn.setOnClickListener(infoToggleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(bankBranchEt, null, null, null, contactObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(bankNameEt, null, null, null, localityObserver);
            // bannerIv gets source 5, which also picks a banner. basicInformationHeading gets
            // source 1, which collapses or expands the basic-information section.
            bannerIv.setOnClickListener(seoToggleClickListener);
            basicInformationHeading.setOnClickListener(bannerRemoveClickListener);
            // chooseColorBtn gets source 3, which opens the color picker with the stored
            // background color.
            chooseColorBtn.setOnClickListener(imageToggleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(contactNoEt, null, null, null, taxObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(descriptionEt, null, null, null, descriptionObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(facebookEt, null, null, null, countryObserver);
            // imageAndThemeHeading gets source 2, which toggles the image-and-theme section.
            imageAndThemeHeading.setOnClickListener(paymentToggleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(instagramEt, null, null, null, socialObserver);
            // logoIv gets source 8, which picks a logo.
            logoIv.setOnClickListener(saveClickListener);
            ImageView logoView = logoIv;
            ValidationUtils.ValidationHelper keyboardHelper = ValidationUtils.KeyboardHelper;
            // The logo is a square whose sides are a third of the screen width. A width of 1080
            // gives 360 by 360, and integer division drops any remainder.
            Tints.BindingAdapters.setHeight((View) logoView, ValidationUtils.screenWidth / 3);
            ImageView logoView1 = logoIv;
            ValidationUtils.ValidationHelper keyboardHelper1 = ValidationUtils.KeyboardHelper;
            Tints.BindingAdapters.setViewWidth(logoView1, ValidationUtils.screenWidth / 3);
            // containerHeight was computed in the 0x2000 branch at the top, the same condition
            // that guards this block.
            Tints.BindingAdapters.setHeight(logoContainer, containerHeight);
            // Tapping the banner or logo overlay asks to delete that image (sources 6 and 9).
            bannerImage.setOnClickListener(policyToggleClickListener);
            logoImage.setOnClickListener(socialToggleClickListener);
            // Only the inverse listener is given. The null argument installs no separate
            // checked-change listener, so a user toggle is reported only through these listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(firstSwitch, null, switchObserverOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(secondSwitch, null, switchObserverTwo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(thirdSwitch, null, switchObserverThree);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(fourthSwitch, null, switchObserverFour);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(fifthSwitch, null, switchObserverFive);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(sixthSwitch, null, switchObserverSix);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(metaDescriptionEt, null, null, null, seoObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(metaKeywordEt, null, null, null, metaObserver);
            // paymentInfoHeading gets source 12 and policiesHeading gets source 13; each toggles
            // its own section.
            paymentInfoHeading.setOnClickListener(coverClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(pinterestEt, null, null, null, policyObserver);
            policiesHeading.setOnClickListener(bannerEditClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(returnPolicyEt, null, null, null, bankObserver);
            // saveBtn gets source 14, which calls uploadImages. seoHeading gets source 11 and
            // socialProfilesHeading gets source 10; both are section toggles.
            saveBtn.setOnClickListener(bannerPickClickListener);
            seoHeading.setOnClickListener(avatarClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shippingPolicyEt, null, null, null, shippingObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shopLocalityEt, null, null, null, returnObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(shopTitleEt, null, null, null, accountObserver);
            socialProfilesHeading.setOnClickListener(logoClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(taxVatNumberEt, null, null, null, facebookObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(twitterEt, null, null, null, twitterObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(vimeoEt, null, null, null, instagramObserver);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(youtubeEt, null, null, null, youtubeObserver);
        }
        // Both banner image views share bannerVisibility. loadImage runs even when the URL is null
        // or empty.
        if ((dirtyFlags & 0x2021L) != 0L) {
            addBannerBtn.setVisibility(addBannerVisibility);
            bannerIv.setVisibility(bannerVisibility);
            Tints.BindingAdapters.loadImage(bannerIv, bannerUrl, null);
            bannerImage.setVisibility(bannerVisibility);
        }
        // The logo writes mirror the banner writes, using the logo values.
        if ((dirtyFlags & 0x2041L) != 0L) {
            addLogoBtn.setVisibility(addLogoVisibility);
            logoIv.setVisibility(logoVisibility);
            Tints.BindingAdapters.loadImage(logoIv, logoUrl, null);
            logoImage.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0L) {
            Tints.BindingAdapters.setBackgroundColor((View) backgroundColorTv, backgroundColor);
        }
        // CompoundButtonBindingAdapter.setChecked only changes the switch when the state differs,
        // so rebinding the value a user just toggled does not fire the switch listener again.
        if ((dirtyFlags & 0x2081L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(firstSwitch, facebookActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstSwitchLabel, facebookStatus);
        }
        if ((dirtyFlags & 0x2101L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(secondSwitch, twitterActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondSwitchLabel, twitterStatus);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(thirdSwitch, instagramActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdSwitchLabel, instagramStatus);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(fourthSwitch, youtubeActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthSwitchLabel, youtubeStatus);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(fifthSwitch, vimeoActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fifthSwitchLabel, vimeoStatus);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(sixthSwitch, pinterestActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sixthSwitchLabel, pinterestStatus);
        }
        // Uses the visibility computed in the 0x2004 branch: 0 while loading, 8 otherwise.
        if ((dirtyFlags & 0x2004L) != 0L) {
            loadingIndicator.setVisibility(loadingVisibility);
        }
    }

    // Maps a changed view-model property id to its dirty flag
    public final boolean onChangeShop(ShopSettings viewModel, int fieldId) {
        // Field id 0 marks the whole object as changed, through bit 1, which is part of every
        // view-model mask. Every other known id sets a single group bit. For example, id 95 sets
        // 0x10, which only the 0x2011 mask includes, so the next pass repaints backgroundColorTv
        // and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        // 0x20 wakes the banner group: addBannerBtn, bannerIv and bannerImage.
        if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        // 0x40 wakes the logo group: addLogoBtn, logoIv and logoImage.
        if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // 0x80 refreshes firstSwitch and its label.
        if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        // 0x100 refreshes secondSwitch and its label.
        if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        // 0x200 refreshes thirdSwitch and its label.
        if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        // 0x400 refreshes fourthSwitch and its label.
        if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        // 0x800 refreshes fifthSwitch and its label.
        if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        // 0x1000 refreshes sixthSwitch and its label.
        if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        // Other ids return false. The plain text fields have no bit of their own, so they change
        // on screen only through id 0 or a full rebind.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // nonNull is just the value 1 that the null tests compare against. Each case does nothing
        // when itemModel is null.
        int nonNull = 1;
        // Source ids come from the ItemClickListener fields, and executeBindings fixes which view
        // sends which id.
        switch (sourceId) {
            // Source 1, from basicInformationHeading: collapses the basic-information section if
            // it is visible, and otherwise expands it and scrolls to it.
            case 1:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        ViewGroup group = itemModel.getActivity().getMContentViewBinding().basicInformation;
                        // checkNotNullExpressionValue throws a NullPointerException with the given
                        // message if the section is missing from the activity's binding.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "mContext.mContentViewBinding.basicInformation");
                        // Visibility 0 means the section is expanded. It is hidden with 8, and a
                        // down arrow is set at the heading's end.
                        if (group.getVisibility() == 0) {
                            ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().basicInformation;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBinding.basicInformation");
                            group1.setVisibility(8);
                            itemModel.getActivity().getMContentViewBinding().basicInformationHeading
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(itemModel.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                    null);
                            // Collapsing needs no scroll, so the expand steps are skipped.
                            break;
                        }
                        // Expanding shows the section and swaps in the up arrow. It then posts the
                        // scroll to the heading 200 ms later on the object setDrawable returns.
                        ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().basicInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBinding.basicInformation");
                        group1.setVisibility(0);
                        AppCompatTextView view1 = itemModel.getActivity().getMContentViewBinding().basicInformationHeading;
                        CharSequenceUtils.setDrawable(itemModel.getActivity(), R.drawable.ic_up_arrow_grey_wrapper, view1, null,
                                null, null).postDelayed(new ScrollToShopBasicInformationHeading(itemModel), 200L);
                    }
                    break;
                }
            // Source 2, from imageAndThemeHeading: the same collapse-or-expand, for the
            // image-and-theme section.
            case 2:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        ViewGroup group = itemModel.getActivity().getMContentViewBinding().imageAndThemeInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "mContext.mContentViewBin\u2026.imageAndThemeInformation");
                        if (group.getVisibility() == 0) {
                            ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().imageAndThemeInformation;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBin\u2026.imageAndThemeInformation");
                            group1.setVisibility(8);
                            itemModel.getActivity().getMContentViewBinding().imageAndThemeHeading
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(itemModel.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                    null);
                            break;
                        }
                        ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().imageAndThemeInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBin\u2026.imageAndThemeInformation");
                        group1.setVisibility(0);
                        AppCompatTextView view1 = itemModel.getActivity().getMContentViewBinding().imageAndThemeHeading;
                        CharSequenceUtils.setDrawable(itemModel.getActivity(), R.drawable.ic_up_arrow_grey_wrapper, view1, null,
                                null, null).postDelayed(new ScrollToImageAndThemeHeading(itemModel), 200L);
                    }
                    break;
                }
            // Source 3, from chooseColorBtn: needs both the helper and a view model, and passes
            // the stored background color string, which may be null.
            case 3:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    ShopSettings viewModel = this.shopSettings;
                    if ((itemModel != null ? 1 : 0) != 0 && (viewModel == null ? 0 : nonNull) != 0) {
                        itemModel.showColorPicker(viewModel.backgroundColor);
                    }
                    break;
                }
            // Sources 4 (addBannerBtn) and 5 (bannerIv) both start a banner pick.
            case 4:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        itemModel.pickImage("banner");
                    }
                    break;
                }
            case 5:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        itemModel.pickImage("banner");
                    }
                    break;
                }
            // Source 6, from bannerImage: asks to confirm deleting the banner.
            case 6:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        itemModel.confirmDeleteImage("banner");
                    }
                    break;
                }
            // Sources 7 (addLogoBtn) and 8 (logoIv) both start a logo pick.
            case 7:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        itemModel.pickImage("logo");
                    }
                    break;
                }
            case 8:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        itemModel.pickImage("logo");
                    }
                    break;
                }
            // Source 9, from logoImage: asks to confirm deleting the logo.
            case 9:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        itemModel.confirmDeleteImage("logo");
                    }
                    break;
                }
            // Source 10, from socialProfilesHeading: collapses or expands the social-profiles
            // section.
            case 10:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        ViewGroup group = itemModel.getActivity().getMContentViewBinding().socialProfilesInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "mContext.mContentViewBin\u2026socialProfilesInformation");
                        if (group.getVisibility() == 0) {
                            ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().socialProfilesInformation;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBin\u2026socialProfilesInformation");
                            group1.setVisibility(8);
                            itemModel.getActivity().getMContentViewBinding().socialProfilesHeading
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(itemModel.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                    null);
                            break;
                        }
                        ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().socialProfilesInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBin\u2026socialProfilesInformation");
                        group1.setVisibility(0);
                        AppCompatTextView view1 = itemModel.getActivity().getMContentViewBinding().socialProfilesHeading;
                        CharSequenceUtils.setDrawable(itemModel.getActivity(), R.drawable.ic_up_arrow_grey_wrapper, view1, null,
                                null, null).postDelayed(new ScrollToSocialProfilesHeading(itemModel), 200L);
                    }
                    break;
                }
            // Source 11, from seoHeading: collapses or expands the SEO section.
            case 11:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        ViewGroup group = itemModel.getActivity().getMContentViewBinding().seoInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "mContext.mContentViewBinding.seoInformation");
                        if (group.getVisibility() == 0) {
                            ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().seoInformation;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBinding.seoInformation");
                            group1.setVisibility(8);
                            itemModel.getActivity().getMContentViewBinding().seoHeading
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(itemModel.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                    null);
                            break;
                        }
                        ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().seoInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBinding.seoInformation");
                        group1.setVisibility(0);
                        AppCompatTextView view1 = itemModel.getActivity().getMContentViewBinding().seoHeading;
                        CharSequenceUtils.setDrawable(itemModel.getActivity(), R.drawable.ic_up_arrow_grey_wrapper, view1, null,
                                null, null).postDelayed(new ScrollToSeoHeading(itemModel), 200L);
                    }
                    break;
                }
            // Source 12, from paymentInfoHeading: collapses or expands the payment-info section.
            case 12:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        ViewGroup group = itemModel.getActivity().getMContentViewBinding().paymentInfoInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "mContext.mContentViewBin\u2026ng.paymentInfoInformation");
                        if (group.getVisibility() == 0) {
                            ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().paymentInfoInformation;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBin\u2026ng.paymentInfoInformation");
                            group1.setVisibility(8);
                            itemModel.getActivity().getMContentViewBinding().paymentInfoHeading
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(itemModel.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                    null);
                            break;
                        }
                        ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().paymentInfoInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBin\u2026ng.paymentInfoInformation");
                        group1.setVisibility(0);
                        AppCompatTextView view1 = itemModel.getActivity().getMContentViewBinding().paymentInfoHeading;
                        CharSequenceUtils.setDrawable(itemModel.getActivity(), R.drawable.ic_up_arrow_grey_wrapper, view1, null,
                                null, null).postDelayed(new ScrollToPaymentInfoHeading(itemModel), 200L);
                    }
                    break;
                }
            // Source 13, from policiesHeading: collapses or expands the policies section.
            case 13:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        ViewGroup group = itemModel.getActivity().getMContentViewBinding().policiesInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "mContext.mContentViewBinding.policiesInformation");
                        if (group.getVisibility() == 0) {
                            ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().policiesInformation;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBinding.policiesInformation");
                            group1.setVisibility(8);
                            itemModel.getActivity().getMContentViewBinding().policiesHeading
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(itemModel.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                    null);
                            break;
                        }
                        ViewGroup group1 = itemModel.getActivity().getMContentViewBinding().policiesInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group1, "mContext.mContentViewBinding.policiesInformation");
                        group1.setVisibility(0);
                        AppCompatTextView view1 = itemModel.getActivity().getMContentViewBinding().policiesHeading;
                        CharSequenceUtils.setDrawable(itemModel.getActivity(), R.drawable.ic_up_arrow_grey_wrapper, view1, null,
                                null, null).postDelayed(new ScrollToPoliciesHeading(itemModel), 200L);
                    }
                    break;
                }
            // Source 14, from saveBtn: only calls uploadImages; nothing here reads the form
            // fields.
            case 14:
                {
                    SellerProfileImageHelper itemModel = this.itemModel;
                    if ((itemModel == null ? 0 : nonNull) != 0) {
                        itemModel.uploadImages();
                    }
                    break;
                }
            // Ids outside 1 to 14 are ignored.
            default:
                break;
        }
    }

    /** Shows the chosen country's flag beside the country list. */
    @Override
    public void setFlagImage(String flagImage) {
        // The URL is kept in flagImage. The ImageView is looked up by id under the root on every
        // call rather than held as a field.
        this.flagImage = flagImage;
        // loadImage receives the flag URL exactly as given, including null.
        Tints.BindingAdapters.loadImage((ImageView) getRoot().findViewById(R.id.country_flag_iv), flagImage, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so values can be supplied only through the typed setters.
        return false;
    }
}
