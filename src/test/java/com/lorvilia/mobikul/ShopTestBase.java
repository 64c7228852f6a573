/*
 * Before each test, starts a ShopServer on a free port, points shop.baseUrl at it, and makes Rx io
 * and main-thread work run synchronously on the trampoline. After each test, stops the server and
 * restores the schedulers. Static helpers find, read and click views by their shown text.
 */
package com.lorvilia.mobikul;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** The shop-server stand-in on a free port, the app pointed at it, and requests run at once. */
public abstract class ShopTestBase {
    protected static ShopServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system choose a port; the changed address makes ApiClientHolder rebuild
        // its Retrofit on its next call.
        server = ShopServer.start(0);
        System.setProperty("shop.baseUrl", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Before
    public void runRequestsAtOnce() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Both main-thread hooks are set, covering the scheduler whether or not it was already
        // initialized.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper that are due now; delayed ones keep waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a row that takes its clicks: the row, or its first descendant with a click listener. */
    protected static View clickable(View view) {
        // Leaves and views with their own listener return themselves; otherwise the first child
        // subtree yielding a listener wins, and a row without one returns itself.
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) return child;
        }
        return view;
    }

    /** The view under root showing the text, or null. */
    protected static View find(View root, String text) {
        // Whole-text match, depth first; unlike texts, hidden views count.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row of the laid-out list that shows the text. */
    protected static void openRow(ViewGroup rows, String row) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Clicks every row containing the text, not only the first.
            if (texts(rows.getChildAt(i)).contains(row)) clickable(rows.getChildAt(i)).performClick();
        }
    }

    /** The texts the views under root show. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // isShown drops views hidden themselves or through an ancestor.
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
