// Stand-in for the image-zoom library (not served by any registry): the screen a zoom happens on.
package app.zoom.touch;

import android.app.Activity;

public class ZoomContainer {
    final Activity activity;

    public ZoomContainer(Activity activity) {
        this.activity = activity;
    }
}
