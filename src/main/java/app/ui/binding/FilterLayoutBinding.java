/*
 * Binds the filter layout, which declares no variables. It finds its views by id, tags the root
 * with itself, and keeps only a dirty-flag cycle. setVariable and onFieldChange reject everything,
 * and executeBindings just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.IdResources;

public class FilterLayoutBinding extends FilterLayoutBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 3 feed the
   * base constructor, and slot 0 holds the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final LinearLayoutCompat rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(IdResources.clear_all, 1);
    sViewsWithIds.put(IdResources.selected_filters_layout, 2);
    sViewsWithIds.put(IdResources.filter_container, 3);
  }

  public FilterLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of four slots: the root at index 0, plus one slot per id
    // registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FilterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag((Object) null);
    // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root) return
    // this instance later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true;
      else
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag set here. hasPendingBindings reports it until executeBindings
      // resets it to zero.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }
}
