/*
 * Binds a Product row: the name and formatted price go into two text views, and a click on the
 * root layout hands the product to a quote sheet. setViewModel, setData and invalidateAll each set
 * their own dirty bit and schedule executeBindings, which rewrites the texts when data changed or
 * everything was invalidated, and attaches the click listener only on a full invalidate. The view
 * model and product are read at click time rather than bound, so a click uses whatever was last
 * set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.model2.Product;
import app.model2.RequestDetails;
import app.quote.ui.FragmentHolder;
import app.supplier.ui.ProductSearchBottomSheet;
import app.supplier.ui.QuoteAddProductSheet;

public class ProductItemBinding2 extends QuoteProductPopupBinding implements ClickListener.ClickHandler {

    public final LinearLayoutCompat rootLayout;
    /**
     * Once a view model is set, the product must be non-null, since its name and id are read
     * without a check, and a non-null fragment listener must be a QuoteAddProductSheet or the cast
     * throws ClassCastException. sourceId is not consulted.
     */
    @Override
    public final void onClick(final int sourceId, final android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final FragmentHolder viewModel = mViewModel;
        // data
        final Product data = mData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Without a view model the click does nothing; with one, the fragment is made inactive at
        // the end whether or not a listener was found.
        if (viewModelJavaLangObjectNull) {
            String noRequestDetails = null;
            ProductSearchBottomSheet.ProductSearchListener listener = viewModel.getFragment().getListener();
            if (listener != null) {
                // hand the chosen product over to the quote sheet and refresh its content
                QuoteAddProductSheet sheet = (QuoteAddProductSheet) listener;
                sheet.setLastSearchQuery(data.getName());
                RequestDetails requestDetails = sheet.getMContentViewBinding().getRequestDetails();
                if (requestDetails != null) {
                    requestDetails.setProductId(data.getId());
                }
                if (requestDetails != null) {
                    requestDetails.setTitle(data.getName());
                }
                // Writing the request details back and executing pending bindings refreshes the
                // sheet's content at once instead of on the next frame; a null value is passed
                // through as it is.
                sheet.getMContentViewBinding().setRequestDetails(requestDetails);
                sheet.getMContentViewBinding().executePendingBindings();
                String selectedMessage = "onProductSelected---->" + data.getId();
                new StringBuilder().append("onProductSelected-requestForQuoteProductData--->")
                        .append(requestDetails != null ? requestDetails.getTitle() : noRequestDetails).toString();
            }
            viewModel.getFragment().setActive(false);
        }
    }
    public final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 view model, 0x2 data, 0x4 full invalidate; -1 only until the constructor's
     * invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ProductItemBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        // Three views are mapped by tag: the root LinearLayoutCompat at 0, the name view at 1 and
        // the price view at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        // listeners
        this.clickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FragmentHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(Product Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the view model and product must be set through
        // setViewModel and setData.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        final FragmentHolder viewModel = mViewModel;
        // data
        final Product data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.formattedPrice
        java.lang.String dataFormattedPrice = null;
        // data.name
        java.lang.String dataName = null;



        dataJavaLangObjectNull = (data) != (null);
        // 0x6 catches data or a full invalidate; e.g. after setViewModel alone the flags are 0x1,
        // nothing is read, and neither the texts nor the listener are touched. A null product
        // writes null to both texts.
        if ((dirtyFlags & 0x6L) != 0 && dataJavaLangObjectNull) {


            dataName = data.getName();
            dataFormattedPrice = data.getFormattedPrice();
        }
        // Only a full invalidate reattaches the listener, and the listener object itself is final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, dataName);
            TextViewBindingAdapter.setText(this.priceView, dataFormattedPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
