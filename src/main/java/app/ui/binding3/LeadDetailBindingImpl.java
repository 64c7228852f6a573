/*
 * Binds a lead model to the lead detail views and routes six clicks to a navigator presenter. Each
 * setter stores a variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the view groups whose mask
 * matches. Bit 2 marks the model, bit 4 the presenter, and bit 8 a full invalidation that also
 * attaches the click listeners and tint. onClick reads mLeadPresenter and mLeadModel at the moment
 * of the click, so changing the presenter needs no view update.
 */
package app.ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.DrawableIds;
import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.model2.QuoteCategory;
import app.model2.QuoteItem;
import app.quote.ui.FragmentNavigator;
import app.quote.ui.ScrollToDescriptionTask;
import app.quote.ui.ScrollToLeadInformationTask;
import app.quote.ui.ScrollToOtherDetailsTask;
import common.util.CharSequenceUtils;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

public class LeadDetailBindingImpl extends LeadDetailBinding implements ClickListener.ClickHandler {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps untagged view ids to slots 17 to 25 of the bindings array; the slots below 17 hold the
     * views this class writes to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.lead_information, 17);
        sViewsWithIds.put(ViewIds.product_qty, 18);
        sViewsWithIds.put(ViewIds.product_price, 19);
        sViewsWithIds.put(ViewIds.posted_on, 20);
        sViewsWithIds.put(ViewIds.categories_label, 21);
        sViewsWithIds.put(ViewIds.description, 22);
        sViewsWithIds.put(ViewIds.other_details, 23);
        sViewsWithIds.put(ViewIds.posted_by, 24);
        sViewsWithIds.put(ViewIds.location, 25);
    }

    /**
     * Starts at -1 so every bit reads as set, and hasPendingBindings is true until the
     * constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final AppCompatTextView leadIdText;

    /**
     * Six listeners, each tied to one onClick id: close 1, lead information 2, description 3,
     * other details 4, primary 5, secondary 6.
     */
    public final View.OnClickListener descriptionClickListener;

    public final View.OnClickListener leadInfoClickListener;

    public final View.OnClickListener otherDetailsClickListener;

    public final View.OnClickListener primaryClickListener;

    public final View.OnClickListener secondaryClickListener;

    public final View.OnClickListener closeClickListener;

    /**
     * Collects 26 views into an array indexed by slot, using sViewsWithIds for the slots that come
     * from view ids.
     */
    public LeadDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private LeadDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the model and presenter are plain variables, so
        // onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[9]
                , (LinearLayout) bindings[22]
                , (AppCompatTextView) bindings[10]
                , (RelativeLayout) bindings[17]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[14]
                , (LinearLayoutCompat) bindings[0]
                , (RelativeLayout) bindings[23]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[6]
                , (NestedScrollView) bindings[3]
        );
        // Each of the 17 views in slots 0 to 16 has its tag cleared after mapping; the id-only
        // views in slots 17 to 25 are left untouched.
        this.categoriesText.setTag(null);
        this.descriptionArrow.setTag(null);
        this.leadInfoArrow.setTag(null);
        this.locationText.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[1];
        this.closeIcon.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[11];
        this.descriptionText.setTag(null);
        this.primaryButton = (Button) bindings[15];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[16];
        this.secondaryButton.setTag(null);
        this.leadIdText = (AppCompatTextView) bindings[2];
        this.leadIdText.setTag(null);
        this.actionContainer.setTag(null);
        this.otherDetailsArrow.setTag(null);
        this.postedByText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.qtyText.setTag(null);
        this.scrollView.setTag(null);
        // The description listener comes from OnClickListenerFactory with id 3, while the other
        // five are ClickListener instances that call onClick with the id they are given.
        this.descriptionClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 3);
        this.leadInfoClickListener = new ClickListener(this, 2);
        this.otherDetailsClickListener = new ClickListener(this, 4);
        this.primaryClickListener = new ClickListener(this, 5);
        this.secondaryClickListener = new ClickListener(this, 6);
        this.closeClickListener = new ClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLeadModel((QuoteItem) variable);
        }
        else if (1 == variableId) {
            setLeadPresenter((FragmentNavigator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeadModel(@Nullable QuoteItem LeadModel) {
        this.mLeadModel = LeadModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLeadPresenter(@Nullable FragmentNavigator LeadPresenter) {
        this.mLeadPresenter = LeadPresenter;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteItem leadModel = mLeadModel;
        // Both variables are read once into locals, and this pass uses the model local throughout.
        FragmentNavigator leadPresenter = mLeadPresenter;
        java.lang.String leadModelDate = null;
        int scrollViewVISIBLEScrollViewGONE = 0;
        java.lang.String leadModelQty = null;
        java.lang.String leadModelPrice = null;
        java.lang.String leadModelId = null;
        java.util.List<QuoteCategory> leadModelCategories = null;
        java.lang.String leadModelName = null;
        java.lang.String leadModelDescription = null;
        java.lang.String leadModelLocation = null;
        boolean leadModelNull = false;
        java.lang.String stringCombineCategoriesWithCommaSeparator = null;
        java.lang.String stringResourceIdsXPriceTextPrice = null;
        java.lang.String stringResourceIdsXIdText = null;
        java.lang.String leadModelPostedBy = null;
        java.lang.String stringResourceIdsXQtyTextQty = null;

        // Mask 0xa means the model changed (2) or a full invalidation happened (8).
        if ((dirtyFlags & 0xaL) != 0) {
                if (leadModel != null) {
                    leadModelPostedBy = leadModel.postedBy;
                    leadModelDate = leadModel.date;
                    leadModelDescription = leadModel.description;
                    leadModelLocation = leadModel.location;
                    leadModelId = leadModel.id;
                    leadModelCategories = leadModel.categories;
                    // join the category names into one line
                    stringCombineCategoriesWithCommaSeparator = "";
                    // A null list leaves the empty string. Otherwise the first value becomes the
                    // text, and each later value is appended to a builder started from the text so
                    // far and " ,". For values A and B this takes A, then builds from A and " ,"
                    // and appends B. An empty first value leaves the length at 0, so the next
                    // value replaces it without a separator.
                    if (leadModelCategories != null) {
                        for (QuoteCategory category : leadModelCategories) {
                            if (stringCombineCategoriesWithCommaSeparator.length() == 0) {
                                stringCombineCategoriesWithCommaSeparator = category.value;
                                continue;
                            }
                            stringCombineCategoriesWithCommaSeparator = CharSequenceUtils.builderOf(stringCombineCategoriesWithCommaSeparator, " ,").append(category.value).toString();
                        }
                    }
                    leadModelQty = leadModel.qty;
                    leadModelPrice = leadModel.price;
                    leadModelName = leadModel.name;
                }

                // Computed whether or not the model is null; it decides the scroll view's
                // visibility below.
                leadModelNull = (leadModel) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(leadModelNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // These run even with a null model, so the id, quantity and price templates are
                // formatted with null arguments rather than skipped.
                stringResourceIdsXIdText = leadIdText.getResources().getString(StringResourceIds.lead_x, leadModelId);
                stringResourceIdsXQtyTextQty = qtyText.getResources().getString(StringResourceIds.units_x, leadModelQty);
                stringResourceIdsXPriceTextPrice = priceText.getResources().getString(StringResourceIds.per_unit_x, leadModelPrice);

                // A missing model hides the whole scroll view instead of showing empty fields.
                scrollViewVISIBLEScrollViewGONE = (leadModelNull) ? (View.GONE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Every text view is written on each model change, including null values when the
            // model is null.
            TextViewBindingAdapter.setText(this.categoriesText, stringCombineCategoriesWithCommaSeparator);
            TextViewBindingAdapter.setText(this.locationText, leadModelLocation);
            TextViewBindingAdapter.setText(this.descriptionText, leadModelDescription);
            TextViewBindingAdapter.setText(this.leadIdText, stringResourceIdsXIdText);
            TextViewBindingAdapter.setText(this.postedByText, leadModelPostedBy);
            TextViewBindingAdapter.setText(this.dateText, leadModelDate);
            TextViewBindingAdapter.setText(this.nameText, leadModelName);
            TextViewBindingAdapter.setText(this.priceText, stringResourceIdsXPriceTextPrice);
            TextViewBindingAdapter.setText(this.qtyText, stringResourceIdsXQtyTextQty);
            this.scrollView.setVisibility(scrollViewVISIBLEScrollViewGONE);
        }
        // Mask 8 is only set by invalidateAll, so the listeners and the action container tint are
        // applied once per full invalidation, not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.descriptionArrow.setOnClickListener(this.descriptionClickListener);
            this.leadInfoArrow.setOnClickListener(this.leadInfoClickListener);
            this.closeIcon.setOnClickListener(this.closeClickListener);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            LinearLayoutCompat actionContainer = this.actionContainer;
            Tints.BindingAdapters.setTint(actionContainer, ValidationUtils.TINT_COLOR);
            this.otherDetailsArrow.setOnClickListener(this.otherDetailsClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int id, View v) {
      // Ids match the listeners built in the constructor; any other id falls to default and does
      // nothing.
      switch(id){
        // Lead information toggle: it acts on the section and arrow in the presenter's fragment
        // binding, not on this binding's own fields.
        case 2:
        {
            FragmentNavigator LeadPresenter = mLeadPresenter;
            boolean leadPresenterJavaLangObjectNull = false;

            // Every case checks the presenter first, and a click with no presenter set is ignored.
            leadPresenterJavaLangObjectNull = (LeadPresenter) != (null);

            if (leadPresenterJavaLangObjectNull) {
                RelativeLayout leadInformationLayout = LeadPresenter.getFragment().mContentViewBinding.leadInformationLayout;

                // 0 is View.VISIBLE, so a shown section is collapsed and its arrow gets the down
                // icon as its end drawable. The break here leaves the switch and skips the expand
                // steps below.
                if (leadInformationLayout.getVisibility() == 0) {
                    RelativeLayout hiddenLayout = LeadPresenter.getFragment().mContentViewBinding.leadInformationLayout;
                    hiddenLayout.setVisibility(View.GONE);

                    TextView leadInfoArrow = LeadPresenter.getFragment().mContentViewBinding.leadInfoArrow;
                    Context context = LeadPresenter.getFragment().getContext();
                    leadInfoArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(context, DrawableIds.ic_down_arrow_grey_wrapper), null);
                    break;
                }
                // Expanding shows the section and switches the arrow to the up icon. It then posts
                // ScrollToLeadInformationTask with a 200 ms delay through the object setDrawable
                // returns.
                RelativeLayout shownLayout = LeadPresenter.getFragment().mContentViewBinding.leadInformationLayout;
                shownLayout.setVisibility(View.VISIBLE);
                AppCompatTextView leadInfoArrow = LeadPresenter.getFragment().mContentViewBinding.leadInfoArrow;
                Context context = LeadPresenter.getFragment().getContext();
                CharSequenceUtils.setDrawable(context, DrawableIds.ic_up_arrow_grey_wrapper, leadInfoArrow, null, null, null)
                        .postDelayed(new ScrollToLeadInformationTask(LeadPresenter), 200L);
            }
        }
        break;
        // Other details toggle: the same collapse and expand steps as case 2, using its own
        // section, arrow and scroll task.
        case 4:
        {
            FragmentNavigator LeadPresenter = mLeadPresenter;
            boolean leadPresenterJavaLangObjectNull = false;

            leadPresenterJavaLangObjectNull = (LeadPresenter) != (null);

            if (leadPresenterJavaLangObjectNull) {
                RelativeLayout otherDetailsLayout = LeadPresenter.getFragment().mContentViewBinding.otherDetailsLayout;

                if (otherDetailsLayout.getVisibility() == 0) {
                    RelativeLayout hiddenLayout = LeadPresenter.getFragment().mContentViewBinding.otherDetailsLayout;
                    hiddenLayout.setVisibility(View.GONE);

                    TextView otherDetailsArrow = LeadPresenter.getFragment().mContentViewBinding.otherDetailsArrow;
                    Context context = LeadPresenter.getFragment().getContext();
                    otherDetailsArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(context, DrawableIds.ic_down_arrow_grey_wrapper), null);
                    break;
                }
                RelativeLayout shownLayout = LeadPresenter.getFragment().mContentViewBinding.otherDetailsLayout;
                shownLayout.setVisibility(View.VISIBLE);
                AppCompatTextView otherDetailsArrow = LeadPresenter.getFragment().mContentViewBinding.otherDetailsArrow;
                Context context = LeadPresenter.getFragment().getContext();
                CharSequenceUtils.setDrawable(context, DrawableIds.ic_up_arrow_grey_wrapper, otherDetailsArrow, null, null, null)
                        .postDelayed(new ScrollToOtherDetailsTask(LeadPresenter), 200L);
            }
        }
        break;
        // The primary button hands the current model, which may be null, to showFragment.
        case 5:
        {
            FragmentNavigator leadPresenter = mLeadPresenter;
            QuoteItem leadModel = mLeadModel;
            boolean leadPresenterJavaLangObjectNull = false;

            leadPresenterJavaLangObjectNull = (leadPresenter) != (null);

            if (leadPresenterJavaLangObjectNull) {
                leadPresenter.showFragment(leadModel);
            }
        }
        break;
        // The secondary button hands the current model, possibly null, to showDetailFragment.
        case 6:
        {
            FragmentNavigator leadPresenter = mLeadPresenter;
            QuoteItem leadModel = mLeadModel;
            boolean leadPresenterJavaLangObjectNull = false;

            leadPresenterJavaLangObjectNull = (leadPresenter) != (null);

            if (leadPresenterJavaLangObjectNull) {
                leadPresenter.showDetailFragment(leadModel);
            }
        }
        break;
        // The close icon dismisses the presenter's fragment through dismissInternal with false.
        case 1:
        {
            FragmentNavigator leadPresenter = mLeadPresenter;
            boolean leadPresenterJavaLangObjectNull = false;

            leadPresenterJavaLangObjectNull = (leadPresenter) != (null);

            if (leadPresenterJavaLangObjectNull) {
                leadPresenter.getFragment().dismissInternal(false);
            }
        }
        break;
        // Description toggle: the same pattern as case 2, applied to the description section,
        // which is a LinearLayout rather than a RelativeLayout.
        case 3:
        {
            FragmentNavigator leadPresenter = mLeadPresenter;
            boolean leadPresenterJavaLangObjectNull = false;

            leadPresenterJavaLangObjectNull = (leadPresenter) != (null);

            if (leadPresenterJavaLangObjectNull) {
                LinearLayout description = leadPresenter.getFragment().mContentViewBinding.descriptionLayout;

                if (description.getVisibility() == 0) {
                    LinearLayout hiddenLayout = leadPresenter.getFragment().mContentViewBinding.descriptionLayout;
                    hiddenLayout.setVisibility(View.GONE);

                    TextView descriptionArrow = leadPresenter.getFragment().mContentViewBinding.descriptionArrow;
                    Context context = leadPresenter.getFragment().getContext();
                    descriptionArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(context, DrawableIds.ic_down_arrow_grey_wrapper), null);
                    break;
                }
                LinearLayout shownLayout = leadPresenter.getFragment().mContentViewBinding.descriptionLayout;
                shownLayout.setVisibility(View.VISIBLE);
                AppCompatTextView descriptionArrow = leadPresenter.getFragment().mContentViewBinding.descriptionArrow;
                Context context = leadPresenter.getFragment().getContext();
                CharSequenceUtils.setDrawable(context, DrawableIds.ic_up_arrow_grey_wrapper, descriptionArrow, null, null, null)
                        .postDelayed(new ScrollToDescriptionTask(leadPresenter), 200L);
            }
        }
        break;
        default:
        break;
    }
}
}
