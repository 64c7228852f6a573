/*
 * Runnable that acts only if the activity's behavior is already set; while behavior is null it
 * does nothing. It installs a SlideCallback over the summary card and content layout, using the
 * down-arrow and up-arrow drawables. It then attaches the menu click listener to the selected menu
 * item and shows or hides that item.
 */
package app.listeners

import androidx.core.content.ContextCompat
import app.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsMenuRunnable(private val activity: OrderDetailsActivity) : Runnable {
    override fun run() {
        if (activity.behavior != null) {
            // The drawables are fetched from the activity on each run, and the fourth
            // SlideCallback argument is passed as null.
            activity.setSlideCallback(
                OrderDetailsActivity.SlideCallback(
                    activity,
                    activity.mContentViewBinding.summaryCard,
                    activity.mContentViewBinding.contentLayout,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_action_bar),
                    ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_action_bar)
                )
            )
            // The listener is attached here, before the visibility below is decided.
            activity.selectedMenuItem.setOnMenuItemClickListener(activity.menuItemClickListener)
            // Hidden when invoices, shipments and refunds are all empty. The order's data must be
            // non-null here, or the !! throws.
            activity.selectedMenuItem.setVisible(
                !(activity.mContentViewBinding.data!!.invoices.isEmpty() &&
                        activity.mContentViewBinding.data!!.shipments.isEmpty() &&
                        activity.mContentViewBinding.data!!.refunds.isEmpty())
            )
        }
    }
}
