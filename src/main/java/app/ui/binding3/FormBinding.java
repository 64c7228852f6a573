package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.quote.ui.QuoteMessageController;

/**
 * A message sheet on a quote or a lead: its title, the message entered, the controller that sends
 * it, and the progress flag.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final TextInputEditText message;
    protected QuoteMessageController mPresenter;

    public FormBinding(Object component, View root, int localFieldCount, AppCompatTextView title, TextInputEditText message) {
        super(component, root, localFieldCount);
        this.title = title;
        this.message = message;
    }

    public QuoteMessageController getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(QuoteMessageController presenter);

    public abstract void setLoading(Boolean loading);
}
