/*
 * Robolectric tests that drive supplier sign-up from the home screen's drawer through both
 * registration steps, then check the server data from ShopTestBase, the customerPreference file
 * and the screens that follow. openDrawer builds a HomeActivity and opens its drawer without
 * animation. panel and supplierMenu reach into the drawer fragment's bindings. openSecondStep
 * chains these to start SupplierRegistrationActivity and submit the first step. find locates a
 * step by the binding type attached to a fragment's view, so a test can tell which step is
 * showing. The server data and the preferences file carry state from one screen to the next, and
 * openSecondStep overwrites the home field on each call.
 */
package com.lorvilia.mobikulmpb2b;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity;
import com.lorvilia.mobikulmpb2b.activities.RFQActivity;
import com.lorvilia.mobikulmpb2b.activities.SupplierAccountCreatedActivity;
import com.lorvilia.mobikulmpb2b.activities.SupplierRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import app.supplier.ui.RfqListFragment;
import app.supplier.ui.SupplierSignInSheetFragment;
import app.ui.binding2.AuthOptionsBinding;
import app.ui.binding3.AddressFormBinding;
import app.ui.binding3.FragmentSupplierEmailRegistrationBinding;
import app.ui.binding3.SupplierSignInBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering as a supplier from the drawer's marketplace panel, in the screen's two steps. */
@RunWith(RobolectricTestRunner.class)
public class SupplierRegistrationTest extends ShopTestBase {

    /**
     * Set by openSecondStep and the rotation test, so the intent the home screen started can be
     * read from its shadow after the helper returns.
     */
    private HomeActivity home;

    /**
     * A home screen opened as a plain launch, with no intent.
     */
    private HomeActivity openDrawer() {
        return openDrawer(null);
    }

    /**
     * Builds and sets up the activity from the given intent, where null means a plain launch. It
     * calls idle() after setup and again after opening the drawer on the start edge with animation
     * off, so the drawer's content is bound before callers read it.
     */
    private HomeActivity openDrawer(Intent intent) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        activity.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        return activity;
    }

    /**
     * Takes the drawer as the fragment manager's first fragment, so this needs NavDrawerFragment
     * to be added before any other fragment, or the cast throws ClassCastException. The landing
     * page's binding is the auth panel whose views the tests click.
     */
    private static AuthOptionsBinding panel(HomeActivity activity) {
        NavDrawerFragment drawer = (NavDrawerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return (AuthOptionsBinding) drawer.getMContentViewBinding().navDrawerMpLandingPage.getBinding();
    }

    /** "Become a supplier" in the drawer, then the first step filled and sent: the second step shows. */
    private SupplierRegistrationActivity openSecondStep(String email) {
        // Each call opens a fresh home screen and replaces home, so only the last one's started
        // intents are read.
        home = openDrawer();
        // mboundView2 is the panel entry that starts SupplierRegistrationActivity, as the next
        // assertion checks.
        panel(home).mboundView2.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SupplierRegistrationActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents and does not launch them, so the captured
        // intent is built into a new activity here by hand.
        SupplierRegistrationActivity activity = Robolectric.buildActivity(SupplierRegistrationActivity.class, intent).setup().get();
        idle();
        // If the first step is not showing, find returns null and the next line throws
        // NullPointerException.
        FragmentSupplierEmailRegistrationBinding first = find(activity, FragmentSupplierEmailRegistrationBinding.class);
        first.emailEt.setText(email);
        // Password and confirmation match, so the first step passes its own checks; the email
        // alone decides whether the server accepts the account, which
        // takenEmailStaysOnTheFirstStep relies on.
        first.passwordEt.setText("secret456");
        first.confirmPasswordEt.setText("secret456");
        first.saveButton.performClick();
        // After this the second step is expected, except when the email is already taken: then the
        // first step stays and a dialog opens.
        idle();
        return activity;
    }

    /** The binding of the step that shows it, or null. */
    private static <T> T find(SupplierRegistrationActivity activity, Class<T> type) {
        // Walks the fragments in manager order and returns the first whose view carries a data
        // binding of the wanted type; a fragment without a view is skipped rather than passed to
        // DataBindingUtil.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Object binding = f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
            if (type.isInstance(binding)) return type.cast(binding);
        }
        // Null means no attached fragment has that binding, e.g. the address form while the first
        // step is still showing.
        return null;
    }

    /**
     * The second step's form, or null while the first step is still showing.
     */
    private static AddressFormBinding secondStep(SupplierRegistrationActivity activity) {
        return find(activity, AddressFormBinding.class);
    }

    /**
     * The preferences file that the tests read loggedIn and customerEmail from, and clear to sign
     * out.
     */
    private static SharedPreferences customer() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE);
    }

    @Test
    public void registeredSupplierSeesAccountCreatedAndSignsIn() {
        // The fields are filled through AddressFormBinding's accessors, and the assertions below
        // trace where each value lands: searchInput's text becomes shopUrl and getCompanyEdit's
        // text becomes telephone.
        SupplierRegistrationActivity activity = openSecondStep("dana@maker.example");
        AddressFormBinding form = secondStep(activity);
        AddressFormBinding.getZipEdit(form).setText("Dana");
        AddressFormBinding.getPhoneEdit(form).setText("Maker");
        AddressFormBinding.getEmailEdit(form).setText("Maker Works");
        form.searchInput.setText("maker-works");
        AddressFormBinding.getCompanyEdit(form).setText("5550199");
        // A country without states takes the state typed, starting empty.
        form.countrySpinner.setSelection(1);
        // After idle, position 1 of countrySpinner shows remarksLayout for a typed state and hides
        // the typeSpinner picker.
        idle();
        assertEquals(View.VISIBLE, form.remarksLayout.getVisibility());
        assertEquals(View.GONE, form.typeSpinner.getVisibility());
        assertEquals("", AddressFormBinding.getStreetEdit(form).getText().toString());
        // Back at position 0, typeSpinner shows again and item 1 is picked; the stored region name
        // and region_id checked below come from this pick, not from a typed field.
        form.countrySpinner.setSelection(0);
        idle();
        form.typeSpinner.setSelection(1);
        idle();
        AddressFormBinding.getCityEdit(form).setText("Albany");
        // getStateEdit's field takes the street and getCountryEdit's field takes the postcode, as
        // the stored address shows.
        AddressFormBinding.getStateEdit(form).setText("2 River Street");
        AddressFormBinding.getCountryEdit(form).setText("12207");
        form.saveButton.performClick();
        idle();

        // Saving starts the account-created screen and finishes the form, and the app also writes
        // loggedIn and the registered email into the customer preferences.
        Intent created = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupplierAccountCreatedActivity.class.getName(), created.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(customer().getBoolean("loggedIn", false));
        assertEquals("dana@maker.example", customer().getString("customerEmail", ""));
        // The new account is taken as the last entry of the customers array, so this depends on
        // new customers being appended at the end.
        JsonArray customers = server.data().getAsJsonArray("customers");
        JsonObject supplier = customers.get(customers.size() - 1).getAsJsonObject().getAsJsonObject("supplier");
        assertEquals("maker-works", supplier.get("shopUrl").getAsString());
        assertEquals("5550199", supplier.get("telephone").getAsString());
        JsonObject address = supplier.getAsJsonObject("address");
        assertEquals("New York", address.get("region").getAsString());
        assertEquals(43, address.get("region_id").getAsInt());
        assertEquals("2 River Street", address.get("street").getAsString());
        assertEquals("12207", address.get("postcode").getAsString());
        SupplierAccountCreatedActivity createdScreen = Robolectric.buildActivity(SupplierAccountCreatedActivity.class, created).setup().get();
        assertTrue(texts(createdScreen.mContentViewBinding.getRoot()).contains("Voila! Account created"));
        // The home button's intent is reused to open the drawer, so the drawer shows the menu of
        // the supplier who just signed up.
        createdScreen.mContentViewBinding.homeButton.performClick();
        Intent toHome = shadowOf(createdScreen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        HomeActivity createdHome = openDrawer(toHome);
        List<String> menu = texts(supplierMenu(createdHome));
        // Every one of these rows must be present in the laid-out menu; the whole list is printed
        // when one is missing.
        for (String row : new String[] {"Customers", "Customer messages", "Requests for quote", "Buying leads", "Verification", "Account settings"}) {
            assertTrue(menu.toString(), menu.contains(row));
        }
        // Her seller menu's dashboard opens on her own shop, with nothing sold yet.
        openRow(supplierMenu(createdHome), "Seller dashboard");
        Intent toDashboard = shadowOf(createdHome).getNextStartedActivity();
        assertEquals(SellerDashboardActivity.class.getName(), toDashboard.getComponent().getClassName());
        SellerDashboardActivity dashboard = Robolectric.buildActivity(SellerDashboardActivity.class, toDashboard).setup().get();
        idle();
        List<String> shown = texts(dashboard.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("$0.00"));

        // Signed out again, the new supplier signs in by its mobile number through the drawer's supplier sign-in sheet.
        customer().edit().clear().commit();
        // After the preferences are cleared, a plain launch shows the signed-out panel, where
        // mboundView4 opens the supplier sign-in sheet.
        HomeActivity again = openDrawer();
        panel(again).mboundView4.performClick();
        idle();
        // The sheet is found by type among the home screen's fragments, and the last match wins;
        // if none is added, reading signInBinding throws NullPointerException.
        SupplierSignInSheetFragment sheet = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof SupplierSignInSheetFragment) sheet = (SupplierSignInSheetFragment) f;
        }
        SupplierSignInBinding binding = (SupplierSignInBinding) sheet.signInBinding;
        // The telephone stored at registration goes into the email field, so the sign-in accepts
        // the mobile number as the identifier.
        SupplierSignInBinding.getEmailEditText(binding).setText("5550199");
        SupplierSignInBinding.getPasswordEditText(binding).setText("secret456");
        // The button is found by its text among the touchable views rather than by id, and every
        // button labelled Sign in is clicked.
        for (android.view.View v : binding.getRoot().getTouchables()) {
            if (v instanceof android.widget.Button && ((android.widget.Button) v).getText().toString().equals("Sign in")) v.performClick();
        }
        idle();
        assertEquals("You are signed in", ShadowToast.getTextOfLatestToast());
        // The stored email is the one used at registration, so the number resolved to the same
        // account.
        assertEquals("dana@maker.example", customer().getString("customerEmail", ""));

        // Home again, the supplier menu opens the requests for quote; a tab without rows says so.
        HomeActivity signedIn = openDrawer(shadowOf(again).getNextStartedActivity());
        openRow(supplierMenu(signedIn), "Requests for quote");
        Intent toRfq = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(RFQActivity.class.getName(), toRfq.getComponent().getClassName());
        RFQActivity rfq = Robolectric.buildActivity(RFQActivity.class, toRfq).setup().get();
        idle();
        // Each RfqListFragment is one tab; each must show the empty message, and exactly two must
        // exist.
        int tabs = 0;
        for (Fragment f : rfq.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof RfqListFragment)) continue;
            assertTrue(texts(((RfqListFragment) f).mContentViewBinding.getRoot()).contains("No quotes available"));
            tabs++;
        }
        assertEquals(2, tabs);
    }

    /** The drawer's seller and supplier menu, laid out. */
    private static RecyclerView supplierMenu(HomeActivity activity) {
        // Same first-fragment assumption as panel.
        NavDrawerFragment drawer = (NavDrawerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        // A RecyclerView makes no rows until it is measured and laid out; an unspecified measure
        // followed by fixed 1000 by 3000 bounds gives room for every menu row, so texts and
        // openRow can see them.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        return menu;
    }

    @Test
    public void takenShopUrlShowsTheChecksMessage() {
        // The shop name is checked when its field loses focus, so each case focuses, types, moves
        // focus to the city field and idles.
        AddressFormBinding form = secondStep(openSecondStep("lee@maker.example"));
        form.searchInput.requestFocus();
        form.searchInput.setText("acme-supply");
        AddressFormBinding.getCityEdit(form).requestFocus();
        idle();
        assertEquals("Sorry, but this shop name is not available. Please set another shop name.", String.valueOf(form.fourthLayout.getError()));
        assertEquals("", form.account.mobileLabel);

        // A free name clears the error on the next loss of focus, so the refusal does not stick.
        form.searchInput.requestFocus();
        form.searchInput.setText("lee-makes");
        AddressFormBinding.getCityEdit(form).requestFocus();
        idle();
        assertNull(form.fourthLayout.getError());
    }

    @Test
    public void turningTheScreenKeepsOneFirstStep() {
        home = openDrawer();
        panel(home).mboundView2.performClick();
        org.robolectric.android.controller.ActivityController<SupplierRegistrationActivity> controller =
                Robolectric.buildActivity(SupplierRegistrationActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        // recreate destroys the activity and rebuilds it from saved state; a single fragment
        // afterwards means the restored first step is not added a second time.
        controller.recreate();
        idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void missingNamesAreMarkedAndNothingIsSent() {
        SupplierRegistrationActivity activity = openSecondStep("kim@maker.example");
        AddressFormBinding form = secondStep(activity);
        // The count is taken before saving, so the test can show that no account was created.
        int accounts = server.data().getAsJsonArray("customers").size();
        form.saveButton.performClick();
        idle();
        assertEquals("First name is required", String.valueOf(form.streetLayout.getError()));
        assertEquals("Last name is required", String.valueOf(form.postalLayout.getError()));
        assertEquals(accounts, server.data().getAsJsonArray("customers").size());
        // No started intent means the form stayed open.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void takenEmailStaysOnTheFirstStep() {
        // The server already holds this address, so registration stops at the first step.
        SupplierRegistrationActivity activity = openSecondStep("supplier@example.com");
        // No address form means the second step never showed.
        assertNull(find(activity, AddressFormBinding.class));
        // The refusal appears in the standard message view of the latest dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("There is already an account with the e-mail address supplier@example.com.", message.getText().toString());
    }
}
