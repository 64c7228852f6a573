/*
 * InverseBindingListener that, when data binding reports an edit, copies the name field's text
 * into companyOverview.name. While companyOverview is null, nothing is written and the text is
 * dropped.
 */
package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupplierNameSync implements androidx.databinding.InverseBindingListener {
	public final CompanyProfileBinding viewModel;
	public SupplierNameSync(CompanyProfileBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void onChange() {
		String valueFromBinding = TextViewBindingAdapter.getTextString(this.viewModel.nameEdit);
		CompanyOverview item = this.viewModel.companyOverview;
		if (item != (null))
		{

			item.name =
					valueFromBinding;
		}
	}

}
