/*
 * Keeps the thumbnail and label views as final fields, and two variables as public fields with no
 * setters here, so whoever holds the binding writes placeholder and summary directly. setVariable
 * handles no id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.store.model.CartSummary;
import app.ui.actions.UnusedPlaceholder;

/**
 * Base of the thumbnail row's binding (ThumbnailBinding): a thumbnail and a label, bound to a
 * placeholder handler and a cart summary.
 */
public abstract class ThumbnailContentBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView label;
    public UnusedPlaceholder placeholder;
    /**
     * Null until written; nothing here reads it.
     */
    public CartSummary summary;

    public ThumbnailContentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView thumbnail, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.label = label;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
