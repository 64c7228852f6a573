/*
 * Each run moves the holder's banner pager one page forward, or leaves it in place once when
 * reverse is set.
 */
package app.listeners

import com.lorvilia.mobikul.activities.SubCategoryActivity

/**
 * Runnable object class to auto scroll banners
 */
class BannerAutoScrollRunnable(val holder: SubCategoryActivity.BannerHolder) : Runnable {
    override fun run() {
        // With bannerCount 3, page 2 wraps back to 0.
        if (holder.viewPager.currentItem == holder.bannerCount - 1) {
            holder.viewPager.setCurrentItem(0)
        } else {
            if (holder.reverse) {
                holder.viewPager.setCurrentItem(holder.viewPager.currentItem)
                holder.reverse = false
            } else {
                holder.viewPager.setCurrentItem(holder.viewPager.currentItem + 1)
            }
        }
    }
}
