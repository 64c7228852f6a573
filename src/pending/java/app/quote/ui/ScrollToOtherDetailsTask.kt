package app.quote.ui

class ScrollToOtherDetailsTask(val fragment: FragmentNavigator) : Runnable {

    /**
     * The target y is scrollView.top plus the heading's top, e.g. 40 + 300 = 340.
     */
    override fun run() {
        fragment.fragment.binding.scrollView.b(0, fragment.fragment.binding.scrollView.top + fragment.fragment.binding.otherDetailsHeading.top)
    }
}
