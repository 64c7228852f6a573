/*
 * InverseBindingListener that, when data binding reports an edit, copies the city-name field's
 * text into companyOverview.cityName. While companyOverview is null, nothing is written and the
 * text is dropped.
 */
package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupplierCityNameSync implements androidx.databinding.InverseBindingListener {
	public final CompanyProfileBinding viewModel;
	public SupplierCityNameSync(CompanyProfileBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void onChange() {
		String valueFromBinding = TextViewBindingAdapter.getTextString(this.viewModel.cityNameEdit);
		CompanyOverview item = this.viewModel.companyOverview;
		if (item != (null))
		{

			item.cityName =
					valueFromBinding;
		}
	}

}
