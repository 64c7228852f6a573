/*
 * Shows a tracking info's title and tracking number in two text views. setInfo marks bit 0x1 and
 * invalidateAll marks 0x2, and executeBindings rewrites both texts when either bit is set. The
 * info has no registration slot and onFieldChange always returns false. As a result, changes
 * inside a TrackingInfo appear only after another setInfo or invalidateAll call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.checkout.model.TrackingInfo;

public class TitleSubtitleBinding extends ShipmentTrackingBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public TitleSubtitleBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: 0 is the container, 1 the title view and 2 the subtitle view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(final DataBindingComponent bindingComponent, final View view,
                                 final Object[] bindings) {
        // Zero local fields means no variable of this layout is observed for property changes.
        super(bindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[2];
        this.subtitleView.setTag(null);
        // Tagging the root view with this binding lets it be looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(final int localFieldId, final Object Object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public void setInfo(@Nullable final TrackingInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 0x2, which the 0x3 mask covers, so both texts are
            // rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final TrackingInfo Info = this.mInfo;
        String TitleViewAndroidAndroidTextTitleInfoTitleInfoTrackingno = null;
        String InfoTrackingno = null;
        // A null info leaves both strings null, so both text views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Info != null) {
                TitleViewAndroidAndroidTextTitleInfoTitleInfoTrackingno = Info.getTitle();
                InfoTrackingno = Info.getTrackingNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, TitleViewAndroidAndroidTextTitleInfoTitleInfoTrackingno);
            TextViewBindingAdapter.setText(this.subtitleView, InfoTrackingno);
        }
    }
}
