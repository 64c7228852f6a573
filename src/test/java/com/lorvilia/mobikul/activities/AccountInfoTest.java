/*
 * Drives the account information screen end to end under Robolectric. A buyer is signed in through
 * preferences, the app is started from its splash screen, and the screen is reached through the
 * home drawer's "Account information" row. openAccountInfo chains the helpers. startHome follows
 * the splash's started intent into HomeActivity and opens the drawer. accountRows lays out the
 * drawer list so its rows exist. The next started intent then builds the screen, which settle lays
 * out until its spinners have answered. Each test edits the form, clicks save and reads back what
 * the shop server stored for the first customer, along with the latest toast.
 */
package com.lorvilia.mobikul.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.seller.fragment.NavDrawerFragment;
import app.ui.binding.CustomerInfoBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest extends ShopTestBase {

    static {
        // Spinners tell their choice once laid out, as on a device, with the chosen row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Follows the intent the splash screen started rather than building HomeActivity bare, so home
     * receives whatever the splash passes on; the drawer opens without animation, so its content
     * exists at once.
     */
    private HomeActivity startHome() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        return home;
    }

    private static RecyclerView accountRows(HomeActivity home) {
        // Takes the home activity's first fragment as the drawer; the cast fails if any other
        // fragment comes first.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = drawer.getMContentViewBinding().navDrawerAccountRv;
        // Without a layout pass the list has no row views, and openRow could not find a row by its
        // text.
        layout(rows);
        return rows;
    }

    /** Signs the buyer in, starts the app from its launcher and opens "Account information" in the drawer. */
    private AccountInfoActivity openAccountInfo() {
        // commit() writes synchronously, so the sign-in values are stored before the splash screen
        // starts and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerToken", "buyer-token-1").commit();
        HomeActivity home = startHome();
        RecyclerView rows = accountRows(home);
        openRow(rows, "Account information");
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(info);
        return info;
    }

    private static void layout(View view) {
        // Measures with unspecified specs (0), then lays out in a fixed 1000 by 4000 box, tall
        // enough for every form field to get a place.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
    }

    private static void settle(AccountInfoActivity info) {
        // Three rounds of layout and idle: spinners report their choice only after layout, and
        // views shown by that choice then need a layout of their own.
        for (int i = 0; i < 3; i++) {
            layout(info.mContentViewBinding.getRoot());
            idle();
        }
    }

    private JsonObject customer() {
        // The first seed customer is the signed-in buyer; reading it after a save shows what the
        // server stored, not what the form displays.
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    @Test
    public void anEditedNameIsSavedAndTheDrawerShowsIt() {
        AccountInfoActivity info = openAccountInfo();
        CustomerInfoBinding binding = info.mContentViewBinding;
        // The form is filled from the stored customer. cityEdit carries the first name, which the
        // save below sends as firstname, and zipEdit carries the last name.
        assertEquals("Alex", binding.cityEdit.getText().toString());
        assertEquals("Buyer", binding.zipEdit.getText().toString());
        binding.cityEdit.setText("Sam");
        binding.lastNameEdit.setText("5550100");
        // Spinner position 1 comes back from the server as gender "1".
        binding.genderSpinner.setSelection(1);
        binding.gdprTncCheckbox.setChecked(true);
        settle(info);
        binding.saveButton.performClick();
        idle();

        assertEquals("Sam", customer().get("firstname").getAsString());
        assertEquals("5550100", customer().get("mobile").getAsString());
        assertEquals("1", customer().get("gender").getAsString());
        assertEquals("You saved the account information.", ShadowToast.getTextOfLatestToast());
        // A home built afterwards shows "Sam Buyer" in its drawer, so the new first name reaches
        // the rest of the app joined to the unchanged last name.
        assertTrue(String.join("|", texts(accountRows(startHome()).getRootView())).contains("Sam Buyer"));
    }

    @Test
    public void aFormWithoutGenderAndMobileIsNotSent() {
        AccountInfoActivity info = openAccountInfo();
        CustomerInfoBinding binding = info.mContentViewBinding;
        binding.cityEdit.setText("Sam");
        binding.saveButton.performClick();
        idle();
        assertEquals("Gender is required", binding.genderError.getText().toString());
        assertEquals("Mobile is required", String.valueOf(binding.mobileLayout.getError()));
        // The stored first name is still "Alex", so a form failing validation sends nothing.
        assertEquals("Alex", customer().get("firstname").getAsString());
    }

    @Test
    public void aNewPasswordNeedsItsConfirmationAndTheCurrentOne() {
        AccountInfoActivity info = openAccountInfo();
        CustomerInfoBinding binding = info.mContentViewBinding;
        binding.lastNameEdit.setText("5550100");
        binding.genderSpinner.setSelection(1);
        binding.gdprTncCheckbox.setChecked(true);
        binding.changePasswordSwitch.setChecked(true);
        settle(info);
        // The password fields only show once the switch is on.
        assertEquals(View.VISIBLE, binding.newPasswordLayout.getVisibility());
        // birthdateEdit takes the current password, emailEdit the new one and phoneEdit its
        // confirmation, as the three checks below bear out.
        binding.birthdateEdit.setText("secret123");
        binding.emailEdit.setText("newsecret1");
        binding.phoneEdit.setText("newsecret2");
        binding.saveButton.performClick();
        idle();
        // A mismatched confirmation is refused in the form itself; the stored password stays
        // "secret123".
        assertEquals("The passwords do not match", String.valueOf(binding.confirmPasswordLayout.getError()));
        assertEquals("secret123", customer().get("password").getAsString());

        // With the confirmation matching but the current password wrong, the form passes and the
        // server refuses. Its message arrives as a toast, and the password again stays unchanged.
        binding.phoneEdit.setText("newsecret1");
        binding.birthdateEdit.setText("wrongpass");
        binding.saveButton.performClick();
        idle();
        assertEquals("The current password is not right.", ShadowToast.getTextOfLatestToast());
        assertEquals("secret123", customer().get("password").getAsString());

        binding.birthdateEdit.setText("secret123");
        binding.saveButton.performClick();
        idle();
        assertEquals("newsecret1", customer().get("password").getAsString());
    }

    @Test
    public void thePersonalDataDownloadsFromTheShop() throws Exception {
        AccountInfoActivity info = openAccountInfo();
        info.mContentViewBinding.gdprDownloadButton.performClick();
        // granting the storage the tap asked for goes on with the download
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // An all-zero results array reports every requested permission as granted, since
        // PackageManager.PERMISSION_GRANTED is 0.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        idle();
        DownloadManager manager = (DownloadManager) info.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0) != null ? shadowOf(manager).getRequest(0) : shadowOf(manager).getRequest(1);
        String url = shadowOf(request).getUri().toString();
        // The download points at the shop server's PDF endpoint and carries the buyer token
        // written to preferences.
        assertTrue(url, url.startsWith(server.url() + "gdpr/pdf/GetCustomerinfo?customerToken=buyer-token-1"));
        HttpURLConnection pdf = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("application/pdf", pdf.getContentType());
        try (InputStream in = pdf.getInputStream()) {
            // ISO-8859-1 maps each byte to one character, so the binary PDF decodes without error
            // and both its header and its text line can be matched.
            String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(body.startsWith("%PDF-1.4") && body.contains("Name: Alex Buyer  E-mail: buyer@example.com"));
        }
    }
}
