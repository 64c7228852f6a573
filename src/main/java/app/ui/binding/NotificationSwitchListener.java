/*
 * Writes a switch's state back into abandoned-cart settings when the user toggles it. It reads the
 * switch through FragmentSettingsBottomSheetBinding and stores the value in the settings object.
 * It also saves the value to the "settingsPreference" shared preferences under "allNotifications",
 * then notifies property 43 so bound views refresh. With no settings set, the toggle is ignored.
 */
package app.ui.binding;

import android.content.Context;

import androidx.databinding.InverseBindingListener;

import app.store.model.AbandonedCartSettings;
import app.checkout.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;

public class NotificationSwitchListener implements InverseBindingListener {
    public final FragmentSettingsBottomSheetBinding fragment;

    public NotificationSwitchListener(final FragmentSettingsBottomSheetBinding fragment) {
        this.fragment = fragment;
    }

    @Override public void onChange() {
        final boolean isChecked = FragmentSettingsBottomSheetBinding.getSwitch(fragment).isChecked();
        final AbandonedCartSettings settings = fragment.settings;

        if (settings != null){

            settings.notificationsEnabled = isChecked;

            Context context = settings.fragmentContext.getContext();
            // A missing fragment context throws NullPointerException after the settings field was
            // already updated but before the preference is saved.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(context, "mFragmentContext.context!!");
            boolean checked = settings.notificationsEnabled;
            // apply() writes the preference asynchronously, so the stored value may lag the
            // in-memory field briefly.
            DeviceUtils.AlertHelper.getSharedPreferencesEditor(context, "settingsPreference").putBoolean("allNotifications", checked).apply();
            settings.notifyPropertyChanged(43);
        }
    }
}
