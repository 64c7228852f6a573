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
	public void a() {
		// Reads the country edit, so this sync writes FormConfig.country.
		String valueFromBinding = TextViewBindingAdapter.getTextString(AddressFormBinding.getCountryEdit(this.viewModel));
		FormConfig item = this.viewModel.formConfig;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value throws before assignment, so item.country is never set to null and
			// keeps its old value.
			if(fieldValue == null){Intrinsics.a("<set-?>");throw null;}
			item.country = fieldValue;
		}
	}

}
