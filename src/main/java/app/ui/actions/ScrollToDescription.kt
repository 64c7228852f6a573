/*
 * Scrolls the product page to its description heading, at y equal to the scroll view's top plus
 * the heading's top.
 */
package app.ui.actions

class ScrollToDescription(val presenter: ProductDetailsPresenter) : Runnable {

    override fun run() {
        presenter.activity.mContentViewBinding.scrollView.smoothScrollTo(0, presenter.activity.mContentViewBinding.scrollView.top + presenter.activity.mContentViewBinding.descriptionHeading.top)
    }
}
