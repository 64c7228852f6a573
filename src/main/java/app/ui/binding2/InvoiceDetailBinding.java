/*
 * Fills an invoice detail screen from an OrderDetails object, an invoice id, a loading flag and an
 * InvoiceDeleteDialog presenter, and routes three clicks back to that presenter. Each setter ORs
 * its bit into dirtyFlags and requests a rebind. executeBindings then swaps the bits out under the
 * lock and updates only the view groups whose inputs changed. The data object is also observed
 * through updateRegistration, so its own change notifications mark the data bit through
 * onFieldChange and updateDataFlag. Clicks reach onItemClick with keys 1 to 3, which read
 * presenter, invoiceId and data at that moment.
 */
package app.ui.binding2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.shopywise.android.R;

import app.checkout.DeviceUtils;
import app.checkout.DocumentViewer;
import app.checkout.Tints;
import app.checkout.ToastHelper;
import app.checkout.ValidationUtils;
import app.listeners2.ItemClickListener;
import app.model.order.OrderDetails;
import app.seller.ui.InvoiceDeleteDialog;
import app.util.OnClickListenerFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class InvoiceDetailBinding extends ItemsPanelBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings puts the views with these two ids in slots 25 and 26 of the 27-slot array. The
     * constructor passes them to the base as itemsList and totalsList.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_items_rv, 25);
        sViewsWithIds.put(R.id.order_totals_rv, 26);
    }

    /**
     * Bit 1 is data, 2 visible, 4 invoiceId, 8 presenter and 16 a full invalidate. executeBindings
     * tests masks such as 0x12, so every group also runs after invalidateAll. For example,
     * setVisible alone leaves 2, which matches only 0x12 and updates just the progress bar.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView actionCard;
    public final LinearLayoutCompat detailsPanel;
    public final AppCompatImageView iconView;
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView addressText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView emailText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView noteText;
    public final LinearLayoutCompat notesPanel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView phoneText;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView stateText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView zipLabel;
    public final AppCompatTextView zipText;

    /**
     * These are built once in the constructor and attached in the first pass after invalidateAll.
     * Key 1 belongs to closeListener, 2 to viewListener and 3 to downloadListener.
     */
    public final View.OnClickListener closeListener;
    public final View.OnClickListener viewListener;
    public final View.OnClickListener downloadListener;

    public InvoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private InvoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the header and slots 25 and 26 the two lists. The 1 reserves one
        // observed-field slot, the one setData fills with updateRegistration(0, data).
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[1],
                (RecyclerView) bindings[25],
                (RecyclerView) bindings[26]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[10];
        this.dateText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[11];
        this.subtitleText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[12];
        this.amountText.setTag(null);
        this.detailsPanel = (LinearLayoutCompat) bindings[13];
        this.detailsPanel.setTag(null);
        this.nameText = (AppCompatTextView) bindings[14];
        this.nameText.setTag(null);
        this.addressLabel = (AppCompatTextView) bindings[15];
        this.addressLabel.setTag(null);
        this.addressText = (AppCompatTextView) bindings[16];
        this.addressText.setTag(null);
        this.phoneLabel = (AppCompatTextView) bindings[17];
        this.phoneLabel.setTag(null);
        this.phoneText = (AppCompatTextView) bindings[18];
        this.phoneText.setTag(null);
        this.emailLabel = (AppCompatTextView) bindings[19];
        this.emailLabel.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.emailText = (AppCompatTextView) bindings[20];
        this.emailText.setTag(null);
        this.zipLabel = (AppCompatTextView) bindings[21];
        this.zipLabel.setTag(null);
        this.zipText = (AppCompatTextView) bindings[22];
        this.zipText.setTag(null);
        this.actionCard = (MaterialCardView) bindings[23];
        this.actionCard.setTag(null);
        this.progressBar = (ProgressBar) bindings[24];
        this.progressBar.setTag(null);
        this.headerText = (AppCompatTextView) bindings[3];
        this.headerText.setTag(null);
        this.footerText = (AppCompatTextView) bindings[4];
        this.footerText.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[5];
        this.thumbnailView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[6];
        this.titleText.setTag(null);
        this.noteText = (AppCompatTextView) bindings[7];
        this.noteText.setTag(null);
        this.notesPanel = (LinearLayoutCompat) bindings[8];
        this.notesPanel.setTag(null);
        this.stateText = (AppCompatTextView) bindings[9];
        this.stateText.setTag(null);
        this.header.setTag(null);
        // The close listener comes from OnClickListenerFactory with this::onItemClick and key 1.
        // Keys 2 and 3 use ItemClickListener, which gets this binding, an ItemClickCallback, as
        // its callback.
        this.closeListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 1);
        this.viewListener = new ItemClickListener(this, 2);
        this.downloadListener = new ItemClickListener(this, 3);
        // Sets bit 16, so the first executeBindings fills every view group and attaches the three
        // click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so generic variable setting changes nothing here. Callers must
        // use setData, setInvoiceId, setVisible and setPresenter.
        return false;
    }

    @Override
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
        synchronized(this) {
            // Bit 4 redraws only the header title. onItemClick reads invoiceId directly, so keys 2
            // and 3 see the newest value even before a rebind.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 2 selects only the progress bar update in executeBindings.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including presenter bit 8, is still waiting for
            // executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 16 instead of ORing, which drops any pending bits. No group is skipped,
            // because 16 lies in every mask executeBindings checks.
            this.dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public void setData(OrderDetails data) {
        // Registers data under field id 0, the id onFieldChange accepts, so later change
        // notifications from it set bit 1. Passing a new object replaces the earlier registration.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the rest
            // of this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        String invoiceId = this.invoiceId;
        OrderDetails data = this.data;
        InvoiceDeleteDialog presenter = this.presenter;

        // The loading group runs on bit 2 or 16. safeUnbox turns a null visible into false, so the
        // progress bar is GONE (8) until setVisible(true) makes it VISIBLE (0).
        long visibleFlags = 0x12L & dirtyFlags;
        int loadingVisibility;
        if (visibleFlags != 0L) {
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0L) {
                dirtyFlags |= isVisible ? 262144L : 131072L;
            }
            if (!isVisible) {
                loadingVisibility = 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
        }

        String invoiceTitle;
        // The header title is rebuilt on bit 4 or 16 from R.string.invoice_x, with invoiceId as
        // its format argument.
        if ((0x14L & dirtyFlags) != 0L) {
            invoiceTitle = this.headerText.getResources().getString(R.string.invoice_x, invoiceId);
        } else {
            invoiceTitle = null;
        }

        // The data group runs on bit 1 or 16 and reads each OrderDetails getter once before any
        // view is touched.
        long dataFlags = dirtyFlags & 0x11L;
        String billingAddress;
        String shippingAddress;
        String customerNameText;
        String customerEmailText;
        int shippingAddressVisibility;
        int billingAddressVisibility;
        int buyerPanelVisibility;
        String paymentMethod;
        int addressPanelVisibility;
        String shippingMethod;
        String orderDate;
        String buyerInformationHeading;
        String addressSubheading;
        String orderId;
        int shippingMethodVisibility;
        String addressInformationHeading;
        int paymentMethodVisibility;
        int contentVisibility;
        String orderStatus;
        if (dataFlags != 0L) {
            boolean showBuyerInformation;
            boolean showAddressInformation;
            String customerEmail;
            String customerEmailHeading;
            String customerName;
            String customerNameHeading;
            if (data != null) {
                orderDate = data.getOrderDate();
                shippingMethod = data.getShippingMethod();
                customerName = data.getCustomerName();
                shippingAddress = data.getShippingAddress();
                addressInformationHeading = data.getAddressinfoHeading();
                paymentMethod = data.getPaymentMethod();
                billingAddress = data.getBillingAddress();
                buyerInformationHeading = data.getBuyerInfoHeading();
                customerNameHeading = data.getCustomerNameHeading();
                showBuyerInformation = data.getShowBuyerInformation();
                showAddressInformation = data.getShowAddressInformation();
                customerEmailHeading = data.getCustomerEmailHeading();
                addressSubheading = data.getItemInvoicedHeading();
                orderId = data.getOrderHeading();
                orderStatus = data.getOrderStatus();
                customerEmail = data.getCustomerEmail();
            } else {
                customerEmail = null;
                customerName = null;
                shippingMethod = null;
                customerNameHeading = null;
                customerEmailHeading = null;
                shippingAddress = null;
                paymentMethod = null;
                billingAddress = null;
                showBuyerInformation = false;
                showAddressInformation = false;
                orderDate = null;
                buyerInformationHeading = null;
                addressInformationHeading = null;
                addressSubheading = null;
                orderId = null;
                orderStatus = null;
            }
            if (dataFlags != 0L) {
                dirtyFlags |= showBuyerInformation ? 16384L : 8192L;
            }
            if ((0x11L & dirtyFlags) != 0L) {
                dirtyFlags |= showAddressInformation ? 1048576L : 524288L;
            }
            int dataMissing;
            // A null data object sets contentVisibility to 8, which hides actionCard and the
            // header.
            if (data == null) {
                dataMissing = 1;
            } else {
                dataMissing = 0;
            }
            if ((0x11L & dirtyFlags) != 0L) {
                dirtyFlags |= dataMissing != 0 ? 4096L : 2048L;
            }
            String trimShippingMethod;
            // The four optional values are trimmed only to decide visibility; the views still
            // receive the untrimmed strings. A null value counts as not empty, so its label and
            // text stay VISIBLE.
            if (shippingMethod != null) {
                trimShippingMethod = shippingMethod.trim();
            } else {
                trimShippingMethod = null;
            }
            String trimShippingAddress;
            if (shippingAddress != null) {
                trimShippingAddress = shippingAddress.trim();
            } else {
                trimShippingAddress = null;
            }
            String trimPaymentMethod;
            if (paymentMethod != null) {
                trimPaymentMethod = paymentMethod.trim();
            } else {
                trimPaymentMethod = null;
            }
            String trimBillingAddress;
            if (billingAddress != null) {
                trimBillingAddress = billingAddress.trim();
            } else {
                trimBillingAddress = null;
            }
            // Heading and value are joined with ": ", so heading "Buyer" and value "X" give
            // "Buyer: X". String concatenation prints a null part as "null".
            String customerNamePrefix = customerNameHeading + ": ";
            buyerPanelVisibility = showBuyerInformation ? 0 : 8;
            addressPanelVisibility = showAddressInformation ? 0 : 8;
            String customerEmailPrefix = customerEmailHeading + ": ";
            contentVisibility = dataMissing != 0 ? 8 : 0;
            // A whitespace-only value counts as empty. For example, "  " trims to "", so
            // shippingMethodVisibility becomes 8 and both emailLabel and emailText are GONE.
            boolean shippingMethodEmpty;
            if (trimShippingMethod != null) {
                shippingMethodEmpty = trimShippingMethod.isEmpty();
            } else {
                shippingMethodEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= shippingMethodEmpty ? 1024L : 512L;
            }
            boolean shippingAddressEmpty;
            if (trimShippingAddress != null) {
                shippingAddressEmpty = trimShippingAddress.isEmpty();
            } else {
                shippingAddressEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= shippingAddressEmpty ? 256L : 128L;
            }
            boolean paymentMethodEmpty;
            if (trimPaymentMethod != null) {
                paymentMethodEmpty = trimPaymentMethod.isEmpty();
            } else {
                paymentMethodEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= paymentMethodEmpty ? 65536L : 32768L;
            }
            boolean billingAddressEmpty;
            if (trimBillingAddress != null) {
                billingAddressEmpty = trimBillingAddress.isEmpty();
            } else {
                billingAddressEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= billingAddressEmpty ? 64L : 32L;
            }
            customerNameText = customerNamePrefix + customerName;
            customerEmailText = customerEmailPrefix + customerEmail;
            shippingMethodVisibility = shippingMethodEmpty ? 8 : 0;
            shippingAddressVisibility = shippingAddressEmpty ? 8 : 0;
            paymentMethodVisibility = paymentMethodEmpty ? 8 : 0;
            billingAddressVisibility = billingAddressEmpty ? 8 : 0;
        } else {
            customerEmailText = null;
            addressInformationHeading = null;
            addressPanelVisibility = 0;
            customerNameText = null;
            addressSubheading = null;
            shippingAddressVisibility = 0;
            shippingAddress = null;
            billingAddressVisibility = 0;
            shippingMethodVisibility = 0;
            shippingMethod = null;
            billingAddress = null;
            paymentMethodVisibility = 0;
            paymentMethod = null;
            contentVisibility = 0;
            orderId = null;
            orderDate = null;
            orderStatus = null;
            buyerPanelVisibility = 0;
            buyerInformationHeading = null;
        }

        // View names do not follow the values. dateText shows the customer name line, subtitleText
        // the email line, amountText the address heading and nameText the getItemInvoicedHeading
        // value. addressText and phoneText show the shipping and billing addresses, emailText the
        // shipping method and zipText the payment method. footerText shows the order heading,
        // titleText the date, noteText the status and stateText the buyer heading.
        if ((0x11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, customerNameText);
            TextViewBindingAdapter.setText(this.subtitleText, customerEmailText);
            TextViewBindingAdapter.setText(this.amountText, addressInformationHeading);
            this.detailsPanel.setVisibility(addressPanelVisibility);
            TextViewBindingAdapter.setText(this.nameText, addressSubheading);
            this.addressLabel.setVisibility(shippingAddressVisibility);
            this.addressText.setVisibility(shippingAddressVisibility);
            Tints.BindingAdapters.setText((TextView) this.addressText, shippingAddress);
            this.phoneLabel.setVisibility(billingAddressVisibility);
            this.phoneText.setVisibility(billingAddressVisibility);
            Tints.BindingAdapters.setText((TextView) this.phoneText, billingAddress);
            this.emailLabel.setVisibility(shippingMethodVisibility);
            this.emailText.setVisibility(shippingMethodVisibility);
            Tints.BindingAdapters.setText((TextView) this.emailText, shippingMethod);
            this.zipLabel.setVisibility(paymentMethodVisibility);
            this.zipText.setVisibility(paymentMethodVisibility);
            Tints.BindingAdapters.setText((TextView) this.zipText, paymentMethod);
            this.actionCard.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.footerText, orderId);
            TextViewBindingAdapter.setText(this.titleText, orderDate);
            TextViewBindingAdapter.setText(this.noteText, orderStatus);
            Tints.BindingAdapters.bindStatus((TextView) this.noteText, orderStatus);
            this.notesPanel.setVisibility(buyerPanelVisibility);
            TextViewBindingAdapter.setText(this.stateText, buyerInformationHeading);
            // The header shares contentVisibility with actionCard, so both disappear together when
            // data is null.
            this.header.setVisibility(contentVisibility);
        }

        // Only bit 16 attaches the click listeners, so they are set after invalidateAll and not
        // again on later setters.
        if ((0x10L & dirtyFlags) != 0L) {
            this.iconView.setOnClickListener(this.closeListener);
            this.actionCard.setOnClickListener(this.downloadListener);
            this.thumbnailView.setOnClickListener(this.viewListener);
            LinearLayoutCompat headerView = this.header;
        }

        // loadingVisibility was computed only when this same mask matched above, so the same mask
        // guards its use.
        if ((0x12L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, invoiceTitle);
        }
    }

    @Override
    public void setPresenter(InvoiceDeleteDialog presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No mask in executeBindings includes bit 8, so a new presenter changes no view.
            // onItemClick reads the field when a click arrives.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int i3) {
        // Only field id 0, the data registration from setData, is handled. Any other id returns
        // false and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        return this.updateDataFlag((OrderDetails) object, i3);
    }

    public final boolean updateDataFlag(OrderDetails object, int i2) {
        // Only a notification whose id argument is 0 sets bit 1 and returns true, which makes
        // ViewDataBinding schedule a rebind. Other ids return false.
        if (i2 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    // 1 closes the screen, 2 asks to delete the invoice, 3 downloads the invoice PDF.
    @Override
    public final void onItemClick(int viewKey, View view) {
        switch(viewKey) {
            case 1: {
                // Key 1 dismisses the presenter's fragment; with no presenter, nothing happens.
                InvoiceDeleteDialog presenter = this.presenter;
                if (presenter != null) {
                    presenter.getFragment().dismiss();
                }
                break;
            }
            case 2: {
                InvoiceDeleteDialog presenter = this.presenter;
                // Key 2 passes the current invoiceId, possibly null, to showDeleteConfirmation.
                String id = this.invoiceId;
                if (presenter != null) {
                    presenter.showDeleteConfirmation(id);
                }
                break;
            }
            case 3: {
                InvoiceDeleteDialog presenter = this.presenter;
                String id = this.invoiceId;
                OrderDetails data = this.data;
                if (presenter != null) {
                    // Key 3 needs both data and invoiceId. Kotlin's Intrinsics.checkNotNull throws
                    // NullPointerException if either is unset, before any request is built.
                    Intrinsics.checkNotNull(data, "data");
                    Intrinsics.checkNotNull(id, "invoiceId");

                    Bundle arguments = presenter.getFragment().getArguments();
                    String incrementId;
                    // incrementId comes from the fragment arguments and falls back to an empty
                    // string when there are no arguments or no such key.
                    if (arguments == null || (incrementId = arguments.getString("incrementId")) == null) {
                        incrementId = "";
                    }

                    // The request starts from the shop.baseUrl system property, or its local
                    // default, then appends storeId, customerToken, incrementId and invoiceId in
                    // that order. With storeId 1, token T, incrementId 100 and id 7, the query
                    // reads storeId=1&customerToken=T&incrementId=100&invoiceId=7.
                    StringBuilder requestBuilder = new StringBuilder(System.getProperty("shop.baseUrl", "http://127.0.0.1:8080/") + "apphttp/marketplace/printInvoice?storeId=");
                    Context storeContext = presenter.getFragment().getContext();
                    // Each context lookup throws through checkNotNull if the fragment has no
                    // context at that point.
                    Intrinsics.checkNotNull(storeContext);
                    Intrinsics.checkNotNullExpressionValue(storeContext, "mFragmentContext.context!!");
                    StringBuilder tokenBuilder = requestBuilder.append(DeviceUtils.AlertHelper.getStoreId(storeContext)).append("&customerToken=");
                    Context tokenContext = presenter.getFragment().getContext();
                    Intrinsics.checkNotNull(tokenContext);
                    Intrinsics.checkNotNullExpressionValue(tokenContext, "mFragmentContext.context!!");
                    String printRequest = tokenBuilder.append(DeviceUtils.AlertHelper.getCustomerToken(tokenContext)).append("&incrementId=").append(incrementId)
                            .append("&invoiceId=").append(id).toString();
                    String printRequestMessage = "printRequest: " + printRequest;
                    // An id of 7 gives the file name Invoice7.pdf.
                    String fileName = "Invoice" + id + ".pdf";
                    Context permissionContext = presenter.getFragment().getContext();
                    Intrinsics.checkNotNull(permissionContext);

                    // A result other than 0, PackageManager.PERMISSION_GRANTED, means storage
                    // write access is missing. From API 23 the permission is requested with code
                    // 1003, and this click starts no download. Below 23 the download goes ahead
                    // anyway.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(permissionContext, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                            presenter.getFragment().requestPermissions(permissions, 1003);
                        } else {
                                                        // The toast and download here match the granted
                                                        // branch below. requireContext throws
                                                        // IllegalStateException if the fragment is detached.
                                                        Context toastContext = presenter.getFragment().getContext();
                            Intrinsics.checkNotNull(toastContext);
                            Intrinsics.checkNotNullExpressionValue(toastContext, "mFragmentContext.context!!");
                            String msg = presenter.getFragment().getString(R.string.download_started);
                            Intrinsics.checkNotNullExpressionValue(msg, "mFragmentContext.getStri\u2026.string.download_started)");
                            ToastHelper.Companion.showToast(toastContext, msg, android.widget.Toast.LENGTH_LONG);
                            DocumentViewer.downloadFile(presenter.getFragment().requireContext(), printRequest, fileName, "application/pdf");
                        }
                    } else {
                                                Context toastContext = presenter.getFragment().getContext();
                        Intrinsics.checkNotNull(toastContext);
                        Intrinsics.checkNotNullExpressionValue(toastContext, "mFragmentContext.context!!");
                        String msg = presenter.getFragment().getString(R.string.download_started);
                        Intrinsics.checkNotNullExpressionValue(msg, "mFragmentContext.getStri\u2026.string.download_started)");
                        ToastHelper.Companion.showToast(toastContext, msg, android.widget.Toast.LENGTH_LONG);
                        // downloadFile receives the request string as its source, the Invoice file
                        // name and the PDF MIME type.
                        DocumentViewer.downloadFile(presenter.getFragment().requireContext(), printRequest, fileName, "application/pdf");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

}
