/*
 * Abstract binding base holding two final TextViews supplied by the subclass constructor;
 * AddRemoveBinding passes the views mapped from its add and remove ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

  public final TextView firstView;
  public final TextView secondView;

  public TwoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
