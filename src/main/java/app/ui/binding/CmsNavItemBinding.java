/*
 * Base for a drawer CMS row binding. The page item and the launcher are protected fields that only
 * subclasses write, through the abstract setters. The getters return them as stored, which is null
 * until set. There are no view fields, and the constructor passes its arguments straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.store.model.CmsNavItem;
import app.ui.actions.CmsPageLauncher;

/**
 * The binding of a CMS row of the drawer: the page it names and the launcher that opens it.
 */
public abstract class CmsNavItemBinding extends ViewDataBinding {
    protected CmsNavItem mCmsNavItem;
    protected CmsPageLauncher mNavigator;

    protected CmsNavItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public CmsNavItem getCmsNavItem() {
        return mCmsNavItem;
    }

    public CmsPageLauncher getNavigator() {
        return mNavigator;
    }

    public abstract void setCmsNavItem(CmsNavItem cmsNavItem);

    public abstract void setNavigator(CmsPageLauncher navigator);
}
