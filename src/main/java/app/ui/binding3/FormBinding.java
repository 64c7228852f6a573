/*
 * Declares the message sheet's views and the controller behind them. The subclass decides how
 * setPresenter stores the controller and how setLoading shows progress. getPresenter reads
 * mPresenter, which is protected so the subclass's click handling can reach it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.quote.ui.QuoteMessageController;

/**
 * A message sheet on a quote or a lead: its title, the message entered, the send button, the
 * controller that sends it, and the progress bar.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final TextInputEditText message;
    public final Button sendButton;
    public final ProgressBar progressBar;
    protected QuoteMessageController mPresenter;

    public FormBinding(Object component, View root, int localFieldCount, AppCompatTextView title, TextInputEditText message,
            Button sendButton, ProgressBar progressBar) {
        super(component, root, localFieldCount);
        this.title = title;
        this.message = message;
        this.sendButton = sendButton;
        this.progressBar = progressBar;
    }

    public QuoteMessageController getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(QuoteMessageController presenter);

    /**
     * Boxed Boolean, so implementations must handle null.
     */
    public abstract void setLoading(Boolean loading);
}
