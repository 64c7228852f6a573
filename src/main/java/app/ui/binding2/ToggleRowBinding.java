/*
 * Binds a header row that switches between a label and a list. The constructor maps three views,
 * passes the RecyclerView to ToggleBinding and marks everything dirty. setEnabledFlag, or
 * setVariable with id 87, stores the flag and sets bit 1. executeBindings clears the bits under
 * the lock and sets both visibilities from the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ToggleRowBinding extends ToggleBinding {

    public static final ViewDataBinding.IncludedLayouts NO_BINDING_INCLUDES = null;

    /**
     * No view is looked up by id alone; the three slots hold the container, the label and the
     * list, in the order read below.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS = null;

    public ToggleRowBinding(
        final DataBindingComponent dataBindingComponent,
        final View view
    ) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 3, NO_BINDING_INCLUDES, SPARSE_VIEW_IDS));
    }

    private ToggleRowBinding(
        final DataBindingComponent dataBindingComponent,
        final View view,
        final Object[] bindings
    ) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2]);
        this.headerContainer = (RelativeLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.headerLabel = (AppCompatTextView) bindings[1];
        this.headerLabel.setTag(null);
        this.toggleList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setEnabledFlag(
        final Boolean enabledFlag
    ) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 87 is accepted; any other id returns false. The cast throws ClassCastException
        // if the value is not a Boolean.
        if (variableId == 87) {
            setEnabledFlag((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and bit 1 for a new flag; executeBindings acts on
            // either one.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final Boolean enabledFlag = this.enabledFlag;
        final long changedFlags = dirtyFlags & 0x3L;
        int listVisibility = 0;
        int labelVisibility;
        if (changedFlags != 0L) {
            // safeUnbox turns null into false, so an unset flag behaves as disabled.
            final boolean enabled = ViewDataBinding.safeUnbox(enabledFlag);
            if (changedFlags != 0L) {
                long stateFlags;
                long visibilityFlag;
                if (enabled) {
                    stateFlags = dirtyFlags | 0x8L;
                    visibilityFlag = 32L;
                } else {
                    stateFlags = dirtyFlags | 0x4L;
                    visibilityFlag = 16L;
                }
                dirtyFlags = stateFlags | visibilityFlag;
            }
            // The label and the list are shown alternately.
            labelVisibility = enabled ? 8 : 0;
            // Example: TRUE gives a label visibility of 8 (GONE) and a list visibility of 0, so
            // the list shows. False or null gives a label visibility of 0 and a list visibility of
            // 8.
            if (!enabled) {
                listVisibility = 8;
            }
        } else {
            labelVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.headerLabel.setVisibility(labelVisibility);
            this.toggleList.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        return false;
    }

    /**
     * Although it is declared last, this initializer runs before the constructor body, so
     * invalidateAll replaces -1 with 2.
     */
    public long pendingFlags = -1L;

    /**
     * The container is held in a field, but executeBindings never updates it.
     */
    public final RelativeLayout headerContainer;

    public final AppCompatTextView headerLabel;
}
