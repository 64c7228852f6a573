package app.ui.binding3;

import app.model2.FormConfig;
import b.a.a.a.c_2;
import i.b.b.d_2;

public class SupplierPhoneSync implements c.k.g_2 {
	public final AddressFormBinding viewModel;
	public SupplierPhoneSync(AddressFormBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void a() {
		// Reads the state edit, so this sync writes FormConfig.state.
		String valueFromBinding = c_2.d(AddressFormBinding.getStateEdit(this.viewModel));
		FormConfig item = this.viewModel.formConfig;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value ends in a throw, so item.state is never set to null and keeps its
			// previous value.
			if(fieldValue == null){d_2.a("<set-?>");throw null;}
			item.state = fieldValue;
		}
	}

}
