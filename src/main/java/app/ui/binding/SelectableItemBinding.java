/*
 * Binds one selectable row: a container whose border drawable follows the item's selected flag, a
 * label, and a check icon shown only when the item is selected. onChangeItem turns property
 * changes on the observed item into dirty bits. executeBindings reads and clears those bits, then
 * updates each view only for the bits that affect it. Clicks reach onClick through one listener,
 * attached on a full invalidation.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppIcons;
import app.ui.actions.EmptyHolder;
import app.checkout.Tints;
import app.ui.generated.callback.ClickListener;
import app.ui.model.address.Address;

public class SelectableItemBinding extends SelectableItemBaseBinding implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is found through binding tags rather than ids; the tags fill three
   * slots, with the root at slot 0.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final AppCompatImageView mboundView2;

  public final LinearLayoutCompat mboundView0;

  public final AppCompatTextView mboundView1;

  public long mDirtyFlags;

  public final View.OnClickListener mCallback1;

  public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // -1 marks every bit dirty until invalidateAll narrows the flags to 32 at the end of
    // construction.
    this.mDirtyFlags = -1L;
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mCallback1 = app.util.OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int fieldId) {
    boolean result;
    switch(variableId) {
      case 0:
        // Only variable slot 0, the Address item, is observed; any other id returns false and
        // schedules nothing.
        result = this.onChangeItem((Address) variable, fieldId);
        break;
      default:
        result = false;
    }

    return result;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    EmptyHolder handler = this.handler;
    Integer position = this.position;
    Address item = this.item;
    String label = null;
    Drawable background = null;
    int checkVisibility = 0;
    // 57 is 1 | 8 | 16 | 32, the union of every bit that can affect the background, icon or label.
    // Masks 41 and 49 below pick the subsets for selection and for the label.
    if ((57L & dirtyFlags) != 0L) {
      // 41: the item or its selection changed
      if ((41L & dirtyFlags) != 0L) {
        boolean selected = false;
        // A null item counts as unselected, giving the gray border and a hidden check icon.
        if (item != null) {
          selected = item.selected;
        }

        if ((41L & dirtyFlags) != 0L) {
          if (selected) {
            dirtyFlags = dirtyFlags | 128L | 512L;
          } else {
            dirtyFlags = dirtyFlags | 64L | 256L;
          }
        }

        Drawable selectionBackground;
        if (selected) {
          selectionBackground = ViewDataBinding.getDrawableFromResource(this.mboundView0, AppIcons.shape_rect_white_bg_black_border_1_dp);
        } else {
          selectionBackground = ViewDataBinding.getDrawableFromResource(this.mboundView0, AppIcons.shape_rectangular_white_bg_gray_border_1dp);
        }

        if (!selected) {
          // 4 is INVISIBLE, so the unselected icon keeps its layout space. For example, selected
          // true leaves 0 (VISIBLE) with the black-border background.
          checkVisibility = 4;
        }

        background = selectionBackground;
      }

      // 49: the item or its label changed
      if ((49L & dirtyFlags) != 0L) {
        if (item != null) {
          label = item.label;
        }
      }
    }

    if ((41L & dirtyFlags) != 0L) {
      int sdkInt = Build.VERSION.SDK_INT;
      this.mboundView0.setBackground(background);

      this.mboundView2.setVisibility(checkVisibility);
    }

    // Bit 32 is set only by invalidateAll, so the click listener is attached once per full rebind.
    if ((32L & dirtyFlags) != 0L) {
      this.mboundView0.setOnClickListener(this.mCallback1);
    }

    if ((49L & dirtyFlags) != 0L) {
      Tints.BindingAdapters.setText((TextView) this.mboundView1, label);
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is the full-rebind bit and is part of masks 41, 49 and 57, so every view is refreshed.
      this.mDirtyFlags = 32L;
    }

    this.requestRebind();
  }

  public final boolean onChangeItem(Address item, int fieldId) {
    switch(fieldId) {
      // Field 0 is the whole-object change and sets bit 1, which every mask includes. Fields 11
      // and 40 set bits 8 and 16, which feed only the selection mask 41 or only the label mask 49.
      case 0:
        synchronized (this) {
          mDirtyFlags |= 1L;
        }
        return true;
      case 11:
        synchronized (this) {
          mDirtyFlags |= 8L;
        }
        return true;
      case 40:
        synchronized (this) {
          mDirtyFlags |= 16L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    EmptyHolder handler = this.handler;
    Integer position = this.position;
    Address item = this.item;
    if (handler != null && item != null) {
      String value = item.value;
      position.intValue();
      // reaching this point throws a NullPointerException
      throw null;
    }
  }
}
