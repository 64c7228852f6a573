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
	public void a() {
		// Reads the state edit, so this sync writes FormConfig.state.
		String valueFromBinding = TextViewBindingAdapter.getTextString(AddressFormBinding.getStateEdit(this.viewModel));
		FormConfig item = this.viewModel.formConfig;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value ends in a throw, so item.state is never set to null and keeps its
			// previous value.
			if(fieldValue == null){Intrinsics.a("<set-?>");throw null;}
			item.state = fieldValue;
		}
	}

}
