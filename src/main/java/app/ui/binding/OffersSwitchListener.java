/*
 * Runs when the offers switch is toggled and copies its checked state into the bound settings'
 * soundEnabled field. Switching off stores the new state through the device helper. Switching on
 * stores it only when the "offers" notification channel is enabled; otherwise it shows an error
 * and unchecks the switch. Nothing happens while no settings object is bound.
 */
package app.ui.binding;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.InverseBindingListener;

import app.checkout.DeviceUtils;
import app.store.model.AbandonedCartSettings;
import kotlin.jvm.internal.Intrinsics;

public class OffersSwitchListener implements InverseBindingListener {
  public final FragmentSettingsBottomSheetBinding object;

  public OffersSwitchListener(FragmentSettingsBottomSheetBinding binding) {
    this.object = binding;
  }

  @Override
  public void onChange() {
    boolean checked = this.object.offersSwitch.isChecked();
    AbandonedCartSettings settings = this.object.settings;
    if (settings != null) {
      settings.soundEnabled = checked;
      if (settings.soundEnabled) {
        if (settings.fragmentContext.isNotificationChannelEnabled("offers")) {
          Context context = settings.fragmentContext.getContext();
          // A null fragment context throws a NullPointerException through the Kotlin helper. The
          // following throw is never reached and only ends the branch for the Java compiler.
          if (context == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          Intrinsics.checkNotNullExpressionValue(context, "mFragmentContext.context!!");
          DeviceUtils.AlertHelper.setOffersChannelEnabled(context, settings.soundEnabled);
        } else {
          settings.showEnableNotificationsError();
          SwitchCompat offersSwitch = settings.fragmentContext.getMContentViewBinding().offersSwitch;
          Intrinsics.checkNotNullExpressionValue(offersSwitch, "mFragmentContext.mContentViewBinding.offersSwitch");
          offersSwitch.setChecked(false);
        }
      } else {
        Context context = settings.fragmentContext.getContext();
        if (context == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "mFragmentContext.context!!");
        DeviceUtils.AlertHelper.setOffersChannelEnabled(context, settings.soundEnabled);
      }
    }

  }
}
