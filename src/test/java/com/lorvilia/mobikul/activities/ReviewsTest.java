/*
 * Tests reviews in two places: the customer's own review list, its detail screen and the
 * write-review form reached from an order, and the product page's review sheet. The helpers start
 * the app from the splash screen, open the drawer and click rows found by their visible text. Each
 * next screen is built from the intent the previous one started. drag() mimics an upward swipe so
 * a list requests its next page. Server state is read through server.data(), and one test stops
 * the server and starts it again on the same port.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import network.logging.ApiClient;
import org.json.JSONObject;
import app.ui.ProductDetailFragment;
import app.ui.binding.ProductRatingBinding;
import app.ui.binding.ReviewFormBindingImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewsTest extends ShopTestBase {

    /** Signs the buyer in, starts the app from its launcher and opens "Product reviews" in the drawer. */
    private MyReviewListActivity openMyReviews() {
        // The sign-in values must be written before the splash screen starts, because it decides
        // what follows from them.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerToken", "buyer-token-1").commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // Builds home from the intent the splash screen started, so home gets whatever extras
        // splash passed.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        // Opens the drawer without animation; the idle after it lets its fragment attach.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // Assumes the drawer's fragment is the first one home's fragment manager holds.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        clickRow(drawer.getMContentViewBinding().navDrawerAccountRv, "Product reviews");
        MyReviewListActivity reviews = Robolectric.buildActivity(MyReviewListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return reviews;
    }

    /**
     * Clicks the first row whose texts include the given text. It throws an AssertionError listing
     * everything visible if no row matches.
     */
    private static void clickRow(RecyclerView list, String text) {
        // Measures with both dimensions UNSPECIFIED and lays out at 1000×2000 so the RecyclerView
        // binds enough rows to search.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                clickable(row).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /**
     * Signs the buyer in, places an order of the cart (12x2, 15x1) through checkout's calls and, from the drawer's
     * "Orders", opens it and its first item's "Write a review".
     */
    private ProductDetailFragment openReviewForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerToken", "buyer-token-1").commit();
        // Runs checkout's calls in order with the shared ApiClient: shipping options for address
        // 1, then the flat-rate method, then cash-on-delivery. blockingFirst waits for each reply,
        // so the order exists on the server before any screen opens.
        ApiClient.INSTANCE.getShippingOptions(context, new JSONObject().put("addressId", "1")).blockingFirst();
        ApiClient.INSTANCE.getShippingMethods(context, "flatrate_flatrate").blockingFirst();
        ApiClient.INSTANCE.saveOrder(context, "cashondelivery", null, null, new JSONObject().put("sameAsShipping", 1)).blockingFirst();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        clickRow(drawer.getMContentViewBinding().navDrawerAccountRv, "Orders");
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // Opens the order by the number shown in its row.
        clickRow(orders.mContentViewBinding.recyclerView, "#100000002");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        withText(details.mContentViewBinding.mainFrame, "Write a review").performClick();
        idle();
        // The review form is a fragment of the order details screen, added under the tag
        // "ProductDetailFragment".
        return (ProductDetailFragment) details.getSupportFragmentManager().findFragmentByTag("ProductDetailFragment");
    }

    /**
     * Searches depth-first for the first TextView whose text equals the given text exactly. It
     * returns null when none matches, so a caller's performClick would throw.
     */
    private static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Gives each rating of the form its stars, and fills the fields. */
    private static void fill(ReviewFormBindingImpl form, String nickname, float... stars) {
        // stars[i] goes to the i-th rating row, so the list is laid out first to create those
        // rows. A value of 0 leaves that rating unset, which the validation test relies on.
        RecyclerView ratings = form.ratingDataRv;
        ratings.measure(0, 0);
        ratings.layout(0, 0, 1000, 1000);
        for (int i = 0; i < stars.length; i++) ((ProductRatingBinding) DataBindingUtil.getBinding(ratings.getChildAt(i))).ratingBar.setRating(stars[i]);
        form.getNicknameEdit().setText(nickname);
        form.getSummaryEdit().setText("Sturdy and quick");
        form.getCommentEdit().setText("Six months of daily use.");
        // The terms box is checked here, and the terms test unchecks it afterwards.
        form.gdprTermsCheck.setChecked(true);
    }

    /** Drags the list up, as a finger does. */
    private static void drag(RecyclerView list) {
        // One gesture moves from y=1500 down to y=1000 over 20ms with the same down time, which
        // scrolls the list up by 500px. The idle afterwards lets the next-page request finish.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 1000, 0));
        idle();
    }

    @Test
    public void myReviewsListTheCustomersReviewsNewestFirstAndLoadTheNextPageAtTheEnd() {
        MyReviewListActivity reviews = openMyReviews();
        RecyclerView list = reviews.mContentViewBinding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> shown = texts(list);
        // The first page holds three reviews; the drag must load a fourth.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.containsAll(List.of("Ballpoint Pens (box of 50)", "Copy Paper A4 (5 reams)", "Claw Hammer", "2.5 stars")));
        drag(list);
        assertEquals(4, list.getAdapter().getItemCount());
        // The appended review is read from the model behind the list, not from its views.
        assertEquals("11", reviews.mContentViewBinding.mItem.getReviewList().get(3).getProductId());
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnTryAgain() {
        MyReviewListActivity reviews = openMyReviews();
        RecyclerView list = reviews.mContentViewBinding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The port is kept so the restarted server listens where the app already sends its
        // requests.
        int port = server.port();
        server.stop();
        long t = SystemClock.uptimeMillis();
        // Only down and move are sent, enough to scroll and request the next page while the server
        // is stopped.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        idle();
        // The failed page request shows an alert dialog, which the test takes as the latest
        // dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Replaces the shared server field, so later reads go to the restarted instance.
        server = shopserver.ShopServer.start(port);
        // The positive button asks for the same page again, and with the server back up it adds
        // the fourth review.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("11", reviews.mContentViewBinding.mItem.getReviewList().get(3).getProductId());
    }

    @Test
    public void aReviewRowOpensTheReviewWithItsRatingsAndItsProductsRating() {
        MyReviewListActivity reviews = openMyReviews();
        RecyclerView list = reviews.mContentViewBinding.recyclerView;
        clickRow(list, "Claw Hammer");
        Intent intent = shadowOf(reviews).getNextStartedActivity();
        // The row passes its review id as a string extra.
        assertEquals("2", intent.getStringExtra("reviewId"));
        ReviewDetailsActivity details = Robolectric.buildActivity(ReviewDetailsActivity.class, intent).setup().get();
        idle();
        View root = details.mContentViewBinding.getRoot();
        root.measure(0, 0);
        root.layout(0, 0, 1000, 2000);
        List<String> shown = texts(root);
        // The details show the review's title, date and text, one label per rating kind, and the
        // product's review count and average.
        assertTrue(shown.toString(), shown.containsAll(List.of("Does the job", "2026-10-15", "Fine for weekend work.", "Quality", "Price",
                "2 reviews", "3.8 stars")));
        // This bound view opens the reviewed product, passing its id as a string extra.
        details.mContentViewBinding.getMboundView2().performClick();
        Intent product = shadowOf(details).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("12", product.getStringExtra("productId"));
    }

    @Test
    public void anotherCustomersReviewIsNotShown() {
        // Review 3 is one this customer did not write. Only the token is set, so the screen
        // depends on the server's answer alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewDetailsActivity.class).putExtra("reviewId", "3");
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "buyer-token-1").commit();
        ReviewDetailsActivity details = Robolectric.buildActivity(ReviewDetailsActivity.class, intent).setup().get();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("This review was not found."));
        // When the review is refused, its content stays hidden behind the error dialog.
        assertEquals(View.GONE, details.mContentViewBinding.getMboundView12().getVisibility());
        assertFalse(details.mContentViewBinding.getMboundView1().isShown());
    }
    @Test
    public void aReviewWrittenFromAnOrdersItemShowsFirstInMyReviews() throws Exception {
        ProductDetailFragment sheet = openReviewForm();
        ReviewFormBindingImpl form = sheet.mContentViewBinding;
        // The form's content is visible once the product loads, and its title names the first
        // ordered item.
        assertEquals(View.VISIBLE, form.getContentScrollView().getVisibility());
        assertEquals("Claw Hammer", form.getTitleText().getText().toString());
        // Ratings of 4 and 5 are expected back in the list as the average, 4.5 stars.
        fill(form, "Alex", 4, 5);
        form.getSubmitButton().performClick();
        idle();
        // A successful submit removes the form fragment.
        assertFalse(sheet.isAdded());
        MyReviewListActivity reviews = openMyReviews();
        RecyclerView list = reviews.mContentViewBinding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The new review sits at index 0, so the list shows the newest first.
        assertEquals("12", reviews.mContentViewBinding.mItem.getReviewList().get(0).getProductId());
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).containsAll(List.of("Claw Hammer", "4.5 stars")));
    }

    @Test
    public void aReviewWithoutANicknameOrARatingIsNotSent() throws Exception {
        ProductDetailFragment sheet = openReviewForm();
        ReviewFormBindingImpl form = sheet.mContentViewBinding;
        // An empty nickname marks only that field; the filled summary gets no error.
        fill(form, "", 4, 5);
        form.getSubmitButton().performClick();
        idle();
        assertEquals("Nickname is required", form.nicknameTil.getError().toString());
        assertEquals(null, form.summaryTil.getError());
        // A second rating of 0 leaves one kind unrated, which is refused with a toast.
        fill(form, "Alex", 4, 0);
        form.getSubmitButton().performClick();
        idle();
        assertEquals("Please give a rating of each kind", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The count stays at five, so neither rejected attempt reached the server, and the form is
        // still attached.
        assertEquals(5, server.data().getAsJsonArray("reviews").size());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void theFormsTermsMustBeAcceptedAndTheirLinkShowsTheShopsText() throws Exception {
        ProductDetailFragment sheet = openReviewForm();
        ReviewFormBindingImpl form = sheet.mContentViewBinding;
        fill(form, "Alex", 4, 5);
        // Unchecks the box after fill() checked it.
        form.gdprTermsCheck.setChecked(false);
        form.getSubmitButton().performClick();
        idle();
        assertEquals("Please agree to the terms and conditions to continue", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.data().getAsJsonArray("reviews").size());
        android.text.Spanned terms = (android.text.Spanned) form.gdprTermsCheck.getText();
        // Invokes the text's first link span directly, with the checkbox as its widget.
        terms.getSpans(0, terms.length(), android.text.style.ClickableSpan.class)[0].onClick(form.gdprTermsCheck);
        idle();
        // The terms dialog is a child fragment of the form, added under its class name.
        app.ui.GdprTermsDialog dialog = (app.ui.GdprTermsDialog) sheet.getChildFragmentManager().findFragmentByTag(app.ui.GdprTermsDialog.class.getName());
        // The dialog's WebView is loaded from a data string, and that string must hold the shop's
        // terms text.
        assertTrue(shadowOf(dialog.mBinding.webView).getLastLoadDataWithBaseURL().data.contains("Your nickname and review are shown to every shopper"));
    }

    @Test
    public void viewAllReviewsOnTheProductPageListsItsReviewsNewestFirst() {
        // Opens the product through ProductDetailsTest's helper, from the home screen by product
        // name.
        ProductDetailsActivity page = ProductDetailsTest.openFromHome("Claw Hammer");
        page.findViewById(com.lorvilia.mobikul.R.id.review_btn).performClick();
        idle();
        app.ui.ReviewsFragment sheet = (app.ui.ReviewsFragment) page.getSupportFragmentManager().findFragmentByTag(app.ui.ReviewsFragment.class.getName());
        RecyclerView list = sheet.mContentViewBinding.reviewRv;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // This product has two reviews, and the one at index 0, the newest, shows its nickname and
        // date in a single "Posted by" line.
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).toString(),
                texts(list.getChildAt(0)).containsAll(List.of("Good value", "Cheaper than the shop in town.", "Posted by Sam, 2026-11-01")));
        assertTrue(texts(list.getChildAt(1)).contains("Does the job"));
    }

    @Test
    public void theProductsReviewListLoadsItsNextPageAtItsEnd() {
        // Appends two copies of the review at index 2 under new nicknames, so the product has more
        // reviews than one page holds.
        for (String nickname : new String[] {"Kim", "Lee"}) {
            com.google.gson.JsonObject review = server.data().getAsJsonArray("reviews").get(2).getAsJsonObject().deepCopy();
            review.addProperty("nickname", nickname);
            server.data().getAsJsonArray("reviews").add(review);
        }
        ProductDetailsActivity page = ProductDetailsTest.openFromHome("Claw Hammer");
        page.findViewById(com.lorvilia.mobikul.R.id.review_btn).performClick();
        idle();
        RecyclerView list = ((app.ui.ReviewsFragment) page.getSupportFragmentManager()
                .findFragmentByTag(app.ui.ReviewsFragment.class.getName())).mContentViewBinding.reviewRv;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first page holds three reviews; the drag must load one more.
        assertEquals(3, list.getAdapter().getItemCount());
        drag(list);
        // Lays the list out again after loading, so the appended row is bound and texts() can see
        // it.
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).contains("Posted by Alex, 2026-10-15"));
    }
}
