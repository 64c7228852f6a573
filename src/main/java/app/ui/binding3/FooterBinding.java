/*
 * Declares the abstract data-binding base for a footer made of a header and four amount texts,
 * with a request-details model and an uploader presenter as bound variables set by a subclass. The
 * constructor keeps five of the views it receives. The getters below expose those same five views
 * under other names, so each view is reachable both as a field and through its getter.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.RequestDetails;
import app.quote.ui.AttachmentUploader;

public abstract class FooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView grandTotalText;

  public RequestDetails mFooterModel;

  public AttachmentUploader mFooterPresenter;

  public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, View topDivider, View bottomDivider, AppCompatTextView totalText,
      AppCompatTextView subtotalLabel, AppCompatTextView shippingText,
      AppCompatTextView shippingLabel, AppCompatTextView taxText, AppCompatTextView taxLabel,
      AppCompatTextView grandTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.totalText = totalText;
    this.shippingText = shippingText;
    this.taxText = taxText;
    this.grandTotalText = grandTotalText;
  }

  public abstract void setFooterPresenter(@Nullable AttachmentUploader footerPresenter);

  public abstract void setFooterModel(@Nullable RequestDetails footerModel);

  /** The row's views under the names its binding gives them. */
  public TextView getRemoveButton() {
    return headerText;
  }

  /**
   * Each getter returns a field directly: getTitleText is totalText, getPriceText is taxText,
   * getStatusText is shippingText and getRequiredText is grandTotalText.
   */
  public AppCompatTextView getTitleText() {
    return totalText;
  }

  public AppCompatTextView getPriceText() {
    return taxText;
  }

  public AppCompatTextView getStatusText() {
    return shippingText;
  }

  public AppCompatTextView getRequiredText() {
    return grandTotalText;
  }
}
