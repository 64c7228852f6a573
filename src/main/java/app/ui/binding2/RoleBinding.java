/*
 * Binds one MediaEntry to a settings form: the entry's label fills the text input, its url loads
 * into the icon and its disabled flag drives the check box. Setters and invalidateAll record dirty
 * bits under the instance lock and request a rebind, and executeBindings takes and clears those
 * bits and then pushes only the affected values to the views. Two inverse listeners are attached
 * once, on the full bind, and report edits of the input and the check box back out.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;

import app.checkout.Tints.BindingAdapters;
import app.model.order.MediaEntry;
import kotlin.jvm.internal.Intrinsics;

public class RoleBinding extends AbstractSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ImageView roleIcon;
    public final CheckBox enabledCheckBox;
    public InverseBindingListener titleListener = new TitleTextListener(this);
    public InverseBindingListener checkedListener = new CheckedChangeListener2(this);
    /**
     * Bit 1 means the item changed and bit 2 means a full bind; invalidateAll in the constructor
     * overwrites the initial -1 with just 2.
     */
    public long dirtyFlags = -1L;

    public RoleBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout into a 10-slot array: slots 0 to 3 come from tagged views, and slots 4
        // to 9 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RoleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[7], (TextInputEditText) bindings[2], (TextInputLayout) bindings[4], (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[6], (Button) bindings[9], (LinearLayoutCompat) bindings[8], (NestedScrollView) bindings[0]);
        this.input.setTag((Object) null);
        this.roleIcon = (ImageView) bindings[1];
        this.roleIcon.setTag((Object) null);
        this.enabledCheckBox = (CheckBox) bindings[3];
        this.enabledCheckBox.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public static CheckBox getEnabledCheckBox(RoleBinding binding) {
        return binding.enabledCheckBox;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MediaEntry item = this.item;
        // Mask 3 covers both the item bit and the full-bind bit, so the first bind after
        // construction also runs this with a null item, which clears the input and the icon and
        // unchecks the box.
        long itemDirty = dirty & 3L;
        boolean checked = false;
        String url;
        String label;
        if (itemDirty != 0L && item != null) {
            url = item.url;
            label = item.label;
            String disabled = item.disabled;
            // Only the exact string "1" checks the box; null, "0" or any other value leaves it
            // unchecked.
            if (disabled != null && Intrinsics.areEqual((Object) disabled, (Object) "1")) {
                checked = true;
            }
        } else {
            url = null;
            label = null;
        }

        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.input, label);
            BindingAdapters.loadImage(this.roleIcon, url, null);
            CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, checked);
        }

        // Listeners are attached only on a full bind (bit 2), not on every item change.
        if ((dirty & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.titleListener);
            CompoundButtonBindingAdapter.setListeners(this.enabledCheckBox, (CompoundButton.OnCheckedChangeListener) null, this.checkedListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setItem(MediaEntry item) {
        this.item = item;
        synchronized (this) {
            // ORs in bit 1 without clearing bit 2, so a pending full bind still runs.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so the item can only be set by calling setItem directly.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    static {
        // Slots 4 to 9 are the views found by these ids; the constructor hands them to the base
        // class from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alt_text_til, 4);
        sViewsWithIds.put(R.id.role_heading, 5);
        sViewsWithIds.put(R.id.role_layout, 6);
        sViewsWithIds.put(R.id.additional_role_layout, 7);
        sViewsWithIds.put(R.id.save_role_btn_layout, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
    }
}
