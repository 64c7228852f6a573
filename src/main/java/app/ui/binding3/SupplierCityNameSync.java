package app.ui.binding3;

import app.supplier.CompanyOverview;
import b.a.a.a.c_2;

public class SupplierCityNameSync implements c.k.g_2 {
	public final CompanyProfileBinding viewModel;
	public SupplierCityNameSync(CompanyProfileBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void a() {
		// Without a bound company overview the edit is ignored; otherwise cityName takes the value
		// read, null included.
		String valueFromBinding = c_2.d(this.viewModel.cityNameEdit);
		CompanyOverview item = this.viewModel.companyOverview;
		if (item != (null))
		{

			item.cityName =
					valueFromBinding;
		}
	}

}
