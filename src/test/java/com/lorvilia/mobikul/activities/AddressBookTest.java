/*
 * Exercises the address book and its add and edit form under Robolectric, as a signed-in buyer.
 * The book is reached through the splash screen, home and the drawer's "Address book" row.
 * openAddressBook keeps the home activity in a field. openForm keeps the intent that started the
 * form, so a later receiveResult can hand the form's result back to the same book. The form acts
 * on spinner choices only after layout, so settle runs before its state is read or saved.
 * Assertions compare the book's on-screen text from shown() with the address list the shop server
 * stored for the first customer.
 */
package com.lorvilia.mobikul.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Locale;

import app.seller.fragment.NavDrawerFragment;
import app.ui.binding.AddressFormBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends ShopTestBase {

    static {
        // Spinners tell their choice once laid out, as on a device, with the chosen row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Set by openAddressBook, so it refers to the home activity of the current test only.
     */
    private HomeActivity home;
    /**
     * The intent of the last form started for a result; receiveResult must be given this same
     * intent for the result to reach the book.
     */
    private Intent formIntent;

    /** Signs the buyer in, starts the app from its launcher and opens "Address book" in the drawer. */
    private AddressBookActivity openAddressBook() {
        // commit() stores the sign-in synchronously, before the splash screen starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerToken", "buyer-token-1").commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = drawer.getMContentViewBinding().navDrawerAccountRv;
        // Lays the drawer list out so its rows exist for openRow to find by text.
        layout(rows);
        openRow(rows, "Address book");
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return book;
    }

    private static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
    }

    /**
     * Joins every text on the laid-out screen with "|", so a single contains() can match a whole
     * address card, newlines included.
     */
    private static String shown(AddressBookActivity book) {
        View root = book.mContentViewBinding.getRoot();
        layout(root);
        return String.join("|", texts(root));
    }

    /** The form the activity started for request 1008, loaded. */
    private AddEditAddressActivity openForm(Activity from) {
        formIntent = shadowOf(from).getNextStartedActivityForResult().intent;
        AddEditAddressActivity form = Robolectric.buildActivity(AddEditAddressActivity.class, formIntent).setup().get();
        settle(form);
        return form;
    }

    /** Lays the form out and runs what that posts, until its spinners have told their choices. */
    static void settle(AddEditAddressActivity form) {
        // Three rounds, because a spinner reports its choice after layout and a country choice can
        // in turn change what the state spinner holds.
        for (int i = 0; i < 3; i++) {
            layout(form.mContentViewBinding.getRoot());
            idle();
        }
    }

    private JsonArray addresses() {
        // Stored order matters to the tests: index 0 is the billing address edited below, and a
        // new address is appended at index 2 after the two seed entries.
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("addresses");
    }

    @Test
    public void theAddressBookShowsTheDefaultAddressesAndTheOthers() {
        String shown = shown(openAddressBook());
        // A card reads name, street, city line, country and "T:" phone, one per line. The US
        // card's city line includes its region, and the French one has none.
        assertTrue(shown, shown.contains("Alex Buyer\n1 Main Street\nSpringfield, California, 90001\nUnited States\nT: 5550100"));
        assertTrue(shown, shown.contains("Alex Buyer\n7 Quay Road\nLyon, 69001\nFrance\nT: 5550101"));
        // With a second, non-default address present, the empty message for other entries stays
        // hidden.
        assertFalse(shown, shown.contains("You have no other address entries in your address book"));
    }

    @Test
    public void deletingAnAddressAsksFirstThenRemovesIt() {
        AddressBookActivity book = openAddressBook();
        RecyclerView others = book.mContentViewBinding.recyclerView;
        layout(book.mContentViewBinding.getRoot());
        find(others, "Delete").performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so both stored addresses remain.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, addresses().size());

        find(others, "Delete").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, addresses().size());
        assertTrue(shown(book).contains("You have no other address entries in your address book"));
    }

    @Test
    public void aNewAddressIsSavedAndShowsInTheBook() {
        AddressBookActivity book = openAddressBook();
        find(book.mContentViewBinding.getRoot(), "Add new address").performClick();
        AddEditAddressActivity form = openForm(book);
        AddressFormBinding binding = form.mContentViewBinding;
        assertEquals("Add address", form.getSupportActionBar().getTitle());
        // A new form is pre-filled with the account's first name.
        assertEquals("Alex", binding.firstNameEt.getText().toString());
        binding.streetAddress0Et.setText("9 Hill Lane");
        binding.cityEt.setText("Albany");
        binding.zipEt.setText("12207");
        binding.telephoneEt.setText("5550199");
        // State position 1 is stored as region "New York" with country_id "US", the form's
        // preselected country.
        binding.stateSp.setSelection(1);
        // Lets the state spinner report its choice before saving; a save without it would not
        // carry the region.
        settle(form);
        binding.saveButton.performClick();
        idle();

        JsonObject saved = addresses().get(2).getAsJsonObject();
        assertEquals("Albany", saved.get("city").getAsString());
        assertEquals("New York", saved.get("region").getAsString());
        assertEquals("US", saved.get("country_id").getAsString());
        // With the switch untouched, saveInAddressBook is stored as "0".
        assertEquals("0", saved.get("saveInAddressBook").getAsString());
        assertTrue(form.isFinishing());
        // The form finished with a result; delivering it through the stored formIntent makes the
        // book reload and show the new card.
        shadowOf(book).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        idle();
        assertTrue(shown(book).contains("Alex Buyer\n9 Hill Lane\nAlbany, New York, 12207\nUnited States\nT: 5550199"));
    }

    @Test
    public void theSaveInAddressBookSwitchGoesWithTheAddress() {
        AddressBookActivity book = openAddressBook();
        find(book.mContentViewBinding.getRoot(), "Add new address").performClick();
        AddEditAddressActivity form = openForm(book);
        AddressFormBinding binding = form.mContentViewBinding;
        binding.streetAddress0Et.setText("9 Hill Lane");
        binding.cityEt.setText("Albany");
        binding.zipEt.setText("12207");
        binding.telephoneEt.setText("5550199");
        binding.stateSp.setSelection(1);
        settle(form);
        // The switch is found and clicked by its label text, and the next save stores the flag as
        // "1".
        find(binding.getRoot(), "Save in address book").performClick();
        binding.saveButton.performClick();
        idle();
        assertEquals("1", addresses().get(2).getAsJsonObject().get("saveInAddressBook").getAsString());
    }

    @Test
    public void anAddressWithoutCityIsNotSentAndTheCityFieldSaysSo() {
        AddressBookActivity book = openAddressBook();
        find(book.mContentViewBinding.getRoot(), "Add new address").performClick();
        AddEditAddressActivity form = openForm(book);
        form.mContentViewBinding.streetAddress0Et.setText("9 Hill Lane");
        form.mContentViewBinding.zipEt.setText("12207");
        form.mContentViewBinding.telephoneEt.setText("5550199");
        form.mContentViewBinding.saveButton.performClick();
        idle();
        assertEquals("City is required", String.valueOf(form.mContentViewBinding.city.getError()));
        // Only the missing city is flagged; the filled zip has no error. The server still holds 2
        // addresses and the form stays open.
        assertNull(form.mContentViewBinding.zip.getError());
        assertEquals(2, addresses().size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void editingTheBillingAddressChangesIt() {
        AddressBookActivity book = openAddressBook();
        layout(book.mContentViewBinding.getRoot());
        // Clicking this view opens the form in edit mode for stored address 0, the billing
        // address.
        book.mContentViewBinding.mboundView5.performClick();
        AddEditAddressActivity form = openForm(book);
        assertEquals("Edit address", form.getSupportActionBar().getTitle());
        assertEquals("1 Main Street", form.mContentViewBinding.streetAddress0Et.getText().toString());
        // The state spinner is preselected from the stored region.
        assertEquals("California", form.mContentViewBinding.stateSp.getSelectedItem());
        form.mContentViewBinding.cityEt.setText("Oakland");
        form.mContentViewBinding.saveButton.performClick();
        idle();
        JsonObject billing = addresses().get(0).getAsJsonObject();
        assertEquals("Oakland", billing.get("city").getAsString());
        // Changing only the city keeps the stored region_id of 12 and edits in place; no entry is
        // added.
        assertEquals(12, billing.get("region_id").getAsInt());
        assertEquals(2, addresses().size());
    }

    @Test
    public void aTypedEmailOfAnAccountOffersToLogIn() {
        AddressBookActivity book = openAddressBook();
        find(book.mContentViewBinding.getRoot(), "Add new address").performClick();
        AddEditAddressActivity form = openForm(book);
        form.mContentViewBinding.emailEt.setText("nobody@example.com");
        // Calling the focus listener with false stands for leaving the email field, which is when
        // the form checks the typed address.
        form.mContentViewBinding.emailEt.getOnFocusChangeListener().onFocusChange(form.mContentViewBinding.emailEt, false);
        idle();
        // An address with no account behind it brings up no dialog.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        form.mContentViewBinding.emailEt.setText("buyer@example.com");
        form.mContentViewBinding.emailEt.getOnFocusChangeListener().onFocusChange(form.mContentViewBinding.emailEt, false);
        idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the offer starts the login screen for a result, so the form can learn the
        // outcome.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginAndSignUpActivity.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theCurrentLocationFillsTheAddress() {
        AddressBookActivity book = openAddressBook();
        find(book.mContentViewBinding.getRoot(), "Add new address").performClick();
        AddEditAddressActivity form = openForm(book);
        // Moves the country away from its default first, so the check below shows the located
        // address setting it back to "United States".
        form.mContentViewBinding.countrySp.setSelection(1);
        settle(form);
        // Fine location is granted before the tap, so the button goes straight to asking for a
        // location instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address place = new Address(Locale.US);
        place.setAddressLine(0, "5 Lake Drive");
        place.setLocality("Buffalo");
        place.setPostalCode("14201");
        place.setAdminArea("New York");
        place.setCountryCode("US");
        // The shadow geocoder answers any coordinates with this one address.
        shadowOf(form.getGeocoder()).setFromLocation(Collections.singletonList(place));
        // An enabled network provider is what location updates are requested from.
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        form.mContentViewBinding.locationButton.performClick();
        idle();
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(42.88);
        location.setLongitude(-78.87);
        // The location only arrives after the tap has asked for updates; the shadow delivers it to
        // the registered listener, and the geocoder turns it into the address above.
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Lets the country spinner report "United States" before the state spinner is read as "New
        // York".
        settle(form);
        assertEquals("5 Lake Drive", form.mContentViewBinding.streetAddress0Et.getText().toString());
        assertEquals("Buffalo", form.mContentViewBinding.cityEt.getText().toString());
        assertEquals("14201", form.mContentViewBinding.zipEt.getText().toString());
        assertEquals("United States", form.mContentViewBinding.countrySp.getSelectedItem().toString());
        assertEquals("New York", form.mContentViewBinding.stateSp.getSelectedItem());
        form.mContentViewBinding.telephoneEt.setText("5550199");
        form.mContentViewBinding.saveButton.performClick();
        idle();
        JsonObject saved = addresses().get(2).getAsJsonObject();
        assertEquals("Buffalo", saved.get("city").getAsString());
        // The state chosen from the location is stored with region_id 43, and the address appends
        // at index 2.
        assertEquals(43, saved.get("region_id").getAsInt());
    }
}
