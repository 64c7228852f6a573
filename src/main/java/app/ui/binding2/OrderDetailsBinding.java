/*
 * Binds one order's details, a cancel/comment handler and an editable flag to a fixed
 * order-details view tree, and routes its button clicks back to the handler. The setters store a
 * value, OR a dirty bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, derives every text and visibility from the order's fields and its state
 * string, and writes them to the views. Click listeners tag each view with a small source id, and
 * onItemClick turns that id into the matching handler call. All reads and writes of mDirtyFlags
 * happen while holding this object's lock.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.checkout.model.OrderData;
import app.checkout.model.OrderItem2;
import app.checkout.Tints.BindingAdapters;
import app.listeners2.ItemClickListener;
import app.model.order.OrderDetails2;
import app.seller.ui.CancelOrderFragment;
import androidx.databinding.library.R.id;

/**
 * Works as both the view holder and the ItemClickCallback for its own listeners, so every click
 * comes back into onItemClick on this instance.
 */
public class OrderDetailsBinding extends ProfileBindingBase
        implements ItemClickListener.ItemClickCallback {

    // Includes

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled by the static block below: it maps three view ids to binding slots 29 to 31, so
     * mapBindings can place those views in the array even though they carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextInputEditText commentInput;

    public final TextInputEditText reasonInput;

    public final ProgressBar progressBar;
    public final AppCompatTextView dateLabel;

    public final AppCompatTextView statusLabel;

    public final AppCompatTextView totalLabel;

    public final AppCompatTextView shippingLabel;

    public final AppCompatTextView taxLabel;
    public final AppCompatTextView titleLabel;

    public final AppCompatTextView subtitleLabel;

    public final AppCompatTextView addressLabel;

    public final AppCompatTextView paymentLabel;

    public final AppCompatTextView noteLabel;
    public final AppCompatTextView carrierLabel;

    public final AppCompatTextView trackingLabel;

    public final AppCompatTextView itemCountLabel;
    public final LinearLayoutCompat detailsContainer;
    public final AppCompatTextView orderIdLabel;
    public final LinearLayoutCompat trackingSection;

    public final LinearLayoutCompat totalsSection;

    public final Button reorderButton;

    public final Button cancelButton;

    public final Button trackButton;
    public final RelativeLayout actionContainer;
    public final AppCompatImageView helpIcon;

    public final LinearLayoutCompat noteSection;
    public final RelativeLayout rootLayout;

    /**
     * Two-way listeners for the comment and reason inputs; they are attached to the text fields
     * only on a full bind.
     */
    public androidx.databinding.InverseBindingListener commentWatcher;
    public androidx.databinding.InverseBindingListener reasonWatcher;
    /**
     * Pending dirty bits, read and cleared by executeBindings; zero means nothing is waiting to be
     * bound.
     */
    public long mDirtyFlags;

    /**
     * Each listener carries one source id (help 1, reorder 2, cancel 3, track 4, action 5) that
     * onItemClick switches on.
     */
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener helpClickListener;
    public final View.OnClickListener trackClickListener;
    public final View.OnClickListener reorderClickListener;

    public final View.OnClickListener actionClickListener;

    /**
     * mapBindings fills a 32-entry array indexed by binding slot, so the private constructor can
     * take views from slots 0 to 31.
     */
    public OrderDetailsBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 32, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots 16, 31, 29, 30 and 18 go to the superclass, and local field count 1 leaves room
        // for the single observed order at local id 0.
        super(component, root, 1,
                (TextInputLayout) bindings[16], (AppCompatTextView) bindings[31],
                (RecyclerView) bindings[29], (RecyclerView) bindings[30],
                (TextInputLayout) bindings[18]);

        // The watchers must exist before invalidateAll, because the first executeBindings attaches
        // them to the inputs.
        commentWatcher = new FirstFieldWatcher(this);

        reasonWatcher = new SecondFieldWatcher(this);

        // Any non-zero value counts as pending here; invalidateAll below replaces it with the
        // full-bind bit.
        mDirtyFlags = -1L;

        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        commentLayout.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        detailsContainer = (LinearLayoutCompat) bindings[1];
        detailsContainer.setTag(null);

        orderIdLabel = (AppCompatTextView) bindings[10];
        orderIdLabel.setTag(null);

        dateLabel = (AppCompatTextView) bindings[11];
        dateLabel.setTag(null);

        statusLabel = (AppCompatTextView) bindings[12];
        statusLabel.setTag(null);

        totalLabel = (AppCompatTextView) bindings[13];
        totalLabel.setTag(null);

        shippingLabel = (AppCompatTextView) bindings[14];
        shippingLabel.setTag(null);

        taxLabel = (AppCompatTextView) bindings[15];
        taxLabel.setTag(null);

        commentInput = (TextInputEditText) bindings[17];
        commentInput.setTag(null);

        reasonInput = (TextInputEditText) bindings[19];
        reasonInput.setTag(null);

        titleLabel = (AppCompatTextView) bindings[2];
        titleLabel.setTag(null);

        subtitleLabel = (AppCompatTextView) bindings[20];
        subtitleLabel.setTag(null);

        addressLabel = (AppCompatTextView) bindings[21];
        addressLabel.setTag(null);

        trackingSection = (LinearLayoutCompat) bindings[22];
        trackingSection.setTag(null);

        totalsSection = (LinearLayoutCompat) bindings[23];
        totalsSection.setTag(null);

        reorderButton = (Button) bindings[24];
        reorderButton.setTag(null);

        cancelButton = (Button) bindings[25];
        cancelButton.setTag(null);

        trackButton = (Button) bindings[26];
        trackButton.setTag(null);

        actionContainer = (RelativeLayout) bindings[27];
        actionContainer.setTag(null);

        progressBar = (ProgressBar) bindings[28];
        progressBar.setTag(null);

        helpIcon = (AppCompatImageView) bindings[3];
        helpIcon.setTag(null);

        paymentLabel = (AppCompatTextView) bindings[4];
        paymentLabel.setTag(null);

        noteLabel = (AppCompatTextView) bindings[5];
        noteLabel.setTag(null);

        noteSection = (LinearLayoutCompat) bindings[6];
        noteSection.setTag(null);

        carrierLabel = (AppCompatTextView) bindings[7];
        carrierLabel.setTag(null);

        trackingLabel = (AppCompatTextView) bindings[8];
        trackingLabel.setTag(null);

        itemCountLabel = (AppCompatTextView) bindings[9];
        itemCountLabel.setTag(null);

        reasonLayout.setTag(null);

        // The cancel listener uses source id 3, which onItemClick sends to handler.onCancelClick.
        cancelClickListener = app.util.OnClickListenerFactory.create(root, id.dataBinding, this, this::onItemClick, 3);
        // The id given to each ItemClickListener matches a branch in onItemClick, for example 1
        // leads to onHelpClick.
        helpClickListener = new ItemClickListener(this, 1);
        trackClickListener = new ItemClickListener(this, 4);
        reorderClickListener = new ItemClickListener(this, 2);
        actionClickListener = new ItemClickListener(this, 5);

        // Schedules the first bind, which sets texts, visibilities, watchers and click listeners
        // together.
        invalidateAll();
    }

    /**
     * Static accessors hand out the two input views when only the binding instance is at hand.
     */
    public static TextInputEditText getCommentInput(OrderDetailsBinding binding) {
        return binding.commentInput;
    }

    public static TextInputEditText getReasonInput(OrderDetailsBinding binding) {
        return binding.reasonInput;
    }

    static {
        // Runs after sViewsWithIds is created, so the map is already filled when any constructor
        // calls mapBindings.
        sViewsWithIds.put(com.shopywise.android.R.id.order_items_rv, 29);
        sViewsWithIds.put(com.shopywise.android.R.id.order_totals_rv, 30);
        sViewsWithIds.put(com.shopywise.android.R.id.order_details_reorder_btn, 31);
    }

    /**
     * True while any dirty bit is set, including bits left by setters that executeBindings has not
     * consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 8, yet that is enough for a full refresh: each block in executeBindings tests
     * a mask that includes 8, namely 9, 0xc or 8 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Always returns false, so a generic variable set never updates this binding; callers must use
     * setOrder, setHandler or setEditable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only local field 0, the order registered in setOrder, is observed; changes to anything else
     * are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrder((OrderDetails2) object, fieldId);
        }

        return false;
    }

    /**
     * A fieldId of 0 marks bit 1 and returns true, which lets the base class schedule a rebind of
     * the order-driven views; any other field id is ignored.
     */
    public final boolean onChangeOrder(OrderDetails2 order, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2, but no block in executeBindings tests that bit, so a new handler changes no
     * view; it takes effect when onItemClick reads this.handler on the next click.
     */
    @Override
    public void setHandler(CancelOrderFragment handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 4 together with bit 8 forms the 0xc mask that alone controls the progress bar.
     */
    @Override
    public void setEditable(Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * updateRegistration runs before the field is stored, so later property changes on the new
     * order reach onFieldChange as local field 0.
     */
    @Override
    public void setOrder(OrderDetails2 order) {
        updateRegistration(0, order);
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Dirty bits: 1 = order, 2 = handler, 4 = editable, 8 = initial bind.
    // Higher bits record which branch of each derived expression was taken.
    @Override
    public void executeBindings() {
        long flags;
        // Copies and clears the bits under the lock, so a setter that runs during this bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CancelOrderFragment handler = this.handler;
        Boolean editable = this.editable;
        OrderDetails2 order = this.order;
        // Non-zero when editable changed (4) or on a full bind (8).
        long editableFlags = flags & 0xcL;
        int progressVisibility;
        if (editableFlags != 0L) {
            // A null editable unboxes to false, so the progress bar ends up GONE (8), while true
            // makes it VISIBLE (0).
            boolean isEditable = ViewDataBinding.safeUnbox(editable);
            if (editableFlags != 0L) {
                flags |= isEditable ? 2251799813685248L : 1125899906842624L;
            }
            if (!isEditable) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Bit 1 (order) or bit 8 (full bind) sends control through the order block; otherwise only
        // defaults are set and none of them are applied to views.
        long orderFlags = flags & 9L;
        String status;
        boolean cancelable;
        boolean commentStatusEmpty;
        boolean cancelStatusEmpty;
        boolean dateEmpty;
        int notComplete;
        int visible;
        String itemCountText;
        int trackVisibility;
        int noteVisibility;
        String tracking;
        String carrier;
        String payment;
        String tax;
        String cancelStatus;
        String date;
        String comment;
        int totalVisibility;
        String statusText;
        String address;
        int helpVisibility;
        int dateVisibility;
        int detailsVisibility;
        int taxVisibility;
        String reason;
        String total;
        String orderTitle;
        String commentStatus;
        int addressVisibility;
        if (orderFlags != 0L) {
            boolean noteVisible;
            String incrementId;
            boolean helpVisible;
            boolean trackVisible;
            OrderData orderData;
            // Copies every order field used below into locals so the later steps read one
            // consistent snapshot.
            if (order != null) {
                address = order.getShippingAddress();
                total = order.total;
                reason = order.reason;
                statusText = order.getStatusLabel();
                noteVisible = order.noteVisible;
                tracking = order.tracking;
                carrier = order.carrier;
                cancelable = order.cancelable;
                incrementId = order.getIncrementId();
                helpVisible = order.helpVisible;
                commentStatus = order.commentStatus;
                payment = order.getPaymentMethod();
                tax = order.tax;
                orderData = order.getOrderData();
                cancelStatus = order.cancelStatus;
                date = order.getOrderDate();
                trackVisible = order.trackVisible;
                comment = order.comment;
                status = order.getState();
            } else {
                statusText = null;
                incrementId = null;
                total = null;
                address = null;
                orderData = null;
                status = null;
                noteVisible = false;
                cancelable = false;
                tracking = null;
                carrier = null;
                helpVisible = false;
                commentStatus = null;
                payment = null;
                tax = null;
                reason = null;
                cancelStatus = null;
                date = null;
                trackVisible = false;
                comment = null;
            }
            if (orderFlags != 0L) {
                // The high flag bits only record which branch of each expression was taken; later
                // blocks test some of them to decide whether to compute a value.
                flags |= noteVisible ? 524288L : 262144L;
            }
            if ((flags & 9L) != 0L) {
                long withCancelable;
                long withCancelableExtra;
                if (cancelable) {
                    withCancelable = flags | 0x80L;
                    withCancelableExtra = 36028797018963968L;
                } else {
                    withCancelable = flags | 0x40L;
                    withCancelableExtra = 18014398509481984L;
                }
                flags = withCancelable | withCancelableExtra;
            }
            if ((flags & 9L) != 0L) {
                flags |= helpVisible ? 9007199254740992L : 4503599627370496L;
            }
            if ((flags & 9L) != 0L) {
                flags |= trackVisible ? 34359738368L : 17179869184L;
            }
            // detailsVisibility below becomes GONE (8) only when there is no order.
            int orderMissing;
            if (order == null) {
                orderMissing = 1;
            } else {
                orderMissing = 0;
            }
            if ((flags & 9L) != 0L) {
                flags |= orderMissing != 0 ? 32768L : 16384L;
            }
            // Values are trimmed before the emptiness test, so "  " counts as empty while null
            // counts as not empty and leaves the row visible.
            String trimmedAddress;
            if (address != null) {
                trimmedAddress = address.trim();
            } else {
                trimmedAddress = null;
            }
            String trimmedTotal;
            if (total != null) {
                trimmedTotal = total.trim();
            } else {
                trimmedTotal = null;
            }
            if (noteVisible) {
                noteVisibility = 0;
            } else {
                noteVisibility = 8;
            }
            // The title is the order_x string resource formatted with the increment id.
            orderTitle = titleLabel.getResources().getString(com.shopywise.android.R.string.order_x, incrementId);
            if (helpVisible) {
                helpVisibility = 0;
            } else {
                helpVisibility = 8;
            }
            trackVisibility = trackVisible ? 0 : 8;
            detailsVisibility = orderMissing != 0 ? 8 : 0;
            // Null comment status counts as not empty; empty is treated like "0" further down.
            if (commentStatus != null) {
                commentStatusEmpty = commentStatus.isEmpty();
            } else {
                commentStatusEmpty = false;
            }
            if ((flags & 0x200000009L) != 0L) {
                if (commentStatusEmpty) {
                    flags |= 0x80000000L;
                } else {
                    flags |= 0x40000000L;
                }
            }
            String trimmedTax;
            if (tax != null) {
                trimmedTax = tax.trim();
            } else {
                trimmedTax = null;
            }
            // Missing order data yields a null list, which the item count below turns into 0.
            ArrayList<OrderItem2> items;
            if (orderData != null) {
                items = orderData.getItems();
            } else {
                items = null;
            }
            if (cancelStatus != null) {
                cancelStatusEmpty = cancelStatus.isEmpty();
            } else {
                cancelStatusEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                if (cancelStatusEmpty) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
            String trimmedDate;
            if (date != null) {
                trimmedDate = date.trim();
            } else {
                trimmedDate = null;
            }
            // Only the exact state string "complete" counts as complete; a null state counts as
            // not complete.
            boolean complete;
            if (status != null) {
                complete = status.equals("complete");
            } else {
                complete = false;
            }
            // For example an address of "   " trims to "" and sets addressVisibility to GONE,
            // hiding both subtitleLabel and addressLabel.
            boolean addressEmpty;
            if (trimmedAddress != null) {
                addressEmpty = trimmedAddress.isEmpty();
            } else {
                addressEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= addressEmpty ? 33554432L : 16777216L;
            }
            boolean totalEmpty;
            if (trimmedTotal != null) {
                totalEmpty = trimmedTotal.isEmpty();
            } else {
                totalEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= totalEmpty ? 512L : 256L;
            }
            boolean taxEmpty;
            if (trimmedTax != null) {
                taxEmpty = trimmedTax.isEmpty();
            } else {
                taxEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= taxEmpty ? 8192L : 4096L;
            }
            // Counts the order's items, with 0 for a missing list.
            int itemCount = items != null ? items.size() : 0;
            if (trimmedDate != null) {
                dateEmpty = trimmedDate.isEmpty();
            } else {
                dateEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= dateEmpty ? 137438953472L : 68719476736L;
            }
            if (!complete) {
                notComplete = 1;
            } else {
                notComplete = 0;
            }
            if ((flags & 9L) != 0L) {
                long withComplete;
                long withCompleteExtra;
                if (notComplete != 0) {
                    withComplete = flags | 0x20000000000L;
                    withCompleteExtra = 562949953421312L;
                } else {
                    withComplete = flags | 0x10000000000L;
                    withCompleteExtra = 281474976710656L;
                }
                flags = withComplete | withCompleteExtra;
            }
            // Each empty-after-trim value hides its row with GONE (8); a non-empty or null value
            // leaves it VISIBLE (0).
            addressVisibility = addressEmpty ? 8 : 0;
            totalVisibility = totalEmpty ? 8 : 0;
            if (taxEmpty) {
                taxVisibility = 8;
            } else {
                taxVisibility = 0;
            }
            // For example three items pass 3 as the single format argument to the x_items_ordered
            // resource.
            Resources resources = itemCountLabel.getResources();
            Object[] formatArgs = new Object[1];
            Integer itemCountValue = itemCount;
            // Holds VISIBLE (0) for actionVisibility; it stays 0 in the other branch too.
            visible = 0;
            formatArgs[0] = itemCountValue;
            itemCountText = resources.getString(com.shopywise.android.R.string.x_items_ordered, formatArgs);
            dateVisibility = dateEmpty ? 8 : 0;
        } else {
            visible = 0;
            total = null;
            cancelStatus = null;
            tax = null;
            taxVisibility = 0;
            totalVisibility = 0;
            orderTitle = null;
            reason = null;
            date = null;
            status = null;
            dateVisibility = 0;
            cancelable = false;
            commentStatusEmpty = false;
            detailsVisibility = 0;
            comment = null;
            notComplete = 0;
            commentStatus = null;
            cancelStatusEmpty = false;
            dateEmpty = false;
            addressVisibility = 0;
            tracking = null;
            carrier = null;
            statusText = null;
            payment = null;
            helpVisibility = 0;
            trackVisibility = 0;
            address = null;
            itemCountText = null;
            noteVisibility = 0;
        }
        // openCancelable is 1 only when the order is cancelable and not complete.
        long cancelableFlags = flags & 9L;
        int openCancelable;
        if (cancelableFlags != 0L) {
            if (cancelable) {
                openCancelable = notComplete;
            } else {
                openCancelable = 0;
            }
            if (cancelableFlags != 0L) {
                flags |= openCancelable != 0 ? 549755813888L : 274877906944L;
            }
        } else {
            openCancelable = 0;
        }
        boolean canceled;
        int notCanceled;
        // canceled is only evaluated when a branch that needs it was recorded; otherwise
        // notCanceled stays 0.
        if ((flags & 0x82000000000000L) != 0L) {
            if (status != null) {
                canceled = status.equals("canceled");
            } else {
                canceled = false;
            }
            if (!canceled) {
                notCanceled = 1;
            } else {
                notCanceled = 0;
            }
        } else {
            canceled = false;
            notCanceled = 0;
        }
        // A comment status of exactly "0" counts here; it is read from the order again because the
        // snapshot may be null on a partial pass.
        boolean commentStatusZero;
        if ((flags & 0x40000000L) != 0L) {
            if (order != null) {
                commentStatus = order.commentStatus;
            }
            if (commentStatus != null) {
                commentStatusZero = commentStatus.equals("0");
            } else {
                commentStatusZero = false;
            }
        } else {
            commentStatusZero = false;
        }
        boolean cancelStatusZero;
        // Null cancel status gives false, so the cancel button stays GONE; "0" gives true.
        if ((flags & 0x400000L) != 0L && cancelStatus != null) {
            cancelStatusZero = cancelStatus.equals("0");
        } else {
            cancelStatusZero = false;
        }
        boolean closed;
        int notClosed;
        // notClosed is computed only when the not-complete branch was taken; a null state counts
        // as not closed.
        if ((flags & 0x20000000000L) != 0L) {
            if (status != null) {
                closed = status.equals("closed");
            } else {
                closed = false;
            }
            if (!closed) {
                notClosed = 1;
            } else {
                notClosed = 0;
            }
        } else {
            closed = false;
            notClosed = 0;
        }
        long stateFlags = flags & 9L;
        int openNotClosed;
        int cancelableNotCanceled;
        int totalsVisibility;
        int cancelVisibility;
        if (stateFlags != 0L) {
            // An empty status is treated the same as "0", so both "" and "0" show the cancel
            // button or allow comments.
            if (cancelStatusEmpty) {
                cancelStatusZero = true;
            }
            if (commentStatusEmpty) {
                commentStatusZero = true;
            }
            // Each value below is 1 only when both parts are 1, for example openNotClosed needs
            // not complete and not closed.
            if (notComplete != 0) {
                openNotClosed = notClosed;
            } else {
                openNotClosed = 0;
            }
            int openNotCanceled;
            if (notComplete != 0) {
                openNotCanceled = notCanceled;
            } else {
                openNotCanceled = 0;
            }
            if (cancelable) {
                cancelableNotCanceled = notCanceled;
            } else {
                cancelableNotCanceled = 0;
            }
            if (stateFlags != 0L) {
                flags |= cancelStatusZero ? 8796093022208L : 4398046511104L;
            }
            if ((flags & 9L) != 0L) {
                if (commentStatusZero) {
                    flags |= 0x200000000000000L;
                } else {
                    flags |= 0x100000000000000L;
                }
            }
            if ((flags & 9L) != 0L) {
                flags |= openNotClosed != 0 ? 8589934592L : 4294967296L;
            }
            if ((flags & 9L) != 0L) {
                flags |= openNotCanceled != 0 ? 131072L : 65536L;
            }
            if ((flags & 9L) != 0L) {
                flags |= cancelableNotCanceled != 0 ? 32L : 16L;
            }
            // For example cancel status "" or "0" shows the cancel button (VISIBLE 0), while "1"
            // hides it (GONE 8).
            if (cancelStatusZero) {
                cancelVisibility = 0;
            } else {
                cancelVisibility = 8;
            }
            // The totals section shows only for an order that is neither complete nor canceled.
            totalsVisibility = openNotCanceled != 0 ? 0 : 8;
        } else {
            cancelVisibility = 0;
            commentStatusZero = false;
            totalsVisibility = 0;
            cancelableNotCanceled = 0;
            openNotClosed = 0;
        }
        int commentable;
        // Provisional: comment status counts as zero and the date is not empty; it is narrowed
        // further below.
        if ((flags & 0x200000000000000L) != 0L && !dateEmpty) {
            commentable = 1;
        } else {
            commentable = 0;
        }
        long commentFlags = flags & 9L;
        boolean openWithCommentStatus;
        if (commentFlags != 0L) {
            // True only for an order that is neither complete nor closed and whose comment status
            // is empty or "0".
            if (openNotClosed != 0) {
                openWithCommentStatus = commentStatusZero;
            } else {
                openWithCommentStatus = false;
            }
            if (commentFlags != 0L) {
                if (openWithCommentStatus) {
                    flags |= 0x8000000L;
                } else {
                    flags |= 0x4000000L;
                }
            }
        } else {
            openWithCommentStatus = false;
        }
        // Re-evaluates closed when the order is open and cancelable or cancelable and not
        // canceled, because the earlier notClosed was only set on the not-complete path.
        if ((flags & 0x8000000020L) != 0L) {
            if (status != null) {
                closed = status.equals("closed");
            }
            notClosed = !closed ? 1 : 0;
        }
        long sectionFlags = flags & 9L;
        int trackingSectionVisibility;
        int reorderVisibility;
        if (sectionFlags != 0L) {
            int trackingShown;
            // The tracking section needs a cancelable, not canceled and not closed order.
            if (cancelableNotCanceled != 0) {
                trackingShown = notClosed;
            } else {
                trackingShown = 0;
            }
            // From here on notClosed also requires openCancelable, which feeds the action
            // container test below.
            if (openCancelable == 0) {
                notClosed = 0;
            }
            int reorderShown;
            // Reorder shows when comment status is empty or "0" and the date is not empty.
            if (commentStatusZero) {
                reorderShown = commentable;
            } else {
                reorderShown = 0;
            }
            if (sectionFlags != 0L) {
                flags |= trackingShown != 0 ? 35184372088832L : 17592186044416L;
            }
            if ((flags & 9L) != 0L) {
                if (notClosed != 0) {
                    flags |= 0x800000000000L;
                } else {
                    flags |= 0x400000000000L;
                }
            }
            if ((flags & 9L) != 0L) {
                flags |= reorderShown != 0 ? 536870912L : 268435456L;
            }
            if (trackingShown != 0) {
                trackingSectionVisibility = 0;
            } else {
                trackingSectionVisibility = 8;
            }
            if (reorderShown != 0) {
                reorderVisibility = 0;
            } else {
                reorderVisibility = 8;
            }
        } else {
            reorderVisibility = 0;
            trackingSectionVisibility = 0;
            notClosed = 0;
        }
        // Resets commentable to depend only on the date when the open-with-comment-status branch
        // was taken.
        if ((flags & 0x8000000L) != 0L) {
            if (!dateEmpty) {
                commentable = 1;
            } else {
                commentable = 0;
            }
        }
        // Recomputes canceled from the state for the narrowed open, cancelable and not closed
        // case.
        if ((flags & 0x800000000000L) != 0L) {
            if (status != null) {
                canceled = status.equals("canceled");
            }
            if (!canceled) {
                notCanceled = 1;
            } else {
                notCanceled = 0;
            }
        }
        long inputFlags = flags & 9L;
        int inputVisibility;
        int actionVisibility;
        if (inputFlags != 0L) {
            // Final rule for both input layouts: open, not closed, comment status empty or "0",
            // and a non-empty date.
            if (!openWithCommentStatus) {
                commentable = 0;
            }
            // notCanceled now also requires the narrowed notClosed, so it means cancelable, not
            // complete, not closed and not canceled.
            if (notClosed == 0) {
                notCanceled = 0;
            }
            if (inputFlags != 0L) {
                flags |= commentable != 0 ? 2097152L : 1048576L;
            }
            if ((flags & 9L) != 0L) {
                flags |= notCanceled != 0 ? 2048L : 1024L;
            }
            if (commentable != 0) {
                inputVisibility = 0;
            } else {
                inputVisibility = 8;
            }
            // For example a cancelable order with state "pending" shows the action container,
            // while the state "canceled" gives GONE.
            actionVisibility = notCanceled == 0 ? 8 : visible;
        } else {
            actionVisibility = 0;
            inputVisibility = 0;
        }
        // All order-driven texts and visibilities are written together, after an order change or a
        // full bind.
        if ((flags & 9L) != 0L) {
            commentLayout.setVisibility(inputVisibility);
            detailsContainer.setVisibility(detailsVisibility);
            orderIdLabel.setVisibility(dateVisibility);
            dateLabel.setVisibility(dateVisibility);
            BindingAdapters.setTextValue((TextView) dateLabel, date);
            statusLabel.setVisibility(totalVisibility);
            totalLabel.setVisibility(totalVisibility);
            BindingAdapters.setTextValue((TextView) totalLabel, total);
            shippingLabel.setVisibility(taxVisibility);
            taxLabel.setVisibility(taxVisibility);
            BindingAdapters.setTextValue((TextView) taxLabel, tax);
            // Pushes the order's comment and reason into the inputs; the watchers attached on a
            // full bind carry user edits the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentInput, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(reasonInput, reason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleLabel, orderTitle);
            subtitleLabel.setVisibility(addressVisibility);
            addressLabel.setVisibility(addressVisibility);
            BindingAdapters.setTextValue((TextView) addressLabel, address);
            trackingSection.setVisibility(trackingSectionVisibility);
            totalsSection.setVisibility(totalsVisibility);
            reorderButton.setVisibility(reorderVisibility);
            cancelButton.setVisibility(cancelVisibility);
            trackButton.setVisibility(trackVisibility);
            actionContainer.setVisibility(actionVisibility);
            helpIcon.setVisibility(helpVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(paymentLabel, payment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteLabel, statusText);
            BindingAdapters.bindStatus((TextView) noteLabel, status);
            noteSection.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(carrierLabel, carrier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(trackingLabel, tracking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(itemCountLabel, itemCountText);
            reasonLayout.setVisibility(inputVisibility);
        }
        // Watchers and click listeners are set only on a full bind (bit 8), so they are attached
        // once rather than on each order change.
        if ((flags & 8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, commentWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(reasonInput, null, null, null, reasonWatcher);
            reorderButton.setOnClickListener(reorderClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
            trackButton.setOnClickListener(trackClickListener);
            actionContainer.setOnClickListener(actionClickListener);
            helpIcon.setOnClickListener(helpClickListener);
        }
        // Only the editable flag drives the progress bar, on an editable change or a full bind.
        if ((flags & 0xcL) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
    }

    /**
     * Turns a listener's source id into the handler call; every branch does nothing when no
     * handler is set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            CancelOrderFragment handler = this.handler;
                            if (handler != null) {
                                handler.onActionClick();
                            }
                        }
                    } else {
                        CancelOrderFragment handler = this.handler;
                        if (handler != null) {
                            handler.onTrackClick();
                        }
                    }
                } else {
                    CancelOrderFragment handler = this.handler;
                    if (handler != null) {
                        handler.onCancelClick();
                    }
                }
            } else {
                // Id 2, from the reorder button, needs both handler and order, and submits the
                // order's current comment and reason.
                CancelOrderFragment handler = this.handler;
                OrderDetails2 order = this.order;
                if (handler != null && order != null) {
                    handler.onSubmitClick(order.comment, order.reason);
                }
            }
        } else {
            CancelOrderFragment handler = this.handler;
            if (handler != null) {
                handler.onHelpClick();
            }
        }
    }
}
