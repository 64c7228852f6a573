/*
 * Binds the checkout summary screen to four inputs: a CheckoutModel with the prices and an option
 * checkbox, a CheckoutAddressData with saved addresses, the selected Address and an address
 * switch, a loading flag, and a CheckoutController that receives taps. Each setter or observed
 * field change ORs a low bit into dirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags, derives visibilities and texts only for the groups whose bits are set, and
 * then writes the views. While deriving, it ORs higher bits into its local copy, and later steps
 * test those bits to decide whether to read further values. The selected Address is observed
 * through registration slot 1, which is re-pointed each time that address is read again.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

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

import app.shared.ui.util.BindingUtils;
import app.databinding.AppIcons;
import app.databinding.IdResources;
import app.databinding.StringResourceIds;
import app.ui.actions.CheckoutController;
import app.store.client.generated.callback.ClickListener;
import app.store.client.model.checkout.Address;
import app.store.client.model.checkout.CheckoutAddressData;
import app.store.client.model.checkout.CheckoutModel;
import app.store.client.util.adapters.ViewBindingAdapters;

import java.util.ArrayList;

public class CheckoutSummaryBinding extends SettingsBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // View slots 22 to 25 are found by these ids; the other slots come from the layout's
        // binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(IdResources.main_scroller, 22);
        VIEWS_WITH_IDS.put(IdResources.products_review_rv, 23);
        VIEWS_WITH_IDS.put(IdResources.price_details, 24);
        VIEWS_WITH_IDS.put(IdResources.price_details_rv, 25);
    }

    public final View.OnClickListener addressClickListener;
    public final View.OnClickListener editClickListener;
    public final LinearLayoutCompat sectionLayout;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    public final AppCompatTextView totalLabel;
    public final AppCompatImageView addressIcon;
    public final AppCompatTextView shippingText;
    public final AppCompatTextView taxText;
    public final RelativeLayout rootLayout;
    public InverseBindingListener secondCallback;
    public final View separatorView;
    public final AppCompatTextView shippingLabel;
    /**
     * Low bits: 0x1 model, 0x2 selected address, 0x4 detail, 0x8 controller, 0x10 loading, 0x20,
     * 0x40 and 0x80 single observed fields of model, address and detail, 0x100 full rebind; the
     * higher bits are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final AppCompatTextView taxLabel;
    public InverseBindingListener firstCallback;
    public final View divider;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat addressDetailsLayout;
    public final AppCompatTextView editAddressText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView totalText;
    public final LinearLayoutCompat addressLayout;

    public CheckoutSummaryBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, CheckoutSummaryBinding.mapViews(bindingComponent, rootView));
    }

    // The views are looked up once and handed to the real constructor.
    private CheckoutSummaryBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 3, (AppCompatTextView) views[9], (AppCompatTextView) views[8], (CheckBox) views[19], (NestedScrollView) views[22], (RadioGroup) views[17], (MaterialCardView) views[18], (LinearLayoutCompat) views[24], (RecyclerView) views[25], (RecyclerView) views[23], (SwitchCompat) views[2]);
        // Two-way listeners for the option checkbox and the address switch, attached only during a
        // full rebind.
        this.firstCallback = new OptionCheckedInverseListener(this);
        this.secondCallback = new SwitchCheckedInverseListener(this);
        // Starts with every bit set; invalidateAll at the end narrows it to 0x100.
        this.dirtyFlags = -1L;
        this.addressActionButton.setTag(null);
        this.savedAddressesButton.setTag(null);
        this.optionCheckBox.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.sectionLayout = (LinearLayoutCompat) views[1];
        this.sectionLayout.setTag(null);
        this.titleText = (AppCompatTextView) views[10];
        this.titleText.setTag(null);
        this.divider = (View) views[11];
        this.divider.setTag(null);
        this.shippingLabel = (AppCompatTextView) views[12];
        this.shippingLabel.setTag(null);
        this.shippingText = (AppCompatTextView) views[13];
        this.shippingText.setTag(null);
        this.taxLabel = (AppCompatTextView) views[14];
        this.taxLabel.setTag(null);
        this.taxText = (AppCompatTextView) views[15];
        this.taxText.setTag(null);
        this.totalLabel = (AppCompatTextView) views[16];
        this.totalLabel.setTag(null);
        this.totalText = (AppCompatTextView) views[20];
        this.totalText.setTag(null);
        this.editAddressText = (AppCompatTextView) views[21];
        this.editAddressText.setTag(null);
        this.addressLayout = (LinearLayoutCompat) views[3];
        this.addressLayout.setTag(null);
        this.addressText = (AppCompatTextView) views[4];
        this.addressText.setTag(null);
        this.addressIcon = (AppCompatImageView) views[5];
        this.addressIcon.setTag(null);
        this.separatorView = (View) views[6];
        this.separatorView.setTag(null);
        this.addressDetailsLayout = (LinearLayoutCompat) views[7];
        this.addressDetailsLayout.setTag(null);
        this.loadingView.setTag(null);
        this.summaryView.setTag(null);
        this.addressSwitch.setTag(null);
        // Click ids: 1 address layout, 2 saved-addresses button, 3 address action button, 4
        // edit-address text; onClick maps 1 and 2 to selectAddress, 3 to editAddress and 4 to
        // proceed.
        this.editClickListener = BindingUtils.createClickListener(rootView, androidx.databinding.library.R.id.dataBinding, this, this, 4);
        this.addressClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        this.primaryClickListener = new ClickListener(this, 3);
        this.invalidateAll();
    }

    private static Object[] mapViews(DataBindingComponent component, View rootView) {
        // 26 slots, covering the highest index 25 used above.
        return ViewDataBinding.mapBindings(component, rootView, 26, INCLUDES, VIEWS_WITH_IDS);
    }

    @Override
    public void setModel(CheckoutModel model) {
        // Slot 0 observes the model, so its field changes arrive through onSummaryChanged.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x00000001L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are swapped to zero under the lock; changes that land during this pass set new
            // bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CheckoutModel model = this.model;
        CheckoutController controller = this.controller;
        CheckoutAddressData detail = this.detail;
        boolean loading = this.loading;

        boolean optionChecked = false;
        boolean optionAvailable = false;
        String shipping = null;
        String tax = null;
        String total = null;
        boolean shippingEmpty = false;
        boolean taxEmpty = false;
        int sectionVisibility = 0;
        int summaryVisibility = 0;
        int shippingVisibility = 0;
        int taxVisibility = 0;

        // Mask 0x121 is the model, the model's field 44 or a full rebind; all three need the
        // checked state, but prices and visibilities are derived only when the model itself
        // changed (0x101).
        if ((dirtyFlags & 0x121L) != 0L) {
            if (model != null) {
                optionChecked = model.optionChecked;
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                if (model != null) {
                    tax = model.tax;
                    shipping = model.shipping;
                    optionAvailable = model.optionAvailable;
                    total = model.total;
                }
                // 0x10000000 marks optionAvailable and later gates reading optionEnabled.
                dirtyFlags |= optionAvailable ? 268435456L : 134217728L;
                boolean hasModel = model != null;
                boolean noModel = model == null;
                dirtyFlags |= hasModel ? 68719476736L : 34359738368L;
                dirtyFlags |= noModel ? 1048576L : 524288L;
                // A null price counts as not empty and keeps its row; only an empty string hides
                // it, e.g. shipping "" and tax "2.00" leave shipping GONE and tax shown.
                if (tax != null) {
                    taxEmpty = tax.isEmpty();
                }
                dirtyFlags |= taxEmpty ? 1099511627776L : 549755813888L;
                if (shipping != null) {
                    shippingEmpty = shipping.isEmpty();
                }
                if (shippingEmpty) {
                    dirtyFlags = dirtyFlags | 0x400000000L | 281474976710656L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000000L | 140737488355328L;
                }
                // With no model, the section layout and the summary view are GONE; 8 and 0 are
                // View.GONE and View.VISIBLE.
                sectionVisibility = noModel ? 8 : 0;
                summaryVisibility = hasModel ? 0 : 8;
                shippingVisibility = shippingEmpty ? 8 : 0;
                taxVisibility = taxEmpty ? 8 : 0;
            }
        }

        if ((dirtyFlags & 0x100L) != 0L) {
            dirtyFlags |= BindingUtils.areEqual(this.l, "ar") ? 1073741824L : 536870912L;
        }

        boolean detailMissing = false;
        Drawable addressActionDrawable = null;
        boolean noSavedAddress = false;
        String addressActionText = null;
        int savedAddressesVisibility = 0;
        Address selectedAddress = null;
        String selectedAddressText = null;
        boolean switchChecked = false;
        int detailsVisibility = 0;

        // Mask 0x1c6 covers the detail, the selected address, their observed fields and a full
        // rebind; each inner block narrows it to the inputs that block reads.
        if ((dirtyFlags & 0x1c6L) != 0L) {
            if ((dirtyFlags & 0x184L) != 0L) {
                if (detail != null) {
                    switchChecked = detail.switchChecked;
                }
                dirtyFlags |= switchChecked ? 1125899906842624L : 562949953421312L;
                // With the switch on, the separator and details layout are GONE, and further down
                // the address row is hidden as well.
                detailsVisibility = switchChecked ? 8 : 0;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                ArrayList<Address> addresses = detail != null ? detail.addresses : null;
                // A null detail or a null list counts as zero addresses, which hides the
                // saved-addresses button.
                boolean hasAddresses = (addresses != null ? addresses.size() : 0) > 0;
                dirtyFlags |= hasAddresses ? 4294967296L : 2147483648L;
                savedAddressesVisibility = hasAddresses ? 0 : 8;
            }
            if ((dirtyFlags & 0x146L) != 0L) {
                if (detail != null) {
                    selectedAddress = detail.selectedAddress;
                }
                // Re-pointing slot 1 at the selected address just read keeps onAddressChanged
                // attached to it; a null address clears the slot.
                this.updateRegistration(1, selectedAddress);
                if (selectedAddress != null) {
                    selectedAddressText = selectedAddress.displayText;
                }
            }
            // 0x200, raised when a detail exists, later lets the selected address be checked for
            // null.
            detailMissing = detail == null;
            dirtyFlags |= detailMissing ? 1024L : 512L;
            if ((dirtyFlags & 0x106L) != 0L) {
                // A null detail counts as having no address.
                boolean hasAddressValue = detail != null ? detail.hasAddress : false;
                boolean hasAddress = ViewDataBinding.safeUnbox(Boolean.valueOf(hasAddressValue));
                if ((dirtyFlags & 0x104L) != 0L) {
                    if (hasAddress) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 17592186044416L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 8796093022208L;
                    }
                }
                if ((dirtyFlags & 0x104L) != 0L) {
                    Resources resources = this.addressActionButton.getResources();
                    // With an address, the action button offers editing with the edit icon;
                    // otherwise it offers a new address with the add icon.
                    addressActionText = resources.getString(hasAddress ? StringResourceIds.edit_address : StringResourceIds.new_address);
                    addressActionDrawable = hasAddress
                            ? ViewDataBinding.getDrawableFromResource(this.addressActionButton, AppIcons.ic_edit_wrapper)
                            : ViewDataBinding.getDrawableFromResource(this.addressActionButton, AppIcons.ic_add_wrapper);
                }
                noSavedAddress = !hasAddress;
                // 0x200000, raised when an address exists, later gates reading the selected
                // address's status.
                dirtyFlags |= noSavedAddress ? 4194304L : 2097152L;
            }
        }

        int loadingVisibility = 0;
        int totalLabelVisibility = 0;
        // While loading, the loading view is shown and the total label hidden; otherwise the
        // reverse.
        if ((dirtyFlags & 0x110L) != 0L) {
            if (loading) {
                dirtyFlags = dirtyFlags | 0x10000L | 4398046511104L;
            } else {
                dirtyFlags = dirtyFlags | 0x8000L | 2199023255552L;
            }
            loadingVisibility = loading ? 0 : 8;
            totalLabelVisibility = loading ? 8 : 0;
        }

        boolean optionEnabled = false;
        // optionEnabled is read only when optionAvailable raised 0x10000000 above.
        if ((dirtyFlags & 0x10000000L) != 0L && model != null) {
            optionEnabled = model.optionEnabled;
        }

        boolean noSelectedAddress = false;
        boolean isNewAddress = false;
        // Runs when 0x200 (detail present) or 0x200000 (an address exists) was raised above.
        if ((dirtyFlags & 0x200200L) != 0L) {
            if (detail != null) {
                selectedAddress = detail.selectedAddress;
            }
            this.updateRegistration(1, selectedAddress);
            // Here no selection means the detail exists but its selected address is null; the case
            // of a missing detail is folded in further down.
            noSelectedAddress = (dirtyFlags & 0x200L) != 0L && selectedAddress == null;
            if ((dirtyFlags & 0x200000L) != 0L) {
                String status = selectedAddress != null ? selectedAddress.status : null;
                if (status != null) {
                    // Only a status of exactly "new" counts; a null status does not.
                    isNewAddress = status.equals("new");
                }
            }
        }

        int hintVisibility = 0;
        if ((dirtyFlags & 0x101L) != 0L) {
            // The title and divider are hidden only when both price rows are empty; with just one
            // empty they stay.
            boolean bothEmpty = shippingEmpty && taxEmpty;
            dirtyFlags |= bothEmpty ? 274877906944L : 137438953472L;
            hintVisibility = bothEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x1c6L) != 0L) {
            // A missing detail also means no selection, so noSelectedAddress ends up true when the
            // detail or its selected address is null; outside this mask it resets to false.
            if (detailMissing) {
                noSelectedAddress = true;
            }
            dirtyFlags |= noSelectedAddress ? 70368744177664L : 35184372088832L;
        } else {
            noSelectedAddress = false;
        }

        int addressActionVisibility = 0;
        if ((dirtyFlags & 0x106L) != 0L) {
            // With no saved address the action button is shown; with one, it is shown only if the
            // selected address's status is "new".
            if (noSavedAddress) {
                isNewAddress = true;
            }
            dirtyFlags |= isNewAddress ? 16384L : 8192L;
            addressActionVisibility = isNewAddress ? 0 : 8;
        }

        int optionVisibility = 0;
        if ((dirtyFlags & 0x101L) != 0L) {
            // The checkbox shows only when the option is both available and enabled; e.g.
            // available true and enabled false gives GONE.
            if (!optionAvailable) {
                optionEnabled = false;
            }
            dirtyFlags |= optionEnabled ? 4096L : 2048L;
            optionVisibility = optionEnabled ? 0 : 8;
        }

        boolean addressTextEmpty = false;
        // 0x200000000000 was raised above when a selected address exists; only then is its display
        // text read again to test for emptiness.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (detail != null) {
                selectedAddress = detail.selectedAddress;
            }
            this.updateRegistration(1, selectedAddress);
            if (selectedAddress != null) {
                selectedAddressText = selectedAddress.displayText;
            }
            if (selectedAddressText != null) {
                addressTextEmpty = selectedAddressText.isEmpty();
            }
        }

        // No selection forces the text to count as empty; a present address with text "" gives the
        // same result.
        if ((dirtyFlags & 0x1c6L) != 0L) {
            if (noSelectedAddress) {
                addressTextEmpty = true;
            }
            dirtyFlags |= addressTextEmpty ? 262144L : 131072L;
        } else {
            addressTextEmpty = false;
        }

        // 0x20000 is raised when the address text is not empty; the switch state is read again so
        // it alone can decide whether the address row shows.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (detail != null) {
                switchChecked = detail.switchChecked;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= !switchChecked ? 562949953421312L : 1125899906842624L;
            }
        }

        int addressLayoutVisibility = 0;
        if ((dirtyFlags & 0x1c6L) != 0L) {
            // The address row is GONE when there is no usable address text or the switch is on;
            // e.g. text "A" with the switch off leaves it visible.
            boolean hideAddress = addressTextEmpty || switchChecked;
            dirtyFlags |= hideAddress ? 16777216L : 8388608L;
            addressLayoutVisibility = hideAddress ? 8 : 0;
        }

        if ((dirtyFlags & 0x104L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.addressActionButton, addressActionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.addressActionButton, addressActionText);
            this.savedAddressesButton.setVisibility(savedAddressesVisibility);
        }
        // Listeners, two-way callbacks and the arrow icon depend on no input, so they are set only
        // on a full rebind; the left grey arrow is used when this.l equals "ar".
        if ((dirtyFlags & 0x100L) != 0L) {
            this.addressActionButton.setOnClickListener(this.primaryClickListener);
            this.savedAddressesButton.setOnClickListener(this.secondaryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.optionCheckBox, null, this.firstCallback);
            this.editAddressText.setOnClickListener(this.editClickListener);
            this.addressLayout.setOnClickListener(this.addressClickListener);
            int arrowIcon = BindingUtils.areEqual(this.l, "ar") ? AppIcons.ic_left_arrow_grey : AppIcons.ic_right_arrow_grey;
            ViewBindingAdapters.setImage(this.addressIcon, ViewDataBinding.getDrawableFromResource(this.addressIcon, arrowIcon));
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.addressSwitch, null, this.secondCallback);
        }
        if ((dirtyFlags & 0x106L) != 0L) {
            this.addressActionButton.setVisibility(addressActionVisibility);
        }
        // Mask 0x121 lets the model's field 44 refresh only the checked state without redoing the
        // price rows.
        if ((dirtyFlags & 0x121L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.optionCheckBox, optionChecked);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            this.optionCheckBox.setVisibility(optionVisibility);
            this.sectionLayout.setVisibility(sectionVisibility);
            this.titleText.setVisibility(hintVisibility);
            this.divider.setVisibility(hintVisibility);
            this.shippingLabel.setVisibility(shippingVisibility);
            this.shippingText.setVisibility(shippingVisibility);
            ViewBindingAdapters.setText(this.shippingText, shipping);
            this.taxLabel.setVisibility(taxVisibility);
            this.taxText.setVisibility(taxVisibility);
            ViewBindingAdapters.setText(this.taxText, tax);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.totalText, total);
            this.summaryView.setVisibility(summaryVisibility);
            this.addressSwitch.setVisibility(taxVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.totalLabel.setVisibility(totalLabelVisibility);
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1c6L) != 0L) {
            this.addressLayout.setVisibility(addressLayoutVisibility);
        }
        // The address text is written whenever the selected address, its field 40 or the detail
        // changed.
        if ((dirtyFlags & 0x146L) != 0L) {
            ViewBindingAdapters.setText(this.addressText, selectedAddressText);
        }
        // Mask 0x184: the detail or its field 10 drives the switch state and the details area.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.separatorView.setVisibility(detailsVisibility);
            this.addressDetailsLayout.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.addressSwitch, switchChecked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 alone is enough, since every group mask tested in executeBindings
            // includes it.
            this.dirtyFlags = 0x00000100L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(CheckoutController item) {
        // Only onClick reads the controller, and bit 0x8 is in none of the masks in
        // executeBindings, so no view is rewritten.
        this.controller = item;
        synchronized (this) {
            this.dirtyFlags |= 0x00000008L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetail(CheckoutAddressData detail) {
        // Slot 2 observes the detail, so its field changes arrive through onDetailChanged.
        this.updateRegistration(2, detail);
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 0x00000004L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading is not observed; only this setter raises 0x10.
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x00000010L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onSummaryChanged((CheckoutModel) object, fieldId);
            case 1:
                return this.onAddressChanged((Address) object, fieldId);
            case 2:
                return this.onDetailChanged((CheckoutAddressData) object, fieldId);
        }
        return false;
    }

    public final boolean onSummaryChanged(CheckoutModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000001L;
            }
            return true;
        }
        // Field 44 raises 0x20, which only re-runs the checkbox's checked state.
        if (fieldId == 44) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000020L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAddressChanged(Address address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000002L;
            }
            return true;
        }
        // Field 40 raises 0x40, refreshing the address text and the address row's visibility.
        if (fieldId == 40) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000040L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailChanged(CheckoutAddressData detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000004L;
            }
            return true;
        }
        // Field 10 raises 0x80, refreshing the switch state, the details area and the address row.
        if (fieldId == 10) {
            synchronized (this) {
                this.dirtyFlags |= 0x00000080L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int clickId, View view) {
        // Each case reads the controller at tap time and does nothing if none is set.
        switch (clickId) {
            case 1: {
                CheckoutController controller = this.controller;
                boolean hasController = controller != null;
                if (hasController) {
                    controller.selectAddress();
                }
                break;
            }
            case 2: {
                CheckoutController controller = this.controller;
                boolean hasController = controller != null;
                if (hasController) {
                    controller.selectAddress();
                }
                break;
            }
            case 3: {
                CheckoutController controller = this.controller;
                boolean hasController = controller != null;
                if (hasController) {
                    controller.editAddress();
                }
                break;
            }
            case 4: {
                CheckoutController controller = this.controller;
                boolean hasController = controller != null;
                if (hasController) {
                    controller.proceed();
                }
                break;
            }
        }
    }
}
