/*
 * Abstract binding for a NestedScrollView with one text variable; subclasses implement setText to
 * keep the value in the text field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public String text;

    public ScrollContentBinding(Object obj, View view, int i, NestedScrollView scrollView) {
        super(obj, view, i);
        this.scrollView = scrollView;
    }

    public abstract void setText(String text);
}
