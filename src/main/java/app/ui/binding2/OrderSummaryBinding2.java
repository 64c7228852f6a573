/*
 * Binds one order row. The constructor maps the layout's eight views, hands the product-list
 * container found by id to PurchaseBinding, registers itself on the root view and marks everything
 * dirty. setPurchaseItem and setOrderInfo store their value, set a bit in pendingFlags and request
 * a rebind. executeBindings later takes and clears those bits under the same lock. When the item
 * bit or the full-rebind bit is set, it writes the order id, status, customer name, date and two
 * totals, and hides the lines that have no value. Tapping the row reaches onItemClick, which opens
 * the order details.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.shopywise.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.checkout.Tints;
import app.listeners2.ItemClickListener;
import app.model.order.OrderEntry;
import app.model.order.SalesSummary;
import app.seller.ui.OrderDetailsNavigator;

public class OrderSummaryBinding2 extends PurchaseBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts NO_BINDING_INCLUDES = null;
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * These are the dirty bits: 2 is the purchase item, 4 the order navigator and 8 a full rebind.
     * The field starts with every bit set and becomes 8 when the constructor calls invalidateAll.
     * It is read and written only inside synchronized(this).
     */
    public long pendingFlags = -1L;
    public final RelativeLayout summaryContainer;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView baseTotalText;
    public final AppCompatTextView purchaseTotalText;
    public final View.OnClickListener purchaseClickListener;

    static {
        // Views that have an id but no binding expression are mapped to slots;
        // product_list_container goes to slot 7, the last of the eight that mapBindings fills.
        SPARSE_VIEW_IDS.put(R.id.product_list_container, 7);
    }

    public OrderSummaryBinding2(
        final DataBindingComponent dataBindingComponent,
        final View view
    ) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 8, NO_BINDING_INCLUDES, SPARSE_VIEW_IDS));
    }

    private OrderSummaryBinding2(
        final DataBindingComponent dataBindingComponent,
        final View view,
        final Object[] bindings
    ) {
        // localFieldCount is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[7]);
        this.summaryContainer = (RelativeLayout) bindings[0];
        this.summaryContainer.setTag(null);
        this.orderIdText = (AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[4];
        this.dateText.setTag(null);
        this.baseTotalText = (AppCompatTextView) bindings[5];
        this.baseTotalText.setTag(null);
        this.purchaseTotalText = (AppCompatTextView) bindings[6];
        this.purchaseTotalText.setTag(null);
        // This tag lets DataBindingUtil.getBinding on the root view return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.purchaseClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setPurchaseItem(
        final OrderEntry purchaseItem
    ) {
        this.purchaseItem = purchaseItem;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter called while this pass runs
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final OrderEntry purchaseItem = this.purchaseItem;
        final OrderDetailsNavigator orderInfo = this.orderInfo;
        // 0xa covers bits 8 and 2, so the text lines are rebuilt only after a full rebind or a new
        // purchase item. Bit 4 on its own changes nothing on screen.
        final long changedFlags = dirtyFlags & 0xaL;
        String orderIdLabel;
        String status;
        String name;
        String baseTotalLabel;
        String purchaseTotalLabel;
        String date;
        int baseTotalVisibility;
        int dateVisibility;
        int purchaseTotalVisibility;
        int nameVisibility;
        if (changedFlags != 0L) {
            SalesSummary customerDetails;
            String incrementId;
            if (purchaseItem != null) {
                customerDetails = purchaseItem.getCustomerDetails();
                status = purchaseItem.getStatus();
                incrementId = purchaseItem.getIncrementId();
            } else {
                customerDetails = null;
                incrementId = null;
                status = null;
            }
            String baseTotal = null;
            String purchaseTotal;
            if (customerDetails != null) {
                baseTotal = customerDetails.getBaseTotal();
                // Reformat the order date for display, falling back to the raw value.
                try {
                    // The stored date is parsed as two-digit month/day/year and rewritten with the
                    // full English month name, a two-digit day and a four-digit year. A string
                    // that fails to parse raises ParseException and is shown unchanged.
                    // Locale.ENGLISH keeps the month names the same on every device.
                    final SimpleDateFormat sourceFormat = new SimpleDateFormat("MM/dd/yy", Locale.ENGLISH);
                    date = new SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH)
                            .format(sourceFormat.parse(customerDetails.getDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = customerDetails.getDate();
                }
                purchaseTotal = customerDetails.getPurchaseTotal();
                name = customerDetails.getName();
            } else {
                date = null;
                purchaseTotal = null;
                name = null;
            }
            final Resources resources = this.orderIdText.getResources();
            // The labels are built from format strings even when the value inside is null. Unlike
            // name, date and the totals, the order id line has no visibility rule.
            orderIdLabel = resources.getString(R.string.order_id_x, incrementId);
            baseTotalLabel = this.baseTotalText.getResources().getString(R.string.order_total_base_x, baseTotal);
            final boolean baseTotalMissing = baseTotal == null;
            final boolean dateMissing = date == null;
            final boolean purchaseTotalMissing = purchaseTotal == null;
            purchaseTotalLabel = this.purchaseTotalText.getResources()
                    .getString(R.string.order_total_purchased_x, purchaseTotal);
            final boolean nameMissing = name == null;
            if (changedFlags != 0L) {
                dirtyFlags |= baseTotalMissing ? 128L : 64L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= dateMissing ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= purchaseTotalMissing ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= nameMissing ? 512L : 256L;
            }
            // Missing values hide their line.
            baseTotalVisibility = baseTotalMissing ? 8 : 0;
            dateVisibility = dateMissing ? 8 : 0;
            purchaseTotalVisibility = purchaseTotalMissing ? 8 : 0;
            nameVisibility = nameMissing ? 8 : 0;
        } else {
            orderIdLabel = null;
            date = null;
            purchaseTotalLabel = null;
            name = null;
            baseTotalLabel = null;
            status = null;
            nameVisibility = 0;
            dateVisibility = 0;
            purchaseTotalVisibility = 0;
            baseTotalVisibility = 0;
        }
        // Only invalidateAll sets bit 8, and the constructor calls it, so the click listener is
        // attached on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            this.summaryContainer.setOnClickListener(this.purchaseClickListener);
        }
        // Example: after construction pendingFlags is 8. A setPurchaseItem before the first pass
        // makes it 10, and 10 & 0xa is 10, so this block and the click block both run. A later
        // setOrderInfo alone leaves 4, and 4 & 0xa is 0, so neither block runs.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.orderIdText, orderIdLabel);
            TextViewBindingAdapter.setText(this.statusText, status);
            Tints.BindingAdapters.bindStatus((TextView) this.statusText, status);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.dateText, date);
            this.dateText.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.baseTotalText, baseTotalLabel);
            this.baseTotalText.setVisibility(baseTotalVisibility);
            TextViewBindingAdapter.setText(this.purchaseTotalText, purchaseTotalLabel);
            this.purchaseTotalText.setVisibility(purchaseTotalVisibility);
        }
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
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void setOrderInfo(
        final OrderDetailsNavigator orderInfo
    ) {
        // No view depends on orderInfo, because onItemClick reads this field at tap time; the new
        // navigator is used from the next tap on.
        this.orderInfo = orderInfo;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(
        final int sourceId, final View view
    ) {
        final OrderDetailsNavigator orderInfo = this.orderInfo;
        final OrderEntry purchaseItem = this.purchaseItem;
        // A tap while either field is null does nothing; sourceId and the tapped view do not
        // affect the outcome.
        if ((orderInfo != null) && (purchaseItem != null)) {
            orderInfo.openOrderDetails(view, purchaseItem.getIncrementId());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the item and navigator can be set only through the
        // typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        return false;
    }
}
