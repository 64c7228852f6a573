package app.quote.ui

import android.widget.FrameLayout

internal class ScrollRunnable(private val owner: QuoteNavigator) : Runnable {
    override fun run() {
        val parent: FrameLayout = owner.fragment.mContentViewBinding.scrollContainer
        // Example: a scroll view top of 40 plus a heading top of 300 gives a target of 340.
        val targetY = parent.top
        // Scrolls the form so that the basic information heading comes into view
        val scrollPositionCalculated: Int = targetY + owner.fragment.mContentViewBinding.labelView1.top
        owner.fragment.mContentViewBinding.scrollContainer.smoothScrollTo(0, scrollPositionCalculated)
    }
}
