package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.actions.FragmentContextHolder;
import app.ui.model.customer.OrderItemModel;

/**
 * Base binding for a shimmer loading view with two variables, viewModel and data, each set through
 * its own abstract setter.
 */
public abstract class ShimmerBinding extends ViewDataBinding {
  public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public OrderItemModel viewModel;

  public FragmentContextHolder data;

  public abstract void setData(FragmentContextHolder data);

  public abstract void setViewModel(OrderItemModel viewModel);
}
