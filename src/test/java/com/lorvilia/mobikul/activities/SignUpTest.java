/*
 * Robolectric tests for customer registration. Each one starts at the home screen, follows the
 * application's login intent into the chooser activity, opens the sign-up form and drives it
 * through its data binding. Results are checked on two sides: the server's stored data shows what
 * was sent, and the customer preferences, toasts and activity state show what the app did with the
 * answer. Tests that change the form configuration edit the server's seeded data before opening
 * the form. The fields home and chooser are set by openChooser and read by sheet and
 * customerPrefs, so openChooser must run first.
 */
package com.lorvilia.mobikul.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import app.ui.FormFragment;
import app.ui.GdprTermsDialog;
import app.ui.LinkClickSpan;
import app.ui.LoginFragment;
import app.ui.binding.SignUpBinding;
import app.ui.binding.SignUpBindingImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends ShopTestBase {

    private HomeActivity home;
    private LoginAndSignUpActivity chooser;

    /** The sign-up sheet, opened from home through the login chooser's "Create an account". */
    private FormFragment openSignUp() {
        openChooser();
        // The chooser's negativeButton opens the sign-up sheet. The form is then taken from the
        // chooser's fragment manager, and is null if it was never added.
        chooser.mContentViewBinding.negativeButton.performClick();
        idle();
        return sheet(FormFragment.class);
    }

    private void openChooser() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The intent comes from the application's getLoginIntent. It is started from home, so the
        // shadow records it as home's next started activity.
        home.startActivity(((MobikulApplication) home.getApplication()).getLoginIntent(home));
        Intent next = shadowOf(home).getNextStartedActivity();
        chooser = Robolectric.buildActivity(LoginAndSignUpActivity.class, next).setup().get();
        idle();
    }

    /**
     * Returns the first fragment of the given type in the chooser's manager, or null if there is
     * none. Child fragments are not searched.
     */
    private <T extends Fragment> T sheet(Class<T> type) {
        for (Fragment f : chooser.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Fills every field with a valid value and ticks the terms box, so a test can spoil single
     * fields and get one error at a time. Spinner position 2 is what the server later stores as
     * gender "2".
     */
    private static void fill(SignUpBinding b, String email, String password, String confirm) {
        b.firstNameLayout.getEditText().setText("Sam");
        b.lastNameLayout.getEditText().setText("Carter");
        b.emailLayout.getEditText().setText(email);
        b.mobileLayout.getEditText().setText("5550100");
        b.passwordLayout.getEditText().setText(password);
        b.confirmPasswordLayout.getEditText().setText(confirm);
        b.genderHintText.setSelection(2);
        b.checkBox.setChecked(true);
    }

    /**
     * The submit button is reached through the generated implementation class, which is why the
     * binding is cast. idle() follows, so the caller checks only after the app has handled the
     * click's work.
     */
    private static void submit(SignUpBinding b) {
        ((SignUpBindingImpl) b).getSubmitButton().performClick();
        idle();
    }

    /**
     * Scans the server's customers one by one and returns null when no stored customer has that
     * e-mail. The terms test uses the null to prove nothing was created.
     */
    private static JsonObject customerByEmail(String email) {
        for (JsonElement e : server.data().getAsJsonArray("customers")) {
            if (e.getAsJsonObject().get("email").getAsString().equals(email)) return e.getAsJsonObject();
        }
        return null;
    }

    private SharedPreferences customerPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return home.getSharedPreferences("customerPreference", 0);
    }

    @Test
    public void newCustomerSignsUpAndIsSignedIn() {
        FormFragment sheet = openSignUp();
        SignUpBinding b = sheet.mContentViewBinding;
        // These visibilities come from the server's seeded form configuration: date of birth,
        // password rules and the terms box are shown, while name prefix and suffix are hidden.
        assertEquals(View.VISIBLE, b.dateOfBirthLayout.getVisibility());
        assertEquals(View.VISIBLE, b.passwordRulesLayout.getVisibility());
        assertEquals(View.GONE, b.namePrefixLayout.getVisibility());
        assertEquals(View.GONE, b.nameSuffixLayout.getVisibility());
        assertEquals(View.VISIBLE, b.checkBox.getVisibility());
        assertEquals("At least 6 characters", b.passLengthValidText.getText().toString());

        fill(b, "sam@example.com", "hunter22", "hunter22");
        // fill does not set the middle name, so a stored "J" proves that this optional field is
        // sent.
        b.middleNameLayout.getEditText().setText("J");
        submit(b);

        JsonObject stored = customerByEmail("sam@example.com");
        assertEquals("Sam", stored.get("firstname").getAsString());
        assertEquals("J", stored.get("middlename").getAsString());
        assertEquals("Carter", stored.get("lastname").getAsString());
        // The prefix field is hidden but is still stored, as an empty string.
        assertEquals("", stored.get("prefix").getAsString());
        assertEquals("2", stored.get("gender").getAsString());
        assertEquals("hunter22", stored.get("password").getAsString());
        assertEquals("Thank you for registering with the shop.", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = customerPrefs();
        assertTrue(prefs.getBoolean("loggedIn", false));
        // The token saved in the preferences must equal the one the server generated for the new
        // customer, and the chooser must finish with RESULT_OK.
        assertEquals(stored.get("token").getAsString(), prefs.getString("customerToken", ""));
        assertEquals("Sam Carter", prefs.getString("customerName", ""));
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    }

    @Test
    public void aShopWithoutGdprStillShowsItsFormWithoutTerms() {
        // gdprEnable is switched off in the server data before the form is requested. The terms
        // box must then be hidden while the rest of the form still shows.
        server.data().getAsJsonObject("customerForm").addProperty("gdprEnable", false);
        SignUpBinding b = openSignUp().mContentViewBinding;
        assertEquals(View.VISIBLE, b.dateOfBirthLayout.getVisibility());
        assertEquals(View.GONE, b.checkBox.getVisibility());
    }

    @Test
    public void formErrorsSendNothing() {
        FormFragment sheet = openSignUp();
        SignUpBinding b = sheet.mContentViewBinding;
        int customers = server.data().getAsJsonArray("customers").size();
        // Each value breaks one rule: "sam@example" has no domain suffix, "short" has 5 characters
        // against the minimum of 6, and "other1" differs from the password. The first name is also
        // cleared, and spinner position 0 makes gender report the required-field error.
        fill(b, "sam@example", "short", "other1");
        b.firstNameLayout.getEditText().setText("");
        b.genderHintText.setSelection(0);
        submit(b);

        assertEquals("This is a required field", b.firstNameLayout.getError().toString());
        assertEquals("Enter a valid e-mail address", b.emailLayout.getError().toString());
        assertEquals("At least 6 characters", b.passwordLayout.getError().toString());
        assertEquals("The passwords do not match", b.confirmPasswordLayout.getError().toString());
        assertEquals("This is a required field", b.genderError.getText().toString());
        // The last name stays valid, so it has no error. The customer count must be unchanged, so
        // an invalid form sends nothing.
        assertNull(b.lastNameLayout.getError());
        assertEquals(customers, server.data().getAsJsonArray("customers").size());
    }

    @Test
    public void takenEmailIsRefused() {
        FormFragment sheet = openSignUp();
        // The e-mail belongs to an account already in the seeded data, so the server refuses it.
        // The sheet must stay added, and the customer stays signed out.
        fill(sheet.mContentViewBinding, "buyer@example.com", "hunter22", "hunter22");
        submit(sheet.mContentViewBinding);

        assertEquals("There is already an account with this e-mail address.", ShadowToast.getTextOfLatestToast());
        assertFalse(customerPrefs().getBoolean("loggedIn", false));
        assertFalse(chooser.isFinishing());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void termsMustBeAcceptedAndCanBeRead() {
        FormFragment sheet = openSignUp();
        SignUpBinding b = sheet.mContentViewBinding;
        fill(b, "sam@example.com", "hunter22", "hunter22");
        b.checkBox.setChecked(false);
        submit(b);
        assertEquals("Please agree to the terms and conditions to continue", ShadowToast.getTextOfLatestToast());
        assertNull(customerByEmail("sam@example.com"));

        // The terms link is a LinkClickSpan inside the checkbox text. Calling its onClick directly
        // opens the terms, as a tap on that span would.
        Spanned terms = (Spanned) b.checkBox.getText();
        terms.getSpans(0, terms.length(), LinkClickSpan.class)[0].onClick(b.checkBox);
        idle();
        // The dialog is a child of the sign-up sheet, tagged with its class name. Its WebView
        // shadow records the HTML passed to loadDataWithBaseURL.
        GdprTermsDialog dialog = (GdprTermsDialog) sheet.getChildFragmentManager().findFragmentByTag(GdprTermsDialog.class.getName());
        WebView web = dialog.mBinding.webView;
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Your account data is kept"));
        dialog.mBinding.closeBtn.performClick();
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void signInLinkSwitchesToTheLoginSheet() {
        FormFragment sheet = openSignUp();
        // The view bound as genderSpinner is what switches sheets here. After its click, the
        // sign-up sheet is removed and a LoginFragment is in the chooser.
        sheet.mContentViewBinding.genderSpinner.performClick();
        idle();
        assertFalse(sheet.isAdded());
        assertTrue(sheet(LoginFragment.class) != null);
    }

    @Test
    public void aFormConfigThatFailsIsAskedForAgain() {
        openChooser();
        // The port is kept so the restarted server answers at the address the app already uses.
        // Stopping the server before the click makes the form configuration request fail.
        int port = server.port();
        server.stop();
        chooser.mContentViewBinding.negativeButton.performClick();
        idle();
        FormFragment sheet = sheet(FormFragment.class);
        // With no configuration loaded, the date-of-birth field stays hidden, and an AlertDialog
        // among the shown dialogs offers a retry.
        assertEquals(View.GONE, sheet.mContentViewBinding.dateOfBirthLayout.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get();

        // Restarting on the saved port and pressing the positive button requests the configuration
        // again. Once it arrives, the field must be visible and the progress bar hidden.
        server = ShopServer.start(port);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, sheet.mContentViewBinding.dateOfBirthLayout.getVisibility());
        assertEquals(View.GONE, ((SignUpBindingImpl) sheet.mContentViewBinding).getProgressBar().getVisibility());
    }
}
