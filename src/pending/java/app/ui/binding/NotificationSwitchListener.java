package app.ui.binding;

import android.content.Context;

import androidx.databinding.InverseBindingListener;

import app.store.model.AbandonedCartSettings;
import app.util.Prefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the switch state back into the fragment's settings and persists it.
 */
public class NotificationSwitchListener implements InverseBindingListener {
    public final NotificationFragment fragment;

    public NotificationSwitchListener(final NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onChange() {
        final boolean isChecked = NotificationFragment.getSwitch(fragment).isChecked();
        final AbandonedCartSettings settings = fragment.settings;

        // With no settings the new switch state is neither stored nor saved.
        if (settings != null){

            settings.checked = isChecked;

            Context context = settings.mFragmentContext.getContext();
            // A detached fragment has no context, so this throws NullPointerException before
            // anything is written.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "mFragmentContext.context!!");
            boolean checked = settings.checked;
            // Saved under "allNotifications" in the "settingsPreference" file. apply() writes
            // asynchronously.
            Prefs.Companion.edit(context, "settingsPreference").putBoolean("allNotifications", checked).apply();
            settings.notifyPropertyChanged(43);
        }
    }
}
