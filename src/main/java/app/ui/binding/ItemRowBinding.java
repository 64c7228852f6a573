/*
 * Binds a StoreData row. The name goes to the label, and a tick icon appears when both the store's
 * code and id match values from DeviceUtils. The nested RecyclerView shows only for a selected
 * store, and the arrow image and the container's start padding depend on whether the store has
 * child stores. setModel observes the model as local field 0 and sets bit 0x1, while invalidateAll
 * sets 0x2. executeBindings snapshots and clears the bits, derives every value, writes the views
 * in one block guarded by mask 0x3, and sets the arrow direction only on a full invalidation.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.DeviceUtils;
import app.checkout.Tints;
import app.databinding.AppIcons;
import app.databinding.DimenResources;
import app.store.model.StoreData;
import app.checkout.Tints.BindingAdapters;
import common.util.CharSequenceUtils;

import java.util.ArrayList;

public class ItemRowBinding extends BaseRecyclerImageBinding {

    public static final SparseIntArray includesMap = null;
    public static final ViewDataBinding.IncludedLayouts includesBinding = null;
    // views
    public final RelativeLayout rowLayout;
    public final AppCompatTextView labelText;
    /**
     * Starts with all bits set; invalidateAll in the constructor then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five view slots: 0 row layout, 1 nested list, 2 container, 3 label, 4 arrow image. The
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includesBinding, includesMap));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.rowLayout = (RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.labelText = (AppCompatTextView) bindings[3];
        this.labelText.setTag(null);
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
    }

        @Override
        public void setModel(StoreData Model) {
                // Registering the model as local field 0 routes its change notifications to
                // onFieldChange with localFieldId 0.
                updateRegistration(0, Model);
                this.mModel = Model;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlagsCopy;
            synchronized (this) {
                dirtyFlagsCopy = dirtyFlags;
                dirtyFlags = 0L;
            }
            StoreData model = this.mModel;
            long modelDirty = dirtyFlagsCopy & 0x3L;
            String name;
            int recyclerViewVisibility;
            boolean codeEquals;
            float containerPadding;
            int imageViewVisibility;
            if (modelDirty != 0L) {
                boolean selected;
                ArrayList<StoreData> stores;
                String code;
                // A null model is treated as unselected, with no stores, name or code. The row
                // then shows no list, no tick, no arrow, a null label and the larger padding.
                if (model != null) {
                    selected = model.isSelected();
                    stores = model.getStores();
                    name = model.getName();
                    code = model.getCode();
                } else {
                    selected = false;
                    code = null;
                    stores = null;
                    name = null;
                }
                if (modelDirty != 0L) {
                    // Branch bits ORed into the local copy here and below record which case was
                    // taken. Of them, 0x20 (code matches) is the one tested again, to gate the id
                    // comparison.
                    dirtyFlagsCopy |= selected ? 0x2000L : 0x1000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so only a selected store shows its nested
                // list.
                recyclerViewVisibility = selected ? 0 : 8;
                int storesSize = stores != null ? stores.size() : 0;
                if (code != null) {
                    // The tick needs the store code to equal the code DeviceUtils.Settings gives
                    // for this context; a null code never matches.
                    codeEquals = code.equals(DeviceUtils.Settings.getCode(getRoot().getContext()));
                } else {
                    codeEquals = false;
                }
                if ((dirtyFlagsCopy & 0x3L) != 0L) {
                    if (codeEquals) {
                        dirtyFlagsCopy |= 0x20L;
                    } else {
                        dirtyFlagsCopy |= 0x10L;
                    }
                }
                int hasStores;
                // Any child store counts. A store with 3 stores gets hasStores 1, the small
                // spacing and a visible arrow; an empty or null list gets 0, the huge spacing and
                // a hidden arrow.
                if (storesSize > 0) {
                    hasStores = 1;
                } else {
                    hasStores = 0;
                }
                if ((0x3L & dirtyFlagsCopy) != 0L) {
                    long withPaddingFlag;
                    long visibilityFlag;
                    if (hasStores != 0) {
                        withPaddingFlag = dirtyFlagsCopy | 0x8L;
                        visibilityFlag = 0x200L;
                    } else {
                        withPaddingFlag = dirtyFlagsCopy | 0x4L;
                        visibilityFlag = 0x100L;
                    }
                    dirtyFlagsCopy = withPaddingFlag | visibilityFlag;
                }
                Resources resources;
                int spacingId;
                if (hasStores != 0) {
                    resources = this.containerLayout.getResources();
                    spacingId = DimenResources.spacing_small;
                } else {
                    resources = this.containerLayout.getResources();
                    spacingId = DimenResources.spacing_huge;
                }
                containerPadding = resources.getDimension(spacingId);
                imageViewVisibility = hasStores != 0 ? 0 : 8;
            } else {
                // Neither bit 0x1 nor 0x2 is set here, so the 0x3 block below is skipped and these
                // defaults never reach a view.
                containerPadding = 0.0F;
                recyclerViewVisibility = 0;
                imageViewVisibility = 0;
                codeEquals = false;
                name = null;
            }
            long fullRebind = dirtyFlagsCopy & 0x2L;
            if (fullRebind != 0L && fullRebind != 0L) {
                // Checks for an Arabic locale on the root view and records the result as a branch
                // bit; the arrow choice further down runs the same check again.
                dirtyFlagsCopy |= CharSequenceUtils.isLanguage(getRoot(), "ar") ? 0x80L : 0x40L;
            }
            boolean idEquals;
            // The id is compared only when the code already matched in this pass, as bit 0x20
            // shows.
            if ((0x20L & dirtyFlagsCopy) != 0L) {
                String id;
                if (model != null) {
                    id = model.getId();
                } else {
                    id = null;
                }
                if (id != null) {
                    idEquals = id.equals(DeviceUtils.getId(getRoot().getContext()));
                } else {
                    idEquals = false;
                }
            } else {
                idEquals = false;
            }
            long modelDirty2 = 0x3L & dirtyFlagsCopy;
            Drawable labelTextBidIcTickAccentDrawableNull;
            if (modelDirty2 != 0L) {
                // Both conditions must hold, so a matching id with a different code still shows no
                // tick.
                if (!codeEquals) {
                    idEquals = false;
                }
                if (modelDirty2 != 0L) {
                    dirtyFlagsCopy |= idEquals ? 0x800L : 0x400L;
                }
                if (idEquals) {
                    labelTextBidIcTickAccentDrawableNull = getDrawableFromResource(labelText, AppIcons.ic_tick_accent);
                } else {
                    labelTextBidIcTickAccentDrawableNull = null;
                }
            } else {
                labelTextBidIcTickAccentDrawableNull = null;
            }
        if ((0x3L & dirtyFlagsCopy) != 0L) {
            BindingAdapters.setDrawable(labelText, labelTextBidIcTickAccentDrawableNull);
            BindingAdapters.setText(labelText, name);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            View container = this.containerLayout;
            // round to whole pixels, keeping non-zero sizes at least one pixel
            int paddingPixels = (int) (0.5F + containerPadding);
            // Example: 2.6 px becomes 3, and 0.3 px rounds to 0 but is raised to 1. -0.3 px
            // becomes -1, so only an exact zero gives zero padding.
            if (paddingPixels == 0) {
                if (containerPadding == 0.0F) {
                    paddingPixels = 0;
                } else if (containerPadding > 0.0F) {
                    paddingPixels = 1;
                } else {
                    paddingPixels = -1;
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Only the start padding is replaced. Top and bottom keep the view's current values,
            // and the end position receives the view's current end padding.
            container.setPaddingRelative(paddingPixels, container.getPaddingTop(), container.getPaddingEnd(), container.getPaddingBottom());
            this.imageView.setVisibility(imageViewVisibility);
        }
        // The arrow depends only on the locale, so it is set on a full invalidation and not on
        // model changes: a left-pointing arrow for Arabic, a right-pointing one otherwise.
        if ((dirtyFlagsCopy & 0x2L) != 0L) {
            AppCompatImageView imageView = this.imageView;
            AppCompatImageView arrowView;
            int arrowId;
            if (CharSequenceUtils.isLanguage(getRoot(), "ar")) {
                arrowView = this.imageView;
                arrowId = AppIcons.ic_left_arrow_grey;
            } else {
                arrowView = this.imageView;
                arrowId = AppIcons.ic_right_arrow_grey;
            }
            imageView.setImageDrawable(getDrawableFromResource(arrowView, arrowId));
        }
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0L) {
                            return true;
                    }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
            requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            if (localFieldId != 0) {
                return false;
            }
            return onModelChanged((StoreData) object, fieldId);
        }
        public final boolean onModelChanged(StoreData Model, int fieldId) {
            // Only field id 0 marks the model dirty; other ids leave the bits unchanged and return
            // false.
            if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                            return true;
                    }
            }
            return false;
        }
}
