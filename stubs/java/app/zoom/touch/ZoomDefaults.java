// Stand-in for the image-zoom library (not served by any registry): how far an image may be zoomed.
package app.zoom.touch;

public class ZoomDefaults {
    public static final ZoomDefaults defaultConfig = new ZoomDefaults(4f);

    final float maxScale;

    public ZoomDefaults(float maxScale) {
        this.maxScale = maxScale;
    }
}
