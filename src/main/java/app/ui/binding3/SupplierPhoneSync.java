package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class SupplierPhoneSync implements androidx.databinding.InverseBindingListener {
	public final AddressFormBinding viewModel;
	public SupplierPhoneSync(AddressFormBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void onChange() {
		// Reads the state edit, which shows the address line, so this sync writes FormConfig.companyUrlLabel.
		String valueFromBinding = TextViewBindingAdapter.getTextString(AddressFormBinding.getStateEdit(this.viewModel));
		FormConfig item = this.viewModel.account;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value ends in a throw, so item.companyUrlLabel is never set to null and keeps its
			// previous value.
			Intrinsics.checkNotNullParameter(fieldValue, "<set-?>");
			item.companyUrlLabel = fieldValue;
		}
	}

}
