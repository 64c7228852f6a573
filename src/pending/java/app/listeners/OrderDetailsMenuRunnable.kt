package app.listeners

import androidx.core.content.ContextCompat
import app.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsMenuRunnable(private val activity: OrderDetailsActivity) : Runnable {
    override fun run() {
        // Does nothing until behavior is set. The slide callback and menu item are wired only
        // then.
        if (activity.behavior != null) {
            activity.setSlideCallback(
                OrderDetailsActivity.SlideCallback(
                    activity,
                    activity.mContentViewBinding.mainContainer,
                    activity.mContentViewBinding.backLayer,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_action_bar),
                    ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_action_bar)
                )
            )
            activity.menuItem.setOnMenuItemClickListener(activity.menuListener)
            // Hidden when invoices, shipments and refunds are all empty. orderDetails must be
            // non-null here, or the !! throws.
            activity.menuItem.setVisible(
                !(activity.mContentViewBinding.orderDetails!!.invoices.isEmpty() &&
                        activity.mContentViewBinding.orderDetails!!.shipments.isEmpty() &&
                        activity.mContentViewBinding.orderDetails!!.refunds.isEmpty())
            )
        }
    }
}
