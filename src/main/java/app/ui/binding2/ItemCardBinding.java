/*
 * Binds one CustomerProfile to a card row. The setters store the item or presenter, set a dirty
 * bit and request a rebind, and executeBindings then copies the name, e-mail and profile image
 * into the title, subtitle and avatar. The first pass attaches a single click listener to the
 * inner RelativeLayout, and each click passes the current profile's fields to the presenter.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.checkout.Tints;
import app.listeners2.ItemClickListener.ItemClickCallback;
import app.model.list.CustomerProfile;
import app.seller.ui.ItemPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;

public class ItemCardBinding extends ItemBaseBinding implements ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 item, 2 presenter, 4 full rebind. The value -1 keeps everything pending until
     * invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public final MaterialCardView cardView;
    public final View.OnClickListener clickListener;
    public final RelativeLayout rootLayout;

    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps the five views once and hands the array to the private constructor, since
        // super(...) must come first and needs three of them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 4 is the title, 2 the avatar and 3 the subtitle; index 0 is the card root and
        // index 1 the inner layout.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[2], (AppCompatTextView) bindings[3]);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag((Object) null);

        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag((Object) null);

        this.title.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.subtitle.setTag((Object) null);

        // Lets DataBindingUtil.getBinding(view) return this binding from the card's root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new app.listeners2.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(CustomerProfile customerProfile) {
        this.item = customerProfile;
        synchronized (this) {
            // Bit 1 refreshes the three item views on the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String titleText;
        String subtitleText;
        String imageUrl;

        // Taking and clearing the flags under the lock means that bits set by a setter during this
        // pass are kept for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerProfile customerProfile = this.item;
        ItemPresenter itemPresenter = this.presenter;
        // Mask 5 is the item bit plus full rebind. Example: setItem(p) alone gives flags 1, so the
        // texts and image are refreshed but the listener is not attached again. setItem(null)
        // clears both texts and passes a null URL to the image loader.
        long itemFlags = flags & 5;

        if (itemFlags == 0 || customerProfile == null) {
            subtitleText = null;
            imageUrl = null;
            titleText = null;
        } else {
            subtitleText = customerProfile.getEmail();
            imageUrl = customerProfile.getProfileImage();
            titleText = customerProfile.getName();
        }
        // Bit 4 is set only by invalidateAll(), so the listener is attached once per full rebind.
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
            Tints.BindingAdapters.loadImage(this.avatar, imageUrl, null);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(ItemPresenter itemPresenter) {
        this.presenter = itemPresenter;
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings(); the presenter is read at click time, so
            // no view changes.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        CustomerProfile customerProfile = this.item;
        ItemPresenter itemPresenter = this.presenter;

        boolean presenterNotNull = itemPresenter != null;
        boolean itemNotNull = customerProfile != null;

        // The click is ignored unless both presenter and item are set. The name, the two tokens and
        // the image URL are passed on, but not the e-mail.
        if (presenterNotNull && itemNotNull) {
            itemPresenter.onItemClick(view, customerProfile.getName(), customerProfile.getCustomerToken(), customerProfile.getToken(), customerProfile.getProfileImage());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
