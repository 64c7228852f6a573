package app.ui.binding3;

import app.supplier.CompanyOverview;
import b.a.a.a.c_2;

public class SupplierPhoneNumberSync implements c.k.g_2 {
	public final CompanyProfileBinding viewModel;
	public SupplierPhoneNumberSync(CompanyProfileBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void a() {
		String valueFromBinding = c_2.d(this.viewModel.phoneNumberEdit);
		CompanyOverview item = this.viewModel.companyOverview;
		// Without a bound company overview the edit is ignored; otherwise phoneNumber takes the
		// value read, null included.
		if (item != (null))
		{

			item.phoneNumber =
					valueFromBinding;
		}
	}

}
