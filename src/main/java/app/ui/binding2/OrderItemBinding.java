/*
 * Shows one ProductSummary on a card: the name with its entity id, the price, four labels built
 * from string resources, a thumbnail and a selection checkbox. setItem stores the summary, raises
 * the item bit and schedules a rebind, and executeBindings takes and clears the bits under the
 * lock, then builds every text and applies it. The full-rebind pass started by the constructor
 * also attaches checkedListener to the checkbox, so that listener receives the checkbox's changes.
 * setVariable accepts no id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.shopywise.android.R;

import app.checkout.Tints.BindingAdapters;
import app.model.order.ProductSummary;

public class OrderItemBinding extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView attributeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView skuText;
    public final CheckBox selectedCheckBox;
    /**
     * Created with the binding and kept for its lifetime.
     */
    public InverseBindingListener checkedListener = new CheckedChangeListener(this);
    // bit 1: item changed, bit 2: full rebind requested
    public long dirtyFlags = -1L;

    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        // There are nine slots in layout order: card 0, image 1, the six text views 2 to 7 and the
        // checkbox 8. The card and the image are passed up to CardItemBinding, which holds them as
        // cardView and imageView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1]);
        cardView.setTag(null);
        primaryText = (AppCompatTextView) bindings[2];
        primaryText.setTag(null);
        secondaryText = (AppCompatTextView) bindings[3];
        secondaryText.setTag(null);
        attributeText = (AppCompatTextView) bindings[4];
        attributeText.setTag(null);
        statusText = (AppCompatTextView) bindings[5];
        statusText.setTag(null);
        typeText = (AppCompatTextView) bindings[6];
        typeText.setTag(null);
        skuText = (AppCompatTextView) bindings[7];
        skuText.setTag(null);
        selectedCheckBox = (CheckBox) bindings[8];
        selectedCheckBox.setTag(null);
        imageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static CheckBox getCheckBox(OrderItemBinding orderItemBinding) {
        return orderItemBinding.selectedCheckBox;
    }

    @Override
    public void executeBindings() {
        long flags;
        String nameText;
        String subtitle;
        String imageUrl;
        String attributeSetLabel;
        String statusLabel;
        String typeLabel;
        String skuLabel;
        boolean selected;
        // Reading and clearing under one lock means a setItem racing with this pass is either
        // applied now or left set for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProductSummary summary = mItem;
        // The item bit or the full-rebind bit: every view is recomputed from the summary.
        if ((flags & 3L) != 0L) {
            String code;
            String status;
            String attributeSet;
            String sku;
            String name;
            String type;
            if (summary != null) {
                code = summary.entityId;
                selected = summary.selected;
                subtitle = summary.price;
                imageUrl = summary.thumbnail;
                status = summary.status;
                attributeSet = summary.attributeSet;
                sku = summary.sku;
                name = summary.name;
                type = summary.type;
            } else {
                // With no summary, the checkbox is cleared and every source value is null.
                selected = false;
                code = null;
                subtitle = null;
                imageUrl = null;
                type = null;
                name = null;
                sku = null;
                attributeSet = null;
                status = null;
            }
            // Four labels come from format strings with the raw value as the only argument; each
            // is built through its own view's resources, even when the value is null.
            statusLabel = statusText.getResources().getString(R.string.status_x, new Object[]{
                    status
            });
            attributeSetLabel = attributeText.getResources().getString(R.string.attribute_set_x, new Object[]{
                    attributeSet
            });
            skuLabel = skuText.getResources().getString(R.string.sku_x, new Object[]{
                    sku
            });
            // Joins the name and the entity id, so "Desk" and "42" give "Desk (42)"; with no
            // summary both are null, and Java's string concatenation gives "null (null)".
            nameText = name + " (" + code + ")";
            typeLabel = typeText.getResources().getString(R.string.type_x, new Object[]{
                    type
            });
        } else {
            selected = false;
            nameText = null;
            subtitle = null;
            imageUrl = null;
            attributeSetLabel = null;
            skuLabel = null;
            typeLabel = null;
            statusLabel = null;
        }
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(attributeText, attributeSetLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, typeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(skuText, skuLabel);
            CompoundButtonBindingAdapter.setChecked(selectedCheckBox, selected);
            BindingAdapters.loadImage(imageView, imageUrl, null);
        }
        // Only the full-rebind bit set by invalidateAll reaches here. setItem raises bit 1 alone,
        // so binding a new item does not reattach the listener.
        if ((flags & 2L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(selectedCheckBox, null, checkedListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so generic binding code cannot set the summary; callers use setItem.
        return false;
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
            // Overwrites with the full-rebind bit, which already makes the next pass redo every
            // view and reattach the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        // Fields of the current ProductSummary are not observed; after changing one, call setItem
        // again to refresh the card.
        return false;
    }

    @Override
    public void setItem(ProductSummary productSummary) {
        // mItem is inherited. notifyPropertyChanged(2) tells property observers of the change, and
        // requestRebind schedules executeBindings.
        mItem = productSummary;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
