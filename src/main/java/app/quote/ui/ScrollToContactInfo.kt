/*
 * Runnable that smooth-scrolls the form vertically to scrollView.top plus
 * contactInformationHeading.top.
 */
package app.quote.ui

class ScrollToContactInfo(val presenter: AttachmentUploader)
	: Runnable { override fun run() { presenter.activity.mContentViewBinding.scrollView.smoothScrollTo(0, presenter.activity.mContentViewBinding.scrollView.top + presenter.activity.mContentViewBinding.contactInformationHeading.top)}
}
