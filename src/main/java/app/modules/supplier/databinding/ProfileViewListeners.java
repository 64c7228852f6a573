/*
 * Six InverseBindingListeners, each tied to one ProfileView, run when the user edits a field.
 * onChange reads that view's text with TextViewBindingAdapter.getTextString and stores it in the
 * default address or in the response period. Each listener looks up companyDetails again on every
 * change, so edits go to whichever Supplier is bound at that moment.
 */
package app.modules.supplier.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.Address;
import app.supplier.Period;

/*
 * The supplier info form's other two-way listeners (ProfileView): each copies its field back into
 * the bound Supplier, the value the binding shows in that view. A null supplier, address or period
 * drops the edit.
 */

class FirstNameCallback implements InverseBindingListener {
    /**
     * The binding that created this listener; its companyDetails is read on each change, never
     * cached.
     */
    final ProfileView owner;

    FirstNameCallback(ProfileView owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        Address address = owner.companyDetails == null ? null : owner.companyDetails.defaultAddress;
        if (address != null) address.street = TextViewBindingAdapter.getTextString(owner.nameEditText);
    }
}

class MainCallback implements InverseBindingListener {
    final ProfileView owner;

    MainCallback(ProfileView owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        Address address = owner.companyDetails == null ? null : owner.companyDetails.defaultAddress;
        if (address != null) address.email = TextViewBindingAdapter.getTextString(owner.secondEditText);
    }
}

class FirstNameEditCallback implements InverseBindingListener {
    final ProfileView owner;

    FirstNameEditCallback(ProfileView owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        Address address = owner.companyDetails == null ? null : owner.companyDetails.defaultAddress;
        if (address != null) address.city = TextViewBindingAdapter.getTextString(owner.firstNameEdit);
    }
}

class LastNameEditCallback implements InverseBindingListener {
    final ProfileView owner;

    LastNameEditCallback(ProfileView owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        Address address = owner.companyDetails == null ? null : owner.companyDetails.defaultAddress;
        // String.valueOf turns a null text into the string "null", so this listener never sets
        // region to null.
        if (address != null) address.region = String.valueOf(TextViewBindingAdapter.getTextString(owner.lastNameEdit));
    }
}

class NoopClickHandler implements InverseBindingListener {
    final ProfileView owner;

    NoopClickHandler(ProfileView owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Unlike the others, this one writes responseDetails rather than defaultAddress, so it
        // still works when the supplier has no default address.
        Period period = owner.companyDetails == null ? null : owner.companyDetails.responseDetails;
        if (period != null) period.to = TextViewBindingAdapter.getTextString(owner.emailEdit);
    }
}

class PaymentSubscriber2 implements InverseBindingListener {
    final ProfileView owner;

    PaymentSubscriber2(ProfileView owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        Address address = owner.companyDetails == null ? null : owner.companyDetails.defaultAddress;
        if (address != null) address.telephone = TextViewBindingAdapter.getTextString(owner.addressEdit);
    }
}
