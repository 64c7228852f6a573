/*
 * Runnable that updates an OTP countdown label on the activity reached through the
 * OtpCountdownTask in target. Id 0 ends the countdown by showing "RESEND CODE" and cancelling the
 * activity's Timer, and id 1 shows one tick.
 */
package unnamed;

import android.widget.TextView;

import app.listeners.OtpCountdownTask;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class CountdownTickRunnable implements Runnable {
    public final int id;
    public final Object target;

    public CountdownTickRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.id) {
            case 0:
                TextView timertext = ((OtpCountdownTask) this.target).activity.getTimertext();
                Intrinsics.checkNotNull(timertext);
                timertext.setText("RESEND CODE");
                Timer timer = ((OtpCountdownTask) this.target).activity.getTimer();
                Intrinsics.checkNotNull(timer);
                timer.cancel();
                return;
            case 1:
                TextView timertext2 = ((OtpCountdownTask) this.target).activity.getTimertext();
                Intrinsics.checkNotNull(timertext2);
                // Post-decrement shows seconds before lowering it: seconds 9 shows "00:9" and
                // leaves 8, and single digits get no zero padding.
                timertext2.setText("00:" + ((OtpCountdownTask) this.target).seconds--);
                return;
            default:
                throw null;
        }
    }
}
