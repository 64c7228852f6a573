/*
 * Concrete binding for an address screen. It shows billing and shipping address text, a list of
 * additional addresses, empty and scroll layouts and a progress bar, and it routes clicks to an
 * AddressActions listener. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, derives visibility values from the AddressBook and hasData, and
 * then touches only the views whose bits are set. Higher bits ORed in during a pass record which
 * branch was taken, and 0x400 and 0x4000 steer later steps. Clicks go through onClick, which reads
 * the listener and the details at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import app.checkout.model.AddressBook;
import app.checkout.model.AddressEntry;
import app.databinding.AppIcons;
import app.databinding.IdResources;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.checkout.Tints;
import app.ui.actions.AddressActions;

public class TrackingBinding extends TrackingBindingBase implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the Lottie animation view is found by id, in slot 10 of the 11-slot bindings array; the
     * RecyclerView is slot 8 and the other views fill slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: details, bit 1: hasData, bit 2: listener, bit 3: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    public final LinearLayoutCompat mboundView1;
    public final AppCompatButton mboundView2;
    public final NestedScrollView mboundView3;
    public final RelativeLayout mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final ProgressBar mboundView9;
    // listeners
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback8;

    static {
        sViewsWithIds.put(IdResources.animation_view, 10);
    }

    public TrackingBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
    }

    private TrackingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed AddressBook that setDetails registers.
        super(bindingComponent, root, 1, (RecyclerView) bindings[8], (LottieAnimationView) bindings[10]);
        recyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // listeners
        mCallback9 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 3);
        mCallback11 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 4);
        mCallback8 = new ClickListener(this, 2);
        // Runs last so the first pass sees a fully built binding, and it resets mDirtyFlags from
        // -1 to only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void setDetails(AddressBook details) {
        // Registering details in slot 0 lets the AddressBook's own change notices reach
        // onFieldChange and refresh the views.
        updateRegistration(0, details);
        this.mDetails = details;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHasData(Boolean hasData) {
        // hasData isn't observed, so only this setter or a full rebind updates the progress bar.
        this.mHasData = hasData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, which the masks 0xa, 9 and 8 in executeBindings all include, so every
            // view and listener refreshes.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Takes a snapshot of the variables once, so the whole pass uses consistent values even if
        // a setter runs on another thread.
        Boolean hasData = this.mHasData;
        AddressBook details = this.mDetails;
        AddressActions listener = this.mListener;
        long progressFlags = 0xaL & dirtyFlags;
        int progressVisibility;
        if (progressFlags != 0L) {
            // safeUnbox turns a null hasData into false. true shows the progress bar (0, VISIBLE),
            // while false or null hides it (8, GONE).
            boolean showProgress = ViewDataBinding.safeUnbox(hasData);
            if (progressFlags != 0L) {
                dirtyFlags |= showProgress ? 131072L : 65536L;
            }
            if (!showProgress) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Mask 9 is bit 0 (details) plus bit 3 (full rebind), and every details-derived value
        // below is computed only on such a pass.
        long detailsFlags = dirtyFlags & 9L;
        int hideEmptyLayout = 1;
        int detailsMissing;
        String shippingText;
        int listVisibility;
        int emptyTextVisibility;
        String billingText;
        if (detailsFlags != 0L) {
            AddressEntry shippingAddress;
            AddressEntry billingAddress;
            ArrayList<AddressEntry> addresses;
            if (details != null) {
                shippingAddress = details.getShippingAddress();
                billingAddress = details.getBillingAddress();
                addresses = details.getAdditionalAddresses();
            } else {
                billingAddress = null;
                addresses = null;
                shippingAddress = null;
            }
            // A null AddressBook sets detailsMissing to 1, which further down hides both the
            // scroll view and the empty layout.
            if (details == null) {
                detailsMissing = 1;
            } else {
                detailsMissing = 0;
            }
            if (detailsFlags != 0L) {
                if (detailsMissing != 0) {
                    // 0x400 and 0x4000 mark that details exist, and the address-count check
                    // further down runs only when one of them is set.
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            shippingText = shippingAddress != null ? shippingAddress.getAddressValue() : null;
            billingText = billingAddress != null ? billingAddress.getAddressValue() : null;
            int size;
            // size counts only the additional-addresses list, and a null list counts as 0.
            // Example: 2 entries make the list VISIBLE (0) and the empty text mboundView7 GONE
            // (8); 0 entries give the reverse.
            if (addresses != null) {
                size = addresses.size();
            } else {
                size = 0;
            }
            int hasAddresses;
            if (size != 0) {
                hasAddresses = 1;
            } else {
                hasAddresses = 0;
            }
            int noAddresses;
            if (size == 0) {
                noAddresses = 1;
            } else {
                noAddresses = 0;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasAddresses != 0 ? 8192L : 4096L;
            }
            if ((9L & dirtyFlags) != 0L) {
                dirtyFlags |= noAddresses != 0 ? 2097152L : 1048576L;
            }
            listVisibility = hasAddresses != 0 ? 0 : 8;
            emptyTextVisibility = noAddresses != 0 ? 0 : 8;
        } else {
            detailsMissing = 0;
            listVisibility = 0;
            billingText = null;
            emptyTextVisibility = 0;
            shippingText = null;
        }
        long rebindFlags = dirtyFlags & 8L;
        if (rebindFlags != 0L && rebindFlags != 0L) {
            long arrowFlags;
            long iconFlag;
            if (java.util.Objects.equals(this.language, "ar")) {
                arrowFlags = dirtyFlags | 0x200L;
                iconFlag = 524288L;
            } else {
                arrowFlags = dirtyFlags | 0x100L;
                iconFlag = 262144L;
            }
            dirtyFlags = arrowFlags | iconFlag;
        }
        int hideScroll;
        int hideWhenFilled;
        // Reached only when details are present. getAddressCount is separate from the list size: a
        // count of 0 hides the scroll view and leaves the empty layout visible, while any other
        // count shows the scroll view and hides the empty layout.
        if ((0x4400L & dirtyFlags) != 0L) {
            int count;
            if (details != null) {
                count = details.getAddressCount();
            } else {
                count = 0;
            }
            if ((dirtyFlags & 0x400L) != 0L && count == 0) {
                hideScroll = 1;
            } else {
                hideScroll = 0;
            }
            hideWhenFilled = (0x4000L & dirtyFlags) != 0L && count != 0 ? 1 : 0;
        } else {
            hideWhenFilled = 0;
            hideScroll = 0;
        }
        long contentFlags = 9L & dirtyFlags;
        int scrollVisibility;
        int emptyLayoutVisibility;
        // Combining the cases: with null details the scroll view and the empty layout are both
        // GONE, because hideEmptyLayout keeps its initial 1. A count of 0 gives scroll GONE and
        // empty layout VISIBLE, and a count of 3 gives scroll VISIBLE and empty layout GONE.
        if (contentFlags != 0L) {
            if (detailsMissing != 0) {
                hideScroll = 1;
            }
            if (detailsMissing == 0) {
                hideEmptyLayout = hideWhenFilled;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= hideScroll != 0 ? 128L : 64L;
            }
            if ((9L & dirtyFlags) != 0L) {
                dirtyFlags |= hideEmptyLayout != 0 ? 32L : 16L;
            }
            scrollVisibility = hideScroll != 0 ? 8 : 0;
            emptyLayoutVisibility = hideEmptyLayout != 0 ? 8 : 0;
        } else {
            emptyLayoutVisibility = 0;
            scrollVisibility = 0;
        }
        // On a details or full-rebind pass, all six details-derived values are applied together;
        // with null details, both address texts are set to null.
        if ((9L & dirtyFlags) != 0L) {
            recyclerView.setVisibility(listVisibility);
            this.mboundView1.setVisibility(emptyLayoutVisibility);
            this.mboundView3.setVisibility(scrollVisibility);
            Tints.BindingAdapters.setText(this.mboundView5, billingText);
            Tints.BindingAdapters.setText(this.mboundView6, shippingText);
            this.mboundView7.setVisibility(emptyTextVisibility);
        }
        // Listeners and arrow icons are set only on a full rebind. this.language is read only here, so a
        // change to it shows after the next g().
        if ((dirtyFlags & 8L) != 0L) {
            // mboundView2 and mboundView4 get listeners 1 and 2, which lead to the empty-string
            // editAddress calls.
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback8);
            // the arrow points left when the locale value is "ar"
            AppCompatTextView billingView = this.mboundView5;
            AppCompatTextView billingIconView;
            int billingArrowIcon;
            if (java.util.Objects.equals(this.language, "ar")) {
                billingIconView = this.mboundView5;
                billingArrowIcon = AppIcons.ic_left_arrow_grey_wrapper;
            } else {
                billingIconView = this.mboundView5;
                billingArrowIcon = AppIcons.ic_right_arrow_grey_wrapper;
            }
            // getDrawableFromResource loads the chosen arrow, which is placed at the end of the
            // text, so its side follows the layout direction.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(billingView, ViewDataBinding.getDrawableFromResource(billingIconView, billingArrowIcon));
            this.mboundView5.setOnClickListener(mCallback9);
            AppCompatTextView shippingView = this.mboundView6;
            AppCompatTextView shippingIconView;
            int shippingArrowIcon;
            if (java.util.Objects.equals(this.language, "ar")) {
                shippingIconView = this.mboundView6;
                shippingArrowIcon = AppIcons.ic_left_arrow_grey_wrapper;
            } else {
                shippingIconView = this.mboundView6;
                shippingArrowIcon = AppIcons.ic_right_arrow_grey_wrapper;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(shippingView, ViewDataBinding.getDrawableFromResource(shippingIconView, shippingArrowIcon));
            this.mboundView6.setOnClickListener(mCallback10);
        }
        // The progress bar updates on a hasData change or a full rebind, and a details-only pass
        // leaves it alone.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.mboundView9.setVisibility(progressVisibility);
        }
    }

    @Override
    public void setListener(AddressActions listener) {
        // The listener isn't written into any view here; onClick reads mListener when a click
        // happens, so a new listener takes effect on the next click.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onDetailsChanged((AddressBook) object, fieldId);
        }
        return false;
    }

    public final boolean onDetailsChanged(AddressBook details, int fieldId) {
        // Only fieldId 0, a change to the whole AddressBook, marks details dirty; returning true
        // tells the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 3: {
                AddressActions listener = mListener;
                AddressBook details = mDetails;
                if (listener != null && details != null) {
                    // Reads the address from mDetails at click time, so the click follows the
                    // current details even before the next rebind.
                    AddressEntry billingAddress = details.getBillingAddress();
                    if (billingAddress != null) {
                        listener.editAddress(billingAddress.getAddressId());
                    }
                }
                break;
            }
            case 4: {
                AddressActions listener = mListener;
                AddressBook details = mDetails;
                if (listener != null && details != null) {
                    AddressEntry shippingAddress = details.getShippingAddress();
                    if (shippingAddress != null) {
                        listener.editAddress(shippingAddress.getAddressId());
                    }
                }
                break;
            }
            case 1: {
                AddressActions listener = mListener;
                if (listener != null) {
                    // Passes an empty string instead of an address id and doesn't read mDetails.
                    listener.editAddress("");
                }
                break;
            }
            case 2: {
                AddressActions listener = mListener;
                if (listener != null) {
                    listener.editAddress("");
                }
                break;
            }
        }
    }
}
