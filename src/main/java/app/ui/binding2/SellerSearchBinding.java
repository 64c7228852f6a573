/*
 * Binds a SellerListing and a loading flag to a seller search layout of labels, a banner image, a
 * seller list and a progress bar, deriving each view's visibility from whether its value is empty,
 * null or flagged. Setters store a variable, OR in a dirty bit under the instance lock and request
 * a rebind. The listing is also observed, so its own change notifications mark it dirty through
 * onFieldChange. executeBindings takes and clears the bits and recomputes only the groups they
 * cover, and three click listeners route back through onItemClick to the SellerListNavigator,
 * which is read at click time.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shopywise.android.R;

import java.util.List;

import app.checkout.Tints.BindingAdapters;
import app.listeners2.ItemClickListener;
import app.model.SellerSummary;
import app.model.SellerListing;
import app.seller.ui.SellerListNavigator;
import app.util.TextViewKt;

public class SellerSearchBinding extends SellerSearchBindingBase implements ItemClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat bannerContainer;
    public final AppCompatTextView bottomLabelText;
    public final Button actionButton;
    public final ImageView logoImage;
    public final LinearLayoutCompat sellerListContainer;
    public final AppCompatTextView bannerTitle;
    public final LinearLayoutCompat sellerDetailsLayout;
    public final FrameLayout contentFrame;
    public final Button browseButton;
    public final AppCompatTextView statusText;
    public final LinearLayoutCompat sellerBanner;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat bannerLayout;
    public final AppCompatTextView sellerNameText;
    public final AppCompatTextView topLabelText;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener browseClickListener;
    public final View.OnClickListener bannerClickListener;
    /**
     * Bits: 1 listing, 2 loading, 4 navigator, 8 full bind. invalidateAll in the constructor
     * replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1L;

    public SellerSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: most views are found by their binding tags, and only the search field
        // comes from sViewsWithIds, into slot 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SellerSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setListing uses for the
        // listing.
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[0], (EditText) bindings[18], (RecyclerView) bindings[12], (ShimmerFrameLayout) bindings[2]);
        // Each view taken from the array has its tag cleared after the cast, so it no longer
        // carries the layout's binding tag.
        this.coordinatorLayout.setTag((Object) null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag((Object) null);
        this.bannerContainer = (LinearLayoutCompat) bindings[10];
        this.bannerContainer.setTag((Object) null);
        this.browseButton = (Button) bindings[11];
        this.browseButton.setTag((Object) null);
        this.statusText = (AppCompatTextView) bindings[13];
        this.statusText.setTag((Object) null);
        this.sellerBanner = (LinearLayoutCompat) bindings[14];
        this.sellerBanner.setTag((Object) null);
        this.bottomLabelText = (AppCompatTextView) bindings[15];
        this.bottomLabelText.setTag((Object) null);
        this.actionButton = (Button) bindings[16];
        this.actionButton.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[17];
        this.progressBar.setTag((Object) null);
        this.logoImage = (ImageView) bindings[3];
        this.logoImage.setTag((Object) null);
        this.sellerListContainer = (LinearLayoutCompat) bindings[4];
        this.sellerListContainer.setTag((Object) null);
        this.bannerLayout = (LinearLayoutCompat) bindings[5];
        this.bannerLayout.setTag((Object) null);
        this.bannerTitle = (AppCompatTextView) bindings[6];
        this.bannerTitle.setTag((Object) null);
        this.sellerNameText = (AppCompatTextView) bindings[7];
        this.sellerNameText.setTag((Object) null);
        this.sellerDetailsLayout = (LinearLayoutCompat) bindings[8];
        this.sellerDetailsLayout.setTag((Object) null);
        this.topLabelText = (AppCompatTextView) bindings[9];
        this.topLabelText.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        // Tags the root view with this binding and creates the click listener for id 3.
        setRootTag(root);
        // The ids given to these three listeners (3, 2 and 1) are the same ids that onItemClick
        // switches on.
        this.actionClickListener = new ItemClickListener(this, 3);
        this.browseClickListener = new ItemClickListener(this, 2);
        this.bannerClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setListing(SellerListing listing) {
        // Registers the listing as observed field 0 before storing it, so later change
        // notifications from the listing reach onFieldChange and set bit 1 again.
        this.updateRegistration(0, listing);
        this.listing = listing;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 18 is the property id notified for loading, and setVariable dispatches on the same id.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 18, 2 and 1 select loading, listing and navigator; a value of the wrong type throws
        // ClassCastException, and any other id returns false without storing anything.
        if (variableId == 18) {
            setLoading((Boolean) variable);
        } else if (variableId == 2) {
            setListing((SellerListing) variable);
        } else if (variableId == 1) {
            setNavigator((SellerListNavigator) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending bits are replaced by 8; since masks 9 and 10
            // both include 8, the full bind still recomputes every group.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.loading;
        SellerListing listing = this.listing;
        SellerListNavigator navigator = this.navigator;
        // Mask 10 is loading or full bind. Example: a null loading flag unboxes to false and gives
        // 8 (GONE) for the progress bar, while true gives 0 (VISIBLE).
        long loadingDirty = dirty & 10L;
        int progressVisibility;
        if (loadingDirty != 0L) {
            boolean isLoading = safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirty |= isLoading ? 33554432L : 16777216L;
            }
            if (!isLoading) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            // This default is never applied: the bar is written below only under the same mask 10.
            progressVisibility = 0;
        }

        // Mask 9 is listing or full bind; everything before the view writes is derived from the
        // listing in this one pass.
        long listingDirty = dirty & 9L;
        int listingMissing;
        boolean sellerNameEmpty;
        int recyclerVisibility;
        int sellerVisibility;
        String imageUrl;
        String topLabel;
        int contentVisibility;
        String actionText;
        int sellerNameVisibility;
        String sellerName;
        int actionVisibility;
        int hasItems;
        int imageVisibility;
        boolean actionTextEmpty;
        String bottomLabel;
        int bottomLabelVisibility;
        int topLabelVisibility;
        if (listingDirty != 0L) {
            boolean contentShown;
            boolean sellerShown;
            List<SellerSummary> items;
            if (listing != null) {
                bottomLabel = listing.getBottomLabel();
                topLabel = listing.getTopLabel();
                actionText = listing.getButtonHeadingLabel();
                contentShown = listing.getSuccess();
                items = listing.getSellersData();
                imageUrl = listing.getBannerImage();
                sellerShown = listing.getDisplayBanner();
                sellerName = listing.getBannerContent();
            } else {
                sellerName = null;
                items = null;
                topLabel = null;
                actionText = null;
                imageUrl = null;
                sellerShown = false;
                bottomLabel = null;
                contentShown = false;
            }
            if (listingDirty != 0L) {
                dirty |= contentShown ? 536870912L : 268435456L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= sellerShown ? 512L : 256L;
            }
            if (listing == null) {
                listingMissing = 1;
            } else {
                listingMissing = 0;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= listingMissing != 0 ? 131072L : 65536L;
            }
            boolean bottomLabelEmpty;
            // A null label counts as not empty, so a missing bottom label leaves its view VISIBLE
            // with no text; only an empty string hides it.
            if (bottomLabel != null) {
                bottomLabelEmpty = bottomLabel.isEmpty();
            } else {
                bottomLabelEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= bottomLabelEmpty ? 128L : 64L;
            }
            boolean topLabelEmpty;
            if (topLabel != null) {
                topLabelEmpty = topLabel.isEmpty();
            } else {
                topLabelEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= topLabelEmpty ? 524288L : 262144L;
            }
            if (actionText != null) {
                actionTextEmpty = actionText.isEmpty();
            } else {
                actionTextEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= actionTextEmpty ? 32768L : 16384L;
            }
            // 0 is VISIBLE and 8 is GONE throughout: getSuccess drives the content frame, and
            // getDisplayBanner drives the banner container, the seller banner and the details
            // layout.
            contentVisibility = contentShown ? 0 : 8;
            int imageMissing;
            // A null image url hides both the logo and the shimmer layout, while an empty string
            // still counts as present.
            if (imageUrl == null) {
                imageMissing = 1;
            } else {
                imageMissing = 0;
            }
            sellerVisibility = sellerShown ? 0 : 8;
            if ((dirty & 9L) != 0L) {
                dirty |= imageMissing != 0 ? 8388608L : 4194304L;
            }
            // A null list counts as zero items, which hides the recycler.
            int itemCount = items != null ? items.size() : 0;
            if (sellerName != null) {
                sellerNameEmpty = sellerName.isEmpty();
            } else {
                sellerNameEmpty = false;
            }
            if ((dirty & 9L) != 0L) {
                long withFlag;
                long extraFlag;
                if (sellerNameEmpty) {
                    withFlag = dirty | 0x20L;
                    extraFlag = 2097152L;
                } else {
                    withFlag = dirty | 0x10L;
                    extraFlag = 1048576L;
                }
                dirty = withFlag | extraFlag;
            }
            bottomLabelVisibility = bottomLabelEmpty ? 8 : 0;
            if (topLabelEmpty) {
                topLabelVisibility = 8;
            } else {
                topLabelVisibility = 0;
            }
            // The action text drives the action button, the banner layout and the banner title
            // together, so one empty string hides all three.
            actionVisibility = actionTextEmpty ? 8 : 0;
            imageVisibility = imageMissing != 0 ? 8 : 0;
            if (itemCount > 0) {
                hasItems = 1;
            } else {
                hasItems = 0;
            }
            sellerNameVisibility = sellerNameEmpty ? 8 : 0;
            if ((dirty & 9L) != 0L) {
                dirty |= hasItems != 0 ? 134217728L : 67108864L;
            }
            recyclerVisibility = hasItems != 0 ? 0 : 8;
        } else {
            // When the listing is not dirty, these defaults never reach a view, because the writes
            // below use the same mask 9.
            sellerVisibility = 0;
            actionVisibility = 0;
            imageVisibility = 0;
            sellerName = null;
            contentVisibility = 0;
            sellerNameVisibility = 0;
            topLabel = null;
            imageUrl = null;
            bottomLabelVisibility = 0;
            listingMissing = 0;
            topLabelVisibility = 0;
            bottomLabel = null;
            actionText = null;
            actionTextEmpty = false;
            sellerNameEmpty = false;
            hasItems = 0;
            recyclerVisibility = 0;
        }

        long statusDirty = dirty & 9L;
        int statusVisibility;
        // Both values depend on flags computed in the listing block, and they reuse hasItems and
        // actionTextEmpty as combined conditions, so this block must come after it.
        int sellerListVisibility;
        if (statusDirty != 0L) {
            // The status text is hidden while there are items or no listing is set.
            if (listingMissing != 0) {
                hasItems = 1;
            }
            // The seller list is hidden only when both the action text and the seller name are empty.
            if (!sellerNameEmpty) {
                actionTextEmpty = false;
            }
            if (statusDirty != 0L) {
                dirty |= hasItems != 0 ? 2048L : 1024L;
            }
            if ((dirty & 9L) != 0L) {
                dirty |= actionTextEmpty ? 8192L : 4096L;
            }
            // Example: a listing with 0 items gives hasItems 0 and the status text VISIBLE; 3
            // items, or no listing at all, give GONE.
            statusVisibility = hasItems != 0 ? 8 : 0;
            // Example: an action text of "" with a seller name of "" gives GONE; the same action
            // text with a non-empty or null seller name gives VISIBLE.
            sellerListVisibility = actionTextEmpty ? 8 : 0;
        } else {
            statusVisibility = 0;
            sellerListVisibility = 0;
        }

        // All listing-derived views are written together, so a change to any one listing property
        // rewrites every one of them.
        if ((dirty & 9L) != 0L) {
            this.contentFrame.setVisibility(contentVisibility);
            this.bannerContainer.setVisibility(sellerVisibility);
            this.statusText.setVisibility(statusVisibility);
            this.sellerBanner.setVisibility(sellerVisibility);
            // Passing null here leaves the view with no text, so a null listing empties every
            // label.
            TextViewBindingAdapter.setText(this.bottomLabelText, bottomLabel);
            this.bottomLabelText.setVisibility(bottomLabelVisibility);
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.actionButton.setVisibility(actionVisibility);
            this.logoImage.setVisibility(imageVisibility);
            BindingAdapters.loadImage(this.logoImage, imageUrl, null);
            this.sellerListContainer.setVisibility(sellerListVisibility);
            this.bannerLayout.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.bannerTitle, actionText);
            this.bannerTitle.setVisibility(actionVisibility);
            this.sellerNameText.setVisibility(sellerNameVisibility);
            TextViewBindingAdapter.setText((TextView) this.sellerNameText, sellerName);
            this.sellerDetailsLayout.setVisibility(sellerVisibility);
            TextViewBindingAdapter.setText(this.topLabelText, topLabel);
            this.topLabelText.setVisibility(topLabelVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
            this.shimmerLayout.setVisibility(imageVisibility);
        }

        // Runs only on a full bind: it attaches the three click listeners and turns on
        // strike-through for the banner title, and changes to loading, listing or navigator do not
        // repeat this.
        if ((dirty & 8L) != 0L) {
            this.browseButton.setOnClickListener(this.browseClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.bannerTitle.setOnClickListener(this.bannerClickListener);
            TextViewKt.setStrikeThrough(this.bannerTitle, true);
        }

        // Mask 10, so a change to the listing alone leaves the progress bar untouched.
        if ((dirty & 10L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

    }

    @Override
    public void setNavigator(SellerListNavigator navigator) {
        this.navigator = navigator;
        synchronized (this) {
            // No mask in executeBindings includes bit 4, so setting the navigator updates no view;
            // it is read only inside onItemClick.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onListingChange((SellerListing) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onListingChange(SellerListing listing, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the listing dirty and returns true; notifications with any
            // other field id are ignored.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        SellerListNavigator navigator;
        // Ids 1 and 3 both route to the seller dashboard and id 2 starts a seller search; any
        // other id, or a null navigator, does nothing.
        switch (position) {
            case 1:
                navigator = this.navigator;
                if (navigator != null) {
                    navigator.routeToSellerDashboard();
                }
                break;
            case 2:
                navigator = this.navigator;
                if (navigator != null) {
                    navigator.searchSellers();
                }
                break;
            case 3:
                navigator = this.navigator;
                if (navigator != null) {
                    navigator.routeToSellerDashboard();
                }
        }


    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the search field needs an id lookup; it lands in slot 18, which the constructor
        // passes to the base class.
        sViewsWithIds.put(R.id.search_seller_et, 18);
    }
}
