/*
 * Abstract base for a notification row's binding: it keeps the notification and its navigator in
 * protected fields that the getters return. The abstract setters leave it to a subclass to decide
 * how a new value is stored and bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.model.notification.NotificationItem;
import app.ui.actions.NotificationNavigator;

/**
 * The binding of a notification row: the notification and what opens it.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    protected NotificationItem mNotificationItem;
    protected NotificationNavigator mNavigator;

    protected NotificationItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public NotificationItem getNotificationItem() {
        return mNotificationItem;
    }

    public NotificationNavigator getNavigator() {
        return mNavigator;
    }

    public abstract void setNotificationItem(NotificationItem notificationItem);

    public abstract void setNavigator(NotificationNavigator navigator);
}
