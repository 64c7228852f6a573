package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.order.ProductFormData;
import app.seller.ui.ProductFormHost;

/**
 * Abstract data-binding base for the order form. It holds four bindable variables and the view
 * references passed in by a concrete subclass. It computes nothing itself.
 */
public abstract class OrderFormBinding extends ViewDataBinding {

    /**
     * Boxed, so null is a legal value. Any code that reads it has to decide what null means before
     * unboxing.
     */
    public Integer quantity;

    /**
     * Boxed flag, so null stays distinct from false until an implementation unboxes it.
     */
    public Boolean isEditable;

    /**
     * Draft model for the form. Null is allowed, and readers have to check it before reaching into
     * it.
     */
    public ProductFormData purchaseDraft;

    /**
     * Host object for the form. May be null.
     */
    public ProductFormHost orderDetails;

    /**
     * Every view field is final and set once in the constructor, so it points at the same view for
     * the binding's whole lifetime. The constructor does no null checks, so a null argument ends
     * up as a null field.
     */
    public final Button addressDeleteButton;

    public final AppCompatSpinner addressTypeDropdown;

    public final LinearLayoutCompat addressVisualContainer;

    public final AppCompatTextView addressBoxTitle;

    public final RecyclerView allAdressesList;

    public final Button deleteButton;

    public final AppCompatTextView addressSubTotal;

    public final LinearLayoutCompat addressDetailContainer;

    public final Button addressPickButton;

    public final TextInputEditText textInputEditText;

    public final TextInputLayout addressMissingParamsLayout;

    public final AppCompatTextView addressPhone;

    public final LinearLayoutCompat addressPhoneContainer;

    public final AppCompatTextView shippingAddressEmail;

    public final LinearLayoutCompat shippingAddressTypeContainer;

    public final RecyclerView addressOptions;

    public final RelativeLayout addressHead;

    public final TextInputEditText shippingAddressStreetField;

    public final TextInputEditText addressCityField;

    public final TextInputEditText addressRegionField;

    public final AppCompatSpinner addressZoneDropdown;

    public final TextInputEditText addressPostCodeField;

    public final TextInputLayout addressPostCodeLayout;

    public final AppCompatTextView addressLabel;

    public final LinearLayoutCompat addressesContainer;

    public final RecyclerView orderItemsList;

    public final TextInputEditText cartQuantityField;

    public final TextInputLayout cartQuantityLayout;

    public final AppCompatTextView cartQuantityLabel;

    public final LinearLayoutCompat cartQuantityContainer;

    public final AppCompatSpinner cartProductUnit;

    public final TextInputEditText productPrice;

    public final Button productAddFormButton;

    public final AppCompatTextView boxLabel;

    public final LinearLayoutCompat productOptionsLayout;

    public final RecyclerView addressTypeList;

    public final NestedScrollView addressScrollView;

    public final AppCompatTextView selectCurrencyLabel;

    public final LinearLayoutCompat selectCurrencyRow;

    public final TextInputEditText manageCurrencyField;

    public final TextInputEditText paymentId;

    public final TextInputLayout paymentIdlayout;

    public final TextInputEditText giftSenderNameEditText;

    public final TextInputEditText supplierNoteEditText;

    /**
     * Despite its name this is a TextInputEditText, not a spinner, so it carries typed text rather
     * than a selected item.
     */
    public final TextInputEditText currencyTypeDropdown;

    /**
     * Two radio buttons and a radio group are exposed as separate fields. Nothing in this class
     * ties the buttons to the group.
     */
    public final RadioButton addressCheckYes;

    public final RadioButton purchaseCheckYes;

    public final RadioGroup addressRadioGroup;

    public final AppCompatSpinner pickingAddress;

    public final TextInputEditText productVideoUrlEdittext;

    public final TextInputLayout productVideoUrlLayout;

    public final AppCompatTextView productVideoUrlLabel;

    public final LinearLayoutCompat productVideoUrlContainer;

    public final Button shippingDetailButton;

    public final AppCompatSpinner convertOfferTypeDropdown;

    public final TextInputEditText couponTypeEditText;

    /**
     * Also a TextInputEditText, not a spinner, despite its name.
     */
    public final TextInputEditText spinnerAddressField;

    public final Button cancelPickNowButton;

    public final AppCompatTextView manageCartLabel;

    public final LinearLayoutCompat manageCartAmountContainer;

    public final AppCompatSpinner zoneTypeSpinner;

    public final TextInputEditText convertOfferEditText;

    public final AppCompatTextView popupZoneTypeLabel;

    public final LinearLayoutCompat zoneTypeLayout;

    /**
     * This is the platform android.widget.Switch, not an AppCompat or Material switch.
     */
    public final Switch switchOfferType;

    public final TextInputLayout offerTypeLayout;

    // Some of the views passed in here are not kept as fields.
    public OrderFormBinding(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final Button addressDeleteButton,
        final AppCompatSpinner addressTypeDropdown,
        final LinearLayoutCompat addressVisualContainer,
        final AppCompatTextView addressBoxTitle,
        final RecyclerView allAdressesList,
        final Button deleteButton,
        final AppCompatTextView addressSubTotal,
        final LinearLayoutCompat addressDetailContainer,
        final Button addressPickButton,
        final TextInputEditText textInputEditText,
        final TextInputLayout addressMissingParamsLayout,
        final AppCompatTextView addressPhone,
        final LinearLayoutCompat addressPhoneContainer,
        final AppCompatTextView shippingAddressEmail,
        final LinearLayoutCompat shippingAddressTypeContainer,
        final LinearLayoutCompat addressOptionsContainer,
        final RecyclerView addressOptions,
        final RelativeLayout addressHead,
        final TextInputEditText shippingAddressStreetField,
        final TextInputLayout LingueAdress,
        final TextInputEditText addressCityField,
        final TextInputLayout addressLocalityLayout,
        final TextInputEditText addressRegionField,
        final TextInputLayout addressRegionLayout,
        final AppCompatSpinner addressZoneDropdown,
        final TextInputEditText addressPostCodeField,
        final TextInputLayout addressPostCodeLayout,
        final AppCompatTextView addressLabel,
        final LinearLayoutCompat addressesContainer,
        final RecyclerView orderItemsList,
        final TextInputEditText cartQuantityField,
        final TextInputLayout cartQuantityLayout,
        final AppCompatTextView cartQuantityLabel,
        final LinearLayoutCompat cartQuantityContainer,
        final AppCompatSpinner cartProductUnit,
        final TextInputEditText productPrice,
        final TextInputLayout productPriceLayout,
        final Button productAddFormButton,
        final AppCompatTextView boxLabel,
        final LinearLayoutCompat productOptionsLayout,
        final RecyclerView addressTypeList,
        final NestedScrollView addressScrollView,
        final AppCompatTextView selectCurrencyLabel,
        final LinearLayoutCompat selectCurrencyRow,
        final TextInputEditText manageCurrencyField,
        final TextInputLayout manageCurrencyLayout,
        final TextInputEditText paymentId,
        final TextInputLayout paymentIdlayout,
        final TextInputEditText giftSenderNameEditText,
        final TextInputEditText supplierNoteEditText,
        final TextInputLayout giftSenderNameLayout,
        final TextInputLayout supplierNoteLayout,
        final TextInputEditText currencyTypeDropdown,
        final TextInputLayout currencyLabelLayout,
        final RadioButton addressCheckYes,
        final RadioButton purchaseCheckYes,
        final RadioGroup addressRadioGroup,
        final AppCompatSpinner pickingAddress,
        final TextInputEditText productVideoUrlEdittext,
        final TextInputLayout productVideoUrlLayout,
        final AppCompatTextView productVideoUrlLabel,
        final LinearLayoutCompat productVideoUrlContainer,
        final Button shippingDetailButton,
        final AppCompatSpinner convertOfferTypeDropdown,
        final TextInputEditText couponTypeEditText,
        final TextInputLayout couponTypeLayout,
        final TextInputEditText spinnerAddressField,
        final TextInputLayout spinnerAddressLayout,
        final Button cancelPickNowButton,
        final AppCompatTextView manageCartLabel,
        final LinearLayoutCompat manageCartAmountContainer,
        final AppCompatSpinner zoneTypeSpinner,
        final TextInputEditText convertOfferEditText,
        final AppCompatTextView popupZoneTypeLabel,
        final LinearLayoutCompat zoneTypeLayout,
        final Switch switchOfferType,
        final TextInputLayout offerTypeLayout
    ) {
        // localFieldCount goes to the base unchanged. It sizes the base class's tracking of
        // observed fields, so it must match what the concrete subclass observes.
        super(bindingComponent, root, localFieldCount);
        // The view parameters are positional. Many share a type, so inserting or swapping one
        // shifts later arguments without a compile error. These parameters get no field:
        // addressOptionsContainer, LingueAdress, addressLocalityLayout, addressRegionLayout,
        // productPriceLayout, manageCurrencyLayout, giftSenderNameLayout, supplierNoteLayout,
        // currencyLabelLayout, couponTypeLayout and spinnerAddressLayout.
        this.addressDeleteButton = addressDeleteButton;
        this.addressTypeDropdown = addressTypeDropdown;
        this.addressVisualContainer = addressVisualContainer;
        this.addressBoxTitle = addressBoxTitle;
        this.allAdressesList = allAdressesList;
        this.deleteButton = deleteButton;
        this.addressSubTotal = addressSubTotal;
        this.addressDetailContainer = addressDetailContainer;
        this.addressPickButton = addressPickButton;
        this.textInputEditText = textInputEditText;
        this.addressMissingParamsLayout = addressMissingParamsLayout;
        this.addressPhone = addressPhone;
        this.addressPhoneContainer = addressPhoneContainer;
        this.shippingAddressEmail = shippingAddressEmail;
        this.shippingAddressTypeContainer = shippingAddressTypeContainer;
        this.addressOptions = addressOptions;
        this.addressHead = addressHead;
        this.shippingAddressStreetField = shippingAddressStreetField;
        this.addressCityField = addressCityField;
        this.addressRegionField = addressRegionField;
        this.addressZoneDropdown = addressZoneDropdown;
        this.addressPostCodeField = addressPostCodeField;
        this.addressPostCodeLayout = addressPostCodeLayout;
        this.addressLabel = addressLabel;
        this.addressesContainer = addressesContainer;
        this.orderItemsList = orderItemsList;
        this.cartQuantityField = cartQuantityField;
        this.cartQuantityLayout = cartQuantityLayout;
        this.cartQuantityLabel = cartQuantityLabel;
        this.cartQuantityContainer = cartQuantityContainer;
        this.cartProductUnit = cartProductUnit;
        this.productPrice = productPrice;
        this.productAddFormButton = productAddFormButton;
        this.boxLabel = boxLabel;
        this.productOptionsLayout = productOptionsLayout;
        this.addressTypeList = addressTypeList;
        this.addressScrollView = addressScrollView;
        this.selectCurrencyLabel = selectCurrencyLabel;
        this.selectCurrencyRow = selectCurrencyRow;
        this.manageCurrencyField = manageCurrencyField;
        this.paymentId = paymentId;
        this.paymentIdlayout = paymentIdlayout;
        this.giftSenderNameEditText = giftSenderNameEditText;
        this.supplierNoteEditText = supplierNoteEditText;
        this.currencyTypeDropdown = currencyTypeDropdown;
        this.addressCheckYes = addressCheckYes;
        this.purchaseCheckYes = purchaseCheckYes;
        this.addressRadioGroup = addressRadioGroup;
        this.pickingAddress = pickingAddress;
        this.productVideoUrlEdittext = productVideoUrlEdittext;
        this.productVideoUrlLayout = productVideoUrlLayout;
        this.productVideoUrlLabel = productVideoUrlLabel;
        this.productVideoUrlContainer = productVideoUrlContainer;
        this.shippingDetailButton = shippingDetailButton;
        this.convertOfferTypeDropdown = convertOfferTypeDropdown;
        this.couponTypeEditText = couponTypeEditText;
        this.spinnerAddressField = spinnerAddressField;
        this.cancelPickNowButton = cancelPickNowButton;
        this.manageCartLabel = manageCartLabel;
        this.manageCartAmountContainer = manageCartAmountContainer;
        this.zoneTypeSpinner = zoneTypeSpinner;
        this.convertOfferEditText = convertOfferEditText;
        this.popupZoneTypeLabel = popupZoneTypeLabel;
        this.zoneTypeLayout = zoneTypeLayout;
        this.switchOfferType = switchOfferType;
        this.offerTypeLayout = offerTypeLayout;
    }

    /**
     * Setters are how a concrete subclass learns that a variable changed. OrderSummaryBinding2's
     * setters mark a dirty bit and request a rebind. Assigning the public field directly skips
     * whatever the implementation does here.
     */
    public abstract void setQuantity(
        Integer quantity
    );

    public abstract void setIsEditable(
        Boolean isEditable
    );

    public abstract void setPurchaseDraft(
        ProductFormData purchaseDraft
    );

    public abstract void setOrderDetails(
        ProductFormHost orderDetails
    );
}
