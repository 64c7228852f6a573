/*
 * Holds the full-screen gallery's pager and, below it, a horizontal scroll view with a linear
 * container for the small pictures, all passed in by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;

/** The full-screen gallery: the pager of pictures and the strip of small pictures under it. */
public abstract class AbstractProductGalleryBinding extends ViewDataBinding {
    public final ExtendedViewPager fullScreenProductViewPager;
    public final HorizontalScrollView smallImageBtnHsv;
    public final LinearLayoutCompat smallImageContainer;

    /**
     * The parameters arrive in pager, scroll view, container order and are stored under the
     * layout's field names.
     */
    protected AbstractProductGalleryBinding(Object component, View root, int localFieldCount, ExtendedViewPager pager,
            HorizontalScrollView scrollView, LinearLayoutCompat container) {
        super(component, root, localFieldCount);
        this.fullScreenProductViewPager = pager;
        this.smallImageBtnHsv = scrollView;
        this.smallImageContainer = container;
    }

    /**
     * This binding has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
