package app.ui.binding;

import app.shop.client.model.checkout.CustomerFormConfig;
import lib.databinding.BindingCallback;
import support.data.binding.adapters.BindingAdapters;

/**
 * Copies the last-name field's text into formConfig.lastName on each edit. It does nothing while
 * no form config is bound.
 */
public class ShippingTextListener implements BindingCallback {
    public final CustomerInfoBinding listener;

    public ShippingTextListener(CustomerInfoBinding customerInfoBinding) {
        this.listener = customerInfoBinding;
    }

    @Override
    public void onChange() {
        String dataWithDefInt = BindingAdapters.getTextString(CustomerInfoBinding.getLastNameEdit(this.listener));
        CustomerFormConfig formConfig = listener.formConfig;
        if (formConfig != null) {
            formConfig.lastName = dataWithDefInt;
        }
    }
}
