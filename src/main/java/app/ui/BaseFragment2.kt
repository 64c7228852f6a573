/*
 * Makes every subclass free its resources each time its view is destroyed.
 */
package app.ui

import androidx.fragment.app.Fragment

abstract class BaseFragment2 : Fragment() {
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    abstract fun releaseResources()
}
