/*
 * Builds the click listeners of generated bindings, first storing the binding on its root view
 * under tagId so that getTag(tagId) can read it back.
 */
package app.util;

import android.view.View;

import app.ui.generated.callback.ClickListener;

public final class OnClickListenerFactory {

    /**
     * Tags the binding's root with the binding under tagId, and returns a listener that hands the
     * clicks of the view with sourceId to the handler.
     */
    public static View.OnClickListener create(View root, int tagId, Object binding, ClickListener.ClickHandler handler, int sourceId) {
        root.setTag(tagId, binding);
        return new ClickListener(handler, sourceId);
    }
}
