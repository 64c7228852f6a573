/*
 * InverseBindingListener that, when data binding reports an edit, copies the phone-number field's
 * text into companyOverview.phoneNumber. While companyOverview is null, nothing is written and the
 * text is dropped.
 */
package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupplierPhoneNumberSync implements androidx.databinding.InverseBindingListener {
	public final CompanyProfileBinding viewModel;
	public SupplierPhoneNumberSync(CompanyProfileBinding viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void onChange() {
		String valueFromBinding = TextViewBindingAdapter.getTextString(this.viewModel.phoneNumberEdit);
		CompanyOverview item = this.viewModel.companyOverview;
		if (item != (null))
		{

			item.phoneNumber =
					valueFromBinding;
		}
	}

}
