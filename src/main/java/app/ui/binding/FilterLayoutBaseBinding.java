/*
 * Holds the three views of a filter layout as final fields that the constructor assigns once: a
 * clear-all TextView and two LinearLayouts. A concrete binding passes them in after locating them
 * in the inflated view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterLayoutBaseBinding extends ViewDataBinding {
  public FilterLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearAll, LinearLayout filterContainer, LinearLayout selectedFiltersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.filterContainer = filterContainer;
    this.selectedFiltersLayout = selectedFiltersLayout;
  }

  public final TextView clearAll;

  public final LinearLayout filterContainer;

  public final LinearLayout selectedFiltersLayout;
}
