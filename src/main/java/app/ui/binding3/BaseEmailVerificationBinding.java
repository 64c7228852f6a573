/*
 * Abstract data-binding base for the email verification layout. It holds the supplier profile, the
 * presenter and the verified flag as public variables, plus final references to the views a
 * subclass passes to its constructor. How a change to a variable turns into a rebind is left to
 * the subclass setters.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.customer.CustomerProfile;
import app.quote.ui.QuoteDetailsPresenter;

public abstract class BaseEmailVerificationBinding extends ViewDataBinding {
	public CustomerProfile supplier;
	public QuoteDetailsPresenter handler;
	public Boolean verified;

	/**
	 * Passes the root and the local field count to ViewDataBinding, then stores the views. The
	 * label, verifiedLabel and emailLabel arguments are kept as titleText, statusText and
	 * statusLabel.
	 */
	public BaseEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
										   AppCompatTextView resendLink, AppCompatTextView emailText, AppCompatTextView emailLabelAptv,
										   View lineV, AppCompatTextView label, AppCompatImageView checkIcon,
										   AppCompatTextView verifiedLabel, AppCompatTextView emailLabel, AppCompatImageView verifiedIcon,
										   AppCompatTextView sentText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.resendLink = resendLink;
		this.emailText = emailText;
		this.titleText = label;
		this.checkIcon = checkIcon;
		this.statusText = verifiedLabel;
		this.statusLabel = emailLabel;
		this.verifiedIcon = verifiedIcon;
		this.sentText = sentText;
	}

	public abstract void setSupplier(CustomerProfile supplier);

	public abstract void setHandler(QuoteDetailsPresenter handler);

	public abstract void setVerified(Boolean verified);

	public final AppCompatTextView resendLink;
	public final AppCompatTextView emailText;
	public final AppCompatTextView titleText;
	public final AppCompatImageView checkIcon;
	public final AppCompatTextView statusText;
	public final AppCompatTextView statusLabel;
	public final AppCompatImageView verifiedIcon;
	public final AppCompatTextView sentText;
}
