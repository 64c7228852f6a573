/*
 * Binds six buttons to an image chooser dialog: the title goes on the first button, and the other
 * five send clicks with ids 1 to 5 into onItemClick. The setters store the chooser or title, mark
 * bit 1 or 2 and request a rebind. executeBindings sets the text when bit 2 or the full-rebind bit
 * 4 is set, and attaches listeners only on a full rebind. The chooser is read at click time, so it
 * may be set after the listeners are attached.
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.ToastHelper;
import app.listeners2.ItemClickListener;
import app.seller.ui.ImageChooserDialog;
import app.util.OnClickListenerFactory;

import com.shopywise.android.R;

/**
 * @noinspection unused, CanBeFinal
 */
public class SellerButtonsBinding extends AbstractSellerBinding implements ItemClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Each listener's numeric suffix is the id onItemClick receives, not a button position:
     * clickListener1 goes on secondButton.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public long mDirtyFlags;
    public final LinearLayoutCompat rootLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final Button sixthButton;

    @Override // app.ui.binding2.AbstractSellerBinding
    public void setImageHolder(ImageChooserDialog imageChooserDialog) {
        this.imageHolder = imageChooserDialog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The chooser changes no view; bit 1 only requests a rebind, and onItemClick reads
        // imageHolder at click time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // app.ui.binding2.AbstractSellerBinding
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public SellerButtonsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots hold the root layout and six buttons, all found by tag since sViewsWithIds is
        // null.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and passed in as an array.
    private SellerButtonsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // -1 marks every bit dirty only until invalidateAll, called at the end of this
        // constructor, replaces it with 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[3];
        this.thirdButton.setTag(null);
        this.fourthButton = (Button) bindings[4];
        this.fourthButton.setTag(null);
        this.fifthButton = (Button) bindings[5];
        this.fifthButton.setTag(null);
        this.sixthButton = (Button) bindings[6];
        this.sixthButton.setTag(null);
        // Id 1 is built through OnClickListenerFactory with a reference to onItemClick. The other
        // four ids use ItemClickListener, which is given this binding and its id.
        this.clickListener1 = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 1);
        this.clickListener4 = new ItemClickListener(this, 4);
        this.clickListener5 = new ItemClickListener(this, 5);
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener3 = new ItemClickListener(this, 3);
        // Must come after the listeners are created, since the full rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks in executeBindings, 6 and 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 79 match the ids the two setters notify; any other id returns false so a
        // caller can try another binding.
        if (variableId == 1) {
            setImageHolder((ImageChooserDialog) variable);
        } else if (variableId == 79) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No observable fields are registered (the super call passes 0), so there is nothing to react
     * to.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageChooserDialog imageChooserDialog = this.imageHolder;
        String str = this.title;
        // Mask 6 is the title bit 2 or the full bit 4. imageHolder is read, but bit 1 alone
        // changes nothing here.
        if ((j & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, str);
        }
        if ((j & 4) != 0) {
            // Button to id: second 1, third 2, fourth 3, fifth 4, sixth 5.
            this.secondButton.setOnClickListener(this.clickListener1);
            this.thirdButton.setOnClickListener(this.clickListener2);
            this.fourthButton.setOnClickListener(this.clickListener3);
            this.fifthButton.setOnClickListener(this.clickListener4);
            this.sixthButton.setOnClickListener(this.clickListener5);
        }
    }

    @Override // app.listeners2.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        ImageChooserDialog imageChooserDialog;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        ImageChooserDialog imageChooserDialog2 = this.imageHolder;
                        if (imageChooserDialog2 != null) {
                            imageChooserDialog2.selectImage(view);
                        }
                    } else if (i == 5 && (imageChooserDialog = this.imageHolder) != null) {
                        // A non-empty entry is shown together with its slot number; an empty one
                        // shows the stats_not_found toast instead. In either case the chooser's
                        // dialog is dismissed afterwards.
                        String str = imageChooserDialog.listOfImages.get(3);
                        if (str.length() != 0) {
                            imageChooserDialog.activity.showStatsImage(imageChooserDialog.listOfImages.get(3), 3);
                        } else {
                            ToastHelper.Companion toastShower = ToastHelper.shower;
                            Context context = view.getContext();
                            // The toast text is resolved from the clicked view's context.
                            toastShower.showToast(context, view.getContext().getString(R.string.stats_not_found), 0);
                        }
                        imageChooserDialog.dialog.dismiss();
                    }
                } else {
                    ImageChooserDialog imageChooserDialog3 = this.imageHolder;
                    if (imageChooserDialog3 != null) {
                        // Same flow as id 5, but for slot 1.
                        String str2 = imageChooserDialog3.listOfImages.get(1);
                        if (str2.length() != 0) {
                            imageChooserDialog3.activity.showStatsImage(imageChooserDialog3.listOfImages.get(1), 1);
                        } else {
                            ToastHelper.Companion toastShower2 = ToastHelper.shower;
                            Context context2 = view.getContext();
                            toastShower2.showToast(context2, view.getContext().getString(R.string.stats_not_found), 0);
                        }
                        imageChooserDialog3.dialog.dismiss();
                    }
                }
            } else {
                ImageChooserDialog imageChooserDialog4 = this.imageHolder;
                if (imageChooserDialog4 != null) {
                    imageChooserDialog4.selectImage(view);
                }
            }
        } else {
            ImageChooserDialog imageChooserDialog5 = this.imageHolder;
            if (imageChooserDialog5 != null) {
                // Same flow again, for slot 0.
                String str3 = imageChooserDialog5.listOfImages.get(0);
                if (str3.length() != 0) {
                    imageChooserDialog5.activity.showStatsImage(imageChooserDialog5.listOfImages.get(0), 0);
                } else {
                    ToastHelper.Companion toastShower3 = ToastHelper.shower;
                    Context context3 = view.getContext();
                    toastShower3.showToast(context3, view.getContext().getString(R.string.stats_not_found), 0);
                }
                imageChooserDialog5.dialog.dismiss();
            }
        }
    }
}
