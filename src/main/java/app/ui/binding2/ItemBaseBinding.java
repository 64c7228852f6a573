/*
 * Base binding for a list row showing a circular avatar, a title and a subtitle for one
 * CustomerProfile, with an ItemPresenter for clicks. ItemCardBinding below fills these views from
 * the profile and routes row clicks to the presenter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.list.CustomerProfile;
import app.seller.ui.ItemPresenter;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public CustomerProfile item;
    public ItemPresenter presenter;

    /**
     * The argument order is title, avatar, subtitle; swapping the two text views would swap what
     * they show.
     */
    public ItemBaseBinding(Object obj, View view, int localFieldCount, AppCompatTextView appCompatTextView, de.hdodenhof.circleimageview.CircleImageView circleImageView, AppCompatTextView subtitleTextView) {
        super(obj, view, localFieldCount);
        this.title = appCompatTextView;
        this.avatar = circleImageView;
        this.subtitle = subtitleTextView;
    }

    public abstract void setItem(CustomerProfile customerProfile);

    public abstract void setPresenter(ItemPresenter itemPresenter);
}
