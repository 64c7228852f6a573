/*
 * Shows one downloadable product row and handles its two taps. Click listeners are attached once
 * in the constructor, with source id 1 for the order number and 2 for the download button, so
 * executeBindings only writes texts and ignores which dirty bits were set. setItem and
 * invalidateAll both request a rebind. onClick reads handler and item at tap time: id 1 opens the
 * order, and any other id starts a download request.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.DownloadableProductsResponse;
import app.databinding.StringResourceIds;
import app.ui.actions.DownloadProductsObserver;
import app.ui.actions.DownloadableProductsHelper;
import app.ui.generated.callback.ClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.logging.ApiClient;

/**
 * Binds a bought file's row (item_my_downloadable_products): its title, order, date, status and downloads left; the
 * download button asks the shop server for the file, the order number opens the order.
 */
public class ItemMyDownloadableProductsBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final AppCompatTextView titleText;
    public final AppCompatTextView orderText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView remainingText;
    public final AppCompatTextView downloadButton;
    public DownloadableProductsResponse.DownloadableProduct item;
    public DownloadableProductsHelper handler;
    /**
     * Nonzero means a rebind is pending; the initial -1 is replaced by 2 in the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemMyDownloadableProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemMyDownloadableProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the tag of all seven slots, the root at index 0 included, before the typed fields
        // are taken from slots 1 to 6.
        for (int i = 0; i < 7; i++) ((View) bindings[i]).setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        orderText = (AppCompatTextView) bindings[2];
        dateText = (AppCompatTextView) bindings[3];
        statusText = (AppCompatTextView) bindings[4];
        remainingText = (AppCompatTextView) bindings[5];
        downloadButton = (AppCompatTextView) bindings[6];
        orderText.setOnClickListener(new ClickListener(this, 1));
        downloadButton.setOnClickListener(new ClickListener(this, 2));
        // Stores this binding on the root view so the data binding library can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(DownloadableProductsResponse.DownloadableProduct item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public void setHandler(DownloadableProductsHelper handler) {
        // The handler is read only in onClick, so setting it needs no rebind.
        this.handler = handler;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every pass rewrites all five texts, since the flags are cleared without being read.
            dirtyFlags = 0;
        }
        DownloadableProductsResponse.DownloadableProduct product = item;
        // With no item the texts keep their previous values.
        if (product == null) return;
        TextViewBindingAdapter.setText(titleText, product.getTitle());
        // The order number and the remaining count are formatted into string resources; for
        // example, order_x receives the increment id as its argument.
        TextViewBindingAdapter.setText(orderText, orderText.getResources().getString(StringResourceIds.order_x, product.getIncrementId()));
        TextViewBindingAdapter.setText(dateText, product.getDate());
        TextViewBindingAdapter.setText(statusText, product.getStatus());
        TextViewBindingAdapter.setText(remainingText, remainingText.getResources().getString(StringResourceIds.remaining_downloads_x_amount, product.getRemainingDownloads()));
    }

    @Override
    public void onClick(int sourceId, View view) {
        DownloadableProductsHelper helper = handler;
        DownloadableProductsResponse.DownloadableProduct product = item;
        if (helper == null || product == null) return;
        if (sourceId == 1) {
            helper.openOrderDetails(product.getIncrementId());
        } else {
            // The hash is stored on the context before the request starts, and it is the same hash
            // the request sends.
            helper.getMContext().mContentViewBinding.setVisible(true);
            helper.getMContext().setMHashIdentifier(product.getHash());
            // Network work runs on the io scheduler, and the observer gets its result on the main
            // thread.
            ApiClient.INSTANCE.downloadProduct(helper.getMContext(), product.getHash())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new DownloadProductsObserver(helper, helper.getMContext(), false));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
