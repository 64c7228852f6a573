/*
 * Binds an Invoice and a DetailsFragmentNavigator to a three-view tag row. Setters set dirty bits
 * (0x1 navigator, 0x2 tag, 0x4 full rebind) and request a rebind. executeBindings then rewrites
 * the label text when the tag or a full rebind is pending, and attaches the click listener only on
 * a full rebind. onClick reads both variables at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import app.checkout.model.Invoice;
import app.ui.actions.DetailsFragmentNavigator;
import app.checkout.Tints;
import app.util.BindingUtil;

/**
 * Shows an invoice id prefixed with "#" and passes clicks on it to the navigator.
 * */
public class TagItemBinding extends TagBaseBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // With no id map, mapBindings fills all three slots from the layout's binding tags.
        viewsWithIds = null;
    }

    public final LinearLayoutCompat tagContainer;

    public final AppCompatTextView tagText;

    public final RelativeLayout tagRoot;

    public final View.OnClickListener tagClickListener;

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    public TagItemBinding(DataBindingComponent bindable, View root) {
        this(bindable, root, mapBindings(bindable, root, 3, includes, viewsWithIds));
    }

    private TagItemBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // Zero local observable fields: neither variable is observed, so only the setters trigger
        // rebinds.
        super(bindable, root, 0);
        this.tagContainer = (LinearLayoutCompat) bindings[0];
        this.tagContainer.setTag(null);
        this.tagText = (AppCompatTextView) bindings[1];
        this.tagText.setTag(null);
        this.tagRoot = (RelativeLayout) bindings[2];
        this.tagRoot.setTag(null);
        // Click source id 1 is passed to the listener, but onClick ignores the id and always
        // navigates.
        this.tagClickListener = BindingUtil.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setNavigator(DetailsFragmentNavigator navigator) {
        // Only bit 0x1 is set, and no mask in executeBindings tests it, so a new navigator changes
        // no view and is picked up at the next click.
        this.navigator = navigator;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tagStringHashTagTag = null;

        DetailsFragmentNavigator Navigator = this.navigator;
        Invoice Tag = this.tag;

        if ((dirtyFlags & 0x6L) != 0) {

            if (Tag != null) {

                tagStringHashTagTag = Tag.id;
            }
            // String concatenation turns a null tag into the text "#null"; an id "42" gives "#42".
            tagStringHashTagTag = "#" + tagStringHashTagTag;
        }

        if ((dirtyFlags & 0x6L) != 0x0) {
            Tints.BindingAdapters.setText(this.tagText, tagStringHashTagTag);

        }

        // Only a full rebind attaches the listener, since onClick reads the current fields and
        // needs no rebinding.
        if ((dirtyFlags & 0x4L) != 0x0) {
            this.tagRoot.setOnClickListener(this.tagClickListener);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces all pending bits; masks 0x6 and 0x4 both include it, so text
            // and listener are both applied.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTag(Invoice Tag) {
        this.tag = Tag;
        synchronized (this) {
            // Bit 0x2 falls in the 0x6 mask, so only the label text is recomputed.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        DetailsFragmentNavigator Navigator = this.navigator;
        Invoice Tag = this.tag;

        boolean navigatorNotNull = Navigator != null;
        boolean tagNotNull = Tag != null;

        // Both checks are needed because Tag.id is dereferenced; a click with either variable
        // unset is dropped.
        if (navigatorNotNull && tagNotNull) {

            Navigator.showDetailsFragment(Tag.id);
        }
    }
}
