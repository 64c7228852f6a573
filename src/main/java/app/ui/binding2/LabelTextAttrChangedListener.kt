package app.ui.binding2

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way listener of the attribute form's label input: its text goes into attributeInfo.value.
 */
class LabelTextAttrChangedListener(val binding: CreateAttributeBinding) : InverseBindingListener {
    override fun onChange() {
        binding.attributeInfo?.value = TextViewBindingAdapter.getTextString(binding.labelEdit)
    }
}
