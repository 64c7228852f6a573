/*
 * Declares the binding for a titled section around a RecyclerView. An icon, a title, a
 * ConstraintLayout container and the list are held as final fields. A CartPromo view model and a
 * CustomCarouselNavigator are accepted through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.CustomCarouselNavigator;
import app.store.model.CartPromo;

public abstract class RecyclerBinding extends ViewDataBinding {
  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LinearLayout parentLayout, TextView titleView,
      ConstraintLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  /**
   * Both variables are public and stay null until a setter or a caller assigns them.
   */
  public CartPromo viewModel;

  public CustomCarouselNavigator listData;

  public abstract void setViewModel(CartPromo viewModel);

  public abstract void setListData(CustomCarouselNavigator listData);
}
