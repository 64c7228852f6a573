/*
 * Concrete binding for one order's detail panel, built on ListPanelBinding, which holds the data,
 * visible, invoiceId and presenter values. Each setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots the bits and refreshes only the views tied to them:
 * customer, address, payment and tracking texts and visibilities from the observed OrderDetails3,
 * the progress bar from visible, and the shipment title from invoiceId. Clicks on the expand icon,
 * action icon and order card all go through ItemClickListener into onItemClick, which picks the
 * presenter call by listener id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import app.checkout.model.OrderItem;
import app.checkout.model.TrackingInfo;
import app.shop.common.ui.ViewStyle;
import app.checkout.Tints.BindingAdapters;
import app.listeners2.ItemClickListener;
import app.model.order.OrderDetails3;
import app.seller.ui.TrackingDialogLauncher;

public class OrderDetailBinding extends ListPanelBinding implements ItemClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the one view that has an id but no binding expression, so
     * mapBindings can place it by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final androidx.appcompat.widget.AppCompatTextView productNameView;
    public final androidx.appcompat.widget.AppCompatTextView productPriceView;
    public final androidx.appcompat.widget.AppCompatTextView productQtyView;
    public final androidx.appcompat.widget.AppCompatTextView trackingLayout;
    public final androidx.appcompat.widget.AppCompatTextView trackingView;
    // runtime
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat detailsLayout;
    public final androidx.appcompat.widget.AppCompatTextView discountLabelView;
    public final androidx.appcompat.widget.AppCompatTextView discountValueView;
    public final androidx.appcompat.widget.AppCompatImageView expandIcon;
    public final com.google.android.material.card.MaterialCardView orderCard;
    public final androidx.appcompat.widget.AppCompatTextView totalLabelView;
    public final androidx.appcompat.widget.AppCompatTextView totalValueView;
    public final androidx.appcompat.widget.AppCompatTextView shippingLabelView;
    public final androidx.appcompat.widget.AppCompatTextView shippingValueView;
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.LinearLayoutCompat noteView;
    public final androidx.appcompat.widget.AppCompatTextView noteTextView;
    public final androidx.appcompat.widget.AppCompatTextView shipmentView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final androidx.appcompat.widget.AppCompatTextView taxLabelView;
    public final androidx.appcompat.widget.AppCompatTextView taxValueView;
    // listeners
    public final android.view.View.OnClickListener actionClickListener;
    public final android.view.View.OnClickListener cardClickListener;
    public final android.view.View.OnClickListener expandClickListener;

    static {
        // Slot 25 is the RecyclerView passed to ListPanelBinding; the order items list is found by
        // its id, not by a tag.
        sViewsWithIds.put(com.shopywise.android.R.id.order_items_rv, 25);
    }

    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 26 slots: tagged views at 0 to 24 and the id-mapped RecyclerView at 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is reserved for observing the OrderDetails3 set through setData; slots 1
        // and 25 go to the base class.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];

        // Each setTag(null) clears the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.productNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];

        this.productNameView.setTag(null);
        this.productPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];

        this.productPriceView.setTag(null);
        this.productQtyView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];

        this.productQtyView.setTag(null);
        this.detailsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];

        this.detailsLayout.setTag(null);
        this.shippingLabelView = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.shippingLabelView.setTag(null);
        this.shippingValueView = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.shippingValueView.setTag(null);
        this.taxLabelView = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.taxLabelView.setTag(null);
        this.taxValueView = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.taxValueView.setTag(null);
        this.discountLabelView = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.discountLabelView.setTag(null);
        this.discountValueView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.discountValueView.setTag(null);
        this.expandIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.expandIcon.setTag(null);
        this.totalLabelView = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.totalLabelView.setTag(null);
        this.totalValueView = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.totalValueView.setTag(null);
        this.statusView = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.statusView.setTag(null);
        this.orderCard = (com.google.android.material.card.MaterialCardView) bindings[23];
        this.orderCard.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[24];
        this.progressBar.setTag(null);
        this.shipmentView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.shipmentView.setTag(null);
        this.dateView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.dateView.setTag(null);
        this.actionIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.actionIcon.setTag(null);
        this.trackingView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.trackingView.setTag(null);
        this.trackingLayout = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.trackingLayout.setTag(null);
        this.noteView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.noteView.setTag(null);
        this.noteTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.noteTextView.setTag(null);
        actionIcon.setTag(null);

        setRootTag(root);

        expandClickListener = new ItemClickListener(this, 1);

        actionClickListener = new ItemClickListener(this, 2);
        cardClickListener = new ItemClickListener(this, 3);


        // Runs last, so the first executeBindings sees 0x10, attaches the three click listeners
        // created just above and fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; only the typed setters below change values.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so one invalidation refreshes
            // all views and reattaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered OrderDetails3, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeOrderItem((OrderDetails3) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeOrderItem(OrderDetails3 OrderItem, int fieldId) {
        // fieldId 0 is data binding's id for a change to all properties. Notifications about a
        // single property return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }



    // variable data
    @Override
    public void setData(OrderDetails3 Data) {
        // updateRegistration moves the change listener from the previous object to Data, or drops
        // it for null, before the value is stored. Later notifications from the new order then
        // reach onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // variable visible
    @Override
    public void setVisible(java.lang.Boolean Visible) {
        // A null Visible is read as false in executeBindings, which hides the progress bar.
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // variable invoiceId
    @Override
    public void setInvoiceId(java.lang.String InvoiceId) {
        this.invoiceId = InvoiceId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    // variable presenter
    @Override
    public void setPresenter(TrackingDialogLauncher Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock; a setter that runs during this pass
        // leaves new bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.String invoiceId = this.invoiceId;
        OrderDetails3 data = this.data;
        TrackingDialogLauncher presenter = this.presenter;
        long visibleFlags = 0x12L & dirtyFlags;
        int detailsVisibility = 0;
        int progressVisibility;
        if (visibleFlags != 0) {
            // safeUnbox turns null into false. Example: visible = TRUE gives progressVisibility 0
            // (View.VISIBLE); FALSE or null gives 8 (View.GONE).
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0) {
                // These higher bits record which branch each condition took; they are set only in
                // the local copy and end with this call.
                dirtyFlags |= visibleValue ? 0x40000L : 0x20000L;
            }
            if (!visibleValue) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        java.lang.String shipmentText;
        // Formats invoiceId into the shipment string resource; a null id is formatted as the text
        // null.
        if ((dirtyFlags & 0x14L) != 0) {
            shipmentText = shipmentView.getResources().getString(com.shopywise.android.R.string.shipment_x, invoiceId);
        } else {
            shipmentText = null;
        }
        // Everything derived from data is recomputed when data changed (0x1) or on full
        // invalidation (0x10).
        long dataFlags = dirtyFlags & 0x11L;
        java.lang.String tax;
        java.lang.String productText;
        java.lang.String priceText;
        java.lang.String itemsText;
        int shippingVisibility;
        int trackingCardVisibility;
        java.lang.String total;
        int noteVisibility;
        java.lang.String tracking;
        java.lang.String shipping;
        java.lang.String date;
        java.lang.String note;
        java.lang.String discount;
        int totalVisibility;
        int taxVisibility;
        int discountVisibility;
        java.lang.String details;
        java.lang.String trackingStatus;
        if (dataFlags != 0) {
            boolean showNote;
            ArrayList<OrderItem> items;
            boolean showDetails;
            ArrayList<TrackingInfo> trackingList;
            java.lang.String price;
            java.lang.String productLabel;
            java.lang.String productName;
            java.lang.String priceLabel;
            // Local names do not follow the getters. tracking holds the order date, discount the
            // shipping method, shipping the shipping address, total the payment method, tax the
            // billing address, note the buyer-info heading, date the order heading and
            // trackingStatus the order status. Follow these assignments when tracing which view
            // shows what.
            if (data != null) {
                tracking = data.getOrderDate();
                discount = data.getShippingMethod();
                productName = data.getCustomerName();
                shipping = data.getShippingAddress();
                total = data.getPaymentMethod();
                tax = data.getBillingAddress();
                note = data.getBuyerInfoHeading();
                productLabel = data.getCustomerNameHeading();
                showNote = data.getShowBuyerInformation();
                items = data.getItemList();
                showDetails = data.getShowAddressInformation();
                trackingList = data.getTrackingData();
                priceLabel = data.getCustomerEmailHeading();
                details = data.getAddressInfoHeading();
                date = data.getOrderHeading();
                trackingStatus = data.getOrderStatus();
                price = data.getCustomerEmail();
            } else {
                productName = null;
                productLabel = null;
                priceLabel = null;
                shipping = null;
                total = null;
                discount = null;
                tax = null;
                price = null;
                tracking = null;
                showNote = false;
                items = null;
                showDetails = false;
                trackingList = null;
                details = null;
                date = null;
                trackingStatus = null;
                note = null;
            }
            if (dataFlags != 0) {
                // showNote decides noteVisibility below: true gives 0, and false gives 8 for the
                // buyer information section.
                dirtyFlags |= showNote ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= showDetails ? 0x100000L : 0x80000L;
            }
            java.lang.String discountTrimmed;
            // Only the four texts whose emptiness hides a row are trimmed, and only for that test;
            // the untrimmed text is what gets displayed.
            if (discount != null) {
                discountTrimmed = discount.trim();
            } else {
                discountTrimmed = null;
            }
            java.lang.String shippingTrimmed;
            if (shipping != null) {
                shippingTrimmed = shipping.trim();
            } else {
                shippingTrimmed = null;
            }
            java.lang.String totalTrimmed;
            if (total != null) {
                totalTrimmed = total.trim();
            } else {
                totalTrimmed = null;
            }
            java.lang.String taxTrimmed;
            if (tax != null) {
                taxTrimmed = tax.trim();
            } else {
                taxTrimmed = null;
            }
            // Heading and value are joined by string concatenation, so a null part appears as the
            // text null. Example: heading "Name" and value "Test" give "Name: Test".
            java.lang.String productPrefix = productLabel + ": ";
            noteVisibility = showNote ? 0 : 8;
            detailsVisibility = showDetails ? 0 : 8;
            java.lang.String pricePrefix = priceLabel + ": ";
            // A null item list counts as 0 items.
            int itemCount = items != null ? items.size() : 0;
            boolean trackingEmpty;
            // Null lists and null strings count as not empty, so their card or row stays visible.
            // Only an empty tracking list or a blank string (for example "  ", which trims to "")
            // hides its view with 8.
            if (trackingList != null) {
                trackingEmpty = trackingList.isEmpty();
            } else {
                trackingEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= trackingEmpty ? 0x10000L : 0x8000L;
            }
            boolean discountEmpty;
            if (discountTrimmed != null) {
                discountEmpty = discountTrimmed.isEmpty();
            } else {
                discountEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= discountEmpty ? 0x400L : 0x200L;
            }
            boolean shippingEmpty;
            if (shippingTrimmed != null) {
                shippingEmpty = shippingTrimmed.isEmpty();
            } else {
                shippingEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= shippingEmpty ? 0x100L : 0x80L;
            }
            boolean totalEmpty;
            if (totalTrimmed != null) {
                totalEmpty = totalTrimmed.isEmpty();
            } else {
                totalEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= totalEmpty ? 0x4000L : 0x2000L;
            }
            boolean taxEmpty;
            if (taxTrimmed != null) {
                taxEmpty = taxTrimmed.isEmpty();
            } else {
                taxEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= taxEmpty ? 0x40L : 0x20L;
            }
            productText = productPrefix + productName;
            priceText = pricePrefix + price;
            // The item count fills the resource's placeholder; for example, a list of 3 items
            // formats the string with 3.
            itemsText = productQtyView.getResources().getString(com.shopywise.android.R.string.x_items, itemCount);
            trackingCardVisibility = trackingEmpty ? 8 : 0;
            discountVisibility = discountEmpty ? 8 : 0;
            if (shippingEmpty) {
                shippingVisibility = 8;
            } else {
                shippingVisibility = 0;
            }
            totalVisibility = totalEmpty ? 8 : 0;
            taxVisibility = taxEmpty ? 8 : 0;
        } else {
            shippingVisibility = 0;
            totalVisibility = 0;
            details = null;
            productText = null;
            priceText = null;
            itemsText = null;
            shipping = null;
            taxVisibility = 0;
            discountVisibility = 0;
            discount = null;
            tax = null;
            total = null;
            trackingCardVisibility = 0;
            date = null;
            tracking = null;
            trackingStatus = null;
            noteVisibility = 0;
            note = null;
        }
        // Most rows use two views that share one visibility: the row's label and the view that
        // shows its text. For example, a blank shipping address hides both shippingValueView and
        // taxLabelView, and taxLabelView shows the address itself.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productText);
            TextViewBindingAdapter.setText(this.productPriceView, priceText);
            TextViewBindingAdapter.setText(this.productQtyView, itemsText);
            // detailsVisibility is set only in the data block above, and it is applied only here,
            // where that same block has run.
            this.detailsLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.shippingLabelView, details);
            this.shippingValueView.setVisibility(shippingVisibility);
            this.taxLabelView.setVisibility(shippingVisibility);
            BindingAdapters.setText(this.taxLabelView, shipping);
            this.taxValueView.setVisibility(taxVisibility);
            this.discountLabelView.setVisibility(taxVisibility);
            BindingAdapters.setText(this.discountLabelView, tax);
            this.discountValueView.setVisibility(discountVisibility);
            this.totalLabelView.setVisibility(discountVisibility);
            BindingAdapters.setText(this.totalLabelView, discount);
            this.totalValueView.setVisibility(totalVisibility);
            this.statusView.setVisibility(totalVisibility);
            BindingAdapters.setText(this.statusView, total);
            // The order card is hidden only for an empty tracking list; case 3 of onItemClick
            // opens the tracking dialog with that same list.
            this.orderCard.setVisibility(trackingCardVisibility);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.trackingView, tracking);
            TextViewBindingAdapter.setText(this.trackingLayout, trackingStatus);
            // The status text is set first and then passed to BindingAdapters.bindStatus with the
            // same value.
            BindingAdapters.bindStatus(this.trackingLayout, trackingStatus);
            this.noteView.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.noteTextView, note);
        }
        // Listeners and the action icon's style are applied only on full invalidation, since they
        // depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.expandIcon.setOnClickListener(expandClickListener);
            this.orderCard.setOnClickListener(cardClickListener);
            this.actionIcon.setOnClickListener(actionClickListener);
            BindingAdapters.setStyle(this.actionIcon, ViewStyle.primary);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.shipmentView, shipmentText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // presenter
        TrackingDialogLauncher presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // position is the id given to the ItemClickListener, not a list position.
        switch (position) {
            case 1: {
                // presenter
                presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {

                    // Dismisses the presenter's fragment; with no presenter, the click does
                    // nothing.
                    presenter.getFragment().dismiss();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = this.presenter;
                // invoiceId
                java.lang.String invoiceId = this.invoiceId;
                // presenter != null

                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {

                    // invoiceId is read at click time and may be null; validateShipmentId receives
                    // it as is.
                    presenter.validateShipmentId(invoiceId);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = this.presenter;
                // data
                OrderDetails3 data = this.data;
                // presenter != null

                presenterJavaLangObjectNull = (presenter) != (null);

                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);
                // Both presenter and data are required; a click with either one missing is
                // ignored.
                if (presenterJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {

                        presenter.showTrackingDialog(data.getTrackingData());
                    }
                }
                break;
            }
        }
    }

}
