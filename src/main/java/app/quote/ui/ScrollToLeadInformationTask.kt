/*
 * Smoothly scrolls the fragment's scroll view so the lead information section comes into view.
 */
package app.quote.ui

class ScrollToLeadInformationTask(val fragment: FragmentNavigator) : Runnable {

    override fun run() {
        // Target y is scrollView.top plus leadInformationLayout.top, added the same way as for the
        // description section.
        fragment.fragment.mContentViewBinding.scrollView.smoothScrollTo(0, fragment.fragment.mContentViewBinding.scrollView.top + fragment.fragment.mContentViewBinding.leadInformationLayout.top)
    }
}
