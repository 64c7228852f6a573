package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class SupplierAddressSync implements androidx.databinding.InverseBindingListener {
	public final AddressFormBinding viewModel;
	public SupplierAddressSync(AddressFormBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void onChange() {
		// Reads the zip edit, which shows the first name, so this sync writes FormConfig.cityHint.
		String valueFromBinding = TextViewBindingAdapter.getTextString(AddressFormBinding.getZipEdit(this.viewModel));
		FormConfig item = this.viewModel.account;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value throws before assignment, so item.cityHint is never set to null and keeps
			// its old value.
			Intrinsics.checkNotNullParameter(fieldValue, "<set-?>");
			item.cityHint = fieldValue;
		}
	}

}
