/*
 * Abstract data binding base for one chat message row: a subclass passes in the root LinearLayout
 * and a message text view, and its setItem implementation records the ChatMessage in mItem before
 * binding it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.ChatMessage;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView messageView;
    public ChatMessage mItem;
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
    public abstract void setItem(ChatMessage Item);
}
