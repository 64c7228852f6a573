/*
 * Binds a text field and a progress bar to two variables kept by EditFieldBinding: an enabled flag
 * and a text. setEnabled and setText each raise their own dirty bit and schedule a rebind.
 * executeBindings applies only the parts whose bits are set; the full-rebind bit covers both parts
 * and is the only bit that attaches the text watcher. setHeaderInfo and setLoading forward to
 * those setters, and refresh runs any pending pass at once.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;

public class SearchFormBinding extends EditFieldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout container;
    public final ProgressBar progressBar;
    public InverseBindingListener callback = new HandlerTextListener(this);
    // bit 1: enabled changed, bit 2: text changed, bit 4: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // These two views are found by id and placed at slots 3 and 4, where the constructor casts
        // them to TextInputLayout and Button.
        sViewsWithIds.put(R.id.query, 3);
        sViewsWithIds.put(R.id.submit_btn, 4);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextInputEditText) bindings[1], (TextInputLayout) bindings[3], (Button) bindings[4]);
        editField.setTag(null);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int progressVisibility;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean enabledValue = mEnabled;
        String textValue = mText;
        progressVisibility = 0;
        // Mask 5 is the enabled bit or the full rebind. safeUnbox turns null into false, so
        // setEnabled(true) shows the progress bar (0, View.VISIBLE), while false or null hides it
        // (8, View.GONE).
        if ((flags & 5L) != 0L) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabledValue);
            if ((flags & 5L) != 0L) {
                if (isEnabled) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            if (!isEnabled) {
                progressVisibility = 8;
            }
        }
        // Mask 6 means the field text is rewritten on a text change or a full rebind, but not when
        // only the flag changed.
        if ((6L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editField, textValue);
        }
        // Only a full rebind from the constructor or from invalidateAll attaches callback, which
        // the library then calls on each change of the field's text.
        if ((4L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editField, null, null, null, callback);
        }
        if ((flags & 5L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 4, which the masks 5, 6 and 4 in executeBindings all include, so
            // nothing that was pending is lost.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /** The variables are set through the typed setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** The header as saved: shown in the field. */
    public void setHeaderInfo(String headerInfo) {
        setText(headerInfo);
    }

    /** While the header loads or saves: the progress bar shows. */
    public void setLoading(Boolean loading) {
        setEnabled(loading);
    }

    /** Shows what was set at once. */
    public void refresh() {
        // Runs executeBindings now when any bit is pending, instead of waiting for the scheduled
        // rebind.
        executePendingBindings();
    }
}
