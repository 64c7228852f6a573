/*
 * Static helpers for the order details binding. OnClickListenerFactory builds the click listeners,
 * the activity's support fragment manager supplies the fragment transactions behind a named null
 * check, and the equality test is null-safe.
 */
package app.util;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import app.ui.generated.callback.ClickListener;

/** The helpers the order details binding calls: its click listeners, its fragment transactions and an equality test. */
public final class BindingUtil {

    public static View.OnClickListener createClickListener(View root, int tagId, Object binding, ClickListener.ClickHandler handler, int sourceId) {
        return OnClickListenerFactory.create(root, tagId, binding, handler, sourceId);
    }

    /** A transaction of the activity's fragments; message names the expression for the null check it replaces. */
    public static FragmentTransaction beginTransaction(FragmentActivity activity, String message) {
        // requireNonNull throws a NullPointerException carrying message if the manager gives back
        // no transaction.
        return Objects.requireNonNull(activity.getSupportFragmentManager().beginTransaction(), message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, a null against a value is unequal, and otherwise
        // first.equals(second) decides.
        return Objects.equals(first, second);
    }
}
