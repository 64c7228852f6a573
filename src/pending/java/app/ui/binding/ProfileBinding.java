/*
 * Binds the shop profile screen. Fourteen layout slots cover the app bar, collapsing toolbar,
 * content, avatar, shimmer, tabs, toolbar and pager, which go to BaseMainBinding, plus the
 * coordinator, an image view and four text views kept here. The ShopInfo in dataModel is observed
 * as local field 0: a change to its field 0 ORs in bit 0x1, and invalidateAll sets 0x8.
 * executeBindings recomputes shop texts, colors and images under mask 0x9. Under 0x8 alone it
 * tints the app bar, attaches the logout listener and chooses the logout view's visibility by
 * device type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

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

import de.hdodenhof.circleimageview.CircleImageView;

import app.R;
import app.callback.click.ClickListener;
import app.checkout.DeviceUtils;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.seller.model.ShopInfo;
import app.ui.actions.Placeholder;
import common.util.text.helper.CharSequenceUtils;

public class ProfileBinding extends BaseMainBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views are mapped by id to slots 8 to 13; slots 0 to 7 are the other bound views.
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.shimmer_container, 9);
        sViewsWithIds.put(R.id.profile_content, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView emailView;
    public final AppCompatTextView phoneView;
    public final AppCompatTextView logoutView;
    // listeners
    public final View.OnClickListener logoutClickListener;

    /**
     * -1 marks every bit pending until invalidateAll narrows the flags to 0x8.
     */
    public long dirtyFlags = -1;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the ShopInfo model handled in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[1],
                (CollapsingToolbarLayout) bindings[8],
                (LinearLayoutCompat) bindings[10],
                (CircleImageView) bindings[3],
                (ShimmerFrameLayout) bindings[9],
                (TabLayout) bindings[12],
                (Toolbar) bindings[11],
                (ViewPager) bindings[13]);
        // views
        appBar.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        avatarView = (AppCompatImageView) bindings[2];
        avatarView.setTag(null);
        nameView = (AppCompatTextView) bindings[4];
        nameView.setTag(null);
        emailView = (AppCompatTextView) bindings[5];
        emailView.setTag(null);
        phoneView = (AppCompatTextView) bindings[6];
        phoneView.setTag(null);
        logoutView = (AppCompatTextView) bindings[7];
        logoutView.setTag(null);
        // listeners
        avatar.setTag(null);
        // Created once; executeBindings attaches it to the logout view on a full pass (bit 0x8).
        logoutClickListener = CharSequenceUtils.bindClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which is contained in both the 0x9 and 0x8 masks, so a full
            // invalidation runs every block in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ShopInfo, is handled; other ids return false and schedule no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((ShopInfo) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDataModel(ShopInfo DataModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        ShopInfo dataModel = this.dataModel;
        Placeholder headerModel = this.headerModel;
        java.lang.String dataModelProfileImage = null;
        java.lang.String dataModelAverageRatingViewValueText = null;
        java.lang.String dataModelShopTitle = null;
        boolean dataModelTitleViewNameTextIsEmpty = false;
        boolean dataModelLocationViewNameTextIsEmpty = false;
        java.lang.String dataModelLocation = null;
        int dataModelLocationViewNameTextIsEmptyViewTextColorViewBackground = 0;
        java.lang.String dataModelBannerImage = null;
        int dataModelTitleViewNameTextIsEmptyViewTextColorViewBackground = 0;

        // Runs on a model change (0x1) or a full pass (0x8). With a null dataModel every string
        // stays null and both isEmpty flags stay false.
        if ((dirtyFlagsLocal & 0x9L) != 0) {

            // String.valueOf never returns null, so the rating text is non-null whenever a model
            // is present.
            if (dataModel != null) {
                // read dataModel.profileImage
                dataModelProfileImage = dataModel.profileImage;
                // read String.valueOf(dataModel.averageRating)
                dataModelAverageRatingViewValueText = java.lang.String.valueOf(dataModel.averageRating);
                // read dataModel.bannerImage
                dataModelBannerImage = dataModel.bannerImage;
                // read dataModel.location
                dataModelLocation = dataModel.location;
                // read dataModel.shopTitle
                dataModelShopTitle = dataModel.shopTitle;
            }
            // A null location keeps the isEmpty flag at its false default, so it is colored like a
            // non-empty one.
            if (dataModelLocation != null) {
                // read dataModel.location.isEmpty()
                dataModelLocationViewNameTextIsEmpty = dataModelLocation.isEmpty();
            }
            // Example: location "" makes the email view's text text_color_primary, while any other
            // value, or null, makes it white.
            if ((dirtyFlagsLocal & 0x9L) != 0) {
                if (dataModelLocationViewNameTextIsEmpty) {
                    dirtyFlagsLocal |= 0x80L;
                }
                else {
                    dirtyFlagsLocal |= 0x40L;
                }
            }
            if (dataModelShopTitle != null) {
                // read dataModel.shopTitle.isEmpty()
                dataModelTitleViewNameTextIsEmpty = dataModelShopTitle.isEmpty();
            }
            // Example: shopTitle "" makes the name text text_color_primary, while a non-empty or
            // null title makes it white.
            if ((dirtyFlagsLocal & 0x9L) != 0) {
                if (dataModelTitleViewNameTextIsEmpty) {
                    dirtyFlagsLocal |= 0x20L;
                }
                else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }

            // read dataModel.location.isEmpty() ? @color/text_color_primary : @android:color/white
            dataModelLocationViewNameTextIsEmptyViewTextColorViewBackground = ((dataModelLocationViewNameTextIsEmpty) ? (getColorFromResource(emailView, R.color.text_color_primary)) : (getColorFromResource(emailView, android.R.color.white)));
            // read dataModel.shopTitle.isEmpty() ? @color/text_color_primary : @android:color/white
            dataModelTitleViewNameTextIsEmptyViewTextColorViewBackground = ((dataModelTitleViewNameTextIsEmpty) ? (getColorFromResource(nameView, R.color.text_color_primary)) : (getColorFromResource(nameView, android.R.color.white)));
        }
        // Sets branch bit 0x200 on tablets and 0x100 otherwise, judged from the root view's
        // context.
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            if ((dirtyFlagsLocal & 0x8L) != 0) {
                if (DeviceUtils.isTablet(getRoot().getContext())) {
                    dirtyFlagsLocal |= 0x200L;
                }
                else {
                    dirtyFlagsLocal |= 0x100L;
                }
            }
        }
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            ValidationUtils.Companion validationUtilsCompanion = ValidationUtils.Companion;
            // The tint value is two thirds of screenSize plus 250; for example, screenSize 1080
            // gives 1080 * 2 / 3 = 720, plus 250, which is 970.
            Tints.BindingAdapters.setTint(this.appBar, ValidationUtils.screenSize * 2 / 3 + 250);
            this.logoutView.setOnClickListener(logoutClickListener);
            // the logout entry is hidden on tablets
            this.logoutView.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? View.GONE : View.VISIBLE);
        }
        // Applies the values computed above. Without a model, all texts are set to null, both
        // images are loaded from null, and both text colors are white.
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            Tints.BindingAdapters.loadImage(this.avatarView, dataModelBannerImage, null);
            TextViewBindingAdapter.setText(this.nameView, dataModelShopTitle);
            this.nameView.setTextColor(dataModelTitleViewNameTextIsEmptyViewTextColorViewBackground);
            TextViewBindingAdapter.setText(this.emailView, dataModelLocation);
            this.emailView.setTextColor(dataModelLocationViewNameTextIsEmptyViewTextColorViewBackground);
            TextViewBindingAdapter.setText(this.phoneView, dataModelAverageRatingViewValueText);
            Tints.BindingAdapters.setFormattedText(this.phoneView, dataModelAverageRatingViewValueText);
            Tints.BindingAdapters.loadImage(this.avatar, dataModelProfileImage, null);
        }
    }

    @Override
    public final void onClickInternal(int id, View view) {
        // headerModel != null
        boolean headerModelJavaLangObjectNull = (this.headerModel) != (null);
        if (headerModelJavaLangObjectNull) {
            throw null;
        }
    }
}
