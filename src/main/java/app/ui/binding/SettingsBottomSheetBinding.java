/*
 * Holds the sheet's three switches and three variables. The getters return the protected fields,
 * and the abstract setters leave storing and showing a new handler, settings object or update text
 * to a subclass. getData and setData work on the settings field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.store.model.AbandonedCartSettings;
import app.ui.actions.HistoryCleaner;

/**
 * The notification and privacy settings sheet: the notification switches, the history buttons and
 * the app's last update.
 */
public abstract class SettingsBottomSheetBinding extends ViewDataBinding {
    public final SwitchCompat abandonedCartSwitch;
    public final SwitchCompat offersSwitch;
    public final SwitchCompat ordersSwitch;
    protected HistoryCleaner mHandler;
    protected AbandonedCartSettings settings;
    protected String mLastUpdated;

    protected SettingsBottomSheetBinding(Object component, View root, int localFieldCount, SwitchCompat abandonedCartSwitch,
            SwitchCompat offersSwitch, SwitchCompat ordersSwitch) {
        super(component, root, localFieldCount);
        this.abandonedCartSwitch = abandonedCartSwitch;
        this.offersSwitch = offersSwitch;
        this.ordersSwitch = ordersSwitch;
    }

    public HistoryCleaner getHandler() {
        return mHandler;
    }

    public AbandonedCartSettings getData() {
        return settings;
    }

    /**
     * Null until a subclass stores a value through setLastUpdated.
     */
    public String getLastUpdated() {
        return mLastUpdated;
    }

    public abstract void setHandler(HistoryCleaner handler);

    public abstract void setData(AbandonedCartSettings data);

    public abstract void setLastUpdated(String lastUpdated);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
