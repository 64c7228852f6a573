/*
 * Adapter from View.OnClickListener to a handler that also takes a source id. One handler can then
 * serve several views and tell them apart by the id fixed at construction.
 */
package app.ui.generated.callback;

import android.view.View;

/**
 * The click listener of a binding: it hands each click to the binding's handler with the id of the
 * view it was set on.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
