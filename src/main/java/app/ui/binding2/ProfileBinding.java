/*
 * Binds a ShopProfile and a ProfileActions to a collapsing-header profile screen: texts, text
 * colors, avatar and banner images and seven social-link icons come from the profile, and taps go
 * to the actions. setProfile and setActions set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits in one step, then writes only the
 * views they call for. A full rebind also attaches the click listeners and sizes the app bar. Each
 * listener carries a numeric source id that onItemClick switches on, reading actions and profile
 * at the moment of the tap.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.shopywise.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.checkout.ValidationUtils;
import app.listeners2.ItemClickListener;
import app.checkout.DeviceUtils;
import app.checkout.Tints;
import app.model.order.ShopProfile;
import app.seller.ui.ProfileActions;

/**
 * Serves as its own click callback, so every listener built in the constructor routes back into
 * onItemClick here, told apart only by its source id.
 */
public class ProfileBinding extends ProfileLayoutBinding implements ItemClickListener.ItemClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives slots 21 to 27 of the bindings array to views found by layout id rather than by tag;
     * slots 0 to 20 hold the tagged views that the constructor reads by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 21);
        sViewsWithIds.put(R.id.shimmer_container, 22);
        sViewsWithIds.put(R.id.profile_content, 23);
        sViewsWithIds.put(R.id.social_container, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.tabs, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
    }

    public final CoordinatorLayout coordinator;
    public final AppCompatTextView editButtonText;
    public final AppCompatImageView settingsIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView notificationsIcon;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView favoritesIcon;
    public final AppCompatImageView messagesIcon;
    public final AppCompatImageView cartIcon;
    public final AppCompatTextView productsText;
    public final AppCompatTextView reviewsText;
    public final AppCompatImageView avatar;
    public final AppCompatTextView ordersText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView feedbackText;
    public final Button actionButton;
    public final View.OnClickListener onSettingsClick;
    public final View.OnClickListener onTwitterClick;
    public final View.OnClickListener onRefreshClick;
    public final View.OnClickListener onHeaderClick;
    public final View.OnClickListener onEditNameClick;
    public final View.OnClickListener onPhotoClick;
    public final View.OnClickListener onSaveClick;
    public final View.OnClickListener onLogoutClick;
    public final View.OnClickListener onCancelClick;
    public final View.OnClickListener onBackClick;
    // Bit 1: profile changed, bit 2: actions changed, bit 8: full rebind.
    public long dirtyFlags;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 28-slot array, which the private constructor
        // then unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observable local fields; only the profile is observed,
        // registered as field 0 in setProfile.
        super(bindingComponent, root, 1,
            (AppBarLayout) bindings[1],
            (CollapsingToolbarLayout) bindings[21],
            (LinearLayoutCompat) bindings[23],
            (CircleImageView) bindings[3],
            (ShimmerFrameLayout) bindings[22],
            (LinearLayoutCompat) bindings[24],
            (TabLayout) bindings[26],
            (Toolbar) bindings[25],
            (ViewPager) bindings[27]
        );
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with the full-rebind bit alone.
        this.dirtyFlags = -1L;

        // Clearing each tag removes the marker that mapBindings matched, so a view's index in
        // bindings must agree with its tag in the layout or the cast fails.
        this.appBar.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.editButtonText = (AppCompatTextView) bindings[10];
        this.editButtonText.setTag(null);
        this.settingsIcon = (AppCompatImageView) bindings[11];
        this.settingsIcon.setTag(null);
        this.shareIcon = (AppCompatImageView) bindings[12];
        this.shareIcon.setTag(null);
        this.notificationsIcon = (AppCompatImageView) bindings[13];
        this.notificationsIcon.setTag(null);
        this.helpIcon = (AppCompatImageView) bindings[14];
        this.helpIcon.setTag(null);
        this.favoritesIcon = (AppCompatImageView) bindings[15];
        this.favoritesIcon.setTag(null);
        this.messagesIcon = (AppCompatImageView) bindings[16];
        this.messagesIcon.setTag(null);
        this.cartIcon = (AppCompatImageView) bindings[17];
        this.cartIcon.setTag(null);
        this.productsText = (AppCompatTextView) bindings[18];
        this.productsText.setTag(null);
        this.reviewsText = (AppCompatTextView) bindings[19];
        this.reviewsText.setTag(null);
        this.avatar = (AppCompatImageView) bindings[2];
        this.avatar.setTag(null);
        this.ordersText = (AppCompatTextView) bindings[20];
        this.ordersText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        this.emailText = (AppCompatTextView) bindings[5];
        this.emailText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[6];
        this.amountText.setTag(null);
        this.ratingText = (AppCompatTextView) bindings[7];
        this.ratingText.setTag(null);
        this.feedbackText = (AppCompatTextView) bindings[8];
        this.feedbackText.setTag(null);
        this.actionButton = (Button) bindings[9];
        this.actionButton.setTag(null);
        this.banner.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The source id, not the field name, decides what a tap does: onSettingsClick carries 6,
        // which onItemClick turns into the Instagram link.
        this.onSettingsClick = new ItemClickListener(this, 6);
        this.onTwitterClick = new ItemClickListener(this, 7);
        this.onRefreshClick = new ItemClickListener(this, 1);
        this.onHeaderClick = new ItemClickListener(this, 10);
        this.onEditNameClick = new ItemClickListener(this, 5);
        this.onPhotoClick = new ItemClickListener(this, 8);
        this.onSaveClick = new ItemClickListener(this, 2);
        this.onLogoutClick = new ItemClickListener(this, 9);
        this.onCancelClick = new ItemClickListener(this, 4);
        this.onBackClick = new ItemClickListener(this, 3);
        // Marks a full rebind and schedules it, so the first executeBindings attaches every
        // listener and fills every view.
        invalidateAll();

    }

    @Override
    public void setActions(ProfileActions Actions) {
        // Bit 2 on its own makes executeBindings update no view, since each view write there tests
        // bit 8 or the 9 mask; the click handlers read this field only when tapped.
        this.actions = Actions;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Id 1 matches the branch in setVariable that routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a bit set by a setter while this pass runs
        // survives for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProfileActions actions = this.actions;
        ShopProfile profile = this.profile;
        // On a full rebind, records the form-factor branch in high bits of the local copy only;
        // the dirtyFlags field is not changed here.
        if ((dirty & 8L) != 0L) {
            if ((dirty & 8L) != 0L) {
                dirty = DeviceUtils.isTablet(getRoot().getContext()) ? dirty | 8192L | 34359738368L
                    : dirty | 4096L | 17179869184L;
            }
        }
        // Nonzero when the profile changed (bit 1) or a full rebind is due (bit 8); 9 is those two
        // bits together.
        long profileDirty = 9L & dirty;
        boolean vimeo;
        boolean youtube;
        String name;
        String profileImage;
        boolean googleplus;
        boolean pinterest;
        boolean facebook;
        String ordersLabel;
        String ratingLabel;
        boolean twitter;
        String productsLabel;
        String feedbackLabel;
        String bannerImage;
        String reviewsLabel;
        int nameColor;
        int emailColor;
        String email;
        String ratingValue;
        boolean instagram;
        if (profileDirty != 0L) {
            String feedbackPercent;
            int reviewsCount;
            int ordersCount;
            int productsCount;
            // With no profile every value falls back to null, false or 0, so counts format as 0,
            // null texts are cleared and every social icon ends up hidden.
            if (profile != null) {
                bannerImage = profile.getBannerImage();
                ratingValue = String.valueOf(profile.getAverageRating());
                vimeo = profile.isVimeoActive();
                youtube = profile.isYoutubeActive();
                pinterest = profile.isPinterestActive();
                productsCount = profile.getProductCount();
                name = profile.getShopTitle();
                profileImage = profile.getProfileImage();
                // Scales the average rating by 20 and truncates with the int cast: 4.0 gives
                // "80%", and 4.33, about 86.6, gives "86%".
                feedbackPercent = String.valueOf((int) (profile.getAverageRating() / 0.05)) + "%";
                twitter = profile.isTwitterActive();
                email = profile.getEmail();
                googleplus = profile.getIsgoogleplusActive();
                reviewsCount = profile.getFeedbackCount();
                facebook = profile.isFacebookActive();
                instagram = profile.isInstagramActive();
                ordersCount = profile.getOrderCount();
            } else {
                ordersCount = 0;
                profileImage = null;
                pinterest = false;
                productsCount = 0;
                bannerImage = null;
                googleplus = false;
                ratingValue = null;
                email = null;
                name = null;
                feedbackPercent = null;
                facebook = false;
                twitter = false;
                vimeo = false;
                youtube = false;
                reviewsCount = 0;
                instagram = false;
            }
            // Each active flag picks one of a pair of high bits in the local dirty value; the
            // "true" bit is what the show checks below test, e.g. youtube true sets 32 (0x20),
            // which showYoutube requires.
            if (profileDirty != 0L) {
                dirty |= vimeo ? 32768L : 16384L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= youtube ? 32L : 16L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= pinterest ? 8388608L : 4194304L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= twitter ? 131072L : 65536L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= googleplus ? 8589934592L : 4294967296L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= facebook ? 2147483648L : 1073741824L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= instagram ? 137438953472L : 68719476736L;
            }
            // Each label is formatted through its own view's resources, with the count boxed as
            // the format argument.
            productsLabel = productsText.getResources().getString(R.string.products_X, Integer.valueOf(productsCount));
            feedbackLabel = feedbackText.getResources().getString(R.string.x_positive_feedback, feedbackPercent);
            reviewsLabel = reviewsText.getResources().getString(R.string.reviews_X, Integer.valueOf(reviewsCount));
            ratingLabel = ratingText.getResources().getString(R.string.average_rating, Integer.valueOf(reviewsCount));
            ordersLabel = ordersText.getResources().getString(R.string.orders_X, Integer.valueOf(ordersCount));
            boolean nameEmpty;
            // A null name counts as not empty and keeps white; only an empty string switches to
            // text_color_primary, so "" gets the primary color while "Shop" or null get white.
            if (name != null) {
                nameEmpty = name.isEmpty();
            } else {
                nameEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= nameEmpty ? 134217728L : 67108864L;
            }
            boolean emailEmpty;
            if (email != null) {
                emailEmpty = email.isEmpty();
            } else {
                emailEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= emailEmpty ? 2048L : 1024L;
            }
            if (nameEmpty) {
                nameColor = getColorFromResource(nameText, R.color.text_color_primary);
            } else {
                nameColor = getColorFromResource(nameText, android.R.color.white);
            }
            AppCompatTextView emailView;
            int emailColorId;
            // Same rule as the name: only an empty, non-null email gets text_color_primary,
            // anything else gets white.
            if (emailEmpty) {
                emailView = emailText;
                emailColorId = R.color.text_color_primary;
            } else {
                emailView = emailText;
                emailColorId = android.R.color.white;
            }
            emailColor = getColorFromResource(emailView, emailColorId);
        } else {
            // Neither bit 1 nor bit 8 is set here, so these defaults are never written to a view;
            // every view write below is guarded by bit 8 or the 9 mask.
            productsLabel = null;
            profileImage = null;
            ratingValue = null;
            vimeo = false;
            nameColor = 0;
            email = null;
            ordersLabel = null;
            emailColor = 0;
            youtube = false;
            pinterest = false;
            reviewsLabel = null;
            name = null;
            twitter = false;
            googleplus = false;
            instagram = false;
            ratingLabel = null;
            bannerImage = null;
            feedbackLabel = null;
            facebook = false;
        }
        // An icon can show only if its "active" bit was set above and the profile has a non-null
        // id for that network; with no profile or a null id it stays hidden.
        boolean showPinterest = (dirty & 0x800000L) != 0L && (profile != null ? profile.getPinterestId() : null) != null;
        boolean showYoutube = (dirty & 0x20L) != 0L && (profile != null ? profile.getYoutubeId() : null) != null;
        boolean showTwitter = (dirty & 0x20000L) != 0L && (profile != null ? profile.getTwitterId() : null) != null;
        boolean showFacebook = (dirty & 0x80000000L) != 0L && (profile != null ? profile.getFacebookId() : null) != null;
        boolean showGoogleplus = (dirty & 0x200000000L) != 0L && (profile != null ? profile.getGoogleplusId() : null) != null;
        boolean showVimeo = (dirty & 0x8000L) != 0L && (profile != null ? profile.getVimeoId() : null) != null;
        boolean showInstagram = (dirty & 0x2000000000L) != 0L && (profile != null ? profile.getInstagramId() : null) != null;
        // Recomputed after the extra bits were added, but masking with 9 keeps only bits 1 and 8,
        // so it equals profileDirty.
        long bindDirty = dirty & 9L;
        int vimeoVisibility;
        int twitterVisibility;
        int pinterestVisibility;
        int facebookVisibility;
        int instagramVisibility;
        int youtubeVisibility;
        int googleplusVisibility;
        if (bindDirty != 0L) {
            // A social icon is shown only when its link exists and its flag is set.
            if (!youtube) {
                showYoutube = false;
            }
            if (!vimeo) {
                showVimeo = false;
            }
            if (!twitter) {
                showTwitter = false;
            }
            if (!pinterest) {
                showPinterest = false;
            }
            if (!facebook) {
                showFacebook = false;
            }
            if (!googleplus) {
                showGoogleplus = false;
            }
            if (!instagram) {
                showInstagram = false;
            }
            // These bit pairs only mark the chosen visibility in the local dirty value; the
            // visibilities written to views come from the assignments that follow.
            if (bindDirty != 0L) {
                dirty |= showYoutube ? 536870912L : 268435456L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= showVimeo ? 512L : 256L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= showTwitter ? 524288L : 262144L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= showPinterest ? 2097152L : 1048576L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= showFacebook ? 33554432L : 16777216L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= showGoogleplus ? 128L : 64L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= showInstagram ? 549755813888L : 274877906944L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon also takes no layout space.
            vimeoVisibility = showVimeo ? 0 : 8;
            twitterVisibility = showTwitter ? 0 : 8;
            pinterestVisibility = showPinterest ? 0 : 8;
            facebookVisibility = showFacebook ? 0 : 8;
            instagramVisibility = showInstagram ? 0 : 8;
            youtubeVisibility = showYoutube ? 0 : 8;
            googleplusVisibility = showGoogleplus ? 0 : 8;
        } else {
            // Placeholder values: without bit 1 or 8 no icon visibility is written.
            pinterestVisibility = 0;
            vimeoVisibility = 0;
            instagramVisibility = 0;
            facebookVisibility = 0;
            twitterVisibility = 0;
            googleplusVisibility = 0;
            youtubeVisibility = 0;
        }

        // Runs only on a full rebind, because listeners and sizes do not depend on the profile; a
        // plain profile change never reattaches them.
        if ((dirty & 8L) != 0L) {
            // Two thirds of the screen width plus 250 in integer math, multiplying first: a width
            // of 1080 gives 1080 * 2 / 3 + 250 = 970.
            Tints.BindingAdapters.setHeight(appBar, ValidationUtils.screenWidth * 2 / 3 + 250);
            // editButtonText fires onEditClick (id 3), emailText onEmailClick (id 1) and
            // actionButton onActionClick (id 2).
            this.editButtonText.setOnClickListener(onBackClick);
            // The edit text shows only on phones and the action button only on tablets; isTablet
            // is queried again for each of them.
            this.editButtonText.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? 8 : 0);
            // Icons open networks by id: settings is Facebook, share Twitter, notifications
            // Instagram, help Pinterest, favorites YouTube, messages Google+, cart Vimeo.
            this.settingsIcon.setOnClickListener(onCancelClick);
            this.shareIcon.setOnClickListener(onEditNameClick);
            this.notificationsIcon.setOnClickListener(onSettingsClick);
            this.helpIcon.setOnClickListener(onTwitterClick);
            this.favoritesIcon.setOnClickListener(onPhotoClick);
            this.messagesIcon.setOnClickListener(onLogoutClick);
            this.cartIcon.setOnClickListener(onHeaderClick);
            this.emailText.setOnClickListener(onRefreshClick);
            this.actionButton.setOnClickListener(onSaveClick);
            this.actionButton.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? 0 : 8);
        }
        // Each icon's visibility comes from the same network its click opens, matching the wiring
        // above, so an icon is never shown for one network while linked to another.
        if ((dirty & 9L) != 0L) {
            settingsIcon.setVisibility(facebookVisibility);
            shareIcon.setVisibility(twitterVisibility);
            notificationsIcon.setVisibility(instagramVisibility);
            helpIcon.setVisibility(pinterestVisibility);
            favoritesIcon.setVisibility(youtubeVisibility);
            messagesIcon.setVisibility(googleplusVisibility);
            cartIcon.setVisibility(vimeoVisibility);
            TextViewBindingAdapter.setText(productsText, productsLabel);
            TextViewBindingAdapter.setText(reviewsText, reviewsLabel);
            Tints.BindingAdapters.loadImage(avatar, profileImage, null);
            TextViewBindingAdapter.setText(ordersText, ordersLabel);

            TextViewBindingAdapter.setText(nameText, name);
            nameText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(emailText, email);
            emailText.setTextColor(emailColor);

            // The rating string is set as text first and then handed to bindRating, which runs
            // last on amountText.
            TextViewBindingAdapter.setText(amountText, ratingValue);
            Tints.BindingAdapters.bindRating(amountText, ratingValue);
            TextViewBindingAdapter.setText(ratingText, ratingLabel);
            TextViewBindingAdapter.setText(feedbackText, feedbackLabel);
            Tints.BindingAdapters.loadImage(banner, bannerImage, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 2 are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false, telling the caller this binding has no such variable.
        if (variableId == 1) {
            setActions((ProfileActions) variable);
        } else if (variableId == 2) {
            setProfile((ShopProfile) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, even bit 2 alone, reports pending work, though executeBindings would
        // then change no view.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone suffices because every view update in
            // executeBindings tests bit 8 or the 9 mask, which includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(ShopProfile Profile) {
        // Registers the new profile as observable local field 0, replacing any earlier
        // registration, so its change notifications arrive through onFieldChange.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the profile registered in setProfile, is observed; any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProfile((ShopProfile) object, fieldId);
    }

    public final boolean onChangeProfile(ShopProfile Object, int fieldId) {
        // Field id 0 is data binding's all-properties id: it marks the profile dirty and returns
        // true so a rebind follows; notices for single properties return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        ProfileActions actions;
        ShopProfile profile;
        switch (sourceId) {
            // Ids 1 to 3 call the non-social actions; only id 2 also needs the profile, for its
            // seller id and shop URL.
            case 1: {
                actions = this.actions;
                if ((actions != null) ? true : false) {
                    actions.onEmailClick();
                }
            }
            break;
            case 2: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onActionClick(profile.getSellerId(), profile.getShopUrl());
                }
            }
            break;
            case 3: {
                actions = this.actions;
                if ((actions != null) ? true : false) {
                    actions.onEditClick();
                }
            }
            break;
            // Ids 4 to 10 pass the tapped view, that network's id from the profile and a network
            // number from 1 (Facebook) to 7 (Vimeo).
            case 4: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onSocialClick(v, profile.getFacebookId(), 1);
                }
            }
            break;
            case 5: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onSocialClick(v, profile.getTwitterId(), 2);
                }
            }
            break;
            case 6: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onSocialClick(v, profile.getInstagramId(), 3);
                }
            }
            break;
            case 7: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onSocialClick(v, profile.getPinterestId(), 4);
                }
            }
            break;
            case 8: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onSocialClick(v, profile.getYoutubeId(), 5);
                }
            }
            break;
            case 9: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onSocialClick(v, profile.getGoogleplusId(), 6);
                }
            }
            break;
            case 10: {
                actions = this.actions;
                profile = this.profile;
                if (((actions != null) ? true : false) && (profile != null)) {
                    actions.onSocialClick(v, profile.getVimeoId(), 7);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void setRefreshing(Boolean didUpdateWidget) {
    }
}
