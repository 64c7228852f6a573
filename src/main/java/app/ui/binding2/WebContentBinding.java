package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a page's binding that shows HTML content.
 */
public abstract class WebContentBinding extends ViewDataBinding {

    public String webContent;

    public WebContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setContent(String content);
}
