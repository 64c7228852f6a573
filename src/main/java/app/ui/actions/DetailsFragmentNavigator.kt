package app.ui.actions

import app.ui.DetailsHostFragment
import app.ui.ProductDetailsFragment

/**
 * User-interaction handler for [app.ui.DetailsHostFragment].
 */
class DetailsFragmentNavigator(val mFragmentContext: DetailsHostFragment) {

    /**
     * Shows a [ProductDetailsFragment] for [incrementId] in the host
     * fragment's child fragment manager.
     */
    fun showDetailsFragment(incrementId: String) {
        // The child fragment manager ties the dialog to the host fragment, and the class simple
        // name serves as its tag.
        val productDetailsFragment = ProductDetailsFragment.newInstance(incrementId)
        productDetailsFragment.show(
            mFragmentContext.childFragmentManager,
            ProductDetailsFragment::class.java.simpleName
        )
    }
}
