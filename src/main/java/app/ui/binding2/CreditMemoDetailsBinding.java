/*
 * Binds a credit memo detail screen. Typed setters store the memo, a visibility flag, a title and
 * a delete dialog, mark dirty bits and request a rebind. executeBindings then applies only the
 * view groups whose bits are set. The memo is registered as observable field 0, so property
 * changes on it re-mark bit 1 through onFieldChange and onChangeItem. Two image views send click
 * ids 1 and 2 into onItemClick, which reads the dialog and title at click time. Four address and
 * payment rows hide when their trimmed text is empty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.Tints;
import app.listeners2.ItemClickListener;
import app.model.order.CreditMemo;
import app.seller.ui.CreditMemoDeleteDialog;
import common.util.CharSequenceUtils;

import com.shopywise.android.R;

public class CreditMemoDetailsBinding extends ListsBaseBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Null means the layout has no included layouts; apart from the three ids in sViewsWithIds,
     * mapBindings finds the views by tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The letters do not follow the layout order: labelViewA is bindings[10] while labelViewL is
     * bindings[3], so check the constructor before assuming which view a field holds.
     */
    public final AppCompatTextView labelViewA;
    public final AppCompatTextView labelViewB;
    public final AppCompatTextView labelViewC;
    public final AppCompatTextView labelViewD;
    public final AppCompatTextView labelViewE;
    public final AppCompatTextView labelViewF;
    public final AppCompatTextView labelViewG;
    public final AppCompatTextView labelViewH;
    public final AppCompatTextView labelViewI;
    public final AppCompatTextView labelViewJ;
    public final AppCompatImageView imageViewA;
    public final AppCompatTextView labelViewK;
    public final ProgressBar progressBar;
    public final AppCompatTextView labelViewL;
    public final AppCompatTextView labelViewM;
    public final AppCompatImageView imageViewB;
    public final AppCompatTextView labelViewN;
    public final AppCompatTextView labelViewO;
    public final AppCompatTextView labelViewP;
    public final AppCompatTextView labelViewQ;
    /**
     * Each listener carries a fixed id that onItemClick switches on: firstClickListener (id 1)
     * goes on imageViewA and secondClickListener (id 2) on imageViewB.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    // Bits 1, 2, 4 and 8 mark listData, the flag, the title and the view model; 16 means a full rebind.
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    /**
     * Puts three layout ids at slots 22, 23 and 24 of the bindings array, so mapBindings places
     * those views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_items_rv, 22);
        sViewsWithIds.put(R.id.credit_memo_details_totals_container, 23);
        sViewsWithIds.put(R.id.order_totals_rv, 24);
    }

    public CreditMemoDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 25 is the size of the bindings array, whose highest slot used is 24.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and passed in as an array.
    private CreditMemoDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields; its only slot, 0, is taken by the
        // CreditMemo in setListData. Slots 23, 1, 22 and 24 go to the base class's container, list
        // layout and two RecyclerViews.
        super(dataBindingComponent, view, 1, (LinearLayoutCompat) bindings[23], (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[22], (RecyclerView) bindings[24]);
        // -1 marks every bit dirty only until invalidateAll, called at the end of this
        // constructor, narrows it to 16.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings matched, leaving the view's tag free after
        // binding.
        this.rootLayout.setTag(null);
        this.labelViewA = (AppCompatTextView) bindings[10];
        this.labelViewA.setTag(null);
        this.labelViewB = (AppCompatTextView) bindings[11];
        this.labelViewB.setTag(null);
        this.labelViewC = (AppCompatTextView) bindings[12];
        this.labelViewC.setTag(null);
        this.labelViewD = (AppCompatTextView) bindings[13];
        this.labelViewD.setTag(null);
        this.labelViewE = (AppCompatTextView) bindings[14];
        this.labelViewE.setTag(null);
        this.labelViewF = (AppCompatTextView) bindings[15];
        this.labelViewF.setTag(null);
        this.labelViewG = (AppCompatTextView) bindings[16];
        this.labelViewG.setTag(null);
        this.labelViewH = (AppCompatTextView) bindings[17];
        this.labelViewH.setTag(null);
        this.labelViewI = (AppCompatTextView) bindings[18];
        this.labelViewI.setTag(null);
        this.labelViewJ = (AppCompatTextView) bindings[19];
        this.labelViewJ.setTag(null);
        this.imageViewA = (AppCompatImageView) bindings[2];
        this.imageViewA.setTag(null);
        this.labelViewK = (AppCompatTextView) bindings[20];
        this.labelViewK.setTag(null);
        this.progressBar = (ProgressBar) bindings[21];
        this.progressBar.setTag(null);
        this.labelViewL = (AppCompatTextView) bindings[3];
        this.labelViewL.setTag(null);
        this.labelViewM = (AppCompatTextView) bindings[4];
        this.labelViewM.setTag(null);
        this.imageViewB = (AppCompatImageView) bindings[5];
        this.imageViewB.setTag(null);
        this.labelViewN = (AppCompatTextView) bindings[6];
        this.labelViewN.setTag(null);
        this.labelViewO = (AppCompatTextView) bindings[7];
        this.labelViewO.setTag(null);
        this.labelViewP = (AppCompatTextView) bindings[8];
        this.labelViewP.setTag(null);
        this.labelViewQ = (AppCompatTextView) bindings[9];
        this.labelViewQ.setTag(null);
        this.firstList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        // Must run after both listeners exist, because the full rebind it schedules attaches them
        // to the image views.
        invalidateAll();
    }

    @Override // app.ui.binding2.ListsBaseBinding
    public void setListData(CreditMemo creditMemo) {
        // Registering in slot 0 makes later property changes on the memo arrive in onFieldChange
        // with local id 0; a new memo replaces the previous one in that slot.
        updateRegistration(0, creditMemo);
        this.listData = creditMemo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // app.ui.binding2.ListsBaseBinding
    public void setFlag(Boolean bool) {
        // A null flag unboxes to false when bound, which hides the progress bar.
        this.enabledFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding takes its values only through the typed
        // setters.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 16, which each block of executeBindings
            // includes in its mask (17, 18 and 16).
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the only observed field, the CreditMemo.
        if (i != 0) {
            return false;
        }
        return onChangeItem((CreditMemo) obj, i2);
    }

    /**
     * Only property id 0, which data binding sends when the whole object changes, re-marks bit 1.
     * Any other property id returns false and causes no rebind.
     */
    public final boolean onChangeItem(CreditMemo creditMemo, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The bits are copied and cleared under the lock, so a setter called while binding runs
        // sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.enabledFlag;
        CreditMemo creditMemo = this.listData;
        String str15 = this.titleText;
        CreditMemoDeleteDialog creditMemoDeleteDialog = this.viewModel;
        // Mask 18 is the flag bit 2 or the full bit 16. Example: a flag of Boolean.FALSE or null
        // unboxes to false and gives visibility 8 (View.GONE); Boolean.TRUE gives 0
        // (View.VISIBLE).
        long j2 = j & 18;
        int i;
        if (j2 != 0) {
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j |= safeUnbox ? 16384L : 8192L;
            }
            i = safeUnbox ? 0 : 8;
        } else {
            i = 0;
        }
        // Mask 17 is the memo bit 1 or the full bit 16. titleText and viewModel are read above but
        // change no view here; they matter only in onItemClick.
        long j3 = j & 17;
        String shippingAddress;
        String shippingMethod;
        String billingAddress;
        String emailText;
        int paymentMethodVisibility;
        int shippingAddressVisibility;
        int shippingMethodVisibility;
        int billingAddressVisibility;
        String nameText;
        String buyerInfoHeading;
        String creditmemoStatus;
        String creditmemoDate;
        String mainHeading;
        String itemsRefundedHeading;
        String sectionHeading;
        String paymentMethod;
        String subHeading;
        if (j3 != 0) {
            String customerNameHeading;
            String customerName;
            String customerEmailHeading;
            String customerEmail;
            // With a null memo every text stays null, so the views are cleared. Every row stays
            // visible, since a null value does not count as empty.
            if (creditMemo != null) {
                creditmemoDate = creditMemo.getCreditmemoDate();
                paymentMethod = creditMemo.getPaymentMethod();
                customerName = creditMemo.getCustomerName();
                sectionHeading = creditMemo.getAddressInfoHeading();
                shippingAddress = creditMemo.getShippingAddress();
                shippingMethod = creditMemo.getShippingMethod();
                billingAddress = creditMemo.getBillingAddress();
                buyerInfoHeading = creditMemo.getBuyerInfoHeading();
                creditmemoStatus = creditMemo.getCreditmemoStatus();
                customerNameHeading = creditMemo.getCustomerNameHeading();
                subHeading = creditMemo.getSubHeading();
                itemsRefundedHeading = creditMemo.getItemsRefundedHeading();
                customerEmailHeading = creditMemo.getCustomerEmailHeading();
                mainHeading = creditMemo.getMainHeading();
                customerEmail = creditMemo.getCustomerEmail();
            } else {
                customerNameHeading = null;
                shippingAddress = null;
                shippingMethod = null;
                billingAddress = null;
                creditmemoStatus = null;
                mainHeading = null;
                subHeading = null;
                itemsRefundedHeading = null;
                sectionHeading = null;
                customerEmailHeading = null;
                paymentMethod = null;
                buyerInfoHeading = null;
                creditmemoDate = null;
                customerName = null;
                customerEmail = null;
            }
            String trim = paymentMethod != null ? paymentMethod.trim() : null;
            String trim2 = shippingAddress != null ? shippingAddress.trim() : null;
            String trim3 = shippingMethod != null ? shippingMethod.trim() : null;
            String trim4 = billingAddress != null ? billingAddress.trim() : null;
            // Each heading is joined with ": " and then with its value, so the name and email
            // labels each show the heading and value on one line.
            String concat = CharSequenceUtils.concat(customerNameHeading, ": ");
            String concat2 = CharSequenceUtils.concat(customerEmailHeading, ": ");
            // A row is hidden only when its trimmed value is empty.
            boolean z = trim != null ? trim.isEmpty() : false;
            if (j3 != 0) {
                j |= z ? 1024L : 512L;
            }
            boolean z2 = trim2 != null ? trim2.isEmpty() : false;
            if ((j & 17) != 0) {
                j |= z2 ? 256L : 128L;
            }
            boolean z3 = trim3 != null ? trim3.isEmpty() : false;
            if ((j & 17) != 0) {
                j |= z3 ? 4096L : 2048L;
            }
            boolean z4 = trim4 != null ? trim4.isEmpty() : false;
            if ((j & 17) != 0) {
                j |= z4 ? 64L : 32L;
            }
            nameText = CharSequenceUtils.concat(concat, customerName);
            emailText = CharSequenceUtils.concat(concat2, customerEmail);
            // 8 is View.GONE and 0 is View.VISIBLE. Example: a payment method of "  " trims to ""
            // and gives 8, hiding labelViewG and labelViewH; a null method gives 0.
            paymentMethodVisibility = z ? 8 : 0;
            shippingAddressVisibility = z2 ? 8 : 0;
            shippingMethodVisibility = z3 ? 8 : 0;
            billingAddressVisibility = z4 ? 8 : 0;
        } else {
            emailText = null;
            shippingAddress = null;
            billingAddressVisibility = 0;
            paymentMethodVisibility = 0;
            billingAddress = null;
            shippingMethod = null;
            paymentMethod = null;
            creditmemoStatus = null;
            creditmemoDate = null;
            mainHeading = null;
            itemsRefundedHeading = null;
            sectionHeading = null;
            buyerInfoHeading = null;
            nameText = null;
            subHeading = null;
            shippingAddressVisibility = 0;
            shippingMethodVisibility = 0;
        }
        // Each row applies one visibility to a pair of views, such as labelViewC and labelViewD
        // for the shipping address, and sets text only on the second view of the pair.
        if ((j & 17) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewA, emailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewB, sectionHeading);
            this.labelViewC.setVisibility(shippingAddressVisibility);
            this.labelViewD.setVisibility(shippingAddressVisibility);
            // Values are passed untrimmed; trimming above only decides visibility.
            Tints.BindingAdapters.setText((TextView) this.labelViewD, shippingAddress);
            this.labelViewE.setVisibility(billingAddressVisibility);
            this.labelViewF.setVisibility(billingAddressVisibility);
            Tints.BindingAdapters.setText((TextView) this.labelViewF, billingAddress);
            this.labelViewG.setVisibility(paymentMethodVisibility);
            this.labelViewH.setVisibility(paymentMethodVisibility);
            Tints.BindingAdapters.setText((TextView) this.labelViewH, paymentMethod);
            this.labelViewI.setVisibility(shippingMethodVisibility);
            this.labelViewJ.setVisibility(shippingMethodVisibility);
            Tints.BindingAdapters.setText((TextView) this.labelViewJ, shippingMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewK, itemsRefundedHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewL, mainHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewM, subHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewN, creditmemoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewO, creditmemoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewP, buyerInfoHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelViewQ, nameText);
        }
        // Only a full rebind sets the click listeners and the colorPrimary background of
        // firstList, since neither depends on bound data.
        if ((j & 16) != 0) {
            this.imageViewA.setOnClickListener(this.firstClickListener);
            this.imageViewB.setOnClickListener(this.secondClickListener);
            LinearLayoutCompat firstList = this.firstList;
            firstList.setBackgroundColor(androidx.core.content.ContextCompat.getColor(firstList.getContext(), R.color.colorPrimary));
        }
        // Runs on a flag change or full rebind; while the flag is still null, this hides the
        // progress bar.
        if ((j & 18) != 0) {
            this.progressBar.setVisibility(i);
        }
    }

    @Override // app.ui.binding2.ListsBaseBinding
    public void setTitle(String str) {
        // The title changes no view. Bit 4 only requests a rebind, and onItemClick reads titleText
        // when the second image is clicked.
        this.titleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override // app.ui.binding2.ListsBaseBinding
    public void setViewModel(CreditMemoDeleteDialog creditMemoDeleteDialog) {
        // The dialog is read only in onItemClick, so a null or replaced dialog takes effect on the
        // next click.
        this.viewModel = creditMemoDeleteDialog;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // app.listeners2.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                CreditMemoDeleteDialog creditMemoDeleteDialog = this.viewModel;
                String str = this.titleText;
                if (creditMemoDeleteDialog != null) {
                    creditMemoDeleteDialog.confirmCreditMemoDelete(str);
                }
            }
        } else {
            CreditMemoDeleteDialog creditMemoDeleteDialog2 = this.viewModel;
            if (creditMemoDeleteDialog2 != null) {
                creditMemoDeleteDialog2.getFragment().dismiss();
            }
        }
    }
}
