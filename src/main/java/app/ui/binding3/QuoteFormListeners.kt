package app.ui.binding3

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/*
 * The quote form's two-way bindings: each copies its field into the bound quotation on a change,
 * and does nothing while no quotation is bound.
 */

class NoteForCustomerTextListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.noteForCustomer = TextViewBindingAdapter.getTextString(binding.noteForCustomerEt)
    }
}

class QuotePriceTextListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.quotePricePerQuantity = TextViewBindingAdapter.getTextString(binding.quotePricePerQuantityEt)
    }
}

class QuoteQuantityTextListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.quoteQuantity = TextViewBindingAdapter.getTextString(binding.quoteQuantityEt)
    }
}

class SampleChargesTextListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.sampleChargesPerUnit = TextViewBindingAdapter.getTextString(binding.sampleChargesPerUnitEt)
    }
}

class SampleUnitTextListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.sampleUnit = TextViewBindingAdapter.getTextString(binding.sampleUnitEt)
    }
}

class ShippingTimeTextListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.shippingTimeInDays = TextViewBindingAdapter.getTextString(binding.shippingTimeInDaysEt)
    }
}

class SampleAvailabilitySelectionListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.sampleAvailable = binding.sampleAvailabilitySpinner.selectedItemPosition
    }
}

class SampleChargeSelectionListener(private val binding: ShippingBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mProfileInfo?.sampleChargeable = binding.sampleChargeSpinner.selectedItemPosition
    }
}
