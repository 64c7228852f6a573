/*
 * Abstract data binding for a card holding an enabled flag, a supplier profile and an account
 * opener, each set through one of the three abstract setters; it keeps no view fields of its own.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.quote.ui.AccountFragmentOpener;
import app.supplier.SupplierProfile;

public abstract class CardBinding extends ViewDataBinding {
    public Boolean enabled;
    public SupplierProfile details;
    public AccountFragmentOpener viewModel;

    public CardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(AccountFragmentOpener viewModel);
    public abstract void setDetails(SupplierProfile details);
    public abstract void setEnabled(Boolean enabled);

}
