/*
 * Binds one label to an AddressEntry: the entry's name becomes the label text, and a click passes
 * the entry's name, id and children flag to a CategoryNavigator. Setters record what changed as
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views they cover. Bit 0x1 marks new or changed data, 0x2 a new
 * listener, and 0x4 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.generated.callback.ClickListener;
import app.store.model.AddressEntry;
import app.ui.actions.CategoryNavigator;
import app.checkout.Tints.BindingAdapters;
import app.util.OnClickListenerFactory;

public class ClickableTextBinding extends TextItemBindingBase implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includesBinding = null;
    public static final SparseIntArray viewIdsMap = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    // views
    public final AppCompatTextView label;
    public final View.OnClickListener clickHandler2;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includesBinding, viewIdsMap));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.label = (AppCompatTextView) bindings[0];
        this.label.setTag(null);
        // The click listener is built once. onClick reads the listener and data only when a click
        // arrives, so later setListener or setData calls take effect on the next click without
        // reattaching anything.
        this.clickHandler2 = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);

        invalidateAll();
    }

        @Override
        public void setListener(CategoryNavigator Listener) {
                this.clickHandler = Listener;
                synchronized(this) {
                        // Bit 0x2 lies outside both masks that executeBindings tests, so a new
                        // listener changes no view; onClick picks it up instead.
                        dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlagsCopy;
            synchronized (this) {
                // Copying and clearing inside the lock keeps any bits set after this point for the
                // next pass instead of losing them.
                dirtyFlagsCopy = dirtyFlags;
                dirtyFlags = 0L;
            }
            CategoryNavigator listener = this.clickHandler;
            String itemTitle = null;
            AddressEntry item = this.card;
            // Mask 0x5 covers new data and full invalidation. After setData the copy holds 0x1,
            // and 0x5 & 0x1 = 1, so the name is read; after invalidateAll it holds 0x4, also
            // non-zero.
            long itemDirty = 0x5L & dirtyFlagsCopy;
            if (itemDirty != 0L && item != null) {
                itemTitle = item.getName();
            }
            // Only a full invalidation reattaches the click listener, because the listener object
            // never changes.
            if ((dirtyFlagsCopy & 0x4L) != 0L) {
                this.label.setOnClickListener(clickHandler2);
            }
            if (itemDirty != 0L) {
                BindingAdapters.setText(this.label, itemTitle);
            }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
            requestRebind();
    }

        @Override
        public void setData(AddressEntry Data) {
                updateRegistration(0, Data);
                this.card = Data;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            if (localFieldId != 0) {
                return false;
            }
            return onItemChanged((AddressEntry) object, fieldId);
        }
        public final boolean onItemChanged(AddressEntry Item, int fieldId) {
            // Local field 0 is the entry registered in setData. A change counts only when reported
            // with field id 0; other ids return false.
            if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                            return true;
                    }
            }
            return false;
        }

        @Override
        public final void onClick(int sourceId, View callbackArg_0) {
                CategoryNavigator listener = this.clickHandler;
                AddressEntry item = this.card;
                boolean listenerJavaLangObjectNull = listener != null;
                boolean itemJavaLangObjectNull = item != null;
                // A click with no listener or no entry does nothing.
                if (listenerJavaLangObjectNull && itemJavaLangObjectNull) {
                        listener.openCategory(item.getName(), item.getId(), item.getHasChildren());
                }
        }
}
