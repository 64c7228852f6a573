/*
 * ViewPager calls canScroll before it starts a page drag. The override here walks the view tree
 * under the touch point recursively and reports whether some view there can scroll in that
 * direction.
 */
package com.lorvilia.mobikul.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import app.shop.core.views.HorizontallyScrollableView

class ExtendedViewPager : ViewPager {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Lets horizontally scrollable children under the touch point take the swipe before the pager does.
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return when {
            // The dx value is negated because a drag to the right (dx > 0) moves content toward
            // its start, which is direction -dx.
            v is HorizontallyScrollableView -> v.canScrollHorizontallyBy(-dx)
            v is ViewGroup -> {
                val offsetX = v.scrollX
                val offsetY = v.scrollY
                // Children are checked from last to first, so the one drawn on top answers first.
                // The touch point is shifted into child coordinates: for example, x 100 with
                // scrollX 0 over a child at left 40 becomes 60.
                for (i in v.childCount - 1 downTo 0) {
                    val child = v.getChildAt(i)
                    if (x + offsetX >= child.left && x + offsetX < child.right &&
                            y + offsetY >= child.top && y + offsetY < child.bottom &&
                            canScroll(child, true, dx, x + offsetX - child.left, y + offsetY - child.top)) {
                        return true
                    }
                }
                (checkV && v.canScrollHorizontally(-dx))
            }
            else -> (checkV && v.canScrollHorizontally(-dx))
        }
    }
}
