/*
 * Three two-way listeners for ProductFormBinding, each copying one view's current value into
 * binding.formData when that view changes. The phone input's text goes to title, the notes input's
 * text to status, and the country spinner's selected position to supplierCountryPosition.
 */
package app.ui.binding3

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/*
 * The add-product sheet's two-way fields: each copies what the customer enters back into the
 * product being added (its expected price, description, name, quantity and whether a sample is
 * wanted). Without a product the entry is dropped.
 */

class PhoneInputAttrChanged(private val binding: ProductFormBinding) : InverseBindingListener {
    override fun onChange() {
        // If formData is null, Kotlin skips the assignment and never evaluates the right side, so
        // the text is not read. A null text is stored as an empty string.
        binding.formData?.title = TextViewBindingAdapter.getTextString(binding.phoneInput) ?: ""
    }
}

class NotesInputAttrChanged(private val binding: ProductFormBinding) : InverseBindingListener {
    override fun onChange() {
        binding.formData?.status = TextViewBindingAdapter.getTextString(binding.notesInput) ?: ""
    }
}

class CountrySpinnerAttrChanged(private val binding: ProductFormBinding) : InverseBindingListener {
    override fun onChange() {
        // When nothing is selected the position is -1, and that value is stored unchanged.
        binding.formData?.supplierCountryPosition = binding.countrySpinner.selectedItemPosition
    }
}
