/*
 * Runs when the orders switch is toggled and copies its checked state into the bound settings'
 * vibrateEnabled field. Switching off stores the new state through the device helper. Switching on
 * stores it only when the "orders" notification channel is enabled; otherwise it shows an error
 * and unchecks the switch. Nothing happens while no settings object is bound.
 */
package app.ui.binding;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.InverseBindingListener;

import app.checkout.DeviceUtils;
import app.store.model.AbandonedCartSettings;
import kotlin.jvm.internal.Intrinsics;

public class OrdersSwitchListener implements InverseBindingListener {
  public final FragmentSettingsBottomSheetBinding object;

  public OrdersSwitchListener(FragmentSettingsBottomSheetBinding binding) {
    this.object = binding;
  }

  @Override
  public void onChange() {
    boolean checked = this.object.ordersSwitch.isChecked();
    AbandonedCartSettings settings = this.object.settings;
    if (settings != null) {
      settings.vibrateEnabled = checked;
      if (settings.vibrateEnabled) {
        if (settings.fragmentContext.isNotificationChannelEnabled("orders")) {
          Context context = settings.fragmentContext.getContext();
          if (context == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          Intrinsics.checkNotNullExpressionValue(context, "mFragmentContext.context!!");
          DeviceUtils.AlertHelper.setOrdersChannelEnabled(context, settings.vibrateEnabled);
        } else {
          settings.showEnableNotificationsError();
          SwitchCompat ordersSwitch = settings.fragmentContext.getMContentViewBinding().ordersSwitch;
          Intrinsics.checkNotNullExpressionValue(ordersSwitch, "mFragmentContext.mContentViewBinding.ordersSwitch");
          ordersSwitch.setChecked(false);
        }
      } else {
        Context context = settings.fragmentContext.getContext();
        // A null fragment context throws a NullPointerException through the Kotlin helper, so the
        // throw after it only satisfies the Java compiler.
        if (context == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "mFragmentContext.context!!");
        DeviceUtils.AlertHelper.setOrdersChannelEnabled(context, settings.vibrateEnabled);
      }
    }

  }
}
