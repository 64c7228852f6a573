/*
 * Concrete binding for the shipping form. It locates nineteen views and wires the four clickable
 * ones to ClickListener instances that call back into onClick with ids 1 to 4. It sets the
 * progress bar, save button and add-products toggle from the visible flag and the product count.
 * Clicks read the QuickOrderHandler at click time; the two toggles show or hide a section in the
 * handler's own content binding and swap the arrow icon. Bit 0x1 means visible, 0x2 productCount,
 * 0x8 shippingFragment, and 0x10 a full refresh.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DrawableIds;
import app.binding.StringResourceIds;
import app.binding.ViewIds;
import app.checkout.Tints.BindingAdapters;
import app.model2.ProfileData;
import app.quote.ui.QuickOrderHandler;
import app.quote.ui.ScrollToHeadingRunnable;
import app.quote.ui.ScrollToShippingTask;
import app.ui.generated.callback.ClickListener;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public class ShippingFormBinding extends ShippingFormBaseBinding implements ClickListener.ClickHandler {
    @Nullable public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views that carry no binding expression are found by id and placed in slots 6 to 18.
        // Slots 0 to 5 hold the tagged views that the layout binds or listens on.
        viewIdMap.put(ViewIds.scroll_view, 6);
        viewIdMap.put(ViewIds.add_products_layout, 7);
        viewIdMap.put(ViewIds.quote_product_rv, 8);
        viewIdMap.put(ViewIds.shipping_information, 9);
        viewIdMap.put(ViewIds.country_heading, 10);
        viewIdMap.put(ViewIds.country_sp, 11);
        viewIdMap.put(ViewIds.state_heading, 12);
        viewIdMap.put(ViewIds.state_sp, 13);
        viewIdMap.put(ViewIds.state_error, 14);
        viewIdMap.put(ViewIds.state, 15);
        viewIdMap.put(ViewIds.zip, 16);
        viewIdMap.put(ViewIds.shipping_method_rg, 17);
        viewIdMap.put(ViewIds.layout_save_btn, 18);
    }
    // views
    public final ProgressBar progressBar;
    // listeners
    public final View.OnClickListener shippingToggleListener;
    public final View.OnClickListener addProductsToggleListener;
    public final View.OnClickListener saveListener;
    public final View.OnClickListener cancelListener;

    public ShippingFormBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of slots, indices 0 to 18, that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    private ShippingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false. The progress bar in slot 4 is not a base-class view and is
        // assigned below.
        super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (LinearLayout) bindings[7]
        , (AppCompatTextView) bindings[10]
        , (AppCompatSpinner) bindings[11]
        , (LinearLayout) bindings[18]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (RecyclerView) bindings[8]
        , (NestedScrollView) bindings[6]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (RadioGroup) bindings[17]
        , (TextInputLayout) bindings[15]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[12]
        , (AppCompatSpinner) bindings[13]
        , (Button) bindings[5]
        , (TextInputLayout) bindings[16]
        );
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.addProductsToggle.setTag(null);
        this.shippingToggle.setTag(null);
        this.saveButton.setTag(null);
        // setRootTag stores this binding on the root view so the library can return it for that
        // view.
        setRootTag(root);
        // listeners
        this.shippingToggleListener = new ClickListener(this, 3);
        // Each listener's number is the id onClick switches on: 1 for the add-products toggle, 2
        // for cancel, 3 for the shipping toggle and 4 for save.
        this.addProductsToggleListener = new ClickListener(this, 1);
        this.saveListener = new ClickListener(this, 4);
        this.cancelListener = new ClickListener(this, 2);
        // Sets 0x10, the only bit under which executeBindings attaches the click listeners. Until
        // this full refresh runs, the buttons do not respond.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask executeBindings tests (0x10, 0x11, 0x12), so all blocks run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x8, which none of executeBindings' masks include. The handler is read inside
     * onClick on every click, so replacing it needs no view update. A null handler makes every
     * click do nothing.
     */
    @Override
    public void setShippingFragment(@Nullable QuickOrderHandler ShippingFragment) {
        this.shippingFragment = ShippingFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 1, the same id that setVariable accepts for this handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because no observable fields are registered, no field change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter racing with this pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.Integer productCount = this.productCount;
        java.lang.String addProductsToggleAndroidStringProduct_s_InformationX = null;
        ProfileData shippingModel = this.shippingModel;
        QuickOrderHandler shippingFragment = this.shippingFragment;
        int productCountSafeUnboxViewGONEViewVISIBLE = 0;
        boolean visibleReferenceFalse = false;
        boolean visibleSafeUnbox = false;
        boolean visibleReferenceFalseProductCountSafeUnbox = false;
        int visibleReferenceFalse_i4invisibleViewVISIBLEViewGONE = 0;

        // 0x11 means visible changed or a full refresh. When visible is true, the progress bar is
        // shown and save is disabled. When visible is false or null, the bar is GONE and save is
        // enabled, because safeUnbox maps null to false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read visible
            visibleSafeUnbox = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x11L) != 0) {
                if(visibleSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read !visible
            visibleReferenceFalse = !visibleSafeUnbox;
            // read visible ? View.VISIBLE : View.GONE
            visibleReferenceFalse_i4invisibleViewVISIBLEViewGONE = (visibleSafeUnbox) ? View.VISIBLE : View.GONE;
        }
        // 0x12 means productCount changed or a full refresh. The count is passed as-is as the
        // format argument of the toggle's string resource. A count of 0 or null hides the toggle;
        // a count of 2 shows it.
        if((dirtyFlags & 0x12L) != 0) {
            addProductsToggleAndroidStringProduct_s_InformationX = addProductsToggle.getResources().getString(StringResourceIds.product_s_information_x, productCount);
            // read productCount == 0
            visibleReferenceFalseProductCountSafeUnbox = ViewDataBinding.safeUnbox(productCount) == 0;
            if((dirtyFlags & 0x12L) != 0) {
                        dirtyFlags |= visibleReferenceFalseProductCountSafeUnbox ? 0x40L : 0x20L;
            }
            // read (productCount) == (0) ? View.GONE : View.VISIBLE
            productCountSafeUnboxViewGONEViewVISIBLE = (visibleReferenceFalseProductCountSafeUnbox) ? View.GONE : View.VISIBLE;
        }
        // Runs only on a full refresh. The listeners are fixed objects, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addProductsToggle.setOnClickListener(this.addProductsToggleListener);
            this.cancelButton.setOnClickListener(this.cancelListener);
            this.saveButton.setOnClickListener(this.saveListener);
            this.shippingToggle.setOnClickListener(this.shippingToggleListener);
        }
        // Save is enabled exactly when the progress bar is hidden, so it cannot be pressed while
        // visible is true.
        if ((dirtyFlags & 0x11L) != 0) {
            this.progressBar.setVisibility(visibleReferenceFalse_i4invisibleViewVISIBLEViewGONE);
            this.saveButton.setEnabled(visibleReferenceFalse);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setText(this.addProductsToggle, addProductsToggleAndroidStringProduct_s_InformationX);
            this.addProductsToggle.setVisibility(productCountSafeUnboxViewGONEViewVISIBLE);
        }
    }

    /**
     * Dispatches on the id each ClickListener was created with in the constructor.
     */
    @Override
    public final void onClick(int playerNo, View view) {
        switch(playerNo) {
                // Works on the handler's content binding, reached through mContext, not on this
                // binding's own fields. If addProductsLayout is showing, it is hidden and the
                // toggle gets a down arrow. Otherwise it is shown, the toggle gets an up arrow,
                // and ScrollToHeadingRunnable is posted on the root to run 200 ms later.
                case 1: {
                    QuickOrderHandler shippingFragment = this.shippingFragment;
                    if (shippingFragment != null) {
                        LinearLayout addProductsLayout = shippingFragment.mContext.getMContentViewBinding().addProductsLayout;
                        // checkExpressionValueIsNotNull throws if the view is null, so a missing
                        // view fails here rather than as a later NullPointerException.
                        Intrinsics.checkExpressionValueIsNotNull(addProductsLayout, "mContext.mContentViewBinding.addProductsLayout");
                        if (addProductsLayout.getVisibility() == View.VISIBLE) {
                            LinearLayout layout = shippingFragment.mContext.getMContentViewBinding().addProductsLayout;
                            Intrinsics.checkExpressionValueIsNotNull(layout, "mContext.mContentViewBinding.addProductsLayout");
                            layout.setVisibility(View.GONE);
                            // The relative drawable order is start, top, end, bottom, so the arrow
                            // is placed at the end of the toggle text.
                            shippingFragment.mContext.getMContentViewBinding().addProductsToggle
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(shippingFragment.mContext, DrawableIds.ic_down_arrow_grey_wrapper), null);
                        } else {
                            LinearLayout layout = shippingFragment.mContext.getMContentViewBinding().addProductsLayout;
                            Intrinsics.checkExpressionValueIsNotNull(layout, "mContext.mContentViewBinding.addProductsLayout");
                            layout.setVisibility(View.VISIBLE);
                            AppCompatTextView toggle = shippingFragment.mContext.getMContentViewBinding().addProductsToggle;
                            toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(shippingFragment.mContext, DrawableIds.ic_up_arrow_grey_wrapper), null);
                            // The scroll task is posted instead of run immediately, so it runs
                            // only after this click handler has returned.
                            shippingFragment.mContext.getMContentViewBinding().getRoot()
                                    .postDelayed(new ScrollToHeadingRunnable(shippingFragment), 200L);
                        }
                    }
                    break;
                }
                case 2: {
                    QuickOrderHandler shippingFragment = this.shippingFragment;
                    if (shippingFragment != null) {
                        // Cancel delegates entirely to handleCollapseClick.
                        shippingFragment.handleCollapseClick();
                    }
                    break;
                }
                // Applies the same show-or-hide logic as case 1 to shippingInformationLayout and
                // shippingToggle, posting ScrollToShippingTask 200 ms later when the section
                // opens.
                case 3: {
                    QuickOrderHandler shippingFragment = this.shippingFragment;
                    if (shippingFragment != null) {
                        LinearLayout shippingLayout = shippingFragment.mContext.getMContentViewBinding().shippingInformationLayout;
                        Intrinsics.checkExpressionValueIsNotNull(shippingLayout, "mContext.mContentViewBinding.shippingInformation");
                        if (shippingLayout.getVisibility() == View.VISIBLE) {
                            LinearLayout layout = shippingFragment.mContext.getMContentViewBinding().shippingInformationLayout;
                            Intrinsics.checkExpressionValueIsNotNull(layout, "mContext.mContentViewBinding.shippingInformation");
                            layout.setVisibility(View.GONE);
                            shippingFragment.mContext.getMContentViewBinding().shippingToggle
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(shippingFragment.mContext, DrawableIds.ic_down_arrow_grey_wrapper), null);
                        } else {
                            LinearLayout layout = shippingFragment.mContext.getMContentViewBinding().shippingInformationLayout;
                            Intrinsics.checkExpressionValueIsNotNull(layout, "mContext.mContentViewBinding.shippingInformation");
                            layout.setVisibility(View.VISIBLE);
                            AppCompatTextView toggle = shippingFragment.mContext.getMContentViewBinding().shippingToggle;
                            toggle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(shippingFragment.mContext, DrawableIds.ic_up_arrow_grey_wrapper), null);
                            shippingFragment.mContext.getMContentViewBinding().getRoot()
                                    .postDelayed(new ScrollToShippingTask(shippingFragment), 200L);
                        }
                    }
                    break;
                }
                case 4: {
                    QuickOrderHandler shippingFragment = this.shippingFragment;
                    // The model is read from its field at click time and may be null. It is passed
                    // to handleSaveClick without a check; only a null handler skips the call.
                    ProfileData shippingModel = this.shippingModel;
                    if (shippingFragment != null) {
                        shippingFragment.handleSaveClick(shippingModel);
                    }
                    break;
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is supported. The cast throws ClassCastException if the value is not
        // a QuickOrderHandler, and any other id returns false without changing anything.
        if (variableId != 1) return false;
        setShippingFragment((QuickOrderHandler) variable);
        return true;
    }
}
