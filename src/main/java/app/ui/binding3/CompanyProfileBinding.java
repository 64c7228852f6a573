/*
 * Binds a company overview model to a profile screen. Text fields show the model's description,
 * meta fields, tax number and social profile ids, and seven switches with status labels show which
 * social flags are active. Three setters store the presenter, a loading flag and the model, set
 * one bit each in dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and refreshes only the views each bit covers. The full pass forced by
 * invalidateAll also attaches the inverse text and check listeners and the two click listeners,
 * while clicks come back through onClick and reach the presenter.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.checkout.ValidationUtils;
import app.checkout.Tints;
import app.quote.ui.CompanyOverviewPresenter;
import app.supplier.CompanyOverview;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields nameInput, zipInput, scrollView, saveButton and the other shared views come from the
 * base class through the super call. This class adds the switches, labels, image, tax field and
 * progress bar, and receives click callbacks by numeric id through onClick.
 */
public class CompanyProfileBinding extends AddressFormBaseBinding implements ClickListener.ClickHandler {
  /**
   * Null means the layout has no included sub-bindings for mapBindings to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots 30 to 51 of the bindings array; those views are found by id. Slots 0 to
   * 29 hold the tagged views whose binding tags the constructor clears.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(ViewIds.seo_info, 30);
    viewsWithIds.put(ViewIds.company_overview_til, 31);
    viewsWithIds.put(ViewIds.meta_keywords_til, 32);
    viewsWithIds.put(ViewIds.meta_description_til, 33);
    viewsWithIds.put(ViewIds.social_profiles_heading, 34);
    viewsWithIds.put(ViewIds.social_profiles_information, 35);
    viewsWithIds.put(ViewIds.facebook_heading, 36);
    viewsWithIds.put(ViewIds.facebook_til, 37);
    viewsWithIds.put(ViewIds.twitter_heading, 38);
    viewsWithIds.put(ViewIds.twitter_til, 39);
    viewsWithIds.put(ViewIds.instagram_heading, 40);
    viewsWithIds.put(ViewIds.instagram_til, 41);
    viewsWithIds.put(ViewIds.youtube_heading, 42);
    viewsWithIds.put(ViewIds.youtube_til, 43);
    viewsWithIds.put(ViewIds.google_plus_heading, 44);
    viewsWithIds.put(ViewIds.gplus_til, 45);
    viewsWithIds.put(ViewIds.vimeo_heading, 46);
    viewsWithIds.put(ViewIds.vimeo_til, 47);
    viewsWithIds.put(ViewIds.pinterest_heading, 48);
    viewsWithIds.put(ViewIds.pinterest_til, 49);
    viewsWithIds.put(ViewIds.tax_vat_number, 50);
    // Slot 51 is the highest index, which is why mapBindings is asked for an array of 52.
    viewsWithIds.put(ViewIds.keyboard_height_layout, 51);
  }

  // views
  public final AppCompatImageView imageView;

  public final AppCompatTextView sixthLabel;

  public final Switch firstSwitch;

  public final AppCompatTextView firstLabel;

  public final Switch secondSwitch;

  public final AppCompatTextView secondLabel;

  public final Switch thirdSwitch;

  public final AppCompatTextView thirdLabel;

  public final Switch fourthSwitch;

  public final AppCompatTextView fourthLabel;

  public final Switch fifthSwitch;

  public final AppCompatTextView fifthLabel;

  public final TextInputEditText editText;

  public final ProgressBar progressBar;

  public final Switch sixthSwitch;

  public final Switch seventhSwitch;

  public final AppCompatTextView seventhLabel;

  // listeners
  public InverseBindingListener nameInputTextListener = new CompanyProfileNameInputListener(this);

  /**
   * Every inverse listener is built with this binding and attached only during a full rebind: text
   * ones through setTextWatcher, switch ones through CompoundButtonBindingAdapter.setListeners.
   */
  public InverseBindingListener emailInputTextListener = new CompanyProfileEmailInputListener(this);

  public InverseBindingListener phoneInputTextListener = new CompanyProfilePhoneInputListener(this);

  public InverseBindingListener cityInputTextListener = new CompanyProfileCityInputListener(this);

  /**
   * These seven switch listeners pair with firstSwitch to seventhSwitch in the same order.
   */
  public InverseBindingListener firstSwitchListener = new FlagCheckListener(this);

  public InverseBindingListener secondSwitchListener = new OptionCheckListener(this);

  public InverseBindingListener thirdSwitchListener = new CompanyProfileThirdSwitchListener(this);

  public InverseBindingListener fourthSwitchListener = new CompanyProfileFourthSwitchListener(this);

  public InverseBindingListener fifthSwitchListener = new CompanyProfileFifthSwitchListener(this);

  public InverseBindingListener editTextListener = new ProfileNameListener(this);

  public InverseBindingListener sixthSwitchListener = new EnabledCheckListener(this);

  public InverseBindingListener seventhSwitchListener = new VisibilityCheckListener(this);

  public InverseBindingListener zipInputTextListener = new UrlTextListener(this);

  public InverseBindingListener stateInputTextListener = new LabelTextListener(this);

  public InverseBindingListener addressInputTextListener = new HeaderTextListener(this);

  public InverseBindingListener address2InputTextListener = new CompanyProfileAddress2InputListener(this);

  public InverseBindingListener address3InputTextListener = new CompanyProfileAddress3InputListener(this);

  public InverseBindingListener companyInputTextListener = new CompanyProfileCompanyInputListener(this);

  // events
  public final View.OnClickListener imageClickListener;

  /**
   * Both click listeners are built once in the constructor. imageClickListener carries callback id
   * 1 and goes on imageView; this one carries id 2 and goes on saveButton. onClick switches on
   * those ids.
   */
  public final View.OnClickListener buttonClickListener;

  /**
   * Pending-change bits: 0x1 presenter, 0x2 loading, 0x4 model, 0x8 full rebind. It starts at -1
   * (all bits set) until the constructor's invalidateAll replaces it with 0x8. This class reads
   * and writes it inside synchronized(this).
   */
  public long dirtyFlags = -1L;

  /**
   * Public entry point: maps the inflated root once into a 52-slot array and hands that array to
   * the private constructor.
   */
  public CompanyProfileBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once, so every later view lookup is an array read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, includes, viewsWithIds));
  }

  // bindings holds the views mapped once from root
  private CompanyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields and hands the base its views by slot. The base's parameter order
    // decides which slot lands in which field, so changing the order on either side swaps views or
    // throws ClassCastException at the casts.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextInputEditText) bindings[3], (TextInputLayout) bindings[31], (TextInputEditText) bindings[8], (AppCompatTextView) bindings[36], (TextInputLayout) bindings[37], (AppCompatTextView) bindings[44], (TextInputEditText) bindings[20], (TextInputLayout) bindings[45], (TextInputEditText) bindings[14], (AppCompatTextView) bindings[40], (TextInputLayout) bindings[41], (View) bindings[51], (TextInputEditText) bindings[5], (TextInputLayout) bindings[33], (TextInputEditText) bindings[4], (TextInputLayout) bindings[32], (TextInputEditText) bindings[26], (AppCompatTextView) bindings[48], (TextInputLayout) bindings[49], (NestedScrollView) bindings[2], (LinearLayout) bindings[30], (AppCompatTextView) bindings[34], (LinearLayout) bindings[35], (Button) bindings[28], (TextInputLayout) bindings[50], (TextInputEditText) bindings[11], (AppCompatTextView) bindings[38], (TextInputLayout) bindings[39], (TextInputEditText) bindings[23], (AppCompatTextView) bindings[46], (TextInputLayout) bindings[47], (AppCompatTextView) bindings[42], (TextInputLayout) bindings[43], (TextInputEditText) bindings[17]);
    // Each view that mapBindings found by binding tag has that tag cleared here. The id-mapped
    // views in slots 30 to 51 are left as they are.
    this.rootLayout.setTag(null);
    this.nameInput.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.cityInput.setTag(null);
    // Views not handed to the base are taken from their slots here. For example, slot 1 is the
    // clickable image, slots 12, 15, 18, 21 and 24 are switches, and slot 29 is the progress bar.
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.sixthLabel = (AppCompatTextView) bindings[10];
    this.sixthLabel.setTag(null);
    this.firstSwitch = (Switch) bindings[12];
    this.firstSwitch.setTag(null);
    this.firstLabel = (AppCompatTextView) bindings[13];
    this.firstLabel.setTag(null);
    this.secondSwitch = (Switch) bindings[15];
    this.secondSwitch.setTag(null);
    this.secondLabel = (AppCompatTextView) bindings[16];
    this.secondLabel.setTag(null);
    this.thirdSwitch = (Switch) bindings[18];
    this.thirdSwitch.setTag(null);
    this.thirdLabel = (AppCompatTextView) bindings[19];
    this.thirdLabel.setTag(null);
    this.fourthSwitch = (Switch) bindings[21];
    this.fourthSwitch.setTag(null);
    this.fourthLabel = (AppCompatTextView) bindings[22];
    this.fourthLabel.setTag(null);
    this.fifthSwitch = (Switch) bindings[24];
    this.fifthSwitch.setTag(null);
    this.fifthLabel = (AppCompatTextView) bindings[25];
    this.fifthLabel.setTag(null);
    this.editText = (TextInputEditText) bindings[27];
    this.editText.setTag(null);
    this.progressBar = (ProgressBar) bindings[29];
    this.progressBar.setTag(null);
    this.sixthSwitch = (Switch) bindings[6];
    this.sixthSwitch.setTag(null);
    this.seventhLabel = (AppCompatTextView) bindings[7];
    this.seventhLabel.setTag(null);
    this.seventhSwitch = (Switch) bindings[9];
    this.seventhSwitch.setTag(null);
    this.zipInput.setTag(null);
    this.stateInput.setTag(null);
    this.addressInput.setTag(null);
    this.scrollView.setTag(null);
    this.saveButton.setTag(null);
    this.address2Input.setTag(null);
    this.address3Input.setTag(null);
    this.companyInput.setTag(null);
    // The factory receives root, the data binding tag id, this binding twice and callback id 1.
    // Case 1 in onClick handles that id.
    imageClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
    // Callback id 2 matches case 2 in onClick.
    buttonClickListener = new ClickListener(this, 2);
    // Must come last: it sets dirtyFlags to 0x8 and requests the first bind, which needs every
    // view and listener field above already assigned.
    invalidateAll();
  }

  /**
   * Eight static accessors, one per switch plus editText. Each returns the view stored at
   * construction.
   */
  public static Switch getFirstSwitch(CompanyProfileBinding binding) {
    return binding.firstSwitch;
  }

  public static Switch getSecondSwitch(CompanyProfileBinding binding) {
    return binding.secondSwitch;
  }

  public static Switch getThirdSwitch(CompanyProfileBinding binding) {
    return binding.thirdSwitch;
  }

  public static Switch getFourthSwitch(CompanyProfileBinding binding) {
    return binding.fourthSwitch;
  }

  public static Switch getFifthSwitch(CompanyProfileBinding binding) {
    return binding.fifthSwitch;
  }

  public static TextInputEditText getEditText(CompanyProfileBinding binding) {
    return binding.editText;
  }

  public static Switch getSixthSwitch(CompanyProfileBinding binding) {
    return binding.sixthSwitch;
  }

  public static Switch getSeventhSwitch(CompanyProfileBinding binding) {
    return binding.seventhSwitch;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The 0x8 bit alone hits every mask in executeBindings (0x8 & 0xa
        // and 0x8 & 0xc are both nonzero), so one pass refreshes every view and reattaches all
        // listeners.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * True from any setter or invalidateAll until executeBindings clears the field.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setAddressFragment(CompanyOverviewPresenter AddressFragment) {
    this.addressFragment = AddressFragment;
    synchronized(this) {
        // Bit 0x1 is in none of the masks tested by executeBindings, so a new presenter changes no
        // view; onClick reads it only when a click arrives.
        dirtyFlags |= 0x1L;
    }
    // Ids 1, 18 and 2 in these setters are the same ids setVariable maps to them.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setLoading(Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
        // Bit 0x2 falls only in mask 0xa. Starting from zero, dirtyFlags becomes 0x2; 0x2 & 0xa is
        // nonzero but 0x2 & 0xc and 0x2 & 0x8 are zero. So only the progress bar and save button
        // are refreshed, and the model views and listeners stay as they are.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setAddressModel(CompanyOverview AddressModel) {
    this.addressModel = AddressModel;
    synchronized(this) {
        // Bit 0x4 falls only in mask 0xc, which refreshes every model-driven text, switch, label
        // and the scroll view's visibility, but not the progress bar or save button.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step. A setter running during this pass
    // therefore sets fresh bits that schedule another pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass works from one set of values even if
    // a setter runs meanwhile.
    CompanyOverviewPresenter addressFragment = this.addressFragment;
    Boolean loading = this.loading;
    CompanyOverview addressModel = this.addressModel;
    // These defaults stay in place when a block is skipped. They are never written to views then,
    // because each write block tests the same mask as its read block.
    int addressFragmentVisibleViewsProgressBar = 0;
    boolean loadingInverse = false;
    String addressModelTaxvat = null;
    boolean addressModelFacebookActiveInverse = false;
    Boolean addressModelPinterestActive = null;
    String androidStringTextViewAndroidTextSocialProfilesInformationSeventhLabelAndroidStringActivatedSeventhLabelAndroidStringDeactivated = null;
    boolean addressModelVimeoActiveInverse = false;
    String androidStringTextViewAndroidTextSocialProfilesInformationFifthLabelAndroidStringActivatedFifthLabelAndroidStringDeactivated = null;
    String addressModelPinterestId = null;
    String addressModelMetaDescription = null;
    String addressModelVimeoId = null;
    int addressModelVisibilityGONEAddressModelVisibilityVISIBLE = 0;
    // The Boolean flags start at false (pinterestActive at null); safeUnbox turns null into false
    // in both cases.
    Boolean addressModelVimeoActive = false;
    boolean addressModelGplusActiveInverse = false;
    String addressModelFacebookId = null;
    String androidStringTextViewAndroidTextSocialProfilesInformationSixthLabelAndroidStringActivatedSixthLabelAndroidStringDeactivated = null;
    String androidStringTextViewAndroidTextSocialProfilesInformationThirdLabelAndroidStringActivatedThirdLabelAndroidStringDeactivated = null;
    String androidStringTextViewAndroidTextSocialProfilesInformationFourthLabelAndroidStringActivatedFourthLabelAndroidStringDeactivated = null;
    String addressModelGplusId = null;
    Boolean addressModelGplusActive = false;
    String addressModelDescription = null;
    String addressModelInstagramId = null;
    String addressModelTwitterId = null;
    Boolean addressModelTwitterActive = false;
    String androidStringTextViewAndroidTextSocialProfilesInformationFirstLabelAndroidStringActivatedFirstLabelAndroidStringDeactivated = null;
    Boolean addressModelInstagramActive = false;
    String androidStringTextViewAndroidTextSocialProfilesInformationSecondLabelAndroidStringActivatedSecondLabelAndroidStringDeactivated = null;
    Boolean addressModelYoutubeActive = false;
    Boolean addressModelFacebookActive = false;
    String addressModelYoutubeId = null;
    String addressModelMetaKeyword = null;
    boolean addressModelPinterestActiveInverse = false;
    boolean addressModelYoutubeActiveInverse = false;
    boolean addressModelTwitterActiveInverse = false;
    boolean addressModelInstagramActiveInverse = false;

    // Loading block, run for bit 0x2 or a full rebind. safeUnbox turns a null loading into false,
    // so null behaves like not loading: the progress bar is GONE and the save button enabled.
    if ((dirtyFlags & 0xaL) != 0) {



                    // read ViewDataBinding.safeUnbox(loading)
                    boolean loadingUnboxed = ViewDataBinding.safeUnbox(loading);
                // The branch taken is recorded as bit 0x8000 or 0x4000 in the local copy only; the
                // dirtyFlags field is not touched.
                if((dirtyFlags & 0xaL) != 0) {
                    if(loadingUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !loading
                    loadingInverse = !loadingUnboxed;
                    // read loading ? View.VISIBLE : View.GONE
                    addressFragmentVisibleViewsProgressBar = loadingUnboxed ? View.VISIBLE : View.GONE;
    }
    // Model block, run for bit 0x4 or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every string stays null and every flag unboxes to false. The
                // text fields get null text, all switches are unchecked, every label gets the
                // deactivated string and the scroll view is hidden.
                if (addressModel != null) {
                    // read addressModel.pinterestId
                    addressModelPinterestId = addressModel.getPinterestId();
                    // read addressModel.metaDescription
                    addressModelMetaDescription = addressModel.getMetaDescription();
                    // read addressModel.facebookActive
                    addressModelFacebookActive = addressModel.getFacebookActive();
                    // read addressModel.pinterestActive
                    addressModelPinterestActive = addressModel.getPinterestActive();
                    // read addressModel.vimeoActive
                    addressModelVimeoActive = addressModel.getVimeoActive();
                    // read addressModel.gplusActive
                    addressModelGplusActive = addressModel.getGplusActive();
                    // read addressModel.instagramActive
                    addressModelInstagramActive = addressModel.getInstagramActive();
                    // read addressModel.youtubeActive
                    addressModelYoutubeActive = addressModel.getYoutubeActive();
                    // read addressModel.youtubeId
                    addressModelYoutubeId = addressModel.getYoutubeId();
                    // read addressModel.metaKeyword
                    addressModelMetaKeyword = addressModel.getMetaKeyword();
                    // read addressModel.gplusId
                    addressModelGplusId = addressModel.getGplusId();
                    // read addressModel.twitterId
                    addressModelTwitterId = addressModel.getTwitterId();
                    // read addressModel.facebookId
                    addressModelFacebookId = addressModel.getFacebookId();
                    // read addressModel.description
                    addressModelDescription = addressModel.getDescription();
                    // read addressModel.taxvat
                    addressModelTaxvat = addressModel.getTaxvat();
                    // read addressModel.twitterActive
                    addressModelTwitterActive = addressModel.getTwitterActive();
                    // read addressModel.vimeoId
                    addressModelVimeoId = addressModel.getVimeoId();
                    // read addressModel.instagramId
                    addressModelInstagramId = addressModel.getInstagramId();
                }


                    // read addressModel == null
                    boolean addressModelNull = (addressModel) == (null);
                // Local-only branch bits again: 0x200 for a null model, 0x100 otherwise.
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(addressModel.facebookActive)
                    addressModelFacebookActiveInverse = ViewDataBinding.safeUnbox(addressModelFacebookActive);
                    // read ViewDataBinding.safeUnbox(addressModel.pinterestActive)
                    addressModelPinterestActiveInverse = ViewDataBinding.safeUnbox(addressModelPinterestActive);
                    // read ViewDataBinding.safeUnbox(addressModel.vimeoActive)
                    addressModelVimeoActiveInverse = ViewDataBinding.safeUnbox(addressModelVimeoActive);
                    // read ViewDataBinding.safeUnbox(addressModel.gplusActive)
                    addressModelGplusActiveInverse = ViewDataBinding.safeUnbox(addressModelGplusActive);
                    // read ViewDataBinding.safeUnbox(addressModel.instagramActive)
                    addressModelInstagramActiveInverse = ViewDataBinding.safeUnbox(addressModelInstagramActive);
                    // read ViewDataBinding.safeUnbox(addressModel.youtubeActive)
                    addressModelYoutubeActiveInverse = ViewDataBinding.safeUnbox(addressModelYoutubeActive);
                    // read ViewDataBinding.safeUnbox(addressModel.twitterActive)
                    addressModelTwitterActiveInverse = ViewDataBinding.safeUnbox(addressModelTwitterActive);
                    // read (addressModel) == (null) ? View.GONE : View.VISIBLE
                    addressModelVisibilityGONEAddressModelVisibilityVISIBLE = addressModelNull ? View.GONE : View.VISIBLE;
                // The ...ActiveInverse locals hold safeUnbox of each flag itself, true only for a
                // non-null true. Each pair of checks records that flag's branch as a local bit
                // pair, for example facebook 0x80 or 0x40 and twitter 0x800 or 0x400.
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelFacebookActiveInverse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelPinterestActiveInverse) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelVimeoActiveInverse) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelGplusActiveInverse) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelInstagramActiveInverse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelYoutubeActiveInverse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(addressModelTwitterActiveInverse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(addressModel.facebookActive) ? activated : deactivated
                    androidStringTextViewAndroidTextSocialProfilesInformationSeventhLabelAndroidStringActivatedSeventhLabelAndroidStringDeactivated = ((addressModelFacebookActiveInverse) ? (seventhLabel.getResources().getString(StringResourceIds.activated)) : (seventhLabel.getResources().getString(StringResourceIds.deactivated)));
                    // read ViewDataBinding.safeUnbox(addressModel.pinterestActive) ? activated : deactivated
                    androidStringTextViewAndroidTextSocialProfilesInformationFifthLabelAndroidStringActivatedFifthLabelAndroidStringDeactivated = ((addressModelPinterestActiveInverse) ? (fifthLabel.getResources().getString(StringResourceIds.activated)) : (fifthLabel.getResources().getString(StringResourceIds.deactivated)));
                    // read ViewDataBinding.safeUnbox(addressModel.vimeoActive) ? activated : deactivated
                    androidStringTextViewAndroidTextSocialProfilesInformationFourthLabelAndroidStringActivatedFourthLabelAndroidStringDeactivated = ((addressModelVimeoActiveInverse) ? (fourthLabel.getResources().getString(StringResourceIds.activated)) : (fourthLabel.getResources().getString(StringResourceIds.deactivated)));
                    // read ViewDataBinding.safeUnbox(addressModel.gplusActive) ? activated : deactivated
                    androidStringTextViewAndroidTextSocialProfilesInformationThirdLabelAndroidStringActivatedThirdLabelAndroidStringDeactivated = ((addressModelGplusActiveInverse) ? (thirdLabel.getResources().getString(StringResourceIds.activated)) : (thirdLabel.getResources().getString(StringResourceIds.deactivated)));
                    // read ViewDataBinding.safeUnbox(addressModel.instagramActive) ? activated : deactivated
                    androidStringTextViewAndroidTextSocialProfilesInformationFirstLabelAndroidStringActivatedFirstLabelAndroidStringDeactivated = ((addressModelInstagramActiveInverse) ? (firstLabel.getResources().getString(StringResourceIds.activated)) : (firstLabel.getResources().getString(StringResourceIds.deactivated)));
                    // read ViewDataBinding.safeUnbox(addressModel.youtubeActive) ? activated : deactivated
                    androidStringTextViewAndroidTextSocialProfilesInformationSecondLabelAndroidStringActivatedSecondLabelAndroidStringDeactivated = ((addressModelYoutubeActiveInverse) ? (secondLabel.getResources().getString(StringResourceIds.activated)) : (secondLabel.getResources().getString(StringResourceIds.deactivated)));
                    // read ViewDataBinding.safeUnbox(addressModel.twitterActive) ? activated : deactivated
                    androidStringTextViewAndroidTextSocialProfilesInformationSixthLabelAndroidStringActivatedSixthLabelAndroidStringDeactivated = ((addressModelTwitterActiveInverse) ? (sixthLabel.getResources().getString(StringResourceIds.activated)) : (sixthLabel.getResources().getString(StringResourceIds.deactivated)));
    }

    // Full-rebind block. Only invalidateAll sets 0x8, so the tint and every listener are attached
    // once per invalidation, not on each model or loading change.
    if ((dirtyFlags & 0x8L) != 0) {

        RelativeLayout rootLayout = this.rootLayout;
        ValidationUtils.Companion companion = ValidationUtils.Companion;
        // Applies ValidationUtils.TINT_COLOR to the root layout through the app's Tints binding
        // adapter.
        Tints.BindingAdapters.setTint(rootLayout, ValidationUtils.TINT_COLOR);

        // Only the inverse listener is passed; the before, on and after callbacks are null, so an
        // edit in this field notifies nothing but nameInputTextListener.
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputTextListener);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputTextListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputTextListener);
        TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityInputTextListener);
        this.imageView.setOnClickListener(imageClickListener);
        // A null check-change listener with an inverse listener means a toggle reports only
        // through firstSwitchListener.
        CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, firstSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, secondSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, null, thirdSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, null, fourthSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.fifthSwitch, null, fifthSwitchListener);
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextListener);
        CompoundButtonBindingAdapter.setListeners(this.sixthSwitch, null, sixthSwitchListener);
        CompoundButtonBindingAdapter.setListeners(this.seventhSwitch, null, seventhSwitchListener);
        TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, zipInputTextListener);
        TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, stateInputTextListener);
        TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputTextListener);
        // The save button gets the id 2 listener, whose click hands the current model to the
        // presenter.
        this.saveButton.setOnClickListener(buttonClickListener);
        TextViewBindingAdapter.setTextWatcher(this.address2Input, null, null, null, address2InputTextListener);
        TextViewBindingAdapter.setTextWatcher(this.address3Input, null, null, null, address3InputTextListener);
        TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, companyInputTextListener);
    }
    // Writes model values into the views. The pairing follows the reads: nameInput gets the
    // description, emailInput facebookId, phoneInput gplusId, cityInput instagramId, editText
    // taxvat, zipInput metaDescription, stateInput metaKeyword, addressInput pinterestId,
    // address2Input twitterId, address3Input vimeoId and companyInput youtubeId.
    if ((dirtyFlags & 0xcL) != 0) {

        // TextViewBindingAdapter.setText returns early when the view already shows the same text,
        // so rebinding an unchanged model does not reset the cursor or refire the text watcher.
        TextViewBindingAdapter.setText(this.nameInput, addressModelDescription);
        TextViewBindingAdapter.setText(this.emailInput, addressModelFacebookId);
        TextViewBindingAdapter.setText(this.phoneInput, addressModelGplusId);
        TextViewBindingAdapter.setText(this.cityInput, addressModelInstagramId);
        // Switch and label pairs: first with instagramActive, second youtubeActive, third
        // gplusActive, fourth vimeoActive, fifth pinterestActive, sixthSwitch facebookActive with
        // seventhLabel, and seventhSwitch twitterActive with sixthLabel. Each label shows the
        // activated string when its flag unboxes to true, otherwise the deactivated string, read
        // through that label's own Resources.
        TextViewBindingAdapter.setText(this.sixthLabel, androidStringTextViewAndroidTextSocialProfilesInformationSixthLabelAndroidStringActivatedSixthLabelAndroidStringDeactivated);
        // CompoundButtonBindingAdapter.setChecked only changes a switch whose state differs, so an
        // unchanged flag does not fire the switch's inverse listener.
        CompoundButtonBindingAdapter.setChecked(this.firstSwitch, addressModelInstagramActiveInverse);
        TextViewBindingAdapter.setText(this.firstLabel, androidStringTextViewAndroidTextSocialProfilesInformationFirstLabelAndroidStringActivatedFirstLabelAndroidStringDeactivated);
        CompoundButtonBindingAdapter.setChecked(this.secondSwitch, addressModelYoutubeActiveInverse);
        TextViewBindingAdapter.setText(this.secondLabel, androidStringTextViewAndroidTextSocialProfilesInformationSecondLabelAndroidStringActivatedSecondLabelAndroidStringDeactivated);
        CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, addressModelGplusActiveInverse);
        TextViewBindingAdapter.setText(this.thirdLabel, androidStringTextViewAndroidTextSocialProfilesInformationThirdLabelAndroidStringActivatedThirdLabelAndroidStringDeactivated);
        CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, addressModelVimeoActiveInverse);
        TextViewBindingAdapter.setText(this.fourthLabel, androidStringTextViewAndroidTextSocialProfilesInformationFourthLabelAndroidStringActivatedFourthLabelAndroidStringDeactivated);
        CompoundButtonBindingAdapter.setChecked(this.fifthSwitch, addressModelPinterestActiveInverse);
        TextViewBindingAdapter.setText(this.fifthLabel, androidStringTextViewAndroidTextSocialProfilesInformationFifthLabelAndroidStringActivatedFifthLabelAndroidStringDeactivated);
        TextViewBindingAdapter.setText(this.editText, addressModelTaxvat);
        CompoundButtonBindingAdapter.setChecked(this.sixthSwitch, addressModelFacebookActiveInverse);
        TextViewBindingAdapter.setText(this.seventhLabel, androidStringTextViewAndroidTextSocialProfilesInformationSeventhLabelAndroidStringActivatedSeventhLabelAndroidStringDeactivated);
        CompoundButtonBindingAdapter.setChecked(this.seventhSwitch, addressModelTwitterActiveInverse);
        TextViewBindingAdapter.setText(this.zipInput, addressModelMetaDescription);
        TextViewBindingAdapter.setText(this.stateInput, addressModelMetaKeyword);
        TextViewBindingAdapter.setText(this.addressInput, addressModelPinterestId);
        // GONE for a null model and VISIBLE otherwise, so the form is shown only once a model is
        // bound.
        this.scrollView.setVisibility(addressModelVisibilityGONEAddressModelVisibilityVISIBLE);
        TextViewBindingAdapter.setText(this.address2Input, addressModelTwitterId);
        TextViewBindingAdapter.setText(this.address3Input, addressModelVimeoId);
        TextViewBindingAdapter.setText(this.companyInput, addressModelYoutubeId);
    }
    // Loading true shows the progress bar and disables saving; false or null hides it with
    // View.GONE and enables saving.
    if ((dirtyFlags & 0xaL) != 0) {

        this.progressBar.setVisibility(addressFragmentVisibleViewsProgressBar);
        this.saveButton.setEnabled(loadingInverse);
    }
  }
  /**
   * Generic setter by variable id. Ids 2, 1 and 18 map to the three setters; a value of the wrong
   * type throws ClassCastException at the cast, and any other id returns false without storing
   * anything.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 2) setAddressModel((CompanyOverview) variable);
    else if (variableId == 1) setAddressFragment((CompanyOverviewPresenter) variable);
    else if (variableId == 18) setLoading((Boolean) variable);
    else return false;
    return true;
  }

  /**
   * Receives clicks by the callback ids given in the constructor. With a null presenter, either
   * click does nothing.
   */
  @Override
  public final void onClick(int callbackId, View callbackArg_0) {
    switch(callbackId) {
        // Id 2 comes from saveButton.
        case 2: {
            // localize variables for thread safety
            CompanyOverviewPresenter addressFragment = this.addressFragment;
            // The model may still be null here, for example before setAddressModel runs; it is
            // passed on as is.
            CompanyOverview addressModel = this.addressModel;

            if(addressFragment != null) {
                addressFragment.loadCompanyOverview(addressModel);
            }
            break;
        }
        // Id 1 comes from imageView and dismisses the presenter's fragment, passing false.
        case 1: {
            // localize variables for thread safety
            CompanyOverviewPresenter addressFragment = this.addressFragment;

            if(addressFragment != null) {
                addressFragment.getFragment().dismissInternal(false);
            }
            break;
        }
    }
  }
  /**
   * The constructor registered 0 observable fields, so no field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
