/*
 * Runs the AR flow in Robolectric against the local ShopServer, from the home screen through the
 * drill's product page and its AR entry into ArActivity with the camera granted. Each test opens
 * the view, waits for the model load to end, then taps the fragment. A loaded model is anchored
 * and selected and the bottom bar hides, while a blank arModel leaves an error toast and an empty
 * scene.
 */
package com.lorvilia.arcore;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.ux.ArFragment;
import com.lorvilia.arcore.activities.ArActivity;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArViewTest extends ShopTestBase {

    /** Opens the drill's page from home and taps its AR entry; the AR view it starts, with the camera allowed. */
    private static ArActivity openArView() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        View tile = find(home.mContentViewBinding.contentLayout, "Cordless Drill 18V");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        // Robolectric only records the started intent, so the page is built from it by hand.
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        View arEntry = page.findViewById(com.lorvilia.mobikul.R.id.ar_layout);
        assertEquals(View.VISIBLE, arEntry.getVisibility());
        arEntry.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ArActivity.class.getName(), next.getComponent().getClassName());
        // Granted before setup, so the activity finds the camera allowed from its first lifecycle
        // step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ArActivity.class, next).setup().get();
    }

    /** Runs the main thread until the model's load has ended one way or the other. */
    private static void awaitLoad(ArActivity ar) throws InterruptedException {
        // 300 rounds of 10 ms bound the sleep to about three seconds; the loop ends early once the
        // renderable is set or any toast is shown.
        for (int i = 0; i < 300 && ArActivity.getModelRenderable(ar) == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and the point (10, 10), so they form a tap rather than a
        // drag or long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void theProductsModelIsPlacedWhereTheUserTaps() throws InterruptedException {
        ArActivity ar = openArView();
        awaitLoad(ar);
        assertNotNull(ArActivity.getModelRenderable(ar));
        assertTrue(ArActivity.getBottomBar(ar).isShownOrQueued());
        ArFragment fragment = ArActivity.getArFragment(ar);
        tap(fragment.getView());
        idle();
        // The scene's only child is the anchor the tap created, and the model node hangs under it.
        assertEquals(1, fragment.getArSceneView().getScene().getChildren().size());
        AnchorNode anchor = (AnchorNode) fragment.getArSceneView().getScene().getChildren().get(0);
        Node placed = anchor.getChildren().get(0);
        assertSame(ArActivity.getModelRenderable(ar), placed.getRenderable());
        assertSame(placed, fragment.getTransformationSystem().getSelectedNode());
        assertFalse(ArActivity.getBottomBar(ar).isShownOrQueued());
    }

    @Test
    public void aModelThatFailsToLoadShowsTheErrorAndATapPlacesNothing() throws InterruptedException {
        // Must be set before openArView fetches the product; the empty arModel on the first server
        // product is what makes the load fail.
        server.data().getAsJsonArray("products").get(0).getAsJsonObject().addProperty("arModel", "");
        ArActivity ar = openArView();
        awaitLoad(ar);
        assertEquals("Something went wrong, please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(ArActivity.getModelRenderable(ar));
        ArFragment fragment = ArActivity.getArFragment(ar);
        // With no renderable loaded, a tap must add no anchor.
        tap(fragment.getView());
        assertEquals(0, fragment.getArSceneView().getScene().getChildren().size());
    }
}
