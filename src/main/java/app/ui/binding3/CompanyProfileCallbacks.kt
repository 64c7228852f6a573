/*
 * Each listener keeps the CompanyProfileBinding2 it was built for, and data binding calls onChange
 * when the watched view's text changes. The listener then stores that text as a string in the
 * bound CompanyInfo.
 */
package app.ui.binding3

import androidx.databinding.InverseBindingListener

// The company info sheet's two-way bindings: each writes its field's text back into the bound CompanyInfo.

class Callback0(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        // A null mCompanyInfo skips the write, so edits made before a model is bound are not kept.
        binding.mCompanyInfo?.certification = binding.nameInput.text.toString()
    }
}

class Callback12(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        // Both safe calls must pass: with no bound info or no operational address, the postcode is
        // not stored.
        binding.mCompanyInfo?.operationalAddress?.postcode = binding.extraInput.text.toString()
    }
}

class Callback13(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.registeredIn = binding.bioInput.text.toString()
    }
}

class Callback14(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.companyName = binding.footerInput.text.toString()
    }
}
