/*
 * Four inverse listeners, one per text field of the customer filter sheet. On each change they
 * read the field through TextViewBindingAdapter.getTextString and hand the string to the matching
 * CustomerFilterBindingImpl setter. Typed edits therefore take the same path as values set from
 * code.
 */
package app.ui.binding3

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/** Copies the typed name back into the customer filter's customerName. */
class NameInputChangeListener(private val binding: CustomerFilterBindingImpl) : InverseBindingListener {
    /**
     * Whatever string getTextString returns, null included, is passed on to the setter as it is.
     */
    override fun onChange() = binding.setCustomerName(TextViewBindingAdapter.getTextString(binding.nameInput))
}

/** Copies the typed contact number back into the customer filter's phone. */
class PhoneInputChangeListener(private val binding: CustomerFilterBindingImpl) : InverseBindingListener {
    override fun onChange() = binding.setPhone(TextViewBindingAdapter.getTextString(binding.phoneInput))
}

/** Copies the typed address back into the customer filter's fromDate. */
class FromDateInputChangeListener(private val binding: CustomerFilterBindingImpl) : InverseBindingListener {
    override fun onChange() = binding.setFromDate(TextViewBindingAdapter.getTextString(binding.fromDateInput))
}

/** Copies the typed e-mail back into the customer filter's email. */
class EmailInputChangeListener(private val binding: CustomerFilterBindingImpl) : InverseBindingListener {
    override fun onChange() = binding.setEmail(TextViewBindingAdapter.getTextString(binding.emailInput))
}
