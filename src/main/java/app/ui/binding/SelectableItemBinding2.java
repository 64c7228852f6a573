/*
 * Binds one swatch row to a ProductViewModel. Its availability picks the colors, the border and a
 * tick overlay; its subtitle decides whether the image or the title text is shown; and its visible
 * flag sets clickability and the check icon. The details model is observed through
 * updateRegistration, so its property changes reach onFieldChange and set dirty bits that
 * executeBindings drains later. A tap marks the swatch at the model's count as the only available
 * one, moves to the next attribute step if one exists, and finishes selection when the
 * SwatchParams reports selected.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppColors;
import app.databinding.AppIcons;
import app.ui.actions.SwatchParams;
import app.ui.generated.callback.ClickListener;
import app.product.config.CartItemDetails;
import app.product.config.ProductViewModel;
import app.ui.util.adapter.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util.OnClickListenerFactory;

import static androidx.databinding.library.R.id.dataBinding;

public class SelectableItemBinding2 extends BaseRowBinding3 implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final RelativeLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView checkIconView;

    // listeners
    public final View.OnClickListener clickListener;

    // 1: details model, 2: model, 4 and 8: details model fields, 16: everything
    public long mDirtyFlags = -1L;

    public SelectableItemBinding2(DataBindingComponent view, View root) {
        this(view, root, ViewDataBinding.mapBindings(view, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectableItemBinding2(DataBindingComponent view, View root, Object[] views) {
        // localFieldCount 1 reserves the single observed slot used by updateRegistration(0, ...);
        // slot 1 is the RelativeLayout the superclass keeps as rootContainer.
        super(view, root, 1, (RelativeLayout) views[1]);

        this.rootContainer.setTag(null);

        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);

        this.iconView = (AppCompatImageView) views[2];
        this.iconView.setTag(null);

        this.titleView = (AppCompatTextView) views[3];
        this.titleView.setTag(null);

        this.checkIconView = (AppCompatImageView) views[4];
        this.checkIconView.setTag(null);

        this.clickListener = OnClickListenerFactory.create(root, dataBinding, this, this, 1);

        invalidateAll();
    }

    @Override
    public void setDetailsModel(ProductViewModel detailsModel) {
        // Registers the new model as observed field 0 and drops the earlier registration, so
        // changes to the old object stop reaching onFieldChange.
        updateRegistration(0, detailsModel);
        this.mDetailsModel = detailsModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ProductViewModel detailsModel = this.mDetailsModel;
        SwatchParams presenter = this.mModel;
        int textColor;
        Drawable background;
        int backgroundColor;
        Drawable foreground;
        int iconVisibility;
        boolean clickable;
        int titleVisibility;
        String title;
        int checkVisibility;

        // 29 is 16|8|4|1, every bit that affects a view. Bit 2 (the SwatchParams model) is in no
        // mask, so setModel alone updates nothing; the model is read only in onClick.
        if ((dirtyFlags & 29) != 0) {
            // Mask 21 is 16|4|1: a full rebind, a new details model or a change to its field 11
            // recomputes the availability styling.
            long availableFlags = (dirtyFlags) & 21;
            if (availableFlags != 0) {

                boolean available = false;

                if (detailsModel != null) {
                    // A null details model counts as unavailable.
                    available = detailsModel.isAvailable();
                }

                if (availableFlags != 0) {
                    if (available) {
                        // These extra bits exist only in the local copy; none of the masks below
                        // include them.
                        dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L | 0x20000L;
                    }
                }

                // Example: available gives colorAccent behind white title text, the white tick
                // over the icon and the black-bordered root; unavailable gives grey_200,
                // text_color_primary, no foreground and the grey-bordered root.
                backgroundColor = available ? ViewDataBinding.getColorFromResource(this.titleView, AppColors.colorAccent)
                        : ViewDataBinding.getColorFromResource(this.titleView, AppColors.grey_200);

                foreground = available ? ViewDataBinding.getDrawableFromResource(this.iconView, AppIcons.ic_tick_white)
                        : null;

                textColor = available ? ViewDataBinding.getColorFromResource(this.titleView, android.R.color.white)
                        : ViewDataBinding.getColorFromResource(this.titleView, AppColors.text_color_primary);

                background = available ? ViewDataBinding.getDrawableFromResource(this.rootContainer, AppIcons.shape_rect_white_bg_black_border_1_dp)
                        : ViewDataBinding.getDrawableFromResource(this.rootContainer, AppIcons.shape_rectangular_white_bg_gray_border_1dp);
            } else {
                // These defaults are never applied, because the writes below test the same mask 21
                // that was zero here; the other else branches follow the same rule.
                textColor = 0;
                background = null;
                foreground = null;
                backgroundColor = 0;
            }

            // Mask 17 is 16|1: only a full rebind or a new details model refreshes the image and
            // the title, never a field change.
            long modelFlags = (dirtyFlags) & 17;
            if (modelFlags != 0) {
                String subtitle = null;
                title = null;
                if (detailsModel != null) {
                    title = detailsModel.getImageUrl();
                    subtitle = detailsModel.getSubtitle();
                }
                // Only the exact text "0" counts, and a null subtitle counts as non-zero. Example:
                // subtitle "0" shows the title (0, VISIBLE) and hides the icon (8, GONE); "2" or
                // null does the opposite.
                boolean isZero = subtitle != null ? subtitle.equals("0") : false;

                if (modelFlags != 0) {
                    if (isZero) {
                        dirtyFlags |= 64 | 1024;
                    } else {
                        dirtyFlags |= 32 | 512;
                    }
                }

                titleVisibility = isZero ? 0 : 8;
                iconVisibility = isZero ? 8 : 0;
            } else {
                titleVisibility = 0;
                iconVisibility = 0;
                title = null;
            }

            // Mask 25 is 16|8|1: a change to field 37, a new details model or a full rebind
            // refreshes clickability and the check icon.
            long visibleFlags = (dirtyFlags) & 25;
            if (visibleFlags != 0) {
                clickable = false;

                if (detailsModel != null) {
                    clickable = detailsModel.getVisible();
                }

                if (visibleFlags != 0) {
                    if (clickable) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }

                // The check icon is shown (0) when the row is not clickable and hidden (8) when it
                // is; a null details model leaves the row unclickable with the check shown.
                checkVisibility = clickable ? 8 : 0;
            } else {
                clickable = false;
                checkVisibility = 0;
            }
        } else {
            checkVisibility = 0;
            iconVisibility = 0;
            title = null;
            titleVisibility = 0;
            clickable = false;
            textColor = 0;
            background = null;
            foreground = null;
            backgroundColor = 0;
        }

        if ((dirtyFlags & 21) != 0) {
            this.rootContainer.setBackground(background);
            this.titleView.setBackground(new ColorDrawable(backgroundColor));
            this.titleView.setTextColor(textColor);

            // View.setForeground exists only from API 23, so older devices show the icon without
            // the tick overlay.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                this.iconView.setForeground(foreground);
            }
        }
        if ((dirtyFlags & 25) != 0) {
            this.rootContainer.setOnClickListener(this.clickListener);
            this.rootContainer.setClickable(clickable);
            this.checkIconView.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 17) != 0) {
            this.iconView.setVisibility(iconVisibility);
            ViewBindingAdapters.bindProductImage(this.iconView, detailsModel);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setModel(SwatchParams model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the framework rebind; only field ids 0, 11 and 37 on observed slot
        // 0 do so.
        return localFieldId == 0 && onChangeDetailsModel((ProductViewModel) object, fieldId);
    }

    public final boolean onChangeDetailsModel(ProductViewModel detailsModel, int fieldId) {
        // Field 0 means the whole object changed and sets bit 1, as a new model would; 11 sets bit
        // 4 and 37 sets bit 8, the bits read by the masks in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int priceLabel, View view) {
        SwatchParams presenter = this.mModel;
        ProductViewModel detailsModel = this.mDetailsModel;

        if (presenter != null && detailsModel != null) {
            // The model's count serves as this swatch's index among the presenter's swatch values.
            int index = detailsModel.getCount();

            // only the clicked swatch stays selected
            for (int i = 0, size = presenter.getMCatalogAttributeSwatchValuesDatas().size(); i < size; i++) {
                presenter.getMCatalogAttributeSwatchValuesDatas().get(i).setAvailable(i == index);
            }

            // Example: index 0 with three attributes gives nextIndex 1 < 3, so step 1 is shown; at
            // index 2, 3 is not below 3 and no step opens.
            int nextIndex = presenter.getIndex() + 1;
            CartItemDetails cartItemDetails = presenter.getMContext().getMContentViewBinding().cartItemDetails;
            if (nextIndex < cartItemDetails.getConfigurableData().getAttributes().size()) {
                presenter.getMContext().showStep(presenter.getIndex() + 1);
            }

            // This runs regardless of the step check, so a selected presenter also finishes after
            // a step was shown.
            if (presenter.getSelected()) {
                presenter.getMContext().finishSelection();
            }
        }
    }
}
