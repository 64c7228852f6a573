package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding content for a web view. The setContent implementation stores it in
 * webContent.
 */
public abstract class WebContentBinding extends ViewDataBinding {

    @Nullable
    public String webContent;

    public WebContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setContent(@Nullable String content);
}
