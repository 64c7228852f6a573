/*
 * Moves the home activity's view pager one page per run, cycling 0 to 1 to 2 and back to 0. Any
 * current item other than 0 or 1, for example 5, also returns to 0.
 */
package app.listeners

import com.lorvilia.mobikul.activities.HomeActivity

class HomeAutoScrollRunnable(private val task : HomeActivity.HomeAutoScrollTask) : Runnable {

    override fun run() {
        if (task.homeActivity.getViewPager().currentItem == 0) {
            task.homeActivity.getViewPager().setCurrentItem(1)
        } else if (task.homeActivity.getViewPager().currentItem == 1) {
            task.homeActivity.getViewPager().setCurrentItem(2)
        } else {
            task.homeActivity.getViewPager().setCurrentItem(0)
        }
    }
}
