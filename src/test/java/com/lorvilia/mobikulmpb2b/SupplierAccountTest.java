/*
 * Robolectric tests that drive the supplier's account settings screen from start to finish. Each
 * test reaches the screen through fromDrawer, which marks a supplier as signed in within shared
 * preferences, runs the splash and home screens, and taps the drawer row. It then opens one bottom
 * sheet by clicking a view of the screen's binding. An editing test changes fields and submits.
 * Where it matters, it checks the record held by the inherited server, read as the second entry of
 * its customers array. It then opens the settings again and asserts that the sheet shows what was
 * saved.
 */
package com.lorvilia.mobikulmpb2b;

import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import app.supplier.ui.CategoriesBottomSheet;
import app.supplier.ui.CompanyInfoBottomSheet;
import app.supplier.ui.CompanyOverviewFragment;
import app.supplier.ui.SupplierInfoBottomSheet;
import app.supplier.ui.UrlSettingsFragment;
import app.ui.binding3.CompanyProfileBinding;
import app.ui.binding3.CompanyProfileBinding2;
import app.ui.binding3.ContactFormBinding;
import app.ui.binding3.DetailItemBinding;
import app.ui.binding3.ItemProductBindingImpl;
import app.ui.binding3.UrlSettingsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier's account settings, opened from the drawer's supplier menu. */
@RunWith(RobolectricTestRunner.class)
public class SupplierAccountTest extends ShopTestBase {

    /**
     * Each call builds a fresh activity from a fresh drawer intent, so a reopened sheet can only
     * show saved values by loading them again, not by keeping them in memory.
     */
    private AccountSettingActivity openFromDrawer() {
        // setup() moves the activity through create, start, resume and visible, so its views and
        // first loads exist before the caller clicks anything.
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class, fromDrawer()).setup().get();
        idle();
        return screen;
    }

    /** Signs in as the seeded supplier and picks "Account settings" in the drawer's supplier menu: the screen's intent. */
    private static android.content.Intent fromDrawer() {
        // commit() writes synchronously, so the splash screen started next already reads the
        // signed-in supplier flags.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Sam Supplier").putString("customerToken", "supplier-token-1")
                .putBoolean("isSeller", true).putBoolean("isSupplier", true).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // Home is built from the intent that splash actually started, so it gets whatever extras
        // splash passed on.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // This assumes the drawer fragment is the first fragment the home activity holds; any
        // other fragment there fails the cast.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        // A RecyclerView creates no child rows until it is measured and laid out. Measuring with 0
        // (unspecified) and laying out 1000 by 3000 gives room for every row, so openRow can find
        // the labelled row among the children.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        openRow(menu, "Account settings");
        // The intent that home fired when the row was tapped is returned unstarted, so each caller
        // chooses when to build the settings activity from it.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void settingsOpenedOfflineWithNothingStoredOfferTryAgain() {
        // The intent is built first, while the server is still reachable, because fromDrawer runs
        // the splash and home screens. Only after that are the network and the server taken away.
        android.content.Intent toSettings = fromDrawer();
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int port = server.port();
        // With no active network and the server stopped, the settings screen can load nothing and
        // has nothing stored, so it must show a dialog.
        server.stop();
        Robolectric.buildActivity(AccountSettingActivity.class, toSettings).setup();
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The server is restarted on the same port it had, so later use of the server field by the
        // base class sees a live server at the same address.
        server = shopserver.ShopServer.start(port);
    }

    /**
     * A click on the binding's qtyView opens the overview sheet. The loop then returns the first
     * CompanyOverviewFragment among the activity's fragments, or throws so the test fails with a
     * named cause.
     */
    private static CompanyProfileBinding openOverview(AccountSettingActivity screen) {
        ((ItemProductBindingImpl) screen.mContentViewBinding).qtyView.performClick();
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyOverviewFragment) return (CompanyProfileBinding) ((CompanyOverviewFragment) f).getContentViewBinding();
        }
        throw new AssertionError("no company overview sheet");
    }

    @Test
    public void editedCompanyOverviewIsShownWhenTheSettingsAreOpenedAgain() {
        CompanyProfileBinding sheet = openOverview(openFromDrawer());
        sheet.nameInput.setText("Fasteners by the ton.");
        sheet.emailInput.setText("acmesupply");
        sheet.sixthSwitch.setChecked(true);
        sheet.stateInput.setText("bolts, nuts");
        sheet.firstSwitch.setChecked(true);
        // The save click sends the edited overview. The second openFromDrawer then proves the
        // values came back through a new load.
        sheet.saveButton.performClick();
        idle();

        CompanyProfileBinding again = openOverview(openFromDrawer());
        assertEquals("Fasteners by the ton.", again.nameInput.getText().toString());
        assertEquals("acmesupply", again.emailInput.getText().toString());
        assertTrue(again.sixthSwitch.isChecked());
        assertEquals("bolts, nuts", again.stateInput.getText().toString());
        assertTrue(again.firstSwitch.isChecked());
        // texts collects the shown strings under the sheet's root. The list itself is the failure
        // message, so a missing Activated label shows what was there instead.
        List<String> shown = texts(again.getRoot());
        assertTrue(shown.toString(), shown.contains("Activated"));
    }

    @Test
    public void requestedShopUrlIsShownWhenTheSettingsAreOpenedAgain() {
        AccountSettingActivity screen = openFromDrawer();
        ((ItemProductBindingImpl) screen.mContentViewBinding).unitView.performClick();
        idle();
        UrlSettingsBinding sheet = null;
        // No match throws here. If several UrlSettingsFragment instances exist, the last one found
        // is kept.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UrlSettingsFragment) sheet = ((UrlSettingsFragment) f).getContentViewBinding();
        }
        // The address input is read before any edit, so the later check can prove the save leaves
        // it unchanged.
        String profileUrl = sheet.addressInput.getText().toString();
        sheet.cityInput.setText("acme");
        sheet.phoneInput.setText("acme-terms");
        sheet.submitButton.performClick();
        idle();

        // The requested URL must reach the server's stored supplier record, not just the local
        // sheet, before the screen is reopened.
        assertEquals("acme", server.data().getAsJsonArray("customers").get(1).getAsJsonObject()
                .getAsJsonObject("supplier").get("profileRequestedUrl").getAsString());
        screen = openFromDrawer();
        ((ItemProductBindingImpl) screen.mContentViewBinding).unitView.performClick();
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UrlSettingsFragment) sheet = ((UrlSettingsFragment) f).getContentViewBinding();
        }
        assertEquals("acme", sheet.cityInput.getText().toString());
        assertEquals("acme-terms", sheet.phoneInput.getText().toString());
        assertEquals(profileUrl, sheet.addressInput.getText().toString());
    }

    /**
     * A click on nameView opens the categories sheet. The result is the sheet's binding, holding
     * two lists: the supplier's chosen categories and the categories still available.
     */
    private static DetailItemBinding openCategories(AccountSettingActivity screen) {
        ((ItemProductBindingImpl) screen.mContentViewBinding).nameView.performClick();
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoriesBottomSheet) return ((CategoriesBottomSheet) f).getBinding();
        }
        throw new AssertionError("no categories sheet");
    }

    /** The toggles of a list, by their names, with whether each is on. */
    private static java.util.Map<String, android.widget.ToggleButton> toggles(RecyclerView list) {
        // As with the drawer menu, the list must be laid out before getChildCount reports any
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        java.util.Map<String, android.widget.ToggleButton> found = new java.util.LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is expected to be a ToggleButton; any other child view fails the cast.
            // Rows are keyed by their text in list order, so two rows with the same text keep only
            // the later one.
            android.widget.ToggleButton toggle = (android.widget.ToggleButton) list.getChildAt(i);
            found.put(toggle.getText().toString(), toggle);
        }
        return found;
    }

    @Test
    public void categoriesChosenInSettingsAreShownWhenReopened() {
        DetailItemBinding sheet = openCategories(openFromDrawer());
        // In the seeded data, Power Tools is chosen and Safety is not. The test then swaps them:
        // Safety is switched on and Power Tools switched off before saving.
        assertTrue(toggles(sheet.supplierCategoriesRv).get("Power Tools").isChecked());
        android.widget.ToggleButton safety = toggles(sheet.categoriesRv).get("Safety");
        assertTrue(!safety.isChecked());
        safety.setChecked(true);
        toggles(sheet.supplierCategoriesRv).get("Power Tools").setChecked(false);
        sheet.saveButton.performClick();
        idle();

        DetailItemBinding again = openCategories(openFromDrawer());
        java.util.Map<String, android.widget.ToggleButton> chosen = toggles(again.supplierCategoriesRv);
        // After reopening, Safety is the only chosen category, and Power Tools has moved back to
        // the available list.
        assertEquals(java.util.Collections.singleton("Safety"), chosen.keySet());
        assertTrue(chosen.get("Safety").isChecked());
        assertTrue(toggles(again.categoriesRv).containsKey("Power Tools"));
    }

    private static CompanyProfileBinding2 openCompanyInfo(AccountSettingActivity screen) {
        ((ItemProductBindingImpl) screen.mContentViewBinding).priceView.performClick();
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The sheet's field is cast straight to CompanyProfileBinding2, so a sheet built with
            // another binding fails here rather than at a field access.
            if (f instanceof CompanyInfoBottomSheet) return (CompanyProfileBinding2) ((CompanyInfoBottomSheet) f).mContentViewBinding;
        }
        throw new AssertionError("no company info sheet");
    }

    @Test
    public void editedCompanyInfoIsShownWhenTheSettingsAreOpenedAgain() throws Exception {
        // Storage and camera permissions are granted up front, so tapping the logo control does
        // not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        AccountSettingActivity screen = openFromDrawer();
        CompanyProfileBinding2 sheet = openCompanyInfo(screen);
        assertEquals("Acme Supply", sheet.footerInput.getText().toString());
        sheet.footerInput.setText("Acme Fasteners");
        fillRequiredFields(sheet);
        sheet.ageInput.setText("Sacramento");
        sheet.notesInput.setText("Oakland");
        // A three-byte temporary file stands in for the picked logo. Its bytes are compared later
        // with what the server serves.
        java.io.File picked = java.io.File.createTempFile("logo", ".png");
        byte[] image = {1, 2, 3};
        java.nio.file.Files.write(picked.toPath(), image);
        sheet.helpIcon.performClick();
        // the cropper hands the picked logo back as its result
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The result goes straight to the sheet's fragment with the file's URI, as the cropper
            // would deliver it, so no real image picker runs.
            if (f instanceof CompanyInfoBottomSheet) f.onActivityResult(203, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        }
        // Clicking cancelButton submits the sheet. The reopened sheet below shows the edits and
        // the uploaded logo.
        sheet.cancelButton.performClick();
        idle();

        CompanyProfileBinding2 again = openCompanyInfo(openFromDrawer());
        assertEquals("Acme Fasteners", again.footerInput.getText().toString());
        assertEquals("Bolts by the ton", again.emailInput.getText().toString());
        assertEquals("ISO 9001", again.nameInput.getText().toString());
        assertEquals("Sacramento", again.ageInput.getText().toString());
        assertEquals("Oakland", again.notesInput.getText().toString());
        String logo = again.getCompanyInfo().getSellerLogo();
        // The saved logo must be a URL under the server's supplier media path. Fetching it must
        // return exactly the three bytes written, which proves that the upload stored the picked
        // file.
        assertTrue(logo, logo.startsWith(server.url() + "media/supplier/"));
        try (java.io.InputStream served = new java.net.URL(logo).openStream()) {
            org.junit.Assert.assertArrayEquals(image, served.readAllBytes());
        }
    }

    @Test
    public void companyInfoReopenedShowsTheSavedStates() {
        CompanyProfileBinding2 sheet = openCompanyInfo(openFromDrawer());
        // The operational state spinner opens on California from the seeded address. Index 1 of
        // its list is New York, as the next check shows.
        assertEquals("California", sheet.operationalStateSp.getSelectedItem());
        fillRequiredFields(sheet);
        sheet.operationalStateSp.setSelection(1);
        idle();
        sheet.cancelButton.performClick();
        idle();

        // Opened again and saved unchanged, both addresses keep their states, stored by id and name.
        CompanyProfileBinding2 again = openCompanyInfo(openFromDrawer());
        assertEquals("New York", again.operationalStateSp.getSelectedItem());
        assertEquals("California", again.corporateStateSp.getSelectedItem());
        // Submitting again without changes must not lose either state. The stored operational
        // address keeps its region under region_id, while the corporate address uses regionId.
        // Both keep their ids, 43 and 12, alongside their names.
        again.cancelButton.performClick();
        idle();
        com.google.gson.JsonObject supplier = server.data().getAsJsonArray("customers").get(1).getAsJsonObject().getAsJsonObject("supplier");
        assertEquals("New York", supplier.getAsJsonObject("address").get("region").getAsString());
        assertEquals(43, supplier.getAsJsonObject("address").get("region_id").getAsInt());
        assertEquals("California", supplier.getAsJsonObject("corporateAddress").get("region").getAsString());
        assertEquals(12, supplier.getAsJsonObject("corporateAddress").get("regionId").getAsInt());
    }

    @Test
    public void anOperationalCountryWithoutStatesIsSavedWithNoState() {
        CompanyProfileBinding2 sheet = openCompanyInfo(openFromDrawer());
        fillRequiredFields(sheet);
        // France has no states; the corporate address stays in California.
        sheet.operationalCountrySp.setSelection(1);
        idle();
        // The tag input is emptied, since France has no states. The save must still succeed and
        // keep the country.
        sheet.tagInput.setText("");
        sheet.cancelButton.performClick();
        idle();

        CompanyProfileBinding2 again = openCompanyInfo(openFromDrawer());
        assertEquals("France", again.operationalCountrySp.getSelectedItem());
        assertEquals("California", again.corporateStateSp.getSelectedItem());
    }

    /** Types the sheet's required fields: tagline, registered in, team size and certification. */
    private static void fillRequiredFields(CompanyProfileBinding2 sheet) {
        // These four inputs must hold text for a submit to go through. Each test that saves the
        // company info sheet calls this first.
        sheet.emailInput.setText("Bolts by the ton");
        sheet.bioInput.setText("2001");
        sheet.phoneInput.setText("50");
        sheet.nameInput.setText("ISO 9001");
    }

    private static ContactFormBinding openSupplierInfo(AccountSettingActivity screen) {
        ((ItemProductBindingImpl) screen.mContentViewBinding).sampleView.performClick();
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SupplierInfoBottomSheet) return (ContactFormBinding) ((SupplierInfoBottomSheet) f).getBinding();
        }
        throw new AssertionError("no supplier info sheet");
    }

    @Test
    public void editedSupplierInfoIsShownWhenTheSettingsAreOpenedAgain() {
        ContactFormBinding sheet = openSupplierInfo(openFromDrawer());
        assertEquals("Sam", sheet.displayNameEdit.getText().toString());
        // The supplier's country fills the state spinner with its states, the stored one chosen.
        assertEquals(2, sheet.stateSp.getAdapter().getCount());
        assertEquals("California", sheet.stateSp.getSelectedItem());
        sheet.displayNameEdit.setText("Samuel");
        sheet.timeToEdit.setText("Sales manager");
        sheet.telephoneEdit.setText("1");
        sheet.emailEdit.setText("3");
        // Index 1 of the third spinner is the unit that reads Days when the sheet is reopened.
        sheet.thirdSpinner.setSelection(1);
        sheet.stateSp.setSelection(1);
        idle();
        sheet.firstNameEdit.setText("Albany");
        sheet.saveButton.performClick();
        idle();
        // The state chosen is kept by its id, under its name.
        com.google.gson.JsonObject address = server.data().getAsJsonArray("customers").get(1).getAsJsonObject()
                .getAsJsonObject("supplier").getAsJsonObject("address");
        assertEquals("New York", address.get("region").getAsString());
        assertEquals(43, address.get("region_id").getAsInt());

        ContactFormBinding again = openSupplierInfo(openFromDrawer());
        assertEquals("Samuel", again.displayNameEdit.getText().toString());
        assertEquals("Sales manager", again.timeToEdit.getText().toString());
        assertEquals("1", again.telephoneEdit.getText().toString());
        assertEquals("3", again.emailEdit.getText().toString());
        assertEquals("Days", again.thirdSpinner.getSelectedItem());
        assertEquals("New York", again.stateSp.getSelectedItem());
        assertEquals("Albany", again.firstNameEdit.getText().toString());
    }

    @Test
    public void aCountryWithoutStatesTakesTheStateByName() {
        ContactFormBinding sheet = openSupplierInfo(openFromDrawer());
        // Index 1 of the country spinner is France. With no states to list, the spinner hides and
        // the free-text layout shows instead.
        sheet.countrySp.setSelection(1);
        idle();
        assertEquals(View.GONE, sheet.stateSp.getVisibility());
        assertEquals(View.VISIBLE, sheet.seventhLayout.getVisibility());
        sheet.telephoneEdit.setText("1");
        sheet.emailEdit.setText("2");
        sheet.timeToEdit.setText("Owner");
        // The state is typed as free text into lastNameEdit. After reopening, the sheet must show
        // France, keep the text layout visible and show the typed name.
        sheet.lastNameEdit.setText("Brittany");
        sheet.saveButton.performClick();
        idle();

        ContactFormBinding again = openSupplierInfo(openFromDrawer());
        assertEquals("France", again.countrySp.getSelectedItem());
        assertEquals(View.VISIBLE, again.seventhLayout.getVisibility());
        assertEquals("Brittany", again.lastNameEdit.getText().toString());
    }
}
