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
	public void a() {
		// Reads the zip edit, so this sync writes FormConfig.zip.
		String valueFromBinding = TextViewBindingAdapter.getTextString(AddressFormBinding.getZipEdit(this.viewModel));
		FormConfig item = this.viewModel.formConfig;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value throws before assignment, so item.zip is never set to null and keeps
			// its old value.
			if(fieldValue == null){Intrinsics.a("<set-?>");throw null;}
			item.zip = fieldValue;
		}
	}

}
