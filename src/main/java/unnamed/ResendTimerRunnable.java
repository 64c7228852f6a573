/*
 * Runnable that drives a resend countdown label on the fragment reached through the CountdownTask
 * in target. Id 0 shows "RESEND CODE" and cancels the fragment's resend Timer, and id 1 shows the
 * current tick and lowers the count by one.
 */
package unnamed;

import android.widget.TextView;

import app.ui.CountdownTask;

import java.util.Timer;

public final class ResendTimerRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ResendTimerRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.id) {
            case 0:
                TextView textView = ((CountdownTask) this.target).getFragment().getTimerText();
                // A missing text view or timer throws a NullPointerException. The label is set
                // before the timer is read, so a null timer still leaves "RESEND CODE" shown.
                if (textView != null) {
                    textView.setText("RESEND CODE");
                    Timer timer = ((CountdownTask) this.target).getFragment().getResendTimer();
                    if (timer != null) {
                        timer.cancel();
                        return;
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            case 1:
                TextView textView2 = ((CountdownTask) this.target).getFragment().getTimerText();
                if (textView2 != null) {
                    // Shows tickCount, then lowers it. Value 5 shows "00:5" and
                    // leaves 4, with no zero padding.
                    CountdownTask task = (CountdownTask) this.target;
                    textView2.setText("00:" + task.getTickCount());
                    task.setTickCount(task.getTickCount() - 1);
                    return;
                }
                throw new NullPointerException();
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
