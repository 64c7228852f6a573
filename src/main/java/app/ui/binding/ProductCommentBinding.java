/*
 * Binds a wishlist comment sheet to two variables: the comment text and a
 * WishListCommentPresenter. Each setter ORs its own bit into mDirtyFlags (1 for the comment, 2 for
 * the presenter) and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only what a set bit names: it either fills the field with the comment or wires
 * the save and cancel buttons to the presenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.WishListCommentPresenter;

/**
 * Binds the comment sheet of a wishlist item (fragment_product_comment_bottom_sheet): the comment field, filled with
 * the item's comment, and its save and cancel buttons, handed to the presenter.
 */
public class ProductCommentBinding extends ViewDataBinding {
    public final View wishlistCommentBottomSheet;
    public final EditText commentEditText;
    public final View saveButton;
    public final View cancelButton;
    private String productComment;
    private WishListCommentPresenter presenter;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the flags to 3.
     */
    private long mDirtyFlags = -1;

    public ProductCommentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ProductCommentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.wishlistCommentBottomSheet = (View) bindings[0];
        this.wishlistCommentBottomSheet.setTag(null);
        this.commentEditText = (EditText) bindings[1];
        this.commentEditText.setTag(null);
        this.saveButton = (View) bindings[2];
        this.saveButton.setTag(null);
        this.cancelButton = (View) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both variables while they are still null, so the field
        // starts empty and the buttons start with no listeners.
        invalidateAll();
    }

    public String getProductComment() {
        return productComment;
    }

    public void setProductComment(String productComment) {
        this.productComment = productComment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public WishListCommentPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(WishListCommentPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 is 1 | 2, so the next pass refreshes the comment field and both buttons.
            mDirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            this.commentEditText.setText(this.productComment);
        }
        if ((dirtyFlags & 2) != 0) {
            // The local copy ties each listener to the presenter that was current at bind time,
            // even if the field changes later.
            final WishListCommentPresenter presenter = this.presenter;
            // Save reads the field at click time, so it sends what the user typed rather than
            // productComment. A null presenter removes both click listeners.
            this.saveButton.setOnClickListener(presenter == null ? null
                    : v -> presenter.saveComment(commentEditText.getText().toString()));
            this.cancelButton.setOnClickListener(presenter == null ? null : v -> presenter.hideCommentSheet());
        }
    }
}
