/*
 * Binds a shop review profile and a navigator to a seller review layout. setChartData and
 * setChartListener store their value and set a bit in mDirtyFlags. executeBindings later takes
 * those bits under the object lock and updates texts and visibilities; icon widths and click
 * listeners are set only on a full refresh. Each click listener is an ItemClickListener carrying a
 * source id that leads back into onItemClick, which reads the current navigator and profile at
 * click time. Changes inside a registered profile arrive through onFieldChange and set the same
 * bit as assigning a new profile.
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.shopywise.android.R;

import java.util.List;

import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.listeners2.ItemClickListener;
import app.model.order.Review;
import app.model.order.ShopProfile;
import app.seller.ui.CollapseAnimation;
import app.seller.ui.ExpandAnimation;
import app.seller.ui.SellerReviewNavigator;

public class SellerReviewBinding extends DashboardChartsBindingBase implements ItemClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six layout ids to slots 24 to 29 of the array built by mapBindings; those six views are
     * only handed to the base constructor and get no tag clearing here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView averageQualityText;
    public final AppCompatTextView averageQualityText4;
    /**
     * The three listeners carry source ids 2 (mCallback10), 3 (mCallback15) and 1
     * (mStoreRatingCallback), which onItemClick switches on; they are attached to views only when
     * executeBindings runs with bit 4 set.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback15;
    /**
     * Bit 1 means the profile changed, bit 2 the navigator changed and bit 4 a full refresh; every
     * read and write of this field is done inside synchronized (this).
     */
    public long mDirtyFlags;
    public final View.OnClickListener mStoreRatingCallback;
    public final AppCompatTextView priceRatingLabel;
    public final AppCompatTextView priceRatingText;
    public final Button priceRatingText1;
    public final LinearLayoutCompat priceRatingText2;
    public final AppCompatImageView qualityIcon;
    public final AppCompatTextView qualityRatingLabel;
    public final LinearLayoutCompat qualityRow;
    public final AppCompatImageView qualityRowIcon;
    public final View ratingDivider;
    public final AppCompatTextView ratingLabel;
    public final AppCompatTextView ratingTitle;
    public final LinearLayoutCompat reviewsButton;
    public final AppCompatImageView reviewsButton1;
    public final RelativeLayout root;
    public final AppCompatTextView totalLabel;
    public final AppCompatImageView valueRatingIcon;
    public final LinearLayoutCompat valueRatingRow;
    public final AppCompatTextView valueRatingText;

    static {
        sViewsWithIds.put(R.id.store_rating_information, 24);
        sViewsWithIds.put(R.id.empty_pie_chart, 25);
        sViewsWithIds.put(R.id.review_pie_chart, 26);
        sViewsWithIds.put(R.id.value_review_pie_chart, 27);
        sViewsWithIds.put(R.id.quality_review_pie_chart, 28);
        sViewsWithIds.put(R.id.seller_reviews_information, 29);
    }

    public SellerReviewBinding(DataBindingComponent _bindingComponent, View _root) {
        // Builds a 30-slot array of the layout's views, so every index used in the constructor
        // below must stay under 30; sIncludes being null means no included layouts are resolved.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 30, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and then handed over to the constructor below.
    private SellerReviewBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, slot 0, which setChartData
        // registers the profile in.
        super(_bindingComponent, _root, 1, (PieChart) bindings[25], (PieChart) bindings[28], (RecyclerView) bindings[22], (PieChart) bindings[26], (NestedScrollView) bindings[1], (AppCompatTextView) bindings[21], (LinearLayoutCompat) bindings[29], (AppCompatTextView) bindings[2], (LinearLayoutCompat) bindings[24], (PieChart) bindings[27]);
        // Starting with all bits set is overwritten by invalidateAll at the end of the
        // constructor, which leaves only bit 4.
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        // Each captured view has its tag cleared right after the cast, so the constructor relies
        // on every one of these slots being non-null.
        this.root.setTag(null);
        this.priceRatingText = (AppCompatTextView) bindings[10];
        this.priceRatingText.setTag(null);
        this.valueRatingRow = (LinearLayoutCompat) bindings[11];
        this.valueRatingRow.setTag(null);
        this.valueRatingIcon = (AppCompatImageView) bindings[12];
        this.valueRatingIcon.setTag(null);
        this.valueRatingText = (AppCompatTextView) bindings[13];
        this.valueRatingText.setTag(null);
        this.priceRatingLabel = (AppCompatTextView) bindings[14];
        this.priceRatingLabel.setTag(null);
        this.ratingLabel = (AppCompatTextView) bindings[15];
        this.ratingLabel.setTag(null);
        this.qualityRow = (LinearLayoutCompat) bindings[16];
        this.qualityRow.setTag(null);
        this.qualityRowIcon = (AppCompatImageView) bindings[17];
        this.qualityRowIcon.setTag(null);
        this.averageQualityText = (AppCompatTextView) bindings[18];
        this.averageQualityText.setTag(null);
        this.ratingTitle = (AppCompatTextView) bindings[19];
        this.ratingTitle.setTag(null);
        this.qualityRatingLabel = (AppCompatTextView) bindings[20];
        this.qualityRatingLabel.setTag(null);
        this.priceRatingText1 = (Button) bindings[23];
        this.priceRatingText1.setTag(null);
        this.priceRatingText2 = (LinearLayoutCompat) bindings[3];
        this.priceRatingText2.setTag(null);
        this.reviewsButton1 = (AppCompatImageView) bindings[4];
        this.reviewsButton1.setTag(null);
        this.reviewsButton = (LinearLayoutCompat) bindings[5];
        this.reviewsButton.setTag(null);
        this.qualityIcon = (AppCompatImageView) bindings[6];
        this.qualityIcon.setTag(null);
        this.ratingDivider = (View) bindings[7];
        this.ratingDivider.setTag(null);
        this.averageQualityText4 = (AppCompatTextView) bindings[8];
        this.averageQualityText4.setTag(null);
        this.totalLabel = (AppCompatTextView) bindings[9];
        this.totalLabel.setTag(null);
        this.recentList.setTag(null);
        this.scrollContainer.setTag(null);
        // super.totalLabel is the base class field, separate from the totalLabel declared in this
        // class, and executeBindings gives the two different visibilities and listeners.
        super.totalLabel.setTag(null);
        this.averageLabel.setTag(null);
        // setRootTag links this binding to the root view, so the view can be traced back to its
        // binding.
        setRootTag(_root);
        this.mStoreRatingCallback = new ItemClickListener(this, 1);
        this.mCallback10 = new ItemClickListener(this, 2);
        this.mCallback15 = new ItemClickListener(this, 3);
        // Leaves bit 4 set and requests a rebind, so the first executeBindings fills every text,
        // visibility, width and listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 carries the ShopProfile and id 1 the navigator; a value of the wrong type
        // fails with ClassCastException, and any other id returns false so the caller knows it was
        // not handled.
        if (variableId == 2) {
            setChartData((ShopProfile) variable);
        } else if (variableId == 1) {
            setChartListener((SellerReviewNavigator) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is still set, including right after
        // construction.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setter called while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both bound values are read once, so the whole pass works from one consistent snapshot
        // even if a setter runs concurrently.
        ShopProfile shopProfile = this.chartData;
        SellerReviewNavigator sellerReviewNavigator = this.chartListener;
        int paddingValueRating;
        int paddingSeller;
        // Widths depend only on the full-refresh bit; for example a screen width of 1080 gives 270
        // for most icons and 240 for reviewsButton1.
        if ((dirtyFlags & 4) != 0) {
            paddingSeller = ValidationUtils.screenWidth / 4;
            paddingValueRating = paddingSeller - 30;
        } else {
            paddingSeller = 0;
            paddingValueRating = 0;
        }
        String averagePrice = null;
        String valueRatingAverageText;
        String qualityAverageText;
        String str;
        String valueRatingLabelText;
        String qualityRatingLabelText;
        boolean ratingQualityZero;
        boolean ratingValueZero;
        boolean ratingPriceZero;
        int totalLabelVisibility;
        int qualityRowVisibility;
        int ratingLabelVisibility;
        int totalRatingVisibility;
        int valueRatingVisibility2;
        int reviewListVisibility;
        // Mask 5 covers bit 1 (new or changed profile) and bit 4 (full refresh), so a navigator
        // change alone skips all text and visibility work.
        if ((dirtyFlags & 5) != 0) {
            int shopReviewCount;
            List<Review> reviews;
            double qualityRating;
            double valueRating;
            double priceRating;
            // A null profile is treated as all averages 0.0, no reviews and a count of 0, which
            // hides every rating row and the review list further down.
            if (shopProfile != null) {
                qualityRating = shopProfile.getAverageQualityRating();
                valueRating = shopProfile.getAverageValueRating();
                shopReviewCount = shopProfile.getFeedbackCount();
                reviews = shopProfile.getReviewList();
                priceRating = shopProfile.getAveragePriceRating();
            } else {
                reviews = null;
                priceRating = 0.0d;
                qualityRating = 0.0d;
                valueRating = 0.0d;
                shopReviewCount = 0;
            }
            // A missing profile later hides scrollContainer through totalLabelVisibility, 8 being
            // View.GONE and 0 View.VISIBLE.
            boolean profileMissing = shopProfile == null;
            if ((dirtyFlags & 5) != 0) {
                if (profileMissing) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            ratingQualityZero = qualityRating == 0.0d;
            // Averages become text by plain string concatenation, so 4.5 shows as "4.5" and an
            // average of 0.0 would show as "0.0", except that a zero average hides its row.
            qualityAverageText = "" + qualityRating;
            // averagePrice holds the value rating and goes to averageQualityText4, while
            // valueRatingAverageText below holds the price rating and goes to valueRatingText; the
            // view pairings follow the variables, not their names.
            averagePrice = "" + valueRating;
            ratingValueZero = valueRating == 0.0d;
            // The three labels format the feedback count into string resources, for example a
            // count of 12 is passed as the integer argument of each format.
            valueRatingLabelText = this.ratingLabel.getResources().getString(R.string.average_value_rating, Integer.valueOf(shopReviewCount));
            // The feedback count, not the size of the review list, decides whether the rating
            // titles and labels are shown.
            boolean shopHasReviews = shopReviewCount != 0;
            qualityRatingLabelText = this.qualityRatingLabel.getResources().getString(R.string.average_quality_rating, Integer.valueOf(shopReviewCount));
            str = this.priceRatingText.getResources().getString(R.string.average_price_rating, Integer.valueOf(shopReviewCount));
            valueRatingAverageText = "" + priceRating;
            ratingPriceZero = priceRating == 0.0d;
            totalLabelVisibility = profileMissing ? 8 : 0;
            if ((dirtyFlags & 5) != 0) {
                if (ratingQualityZero) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (ratingValueZero) {
                    dirtyFlags |= 16384 | 65536;
                } else {
                    dirtyFlags |= 8192 | 32768;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (shopHasReviews) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (ratingPriceZero) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            // A null or empty review list gives a count of 0, which hides the review list views
            // and the button bound to mCallback15.
            int count = reviews != null ? reviews.size() : 0;
            // Each rating row is hidden exactly when its average is 0.0, compared exactly, so a
            // tiny non-zero average such as 0.01 still shows its row.
            qualityRowVisibility = ratingQualityZero ? 8 : 0;
            ratingLabelVisibility = ratingValueZero ? 8 : 0;
            totalRatingVisibility = shopHasReviews ? 0 : 8;
            valueRatingVisibility2 = ratingPriceZero ? 8 : 0;
            boolean hasReviewItems = count > 0;
            if ((dirtyFlags & 5) != 0) {
                if (hasReviewItems) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            reviewListVisibility = hasReviewItems ? 0 : 8;
        } else {
            qualityAverageText = null;
            valueRatingAverageText = null;
            valueRatingLabelText = null;
            qualityRatingLabelText = null;
            str = null;
            valueRatingVisibility2 = 0;
            reviewListVisibility = 0;
            totalLabelVisibility = 0;
            ratingLabelVisibility = 0;
            ratingValueZero = false;
            qualityRowVisibility = 0;
            totalRatingVisibility = 0;
            ratingPriceZero = false;
            ratingQualityZero = false;
        }
        boolean qualityAndValueZero;
        if ((dirtyFlags & 5) != 0) {
            // Combined with the price check below, the empty-ratings row becomes visible only when
            // quality, value and price averages are all exactly 0.0; with quality 0, value 0 and
            // price 3.5 it stays hidden.
            qualityAndValueZero = ratingValueZero && ratingQualityZero;
            if ((dirtyFlags & 5) != 0) {
                if (qualityAndValueZero) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            qualityAndValueZero = false;
        }
        // Visibility of the row that is shown when every rating is zero
        int emptyRatingsVisibility;
        if ((dirtyFlags & 5) != 0) {
            boolean allRatingsZero = qualityAndValueZero && ratingPriceZero;
            if ((dirtyFlags & 5) != 0) {
                if (allRatingsZero) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            emptyRatingsVisibility = allRatingsZero ? 0 : 8;
        } else {
            emptyRatingsVisibility = 0;
        }
        // All texts and visibilities are applied together in one block, so views never mix values
        // from two different profile snapshots.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.priceRatingText, str);
            this.priceRatingText.setVisibility(totalRatingVisibility);
            this.valueRatingRow.setVisibility(valueRatingVisibility2);
            TextViewBindingAdapter.setText(this.valueRatingText, valueRatingAverageText);
            this.valueRatingText.setVisibility(valueRatingVisibility2);
            this.priceRatingLabel.setVisibility(totalRatingVisibility);
            TextViewBindingAdapter.setText(this.ratingLabel, valueRatingLabelText);
            this.ratingLabel.setVisibility(totalRatingVisibility);
            this.qualityRow.setVisibility(qualityRowVisibility);
            TextViewBindingAdapter.setText(this.averageQualityText, qualityAverageText);
            this.averageQualityText.setVisibility(qualityRowVisibility);
            this.ratingTitle.setVisibility(totalRatingVisibility);
            TextViewBindingAdapter.setText(this.qualityRatingLabel, qualityRatingLabelText);
            this.qualityRatingLabel.setVisibility(totalRatingVisibility);
            this.priceRatingText1.setVisibility(reviewListVisibility);
            this.priceRatingText2.setVisibility(emptyRatingsVisibility);
            this.reviewsButton.setVisibility(ratingLabelVisibility);
            this.ratingDivider.setVisibility(ratingLabelVisibility);
            TextViewBindingAdapter.setText(this.averageQualityText4, averagePrice);
            this.averageQualityText4.setVisibility(ratingLabelVisibility);
            this.totalLabel.setVisibility(totalRatingVisibility);
            this.recentList.setVisibility(reviewListVisibility);
            // scrollContainer depends only on whether a profile is present, not on its ratings or
            // reviews.
            this.scrollContainer.setVisibility(totalLabelVisibility);
            super.totalLabel.setVisibility(reviewListVisibility);
            this.averageLabel.setVisibility(reviewListVisibility);
        }
        // Widths and click listeners are set only on a full refresh, so a later change to
        // ValidationUtils.screenWidth has no effect until invalidateAll runs again.
        if ((4 & dirtyFlags) != 0) {
            Tints.BindingAdapters.setViewWidth(this.valueRatingIcon, paddingSeller);
            Tints.BindingAdapters.setViewWidth(this.qualityRowIcon, paddingSeller);
            this.priceRatingText1.setOnClickListener(this.mCallback15);
            Tints.BindingAdapters.setViewWidth(this.reviewsButton1, paddingValueRating);
            Tints.BindingAdapters.setViewWidth(this.qualityIcon, paddingSeller);
            super.totalLabel.setOnClickListener(this.mCallback10);
            this.averageLabel.setOnClickListener(this.mStoreRatingCallback);
        }
    }

    @Override // app.ui.binding2.DashboardChartsBindingBase
    public void setChartData(ShopProfile chartData) {
        // Registering the profile in slot 0 lets its own property change notifications reach
        // onFieldChange; a new profile registered here takes over that slot.
        updateRegistration(0, chartData);
        this.chartData = chartData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 2 matches the id setVariable accepts for the profile.
        notifyPropertyChanged(2);
        // requestRebind only schedules executeBindings, so several setter calls in a row result in
        // one combined pass.
        super.requestRebind();
    }

    @Override // app.ui.binding2.DashboardChartsBindingBase
    public void setChartListener(SellerReviewNavigator chartListener) {
        // No view update in executeBindings depends on bit 2 alone, because the navigator is read
        // only when a click reaches onItemClick.
        this.chartListener = chartListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing it replaces any pending bits, which is harmless
            // because mask 5 in executeBindings also covers bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered profile, is observed; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStoreReview((ShopProfile) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeStoreReview(ShopProfile ShopprofileObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole profile as changed; other field ids return false, so a
            // change to a single profile property does not refresh the views.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids 1 and 2 toggle rows that belong to the navigator's fragment binding rather
        // than to this binding, and 3 opens the full review list.
        switch (sourceId) {
            case 1:
                SellerReviewNavigator sellerreviewnavigatorObj = this.chartListener;
                // Without a navigator the click is silently ignored.
                boolean sellerReviewsVisible = sellerreviewnavigatorObj != null;
                if (!sellerReviewsVisible) {
                    return;
                }
                ViewGroup relativelayoutObj = sellerreviewnavigatorObj.fragment.getBinding().averageRow;
                // The row's current visibility decides the direction: a visible row is hidden and
                // gets a down arrow, a hidden row is shown and gets an up arrow.
                if (relativelayoutObj.getVisibility() == 0) {
                    ViewGroup relativelayoutObj2 = sellerreviewnavigatorObj.fragment.getBinding().averageRow;
                    relativelayoutObj2.setVisibility(8);
                    TextView textview = sellerreviewnavigatorObj.fragment.getBinding().averageLabel;
                    Context context = sellerreviewnavigatorObj.fragment.getContext();
                    // If the fragment has no context, the row has already been hidden when the
                    // NullPointerException is thrown, leaving the arrow icon stale.
                    if (context == null) {
                        throw new NullPointerException();
                    }
                    textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                    return;
                }
                ViewGroup relativelayoutObj3 = sellerreviewnavigatorObj.fragment.getBinding().averageRow;
                relativelayoutObj3.setVisibility(0);
                AppCompatTextView textview2 = sellerreviewnavigatorObj.fragment.getBinding().averageLabel;
                Context arg_0 = sellerreviewnavigatorObj.fragment.getContext();
                if (arg_0 != null) {
                    textview2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(arg_0, R.drawable.ic_up_arrow_grey_wrapper), null);
                    // The CollapseAnimation is posted on the label with a 200 ms delay, so it runs
                    // after the row has been made visible and the arrow swapped.
                    textview2.postDelayed(new CollapseAnimation(sellerreviewnavigatorObj), 200L);
                    return;
                } else {
                    throw new NullPointerException();
                }
            case 2:
                SellerReviewNavigator sellerreviewnavigatorObj2 = this.chartListener;
                boolean sellerReviewsInformation = sellerreviewnavigatorObj2 != null;
                if (!sellerReviewsInformation) {
                    return;
                }
                // Case 2 applies the same toggle to the fragment's totalRow and totalLabel, but
                // posts an ExpandAnimation after showing the row.
                ViewGroup linearlayoutObj = sellerreviewnavigatorObj2.fragment.getBinding().totalRow;
                if (linearlayoutObj.getVisibility() == 0) {
                    ViewGroup linearlayoutObj2 = sellerreviewnavigatorObj2.fragment.getBinding().totalRow;
                    linearlayoutObj2.setVisibility(8);
                    TextView textview3 = sellerreviewnavigatorObj2.fragment.getBinding().totalLabel;
                    Context context_2 = sellerreviewnavigatorObj2.fragment.getContext();
                    if (context_2 == null) {
                        throw new NullPointerException();
                    }
                    textview3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context_2, R.drawable.ic_down_arrow_grey_wrapper), null);
                    return;
                }
                ViewGroup linearlayoutObj3 = sellerreviewnavigatorObj2.fragment.getBinding().totalRow;
                linearlayoutObj3.setVisibility(0);
                AppCompatTextView textview4 = sellerreviewnavigatorObj2.fragment.getBinding().totalLabel;
                Context context_3 = sellerreviewnavigatorObj2.fragment.getContext();
                if (context_3 != null) {
                    textview4.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context_3, R.drawable.ic_up_arrow_grey_wrapper), null);
                    textview4.postDelayed(new ExpandAnimation(sellerreviewnavigatorObj2), 200L);
                    return;
                } else {
                    throw new NullPointerException();
                }
            case 3:
                SellerReviewNavigator sellerreviewnavigatorObj3 = this.chartListener;
                ShopProfile shopProfile = this.chartData;
                boolean sellerprofileObj = sellerreviewnavigatorObj3 != null;
                boolean review1 = shopProfile != null;
                // Both a navigator and a profile are required; a click with either missing does
                // nothing.
                if (sellerprofileObj && review1) {
                    int id = shopProfile.getSellerId();
                    List<Review> reviews = shopProfile.getReviewList();
                    // Only a null review list blocks navigation; an empty list still calls
                    // onViewAllReviews with the seller id, feedback count and shop URL.
                    if (reviews != null) {
                        sellerreviewnavigatorObj3.onViewAllReviews(id, shopProfile.getFeedbackCount(), shopProfile.getShopUrl());
                    }
                }
                return;
            default:
                return;
        }
    }
}
