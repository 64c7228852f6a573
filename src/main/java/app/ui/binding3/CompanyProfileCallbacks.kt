package app.ui.binding3

import androidx.databinding.InverseBindingListener

// The company info sheet's two-way bindings: each writes its field's text back into the bound CompanyInfo.

class Callback0(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.certification = binding.nameInput.text.toString()
    }
}

class Callback1(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.companyTagLine = binding.emailInput.text.toString()
    }
}

class Callback2(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.teamSize = binding.phoneInput.text.toString()
    }
}

class Callback3(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.corporateAddress?.city = binding.ageInput.text.toString()
    }
}

class Callback4(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.corporateAddress?.region = binding.countryInput.text.toString()
    }
}

class Callback5(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.corporateAddress?.street = binding.zipInput.text.toString()
    }
}

class Callback6(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.corporateAddress?.telephone = binding.companyNameEdit.text.toString()
    }
}

class Callback7(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.corporateAddress?.postcode = binding.companyTaglineEdit.text.toString()
    }
}

class Callback8(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.operationalAddress?.city = binding.notesInput.text.toString()
    }
}

class Callback9(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.operationalAddress?.region = binding.tagInput.text.toString()
    }
}

class Callback10(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.operationalAddress?.street = binding.codeInput.text.toString()
    }
}

class Callback11(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.mCompanyInfo?.operationalAddress?.telephone = binding.referenceInput.text.toString()
    }
}

class Callback12(private val binding: CompanyProfileBinding2) : InverseBindingListener {
    override fun onChange() {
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
