/*
 * Declares the abstract data-binding base for a view with a title and an icon, holding a position,
 * an uploader presenter and an image model as public variables. Subclasses implement the three
 * setters, and the getters only return the stored fields, which stay null until set.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.ImageData;
import app.quote.ui.AttachmentUploader;

public abstract class ContextSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  /**
   * Boxed, so a position can be absent (null) as well as set.
   */
  public Integer mPosition;

  public AttachmentUploader mPresenter;

  public ImageData mModel;

  public ContextSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
  }

  public abstract void setPresenter(@Nullable AttachmentUploader presenter);

  public abstract void setModel(@Nullable ImageData model);

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public ImageData getModel() {
    return mModel;
  }

  public AttachmentUploader getPresenter() {
    return mPresenter;
  }
}
