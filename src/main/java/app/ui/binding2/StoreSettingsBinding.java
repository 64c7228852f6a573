/*
 * Binds the store-entry screen, made of a URL input, a progress bar and a save button, to an
 * ApiKeyResponse store, a loading flag and a BecomeSellerPresenter. Each setter stores its value,
 * ORs its dirty bit and requests a rebind, while setVariable routes the generic ids 1, 18 and 2 to
 * those setters. executeBindings fills the input from the store's API key and shows the progress
 * bar while loading. On the first pass it also attaches StoreNameWatcher, which writes typed text
 * back to the store, and the save click, which submits the store through the presenter.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.model.ApiKeyResponse;
import app.seller.ui.BecomeSellerPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;
import app.listeners2.ItemClickListener.ItemClickCallback;

public class StoreSettingsBinding extends AbstractStoreBinding implements ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public androidx.databinding.InverseBindingListener storeUrlWatcher;
    /**
     * Dirty bits: 1 loading, 2 presenter, 4 store, 8 full rebind. The value -1 keeps everything
     * pending until invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public final ProgressBar progressBar;
    public final View.OnClickListener clickListener;
    public final RelativeLayout rootLayout;

    static {
        // The URL layout is the only view found by id, at index 4 of the mapped array; the root,
        // input, progress bar and button occupy indices 0 to 3.
        sViewsWithIds.put(R.id.store_url_layout, 4);
    }

    public StoreSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps the five views once so the private constructor can pass three of them to
        // super(...).
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StoreSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextInputEditText) bindings[1], (TextInputLayout) bindings[4], (Button) bindings[3]);
        // Created before invalidateAll() because the first pass attaches it to the input.
        this.storeUrlWatcher = new StoreNameWatcher(this);

        this.storeUrlInput.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        this.clickListener = new app.listeners2.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(BecomeSellerPresenter becomeSellerPresenter) {
        this.presenter = becomeSellerPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            // Bit 1 makes the next pass recompute the progress bar's visibility.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1, 18 and 2 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller can tell that it was not handled.
        if (variableId == 1) {
            setPresenter((BecomeSellerPresenter) variable);
        } else if (variableId == 18) {
            setIsLoading((Boolean) variable);
        } else if (variableId == 2) {
            setStore((ApiKeyResponse) variable);
        } else {
            return false;
        }
        return true;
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
            // Replaces the flags with 8. Every mask in executeBindings() (9, 12 and 8) includes
            // this bit, so one bit refreshes everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStore(ApiKeyResponse apiKeyResponse) {
        this.store = apiKeyResponse;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        int progressVisibility;
        String apiKey;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.loading;
        BecomeSellerPresenter becomeSellerPresenter = this.presenter;
        ApiKeyResponse apiKeyResponse = this.store;

        // Mask 9 is the loading bit plus full rebind. Example: setIsLoading(true) gives flags 1
        // and visibility 0 (View.VISIBLE); a null flag unboxes to false and gives 8 (View.GONE).
        long loadingFlags = flags & 9;
        if (loadingFlags != 0) {
            boolean isLoading = ViewDataBinding.safeUnbox(bool);
            if (loadingFlags != 0) {
                flags |= isLoading ? 32 : 16;
            }

            progressVisibility = isLoading ? 0 : 8;
        } else {
            progressVisibility = 0;
        }

        long storeFlags = 12 & flags;
        // Mask 12 is the store bit plus full rebind. With no store the input is set to null, which
        // clears it.
        if (storeFlags == 0 || apiKeyResponse == null) {
            apiKey = null;
        } else {
            apiKey = apiKeyResponse.getApiKey();
        }

        if (storeFlags != 0) {
            TextViewBindingAdapter.setText(this.storeUrlInput, apiKey);
        }

        // The text is set above before the watcher is attached, so the first fill from the store
        // is not written back through StoreNameWatcher.
        if ((flags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.storeUrlInput, null, null, null, this.storeUrlWatcher);

            this.saveButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 9) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        BecomeSellerPresenter becomeSellerPresenter = this.presenter;
        ApiKeyResponse apiKeyResponse = this.store;

        boolean presenterPresent = becomeSellerPresenter != null;

        // The store is passed as it is, so the presenter receives null if no store was set;
        // without a presenter the click does nothing.
        if (presenterPresent) {
            becomeSellerPresenter.submitBecomeSeller(apiKeyResponse);
        }
    }
}
