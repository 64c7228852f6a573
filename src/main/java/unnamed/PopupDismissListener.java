/*
 * Handles a click on one of two popup options. By the stored index, it calls the presenter's
 * primary or secondary action and then dismisses the PopupWindow. The clicked view is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.actions.ProductDetailsPresenter;

public final class PopupDismissListener implements View.OnClickListener {
    public final int index;
    public final Object $this;
    public final Object $popupWindow;

    public PopupDismissListener(int index, Object presenter, Object popupWindow) {
        this.index = index;
        this.$this = presenter;
        this.$popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // The presenter call runs before dismiss, so if that call throws, the popup stays open.
        if (index == 0) {
            ((ProductDetailsPresenter) this.$this).onPrimaryOptionClick();
            ((PopupWindow) this.$popupWindow).dismiss();
        } else if (index == 1) {
            ((ProductDetailsPresenter) this.$this).onSecondaryOptionClick();
            ((PopupWindow) this.$popupWindow).dismiss();
        } else {
            // Other indexes raise NullPointerException.
            throw null;
        }
    }
}
