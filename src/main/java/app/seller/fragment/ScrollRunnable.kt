/*
 * Smoothly scrolls the fragment's scroll view to the scroll view's top plus the roles heading's
 * top.
 */
package app.seller.fragment


class ScrollRunnable (private val parent: RoleToggleListener): Runnable {

    override fun run() {

        val binding = parent.fragment.getBinding()!!
        val roles_container_top = binding.scrollView.top
        val roles_heading_offset = roles_container_top + binding.roleHeading.top
        binding.scrollView.smoothScrollTo(0, roles_heading_offset)

    }
}
