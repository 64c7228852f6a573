/*
 * Declares the abstract data-binding base for a quote summary section. It holds title,
 * description, creation date and product total texts, an action bar and a RecyclerView for quote
 * information. Three variables (a request summary model, a details launcher presenter and a boxed
 * enabled flag) are set through abstract setters that QuoteSectionBindingImpl implements. The
 * handler accessors are aliases for the presenter.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.RequestSummary;
import app.quote.ui.QuoteDetailsLauncher;

public abstract class QuoteSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView createdAtText;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final RecyclerView quoteInfoList;

  @NonNull
  public final AppCompatTextView productsTotalText;

  @NonNull
  public final AppCompatTextView titleText;

  public RequestSummary mQuoteModel;

  public QuoteDetailsLauncher mQuotePresenter;

  /**
   * Boxed, so it can be null; QuoteSectionBindingImpl unboxes null as false.
   */
  public Boolean mQuoteEnabled;

  public QuoteSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionText, AppCompatTextView expectedTotalText,
      AppCompatTextView createdAtText, LinearLayoutCompat actionContainer,
      AppCompatTextView productSamplesText, RecyclerView quoteInfoList,
      AppCompatTextView productsTotalText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.createdAtText = createdAtText;
    this.actionContainer = actionContainer;
    this.quoteInfoList = quoteInfoList;
    this.productsTotalText = productsTotalText;
    this.titleText = titleText;
  }

  public abstract void setQuotePresenter(@Nullable QuoteDetailsLauncher quotePresenter);

  public abstract void setQuoteModel(@Nullable RequestSummary quoteModel);

  public abstract void setQuoteEnabled(@Nullable Boolean quoteEnabled);

  public Boolean getQuoteEnabled() {
    return mQuoteEnabled;
  }

  public RequestSummary getQuoteModel() {
    return mQuoteModel;
  }

  public QuoteDetailsLauncher getHandler() {
    return mQuotePresenter;
  }

  /**
   * Goes through setQuotePresenter, so the subclass's dirty flag and change notification still
   * apply; getHandler returns the same field.
   */
  public void setHandler(QuoteDetailsLauncher handler) {
    setQuotePresenter(handler);
  }

  /**
   * Returns quoteInfoList itself, the same view as the public field.
   */
  public RecyclerView getQuoteInformationRv() {
    return quoteInfoList;
  }
}
