/*
 * Base header binding holding a FragmentContextHolderAlt model, read through getHeader and stored
 * by a subclass's setHeader.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.FragmentContextHolderAlt;

public abstract class HeaderBinding extends ViewDataBinding {
    public FragmentContextHolderAlt headerModel;

    /**
     * Returns null until a value is stored in headerModel.
     */
    public FragmentContextHolderAlt getHeader() {
        return headerModel;
    }

    public abstract void setHeader(FragmentContextHolderAlt fragmentContextHolderAlt);

    public HeaderBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
