/*
 * Abstract binding for a screen with a TabLayout and a ViewPager, plus one Boolean flag that a
 * subclass binds to its views. setLoading, setVisibleFlag and getVisibleFlag all work on
 * mVisibleFlag, so the loading state and the visible flag are a single value.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public Boolean mVisibleFlag;

  public BaseTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setVisibleFlag(@Nullable java.lang.Boolean data0);

  public java.lang.Boolean getVisibleFlag() {
    return mVisibleFlag;
  }

  /** The progress bar shows while the quote loads. */
  public void setLoading(java.lang.Boolean loading) {
    // A null argument is passed through unchanged to the subclass setter.
    setVisibleFlag(loading);
  }
}
