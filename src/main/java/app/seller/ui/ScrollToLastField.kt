/*
 * Smooth-scrolls the attribute form's scrollView to the bottom of attributeOptionRv plus the
 * scroll view's top, which brings the end of the option list into view.
 */
package app.seller.ui

/**
 * Scrolls the attribute form to its last option row, the one just added.
 */
class ScrollToLastField(val mContext: CreateAttributeContext) : Runnable {

    override fun run() {
        val binding = mContext.activity.mContentViewBinding
        binding.scrollView.smoothScrollTo(0, binding.scrollView.top + binding.attributeOptionRv.bottom)
    }
}
