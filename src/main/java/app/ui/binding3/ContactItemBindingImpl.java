/*
 * Binds one chat-message row: the item's time-ago text, message, first name and image go into
 * three text views and a circular avatar, and a tap on the row calls the handler's
 * openSupplierMessage with the item. Each setter stores its value, ORs a dirty bit under the
 * object lock and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views those bits cover. Clicks read handler and item at tap time, so they need no
 * rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.Tints;
import app.ui.generated.callback.ClickListener;
import app.model2.ChatMessageData;
import app.quote.ui.SupplierMessageNavigator;
import androidx.databinding.DataBindingComponent;
import app.util.OnClickListenerFactory;
import de.hdodenhof.circleimageview.CircleImageView;

public class ContactItemBindingImpl extends ProfileHeaderBinding
        implements ClickListener.ClickHandler {

    /**
     * Passed to mapBindings; null means this layout declares no included layouts and no views
     * looked up by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // events
    @NonNull
    public final View.OnClickListener rowClickCallback;

    /**
     * Bits are 0x1 handler, 0x2 item and 0x4 full rebind. The value stays all ones until the
     * constructor's invalidateAll() call sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public ContactItemBindingImpl(@NonNull DataBindingComponent b, @NonNull View p_view) {
        // Five slots: 0 is the root RelativeLayout, 1 the avatar, and 2, 3 and 4 the text views,
        // handed to the base constructor in the order 3, 4, 2.
        this(b, p_view, ViewDataBinding.mapBindings(b, p_view, 5, sIncludes, sViewsWithIds));
    }

    private ContactItemBindingImpl(DataBindingComponent b, View p_view, Object[] bindings) {
        super(b, p_view, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (CircleImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that they have been mapped into
        // slots.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.avatarImage.setTag(null);
        // onClick ignores its source id, so the 1 given here does not change what a tap does.
        this.rowClickCallback = OnClickListenerFactory.create(p_view, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets the flags to 0x4. Both masks in executeBindings include 0x4, so the first pass
        // attaches the click listener and fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock the setters use means a setter that
            // runs during binding leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SupplierMessageNavigator events = this.handler;
        final ChatMessageData data = this.item;
        String logo = null,
                messageText = null,
                timeAgo = null,
                firstName = null;
        // Mask 0x6 means item or full rebind. With a null item all four strings stay null, so the
        // texts are set to null and the image is loaded with a null source.
        if ((0x6L & dirtyFlags) != 0L
                && data != null) {
            logo = data.getImage();
            messageText = data.getMessage();
            timeAgo = data.getTimeAgo();
            firstName = data.getFirstName();
        }
        // batch bindings
        if ((0x4L & dirtyFlags) != 0L) {
            // Done only on a full rebind, since the listener object never changes.
            this.rootLayout.setOnClickListener(this.rowClickCallback);
        }
        // batch bindings
        if ((0x6L & dirtyFlags) != 0L) {
            // Pairing to keep in mind: titleText gets timeAgo, subtitleText the message and
            // priceText the first name.
            TextViewBindingAdapter.setText(this.titleText, timeAgo);
            TextViewBindingAdapter.setText(this.subtitleText, messageText);
            TextViewBindingAdapter.setText(this.priceText, firstName);
            Tints.BindingAdapters.loadImage(this.avatarImage, logo, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p_localFieldId, @Nullable Object p_object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable SupplierMessageNavigator p_listener) {
        this.handler = p_listener;
        synchronized (this) {
            // The handler bit is never tested in executeBindings(). onClick reads handler at click time.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ChatMessageData model) {
        this.item = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int source, @Nullable View view) {
        SupplierMessageNavigator events = this.handler;
        ChatMessageData model = this.item;
        // With no handler the tap is dropped; the item is passed on even when it is null.
        final boolean isBound = events != null;
        if (isBound) {
            events.openSupplierMessage(model);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 2 match the ids sent by notifyPropertyChanged in the setters. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (variableId == 1) setHandler((SupplierMessageNavigator) variable);
        else if (variableId == 2) setItem((ChatMessageData) variable);
        else return false;
        return true;
    }
}
