/*
 * Routes the sheet's two clicks into one onClick that tells them apart by a source id, and shows
 * progress through setLoading. Both click paths look up mPresenter at tap time, so nothing happens
 * until setPresenter, or setVariable with id 1, has supplied a controller. setVariable is the
 * generic entry point: id 1 sets the controller and id 18 sets the loading flag.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import app.quote.ui.QuoteMessageController;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * The message sheet: the close icon (1) closes it, the send button (2) sends the message through
 * the controller; the progress bar shows while it is sent.
 */
public class FormBindingImpl extends FormBinding implements ClickListener.ClickHandler {
    public final AppCompatImageView closeIcon;

    public FormBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private FormBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[2], (TextInputEditText) bindings[3],
                (Button) bindings[4], (ProgressBar) bindings[5]);
        closeIcon = (AppCompatImageView) bindings[1];
        // Clears the lookup tags on all six slots, root included; every slot is cast to View, so
        // each must be present.
        for (int i = 0; i < 6; i++) ((View) bindings[i]).setTag(null);
        // Both listeners pass a source id into onClick: 1 for the close icon here, 2 for the send
        // button below.
        closeIcon.setOnClickListener(OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1));
        sendButton.setOnClickListener(new ClickListener(this, 2));
    }

    @Override
    public void setPresenter(QuoteMessageController presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setLoading(Boolean loading) {
        // safeUnbox maps null to false, so null hides the bar and leaves send enabled; true shows
        // the bar and disables send against a double send.
        progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        sendButton.setEnabled(!safeUnbox(loading));
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (mPresenter == null) return;
        // Any id other than 1 is treated as send, and the tapped view is handed to the controller.
        if (sourceId == 1) mPresenter.getFragment().dismissInternal(false);
        else mPresenter.sendMessage(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setPresenter((QuoteMessageController) variable);
        else if (variableId == 18) setLoading((Boolean) variable);
        else return false;
        // Reached only for ids 1 and 18; any other id has already returned false.
        return true;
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
