/*
 * Checks that saving a requested shop URL while the test server is down ends in an error dialog,
 * and that its positive button sends the save again once the server is back on the same port. The
 * supplier session is written to preferences before the settings screen is built. The server is
 * stopped only after the URL sheet has opened and been filled, so only the submit meets the
 * outage.
 */
package com.lorvilia.mobikulmpb2b;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.supplier.ui.UrlSettingsFragment;
import app.ui.binding3.ItemProductBindingImpl;
import app.ui.binding3.UrlSettingsBinding;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopUrlRetryTest extends ShopTestBase {

    /** The shop-URL sheet's save that could not reach the server is sent again from the error's "try again". */
    @Test
    public void aFailedShopUrlSaveIsSentAgainOnTryAgain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "supplier-token-1")
                .putBoolean("isSeller", true).putBoolean("isSupplier", true).commit();
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        idle();
        ((ItemProductBindingImpl) screen.mContentViewBinding).unitView.performClick();
        idle();
        UrlSettingsBinding sheet = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UrlSettingsFragment) sheet = ((UrlSettingsFragment) f).getContentViewBinding();
        }
        sheet.cityInput.setText("acme");
        // The port is kept so that the restarted server answers at the same address the app is
        // already using.
        int port = server.port();
        server.stop();
        sheet.submitButton.performClick();
        idle();
        // The field is reassigned, so the assertion reads the data of the server that received the
        // retried save.
        server = ShopServer.start(port);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Index 1 of customers is the supplier's record, whose supplier object must now hold the
        // URL.
        assertEquals("acme", server.data().getAsJsonArray("customers").get(1).getAsJsonObject()
                .getAsJsonObject("supplier").get("profileRequestedUrl").getAsString());
    }
}
