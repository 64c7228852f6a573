/*
 * Binds the contact form: it shows or hides the progress bar from a Boolean loader variable and
 * wires the submit button to a click handler that validates the form. Setters record dirty bits
 * under a lock and request a rebind, and executeBindings() later takes a snapshot of those bits,
 * clears them and applies only the parts they mark. On a click, onClick() reads the message,
 * phone, email and name fields through the presenter's activity and sets or clears each field's
 * error. When every check passes, it shows the loader and sends the trimmed values through
 * ApiClient, and a ContactUsObserver receives the results on the main thread.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.activities.ContactUsActivity;

import app.outline.shared.helpers.SharedCalls;
import app.util.OnClickListenerFactory;
import app.databinding.IdResources;
import app.databinding.StringResourceIds;
import app.ui.generated.callback.ClickListener;
import app.ui.actions.ContactUsObserver;
import app.ui.actions.ContactUsPresenter;
import app.checkout.ValidationUtils;
import network.logging.ApiClient;

import java.util.regex.Pattern;

/**
 * Extends the abstract form binding with the concrete view fields, the dirty-bit bookkeeping and
 * the click callback that the submit listener forwards to.
 */
public class ContactUsBinding extends ContactUsBinding1 implements ClickListener.ClickHandler {

    public final RelativeLayout rootLayout;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;
    /**
     * No included layouts, so mapBindings fills slots only from tagged views and the id map below.
     */
    public static final ViewDataBinding.IncludedLayouts resourceIds = null;

    /**
     * Maps view ids to slots 3 to 10 of the bindings array; slots 0 to 2 (root, submit button,
     * progress bar) are filled from the layout's tagged views.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 4. Bit 1 is
     * loaderVisible, bit 2 is contactUs and bit 4 is the full first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(IdResources.name_til, 3);
        viewIdToIndex.put(IdResources.name, 4);
        viewIdToIndex.put(IdResources.email_til, 5);
        viewIdToIndex.put(IdResources.email, 6);
        viewIdToIndex.put(IdResources.phone_til, 7);
        viewIdToIndex.put(IdResources.phone, 8);
        viewIdToIndex.put(IdResources.msg_til, 9);
        viewIdToIndex.put(IdResources.msg, 10);
    }

    public ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 11 covers slots 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, resourceIds, viewIdToIndex));
    }

    // Takes the views that were looked up once from the root.
    private ContactUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the fields in the order email, msg, name, phone, each edit text before
        // its layout, so these slot numbers must match both that order and the id map above.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag on each view once its slot has been taken.
        rootLayout.setTag(null);
        submitButton = (AppCompatButton) bindings[1];
        submitButton.setTag(null);
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);
        // Creates the submit listener with source id 1 and this binding as handler; onClick() does
        // not branch on the id.
        submitClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets the full-pass bit so the first executeBindings() attaches the listener and sets the
        // progress bar's visibility.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the same lock the setters use, so a bit set by a setter
        // after this point stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingLiveDataBoolean;
        Boolean liveDataBoolean = loaderVisible;
        ContactUsPresenter localContactUs = contactUs;
        int visibleType = View.VISIBLE;
        long mask = dirtyFlags & 5;
        if (mask != 0) {
            // safeUnbox turns a null Boolean into false, so an unset loader hides the bar.
            androidDatabindingLiveDataBoolean = ViewDataBinding.safeUnbox(liveDataBoolean);
            if (mask != 0) {
                dirtyFlags |= androidDatabindingLiveDataBoolean ? 16 : 8;
            }
            visibleType = androidDatabindingLiveDataBoolean ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on the full pass; setContactUs needs no reattach because
        // onClick() reads contactUs when the click happens.
        long dirty = dirtyFlags & 4;
        if (dirty != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            progressBar.setVisibility(visibleType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever has to be handled.
        return false;
    }

    @Override
    public void setLoaderVisible(Boolean loaderVisible) {
        this.loaderVisible = loaderVisible;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setContactUs(ContactUsPresenter contactUs) {
        this.contactUs = contactUs;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public final View.OnClickListener submitClickListener;

    @Override
    public final void onClick(int sourceId, View view) {
        ContactUsPresenter localContactUs = contactUs;
        boolean botResult = (localContactUs != null ? true : false);
        if (botResult) {
            boolean valid = true;
            AppCompatEditText editText = localContactUs.mContext.getMContentViewBinding().msg;
            Editable output = editText.getText();
            // A null Editable throws NullPointerException here instead of being read as empty; the
            // same holds for every field read below.
            if (output == null) {
                throw new NullPointerException();
            }
            // A message made only of whitespace counts as missing.
            boolean b = kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(output));
            if (b) {
                valid = false;
                TextInputLayout textInputLayout = localContactUs.mContext.getMContentViewBinding().msgTil;
                // The error text is built from the comment and is_required strings joined by a
                // space and set on the message layout, then showFieldError is called for that
                // layout.
                StringBuilder msgError = SharedCalls.checkedBuilder(textInputLayout, "mContext.mContentViewBinding.msgTil");
                SharedCalls.appendString(localContactUs.mContext, StringResourceIds.comment, msgError, " ");
                SharedCalls.appendStringAndSetError(localContactUs.mContext, StringResourceIds.is_required, msgError, textInputLayout);
                ValidationUtils.ValidationHelper negativeChecker = ValidationUtils.helper;
                ContactUsActivity mContext = localContactUs.mContext;
                TextInputLayout localMTil = mContext.getMContentViewBinding().msgTil;
                negativeChecker.showFieldError(mContext, localMTil);
                localContactUs.mContext.getMContentViewBinding().msg.requestFocus();
            } else {
                TextInputLayout mTil = localContactUs.mContext.getMContentViewBinding().msgTil;
                mTil.setErrorEnabled(false);
                mTil = localContactUs.mContext.getMContentViewBinding().msgTil;
                mTil.setError(null);
            }
            // Phone is optional: a blank value skips both the pattern check and the error update,
            // so the phone layout keeps whatever error state it had.
            AppCompatEditText person = localContactUs.mContext.getMContentViewBinding().phone;
            Editable phoneTxt = person.getText();
            if (phoneTxt == null) {
                throw new NullPointerException();
            }
            boolean phoneEmpty = kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(phoneTxt));
            if (!phoneEmpty) {
                Pattern pattern = Patterns.PHONE;
                person = localContactUs.mContext.getMContentViewBinding().phone;
                phoneTxt = person.getText();
                if (phoneTxt == null) {
                    throw new NullPointerException();
                }
                // The trimmed text must match Patterns.PHONE as a whole; matches() does not accept
                // a match on only part of it.
                boolean phoneMatches = pattern.matcher(kotlin.text.StringsKt.trim(phoneTxt)).matches();
                if (!phoneMatches) {
                    valid = false;
                    TextInputLayout textInputLayout1 = localContactUs.mContext.getMContentViewBinding().phoneTil;
                    StringBuilder phoneNumberError = SharedCalls.checkedBuilder(textInputLayout1, "mContext.mContentViewBinding.phoneTil");
                    SharedCalls.appendString(localContactUs.mContext, StringResourceIds.enter_a_valid, phoneNumberError, " ");
                    SharedCalls.appendStringAndSetError(localContactUs.mContext, StringResourceIds.mobile, phoneNumberError, textInputLayout1);
                    ValidationUtils.ValidationHelper negativeChecker = ValidationUtils.helper;
                    ContactUsActivity mContext = localContactUs.mContext;
                    TextInputLayout localMTil = mContext.getMContentViewBinding().phoneTil;
                    negativeChecker.showFieldError(mContext, localMTil);
                    localContactUs.mContext.getMContentViewBinding().phone.requestFocus();
                } else {
                    TextInputLayout mTil = localContactUs.mContext.getMContentViewBinding().phoneTil;
                    mTil.setErrorEnabled(false);
                    mTil = localContactUs.mContext.getMContentViewBinding().phoneTil;
                    mTil.setError(null);
                }
            }
            AppCompatEditText person1 = localContactUs.mContext.getMContentViewBinding().email;
            Editable emailTxt = person1.getText();
            if (emailTxt == null) {
                throw new NullPointerException();
            }
            boolean emailEmpty = kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(emailTxt));
            // A blank email is reported as required, and only a non-blank one reaches the address
            // pattern, so each click shows at most one of the two email errors.
            if (emailEmpty) {
                valid = false;
                TextInputLayout textInputLayout2 = localContactUs.mContext.getMContentViewBinding().emailTil;
                StringBuilder emailError = SharedCalls.checkedBuilder(textInputLayout2, "mContext.mContentViewBinding.emailTil");
                SharedCalls.appendString(localContactUs.mContext, StringResourceIds.email, emailError, " ");
                SharedCalls.appendStringAndSetError(localContactUs.mContext, StringResourceIds.is_required, emailError, textInputLayout2);
                ValidationUtils.ValidationHelper negativeChecker = ValidationUtils.helper;
                ContactUsActivity str = localContactUs.mContext;
                TextInputLayout templateSource = str.getMContentViewBinding().emailTil;
                negativeChecker.showFieldError(str, templateSource);
                localContactUs.mContext.getMContentViewBinding().email.requestFocus();
            } else {
                Pattern pattern1 = Patterns.EMAIL_ADDRESS;
                person1 = localContactUs.mContext.getMContentViewBinding().email;
                emailTxt = person1.getText();
                if (emailTxt == null) {
                    throw new NullPointerException();
                }
                // botResult is reused here to hold whether the trimmed text fully matches
                // Patterns.EMAIL_ADDRESS.
                botResult = pattern1.matcher(kotlin.text.StringsKt.trim(emailTxt)).matches();
                if (!botResult) {
                    TextInputLayout mTil = localContactUs.mContext.getMContentViewBinding().emailTil;
                    StringBuilder emailInvalidError = SharedCalls.checkedBuilder(mTil, "mContext.mContentViewBinding.emailTil");
                    SharedCalls.appendString(localContactUs.mContext, StringResourceIds.enter_a_valid, emailInvalidError, " ");
                    SharedCalls.appendStringAndSetError(localContactUs.mContext, StringResourceIds.email, emailInvalidError, mTil);
                    ValidationUtils.ValidationHelper negativeChecker = ValidationUtils.helper;
                    ContactUsActivity context = localContactUs.mContext;
                    TextInputLayout emailTil = context.getMContentViewBinding().emailTil;
                    negativeChecker.showFieldError(context, emailTil);
                    localContactUs.mContext.getMContentViewBinding().email.requestFocus();
                    valid = false;
                } else {
                    TextInputLayout localMTil = localContactUs.mContext.getMContentViewBinding().emailTil;
                    localMTil.setErrorEnabled(false);
                    localMTil = localContactUs.mContext.getMContentViewBinding().emailTil;
                    localMTil.setError(null);
                }
            }
            AppCompatEditText person2 = localContactUs.mContext.getMContentViewBinding().name;
            Editable nameTxt = person2.getText();
            if (nameTxt == null) {
                throw new NullPointerException();
            }
            // As with the message, whitespace alone counts as an empty name.
            boolean b1 = kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(nameTxt));
            if (b1) {
                valid = false;
                TextInputLayout textInputLayout3 = localContactUs.mContext.getMContentViewBinding().nameTil;
                StringBuilder nameError = SharedCalls.checkedBuilder(textInputLayout3, "mContext.mContentViewBinding.nameTil");
                SharedCalls.appendString(localContactUs.mContext, StringResourceIds.name, nameError, " ");
                SharedCalls.appendStringAndSetError(localContactUs.mContext, StringResourceIds.is_required, nameError, textInputLayout3);
                ValidationUtils.ValidationHelper negativeChecker = ValidationUtils.helper;
                ContactUsActivity editText1 = localContactUs.mContext;
                TextInputLayout templateSource = editText1.getMContentViewBinding().nameTil;
                negativeChecker.showFieldError(editText1, templateSource);
                localContactUs.mContext.getMContentViewBinding().name.requestFocus();
            } else {
                TextInputLayout textInputLayout4 = localContactUs.mContext.getMContentViewBinding().nameTil;
                textInputLayout4.setErrorEnabled(false);
                TextInputLayout mTil1 = localContactUs.mContext.getMContentViewBinding().nameTil;
                mTil1.setError(null);
            }

            // The loader is shown and the request sent only when all four checks pass. The values
            // sent are read from the fields again, each trimmed.
            if (valid) {
                // Sets bit 1 on the activity's content binding, so its next binding pass shows the
                // progress bar.
                localContactUs.mContext.getMContentViewBinding().setLoaderVisible(true);
                ContactUsActivity activity = localContactUs.mContext;
                AppCompatEditText nameInput = localContactUs.mContext.getMContentViewBinding().name;
                String nameTxtStr = kotlin.text.StringsKt.trim(String.valueOf(nameInput.getText())).toString();
                AppCompatEditText emailInput = localContactUs.mContext.getMContentViewBinding().email;
                String emailTxtStr = kotlin.text.StringsKt.trim(String.valueOf(emailInput.getText())).toString();
                AppCompatEditText phoneInput = localContactUs.mContext.getMContentViewBinding().phone;
                String phoneTxtStr = kotlin.text.StringsKt.trim(String.valueOf(phoneInput.getText())).toString();
                AppCompatEditText msgInput = localContactUs.mContext.getMContentViewBinding().msg;
                String msgTxt = kotlin.text.StringsKt.trim(String.valueOf(msgInput.getText())).toString();
                // subscribeOn runs the request on the io scheduler, and observeOn delivers its
                // results to ContactUsObserver on the Android main thread, where views may be
                // touched.
                ApiClient.sendContactRequest(activity, nameTxtStr, emailTxtStr, phoneTxtStr, msgTxt)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new ContactUsObserver(localContactUs, localContactUs.mContext, true));
            }
        }
    }
}
