/*
 * Robolectric tests that drive the shop's sign-in flows against the seeded server data from
 * ShopTestBase. They cover password sign-in, remembered credentials, the direct-login extra, the
 * forgotten-password dialog, phone-number sign-in and signing in from the cart. The tests click
 * real views, call idle() so queued work finishes, then check shared preferences, toasts, dialogs
 * and fragment managers. The helpers chain in order (openChooser, openLoginSheet, signIn), and
 * openChooser also sets home, which customerPrefs reads.
 */
package com.lorvilia.mobikul.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;

import java.util.List;

import org.robolectric.android.controller.ActivityController;

import app.seller.fragment.NavDrawerFragment;
import app.ui.CartBottomSheetFragment;
import app.ui.FormFragment;
import app.ui.ForgotPasswordDialogFragment;
import app.ui.LoginFragment;
import app.ui.actions.LogoutClickListener;
import app.ui.actions.ShippingTimeListener;
import app.ui.binding.FragmentLoginBottomSheetBinding;
import app.ui.binding.NavDrawerBinding;
import app.util.CustomerPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ShopTestBase {

    /**
     * Assigned by openChooser or directly by a test; customerPrefs dereferences it, so it must be
     * set first.
     */
    private HomeActivity home;

    /** The home screen, and the login chooser opened from it through the application's login entry. */
    private LoginAndSignUpActivity openChooser() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Under Robolectric startActivity only records the intent. getNextStartedActivity pops it
        // so the chooser can be built with the same extras.
        home.startActivity(((MobikulApplication) home.getApplication()).getLoginIntent(home));
        Intent next = shadowOf(home).getNextStartedActivity();
        LoginAndSignUpActivity chooser = Robolectric.buildActivity(LoginAndSignUpActivity.class, next).setup().get();
        idle();
        return chooser;
    }

    private static LoginFragment openLoginSheet(LoginAndSignUpActivity chooser) {
        chooser.mContentViewBinding.positiveButton.performClick();
        idle();
        // The sheet is found by type. If it is missing, the helper fails with a clear message
        // instead of a later NullPointerException.
        for (Fragment f : chooser.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) return (LoginFragment) f;
        }
        throw new AssertionError("no login sheet");
    }

    private static void signIn(LoginFragment sheet, String email, String password) {
        FragmentLoginBottomSheetBinding binding = sheet.mContentViewBinding;
        binding.email.setText(email);
        binding.password.setText(password);
        binding.signInButton.performClick();
        idle();
    }

    private static JsonObject customer() {
        // The first seeded customer. Tests change it before signing in (isSupplier) or read it
        // afterwards (passwordResets).
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private SharedPreferences customerPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return home.getSharedPreferences("customerPreference", 0);
    }

    @Test
    public void seededCustomerSignsInAndIsStored() {
        // Set before the chooser opens so that the sign-in reply, and then isSupplier, reflect it.
        customer().addProperty("isSupplier", true);
        LoginAndSignUpActivity chooser = openChooser();
        signIn(openLoginSheet(chooser), "buyer@example.com", "secret123");

        SharedPreferences prefs = customerPrefs();
        assertTrue(prefs.getBoolean("loggedIn", false));
        assertEquals("buyer-token-1", prefs.getString("customerToken", ""));
        assertEquals("1", prefs.getString("customerId", ""));
        assertEquals("Alex Buyer", prefs.getString("customerName", ""));
        assertEquals("buyer@example.com", prefs.getString("customerEmail", ""));
        assertEquals(3, prefs.getInt("cartCount", 0));
        assertTrue(CustomerPrefs.INSTANCE.isSupplier(home));
        assertFalse(CustomerPrefs.INSTANCE.isSeller(home));
        assertEquals("You are signed in", ShadowToast.getTextOfLatestToast());
        assertTrue(chooser.isFinishing());
        // The result code matters because the cart flow later hands it back to the home screen.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginAndSignUpActivity chooser = openChooser();
        LoginFragment sheet = openLoginSheet(chooser);
        signIn(sheet, "buyer@example.com", "wrong");

        assertEquals("Invalid login or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(customerPrefs().getBoolean("loggedIn", false));
        // A failed sign-in keeps both the chooser and the sheet open for another try.
        assertFalse(chooser.isFinishing());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void formErrorsSendNothing() {
        LoginFragment sheet = openLoginSheet(openChooser());
        // "buyer@example" fails the address check and the empty password fails the required check,
        // so both errors show at once and no request result appears.
        signIn(sheet, "buyer@example", "");

        assertEquals("Enter a valid e-mail address", sheet.mContentViewBinding.emailLayout.getError().toString());
        assertEquals("This is a required field", sheet.mContentViewBinding.passwordLayout.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", customerPrefs().getString("customerToken", ""));
    }

    @Test
    public void rememberedCredentialsAreFilledInNextTime() {
        // Gives the remember-me path a working "AndroidKeyStore" provider and clears keys left by
        // earlier tests.
        com.lorvilia.mobikul.DeviceKeyStore.install();
        LoginFragment sheet = openLoginSheet(openChooser());
        sheet.mContentViewBinding.rememberMe.setChecked(true);
        signIn(sheet, "buyer@example.com", "secret123");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With remember-me checked, sign-in waits for the dialog's positive button, so nothing is
        // stored until that click.
        assertFalse(customerPrefs().getBoolean("loggedIn", false));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(customerPrefs().getBoolean("loggedIn", false));
        // The saved credential must not hold the plain password text.
        assertFalse(home.getSharedPreferences("loginCredentials", 0).getString("password", "").contains("secret123"));

        // A second chooser must decrypt the saved values through the same in-memory key and
        // prefill both fields.
        LoginFragment again = openLoginSheet(openChooser());
        assertEquals("buyer@example.com", again.mContentViewBinding.email.getText().toString());
        assertEquals("secret123", again.mContentViewBinding.password.getText().toString());
    }

    @Test
    public void chooserExtraOpensTheLoginSheetAtOnce() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With this extra set to 1, the chooser opens the login sheet itself, so it is the first
        // fragment with no click needed.
        Intent intent = new Intent(home, LoginAndSignUpActivity.class).putExtra("loginOrRegisterPage", 1);
        LoginAndSignUpActivity chooser = Robolectric.buildActivity(LoginAndSignUpActivity.class, intent).setup().get();
        idle();
        assertTrue(chooser.getSupportFragmentManager().getFragments().get(0) instanceof LoginFragment);
    }

    @Test
    public void forgotPasswordMailsAKnownAddressOnly() {
        LoginAndSignUpActivity chooser = openChooser();
        openLoginSheet(chooser).mContentViewBinding.forgotPassword.performClick();
        idle();
        ForgotPasswordDialogFragment dialog = (ForgotPasswordDialogFragment) chooser.getSupportFragmentManager()
                .findFragmentByTag(ForgotPasswordDialogFragment.class.getName());

        dialog.loader.email.setText("nobody@example.com");
        dialog.loader.submitButton.performClick();
        idle();
        // An unknown address gets the server's message and leaves the dialog open for another
        // attempt.
        assertEquals("There is no account with the e-mail address nobody@example.com.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        dialog.loader.email.setText("buyer@example.com");
        dialog.loader.submitButton.performClick();
        idle();
        assertEquals("A link to reset your password was sent to buyer@example.com.", ShadowToast.getTextOfLatestToast());
        // A known address increments the customer's reset count from absent to 1 and dismisses the
        // dialog.
        assertEquals(1, customer().get("passwordResets").getAsInt());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void phoneNumberSignInAsksForTheCodeThenForTheSignUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.startActivity(((MobikulApplication) home.getApplication()).getLoginIntent(home));
        // The controller is kept so the activity can be torn down at the end and its dialogs
        // released.
        ActivityController<LoginAndSignUpActivity> controller =
                Robolectric.buildActivity(LoginAndSignUpActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        LoginAndSignUpActivity chooser = controller.get();
        chooser.findViewById(com.lorvilia.mobikul.R.id.onClickStartOtp).performClick();

        AlertDialog phoneDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with no number sets the field error instead of sending a code.
        phoneDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Valid number is required", chooser.getCategoryEditText12().getError().toString());

        chooser.onClickOtp(chooser);
        // The chosen spinner entry together with the typed digits must produce "+919876543210".
        chooser.getSpinner().setSelection(17);
        chooser.getCategoryEditText12().setText("9876543210");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("+919876543210", chooser.getPhoneNumber());
        assertEquals("+919876543210", chooser.getVerificationId());
        AlertDialog codeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(codeDialog.isShowing());

        EditText code = chooser.getCategoryEditText();
        code.setText("12345");
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Five digits are rejected with a field error, and no fragment is added.
        assertEquals("Enter code...", code.getError().toString());
        assertTrue(chooser.getSupportFragmentManager().getFragments().isEmpty());

        code.setText("123456");
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Six digits are accepted, and the sign-up form fragment is added.
        assertTrue(chooser.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FormFragment));
        controller.pause().stop().destroy();
    }

    @Test
    public void afterSigningInFromTheCartTheDrawerShowsTheAccountMenu() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // Home is built from the intent that the splash screen started.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        home = controller.get();
        idle();
        NavDrawerBinding drawer = ((NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0)).getMContentViewBinding();
        // Before sign-in the account list in the drawer is hidden.
        assertEquals(View.GONE, drawer.navDrawerAccountRv.getVisibility());
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(com.lorvilia.mobikul.R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        cart.contentBinding.getProceedToCheckoutButton().performClick();
        idle();
        cart.getChildFragmentManager().getFragments().get(0).requireView().findViewById(com.lorvilia.mobikul.R.id.login_btn).performClick();
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        // Home is paused while the chooser is in front and resumed only after the result arrives,
        // following a real activity-for-result round trip.
        controller.pause();
        LoginAndSignUpActivity chooser = Robolectric.buildActivity(LoginAndSignUpActivity.class, login).setup().get();
        idle();
        // The cart's login intent opens the sheet directly, so fragment 0 is the LoginFragment.
        signIn((LoginFragment) chooser.getSupportFragmentManager().getFragments().get(0), "buyer@example.com", "secret123");
        assertTrue(chooser.isFinishing());
        // Robolectric does not route results between activities, so the chooser's code and intent
        // are forwarded to home by hand.
        shadowOf(home).receiveResult(login, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        controller.resume();
        idle();

        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // A manual measure and layout make the RecyclerView bind its rows so their texts can be
        // collected.
        drawer.navDrawerAccountRv.measure(0, 0);
        drawer.navDrawerAccountRv.layout(0, 0, 1000, 4000);
        List<String> shown = texts(drawer.getRoot());
        assertTrue(shown.toString(), shown.containsAll(List.of("Hello,", "Alex Buyer", "Dashboard", "Address book", "Account information", "Log out")));
        // A signed-in buyer's menu leaves out this seller- or order-specific entry.
        assertFalse(shown.toString(), shown.contains("Orders and returns"));
    }
}
