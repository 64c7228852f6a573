/*
 * Binds one Currency to a row with code text, label text and a check icon, and sends row clicks to
 * the CurrencySwitcher. Setters mark dirty bits and request a rebind; executeBindings later takes
 * and clears those bits under the lock and updates only the views they cover. The icon is shown
 * only when the item's code equals the currency code stored in device settings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.util.OnClickListenerFactory;
import app.ui.actions.CurrencySwitcher;
import app.ui.generated.callback.ClickListener;
import app.store.model.Currency;
import app.checkout.DeviceUtils;
import androidx.databinding.DataBindingComponent;
import app.checkout.Tints.BindingAdapters;

public class CartItemBinding2 extends AbstractCardBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;
    /**
     * Dirty bits: 1 click handler, 2 card item, 4 full refresh from invalidateAll; all bits start
     * set until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView codeText;
    public final AppCompatTextView labelText;
    public final AppCompatImageView selectedIcon;
    public final View.OnClickListener clickListener;

    public CartItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The views are looked up once and handed to the constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private CartItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        this.codeText = (AppCompatTextView) bindings[1];
        this.codeText.setTag(null);
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[3];
        this.selectedIcon.setTag(null);
        // Click callback id 1; onClick does not check the id, since the root row is the only click
        // target.
        this.clickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setClickHandler(CurrencySwitcher currencySwitcher) {
        this.clickHandler = currencySwitcher;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCardItem(Currency cartItem) {
        this.cardItem = cartItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Replaces all bits with 4, so the next pass attaches the click listener and rebinds
            // the item views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CurrencySwitcher currencySwitcher = this.clickHandler;
        Currency cartItem = this.cardItem;
        // Bits 2 and 4 both cover the item views, so a new item or a full refresh re-reads them; a
        // handler change alone (bit 1) updates no view, as the handler is read at click time.
        long itemDirty = flags & 6L;
        String code = null;
        int iconVisibility = 0;
        String label;
        if (itemDirty != 0L) {
            if (cartItem != null) {
                label = cartItem.label;
                code = cartItem.code;
            } else {
                label = null;
            }
            boolean selected;
            if (code != null) {
                // Example: code "EUR" with stored code "EUR" gives selected true and the icon
                // visible (0); with stored "USD" it becomes 8, GONE. A null item or null code
                // counts as not selected.
                selected = code.equals(DeviceUtils.Settings.getCurrencyCode(this.getRoot().getContext()));
            } else {
                selected = false;
            }
            if (itemDirty != 0L) {
                flags |= selected ? 16L : 8L;
            }
            if (!selected) {
                iconVisibility = 8;
            }
        } else {
            label = null;
        }
        // Only a full refresh attaches the listener.
        if ((flags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 6L) != 0L) {
            BindingAdapters.setText(this.codeText, code);
            BindingAdapters.setText(this.labelText, label);
            this.selectedIcon.setVisibility(iconVisibility);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Reads handler and item at click time; with no handler the click is dropped, and a null
        // item is passed on as it is.
        CurrencySwitcher currencySwitcher = this.clickHandler;
        Currency cartItem = this.cardItem;
        if (currencySwitcher != null) {
            currencySwitcher.switchCurrency(view, cartItem);
        }
    }
}
