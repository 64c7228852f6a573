/*
 * Binds a layout whose root is a single TextView to a String variable. setText, or setVariable
 * with id 2, stores the string, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings applies the text whenever either bit is set (mask 0x3).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextViewBinding extends TextBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1;

    public TextViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one slot, the root, which is the TextView itself.
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        textView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String Object) {
        this.text = Object;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Bit 0x2 falls inside the 0x3 mask, so the first pass writes the text even if setText
            // was never called.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String objectText = text;

        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, objectText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the only accepted variable, and any other id returns false. A non-String value
        // makes the cast throw ClassCastException.
        if (variableId == 2) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
