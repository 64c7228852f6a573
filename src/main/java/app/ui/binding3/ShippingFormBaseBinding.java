/*
 * Abstract binding for a shipping form with two sections, one for adding products and one for
 * shipping information, each opened and closed through a toggle text view, plus save and cancel
 * buttons inside a scroll view. It carries four bindable values: a visibility flag, a product
 * count, a ProfileData model and a QuickOrderHandler. Only the handler has an abstract setter,
 * which a subclass must implement.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ProfileData;
import app.quote.ui.QuickOrderHandler;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ShippingFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout addProductsLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView addProductsToggle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shippingInformationLayout;

  @NonNull
  public final AppCompatTextView shippingToggle;

  @NonNull
  public final Button saveButton;

  /**
   * visible, productCount and shippingModel have no setter declared here. They are plain public
   * fields that the subclass reads when it rebinds or handles a click.
   */
  @Bindable
  public Boolean visible;

  @Bindable
  public Integer productCount;

  @Bindable
  public ProfileData shippingModel;

  @Bindable
  public QuickOrderHandler shippingFragment;

  /**
   * This constructor is positional, so a subclass must pass views in exactly this order. The
   * country and state widgets, zip layout, product RecyclerView, shipping-method group and
   * save-button row are accepted but not stored, so a subclass that needs them must keep its own
   * references.
   */
  public ShippingFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, LinearLayout addProductsLayout,
      AppCompatTextView countryHeading, AppCompatSpinner countrySpinner,
      LinearLayout layoutSaveBtn, RelativeLayout rootLayout,
      AppCompatTextView addProductsToggle, RecyclerView quoteProductRv,
      NestedScrollView scrollView, LinearLayout shippingInformationLayout,
      AppCompatTextView shippingToggle, RadioGroup shippingMethodRg,
      TextInputLayout state, AppCompatTextView stateError, AppCompatTextView stateHeading,
      AppCompatSpinner stateSpinner, Button saveButton, TextInputLayout zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.addProductsLayout = addProductsLayout;
    this.rootLayout = rootLayout;
    this.addProductsToggle = addProductsToggle;
    this.scrollView = scrollView;
    this.shippingInformationLayout = shippingInformationLayout;
    this.shippingToggle = shippingToggle;
    this.saveButton = saveButton;
  }

  public abstract void setShippingFragment(
      @Nullable QuickOrderHandler data2);
}
