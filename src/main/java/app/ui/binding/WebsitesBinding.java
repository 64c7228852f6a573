/*
 * Keeps the website list and the handler variable. getHandler returns the protected field, while
 * setHandler is abstract and left to a subclass. setVariable handles no id, so the handler arrives
 * only through setHandler.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.WebsiteBottomSheetHandler;

/**
 * The website sheet: its list and the handler of its close button.
 */
public abstract class WebsitesBinding extends ViewDataBinding {
    public final RecyclerView websitesRv;
    /**
     * Null until a subclass stores one.
     */
    protected WebsiteBottomSheetHandler mHandler;

    protected WebsitesBinding(Object component, View root, int localFieldCount, RecyclerView websitesRv) {
        super(component, root, localFieldCount);
        this.websitesRv = websitesRv;
    }

    public WebsiteBottomSheetHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(WebsiteBottomSheetHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
