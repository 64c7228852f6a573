package app.ui.binding;

import app.shop.client.model.checkout.CustomerFormConfig;
import lib.databinding.BindingCallback;
import support.data.binding.adapters.BindingAdapters;

/**
 * Copies the suffix field's text into formConfig.suffix on each edit. It does nothing while no
 * form config is bound.
 */
public class NameTextListener implements BindingCallback {
    public final CustomerInfoBinding listener;

    public NameTextListener(CustomerInfoBinding customerInfoBinding) {
        this.listener = customerInfoBinding;
    }

    @Override
    public void onChange() {
        String dataWithDefInt = BindingAdapters.getTextString(CustomerInfoBinding.getSuffixEdit(this.listener));
        CustomerFormConfig formConfig = listener.formConfig;
        if (formConfig != null) {
            formConfig.suffix = dataWithDefInt;
        }
    }
}
