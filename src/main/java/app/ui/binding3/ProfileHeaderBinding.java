/*
 * Abstract data binding for a profile header with title, subtitle and price texts and a round
 * avatar image. It also holds a chat message item and a navigator, which subclasses set through
 * the two abstract setters. The four view fields are fixed at construction, while item and handler
 * stay public and reassignable.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.ChatMessageData;
import app.quote.ui.SupplierMessageNavigator;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final CircleImageView avatarImage;

    public ChatMessageData item;

    public SupplierMessageNavigator handler;

    /**
     * Receives the four views already mapped by the subclass and stores them in order.
     */
    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
                                CircleImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.avatarImage = avatarImage;
    }

    public abstract void setItem(ChatMessageData item);
    public abstract void setHandler(SupplierMessageNavigator handler);

}
