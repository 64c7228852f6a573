/*
 * Binds a list layout with a close icon. executeBindings attaches the icon's click listener and
 * tints the container with ValidationUtils.tint, and a click dismisses the fragment held by the
 * FragmentContextHolder model. setModel sets bit 0x1 and invalidateAll sets 0x2, but
 * executeBindings acts only on 0x2, so the view work happens on a full invalidation. The model is
 * read at click time rather than during binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.callback.ClickListener;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.databinding.IdResources;
import app.ui.actions.FragmentContextHolder;
import common.util.CharSequenceUtils;

public class ProfileView extends BaseListBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includesBinding = null;
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
            // Maps the currencies list id to slot 2; slot 0 is the container layout and slot 1 the
            // icon.
            viewIdsMap.put(IdResources.currencies_rv, 2);
    }
    // views
    public final AppCompatImageView iconView;

    /**
     * Built once in the constructor and attached to the icon in executeBindings on a full
     * invalidation.
     */
    public final View.OnClickListener clickHandler;

    public long dirtyFlags = -1L;

    public ProfileView(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includesBinding, viewIdsMap));
    }

    private ProfileView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable is registered, and onFieldChange returns false
        // for everything.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            );
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.clickHandler = CharSequenceUtils.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);

            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0L) {
                            return true;
                    }
            }
            return false;
    }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        @Override
        public void executeBindings() {
            long dirtyFlagsCopy;
            synchronized (this) {
                dirtyFlagsCopy = dirtyFlags;
                dirtyFlags = 0L;
            }
            FragmentContextHolder model = this.model;
            // Everything in this block is fixed for the layout, so it runs on invalidateAll's bit
            // 0x2 and not on model changes.
            if ((dirtyFlagsCopy & 0x2L) != 0L) {
                    this.iconView.setOnClickListener(clickHandler);
                    LinearLayoutCompat containerLayout = this.containerLayout;
                    ValidationUtils.Companion companion = ValidationUtils.Companion;
                    Tints.Adapter.applyTint(containerLayout, ValidationUtils.tint);
            }
        }
        @Override
        public final void onClick(int sourceId, View callbackArg_0) {
                FragmentContextHolder model = this.model;
                boolean modelJavaLangObjectNull = model != null;
                // With no model set, a click does nothing; otherwise the model's fragment is
                // dismissed with the argument false.
                if (modelJavaLangObjectNull) {
                        model.fragment.dismiss(false);
                }
        }
        @Override
        public void setModel(FragmentContextHolder Model) {
                // No updateRegistration here: the model is not observed, only stored for onClick.
                this.model = Model;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
        }
}
