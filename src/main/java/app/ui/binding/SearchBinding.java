/*
 * Binds the search screen: it locates twenty views and wires six click listeners to one onClick
 * dispatcher. Each rebind sets the back icon by language, shows recent searches only when some are
 * stored, and hides the suggested-products block when the bound response has no products. Dirty
 * bits 1, 2 and 4 mark the data, the handler and a full invalidation, and executeBindings consumes
 * them. Clicks read the handler at click time, so setting a handler needs no view update.
 */
package app.ui.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import java.util.ArrayList;

import app.databinding.AppIcons;
import app.databinding.IdResources;
import app.ui.actions.SearchViewHandler;
import app.checkout.DeviceUtils;
import app.checkout.ValidationUtils;
import app.checkout.Tints;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.ui.model.response.SearchSuggestionResponse;
import app.ui.model.response.SuggestionGroup;
import app.ui.model.response.SuggestionProduct;

public class SearchBinding extends SearchBaseBinding implements ClickListener.ClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 9 to 19 are views found by id. Slots 1 to 8 are found by binding tags, and slot 0 is the
   * root; mapBindings fills all of them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final AppCompatTextView mboundView5;

  public final LinearLayoutCompat mboundView6;

  public final TextView mboundView7;

  public final LinearLayoutCompat mboundView8;

  /**
   * Built once in the constructor; each listener carries the source id that onClick switches on.
   */
  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback5;

  public final View.OnClickListener mCallback6;

  public final View.OnClickListener mCallback7;

  public final View.OnClickListener mCallback8;

  public final View.OnClickListener mCallback9;

  /**
   * Bit 1 means the data changed, bit 2 the handler changed, and bit 4 everything must be rebound.
   * executeBindings also ORs in higher bits that record which branch each condition took.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(IdResources.appbar, 9);
    sViewsWithIds.put(IdResources.search_bar, 10);
    sViewsWithIds.put(IdResources.spinner11, 11);
    sViewsWithIds.put(IdResources.et_search, 12);
    sViewsWithIds.put(IdResources.loader, 13);
    sViewsWithIds.put(IdResources.search_layout, 14);
    sViewsWithIds.put(IdResources.suggestion_tags_rv, 15);
    sViewsWithIds.put(IdResources.recent_searches_layout, 16);
    sViewsWithIds.put(IdResources.recent_search_rv, 17);
    sViewsWithIds.put(IdResources.categories_rv, 18);
    sViewsWithIds.put(IdResources.keyboard_height_layout, 19);
  }

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because only the suggestion response is observed; setData
    // registers it in slot 0.
    super(bindingComponent, root, 1, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[3], (AppBarLayout) bindings[9], (RecyclerView) bindings[18], (AppCompatEditText) bindings[12], (View) bindings[19], (ProgressBar) bindings[13], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[17], (LinearLayoutCompat) bindings[16], (LinearLayoutCompat) bindings[10], (NestedScrollView) bindings[14], (Spinner) bindings[11], (RecyclerView) bindings[15]);
    // Starting at -1 marks every bit dirty until invalidateAll narrows the flags to 4 at the end
    // of construction.
    this.mDirtyFlags = -1L;
    this.backButton.setTag(null);
    this.actionButton.setTag(null);
    this.clearButton.setTag(null);
    this.extraActionButton.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayoutCompat) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayoutCompat) bindings[8];
    this.mboundView8.setTag(null);
    // The clear button's listener comes from the factory with source id 4. The others wrap this
    // binding directly with ids 1, 2, 3, 5 and 6, matching the cases in onClick.
    this.mCallback6 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 4);
    this.mCallback5 = new ClickListener(this, 2);
    this.mCallback9 = new ClickListener(this, 6);
    this.mCallback8 = new ClickListener(this, 5);
    this.mCallback7 = new ClickListener(this, 3);
    this.mCallback4 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setData(SearchSuggestionResponse data) {
    // Registering in slot 0 routes property changes on the response to onFieldChange with
    // variableId 0. A new object replaces the earlier registration.
    this.updateRegistration(0, data);
    this.data = data;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing the flags under the lock means a change arriving during binding sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SearchSuggestionResponse data = this.data;
    SearchViewHandler handler = this.handler;
    // The recent-search and language branches are evaluated only on a full invalidation, not on
    // data or handler changes.
    long rebindAllFlags = dirtyFlags & 4L;
    if (rebindAllFlags != 0L) {
      if (rebindAllFlags != 0L) {
        if (DeviceUtils.AlertHelper.getRecentSearches(this.getRoot().getContext()).size() != 0) {
          dirtyFlags |= 64L;
        } else {
          dirtyFlags |= 32L;
        }
      }

      if ((dirtyFlags & 4L) != 0L) {
        if ("ar".equals(DeviceUtils.AlertHelper.getLanguageCode(this.getRoot().getContext()))) {
          dirtyFlags |= 256L;
        } else {
          dirtyFlags |= 128L;
        }
      }
    }
    // Mask 5 combines the data bit with the full-invalidation bit, so the products block is
    // recomputed when either is set.
    long dataFlags = dirtyFlags & 5L;
    int gone = 8;
    int productsVisibility;
    if (dataFlags != 0L) {
      ArrayList<SuggestionProduct> products = null;
      SuggestionGroup suggestionGroup;
      if (data != null) {
        suggestionGroup = data.suggestionGroup;
      } else {
        suggestionGroup = null;
      }

      if (suggestionGroup != null) {
        products = suggestionGroup.products;
      }

      // Products count as zero when the response, its group or its list is null. For example,
      // three products give visibility 0 (VISIBLE), and none gives 8 (GONE).
      boolean hasProducts = (products != null ? products.size() : 0) != 0;

      if (dataFlags != 0L) {
        if (hasProducts) {
          dirtyFlags |= 16L;
        } else {
          dirtyFlags |= 8L;
        }
      }

      if (hasProducts) {
        productsVisibility = 0;
      } else {
        productsVisibility = 8;
      }
    } else {
      // This value is not applied when neither bit is set, because the visibility update below is
      // guarded by the same mask.
      productsVisibility = 0;
    }
    // Listeners, the back icon and the recent-searches block are refreshed only on a full
    // invalidation. A later change to the stored recent searches appears only after invalidateAll.
    if ((dirtyFlags & 4L) != 0L) {
      this.backButton.setOnClickListener(this.mCallback4);
      AppCompatImageButton backButton = this.backButton;
      AppCompatImageButton iconTarget;
      int backIcon;
      // right-pointing back icon for the "ar" locale
      if ("ar".equals(DeviceUtils.AlertHelper.getLanguageCode(this.getRoot().getContext()))) {
        iconTarget = this.backButton;
        backIcon = AppIcons.ic_back_right;
      } else {
        iconTarget = this.backButton;
        backIcon = AppIcons.ic_back_left;
      }
      Tints.BindingAdapters.setImageDrawable(backButton, ViewDataBinding.getDrawableFromResource(iconTarget, backIcon));
      this.actionButton.setOnClickListener(this.mCallback5);
      this.clearButton.setOnClickListener(this.mCallback6);
      this.extraActionButton.setOnClickListener(this.mCallback7);
      this.mboundView5.setOnClickListener(this.mCallback8);
      this.mboundView7.setOnClickListener(this.mCallback9);
      this.mboundView8.setVisibility(DeviceUtils.AlertHelper.getRecentSearches(this.getRoot().getContext()).size() != 0 ? 0 : gone);
    }
    if ((dirtyFlags & 5L) != 0L) {
      this.mboundView6.setVisibility(productsVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public void setHandler(SearchViewHandler handler) {
    this.handler = handler;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int fieldId) {
    switch(variableId) {
    case 0:
      // Only variable slot 0, the suggestion response, is observed; any other id reports no
      // change.
      return this.onChangeData((SearchSuggestionResponse) variable, fieldId);
    default:
      return false;
    }
  }

  public final boolean onChangeData(SearchSuggestionResponse data, int fieldId) {
    switch(fieldId) {
      // Field id 0 is the whole-object change. It marks the data bit and returns true so that a
      // rebind is scheduled.
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 1L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    switch(sourceId) {
      case 1:
      {
        SearchViewHandler handler = this.handler;
        if (handler != null) {
          // After notifying the host, the back action also hides the keyboard through that same
          // host.
          handler.host.onBackClick();
          ValidationUtils.helper.hideKeyboard(handler.host);
        }
        break;
      }
      case 2:
      {
        SearchViewHandler handler = this.handler;
        if (handler != null) {
          handler.onActionClick();
        }
        break;
      }
      case 3:
      {
        SearchViewHandler handler = this.handler;
        if (handler != null) {
          handler.host.onExtraActionClick();
        }
        break;
      }
      case 4:
      {
        SearchViewHandler handler = this.handler;
        if (handler != null) {
          // Clears the search field through the host's own binding rather than through a view
          // field of this class.
          handler.host.getMBinding().etSearch.setText("");
        }
        break;
      }
      case 5:
      {
        SearchViewHandler handler = this.handler;
        if (handler != null) {
          // Opens AdvancedSearchActivity with an explicit intent built from the host's context.
          handler.host.getContext().startActivity(new Intent(handler.host.getContext(), AdvancedSearchActivity.class));
        }
        break;
      }
      case 6:
      {
        SearchViewHandler handler = this.handler;
        if (handler != null) {
          handler.onLinkClick();
        }
        break;
      }
      default:
        break;
    }
  }
}
