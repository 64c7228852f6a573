package app.ui

import unnamed.ResendTimerRunnable

import java.util.TimerTask

class CountdownTask(val fragment: DuplicatePaymentFragment) : TimerTask() {

    /**
     * It starts at 60. Any value at or below zero selects mode 0.
     */
    var tickCount = 60

    /**
     * This runs on the Timer thread, so UI work is posted to the main thread and dropped if the
     * fragment has no activity.
     */
    override fun run() {
        // Mode 0 once the countdown has run out, mode 1 while it is still running
        if (tickCount <= 0) {
            fragment.activity?.runOnUiThread(ResendTimerRunnable(0,this))
            return
        } else {
            fragment.activity?.runOnUiThread(ResendTimerRunnable(1,this))
        }
    }
}
