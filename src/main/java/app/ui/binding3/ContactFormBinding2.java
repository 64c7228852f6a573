/*
 * Declares the abstract data-binding base for a form with four text inputs and submit and cancel
 * buttons. It keeps the bound views as final fields and five bound variables as public fields. A
 * concrete subclass implements the five abstract setters, and the getters here only read the
 * fields back. The two date setters go through setEmail and setPhone, so a date and an email or
 * phone value share one field, and whichever setter runs last wins.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.quote.ui.RfqDatePresenter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText messageInput;

  /**
   * Bound variables are public and are read by the getters below; each is null by default until
   * its setter runs.
   */
  public String mName;

  public String mEmail;

  public String mPhone;

  public String mMessage;

  public RfqDatePresenter mPresenter;

  public ContactFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView titleText, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      LinearLayout phoneContainer, LinearLayout footerContainer, NestedScrollView scrollView,
      Button cancelButton, TextInputEditText phoneInput, TextInputLayout phoneLayout,
      TextInputEditText messageInput, TextInputLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.footerContainer = footerContainer;
    this.cancelButton = cancelButton;
    this.phoneInput = phoneInput;
    this.messageInput = messageInput;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public RfqDatePresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  /** The first date the picker gave (the from date), kept in the email field. */
  public void setDob(@Nullable String date) {
    // Delegates to the abstract setEmail, so the subclass's email handling also applies to the
    // date, and getEmail afterwards returns the date string.
    setEmail(date);
  }

  /** The date picked after the from date (the to date), kept in the phone field. */
  public void setFromDate(@Nullable String date) {
    // Routes the same way as setDob but through setPhone; a later setPhone call overwrites the
    // stored date, and getPhone returns whichever value came last.
    setPhone(date);
  }

  public abstract void setPresenter(@Nullable RfqDatePresenter presenter);

  public abstract void setName(@Nullable String name);

  public abstract void setEmail(@Nullable String email);

  public abstract void setPhone(@Nullable String phone);

  public abstract void setMessage(@Nullable String message);
}
