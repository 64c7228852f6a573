/*
 * Binds the seller order-detail screen: an OrderDetails2, a loading flag and a SellerOrderHolder
 * drive the header, card, four action buttons, toolbar icon and progress bar. Setters and the
 * order's change callback raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and derives each visibility from the order's ids and
 * credit memo list. It updates only the views whose mask is hit. Button clicks go through the
 * listeners to onItemClick, which uses the handler's activity to swap fragments into main_frame or
 * show dialogs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.seller.fragment.OrderDetailFragment;
import app.seller.fragment.RefundFragment;
import app.seller.fragment.ReturnFragment;
import app.seller.fragment.SellerOrderedFragment;
import app.listeners2.ItemClickListener;
import app.listeners2.ItemClickListener.ItemClickCallback;
import app.seller.ui.SellerOrderHolder;
import app.model.order.OrderDetails2;
import app.model.order.OrderSummary;
import app.util.OnClickListenerFactory;

import com.google.android.material.card.MaterialCardView;
import com.shopywise.android.R;

import java.util.ArrayList;

public class OrderDetailBinding3 extends MainBaseBinding implements ItemClickCallback {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * main_frame has an id but no bound expression, so it is mapped to slot 9 of the view array
     * and passed to the base class as the frame layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is the order data, 2 loading, 4 the activity handler and 8 the one-time static
     * bindings (listeners and toolbar icon). Starting at -1 marks every bit dirty until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView orderedButton;
    public final AppCompatTextView refundButton;
    public final AppCompatTextView returnButton;
    public final AppCompatTextView shippingButton;
    /**
     * Each listener carries the position that onItemClick switches on: ordered items 1, refund 2,
     * return 3, shipping 4.
     */
    public final View.OnClickListener returnListener;
    public final View.OnClickListener orderedItemsListener;
    public final View.OnClickListener orderDetailListener;
    public final View.OnClickListener refundListener;

    public final ProgressBar progressBar;

    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.main_frame, 9);
    }

    public OrderDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 10-slot array, with tagged views in slots 0 to 8 and main_frame in
        // slot 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 1 is the number of observable registrations; slot 0 is taken by orderData in
        // setOrderData.
        super(bindingComponent, view, 1, (LinearLayoutCompat) objArr[1], (MaterialCardView) objArr[7], (FrameLayout) objArr[9], (Toolbar) objArr[6]);
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.headerLayout.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.orderedButton = (AppCompatTextView) objArr[2];
        this.orderedButton.setTag(null);
        this.refundButton = (AppCompatTextView) objArr[3];
        this.refundButton.setTag(null);
        this.returnButton = (AppCompatTextView) objArr[4];
        this.returnButton.setTag(null);
        this.shippingButton = (AppCompatTextView) objArr[5];
        this.shippingButton.setTag(null);
        this.progressBar = (ProgressBar) objArr[8];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        // Unlike the other three, the return listener is built by a factory that is given
        // onItemClick and id 3.
        this.returnListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 3);
        this.orderedItemsListener = new ItemClickListener(this, 1);
        this.orderDetailListener = new ItemClickListener(this, 4);
        this.refundListener = new ItemClickListener(this, 2);
        // Leaves only the static bit, so the first pass attaches listeners and the icon and fills
        // every visibility.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, registered in setOrderData.
        if (localFieldId != 0) {
            return false;
        }
        return onOrderDataChanged((OrderDetails2) object, fieldId);
    }

    @Override
    public void setOrderData(OrderDetails2 data) {
        // updateRegistration moves observation to the new order, so its later changes reach
        // onFieldChange.
        updateRegistration(0, data);
        this.orderData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActivityHandler(SellerOrderHolder handler) {
        // Bit 4 is in no mask that executeBindings tests, so a new handler changes no view; it is
        // read only when a button is clicked.
        this.activityHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // Bit 2 feeds mask 10, which sets the progress bar's visibility.
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; masks 9 and 10 both contain 8, so all views still
            // refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onOrderDataChanged(OrderDetails2 dataField, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the order dirty; a single-property change
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Ordered items: titles the action bar, then replaces main_frame with
        // SellerOrderedFragment, tagged with its class name.
        if (position == 1) {
            SellerOrderHolder handler = this.activityHandler;
            if ((handler != null ? 1 : 0) != 0) {
                handler.activity.getMenuClickListener().onMenuItemClick(handler.activity.getMenuItem());
                androidx.appcompat.app.ActionBar actionBar = handler.activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(handler.activity.getString(R.string.item_ordered));
                }
                androidx.fragment.app.FragmentTransaction ft = handler.activity.getSupportFragmentManager().beginTransaction();
                String orderId = handler.activity.getOrderId();
                OrderDetails2 data = handler.activity.getMContentViewBinding().orderData;
                // Throws when the activity's binding holds no order data, before any fragment is
                // replaced.
                kotlin.jvm.internal.Intrinsics.checkNotNull(data, "mContext.mContentViewBinding.data!!");
                ft.replace(R.id.main_frame, SellerOrderedFragment.newInstance(orderId, data), SellerOrderedFragment.class.getSimpleName());
                ft.commit();
            }
        } else if (position == 2) {
            SellerOrderHolder handler = this.activityHandler;
            if ((handler != null ? 1 : 0) != 0) {
                handler.activity.getMenuClickListener().onMenuItemClick(handler.activity.getMenuItem());
                String orderId = handler.activity.getOrderId();
                OrderDetails2 data = handler.activity.getMContentViewBinding().orderData;
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                androidx.fragment.app.DialogFragment dialog = RefundFragment.newInstance(orderId, data.getInvoiceId());
                FragmentManager supportFragmentManager = handler.activity.getSupportFragmentManager();
                String simpleName = RefundFragment.class.getSimpleName();
                dialog.show(supportFragmentManager, simpleName);
            }
        } else if (position == 3) {
            SellerOrderHolder handler = this.activityHandler;
            if ((handler != null ? 1 : 0) != 0) {
                handler.activity.getMenuClickListener().onMenuItemClick(handler.activity.getMenuItem());
                String orderId = handler.activity.getOrderId();
                OrderDetails2 data = handler.activity.getMContentViewBinding().orderData;
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                androidx.fragment.app.DialogFragment dialog = ReturnFragment.newInstance(orderId, data.getShipmentId());
                FragmentManager supportFragmentManager = handler.activity.getSupportFragmentManager();
                String simpleName = ReturnFragment.class.getSimpleName();
                dialog.show(supportFragmentManager, simpleName);
            }
        } else if (position == 4) {
            SellerOrderHolder handler = this.activityHandler;
            if ((handler != null ? 1 : 0) != 0) {
                handler.activity.getMenuClickListener().onMenuItemClick(handler.activity.getMenuItem());
                androidx.appcompat.app.ActionBar actionBar = handler.activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(handler.activity.getString(R.string.refunds));
                }
                androidx.fragment.app.FragmentTransaction ft = handler.activity.getSupportFragmentManager().beginTransaction();
                String orderId = handler.activity.getOrderId();
                OrderDetails2 data = handler.activity.getMContentViewBinding().orderData;
                kotlin.jvm.internal.Intrinsics.checkNotNull(data, "mContext.mContentViewBinding.data!!");
                ft.replace(R.id.main_frame, OrderDetailFragment.newInstance(orderId, data), OrderDetailFragment.class.getSimpleName());
                ft.commit();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loadingFlag = this.loading;
        OrderDetails2 dataField = this.orderData;
        SellerOrderHolder handler = this.activityHandler;
        // Mask 10 is loading or static. safeUnbox turns a null flag into false; true gives VISIBLE
        // (0) and false gives GONE (8), so null hides the progress bar.
        long loadingBits = dirtyFlags & 10L;
        int loadingVisibility;
        if (loadingBits != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(loadingFlag);
            if (loadingBits != 0L) {
                dirtyFlags |= loading ? 8192L : 4096L;
            }
            loadingVisibility = loading ? 0 : 8;
        } else {
            loadingVisibility = 0;
        }
        // Mask 9 is order data or static. With no order the header and card are GONE; an empty
        // credit memo list hides the shipping button, while a null list leaves it visible.
        long dataBits = dirtyFlags & 9L;
        String refundId = null;
        String returnId;
        boolean refundIdEmpty;
        boolean returnIdEmpty;
        int shippingVisibility;
        int headerVisibility;
        if (dataBits != 0L) {
            ArrayList<OrderSummary> shipmentList;
            if (dataField != null) {
                refundId = dataField.getInvoiceId();
                // The button this list shows opens the refunds (credit memos) page.
                shipmentList = dataField.getCreditMemoList();
                returnId = dataField.getShipmentId();
            } else {
                shipmentList = null;
                returnId = null;
            }
            boolean isNullData = dataField == null;
            if (dataBits != 0L) {
                dirtyFlags |= isNullData ? 131072L : 65536L;
            }
            // A null id counts as not empty, so this test never hides its button.
            refundIdEmpty = refundId != null ? refundId.isEmpty() : false;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= refundIdEmpty ? 2048L : 1024L;
            }
            boolean shipmentListEmpty = shipmentList != null ? shipmentList.isEmpty() : false;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= shipmentListEmpty ? 512L : 256L;
            }
            returnIdEmpty = returnId != null ? returnId.isEmpty() : false;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= returnIdEmpty ? 32L : 16L;
            }
            shippingVisibility = shipmentListEmpty ? 8 : 0;
            headerVisibility = isNullData ? 8 : 0;
        } else {
            refundIdEmpty = false;
            returnIdEmpty = false;
            shippingVisibility = 0;
            refundId = null;
            returnId = null;
            headerVisibility = 0;
        }
        long staticBits = dirtyFlags & 8L;
        if (staticBits != 0L && staticBits != 0L) {
            dirtyFlags |= java.util.Locale.getDefault().getLanguage().equals("ar") ? 524288L : 262144L;
        }
        // "0" is only compared when the id is not empty
        boolean returnIdZero = (16L & dirtyFlags) != 0L && returnId != null ? returnId.equals("0") : false;
        boolean refundIdZero = (1024L & dirtyFlags) != 0L && refundId != null ? refundId.equals("0") : false;
        // A button is hidden when its id is empty or "0". For example, refundId "" or "0" makes
        // the refund button GONE; "123" or null leaves it VISIBLE.
        long hideBits = 9L & dirtyFlags;
        int returnVisibility;
        int refundVisibility;
        if (hideBits != 0L) {
            if (returnIdEmpty) {
                returnIdZero = true;
            }
            if (refundIdEmpty) {
                refundIdZero = true;
            }
            if (hideBits != 0L) {
                dirtyFlags |= returnIdZero ? 32768L : 16384L;
            }
            if ((9L & dirtyFlags) != 0L) {
                dirtyFlags |= refundIdZero ? 128L : 64L;
            }
            returnVisibility = returnIdZero ? 8 : 0;
            refundVisibility = refundIdZero ? 8 : 0;
        } else {
            refundVisibility = 0;
            returnVisibility = 0;
        }
        // Mask 9 hit: applies the order-driven visibilities to the header, card and three buttons.
        if ((dirtyFlags & 9) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
            this.cardView.setVisibility(headerVisibility);
            this.refundButton.setVisibility(refundVisibility);
            this.returnButton.setVisibility(returnVisibility);
            this.shippingButton.setVisibility(shippingVisibility);
        }
        // Static pass: attaches the four click listeners and picks the back icon by the default
        // locale. Arabic ("ar") gets ic_back_right and anything else ic_back_left; the locale is
        // checked only on this pass.
        if ((dirtyFlags & 8) != 0) {
            this.orderedButton.setOnClickListener(this.orderedItemsListener);
            this.refundButton.setOnClickListener(this.refundListener);
            this.returnButton.setOnClickListener(this.returnListener);
            this.shippingButton.setOnClickListener(this.orderDetailListener);

            Toolbar toolbar2 = this.toolbar;
            Toolbar iconTarget;
            int iconRes;
            if (java.util.Locale.getDefault().getLanguage().equals("ar")) {
                iconTarget = this.toolbar;
                iconRes = R.drawable.ic_back_right;
            } else {
                iconTarget = this.toolbar;
                iconRes = R.drawable.ic_back_left;
            }
            toolbar2.setNavigationIcon(ViewDataBinding.getDrawableFromResource(iconTarget, iconRes));

        }
        // Mask 10 hit: applies the loading visibility computed above.
        if ((dirtyFlags & 10) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
}
