/*
 * Abstract binding for a message list row, holding an icon, a container layout, a message text
 * view and one bindable Address item. The views are given once through the constructor, and a
 * concrete binding implements setItem to push the item's fields into them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.list.Address;

public abstract class MessageItemBinding extends ViewDataBinding {

    @Nullable
    public Address item;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayoutCompat messageContainer;
    @NonNull
    public final AppCompatTextView messageText;

    public MessageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayoutCompat messageContainer, AppCompatTextView messageText, LinearLayoutCompat container) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
    }

    public abstract void setItem(@Nullable Address item);
}
