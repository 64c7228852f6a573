/*
 * Ten inverse listeners for CompanyProfileBinding's overview form, each holding the binding that
 * created it. When data binding reports a change in a field or a switch, onChange reads
 * owner.addressModel afresh. If a model is bound, it stores the field's text or the switch's
 * checked state in one CompanyOverview property. Text goes through
 * TextViewBindingAdapter.getTextString, so the model receives a String rather than the editable.
 * With no model bound, every change is dropped.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.CompanyOverview;

/*
 * The company overview form's two-way listeners (CompanyProfileBinding): each copies its field or
 * switch back into the bound CompanyOverview, the field the binding shows in that view.
 */

class CompanyProfileNameInputListener implements InverseBindingListener {
    /**
     * The binding whose views are read and whose addressModel is written. The listener keeps no
     * copy of the model, so replacing addressModel redirects later edits without a new listener.
     */
    final CompanyProfileBinding owner;

    CompanyProfileNameInputListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setDescription(TextViewBindingAdapter.getTextString(owner.nameInput));
    }
}

/**
 * Pairs emailInput with facebookId; the view is read only when a model is bound.
 */
class CompanyProfileEmailInputListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileEmailInputListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setFacebookId(TextViewBindingAdapter.getTextString(owner.emailInput));
    }
}

/**
 * Pairs phoneInput with gplusId.
 */
class CompanyProfilePhoneInputListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfilePhoneInputListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setGplusId(TextViewBindingAdapter.getTextString(owner.phoneInput));
    }
}

/**
 * Pairs cityInput with instagramId.
 */
class CompanyProfileCityInputListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileCityInputListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setInstagramId(TextViewBindingAdapter.getTextString(owner.cityInput));
    }
}

/**
 * Pairs thirdSwitch with gplusActive.
 */
class CompanyProfileThirdSwitchListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileThirdSwitchListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        // The switch state goes in unchanged: checked stores true and unchecked stores false.
        if (model != null) model.setGplusActive(owner.thirdSwitch.isChecked());
    }
}

/**
 * Pairs fourthSwitch with vimeoActive.
 */
class CompanyProfileFourthSwitchListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileFourthSwitchListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setVimeoActive(owner.fourthSwitch.isChecked());
    }
}

/**
 * Pairs fifthSwitch with pinterestActive.
 */
class CompanyProfileFifthSwitchListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileFifthSwitchListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setPinterestActive(owner.fifthSwitch.isChecked());
    }
}

/**
 * Pairs address2Input with twitterId.
 */
class CompanyProfileAddress2InputListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileAddress2InputListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setTwitterId(TextViewBindingAdapter.getTextString(owner.address2Input));
    }
}

/**
 * Pairs address3Input with vimeoId.
 */
class CompanyProfileAddress3InputListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileAddress3InputListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setVimeoId(TextViewBindingAdapter.getTextString(owner.address3Input));
    }
}

/**
 * Pairs companyInput with youtubeId.
 */
class CompanyProfileCompanyInputListener implements InverseBindingListener {
    final CompanyProfileBinding owner;

    CompanyProfileCompanyInputListener(CompanyProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CompanyOverview model = owner.addressModel;
        if (model != null) model.setYoutubeId(TextViewBindingAdapter.getTextString(owner.companyInput));
    }
}
