/*
 * Robolectric tests for the marketplace screens: the landing page, the seller list and its search,
 * seller profiles and their tabs, seller reviews, the become-seller request and messages to a
 * seller. Most navigation goes through next, which checks that the previous activity started the
 * expected class and builds the new one from that exact intent, so extras such as the seller id
 * travel as they do in the app. Tests seed or inspect the server's "marketplace" JSON object,
 * which is the same live object the server answers from, and read screen text through find and
 * texts. Tests that need a signed-in customer call signIn first; the rest run as a guest, and the
 * sell-with-us guest test relies on that.
 */
package com.lorvilia.mobikulmp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.seller.fragment.SellerMakeReviewFragment;
import app.ui.binding2.MakeReviewBinding;
import app.ui.binding2.StoreItemBinding;
import app.util.CustomerPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarketplaceTest extends ShopTestBase {

    private static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "buyer-token-1").putString("customerId", "1").commit();
    }

    /** The activity the last one started, built and shown as the app would show it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one. The two assertions fail early on a missing or wrong
        // activity, instead of a cast error later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The landing page, opened by the home screen drawer's marketplace row. */
    private static MarketplaceLandingActivity openLanding() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false);
        idle();
        // The drawer is the home manager's first fragment. Its marketplace row is an included
        // binding, and that binding's mboundView6 opens the landing page.
        app.seller.fragment.NavDrawerFragment drawer = (app.seller.fragment.NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        ((app.ui.binding2.AuthOptionsBinding) drawer.getMContentViewBinding().navDrawerMpLandingPage.getBinding()).mboundView6.performClick();
        // The landing page is built from the intent the drawer click started.
        return next(home, MarketplaceLandingActivity.class);
    }

    private static SellerListActivity openSellerList() {
        MarketplaceLandingActivity landing = openLanding();
        // mboundView23 on the landing page opens the full seller list.
        landing.mContentViewBinding.mboundView23.performClick();
        return next(landing, SellerListActivity.class);
    }

    private static SellerProfileActivity openProfile(String shopTitle) {
        SellerListActivity list = openSellerList();
        // find returns the view showing the shop title. The loop climbs its parents to the first
        // one with a click listener, which is the clickable row.
        View row = find(list.mContentViewBinding.recyclerView, shopTitle);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return next(list, SellerProfileActivity.class);
    }

    /**
     * Returns the live object from the server's data, so a test can seed it before a screen loads
     * and read afterwards what the app sent.
     */
    private static JsonObject marketplace() {
        return server.data().getAsJsonObject("marketplace");
    }

    @Test
    public void landingShowsTheSellersAndACardOpensItsProfile() {
        MarketplaceLandingActivity landing = openLanding();
        // texts is read from the landing root, so both seeded sellers must appear somewhere on the
        // page.
        List<String> shown = texts(landing.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("Northwind Tools"));
        assertTrue(shown.toString(), shown.contains("Paperline Office"));
        // The loop climbs to the MaterialCardView because the card, not its text, carries the
        // click that opens the profile, and that profile must be for seller 1.
        View card = find(landing.mContentViewBinding.recyclerView, "Northwind Tools");
        while (!(card instanceof com.google.android.material.card.MaterialCardView)) card = (View) card.getParent();
        card.performClick();
        SellerProfileActivity profile = next(landing, SellerProfileActivity.class);
        assertEquals(1, profile.getSellerId());
    }

    @Test
    public void sellerListSearchesByName() {
        SellerListActivity list = openSellerList();
        assertTrue(texts(list.mContentViewBinding.recyclerView).contains("Northwind Tools"));
        // The uppercase query must still match, so the search ignores case. A query with no match
        // must show the status text and hide the list.
        list.mContentViewBinding.searchEdit.setText("PAPER");
        list.mContentViewBinding.browseButton.performClick();
        idle();
        List<String> shown = texts(list.mContentViewBinding.recyclerView);
        assertTrue(shown.toString(), shown.contains("Paperline Office"));
        assertFalse(shown.toString(), shown.contains("Northwind Tools"));

        list.mContentViewBinding.searchEdit.setText("nobody");
        list.mContentViewBinding.browseButton.performClick();
        idle();
        assertTrue(list.mContentViewBinding.statusText.isShown());
        assertFalse(list.mContentViewBinding.recyclerView.isShown());
    }

    @Test
    public void sellerProfileShowsTheShopAndItsCounts() {
        SellerProfileActivity profile = openProfile("Northwind Tools");
        assertEquals(1, profile.getSellerId());
        assertEquals("Northwind Tools", profile.mContentViewBinding.nameText.getText().toString());
        // The counts come from the seeded data: 5 products and 1 review for this seller.
        assertEquals("5 products", profile.mContentViewBinding.productsText.getText().toString());
        assertEquals("1 reviews", profile.mContentViewBinding.reviewsText.getText().toString());
        assertEquals("sales@northwind.example.com", profile.mContentViewBinding.emailText.getText().toString());
    }

    @Test
    public void aProfileHandedOnAsAParcelKeepsItsEmailRatingAndRecentProducts() {
        SellerProfileActivity profile = openProfile("Northwind Tools");
        app.model.order.ShopProfile shown = profile.mContentViewBinding.profile;
        // setDataPosition(0) rewinds after writing, without which createFromParcel would start
        // reading at the end. recycle returns the parcel once the copy is built. The rating is
        // first checked to be above 0, so the round trip compares a real value rather than a
        // default zero.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        shown.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        app.model.order.ShopProfile rebuilt = app.model.order.ShopProfile.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Northwind Tools", rebuilt.getShopTitle());
        assertEquals("sales@northwind.example.com", rebuilt.getEmail());
        assertTrue(shown.getAverageRating() > 0);
        assertEquals(shown.getAverageRating(), rebuilt.getAverageRating(), 0);
        assertEquals(4, rebuilt.getRecentProductList().size());
        assertEquals(shown.getRecentProductList().get(0).name, rebuilt.getRecentProductList().get(0).name);
    }

    @Test
    public void profileShowsTheRecentProductsAndOpensAllOfThem() {
        SellerProfileActivity profile = openProfile("Paperline Office");
        View tab = null;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            // The recent-products tab is found by its fragment type in the profile's manager. The
            // product checked as absent must not appear in this seller's recent list, and "View
            // all" opens the seller's whole collection of 4.
            if (f instanceof app.seller.fragment.SellerRecentlyAddedProductFragment) tab = f.getView();
        }
        assertNotNull(tab);
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.contains("Safety Goggles"));
        assertFalse(shown.toString(), shown.contains("Claw Hammer"));
        find(tab, "View all").performClick();
        CatalogProductExtendedActivity collection = next(profile, CatalogProductExtendedActivity.class);
        assertEquals("Paperline Office", collection.getSupportActionBar().getTitle().toString());
        assertEquals(4, collection.mContentViewBinding.getViewModel().totalCount);
    }

    @Test
    public void ratingsTabAveragesTheReviewsAndOpensThemAll() {
        SellerProfileActivity profile = openProfile("Northwind Tools");
        // The reviews tab is on page 2. The test looks for its fragment only after setCurrentItem
        // and idle have run.
        profile.mContentViewBinding.viewPager.setCurrentItem(2);
        idle();
        app.seller.fragment.SellerStoreReviewFragment tab = null;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.seller.fragment.SellerStoreReviewFragment) tab = (app.seller.fragment.SellerStoreReviewFragment) f;
        }
        assertNotNull(tab);
        app.ui.binding2.SellerReviewBinding ratings = tab.getBinding();
        // These values average this seller's seeded review, and the second price-rating line must
        // stay hidden.
        assertEquals("4.0", ratings.valueRatingText.getText().toString());
        assertEquals("5.0", ratings.averageQualityText.getText().toString());
        assertEquals("average price rating of 1 reviews", ratings.priceRatingText.getText().toString());
        assertFalse(ratings.priceRatingText2.isShown());
        assertTrue(texts(ratings.recentList).contains("Solid drills"));

        // Two clicks on the average label must hide and then show the averages row again, so the
        // label toggles the row.
        ratings.averageLabel.performClick();
        assertFalse(ratings.averageRow.isShown());
        ratings.averageLabel.performClick();
        assertTrue(ratings.averageRow.isShown());

        // priceRatingText1 opens the full review list, which must receive the seller's shop URL
        // and show the seeded review text.
        ratings.priceRatingText1.performClick();
        SellerReviewActivity reviews = next(profile, SellerReviewActivity.class);
        assertEquals("northwind-tools", reviews.getShopUrl());
        assertTrue(texts(reviews.mContentViewBinding.recyclerView).contains("Arrived quickly."));
    }

    @Test
    public void sellerCollectionListsOnlyItsProducts() {
        SellerListActivity list = openSellerList();
        View row = find(list.mContentViewBinding.recyclerView, "Paperline Office");
        // findBinding walks up from the found view to the row's binding. Its btnPrimary opens that
        // seller's collection, which must count only the seller's 4 products.
        StoreItemBinding binding = androidx.databinding.DataBindingUtil.findBinding(row);
        binding.btnPrimary.performClick();
        CatalogProductExtendedActivity collection = next(list, CatalogProductExtendedActivity.class);
        assertEquals("Paperline Office", collection.getSupportActionBar().getTitle().toString());
        assertEquals(4, collection.mContentViewBinding.getViewModel().totalCount);
    }

    @Test
    public void reviewWrittenIsListedAndCounted() {
        signIn();
        SellerProfileActivity profile = openProfile("Paperline Office");
        // editButtonText on the profile opens the seller's review list, and the count text must be
        // shown there.
        profile.mContentViewBinding.editButtonText.performClick();
        SellerReviewActivity reviews = next(profile, SellerReviewActivity.class);
        assertTrue(reviews.mContentViewBinding.countText.isShown());

        reviews.mContentViewBinding.fab.performClick();
        idle();
        SellerMakeReviewFragment sheet = null;
        for (Fragment f : reviews.getSupportFragmentManager().getFragments()) {
            if (f instanceof SellerMakeReviewFragment) sheet = (SellerMakeReviewFragment) f;
        }
        assertNotNull(sheet);
        MakeReviewBinding form = (MakeReviewBinding) sheet.binding;
        // The three rating bars feed price (mboundView2), value (mboundView4) and quality
        // (ratingBar), as the stored 4, 5 and 3 show. mboundView5 to mboundView7 hold the
        // nickname, summary and message.
        form.mboundView2.setRating(4);
        form.mboundView4.setRating(5);
        form.ratingBar.setRating(3);
        form.mboundView5.setText("Kim");
        form.mboundView6.setText("Fast delivery");
        form.mboundView7.setText("Paper arrived the next day.");
        form.submitButton.performClick();
        idle();

        JsonArray stored = marketplace().getAsJsonArray("reviews");
        // The new review is the last one stored. Seller 2 had no reviews before it, so the title
        // now reads "1 reviews found".
        JsonObject review = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("2", review.get("sellerId").getAsString());
        assertEquals(4, review.get("priceRating").getAsInt());
        assertEquals(5, review.get("valueRating").getAsInt());
        assertEquals(3, review.get("qualityRating").getAsInt());
        List<String> shown = texts(reviews.mContentViewBinding.recyclerView);
        assertTrue(shown.toString(), shown.contains("Fast delivery"));
        assertTrue(shown.toString(), shown.contains("Kim"));
        assertEquals("1 reviews found", reviews.mContentViewBinding.titleText.getText().toString());
    }

    @Test
    public void reviewWithoutItsTextsIsRefused() {
        signIn();
        // The review list is built straight from an intent carrying sellerId 1, skipping the
        // profile. The review sheet is then the manager's only fragment, so it is taken at index
        // 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerReviewActivity.class).putExtra("sellerId", 1);
        SellerReviewActivity reviews = Robolectric.buildActivity(SellerReviewActivity.class, intent).setup().get();
        idle();
        reviews.mContentViewBinding.fab.performClick();
        idle();
        SellerMakeReviewFragment sheet = (SellerMakeReviewFragment) reviews.getSupportFragmentManager().getFragments().get(0);
        MakeReviewBinding form = (MakeReviewBinding) sheet.binding;
        // Only the nickname is filled. Summary and message must report required errors, the
        // nickname must have none, and the server must still hold just its single seeded review.
        form.mboundView5.setText("Kim");
        form.submitButton.performClick();
        idle();
        assertEquals("Summary is required", String.valueOf(form.summaryTil.getError()));
        assertEquals("Message is required", String.valueOf(form.commentTil.getError()));
        assertEquals(null, form.nicknameTil.getError());
        assertEquals(1, marketplace().getAsJsonArray("reviews").size());
    }

    @Test
    public void becomeSellerWithATakenShopUrlShowsTheServersMessage() {
        signIn();
        MarketplaceLandingActivity landing = openLanding();
        // mboundView7 on the landing page is the sell-with-us control. For a signed-in customer it
        // opens BecomeSellerActivity.
        landing.mContentViewBinding.mboundView7.performClick();
        BecomeSellerActivity become = next(landing, BecomeSellerActivity.class);
        become.mContentViewBinding.storeUrlInput.setText("northwind-tools");
        become.mContentViewBinding.saveButton.performClick();
        idle();
        // The toast repeats the server's refusal text. Nothing is stored, the activity stays open,
        // and the customer is not marked as a seller.
        assertEquals("The shop URL northwind-tools is already taken.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, marketplace().getAsJsonArray("sellerRequests").size());
        assertFalse(become.isFinishing());
        assertFalse(CustomerPrefs.INSTANCE.isSeller(become));
    }

    @Test
    public void becomeSellerStoresTheRequestAndMarksThePendingSeller() {
        signIn();
        MarketplaceLandingActivity landing = openLanding();
        landing.mContentViewBinding.mboundView7.performClick();
        BecomeSellerActivity become = next(landing, BecomeSellerActivity.class);
        become.mContentViewBinding.saveButton.performClick();
        idle();
        // An empty shop URL is refused on the form itself. The request stored later is the first
        // one, at index 0.
        assertEquals("Shop URL is required", String.valueOf(become.mContentViewBinding.storeUrlLayout.getError()));

        become.mContentViewBinding.storeUrlInput.setText("kims-paper");
        become.mContentViewBinding.saveButton.performClick();
        idle();
        assertEquals("kims-paper", marketplace().getAsJsonArray("sellerRequests").get(0).getAsJsonObject().get("shopUrl").getAsString());
        assertTrue(become.isFinishing());
        // After the request, the customer is a pending seller, so the same control now only shows
        // a toast. A null next intent proves no activity started, since next already took the
        // earlier one.
        assertTrue(CustomerPrefs.INSTANCE.isPendingSeller(become));

        landing.mContentViewBinding.mboundView7.performClick();
        assertEquals("Your seller account waits for approval.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void sellWithUsSendsAGuestToSignUp() {
        MarketplaceLandingActivity landing = openLanding();
        landing.mContentViewBinding.mboundView7.performClick();
        // Without signIn, the control uses startActivityForResult to open the login activity, with
        // loginOrRegisterPage set to 2.
        Intent intent = shadowOf(landing).getNextStartedActivityForResult().intent;
        assertEquals(LoginAndSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("loginOrRegisterPage", 0));
    }

    @Test
    public void profileTabsShowThePoliciesAndSendAMessageToTheSeller() {
        SellerProfileActivity profile = openProfile("Northwind Tools");
        // Tab 1 is labelled About and page 3 holds the policies fragment. The privacy policy entry
        // must be absent from that fragment's view.
        assertEquals("About", profile.mContentViewBinding.tabs.getTabAt(1).getText().toString());
        profile.mContentViewBinding.viewPager.setCurrentItem(3);
        idle();
        View menu = null;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.seller.fragment.PoliciesFragment) menu = f.getView();
        }
        assertNotNull(menu);
        assertFalse(texts(menu).contains("Privacy policy"));
        find(menu, "Return policy").performClick();
        StorePolicyActivity policy = next(profile, StorePolicyActivity.class);
        assertEquals("Return policy", policy.getSupportActionBar().getTitle().toString());
        // The policy screen must take its title from the chosen entry and hold the seller's return
        // policy text as its web content.
        assertEquals("Returns within 30 days.", policy.mContentViewBinding.webContent);

        find(menu, "Contact the seller").performClick();
        ContactSellerActivity contact = next(profile, ContactSellerActivity.class);
        // On this form, the field bound as phoneEdit takes the subject and addressEdit takes the
        // query, as the error and the stored message show. A send with an empty subject must store
        // nothing.
        app.ui.binding2.ActivityContactSellerBinding form = (app.ui.binding2.ActivityContactSellerBinding) contact.mContentViewBinding;
        form.nameEdit.setText("Kim");
        form.emailEdit.setText("kim@example.com");
        form.sendButton.performClick();
        idle();
        assertEquals("Subject is required", String.valueOf(form.phoneLayout.getError()));
        assertEquals(0, marketplace().getAsJsonArray("sellerMessages").size());

        form.phoneEdit.setText("Bulk order");
        form.addressEdit.setText("Do you sell 50 drills?");
        form.sendButton.performClick();
        idle();
        JsonObject message = marketplace().getAsJsonArray("sellerMessages").get(0).getAsJsonObject();
        // The stored message carries the profile's seller id and the query text, and the contact
        // screen finishes after the confirmation toast.
        assertEquals("1", message.get("sellerId").getAsString());
        assertEquals("Do you sell 50 drills?", message.get("query").getAsString());
        assertEquals("Your message was sent to the seller.", ShadowToast.getTextOfLatestToast());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void landingOffersToTryAgainWhenTheServerCannotBeReached() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The base URL property is pointed at port 1 on the loopback address before the landing
        // starts, so the test expects the load to fail: a retry dialog appears and no sellers are
        // listed. The property is set back to the live server before the retry button is pressed.
        System.setProperty("shop.baseUrl", "http://127.0.0.1:1/");
        home.startActivity(((com.lorvilia.mobikul.helpers.MobikulApplication) home.getApplication()).getMarketplaceLandingIntent(home));
        MarketplaceLandingActivity landing = next(home, MarketplaceLandingActivity.class);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(texts(landing.mContentViewBinding.getRoot()).contains("Northwind Tools"));

        System.setProperty("shop.baseUrl", server.url());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(landing.mContentViewBinding.getRoot()).contains("Northwind Tools"));
    }

    @Test
    public void reviewsLoadTheNextPageWhenScrolledToTheEnd() {
        JsonArray stored = marketplace().getAsJsonArray("reviews");
        // Adds 12 reviews for seller 2, who had none, so the first page loads 10 of them while the
        // title reports all 12.
        for (int i = 1; i <= 12; i++) {
            JsonObject review = new JsonObject();
            review.addProperty("sellerId", "2");
            review.addProperty("userName", "Buyer " + i);
            review.addProperty("summary", "Review " + i);
            review.addProperty("comment", "Fine.");
            stored.add(review);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerReviewActivity.class).putExtra("sellerId", 2);
        SellerReviewActivity reviews = Robolectric.buildActivity(SellerReviewActivity.class, intent).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView list = reviews.mContentViewBinding.recyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("12 reviews found", reviews.mContentViewBinding.titleText.getText().toString());

        // Scrolls to position 9, the last loaded row, then calls the scroll listener with
        // SCROLL_STATE_IDLE directly to ask for the next page. The 10 loaded rows plus the
        // remaining 2 give 12 items, and getReviewCount() then returns 2.
        list.scrollToPosition(9);
        idle();
        new app.seller.listeners.SellerReviewScrollListener(reviews).onScrollStateChanged(list, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE);
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(2, reviews.getReviewCount());
    }
}
