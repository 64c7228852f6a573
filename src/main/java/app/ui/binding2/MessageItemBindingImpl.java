/*
 * Concrete binding for a message row that shows an Address item's icon, title, action and message,
 * and hides the description view when the title is null or empty. setItem and invalidateAll record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and writes every view from the current item. Bit 1 marks a new item
 * and bit 2 a full invalidation, so either one refreshes all views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.shopywise.android.R;

import app.checkout.Tints;
import app.model.list.Address;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registering msg_container puts it in slot 6 of the seven-slot array that mapBindings
        // fills, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.msg_container, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Entry point used with an inflated root; the seven-slot array from mapBindings lets the
     * private constructor pick each view by index.
     */
    public MessageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // The view bindings are mapped once and then handed to the superclass and the fields
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2],
                (LinearLayoutCompat) bindings[6]);
        // Clearing each tag removes the marker that mapBindings used to locate that view.
        this.iconView.setTag(null);
        this.messageContainer.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[5];
        this.actionText.setTag(null);
        this.messageText.setTag(null);
        // Storing this binding under the dataBinding id lets the library find it again from the
        // same root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass; with no item yet, the texts are cleared and the
        // description is hidden.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable Address Item) {
        this.item = Item;
        synchronized (this) {
            // The lock is needed because executeBindings reads and clears the same field.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet run
            // for the latest change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem arriving during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Address Item = this.item;
        boolean titleNull = false;
        String actionValue = null;
        String iconValue = null;
        String titleValue = null;
        int descriptionVisibility = 0;
        String messageValue = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves all four strings null; this clears the texts and counts as a
            // missing title.
            if (Item != null) {
                actionValue = Item.action;
                messageValue = Item.message;
                iconValue = Item.icon;
                titleValue = Item.title;
            }
            // Bits 32 and 16 only record whether the title was null; bit 16 allows the isEmpty
            // check below.
            titleNull = titleValue == null;
            if ((dirtyFlags & 3) != 0) {
                if (titleNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        // Example: a title of "" sets bit 16 and isEmpty gives true, and "Inbox" gives false; a
        // null title skips isEmpty and is forced to true just below.
        boolean titleEmpty = (dirtyFlags & 16) != 0 && titleValue != null ? titleValue.isEmpty() : false;
        if ((dirtyFlags & 3) != 0) {
            if (titleNull) {
                titleEmpty = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (titleEmpty) {
                // 8 is View.GONE; otherwise the default 0, View.VISIBLE, keeps the description
                // shown. For example, a title of "" hides it.
                descriptionVisibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The icon is the sender's picture, by its URL.
            Tints.BindingAdapters.loadImage(this.iconView, iconValue, null);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            // Only the description's visibility is bound; its text is not set in this pass.
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.actionText, actionValue);
            TextViewBindingAdapter.setText(this.messageText, messageValue);
        }
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item is set only through setItem; assignment by variable id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
