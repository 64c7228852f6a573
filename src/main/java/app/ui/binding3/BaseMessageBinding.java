/*
 * Abstract binding for the buyer's chat with a supplier. The subclass maps the layout and passes
 * its six views to the constructor, which keeps them as final fields. The typed message, the
 * presenter and the sending flag are public fields. The subclass's setPresenter and setSending
 * decide how they reach the views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.ui.SupplierMessagePresenter;

/**
 * Base of the buyer's chat with a supplier (activity_supplier_message): the message list, the composer and its
 * progress, with the typed message, the presenter that sends it and whether a send is under way.
 */
public abstract class BaseMessageBinding extends ViewDataBinding {
    public final RecyclerView msgRv;
    public final ProgressBar progressBar;
    public final ImageButton sendButton;
    public final LinearLayout sendMessageButtonContainer;
    public final CardView sendMessageCardView;
    public final EditText messageInput;

    public String message;
    public SupplierMessagePresenter presenter;
    public Boolean sending;

    public BaseMessageBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView msgRv,
                              ProgressBar progressBar, ImageButton sendButton, LinearLayout sendMessageButtonContainer,
                              CardView sendMessageCardView, EditText messageInput) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass watches; it
        // is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.msgRv = msgRv;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.sendMessageButtonContainer = sendMessageButtonContainer;
        this.sendMessageCardView = sendMessageCardView;
        this.messageInput = messageInput;
    }

    public abstract void setPresenter(SupplierMessagePresenter presenter);

    /**
     * Left to the subclass, which decides which views follow the sending flag and when they are
     * updated.
     */
    public abstract void setSending(Boolean sending);
}
