/*
 * A view that implements this answers whether it can still scroll by dx itself.
 */
package app.shop.core.views

/** A view inside a pager that scrolls sideways itself while it can (ExtendedViewPager asks it first). */
interface HorizontallyScrollableView {
    fun canScrollHorizontallyBy(dx: Int): Boolean
}
