/*
 * Binds the order detail screen's views to an OrderDetailModel, a loading flag and an
 * OrderDetailsHandler. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and updates only the
 * views whose masks are dirty: the model drives the visibility of the content, summary card and
 * section rows, loading drives the progress bar, and a full rebind also wires the click listeners
 * and picks the toolbar back icon. Clicks on the four section rows come back through onClick with
 * a source id, which adds the matching fragment into the main frame.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.R;
import app.checkout.model.Invoice;
import app.checkout.model.OrderDetailModel;
import app.checkout.model.OrderShipment;
import app.checkout.model.Refund;
import app.ui.DetailsHostFragment;
import app.ui.ItemOrderedFragment;
import app.ui.RefundsFragment;
import app.ui.ShipmentFragment;
import app.ui.actions.OrderDetailsHandler;
import app.ui.generated.callback.ClickListener;
import app.util.BindingUtil;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Implements ClickHandler so the per-row ClickListener instances call back into onClick with their
 * own source id.
 */
public class ActivityOrderDetailBinding extends ActivityOrderDetailBase implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression; main_frame fills slot 9 of the
     * bindings array and is passed to the base class as the fragment container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: data, bit 1: loading, bit 2: activity, bit 3: full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root layout, then the four section rows: slot 2 opens items ordered, 3 invoices, 4 shipments
     * and 5 refunds, matching the listeners wired in executeBindings.
     */
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final ProgressBar pbLoader;
    /**
     * Each listener carries the source id that onClick switches on: items ordered 1, shipment 3,
     * refunds 4, invoices 2.
     */
    public final View.OnClickListener itemOrderedListener;
    public final View.OnClickListener shipmentListener;
    public final View.OnClickListener refundsListener;
    public final View.OnClickListener invoicesListener;

    static {
        // Slot 9 is the last of the 10 slots that mapBindings fills in the public constructor.
        sViewsWithIds.put(R.id.main_frame, 9);
    }

    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the views indexed by slot, which the private
        // constructor casts to their types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is passed up as the number of observable field slots; slot 0 is the one setData
        // registers the model in.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[1], (MaterialCardView) bindings[7], (FrameLayout) bindings[9], (Toolbar) bindings[6]);
        // Clearing each tag drops the marker that mapBindings used to locate the view.
        this.contentLayout.setTag((Object) null);
        this.summaryCard.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.pbLoader = (ProgressBar) bindings[8];
        this.pbLoader.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        // Built through BindingUtil with this as handler and 1 as source id, unlike the three
        // listeners constructed directly below.
        this.itemOrderedListener = BindingUtil.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.shipmentListener = new ClickListener(this, 3);
        this.refundsListener = new ClickListener(this, 4);
        this.invoicesListener = new ClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings wires listeners and the back icon
        // and also runs the data and loading branches, whose masks include that bit.
        invalidateAll();
    }

    @Override
    public void setData(OrderDetailModel Data) {
        // Moves observation slot 0 from the previous model to this one, so change notifications
        // from the new model reach onFieldChange.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the property with this id changed; each setter uses
        // its own fixed id.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // Null is accepted; executeBindings unboxes it as false, which hides the loader.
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
            // Replaces rather than ORs: bit 3 alone is enough, because every view mask in
            // executeBindings includes it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the model from setData; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((OrderDetailModel) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeData(OrderDetailModel data, int fieldId) {
        // Field id 0 stands for a change to the whole object; notifications about single
        // properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying then zeroing under the lock means a setter that runs during this pass marks
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        OrderDetailModel data = this.data;
        OrderDetailsHandler activity = this.activity;
        // Loading mask: bit 1 or the full-rebind bit 3.
        long loadingDirty = 0xaL & dirtyFlags;
        int loaderVisibility;
        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag yields 8 (GONE).
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                // The bits above 3 only record which branch was taken, in the local copy; they
                // never reach mDirtyFlags.
                dirtyFlags |= isLoading ? 2048L : 1024L;
            }
            if (!isLoading) {
                loaderVisibility = 8;
            } else {
                loaderVisibility = 0;
            }
        } else {
            // This default is never applied, since pbLoader is updated only when the loading mask
            // is dirty.
            loaderVisibility = 0;
        }
        // Data mask: bit 0 or bit 3.
        long dataDirty = dirtyFlags & 9L;
        int detailsVisibility;
        int invoicesVisibility;
        int shipmentsVisibility;
        int refundsVisibility;
        if (dataDirty != 0L) {
            ArrayList<Invoice> invoices = null;
            ArrayList<OrderShipment> shipments;
            ArrayList<Refund> refunds;
            if (data != null) {
                invoices = data.invoices;
                shipments = data.shipments;
                refunds = data.refunds;
            } else {
                shipments = null;
                refunds = null;
            }
            boolean dataIsNull = data == null;
            if (dataDirty != 0L) {
                dirtyFlags |= dataIsNull ? 8192L : 4096L;
            }
            // A null list counts as not empty, so its row stays visible; only a present but empty
            // list hides it. For example, invoices empty and shipments null give
            // invoicesVisibility 8 and shipmentsVisibility 0.
            boolean invoicesEmpty;
            if (invoices != null) {
                invoicesEmpty = invoices.isEmpty();
            } else {
                invoicesEmpty = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= invoicesEmpty ? 512L : 256L;
            }
            boolean shipmentsEmpty;
            if (shipments != null) {
                shipmentsEmpty = shipments.isEmpty();
            } else {
                shipmentsEmpty = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= shipmentsEmpty ? 128L : 64L;
            }
            boolean refundsEmpty;
            if (refunds != null) {
                refundsEmpty = refunds.isEmpty();
            } else {
                refundsEmpty = false;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= refundsEmpty ? 32L : 16L;
            }
            // With no model, the content layout and summary card are hidden, yet the section rows
            // stay visible because all three lists are null, not empty.
            if (dataIsNull) {
                detailsVisibility = 8;
            } else {
                detailsVisibility = 0;
            }
            invoicesVisibility = invoicesEmpty ? 8 : 0;
            shipmentsVisibility = shipmentsEmpty ? 8 : 0;
            refundsVisibility = refundsEmpty ? 8 : 0;
        } else {
            // Defaults for an unchanged model; they go unused because the view updates below run
            // under the same mask.
            detailsVisibility = 0;
            shipmentsVisibility = 0;
            refundsVisibility = 0;
            invoicesVisibility = 0;
        }
        long rebindAllDirty = dirtyFlags & 8L;
        if (rebindAllDirty != 0L) {
            // The locale test is repeated below when the icon is chosen; this line only records
            // the branch in the local flags.
            dirtyFlags |= BindingUtil.areEqual(this.locale, (Object) "ar") ? 32768L : 16384L;
        }
        // Mask 9 again, so visibility is reapplied on a model change or a full rebind, never on a
        // loading or activity change alone.
        if ((9L & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(detailsVisibility);
            this.summaryCard.setVisibility(detailsVisibility);
            this.mboundView3.setVisibility(invoicesVisibility);
            this.mboundView4.setVisibility(shipmentsVisibility);
            this.mboundView5.setVisibility(refundsVisibility);
        }
        // Listeners and icon are set only on a full rebind, at construction or invalidateAll. Bit
        // 2 from setActivity is in no mask, because onClick reads this.activity at click time.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView2.setOnClickListener(this.itemOrderedListener);
            this.mboundView3.setOnClickListener(this.invoicesListener);
            this.mboundView4.setOnClickListener(this.shipmentListener);
            this.mboundView5.setOnClickListener(this.refundsListener);
            // Right-to-left layouts get the mirrored back arrow.
            int backIcon;
            // locale is compared by value with the string ar.
            if (BindingUtil.areEqual(this.locale, (Object) "ar")) {
                backIcon = R.drawable.ic_back_right;
            } else {
                backIcon = R.drawable.ic_back_left;
            }
            this.toolbar.setNavigationIcon(ViewDataBinding.getDrawableFromResource(this.toolbar, backIcon));
        }
        // Mask 0xa: the loader follows loading changes and full rebinds.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.pbLoader.setVisibility(loaderVisibility);
        }
    }

    @Override
    public void setActivity(OrderDetailsHandler Activity) {
        // No view reads the handler, so this rebind changes nothing visible; the handler matters
        // only when a row is clicked.
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case runs the same steps for its section: fire the menu item click listener on the
        // selected item, retitle the action bar if there is one, then add the section's fragment
        // to main_frame with the order id and the context binding's model, tagged with the
        // fragment's simple class name.
        switch (sourceId) {
            case 1:
                OrderDetailsHandler OrderDetailsHandler = this.activity;
                // Before setActivity is called, a click does nothing.
                if (OrderDetailsHandler != null) {
                    OrderDetailsHandler.mContext.getMenuItemClickListener().onMenuItemClick(OrderDetailsHandler.mContext.getSelectedMenuItem());
                    ActionBar supportActionBar = OrderDetailsHandler.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(OrderDetailsHandler.mContext.getString(R.string.item_ordered));
                    }
                    FragmentTransaction beginTransaction = BindingUtil.beginTransaction(OrderDetailsHandler.mContext, "mContext.supportFragmentManager.beginTransaction()");
                    String orderId = OrderDetailsHandler.mContext.getOrderId();
                    OrderDetailModel viewDatasets = OrderDetailsHandler.mContext.getMContentViewBinding().data;
                    // A missing model throws a NullPointerException here, after the menu callback
                    // and title change have already run but before any fragment is added.
                    if (viewDatasets == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(viewDatasets, "mContext.mContentViewBinding.data!!");
                    // add rather than replace, so the fragment goes on top of whatever main_frame
                    // already holds and a second click adds another instance.
                    beginTransaction.add(R.id.main_frame, ItemOrderedFragment.newInstance(orderId, viewDatasets), ItemOrderedFragment.class.getSimpleName());
                    // No addToBackStack call precedes this commit.
                    beginTransaction.commit();
                }
                return;
            case 2:
                OrderDetailsHandler OrderDetailsHandler2 = this.activity;
                if (OrderDetailsHandler2 != null) {
                    OrderDetailsHandler2.mContext.getMenuItemClickListener().onMenuItemClick(OrderDetailsHandler2.mContext.getSelectedMenuItem());
                    ActionBar supportActionBar2 = OrderDetailsHandler2.mContext.getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setTitle(OrderDetailsHandler2.mContext.getString(R.string.invoices));
                    }
                    FragmentTransaction beginTransaction2 = BindingUtil.beginTransaction(OrderDetailsHandler2.mContext, "mContext.supportFragmentManager.beginTransaction()");
                    String orderId2 = OrderDetailsHandler2.mContext.getOrderId();
                    OrderDetailModel viewDatasets2 = OrderDetailsHandler2.mContext.getMContentViewBinding().data;
                    if (viewDatasets2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(viewDatasets2, "mContext.mContentViewBinding.data!!");
                    // Invoices open in DetailsHostFragment, not a fragment named after invoices.
                    beginTransaction2.add(R.id.main_frame, DetailsHostFragment.newInstance(orderId2, viewDatasets2), DetailsHostFragment.class.getSimpleName());
                    beginTransaction2.commit();
                }
                return;
            case 3:
                OrderDetailsHandler OrderDetailsHandler3 = this.activity;
                if (OrderDetailsHandler3 != null) {
                    OrderDetailsHandler3.mContext.getMenuItemClickListener().onMenuItemClick(OrderDetailsHandler3.mContext.getSelectedMenuItem());
                    ActionBar supportActionBar3 = OrderDetailsHandler3.mContext.getSupportActionBar();
                    if (supportActionBar3 != null) {
                        supportActionBar3.setTitle(OrderDetailsHandler3.mContext.getString(R.string.order_shipment));
                    }
                    FragmentTransaction beginTransaction3 = BindingUtil.beginTransaction(OrderDetailsHandler3.mContext, "mContext.supportFragmentManager.beginTransaction()");
                    String orderId3 = OrderDetailsHandler3.mContext.getOrderId();
                    OrderDetailModel viewDatasets3 = OrderDetailsHandler3.mContext.getMContentViewBinding().data;
                    if (viewDatasets3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(viewDatasets3, "mContext.mContentViewBinding.data!!");
                    beginTransaction3.add(R.id.main_frame, ShipmentFragment.newInstance(orderId3, viewDatasets3), ShipmentFragment.class.getSimpleName());
                    beginTransaction3.commit();
                }
                return;
            case 4:
                OrderDetailsHandler OrderDetailsHandler4 = this.activity;
                if (OrderDetailsHandler4 != null) {
                    OrderDetailsHandler4.mContext.getMenuItemClickListener().onMenuItemClick(OrderDetailsHandler4.mContext.getSelectedMenuItem());
                    ActionBar supportActionBar4 = OrderDetailsHandler4.mContext.getSupportActionBar();
                    if (supportActionBar4 != null) {
                        supportActionBar4.setTitle(OrderDetailsHandler4.mContext.getString(R.string.refunds));
                    }
                    FragmentTransaction beginTransaction4 = BindingUtil.beginTransaction(OrderDetailsHandler4.mContext, "mContext.supportFragmentManager.beginTransaction()");
                    String orderId4 = OrderDetailsHandler4.mContext.getOrderId();
                    OrderDetailModel viewDatasets4 = OrderDetailsHandler4.mContext.getMContentViewBinding().data;
                    if (viewDatasets4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(viewDatasets4, "mContext.mContentViewBinding.data!!");
                    beginTransaction4.add(R.id.main_frame, RefundsFragment.newInstance(orderId4, viewDatasets4), RefundsFragment.class.getSimpleName());
                    beginTransaction4.commit();
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }
}
