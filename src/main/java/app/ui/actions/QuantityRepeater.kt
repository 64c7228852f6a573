/*
 * Steps the holder's quantity up or down on each run and reposts itself with a delay that shrinks
 * by 5 ms per run.
 */
package app.ui.actions

class QuantityRepeater(val holder: ProductDetailsPresenter) : Runnable {
    override fun run() {
        if (holder.increasing) {
            // Post-increment shows the old value: with quantity 3, the field shows 3 while
            // quantity becomes 4.
            holder.activity.mContentViewBinding.data!!.setQuantity((holder.quantity++).toString())
        } else {
            holder.activity.mContentViewBinding.data!!.setQuantity((holder.quantity--).toString())
        }
        // The task reposts itself on every run, so it keeps repeating until it is removed from the
        // handler's queue.
        holder.handler.postDelayed(this, holder.repeatDelay.toLong())
        // repeats faster while held, down to an 80 ms delay
        if (holder.repeatDelay > 80) holder.repeatDelay -= 5
    }
}
