/*
 * Robolectric tests for the home screen's shell: the navigation drawer for guests, buyers and
 * sellers, CMS pages, the contact form, logout, the abandoned-cart reminder, the notification
 * sheet, the currency, store and website pickers, notification settings and push-token
 * registration. Most tests start through openDrawer, which goes from the splash to home with the
 * drawer open, and reach rows by their visible text through clickRow. Signed-in state is seeded by
 * signIn before the splash runs, because the drawer's content depends on it. Store, currency and
 * website changes are checked by following the restart through the splash with followSplash, and
 * server-side effects are read from the shop server's stored data.
 */
package com.lorvilia.mobikul.activities;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import com.lorvilia.mobikul.firebase.FCMMessageReceiverService;
import app.ui.NotificationListPresenter;
import app.ui.binding.ItemRowBinding;
import app.ui.NotificationSettingsSheet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import app.ui.binding.NavDrawerBinding;
import app.ui.binding.NotificationsBottomSheetBindingImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest extends ShopTestBase {

    /** Starts the app from its launcher, follows it home and opens the drawer. */
    private HomeActivity openDrawer() {
        // The splash runs first so home gets the intent it would get on a real launch.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        // The drawer opens without animation so one idle is enough for its lists.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        return home;
    }

    private static NavDrawerBinding drawer(HomeActivity home) {
        // The drawer fragment is expected to be the first fragment in home's manager.
        NavDrawerFragment fragment = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        return fragment.getMContentViewBinding();
    }

    /** Clicks the row of the list that shows the text. */
    private static void clickRow(RecyclerView list, String text) {
        // Lays the list out in a 1000 by 2000 pixel box so its rows exist as child views before
        // they are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows laid out in that box are checked; a row below 2000 pixels is not found.
            if (texts(row).contains(text)) {
                // clickable picks the part of the row that takes clicks, which may be a child of
                // the row.
                clickable(row).performClick();
                return;
            }
        }
        // The error lists every text in the list to show what was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void signIn(boolean seller) {
        Context context = RuntimeEnvironment.getApplication();
        // isSeller and isSupplier are set together, so a seller here is always also a supplier.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Bea Buyer").putString("customerToken", "buyer-token-1")
                .putBoolean("isSeller", seller).putBoolean("isSupplier", seller).commit();
    }

    @Test
    public void drawerShowsTheGuestHeaderAndTheServersCmsPages() {
        HomeActivity home = openDrawer();
        List<String> shown = texts(drawer(home).getRoot());
        // A guest sees the sign-in header, the CMS rows served by the server and the version
        // label.
        assertTrue(shown.toString(), shown.containsAll(List.of("Sign in", "to your account", "Compare products", "Orders and returns",
                "Contact us", "About us", "Privacy policy", "Version 4.50")));
        assertFalse(shown.contains("Log out"));
        // The account list is hidden for a guest.
        assertEquals(View.GONE, drawer(home).navDrawerAccountRv.getVisibility());
    }

    @Test
    public void cmsRowOpensTheServersPage() {
        HomeActivity home = openDrawer();
        clickRow(drawer(home).navDrawerOthersRv, "About us");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CmsPageActivity.class.getName(), next.getComponent().getClassName());
        // The CMS row passes the server's page identifier, not its title.
        assertEquals("about-us", next.getStringExtra("cmsPageId"));
        CmsPageActivity page = Robolectric.buildActivity(CmsPageActivity.class, next).setup().get();
        idle();
        assertEquals("About us", page.getTitle().toString());
        // The page body is loaded into the web view as data, so the last loaded data must contain
        // the page's text.
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("We supply businesses"));
    }

    @Test
    public void cmsPageTheServerDoesNotHaveShowsItsMessage() {
        // The server has no page with id "gone", so the activity must report its message in a
        // dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmsPageActivity.class).putExtra("cmsPageId", "gone").putExtra("cmsPageTitle", "Gone");
        CmsPageActivity page = Robolectric.buildActivity(CmsPageActivity.class, intent).setup().get();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog text is the server's message.
        assertEquals("No such page", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void cmsPagesFollowTheStoreLanguage() {
        // Stored before the splash runs, so the store id takes effect from launch and the CMS
        // titles come back in that store's language.
        RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit().putString("storeId", "2").commit();
        HomeActivity home = openDrawer();
        assertTrue(texts(drawer(home).navDrawerOthersRv).toString(), texts(drawer(home).navDrawerOthersRv).contains("À propos"));
    }

    private ContactUsActivity openContactUs() {
        HomeActivity home = openDrawer();
        drawer(home).getContactLabel().performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
    }

    private static JsonArray contactRequests() {
        // Before any submission the server may have no "contactRequests" array at all.
        JsonArray requests = server.data().getAsJsonArray("contactRequests");
        // A missing array is treated as empty, so tests can check a size of 0.
        return requests == null ? new JsonArray() : requests;
    }

    @Test
    public void contactFormWithoutEmailShowsTheFieldsErrorAndSendsNothing() {
        ContactUsActivity contact = openContactUs();
        contact.mContentViewBinding.name.setText("Bea");
        contact.mContentViewBinding.msg.setText("Do you ship to Lyon?");
        contact.mContentViewBinding.submitButton.performClick();
        idle();
        // Only the missing e-mail is flagged; the filled name has no error.
        assertEquals("E-mail is required", contact.mContentViewBinding.emailTil.getError().toString());
        assertNull(contact.mContentViewBinding.nameTil.getError());
        // A form with an error must send nothing.
        assertEquals(0, contactRequests().size());
    }

    @Test
    public void contactFormChecksTheEmailAndPhoneFormat() {
        ContactUsActivity contact = openContactUs();
        contact.mContentViewBinding.name.setText("Bea");
        contact.mContentViewBinding.email.setText("bea-at-example");
        contact.mContentViewBinding.phone.setText("call me");
        contact.mContentViewBinding.msg.setText("Hello");
        contact.mContentViewBinding.submitButton.performClick();
        idle();
        // Both format checks run on the same submit, so both errors show at once.
        assertEquals("Enter a valid E-mail", contact.mContentViewBinding.emailTil.getError().toString());
        assertEquals("Enter a valid Mobile", contact.mContentViewBinding.phoneTil.getError().toString());
        assertEquals(0, contactRequests().size());
    }

    @Test
    public void filledContactFormReachesTheServer() {
        ContactUsActivity contact = openContactUs();
        // The name has spaces around it, and the server receives it trimmed.
        contact.mContentViewBinding.name.setText(" Bea ");
        contact.mContentViewBinding.email.setText("bea@example.com");
        contact.mContentViewBinding.msg.setText("Do you ship to Lyon?");
        contact.mContentViewBinding.submitButton.performClick();
        idle();
        assertEquals(1, contactRequests().size());
        JsonObject sent = contactRequests().get(0).getAsJsonObject();
        assertEquals("Bea", sent.get("name").getAsString());
        assertEquals("Do you ship to Lyon?", sent.get("comment").getAsString());
        // A sent form closes the screen and thanks the customer.
        assertTrue(contact.isFinishing());
        assertEquals("Thanks for contacting us. We will reply as soon as possible.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInCustomerSeesTheAccountMenuAndLogsOut() {
        signIn(false);
        HomeActivity home = openDrawer();
        List<String> shown = texts(drawer(home).getRoot());
        // A signed-in buyer sees a greeting, their name and the account rows in place of the guest
        // rows.
        assertTrue(shown.toString(), shown.containsAll(List.of("Hello,", "Bea Buyer", "Dashboard", "Wishlist", "Address book",
                "My requested quotes", "Log out")));
        assertFalse(shown.contains("Orders and returns"));
        drawer(home).getLogoutButton().performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The logout asks for confirmation first; the positive button carries it out.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("loggedIn", false));
        JsonObject customer = server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
        // Logging out removes the customer's token on the server.
        assertFalse(customer.has("token"));
        Intent next = shadowOf(home).getNextStartedActivity();
        // After logout the app starts home again.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("You are logged out", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sellerRowsOpenTheScreensTheirLabelsName() {
        signIn(true);
        HomeActivity home = openDrawer();
        // The seller menu is a list inside the included seller account view, found by its id.
        RecyclerView sellerMenu = drawer(home).navDrawerSellerAccountView.getRoot().findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        clickRow(sellerMenu, "Seller dashboard");
        // Seller screens are checked by class name string.
        assertEquals("com.lorvilia.mobikulmp.activities.SellerDashboardActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        clickRow(sellerMenu, "Buying leads");
        assertEquals("com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The quote row sits in the account list, not the seller list.
        clickRow(drawer(home).navDrawerAccountRv, "Request for quote");
        assertEquals("com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartLeftBehindBringsAReminderThatOpensHome() throws Exception {
        signIn(false);
        HomeActivity home = openDrawer();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // A signed-in buyer with a cart has a reminder alarm set when home opens.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm must be due more than 110 minutes ahead, that is, more than 6,600,000 ms after
        // now.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 110 * 60 * 1000L);
        // fireAlarm runs the alarm's pending intent, as the system would at the set time.
        alarms.fireAlarm(alarm);
        idle();
        // The reminder is looked up by the id 34555 it is posted under.
        Notification reminder = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(34555);
        assertEquals("Your cart misses you", shadowOf(reminder).getContentTitle().toString());
        assertEquals("abandonedCart", reminder.getChannelId());
        // The saved intent of the notification's content intent shows which screen a tap opens.
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        // The opened home intent carries the "email" flag set to true.
        assertTrue(opens.getBooleanExtra("email", false));
    }

    @Test
    public void noReminderForAnEmptyCartOrWhenRemindersAreOff() {
        HomeActivity home = openDrawer();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // A guest's empty cart sets no alarm.
        assertNull(alarms.peekNextScheduledAlarm());
        signIn(false);
        // With reminders turned off, a signed-in buyer also gets no alarm on the next launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("abandonedCartNotifications", false).commit();
        openDrawer();
        assertNull(alarms.peekNextScheduledAlarm());
    }

    private NotificationListPresenter openNotifications(HomeActivity home) {
        // The bell is the toolbar's notification item; clicking it adds the sheet under its class
        // name as tag.
        shadowOf(home).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_notification);
        idle();
        return (NotificationListPresenter) home.getSupportFragmentManager().findFragmentByTag("NotificationListPresenter");
    }

    @Test
    public void bellListsTheServersNotificationsAndEachOpensItsTarget() {
        HomeActivity home = openDrawer();
        NotificationListPresenter sheet = openNotifications(home);
        RecyclerView list = sheet.mContentViewBinding.notificationList;
        // Each notification opens the screen for its type: a product, a category or a page.
        clickRow(list, "Drill deal");
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The product notification passes the product id and name as extras.
        assertEquals("11", product.getStringExtra("productId"));
        assertEquals("Cordless Drill 18V", product.getStringExtra("productName"));
        clickRow(list, "New in safety");
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("8", category.getStringExtra("catalogId"));
        assertEquals("Safety", category.getStringExtra("catalogTitle"));
        clickRow(list, "Holiday hours");
        Intent other = shadowOf(home).getNextStartedActivity();
        assertEquals(OtherNotificationActivity.class.getName(), other.getComponent().getClassName());
        OtherNotificationActivity page = Robolectric.buildActivity(OtherNotificationActivity.class, other).setup().get();
        idle();
        assertEquals("Holiday hours", page.getSupportActionBar().getTitle().toString());
        // The page notification shows the server's HTML in a web view.
        assertTrue(shadowOf(page.mContentViewBinding.webView).getLastLoadDataWithBaseURL().data.contains("We ship again"));
    }

    @Test
    public void customNotificationOpensItsProducts() {
        HomeActivity home = openDrawer();
        clickRow(openNotifications(home).mContentViewBinding.notificationList, "Workshop picks");
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // A custom notification opens the catalogue with its own title and its own products.
        assertEquals("Workshop picks", catalog.getSupportActionBar().getTitle());
        List<String> shown = texts(catalog.mContentViewBinding.productsRv);
        assertTrue(shown.toString(), shown.containsAll(List.of("Claw Hammer", "Screwdriver Set (24 pieces)", "Work Gloves (12 pairs)")));
    }

    @Test
    public void notificationSheetClosesAndAnUnknownNotificationPageSaysSo() {
        HomeActivity home = openDrawer();
        NotificationListPresenter sheet = openNotifications(home);
        ((NotificationsBottomSheetBindingImpl) sheet.mContentViewBinding).closeImage.performClick();
        idle();
        // Closing removes the sheet from the fragment manager.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("NotificationListPresenter"));
        // No notification has id "1" on the server, so the page must show its message.
        Intent intent = new Intent(home, OtherNotificationActivity.class).putExtra("notificationId", "1");
        Robolectric.buildActivity(OtherNotificationActivity.class, intent).setup();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No such notification", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Opens the sheet of a preferences row of the drawer. */
    private static DialogFragment openPreference(HomeActivity home, String label) {
        // Tapping a preferences row shows its sheet as a dialog fragment.
        clickRow(drawer(home).navDrawerPreferencesRv, label);
        idle();
        List<androidx.fragment.app.Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // The sheet just shown is taken as the last fragment in the manager's list.
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    /**
     * Checks that home restarted through the splash, then builds the splash and the home it
     * starts, returning that new home.
     */
    private static HomeActivity followSplash(HomeActivity home) {
        Intent splash = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        SplashScreenActivity next = Robolectric.buildActivity(SplashScreenActivity.class, splash).setup().get();
        idle();
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, shadowOf(next).getNextStartedActivity()).setup().get();
        idle();
        return restarted;
    }

    @Test
    public void currencySwitchRestartsThroughTheSplashWithPricesInTheNewCurrency() {
        HomeActivity home = openDrawer();
        // Prices start in the default currency.
        assertTrue(texts(home.mContentViewBinding.contentLayout).contains("$79.99"));
        DialogFragment sheet = openPreference(home, "Currency");
        clickRow(sheet.requireView().findViewById(com.lorvilia.mobikul.R.id.currencies_rv), "Euro");
        HomeActivity restarted = followSplash(home);
        List<String> shown = texts(restarted.mContentViewBinding.contentLayout);
        // After the restart prices show in the chosen currency only.
        assertTrue(shown.toString(), shown.contains("€71.99"));
        assertFalse(shown.toString(), shown.contains("$79.99"));
    }

    @Test
    public void storeSwitchRestartsInTheStoresLanguage() {
        HomeActivity home = openDrawer();
        DialogFragment sheet = openPreference(home, "Language");
        RecyclerView groups = sheet.requireView().findViewById(com.lorvilia.mobikul.R.id.stores_rv);
        // The store sheet lists website groups first; a group's click expands its own list of
        // stores.
        clickRow(groups, "Main Website");
        idle();
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 2000);
        // The store list is a RecyclerView inside the first group row, reached through that row's
        // data binding.
        RecyclerView stores = ((ItemRowBinding) DataBindingUtil.getBinding(groups.getChildAt(0))).recyclerView;
        assertEquals(View.VISIBLE, stores.getVisibility());
        clickRow(stores, "Français");
        HomeActivity restarted = followSplash(home);
        assertTrue(texts(restarted.mContentViewBinding.contentLayout).contains("Outils"));
        // The chosen store's code is saved as well as its language being used.
        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeCode", ""));
    }

    @Test
    public void theWebsiteInUseRestartsNothing() {
        HomeActivity home = openDrawer();
        DialogFragment sheet = openPreference(home, "Website");
        // The website list is the second child of the sheet's root view.
        RecyclerView websites = (RecyclerView) ((ViewGroup) sheet.requireView()).getChildAt(1);
        clickRow(websites, "Main Website");
        // Choosing the website already in use starts no activity, so there is no restart.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void anotherWebsiteRestartsInItsDefaultStore() {
        HomeActivity home = openDrawer();
        DialogFragment sheet = openPreference(home, "Website");
        clickRow((RecyclerView) ((ViewGroup) sheet.requireView()).getChildAt(1), "Trade Website");
        followSplash(home);
        // Changing website saves that website's default store id before the restart.
        assertEquals("3", RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", ""));
    }

    @Test
    public void settingsSheetTurnsCartRemindersOffAndClearsHistory() {
        HomeActivity home = openDrawer();
        NotificationSettingsSheet sheet = (NotificationSettingsSheet) openPreference(home, "Notification settings");
        // Cart reminders start switched on.
        assertTrue(sheet.mContentViewBinding.abandonedCartSwitch.isChecked());
        sheet.mContentViewBinding.abandonedCartSwitch.performClick();
        // A click writes the switch's new state straight to preferences.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)
                .getBoolean("abandonedCartNotifications", true));
        ViewGroup root = (ViewGroup) sheet.mContentViewBinding.getRoot();
        // The second and third children of the sheet's root clear search history and recently
        // viewed products.
        root.getChildAt(1).performClick();
        assertEquals("Search history cleared.", ShadowToast.getTextOfLatestToast());
        root.getChildAt(2).performClick();
        assertEquals("Recently viewed products cleared.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerCategoryOpensItsSubCategoriesOrItsProducts() {
        HomeActivity home = openDrawer();
        assertEquals(List.of("Tools", "Office Supplies", "Safety"), texts(drawer(home).addressesLayout));
        clickRow(drawer(home).addressesLayout, "Tools");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("catalogId"));
        clickRow(drawer(home).addressesLayout, "Safety");
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Safety", next.getStringExtra("catalogTitle"));
    }

    @Test
    public void newPushTokenReachesTheServerWithTheCustomer() {
        signIn(false);
        openDrawer();
        // A new push token is handed to the service directly, as the messaging library would.
        Robolectric.buildService(FCMMessageReceiverService.class).get().onNewToken("push-token-7");
        idle();
        JsonObject device = server.data().getAsJsonArray("devices").get(0).getAsJsonObject();
        assertEquals("push-token-7", device.get("token").getAsString());
        // signIn stores no e-mail, so the address checked here has to come from the server's side
        // of the exchange.
        assertEquals("buyer@example.com", device.get("customerEmail").getAsString());
        // The new token is also kept locally in "configurationPreference".
        assertEquals("push-token-7", RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                .getString("fcmToken", ""));
    }

    private static android.content.SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settingsPreference", Context.MODE_PRIVATE);
    }

    @Test
    public void settingsSheetSwitchesNotificationsOffAndShowsThemOffAgain() {
        HomeActivity home = openDrawer();
        NotificationSettingsSheet sheet = (NotificationSettingsSheet) openPreference(home, "Notification settings");
        assertTrue(sheet.mContentViewBinding.offersSwitch.isChecked());
        sheet.mContentViewBinding.offersSwitch.performClick();
        sheet.mContentViewBinding.ordersSwitch.performClick();
        ((ViewGroup) sheet.mContentViewBinding.getRoot()).getChildAt(4).performClick();
        assertFalse(settings().getBoolean("offersNotifications", true));
        assertFalse(settings().getBoolean("ordersNotifications", true));
        // Turning everything off must be saved alongside the single switches.
        assertFalse(settings().getBoolean("allNotifications", true));
        sheet.dismiss();
        idle();
        sheet = (NotificationSettingsSheet) openPreference(home, "Notification settings");
        // Reopening the sheet reads the saved values back, so offers show as off while cart
        // reminders stay on.
        assertFalse(sheet.mContentViewBinding.offersSwitch.isChecked());
        assertTrue(sheet.mContentViewBinding.abandonedCartSwitch.isChecked());
    }

    @Test
    public void offersCannotBeTurnedOnWhileTheirChannelIsBlocked() {
        settings().edit().putBoolean("offersNotifications", false).commit();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The "offers" channel is blocked at the system level before home opens.
        manager.getNotificationChannel("offers").setImportance(NotificationManager.IMPORTANCE_NONE);
        HomeActivity home = openDrawer();
        NotificationSettingsSheet sheet = (NotificationSettingsSheet) openPreference(home, "Notification settings");
        sheet.mContentViewBinding.offersSwitch.performClick();
        // With the channel blocked the switch stays off and nothing is saved.
        assertFalse(sheet.mContentViewBinding.offersSwitch.isChecked());
        assertFalse(settings().getBoolean("offersNotifications", true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog offers to open the system settings instead.
        assertEquals("Go to settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void recentlyViewedSwitchHidesThemOnHome() {
        signIn(false);
        HomeActivity home = openDrawer();
        // Viewing product 12 as a signed-in buyer adds it to the recently viewed list on home.
        Robolectric.buildActivity(ProductDetailsActivity.class, new Intent(home, ProductDetailsActivity.class).putExtra("productId", "12")).setup();
        idle();
        NotificationSettingsSheet sheet = (NotificationSettingsSheet) openPreference(home, "Notification settings");
        View recentlyViewed = home.findViewById(com.lorvilia.mobikul.R.id.recently_viewed_products);
        ((ViewGroup) sheet.mContentViewBinding.getRoot()).getChildAt(7).performClick();
        assertFalse(settings().getBoolean("recentlyViewedProducts", true));
        assertEquals(View.GONE, recentlyViewed.getVisibility());
        ((ViewGroup) sheet.mContentViewBinding.getRoot()).getChildAt(7).performClick();
        assertEquals(View.VISIBLE, recentlyViewed.getVisibility());
        idle();
        // Once shown again the section lists the viewed product.
        assertTrue(texts(home.findViewById(com.lorvilia.mobikul.R.id.recently_viewed_products__rv)).contains("Claw Hammer"));
    }
}
