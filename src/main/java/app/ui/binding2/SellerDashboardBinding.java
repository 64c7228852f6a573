/*
 * Binds a seller page layout to a screen that has three alternative sections, a progress bar and
 * five clickable views. The setters for the model, header model and loading flag store the value
 * in the parent's field, set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and refreshes only the view groups whose bit mask is set. The model's
 * layoutType picks which of the three sections is shown, and its visible flag drives the content
 * rows. Clicks go through ItemClickListener instances back to onItemClick, which reads the header
 * model at click time.
 */
package app.ui.binding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikulmp.activities.SellerListActivity;

import app.checkout.Tints.BindingAdapters;
import app.listeners2.ItemClickListener;
import app.model.page.PageLayoutResponse;
import app.seller.ui.SellerSectionLauncher;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ItemClickCallback so the five listeners built in the constructor can route clicks
 * back to onItemClick.
 */
public class SellerDashboardBinding extends ProductListBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four view ids that carry no binding expression to slots 55 to 58, so mapBindings
     * places them where the constructor expects them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits of pending work: 0x1 model, 0x2 header model, 0x4 loading, 0x8 full invalidation. It
     * starts at -1 so it reads as pending until the constructor's invalidateAll replaces it with
     * 0x8, and every access is guarded by synchronized (this).
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final NestedScrollView mboundView1;
    public final AppCompatTextView mboundView10;
    public final LinearLayoutCompat mboundView11;
    public final CircleImageView mboundView12;
    public final AppCompatTextView mboundView13;
    public final CircleImageView mboundView14;
    public final AppCompatTextView mboundView15;
    public final CircleImageView mboundView16;
    public final AppCompatTextView mboundView17;
    public final CircleImageView mboundView18;
    public final AppCompatTextView mboundView19;
    public final LinearLayoutCompat mboundView2;
    public final AppCompatTextView mboundView20;
    public final Button mboundView23;
    public final NestedScrollView mboundView24;
    public final LinearLayoutCompat mboundView25;
    public final FrameLayout mboundView26;
    public final AppCompatTextView mboundView28;
    public final FrameLayout mboundView3;
    public final AppCompatTextView mboundView30;
    public final Button mboundView31;
    public final NestedScrollView mboundView32;
    public final LinearLayoutCompat mboundView33;
    public final FrameLayout mboundView34;
    public final AppCompatTextView mboundView36;
    public final MaterialCardView mboundView37;
    public final LinearLayoutCompat mboundView38;
    public final AppCompatTextView mboundView39;
    public final LinearLayoutCompat mboundView40;
    public final CircleImageView mboundView41;
    public final AppCompatTextView mboundView42;
    public final CircleImageView mboundView43;
    public final AppCompatTextView mboundView44;
    public final CircleImageView mboundView45;
    public final AppCompatTextView mboundView46;
    public final CircleImageView mboundView47;
    public final AppCompatTextView mboundView48;
    public final CircleImageView mboundView49;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView50;
    public final AppCompatTextView mboundView51;
    public final AppCompatTextView mboundView52;
    public final Button mboundView53;
    public final ProgressBar mboundView54;

    public final AppCompatTextView mboundView6;
    public final Button mboundView7;
    public final AppCompatTextView mboundView8;
    public final WebView mboundView9;
    /**
     * Listeners carrying ids 4, 5, 1, 3 and 2 in that order; each id selects a case in
     * onItemClick. They are attached to views only during a full invalidation.
     */
    public final View.OnClickListener order;
    public final View.OnClickListener order2;
    public final View.OnClickListener order3;
    public final View.OnClickListener order4;
    public final View.OnClickListener order5;

    static {
        // Slots 55, 56 and 58 become the three shimmer containers and slot 57 the middle layout in
        // the parent constructor call.
        sViewsWithIds.put(com.shopywise.android.R.id.shimmer_container, 55);
        sViewsWithIds.put(com.shopywise.android.R.id.shimmer_container_2, 56);
        sViewsWithIds.put(com.shopywise.android.R.id.layout2_middle_layout, 57);
        sViewsWithIds.put(com.shopywise.android.R.id.shimmer_container_3, 58);
    }

    public SellerDashboardBinding(DataBindingComponent bindingComponent, View view) {
        // Walks the view tree once and collects 59 views by index; the count must be the highest
        // index used below plus one, 58 + 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 59, sIncludes, sViewsWithIds));
    }

    private SellerDashboardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the model, is
        // registered at field 0 in setModel. The indices here decide which inflated view becomes
        // each parent field, so a layout change means updating them.
        super((DataBindingComponent) bindingComponent, view, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[27]
                , (ImageView) bindings[35]
                , (RecyclerView) bindings[21]
                , (LinearLayoutCompat) bindings[57]
                , (AppCompatTextView) bindings[29]
                , (ShimmerFrameLayout) bindings[55]
                , (ShimmerFrameLayout) bindings[56]
                , (ShimmerFrameLayout) bindings[58]
                , (AppCompatTextView) bindings[22]);
        // Clears the tag each bound view carried from the layout.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CircleImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CircleImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CircleImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CircleImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (NestedScrollView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayoutCompat) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (NestedScrollView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LinearLayoutCompat) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (FrameLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (AppCompatTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (MaterialCardView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (LinearLayoutCompat) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (AppCompatTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (LinearLayoutCompat) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (CircleImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (AppCompatTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (CircleImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (AppCompatTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (CircleImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (AppCompatTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (CircleImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (AppCompatTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (CircleImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (AppCompatTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (AppCompatTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (AppCompatTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (Button) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (ProgressBar) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (WebView) bindings[9];
        this.mboundView9.setTag(null);
        this.subtitleText.setTag(null);

        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        // Listeners are built before invalidateAll so the first executeBindings pass, which sees
        // bit 0x8, has them to attach.
        this.order = new ItemClickListener(this, 4);
        this.order2 = new ItemClickListener(this, 5);
        this.order3 = new ItemClickListener(this, 1);
        this.order4 = new ItemClickListener(this, 3);
        this.order5 = new ItemClickListener(this, 2);


        // Schedules the first full bind with only bit 0x8 set, which every view group in
        // executeBindings tests.
        invalidateAll();
    }



    /**
     * Stores the launcher and marks bit 0x2. No mask in executeBindings includes 0x2, so this
     * changes no view; the new value takes effect when onItemClick reads headerModel at click
     * time. Property id 1 matches the header model case in setVariable.
     */
    @Override
    public void setHeaderModel(SellerSectionLauncher HeaderModel) {
        super.headerModel = HeaderModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    /**
     * Marks bit 0x4, which falls in the 0xc mask that updates the progress bar. A null value
     * unboxes to false later, so null hides the progress bar just as false does.
     */
    @Override
    public void setLoading(Boolean Loading) {
        super.isLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();

    }







    /**
     * Dispatches by property id: 1 header model, 18 loading, 2 model. Any other id returns false
     * so the caller knows the variable is not part of this layout; a value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setHeaderModel((SellerSectionLauncher) variable);
        } else if (variableId == 18) {
            setLoading((Boolean) variable);
        } else if (variableId == 2) {
            setModel((PageLayoutResponse) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reports pending work while any dirty bit is set, including the initial -1 and the 0x8 left
     * by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags; 0x8 alone already selects every view group in
     * executeBindings, and all values are re-read there, so dropping earlier bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the model registered in setModel, is observed; any other local field
     * returns false so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSellerItem((PageLayoutResponse) object, fieldId);
        }
        return false;
    }

    /**
     * Registers the new model as observed field 0 before storing it, so its later property changes
     * reach onFieldChange; updateRegistration also removes the listener from the previous model.
     * Then marks bit 0x1 and notifies property id 2.
     */
    @Override
    public void setModel(PageLayoutResponse Model) {
        updateRegistration(0, Model);
        super.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();

    }




    /**
     * Copies and clears the dirty bits under the lock, then reads the three variables once, so a
     * setter that runs during the pass only affects the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SellerSectionLauncher headerModel = this.headerModel;
        Boolean loading = this.isLoading;
        PageLayoutResponse model = this.model;
        // Mask 0xc covers the loading bit and the full-invalidation bit, the only two cases where
        // the progress bar is refreshed.
        long loadingDirtyFlags = dirtyFlags & 0xcL;
        int progressVisibility;
        if (loadingDirtyFlags != 0L) {
            // safeUnbox turns a null Boolean into false. Example: setLoading(true) sets 0x4,
            // loadingDirtyFlags becomes 0x4 and progressVisibility becomes View.VISIBLE;
            // setLoading(null) gives View.GONE.
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= loadingValue ? 549755813888L : 274877906944L;
            }
            // read loading.value?VISIBLE:GONE
            progressVisibility = loadingValue ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = View.VISIBLE;
        }
        // Mask 9 covers the model bit and the full-invalidation bit, so a new model or a full
        // invalidation recomputes every visibility below.
        long modelDirtyFlags = dirtyFlags & 9L;
        int layoutOneVisibility;
        int layoutThreeVisibility;
        int layoutTwoVisibility;
        int recyclerVisibility;
        int mboundView26Visibility;
        int mboundView3Visibility;
        int mboundView34Visibility;
        int contentVisibility;
        int mboundView11Visibility;
        int cardVisibility;
        if (modelDirtyFlags != 0L) {
            boolean modelVisible;
            Integer layoutType;
            // A null model acts like visible false and a null layout type, which hides every
            // section and every content row.
            if (model != null) {
                modelVisible = model.visible;
                layoutType = model.layoutType;
            } else {
                layoutType = null;
                modelVisible = false;
            }
            if (modelDirtyFlags != 0L) {
                dirtyFlags |= modelVisible ? 2048L : 1024L;
            }
            // read model.visible?VISIBLE:GONE
            contentVisibility = modelVisible ? View.VISIBLE : View.GONE;
            // A null layoutType unboxes to 0, which matches none of the section numbers 1 to 3.
            int layoutTypeValue = ViewDataBinding.safeUnbox(layoutType);
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x400000000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x1000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x10000L;
            }
            // At most one of these can be true. Example: layoutType 2 makes mboundView24 visible
            // while mboundView1 and mboundView32 are set to GONE; layoutType 0 or 4 hides all
            // three sections.
            boolean isLayoutTwo = layoutTypeValue == 2;
            boolean isLayoutOne = layoutTypeValue == 1;
            boolean isLayoutThree = layoutTypeValue == 3;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isLayoutTwo ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isLayoutOne ? 32768L : 16384L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isLayoutThree ? 524288L : 262144L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x40000000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x1000000000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x4000000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x10000000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x400000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x1000000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x10000000000L;
            }
            // only the section matching the layout type is shown
            layoutTwoVisibility = isLayoutTwo ? View.VISIBLE : View.GONE;
            layoutOneVisibility = isLayoutOne ? View.VISIBLE : View.GONE;
            layoutThreeVisibility = isLayoutThree ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= 0x100000L;
            }
            // Whenever the model group runs, these six views are set to GONE whatever the model
            // holds.
            recyclerVisibility = View.GONE;
            mboundView26Visibility = View.GONE;
            mboundView3Visibility = View.GONE;
            mboundView34Visibility = View.GONE;
            cardVisibility = View.GONE;
            mboundView11Visibility = View.GONE;
        } else {
            // These values are never applied, because the block that sets visibilities tests the
            // same mask 9 that chose this branch; they only satisfy Java's definite-assignment
            // rule.
            recyclerVisibility = 0;
            mboundView11Visibility = 0;
            contentVisibility = 0;
            mboundView26Visibility = 0;
            layoutOneVisibility = 0;
            layoutTwoVisibility = 0;
            mboundView3Visibility = 0;
            layoutThreeVisibility = 0;
            mboundView34Visibility = 0;
            cardVisibility = 0;
        }
        // Applies the model group. Besides setting visibilities, it resets texts and images to
        // null on every model change, including the icons, titleText and subtitleText held by the
        // parent binding.
        if ((9L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(this.leftIcon, null, null);
            BindingAdapters.loadImage(this.rightIcon, null, null);
            BindingAdapters.loadImage(this.actionIcon, null, null);
            this.recyclerView.setVisibility(recyclerVisibility);
            TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) null);
            // Section one, shown only for layout type 1.
            this.mboundView1.setVisibility(layoutOneVisibility);
            TextViewBindingAdapter.setText((TextView) this.mboundView10, (CharSequence) null);
            this.mboundView10.setVisibility(View.VISIBLE);
            this.mboundView11.setVisibility(mboundView11Visibility);
            BindingAdapters.loadImage(this.mboundView12, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView13, (CharSequence) null);
            BindingAdapters.loadImage(this.mboundView14, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView15, (CharSequence) null);
            BindingAdapters.loadImage(this.mboundView16, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView17, (CharSequence) null);
            BindingAdapters.loadImage(this.mboundView18, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView19, (CharSequence) null);
            // contentVisibility follows model.visible and is shared by mboundView2, 25, 30, 31 and
            // 33, whichever section the layout type shows.
            this.mboundView2.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText((TextView) this.mboundView20, (CharSequence) null);
            this.mboundView20.setVisibility(View.VISIBLE);
            // Section two, shown only for layout type 2.
            this.mboundView24.setVisibility(layoutTwoVisibility);
            this.mboundView25.setVisibility(contentVisibility);
            this.mboundView26.setVisibility(mboundView26Visibility);
            BindingAdapters.setTextValue((TextView) this.mboundView28, (String) null);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView30.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText((TextView) this.mboundView31, (CharSequence) null);
            this.mboundView31.setVisibility(contentVisibility);
            // Section three, shown only for layout type 3.
            this.mboundView32.setVisibility(layoutThreeVisibility);
            this.mboundView33.setVisibility(contentVisibility);
            this.mboundView34.setVisibility(mboundView34Visibility);
            BindingAdapters.setTextValue((TextView) this.mboundView36, (String) null);
            this.mboundView37.setVisibility(cardVisibility);
            this.mboundView38.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText((TextView) this.mboundView39, (CharSequence) null);
            this.mboundView40.setVisibility(cardVisibility);
            BindingAdapters.loadImage(this.mboundView41, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView42, (CharSequence) null);
            BindingAdapters.loadImage(this.mboundView43, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView44, (CharSequence) null);
            BindingAdapters.loadImage(this.mboundView45, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView46, (CharSequence) null);
            BindingAdapters.loadImage(this.mboundView47, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView48, (CharSequence) null);
            BindingAdapters.loadImage(this.mboundView49, null, null);
            TextViewBindingAdapter.setText((TextView) this.mboundView5, (CharSequence) null);
            TextViewBindingAdapter.setText((TextView) this.mboundView50, (CharSequence) null);
            TextViewBindingAdapter.setText((TextView) this.mboundView51, (CharSequence) null);
            this.mboundView51.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText((TextView) this.mboundView52, (CharSequence) null);
            this.mboundView52.setVisibility(View.VISIBLE);
            BindingAdapters.setTextValue((TextView) this.mboundView6, (String) null);
            TextViewBindingAdapter.setText((TextView) this.mboundView7, (CharSequence) null);
            TextViewBindingAdapter.setText((TextView) this.mboundView8, (CharSequence) null);
            this.mboundView8.setVisibility(View.VISIBLE);
            this.mboundView9.setVisibility(View.VISIBLE);
            // Loads null HTML into the web view each time this group runs.
            BindingAdapters.loadHtml(this.mboundView9, null);
            TextViewBindingAdapter.setText((TextView) this.subtitleText, (CharSequence) null);
            this.subtitleText.setVisibility(View.VISIBLE);
        }
        // Listeners and the titleText state are set only on full invalidation, bit 0x8, because
        // the listener fields are final and never change after the constructor.
        if ((8L & dirtyFlags) != 0L) {
            // Views map to ids as follows: mboundView7 id 1, mboundView23 id 2, titleText id 3,
            // mboundView31 id 4, mboundView53 id 5; only mboundView23 opens the seller list, and
            // the others open the seller section.
            this.titleText.setOnClickListener(this.order4);
            BindingAdapters.setState(this.titleText, true);
            this.mboundView23.setOnClickListener(this.order5);
            this.mboundView31.setOnClickListener(this.order);
            this.mboundView53.setOnClickListener(this.order2);
            this.mboundView7.setOnClickListener(this.order3);
        }
        // A loading value of true shows the progress bar, and false or null hides it.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.mboundView54.setVisibility(progressVisibility);
        }
    }

    /**
     * Handles clicks from the five listeners. The header model is read once into a local, so the
     * null check and the call use the same object even if setHeaderModel runs in between.
     */
    @Override
    public final void onItemClick(final int viewId, final View view) {
        // localize variables for thread safety
        SellerSectionLauncher headerModel = this.headerModel;
        boolean headerModelBoolean = false;

        // Each known id only checks that a header model is set; an id outside 1 to 5 leaves the
        // flag false.
        switch (viewId) {
            case 1: {
                headerModelBoolean = (headerModel != null);
                break;
            }
            case 2: {
                // headerModel != null
                headerModelBoolean = (headerModel != null);
                break;
            }
            case 3: {
                headerModelBoolean = (headerModel != null);
                break;
            }
            case 4: {
                headerModelBoolean = (headerModel != null);
                break;
            }
            case 5: {
                // headerModel != null
                headerModelBoolean = (headerModel != null);
                break;
            }
        }

        // Returns without doing anything when no header model is set or the id is unknown.
        if (!headerModelBoolean) {
            return;
        }
        switch (viewId) {
            case 1: {
                // headerModel.openSellerSection()
                headerModel.openSellerSection();
                break;
            }
            case 2: {
                // open the seller list from the header model's activity
                Activity activity = headerModel.getActivity();
                // Starts the seller list screen with an explicit Intent built from the header
                // model's activity, which must not be null here because startActivity is called on
                // it.
                activity.startActivity(new Intent(activity, SellerListActivity.class));
                break;
            }
            case 3: {
                // headerModel.openSellerSection()
                headerModel.openSellerSection();
                break;
            }
            case 4: {
                // headerModel.openSellerSection()
                headerModel.openSellerSection();
                break;
            }
            case 5: {
                // headerModel.openSellerSection()
                headerModel.openSellerSection();
                break;
            }
        }
    }

    /**
     * Called from onFieldChange for the observed model. Field id 0, which data binding uses for a
     * change to all properties, marks bit 0x1 and returns true so a rebind follows; a
     * single-property change returns false and updates nothing.
     */
    public final boolean onChangeSellerItem(PageLayoutResponse PageLayoutResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): headerModel
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
    flag mapping end*/
}
