/*
 * Binds a checkout screen to an order (CheckoutModel), checkout address data
 * (CheckoutAddressData), a show-empty flag and the current language, and forwards clicks to a
 * CheckoutFlowController. Setters and observable field changes set bits in dirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, recomputes only the values whose
 * inputs changed, and pushes them into the views. The observed objects are the order, the checkout
 * data and its current billing address. Their field callbacks go through onFieldChange into the
 * three onChange methods. Four click listeners carry source ids that onClick maps to controller
 * calls.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.R;
import app.ui.generated.callback.ClickListener;
import app.model.checkout.Address;
import app.model.checkout.CheckoutAddressData;
import app.model.checkout.CheckoutModel;
import app.ui.actions.CheckoutFlowController;
import app.checkout.Tints.BindingAdapters;

import java.util.ArrayList;

public class CheckoutBinding extends CheckoutBaseBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only these five views are found by resource id, in slots 22 to 26 of the bindings array. All
     * other slots are filled from the binding tags in the inflated layout.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_scroller, 22);
        viewsWithIds.put(R.id.products_review_rv, 23);
        viewsWithIds.put(R.id.price_details, 24);
        viewsWithIds.put(R.id.price_details_rv, 25);
        viewsWithIds.put(R.id.onClickPlaceOrderBtn1, 26);
    }

    public final RelativeLayout rootLayout;

    public final LinearLayoutCompat containerLayout;

    public final AppCompatTextView titleView;

    public final View separatorView;

    public final AppCompatTextView labelView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView totalLabelView;

    public final AppCompatTextView totalValueView;

    public final AppCompatTextView discountView;

    public final LinearLayoutCompat actionContainer;

    public final AppCompatTextView actionText;

    public final AppCompatImageView actionIcon;

    public final View footerDivider;

    public final LinearLayoutCompat footerContainer;

    public final AppCompatTextView shippingView;

    public final View.OnClickListener editClickListener;

    public final View.OnClickListener addClickListener;

    public final View.OnClickListener removeClickListener;

    public final View.OnClickListener moreClickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x100. Low
     * bits: 0x1 order, 0x2 billing address, 0x4 checkout data, 0x8 flow controller, 0x10
     * show-empty, 0x20/0x40/0x80 single observed fields, 0x100 full rebind.
     */
    public long dirtyFlags = -1L;

    public CheckoutBinding(DataBindingComponent bindable, View root) {
        // 27 is the number of view slots, indices 0 to 26, that the layout's bindings occupy.
        this(bindable, root, mapBindings(bindable, root, 27, includes, viewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // The base class receives 3 local observable field slots: 0 order, 1 billing address, 2
        // checkout data. It also receives the views it declares, cast from their fixed slots.
        super(bindable, root, 3, ((AppCompatTextView) bindings[9]), ((AppCompatTextView) bindings[8]), ((CheckBox) bindings[19]), ((NestedScrollView) bindings[22]), ((AppCompatTextView) bindings[21]), ((AppCompatTextView) bindings[26]), ((RadioGroup) bindings[17]), ((MaterialCardView) bindings[18]), ((LinearLayoutCompat) bindings[24]), ((RecyclerView) bindings[25]), ((RecyclerView) bindings[23]), ((SwitchCompat) bindings[2]));
        // Clearing the tags after the views are captured keeps the layout's binding tags out of
        // each view's tag.
        this.editAddressView.setTag(null);
        this.moreView.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[1];
        this.containerLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[10];
        this.titleView.setTag(null);
        this.separatorView = (View) bindings[11];
        this.separatorView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[12];
        this.labelView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[13];
        this.valueView.setTag(null);
        this.totalLabelView = (AppCompatTextView) bindings[14];
        this.totalLabelView.setTag(null);
        this.totalValueView = (AppCompatTextView) bindings[15];
        this.totalValueView.setTag(null);
        this.discountView = (AppCompatTextView) bindings[16];
        this.discountView.setTag(null);
        this.shippingView = (AppCompatTextView) bindings[20];
        this.shippingView.setTag(null);
        this.actionContainer = (LinearLayoutCompat) bindings[3];
        this.actionContainer.setTag(null);
        this.actionText = (AppCompatTextView) bindings[4];
        this.actionText.setTag(null);
        this.actionIcon = (AppCompatImageView) bindings[5];
        this.actionIcon.setTag(null);
        this.footerDivider = (View) bindings[6];
        this.footerDivider.setTag(null);
        this.footerContainer = (LinearLayoutCompat) bindings[7];
        this.footerContainer.setTag(null);
        this.addButton.setTag(null);
        this.editLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.defaultSwitch.setTag(null);
        setRootTag(root);
        // The ids passed here are the sourceId values onClick switches on: 1 is the action
        // container, 2 the more view, 3 the edit-address view and 4 the add button.
        this.editClickListener = new ClickListener(this, 3);
        this.addClickListener = new ClickListener(this, 4);
        this.removeClickListener = new ClickListener(this, 1);
        this.moreClickListener = new ClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click and change listeners.
        invalidateAll();
    }

    /**
     * Both inverse listeners are invoked from change listeners that executeBindings attaches to
     * checkBox and defaultSwitch during a full rebind.
     */
    public InverseBindingListener checkedChangeListener = new CheckedChangeListener(this);

    public InverseBindingListener checkboxListener = new CheckboxClickListener(this);

    @Override
    public void setOrder(CheckoutModel Order) {
        // Registering the order in slot 0 makes its property changes arrive at onFieldChange with
        // localFieldId 0. Registering before assigning means a replaced order stops being
        // observed.
        updateRegistration(0, Order);
        this.order = Order;
        // dirtyFlags is read and cleared under this lock in executeBindings, so an OR done here is
        // not lost to a concurrent snapshot.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false,
        // which tells the framework no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeOrder((CheckoutModel) object, fieldId);
            case 1:
                return onChangeItem((Address) object, fieldId);
            case 2:
                return onChangeCart((CheckoutAddressData) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is a change to the whole object and dirties every order-based value. Field 44
     * sets 0x20, which only the 0x121 mask tests, so it refreshes just the checkbox's checked
     * state.
     */
    public final boolean onChangeOrder(CheckoutModel Order, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44){
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 40 sets 0x40, which is part of masks 0x1c6 and 0x146, so it refreshes the action text
     * and the action container's visibility.
     */
    public final boolean onChangeItem(Address Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 40){
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 sets 0x80, which is part of masks 0x1c6 and 0x184: the same-as-shipping footer, the
     * switch and the action container.
     */
    public final boolean onChangeCart(CheckoutAddressData CartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 10){
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The low bits mark changed variables and fields (0x100 is a full rebind);
        // the higher bits record which branch of each expression was taken.
        CheckoutModel Order = this.order;
        CheckoutFlowController Controller = this.flowController;
        CheckoutAddressData CartInfo = this.checkoutData;
        boolean empty = this.showEmpty;

        boolean orderChecked = false, orderPrimary = false;
        String shipping = null, tax = null, total = null;
        boolean taxEmpty = false, totalEmpty = false;
        int orderNullVisibility = 0, orderNotNullVisibility = 0, taxVisibility = 0, totalVisibility = 0;

        // 0x121 means the order was set, its field 44 changed, or a full rebind is running.
        if (((dirtyFlags & 0x121L) != 0)) {
            if (Order != null) {
                orderChecked = Order.getTermsAccepted();
            }

            if (((dirtyFlags & 0x101L) != 0)) {
                if (Order != null) {
                    total = Order.getTotal();
                    tax = Order.getTax();
                    // Comparing with Boolean.TRUE makes a null terms-enabled value count as false.
                    orderPrimary = Boolean.TRUE.equals(Order.getTermsEnabled());
                    shipping = Order.getShipping();
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (orderPrimary) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                boolean orderNotNull = Order != null;
                boolean orderNull = Order == null;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (orderNotNull) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (orderNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // A null total leaves totalEmpty false, so its views stay visible; only an empty
                // string hides them. Example: total "" gives totalVisibility 8 (GONE), total null
                // gives 0 (VISIBLE).
                if (total != null) {
                    totalEmpty = total.isEmpty();
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (totalEmpty) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if (tax != null) {
                    taxEmpty = tax.isEmpty();
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (taxEmpty) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. A null order hides containerLayout and,
                // through orderNotNullVisibility, addressLayout.
                orderNullVisibility = ((orderNull) ? (8) : (0));
                orderNotNullVisibility = ((orderNotNull) ? (0) : (8));
                taxVisibility = ((taxEmpty) ? (8) : (0));
                totalVisibility = ((totalEmpty) ? (8) : (0));
            }
        }
        if (((dirtyFlags & 0x100L) != 0)) {

            if ((dirtyFlags & 0x100L) != 0) {
                // The language is only checked on a full rebind, so a language change needs
                // invalidateAll to switch the arrow icon.
                if ("ar".equals(this.language)) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }

        boolean payButton = false;
        int addressVisibility = 0, appProgramsVisibility = 0;
        Address Item = null;
        String chooseAddress = null;
        boolean isChosenAddress = false, valueCode = false;
        Drawable fromValue = null;
        String addShippingProgramsText = null;

        // 0x1c6 covers the checkout data, its field 10, the billing address, its field 40 and the
        // full rebind.
        if (((dirtyFlags & 0x1c6L) != 0)) {

            if (((dirtyFlags & 0x184L) != 0)) {
                if (CartInfo != null) {
                    payButton = CartInfo.getSameAsShipping();
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    if (payButton) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // When the billing address is the same as shipping, the footer divider and
                // container are hidden.
                addressVisibility = ((payButton) ? (8) : (0));
            }
            if (((dirtyFlags & 0x104L) != 0)) {
                ArrayList<Address> itemsArrayList = null;
                if (CartInfo != null) {
                    itemsArrayList = CartInfo.getAddressData();
                }

                int itemsSize = 0;
                if (itemsArrayList != null) {
                    itemsSize = itemsArrayList.size();
                }

                // The more view is shown only when the address list has at least one entry; a null
                // CartInfo or list counts as size 0.
                boolean hasItems = itemsSize > 0;
                if ((dirtyFlags & 0x104L) != 0) {
                    if (hasItems) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                appProgramsVisibility = ((hasItems) ? (0) : (8));
            }
            if (((dirtyFlags & 0x146L) != 0)) {
                if (CartInfo != null) {
                    Item = CartInfo.getBillingAddress();
                }
                // Re-registering slot 1 with the address just read keeps observation on the
                // current billing address. Replacing it in CartInfo therefore moves the listener
                // to the new object.
                updateRegistration(1, Item);

                if (Item != null) {
                    chooseAddress = Item.getText();
                }
            }
            // A null CartInfo drives chosenAddressNull, and from it chosenAddressEmpty, to true
            // further down, which hides the action container.
            isChosenAddress = CartInfo == null;
            if ((dirtyFlags & 0x1c6L) != 0) {
                if (isChosenAddress) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (((dirtyFlags & 0x106L) != 0)) {
                boolean hasAddress = false;
                if (CartInfo != null) {
                    // hasAddress is true only when CartInfo is present and its billing address id
                    // is anything but "0".
                    hasAddress = !"0".equals(CartInfo.getBillingAddress().getId());
                }
                boolean hasAddressUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(hasAddress));
                if ((dirtyFlags & 0x104L) != 0) {
                    if (hasAddressUnboxed) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }

                if ((dirtyFlags & 0x104L) != 0) {
                    // With an address the view reads edit_address with the edit icon; otherwise it
                    // reads new_address with the add icon.
                    addShippingProgramsText = hasAddressUnboxed ? this.editAddressView.getResources().getString(R.string.edit_address)
                            : this.editAddressView.getResources().getString(R.string.new_address);
                    fromValue = hasAddressUnboxed ? ViewDataBinding.getDrawableFromResource(this.editAddressView, R.drawable.ic_edit_wrapper)
                            : ViewDataBinding.getDrawableFromResource(this.editAddressView, R.drawable.ic_add_wrapper);
                }
                // valueCode is true when there is no billing address. It later forces newAddress
                // and so makes the edit-address view visible.
                valueCode = (!hasAddressUnboxed);
                if ((dirtyFlags & 0x106L) != 0) {
                    if (valueCode) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
        }

        int editLayoutVisibility = 0, discountVisibility = 0;

        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
            // showEmpty true shows editLayout and hides discountView; false does the reverse.
            editLayoutVisibility = ((empty) ? (0) : (8));
            discountVisibility = ((empty) ? (8) : (0));
        }

        boolean orderEligible = false;
        // 0x10000000 is the branch bit set when terms are enabled, so the GDPR flag is read only
        // in that case.
        if (((dirtyFlags & 0x10000000L)) != 0) {
            if (Order != null) {
                orderEligible = Order.getGdprEnabled();
            }
        }

        boolean chosenAddressNull = false, newAddress = false;

        // 0x200 is set when CartInfo is non-null; 0x200000 is set when a billing address exists.
        // Either means the billing address must be read again here.
        if ((dirtyFlags & 0x200200L) != 0) {
            if (CartInfo != null) {
                Item = CartInfo.getBillingAddress();
            }

            updateRegistration(1, Item);

            // chosenAddressNull starts true only for a present CartInfo whose billing address is
            // null.
            chosenAddressNull = (dirtyFlags & 0x200L) != 0 && Item == null;
            if ((dirtyFlags & 0x200000L) != 0) {
                String address = null;
                if (Item != null) {
                    address = Item.getType();
                }

                if (address != null) {
                    // An existing address whose type is exactly "new" is treated like a missing
                    // one for the edit-address view.
                    newAddress = address.equals("new");
                }
            }
        }

        int taxAndTotalVisibility = 0;

        // taxAndTotalVisibility hides the title and separator only when tax and total are both
        // empty. Example: tax "" and total "" give 8; tax "5" and total "" give 0. totalVisibility
        // was already fixed above.
        if ((dirtyFlags & 0x101L) != 0) {
            if (!taxEmpty) {
                totalEmpty = false;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (totalEmpty) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            taxAndTotalVisibility = ((totalEmpty) ? (8) : (0));
        }

        // A null CartInfo counts as a null chosen address; with no checkout-data bit dirty the
        // value resets to false.
        if ((dirtyFlags & 0x1c6L) != 0) {
            if (isChosenAddress) {
                chosenAddressNull = true;
            }
            if ((dirtyFlags & 0x1c6L) != 0) {
                if (chosenAddressNull) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
        } else {
            chosenAddressNull = false;
        }

        int editAddressVisibility = 0;

        // The edit-address view shows when no billing address exists (valueCode) or the address
        // type is "new", and hides otherwise.
        if ((dirtyFlags & 0x106L) != 0) {
            if (valueCode) {
                newAddress = true;
            }
            if ((dirtyFlags & 0x106L) != 0) {
                if (newAddress) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            editAddressVisibility = ((!newAddress) ? (8) : (0));
        }

        int isCheckedVisibility = 0;

        // checkBox is visible only when terms are enabled and the GDPR flag is true. Example:
        // termsEnabled TRUE with gdprEnabled false gives 8.
        if ((dirtyFlags & 0x101L) != 0) {
            if (!orderPrimary) {
                orderEligible = false;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (orderEligible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            isCheckedVisibility = ((!orderEligible) ? (8) : (0));
        }

        boolean chosenAddressEmpty = false;

        // 0x200000000000 is the branch bit for a non-null chosen address; only then is its text
        // read to test for emptiness.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (CartInfo != null) {
                Item = CartInfo.getBillingAddress();
            }

            updateRegistration(1, Item);

            if (Item != null) {
                chooseAddress = Item.getText();
            }

            if (chooseAddress != null) {
                chosenAddressEmpty = chooseAddress.isEmpty();
            }
        }

        // A null address counts as empty text, so both cases hide the action container.
        if ((dirtyFlags & 0x1c6L) != 0) {
            if (chosenAddressNull) {
                chosenAddressEmpty = true;
            }
            if ((dirtyFlags & 0x1c6L) != 0) {
                if (chosenAddressEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            chosenAddressEmpty = false;
        }

        // 0x20000 marks non-empty address text; same-as-shipping is then re-read because it alone
        // decides the container's visibility.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (CartInfo != null) {
                payButton = CartInfo.getSameAsShipping();
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (!payButton) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        }

        int actionContainerVisibility = 0;

        // The action container hides when the address text is empty or missing, or when billing is
        // the same as shipping.
        if ((dirtyFlags & 0x1c6L) != 0) {
            boolean hideChosenAddress;
            if (chosenAddressEmpty) {
                hideChosenAddress = true;
            } else {
                hideChosenAddress = payButton;
            }
            if ((dirtyFlags & 0x1c6L) != 0) {
                if (hideChosenAddress) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            actionContainerVisibility = ((hideChosenAddress) ? (8) : (0));
        }

        // Text, icon and the more view's visibility follow the checkout data or a full rebind
        // only.
        if ((dirtyFlags & 0x104L) != 0x0) {
            BindingAdapters.setDrawable(this.editAddressView, fromValue);
            BindingAdapters.setText(this.editAddressView, addShippingProgramsText);
            this.moreView.setVisibility(appProgramsVisibility);
        }

        // Listeners are attached only on a full rebind, because they read the controller and
        // inverse listeners when invoked rather than when bound.
        if ((dirtyFlags & 0x100L) != 0x0) {
            this.editAddressView.setOnClickListener(this.editClickListener);
            this.moreView.setOnClickListener(this.moreClickListener);
            this.checkBox.setOnCheckedChangeListener((button, checked) -> this.checkedChangeListener.onChange());
            this.actionContainer.setOnClickListener(this.removeClickListener);
            // Arabic gets the left-pointing arrow; every other language gets the right-pointing
            // one.
            BindingAdapters.setImageDrawable(this.actionIcon, "ar".equals(this.language) ? ViewDataBinding.getDrawableFromResource(this.actionIcon, R.drawable.ic_left_arrow_grey)
                    : ViewDataBinding.getDrawableFromResource(this.actionIcon, R.drawable.ic_right_arrow_grey));
            this.addButton.setOnClickListener(this.addClickListener);
            this.defaultSwitch.setOnCheckedChangeListener((button, checked) -> this.checkboxListener.onChange());
        }

        if ((dirtyFlags & 0x106L) != 0x0) {
            this.editAddressView.setVisibility(editAddressVisibility);
        }

        // The checked state follows the order, its field 44 or a full rebind.
        if ((dirtyFlags & 0x121L) != 0x0) {
            this.checkBox.setChecked(orderChecked);
        }

        // Every order-derived visibility and text is written together whenever the order or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x101L) != 0x0) {
            this.checkBox.setVisibility(isCheckedVisibility);
            this.containerLayout.setVisibility(orderNullVisibility);
            this.titleView.setVisibility(taxAndTotalVisibility);
            this.separatorView.setVisibility(taxAndTotalVisibility);
            this.labelView.setVisibility(taxVisibility);
            this.valueView.setVisibility(taxVisibility);
            BindingAdapters.setText((TextView) this.valueView, tax);
            this.totalLabelView.setVisibility(totalVisibility);
            this.totalValueView.setVisibility(totalVisibility);
            BindingAdapters.setText((TextView) this.totalValueView, total);
            BindingAdapters.setText(this.shippingView, shipping);
            this.addressLayout.setVisibility(orderNotNullVisibility);
            // The switch shares totalVisibility, so it hides exactly when the total string is
            // empty.
            this.defaultSwitch.setVisibility(totalVisibility);
        }

        // Only the show-empty flag or a full rebind changes these two views.
        if ((dirtyFlags & 0x110L) != 0x0) {
            this.discountView.setVisibility(discountVisibility);
            this.editLayout.setVisibility(editLayoutVisibility);
        }

        if ((dirtyFlags & 0x1c6L) != 0x0) {
            this.actionContainer.setVisibility(actionContainerVisibility);
        }

        // 0x146 includes the billing address bits, so edits to the address text update actionText
        // without a new CartInfo.
        if ((dirtyFlags & 0x146L) != 0x0) {
            BindingAdapters.setText((TextView) this.actionText, chooseAddress);
        }

        // The footer and switch follow the same-as-shipping value, including its field-10 change.
        if ((dirtyFlags & 0x184L) != 0x0) {
            this.footerDivider.setVisibility(addressVisibility);
            this.footerContainer.setVisibility(addressVisibility);
            this.defaultSwitch.setChecked(payButton);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing makes 0x100 the only pending bit; every mask includes
            // it, so each value is recomputed.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setFlowController(CheckoutFlowController controller) {
        // The controller is not registered as observable, and bit 0x8 is in no mask in
        // executeBindings. Setting it changes no view; onClick reads the field when a click
        // happens.
        this.flowController = controller;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCheckoutData(CheckoutAddressData checkoutData) {
        // The checkout data goes into slot 2, so its changes arrive at onChangeCart; 0x4 drives
        // every address-related value.
        updateRegistration(2, checkoutData);
        this.checkoutData = checkoutData;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(boolean showEmpty) {
        // Bit 0x10 is tested only by the 0x110 mask, which drives discountView and editLayout.
        this.showEmpty = showEmpty;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables can only be set through the typed setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 or 0x100 left before the first
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CheckoutFlowController Controller;
        // Sources 1 (action container) and 2 (more view) show the address fragment; sources 3
        // (edit-address view) and 4 (add button) open add/edit address. With no controller set, a
        // click does nothing.
        switch (sourceId) {
            case 1: {
                // Reading the field once into a local means the null check and the call use the
                // same controller.
                Controller = this.flowController;
                boolean flowControllerNotNull = Controller != null;

                if (flowControllerNotNull) {

                    Controller.showAddressFragment();
                }
                break;
            }
            case 2: {
                Controller = this.flowController;
                boolean flowControllerNotNull1 = Controller != null;
                if (flowControllerNotNull1) {
                    Controller.showAddressFragment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Controller = this.flowController;
                boolean flowControllerNotNull = Controller != null;

                if (flowControllerNotNull) {

                    Controller.openAddEditAddress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                Controller = this.flowController;
                boolean flowControllerNotNull = Controller != null;

                if (flowControllerNotNull) {


                    Controller.openAddEditAddress();
                }
                break;
            }

        }
    }
}
