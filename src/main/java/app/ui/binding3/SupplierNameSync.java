package app.ui.binding3;

import app.supplier.CompanyOverview;
import b.a.a.a.c_2;

public class SupplierNameSync implements c.k.g_2 {
	public final CompanyProfileBinding viewModel;
	public SupplierNameSync(CompanyProfileBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void a() {
		String valueFromBinding = c_2.d(this.viewModel.nameEdit);
		CompanyOverview item = this.viewModel.companyOverview;
		// Without a bound company overview the edit is dropped; otherwise the value read replaces
		// name unchanged, null included.
		if (item != (null))
		{

			item.name =
					valueFromBinding;
		}
	}

}
