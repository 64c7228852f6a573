package app.ui.binding3;

import app.model2.FormConfig;
import b.a.a.a.c_2;
import i.b.b.d_2;

public class SupplierAddressSync implements c.k.g_2 {
	public final AddressFormBinding viewModel;
	public SupplierAddressSync(AddressFormBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void a() {
		// Reads the zip edit, so this sync writes FormConfig.zip.
		String valueFromBinding = c_2.d(AddressFormBinding.getZipEdit(this.viewModel));
		FormConfig item = this.viewModel.formConfig;
		if (item != (null))
		{

			String fieldValue = valueFromBinding;
			// A null value throws before assignment, so item.zip is never set to null and keeps
			// its old value.
			if(fieldValue == null){d_2.a("<set-?>");throw null;}
			item.zip = fieldValue;
		}
	}

}
