/*
 * Abstract binding base holding one final TextView and a String text variable; subclasses
 * implement setText, as TextViewBinding does by marking a dirty bit and requesting a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView textView;
    public String text;

    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);

}
