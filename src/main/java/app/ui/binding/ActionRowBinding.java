/*
 * Binds one row to an AddressEntry and a CategoryNavigator3: the entry's display name and logo go
 * to the logo image, its name goes to the label, and a tap on the action layout hands the current
 * entry to the navigator. Each setter stores its value, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 marks the entry, 0x2 the navigator and 0x4 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppIcons;
import app.ui.actions.CategoryNavigator3;
import app.ui.generated.callback.ClickListener;
import app.store.model.AddressEntry;
import app.checkout.Tints.BindingAdapters;
import app.util.OnClickListenerFactory;
import kotlin.jvm.internal.Intrinsics;

public class ActionRowBinding extends BaseRowBinding2 implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public final View.OnClickListener clickListener;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat actionLayout;
    public long dirtyFlags;

    public ActionRowBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ActionRowBinding.mapViews(bindingComponent, rootView));
    }

    // The views are looked up once and handed to the real constructor.
    private ActionRowBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 1, (AppCompatImageView) views[2], (AppCompatTextView) views[3], (AppCompatImageView) views[4]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 0x4, so the first pass binds every view.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.logoImage.setTag(null);
        this.contentLayout = (LinearLayoutCompat) views[0];
        this.contentLayout.setTag(null);
        this.actionLayout = (LinearLayoutCompat) views[1];
        this.actionLayout.setTag(null);
        this.labelText.setTag(null);
        this.arrowImage.setTag(null);
        // Click id 1 comes back to onClick; the listener is attached to the action layout in
        // executeBindings, not here.
        this.clickListener = OnClickListenerFactory.create(rootView, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.invalidateAll();
    }

    private static Object[] mapViews(DataBindingComponent component, View rootView) {
        // Five view slots, with no included layouts and no id lookups, so the slots are filled
        // only from the layout's binding tags.
        return ViewDataBinding.mapBindings(component, rootView, 5, INCLUDES, VIEWS_WITH_IDS);
    }

    @Override
    public void setNavigator(CategoryNavigator3 navigator) {
        this.navigator = navigator;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2, so a new navigator rewrites no view; it is
            // read only when a click arrives.
            this.dirtyFlags |= 0x00000002L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x00000000L;
        }
        CategoryNavigator3 navigator = this.navigator;
        AddressEntry addressEntry = this.entry;
        if ((dirtyFlags & 0x00000004L) != 0L) {
            dirtyFlags |= Intrinsics.areEqual(this.l, "ar") ? 16L : 8L;
        }

        String displayName = null;
        String logo = null;
        String label = null;
        // Mask 0x5 is the entry bit or a full rebind; with a null entry the three values stay null
        // and are still passed on to the image and label.
        if ((dirtyFlags & 0x00000005L) != 0L && addressEntry != null) {
            displayName = addressEntry.displayName;
            logo = addressEntry.logo;
            label = addressEntry.getName();
        }
        if ((dirtyFlags & 0x00000005L) != 0L) {
            BindingAdapters.loadImage(this.logoImage, displayName, logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
        // The click listener and arrow depend on no input, so they are set only on a full rebind;
        // when this.l equals "ar" the left grey arrow is used, otherwise the right one.
        if ((dirtyFlags & 0x00000004L) != 0L) {
            this.actionLayout.setOnClickListener(this.clickListener);
            this.arrowImage.setImageDrawable(Intrinsics.areEqual(this.l, "ar") ? ViewDataBinding.getDrawableFromResource(this.arrowImage, AppIcons.ic_left_arrow_grey) : ViewDataBinding.getDrawableFromResource(this.arrowImage, AppIcons.ic_right_arrow_grey));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a pending full rebind, means work is still outstanding.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x4 already covers every view this binding updates.
            this.dirtyFlags = 0x00000004L;
        }
        this.requestRebind();
    }

    @Override
    public void setEntry(AddressEntry entry) {
        // Registration slot 0 now listens to the new entry in place of the old one, so its changes
        // reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, entry);
        this.entry = entry;
        synchronized (this) {
            this.dirtyFlags |= 0x00000001L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onEntryChanged((AddressEntry) object, fieldId);
        }
        return false;
    }

    public final boolean onEntryChanged(AddressEntry entry, int fieldId) {
        // Field id 0 stands for the whole object; any other field id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int clickId, View view) {
        CategoryNavigator3 navigator = this.navigator;
        AddressEntry addressEntry = this.entry;
        // A tap before a navigator is set does nothing; the entry is passed as it is, so it may be
        // null.
        boolean hasNavigator = navigator != null;
        if (hasNavigator) {
            navigator.openCategory(addressEntry);
        }
    }
}
