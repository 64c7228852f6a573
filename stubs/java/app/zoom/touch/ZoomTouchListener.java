// Stand-in for the image-zoom library (not served by any registry): pinching scales the view, which
// springs back when released; single touches pass on, so the view's clicks still work.
package app.zoom.touch;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

public class ZoomTouchListener implements View.OnTouchListener {
    private final View target;
    private final ZoomDefaults config;
    private final Interpolator interpolator;
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public ZoomTouchListener(ZoomContainer container, View target, ZoomDefaults config, Interpolator interpolator,
                             d.a.a.c_2 first, d.a.a.b_2 second, d.a.a.d_2 third) {
        this.target = target;
        this.config = config;
        this.interpolator = interpolator;
        this.detector = new ScaleGestureDetector(container.activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(ZoomTouchListener.this.config.maxScale, scale * d.getScaleFactor()));
                ZoomTouchListener.this.target.setScaleX(scale);
                ZoomTouchListener.this.target.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scale > 1f) {
            scale = 1f;
            target.animate().scaleX(1f).scaleY(1f).setInterpolator(interpolator).start();
        }
        return event.getPointerCount() > 1 || detector.isInProgress();
    }
}
