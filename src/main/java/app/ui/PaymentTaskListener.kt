/*
 * Task completion listener that calls the fragment's validateAndPlaceOrder only when the task
 * succeeded and ignores failed or cancelled tasks.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class PaymentTaskListener<T : Any>(private val fragment: DuplicatePaymentFragment) : OnCompleteListener<T?> {

    override fun onComplete(task: Task<T?>) {
        if (task.isSuccessful) fragment.validateAndPlaceOrder()
    }
}
