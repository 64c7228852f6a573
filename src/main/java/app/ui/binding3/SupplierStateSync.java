package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public class SupplierStateSync implements androidx.databinding.InverseBindingListener {
	public final AddressFormBinding viewModel;
	public SupplierStateSync(AddressFormBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void onChange() {
		// Reads the country edit, which shows the zip code, so this sync writes FormConfig.companyLabel.
		String valueFromBinding = TextViewBindingAdapter.getTextString(AddressFormBinding.getCountryEdit(this.viewModel));
		FormConfig item = this.viewModel.account;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value throws before assignment, so item.companyLabel is never set to null and
			// keeps its old value.
			Intrinsics.checkNotNullParameter(fieldValue, "<set-?>");
			item.companyLabel = fieldValue;
		}
	}

}
