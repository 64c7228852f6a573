/*
 * Declares the abstract data-binding base for a lead detail screen. It holds the name, quantity,
 * price, date, poster, location and categories texts, three collapsible sections with their arrow
 * toggles, an action bar and a scroll view. A subclass supplies the two variables, a lead model
 * and a navigator presenter, through the abstract setters. LeadDetailBindingImpl maps the inflated
 * views into this constructor. Its click handlers reach these same section and arrow fields
 * through the presenter's fragment binding to show or hide each section.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model2.QuoteItem;
import app.quote.ui.FragmentNavigator;

public abstract class LeadDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView categoriesText;

  /**
   * descriptionLayout, leadInformationLayout and otherDetailsLayout are the sections whose
   * visibility the matching arrow clicks in LeadDetailBindingImpl switch between GONE and VISIBLE.
   */
  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final AppCompatTextView descriptionArrow;

  @NonNull
  public final RelativeLayout leadInformationLayout;

  @NonNull
  public final AppCompatTextView leadInfoArrow;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final RelativeLayout otherDetailsLayout;

  @NonNull
  public final AppCompatTextView otherDetailsArrow;

  @NonNull
  public final AppCompatTextView postedByText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView qtyText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * LeadDetailBindingImpl's click handlers read these at click time, so a new presenter takes
   * effect on the next click, and clicks do nothing while it is null.
   */
  public FragmentNavigator mLeadPresenter;

  public QuoteItem mLeadModel;

  /**
   * The label views are accepted but not stored; only the value texts, sections, arrows, action
   * container and scroll view become fields.
   */
  public LeadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView categoriesLabel, AppCompatTextView categoriesText,
      LinearLayout descriptionLayout, AppCompatTextView descriptionArrow,
      RelativeLayout leadInformationLayout, AppCompatTextView leadInfoArrow,
      AppCompatTextView locationLabel, AppCompatTextView locationText,
      LinearLayoutCompat actionContainer, RelativeLayout otherDetailsLayout,
      AppCompatTextView otherDetailsArrow, AppCompatTextView postedByLabel,
      AppCompatTextView postedByText, AppCompatTextView postedOnLabel, AppCompatTextView dateText,
      AppCompatTextView nameText, AppCompatTextView priceLabel, AppCompatTextView priceText,
      AppCompatTextView qtyLabel, AppCompatTextView qtyText, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesText = categoriesText;
    this.descriptionLayout = descriptionLayout;
    this.descriptionArrow = descriptionArrow;
    this.leadInformationLayout = leadInformationLayout;
    this.leadInfoArrow = leadInfoArrow;
    this.locationText = locationText;
    this.actionContainer = actionContainer;
    this.otherDetailsLayout = otherDetailsLayout;
    this.otherDetailsArrow = otherDetailsArrow;
    this.postedByText = postedByText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.qtyText = qtyText;
    this.scrollView = scrollView;
  }

  public abstract void setLeadPresenter(@Nullable FragmentNavigator leadPresenter);

  public abstract void setLeadModel(@Nullable QuoteItem leadModel);
}
