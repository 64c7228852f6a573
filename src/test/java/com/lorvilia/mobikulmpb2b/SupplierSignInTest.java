/*
 * Drives the supplier sign-in sheet through a real HomeActivity under Robolectric. openSheet
 * builds the home screen, opens the navigation drawer, clicks a view in the marketplace landing
 * panel and then looks for the sheet among the activity's fragments. signIn fills the sheet's
 * email and password fields and clicks the button labelled "Sign in". Each test judges the outcome
 * by the latest toast, the "customerPreference" shared preferences, and whether home is finishing
 * and which activity it started. The home field is set only inside openSheet, so openSheet must
 * run before a test reads home.
 */
package com.lorvilia.mobikulmpb2b;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.seller.fragment.NavDrawerFragment;
import app.supplier.ui.SupplierSignInSheetFragment;
import app.ui.ForgotPasswordDialogFragment;
import app.ui.binding2.AuthOptionsBinding;
import app.ui.binding3.SupplierSignInBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier sign-in sheet, opened from the drawer's marketplace panel. */
@RunWith(RobolectricTestRunner.class)
public class SupplierSignInTest extends ShopTestBase {

    /**
     * Null until openSheet assigns it; the tests then read it to learn whether the screen is
     * finishing and what it started.
     */
    private HomeActivity home;

    /**
     * Returns the first SupplierSignInSheetFragment found after the drawer click, and throws
     * AssertionError when there is none, so a test fails here rather than later on a null sheet.
     */
    private SupplierSignInSheetFragment openSheet() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Passing false turns off the drawer animation, so the drawer is open at once.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // Takes the drawer to be the first fragment the manager holds (the cast fails otherwise),
        // then clicks mboundView4 of its landing panel's AuthOptionsBinding to open the sheet.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        ((AuthOptionsBinding) drawer.getMContentViewBinding().navDrawerMpLandingPage.getBinding()).mboundView4.performClick();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SupplierSignInSheetFragment) return (SupplierSignInSheetFragment) f;
        }
        throw new AssertionError("no sign-in sheet");
    }

    /**
     * Sets both fields through the binding's static accessors, then clicks every touchable Button
     * whose text is exactly "Sign in".
     */
    private static void signIn(SupplierSignInSheetFragment sheet, String email, String password) {
        SupplierSignInBinding binding = (SupplierSignInBinding) sheet.signInBinding;
        SupplierSignInBinding.getEmailEditText(binding).setText(email);
        SupplierSignInBinding.getPasswordEditText(binding).setText(password);
        // The label match is exact and case-sensitive; if the text changes, nothing is clicked and
        // the caller's assertions fail instead.
        for (android.view.View v : binding.getRoot().getTouchables()) {
            if (v instanceof android.widget.Button && ((android.widget.Button) v).getText().toString().equals("Sign in")) v.performClick();
        }
        idle();
    }

    /**
     * Opens the same "customerPreference" file the app writes, through the Robolectric
     * application; the tests read it with "" and false as defaults, so a missing value fails the
     * assertion.
     */
    private static SharedPreferences customer() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE);
    }

    /**
     * The accepted credentials must produce a toast, store the token "supplier-token-1" and the
     * loggedIn flag, and restart home by finishing it and starting a fresh HomeActivity.
     */
    @Test
    public void supplierSignsInAndReturnsHome() {
        signIn(openSheet(), "supplier@example.com", "secret123");
        assertEquals("You are signed in", ShadowToast.getTextOfLatestToast());
        assertEquals("supplier-token-1", customer().getString("customerToken", ""));
        assertTrue(customer().getBoolean("loggedIn", false));
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        SupplierSignInSheetFragment sheet = openSheet();
        signIn(sheet, "supplier@example.com", "wrong-one");
        assertFalse(customer().getBoolean("loggedIn", false));
        assertFalse(home.isFinishing());
        assertEquals("Invalid login or password.", ShadowToast.getTextOfLatestToast());

        // Reusing the sheet depends on the first attempt having left home unfinished, as asserted
        // just above.
        signIn(sheet, "not an address", "secret123");
        // String.valueOf turns a null error into "null", so a missing error fails the comparison
        // with a readable message instead of throwing.
        assertEquals("Enter a valid E-mail or mobile number", String.valueOf(sheet.signInBinding.getEmailTil().getError()));
    }

    @Test
    public void forgotPasswordAsksForTheAddress() {
        SupplierSignInSheetFragment sheet = openSheet();
        sheet.signInBinding.statusText.performClick();
        idle();
        boolean shown = false;
        // The |= keeps the flag true once any fragment matches, so the order of the fragments does
        // not matter.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) shown |= f instanceof ForgotPasswordDialogFragment;
        assertTrue(shown);
    }
}
