package app.ui.binding2

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way listener of the attribute form's code input: its text goes into attributeInfo.title.
 */
class CodeTextAttrChangedListener(val binding: CreateAttributeBinding) : InverseBindingListener {
    override fun onChange() {
        binding.attributeInfo?.title = TextViewBindingAdapter.getTextString(binding.codeEdit)
    }
}
