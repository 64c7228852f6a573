package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quote.ui.QuoteMessageController;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * The sheet in which the buyer approves, rejects or answers a supplier's quote: its title, the
 * message, the send button, a progress bar while it sends.
 */
public class FormBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final TextView title;
    public final EditText message;
    public final Button sendButton;
    public final ProgressBar progressBar;
    private QuoteMessageController presenter;

    public FormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private FormBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        for (Object view : b) {
            ((View) view).setTag(null);
        }
        title = (TextView) b[1];
        message = (EditText) b[2];
        sendButton = (Button) b[3];
        progressBar = (ProgressBar) b[4];
        sendButton.setOnClickListener(OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1));
        setRootTag(root);
    }

    public QuoteMessageController getPresenter() {
        return presenter;
    }

    public void setPresenter(QuoteMessageController presenter) {
        this.presenter = presenter;
    }

    public void setLoading(Boolean loading) {
        progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        sendButton.setEnabled(!safeUnbox(loading));
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (presenter != null) presenter.sendMessage(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
