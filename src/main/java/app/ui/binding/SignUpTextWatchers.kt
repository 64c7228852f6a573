/*
 * Each listener runs when its entry field changes. It reads that field's text from the binding and
 * writes it into one property of binding.user. The code, not the field names, decides the target
 * property: the email text goes to taxLabel, the date of birth to genderLabel, the first name to
 * mobileLabel, and so on. When user is null the safe call skips the write, so typing before a form
 * model is set changes nothing.
 */
package app.ui.binding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/*
 * The sign-up sheet's inverse-binding listeners: each pushes the text of its entry field back into
 * the form model field the binding shows in it.
 */

class EmailTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        // The text of emailEdit is stored in taxLabel.
        binding.user?.taxLabel = TextViewBindingAdapter.getTextString(binding.emailEdit)
    }
}

class DateOfBirthTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        binding.user?.genderLabel = TextViewBindingAdapter.getTextString(binding.dateOfBirthEdit)
    }
}

class FirstNameTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        binding.user?.mobileLabel = TextViewBindingAdapter.getTextString(binding.firstNameEdit)
    }
}

class LastNameTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        binding.user?.gdprLabel = TextViewBindingAdapter.getTextString(binding.lastNameEdit)
    }
}

class MiddleNameTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        binding.user?.tncLabel = TextViewBindingAdapter.getTextString(binding.middleNameEdit)
    }
}

class MobileTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        binding.user?.suffixHint = TextViewBindingAdapter.getTextString(binding.mobileEdit)
    }
}

class PasswordTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        // The password text is stored in middleNameLabel.
        binding.user?.middleNameLabel = TextViewBindingAdapter.getTextString(binding.passwordEdit)
    }
}

class ConfirmPasswordTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        // The confirmation text is stored in dobHintLabel.
        binding.user?.dobHintLabel = TextViewBindingAdapter.getTextString(binding.confirmPasswordEdit)
    }
}

class NameSuffixTextWatcher(private val binding: SignUpBindingImpl) : InverseBindingListener {
    override fun onChange() {
        binding.user?.suffixLabel = TextViewBindingAdapter.getTextString(binding.nameSuffixEdit)
    }
}
