/*
 * A Robolectric test of the product video screen, started with a "videoUrl" extra. The test drives
 * the screen's WebViewClient callbacks by hand and checks that a loading dialog shows while a page
 * starts, closes when it finishes, and is not replaced when loading starts again.
 */
package com.lorvilia.mobikul.activities;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest extends ShopTestBase {

    /** A product video plays in the screen's web view, a loading dialog showing until its page has loaded once. */
    @Test
    public void theVideoLoadsBehindALoadingDialogShownOnce() {
        String url = "http://127.0.0.1/media/product/drill.mp4";
        // The URL goes in as an intent extra, and the first check is that the web view was asked
        // to load exactly that URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerWebviewActivity.class).putExtra("videoUrl", url);
        MediaPlayerWebviewActivity player = Robolectric.buildActivity(MediaPlayerWebviewActivity.class, intent).setup().get();
        WebView webView = player.mContentViewBinding.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Robolectric's WebView does not fetch pages, so the page events are raised by calling the
        // client directly.
        client.onPageStarted(webView, url, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        client.onPageFinished(webView, url);
        assertFalse(loading.isShowing());
        client.onPageStarted(webView, url, null);
        // A second page start leaves the same dialog as the latest one, so no new loading dialog
        // was created.
        assertSame(loading, ShadowDialog.getLatestDialog());
    }
}
