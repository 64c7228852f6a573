/*
 * Copies the text of the second street-address field into index 1 of the address data's street
 * list whenever that field changes. It does nothing while the form has no address config or no
 * address data.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewDismissAction implements InverseBindingListener {
    public final AddressFormBinding fragment;

    public ReviewDismissAction(final AddressFormBinding f) {
        this.fragment = f;
    }


    @Override
    public void onChange() {
        String title = TextViewBindingAdapter.getTextString(this.fragment.streetAddress1Et);
        if (fragment.addressConfig != null && fragment.addressConfig.getAddressData() != null) {
            AddressFormBinding.setListItem(fragment.addressConfig.getAddressData().getStreet(), 1, title);
        }
    }

}
