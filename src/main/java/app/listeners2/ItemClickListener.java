/*
 * Click listener that keeps an int position fixed at construction and, on each click, passes that
 * position and the clicked view to one ItemClickCallback, so a single callback can serve many
 * views.
 */
package app.listeners2;

import android.view.View;

public final  class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;

    public final int position;

    public ItemClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position=position;
    }
    public interface ItemClickCallback {

        void onItemClick(int position,View view);
    }
    @Override
    public void onClick(View view) {
           listener.onItemClick(position,view);
    }

}
