/*
 * Shows a notification's title and content in a row and hands the whole notification to the
 * navigator on tap. setNotificationItem marks bit 1 and requests a rebind, and invalidateAll sets
 * bit 2, which also attaches the row's click listener. executeBindings draws for either bit and
 * leaves the views alone while the item is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.seller.model.notification.NotificationItem;
import app.ui.actions.NotificationNavigator;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a notification row: its title and text; a tap opens what it tells of.
 */
public class ItemNotificationListBinding extends NotificationItemBinding implements ClickListener.ClickHandler {
    private final LinearLayout row;
    private final AppCompatTextView title;
    private final AppCompatTextView content;
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1; invalidateAll in the constructor sets 2, so the first pass draws the text and
     * wires the row.
     */
    private long mDirtyFlags = -1;

    public ItemNotificationListBinding(DataBindingComponent component, View root) {
        // Three slots: the row at 0, then title and content.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ItemNotificationListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.row = (LinearLayout) bindings[0];
        this.row.setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.content = (AppCompatTextView) bindings[2];
        this.content.setTag(null);
        // Created with source id 1; onClick ignores the id since only the row is clickable.
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setNotificationItem(NotificationItem notificationItem) {
        this.mNotificationItem = notificationItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setNavigator(NotificationNavigator navigator) {
        // The navigator is read only in onClick, so setting it needs no rebind.
        this.mNavigator = navigator;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setNotificationItem the flags are 1, so both texts change while the row
        // keeps the listener attached earlier.
        if ((dirtyFlags & 3) != 0 && mNotificationItem != null) {
            this.title.setText(mNotificationItem.title);
            this.content.setText(mNotificationItem.content);
        }
        if ((dirtyFlags & 2) != 0) {
            this.row.setOnClickListener(mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A tap that comes before both the item and the navigator are set does nothing.
        if (mNavigator != null && mNotificationItem != null) {
            mNavigator.navigateFromNotification(view, mNotificationItem);
        }
    }
}
