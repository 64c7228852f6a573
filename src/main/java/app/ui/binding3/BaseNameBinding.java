/*
 * Abstract base of the same shape as the item base but a distinct type: NameBinding passes in the
 * root LinearLayout and message view, and its setItem stores the ChatMessage in mItem and then
 * schedules a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.ChatMessage;

public abstract class BaseNameBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView messageView;
    public ChatMessage mItem;
    public BaseNameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
    public abstract void setItem(ChatMessage Item);
}
