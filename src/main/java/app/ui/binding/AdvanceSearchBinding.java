/*
 * Binds an advanced-search card layout made of a progress bar, a scroll view with a card, and a
 * search text view. Each setter stores its value in an inherited field, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * those bits cover. Bit 1 marks the search data, bit 2 the empty flag, bit 4 the callback and bit
 * 8 a full invalidation. The search text gets a listener built with this binding as its handler,
 * and onClick forwards each click to the current handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.store.app.R;
import app.ui.actions.AdvancedSearchHandler;
import app.ui.generated.callback.ClickListener;
import app.seller.model.catalog.FieldListResponse;
import app.util.OnClickListenerFactory;

public class AdvanceSearchBinding extends CardScrollBinding implements ClickListener.ClickHandler {
    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to binding slots for views found by id instead of by tag; the static block
     * fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final AppCompatTextView advancedSearchText;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final View.OnClickListener searchClickListener;
    /**
     * Bit set of pending changes, read and written only inside synchronized (this).
     */
    public long mDirtyFlags;

    public AdvanceSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 is the root, 1 the scroll view, 2 the card, 3 the search
        // text, 4 the progress bar and 5 the field container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private AdvanceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id (0) is reserved for the observed search data.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[5], (NestedScrollView) bindings[1], (MaterialCardView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.advancedSearchText = (AppCompatTextView) bindings[3];
        this.advancedSearchText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.cardView.setTag(null);
        // The listener is built with this binding as handler and id 1; onClick does not check the
        // id.
        this.searchClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Replaces the -1 set above with bit 8 alone, so the first executeBindings sets the click
        // listener and both visibilities.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or an observed change has left a bit that executeBindings has
            // not yet consumed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: earlier bits can be dropped because bit 8 is in every
            // mask executeBindings tests (10, 9 and 8).
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public final boolean onChangeSearchItem(FieldListResponse object, int fieldId) {
        // Only field id 0 marks the data dirty (bit 1); any other id is reported as not handled.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by registration id; the only id is 0, which setData registers.
        switch (localFieldId) {
            case 0:
                return this.onChangeSearchItem((FieldListResponse) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setCallback(AdvancedSearchHandler callback) {
        // onClick reads this field at click time, so a new handler applies from the next click.
        this.mSummary = callback;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEmpty(Boolean empty) {
        // A null value unboxes to false in executeBindings, which hides the progress bar.
        this.mIsEmpty = empty;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so callers must use the typed setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int progressVisibility = 0;
        int contentVisibility = 0;
        // Copy and clear the bits under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean empty = this.mIsEmpty;
        AdvancedSearchHandler callback = this.mSummary;
        FieldListResponse searchItem = this.mData;
        // Mask 10 is bits 2 and 8. After setEmpty(true) only bit 2 is set, so the progress bar
        // becomes VISIBLE (0) and the scroll view, card and listener are left alone.
        if ((dirtyFlags & 10L) != 0L) {
            boolean showProgress = ViewDataBinding.safeUnbox(empty);
            if ((dirtyFlags & 10L) != 0L) {
                if (showProgress) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Progress shows when the empty flag is true; 0 is VISIBLE and 8 is GONE.
            if (showProgress) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        }

        // Mask 9 is bits 1 and 8; the scroll view and card show only while search data is present.
        if ((dirtyFlags & 9L) != 0L) {
            boolean hasItem = searchItem != null;
            if ((dirtyFlags & 9L) != 0L) {
                if (hasItem) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if (hasItem) {
                contentVisibility = 0;
            } else {
                contentVisibility = 8;
            }
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.advancedSearchText.setOnClickListener(this.searchClickListener);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 9L) != 0L) {
            this.scrollView.setVisibility(contentVisibility);
            this.cardView.setVisibility(contentVisibility);
        }
    }

    @Override
    public void setData(FieldListResponse callback) {
        // Registers the new object under local id 0 so its change events reach onFieldChange, then
        // marks bit 1.
        this.updateRegistration(0, callback);
        this.mData = callback;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AdvancedSearchHandler handler = this.mSummary;
        // A click before setCallback, or with a null handler, does nothing.
        if (handler != null) {
            handler.submitAdvancedSearch();
        }
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The field container is located by id into slot 5.
        VIEWS_WITH_IDS.put(R.id.advance_search_field_container, 5);
    }
}
