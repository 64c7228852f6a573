/*
 * Declares the notifications sheet's view references and its two bindable values, loading and
 * viewModel. The setters are abstract, so a concrete subclass stores each value and schedules
 * rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.FragmentContextHolder;

public abstract class NotificationsBottomSheetBinding extends ViewDataBinding {

    public final FrameLayout emptyLayout;
    public final RecyclerView notificationList;
    public boolean loading;
    public FragmentContextHolder viewModel;

    public NotificationsBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout emptyLayout, RecyclerView notificationList, LinearLayoutCompat bottomSheet) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.notificationList = notificationList;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(FragmentContextHolder viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so values can only come in through the typed
        // setters.
        return false;
    }
}
