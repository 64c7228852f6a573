/*
 * Concrete binding for a row that shows one selected tag as a text button with a remove icon,
 * built on ButtonRowBinding's presenter, title and subtitle values. Setters record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings then writes subtitle into actionButton and,
 * after a full invalidation, wires removeButton to an ItemClickListener. A remove click comes back
 * through onItemClick, which clears that tag from the activity's state.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import app.shop.main.adapter.TagAdapter;
import app.listeners2.ItemClickListener;
import app.model.order.Product;
import app.model.order.ProductFormData;
import app.model.order.TreeNode;
import app.seller.ui.SellerAddProductHolder;
import kotlin.jvm.internal.Intrinsics;

public class CartItemBinding extends ButtonRowBinding implements ItemClickListener.ItemClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.appcompat.widget.AppCompatImageView removeButton;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    public final android.view.View.OnClickListener removeClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings scans root for the layout's three tagged views and returns them by index: 0
        // is the root LinearLayoutCompat, 1 the button handed to the base class, 2 the remove
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, which is why onFieldChange
        // always returns false. bindings[1] becomes the base class's actionButton.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]);

        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];

        this.rootLayout.setTag(null);
        this.removeButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];

        this.removeButton.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);

        // Every click on removeButton reaches onItemClick; id 1 is ignored there because this row
        // has a single listener.
        removeClickListener = new ItemClickListener(this, 1);


        // Must run after the listener exists, because the first executeBindings uses bit 0x8 to
        // attach it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough, because executeBindings tests 0x8 for
            // the listener and 0xc, which includes it, for the subtitle text.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {   return false;   }


    // variable presenter
    @Override
    public void setPresenter(SellerAddProductHolder Presenter) {
        this.presenter = Presenter;
        // Bits 0x1 and 0x2 only request a rebind. executeBindings applies no view for presenter or
        // title, which are read when the remove icon is clicked.
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // variable title
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized (this) { mDirtyFlags |= 2L; }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    // variable subtitle
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) { mDirtyFlags |= 4L; }
        notifyPropertyChanged(61);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter called while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SellerAddProductHolder presenter = this.presenter;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // Example: after setSubtitle the flags are 0x4, and 0x4 & 0xc is 0x4, so the text is set.
        // After only setPresenter the flags are 0x1 and nothing is written.
        long subtitleFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x8L) != 0) {
            this.removeButton.setOnClickListener(removeClickListener);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.actionButton, subtitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // presenter
        SellerAddProductHolder presenter = this.presenter;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // presenter != null

        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // presenter != null

        if (presenterJavaLangObjectNull) {
            // removes the tag (title is its id, subtitle its name) from the tag list and the
            // product's category ids, and unselects the categories with that id
            Intrinsics.checkParameterIsNotNull(title, "id");
            // Throws if either value is null, before any state is changed.
            Intrinsics.checkParameterIsNotNull(subtitle, "name");
            TagAdapter tagAdapter = presenter.getActivity().getTagAdapter();
            if (tagAdapter == null) {
                Intrinsics.throwNpe();
            }
            // All cleanup, including the category ids and the tree below, is skipped when the
            // adapter holds no ids.
            if (tagAdapter.ids.size() > 0) {
                TagAdapter adapter = presenter.getActivity().getTagAdapter();
                if (adapter == null) {
                    Intrinsics.throwNpe();
                }
                int size = adapter.ids.size();
                // size is read once, but the break after the first match stops the loop before the
                // shrunken list is indexed. Only the first position equal to title is notified as
                // removed.
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(title, adapter.ids.get(i))) {
                        adapter.ids.remove(title);
                        adapter.names.remove(subtitle);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
                ProductFormData product = presenter.getActivity().getProductFormData();
                if (product != null) {
                    Product formData = product.getProductData();
                    if (formData != null) {
                        ArrayList<String> categoryIds = formData.getCategoryIds();
                        if (categoryIds != null) {
                            categoryIds.remove(title);
                        }
                    }
                }
                // title must parse as an integer, or this loop throws NumberFormatException.
                // Example: title "42" clears selected on a top-level node with id 42 and on any
                // direct child with id 42; deeper descendants are not visited.
                int categoryCount = presenter.getActivity().getCategories().size();
                for (int i = 0; i < categoryCount; i++) {
                    if (presenter.getActivity().getCategories().get(i).getNodeId() == Integer.parseInt(title)) {
                        presenter.getActivity().getCategories().get(i).selected = false;
                    }
                    ArrayList<TreeNode> children = presenter.getActivity().getCategories().get(i).getChildren();
                    // Every top-level category must have a non-null children list; one without it
                    // ends the loop with a NullPointerException.
                    if (children == null) {
                        Intrinsics.throwNpe();
                    }
                    if (children.size() != 0) {
                        ArrayList<TreeNode> childList = presenter.getActivity().getCategories().get(i).getChildren();
                        if (childList == null) {
                            Intrinsics.throwNpe();
                        }
                        int childCount = childList.size();
                        for (int j = 0; j < childCount; j++) {
                            ArrayList<TreeNode> current = presenter.getActivity().getCategories().get(i).getChildren();
                            if (current == null) {
                                Intrinsics.throwNpe();
                            }
                            if (current.get(j).getNodeId() == Integer.parseInt(title)) {
                                ArrayList<TreeNode> target = presenter.getActivity().getCategories().get(i).getChildren();
                                if (target == null) {
                                    Intrinsics.throwNpe();
                                }
                                target.get(j).selected = false;
                            }
                        }
                    }
                }
            }
        }
    }

}
