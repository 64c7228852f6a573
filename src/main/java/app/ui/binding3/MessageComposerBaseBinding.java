/*
 * Declares the chat screen's views (message list, progress bar, send button, composer containers
 * and text input) plus three bound values: the presenter, a loading flag and the query text. Each
 * value has an abstract setter, so the subclass decides how it reaches the views. The public
 * fields hold the state that the subclass and callers read.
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

import app.quote.ui.CustomerMessagePresenter;

/**
 * Base of the supplier's chat with a customer (activity_customer_message): the message list, the composer and its
 * progress, with the typed message, the presenter that sends it and whether a request is under way.
 */
public abstract class MessageComposerBaseBinding extends ViewDataBinding {
    public final RecyclerView msgRv;
    public final ProgressBar progressBar;
    public final ImageButton sendButton;
    public final LinearLayout sendMessageButtonContainer;
    public final CardView sendMessageCardView;
    public final EditText messageInput;

    /**
     * Supplied through setMessage, which takes the presenter despite its name.
     */
    public CustomerMessagePresenter presenter;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean loading;
    /**
     * The composer's text, supplied through setQuery.
     */
    public String query;

    public MessageComposerBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView msgRv,
                              ProgressBar progressBar, ImageButton sendButton, LinearLayout sendMessageButtonContainer,
                              CardView sendMessageCardView, EditText messageInput) {
        super(bindingComponent, root, localFieldCount);
        this.msgRv = msgRv;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.sendMessageButtonContainer = sendMessageButtonContainer;
        this.sendMessageCardView = sendMessageCardView;
        this.messageInput = messageInput;
    }

    public abstract void setMessage(CustomerMessagePresenter presenter);

    public abstract void setLoading(Boolean loading);

    public abstract void setQuery(String query);
}
