/*
 * Smoothly scrolls to the basic information heading, offset by the scroll view's own top; for
 * example, tops of 40 and 300 give y=340.
 */
package app.quote.ui

class ScrollToBasicInfoTask(val controller: QuoteDetailsLauncher2) : Runnable {
    override fun run() {
        val state: Int = controller.fragment.contentViewBinding.scrollView.top
        val y: Int =
            state + controller.fragment.contentViewBinding.basicInformationHeading.top
        controller.fragment.contentViewBinding.scrollView.smoothScrollTo(0, y)
    }
}
