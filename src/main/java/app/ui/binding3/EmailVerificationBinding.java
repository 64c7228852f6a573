/*
 * Concrete binding for the email verification layout. The constructor maps twelve views from the
 * root, builds the resend click listener and invalidates everything. Each setter sets a dirty bit
 * and requests a rebind. executeBindings takes and clears those bits, then refreshes only the view
 * groups whose mask matches: supplier data drives the texts, icons and colors, the verified flag
 * drives the progress bar, and the initial-binding bit wires the resend link. A click on that link
 * calls loadQuoteDetails on the current handler.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.platform.main.ColorIds;
import app.binding.DrawableIds;
import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.model.customer.CustomerProfile;
import app.quote.ui.QuoteDetailsPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmailVerificationBinding extends BaseEmailVerificationBinding implements ClickListener.ClickHandler {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of the two views without binding expressions to slots 10 and 11 in the array
	 * that mapBindings fills.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(ViewIds.email_label_aptv, 10);
		sViewsWithIds.put(ViewIds.line_v, 11);
	}

	// views
	public final RelativeLayout rootLayout;
	public final ProgressBar progress;
	public final View.OnClickListener resendClickListener;

	// variables
	// bit 0: supplier, bit 1: verified, bit 2: handler, bit 3: initial binding
	public long mDirtyFlags = -1L;

	public EmailVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a twelve-slot array, indices 0 to 11, which the private constructor
		// unpacks by position.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private EmailVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 1 reserves one observable slot, used by the supplier at id 0. Through
		// the base constructor, slot 6 becomes titleText, slot 5 statusText and slot 8
		// statusLabel.
		super(bindingComponent, root, 1
				, (AppCompatTextView) bindings[2]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[10]
				, (View) bindings[11]
				, (AppCompatTextView) bindings[6]
				, (AppCompatImageView) bindings[4]
				, (AppCompatTextView) bindings[5]
				, (AppCompatTextView) bindings[8]
				, (AppCompatImageView) bindings[7]
				, (AppCompatTextView) bindings[1]
		);
		this.resendLink.setTag(null);
		this.emailText.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progress = (ProgressBar) bindings[9];
		this.progress.setTag(null);
		this.titleText.setTag(null);
		this.checkIcon.setTag(null);
		this.statusText.setTag(null);
		this.statusLabel.setTag(null);
		this.verifiedIcon.setTag(null);
		this.sentText.setTag(null);
		// listeners
		resendClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
		// invalidateAll sets bit 3, which every mask in executeBindings includes, so the first
		// pass fills all the views.
		invalidateAll();
	}

	@Override
	public void setSupplier(CustomerProfile supplier) {
		// Registers the supplier in observable slot 0 so that its change events reach
		// onFieldChange.
		updateRegistration(0, supplier);
		this.supplier = supplier;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setVerified(Boolean verified) {
		// A Boolean is not observable, so unlike setSupplier nothing is registered; only bit 1
		// (0x2) is marked.
		this.verified = verified;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Bits are read and cleared under the same lock the setters use, so a setter running
			// during binding marks its bit for the next pass instead of losing it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int verifiedViewGONE = 0;
		java.lang.String textViewAndroidStringA_verification_email_sent = null;
		java.lang.String textViewAndroidStringA_verification_email_sentSupplierEmail = null;
		Drawable binding0 = null;
		java.lang.String badgeLabelText = null;
		Drawable verifiedIconDrawable = null;
		java.lang.String statusTextValue = null;
		int verifiedLabelColor = 0;
		int statusTextColor = 0;

		java.lang.Boolean supplierIsVerified = null;
		java.lang.Boolean verified = this.verified;
		CustomerProfile supplier = this.supplier;
		QuoteDetailsPresenter listener = handler;
		// Mask 0xa means bit 1 (verified) or bit 3 (initial binding).
		long dirtyFlagsAndVerified = dirtyFlags & 0xa;
		if (dirtyFlagsAndVerified != 0) {

			boolean verifiedValue = ViewDataBinding.safeUnbox(verified);
			if((dirtyFlags & 0xa) != 0) {
				if(verifiedValue) {
						dirtyFlags |= 0x800;
				}
				else {
					dirtyFlags |= 0x400;
				}
			}


			// Example: verified true gives VISIBLE, while false or null gives GONE; the result is
			// applied to the progress bar below.
			verifiedViewGONE = verifiedValue ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		// Mask 0x9 means bit 0 (supplier) or bit 3 (initial binding).
		long dirtyFlagsAndSupplier = dirtyFlags & 0x9;
		if (dirtyFlagsAndSupplier != 0) {


			if(supplier != null) {
				// read supplier.email
				textViewAndroidStringA_verification_email_sentSupplierEmail = supplier.email;
				// read supplier.isVerified
				supplierIsVerified = supplier.isVerified;
			}
			// The sentence is formatted even when there is no supplier, with a null email passed
			// as the argument.
			textViewAndroidStringA_verification_email_sent = this.sentText.getResources().getString(StringResourceIds.a_verification_email_sent, textViewAndroidStringA_verification_email_sentSupplierEmail);
			// A null isVerified, including the no-supplier case, counts as unverified.
			boolean param3 = ViewDataBinding.safeUnbox(supplierIsVerified);
			if(dirtyFlagsAndSupplier != 0) {
				if(param3) {
						dirtyFlags |= 0x20;
						dirtyFlags |= 0x80;
						dirtyFlags |= 0x200;
						dirtyFlags |= 0x2000;
						dirtyFlags |= 0x8000;
						dirtyFlags |= 0x20000L;
				}
				else {
						dirtyFlags |= 0x10;
						dirtyFlags |= 0x40;
						dirtyFlags |= 0x100;
						dirtyFlags |= 0x1000;
						dirtyFlags |= 0x4000;
						dirtyFlags |= 0x10000L;
				}
			}
			// Example: isVerified true picks the black check, the earned-badge title, the
			// verified-user icon, the verified text and the primary label color. False picks the
			// grey icons, the badge label, not_verified and orderStatusClosedColor for the status
			// text.
			binding0 = getDrawableFromResource(this.checkIcon, param3 ? DrawableIds.ic_vector_check_circle_black : DrawableIds.ic_vector_check_circle_grey);
			badgeLabelText = param3 ? this.titleText.getResources().getString(StringResourceIds.you_have_earned_the_verified_supplier_badge) : this.titleText.getResources().getString(StringResourceIds.verification_badge_label);
			verifiedIconDrawable = getDrawableFromResource(this.verifiedIcon, param3 ? DrawableIds.ic_vector_verified_user : DrawableIds.ic_vector_verified_user_grey);
			statusTextValue = param3 ? this.statusText.getResources().getString(StringResourceIds.verified) : this.statusText.getResources().getString(StringResourceIds.not_verified);
			verifiedLabelColor = param3 ? getColorFromResource(this.statusLabel, ColorIds.text_color_primary) : getColorFromResource(this.statusLabel, ColorIds.text_color_secondary);
			statusTextColor = param3 ? getColorFromResource(this.statusText, ColorIds.text_color_secondary) : getColorFromResource(this.statusText, ColorIds.orderStatusClosedColor);
		}
		// Only bit 3 sets the resend listener and text, so they are applied only after
		// invalidateAll.
		if ((dirtyFlags & 0x8) != 0) {

			this.resendLink.setOnClickListener(this.resendClickListener);
			TextViewBindingAdapter.setText(this.resendLink, this.resendLink.getResources().getString(StringResourceIds.or_click_here_to_resend_link));
		}
		if ((dirtyFlags & 0x9) != 0) {

			// emailText gets the bare email, while sentText gets the formatted sentence.
			TextViewBindingAdapter.setText(this.emailText, textViewAndroidStringA_verification_email_sentSupplierEmail);
			TextViewBindingAdapter.setText(this.titleText, badgeLabelText);
			ImageViewBindingAdapter.setImageDrawable(this.checkIcon, binding0);
			TextViewBindingAdapter.setText(this.statusText, statusTextValue);
			this.statusText.setTextColor(statusTextColor);
			this.statusLabel.setTextColor(verifiedLabelColor);
			ImageViewBindingAdapter.setImageDrawable(this.verifiedIcon, verifiedIconDrawable);
			TextViewBindingAdapter.setText(this.sentText, textViewAndroidStringA_verification_email_sent);
		}
		if ((dirtyFlags & 0xa) != 0) {

			this.progress.setVisibility(verifiedViewGONE);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ids 2, 18 and 1 match the notifyPropertyChanged ids in the setters. Any other id returns
		// false, telling the caller the variable is not used here.
		if (variableId == 2) setSupplier((CustomerProfile) variable);
		else if (variableId == 18) setVerified((Boolean) variable);
		else if (variableId == 1) setHandler((QuoteDetailsPresenter) variable);
		else return false;
		return true;
	}

	@Override
	public void setHandler(QuoteDetailsPresenter handler) {
		// Bit 2 (0x4) is in none of the executeBindings masks, so a new handler changes no views;
		// onClick reads the field at click time instead.
		this.handler = handler;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onSupplierChanged((CustomerProfile) object, fieldId);
		}
		return false;
	}

	public final boolean onSupplierChanged(CustomerProfile Supplier, int fieldId) {
		// Only fieldId 0 marks the supplier dirty, and returning true lets ViewDataBinding request
		// the rebind. Any other id returns false and changes nothing.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onClick(int _internalCallbackNum, View callbackArg_0) {
		// The handler is read once per click, and with no handler set the click does nothing.
		QuoteDetailsPresenter handler = this.handler;
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {
			handler.loadQuoteDetails();
		}
	}
}
