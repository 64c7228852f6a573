package app.ui.binding2;

import app.model.order.MediaEntry;

import androidx.databinding.InverseBindingListener;

/** Stores the check box state as "1" or "0" in the bound media entry. */
public class CheckedChangeListener2 implements InverseBindingListener {
    public final QuoteFormBindingBase host;

    public CheckedChangeListener2(QuoteFormBindingBase host) {
        this.host = host;
    }

    /**
     * With no media entry bound, the check state is not kept anywhere.
     */
    @Override
    public void a() {
        boolean checked = host.getCheckBox().isChecked();
        MediaEntry media = host.media;
        if (media != null) {
            if (checked) {
                media.disabled = "1";
            } else {
                media.disabled = "0";
            }
        }
    }
}
