package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewRefreshAction implements InverseBindingListener {
    public final AddressFormBinding fragment;

    public ReviewRefreshAction(final AddressFormBinding f) {
        this.fragment = f;
    }

    @Override
    public void onChange() {
        // Reads the first street field's text back from the view after the user edits it.
        String title = TextViewBindingAdapter.getTextString(this.fragment.streetAddress0Et);
        // The edit is dropped while the config or its address data is null.
        if (fragment.addressConfig != null && fragment.addressConfig.getAddressData() != null) {
            AddressFormBinding.setListItem(fragment.addressConfig.getAddressData().getStreet(), 0, title);
        }
    }
}
