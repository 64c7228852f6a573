/*
 * Declares a binding built on a ShimmerFrameLayout. It holds an OrderItem2 view model and a
 * FragmentContextHolderB data object, with plain getters and abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.actions.FragmentContextHolderB;
import app.checkout.model.OrderItem2;

public abstract class ShimmerBinding extends ViewDataBinding {
  public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public OrderItem2 viewModel;

  public FragmentContextHolderB data;

  public FragmentContextHolderB getData() {
    return data;
  }

  public OrderItem2 getViewModel() {
    return viewModel;
  }

  /**
   * Returns false for every id, so unless a subclass overrides this, both variables reach the
   * binding only through their typed setters.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  public abstract void setData(FragmentContextHolderB data);

  public abstract void setViewModel(OrderItem2 viewModel);
}
