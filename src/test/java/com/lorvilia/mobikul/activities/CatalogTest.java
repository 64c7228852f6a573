/*
 * Robolectric tests that walk from the home page into the catalog screen and check what it lists.
 * Each test builds HomeActivity, clicks a category, a banner or a carousel's view-all button, and
 * builds CatalogActivity from the intent that click started. Assertions read the loaded products
 * from the view model through names(), and the visible texts through texts() and shown(). Sort and
 * filter sheets are reached through sheet(), which takes the fragment added last, and their
 * options are pressed by label through click(). Some tests change the server's data or stop and
 * restart it mid-test, and every click is followed by idle() before anything is asserted.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.checkout.DeviceUtils;
import app.listeners.CatalogScrollListener;
import app.product.config.CatalogProduct;
import app.ui.CustomFilterDialogFragment;
import app.ui.SortBottomSheet;
import app.ui.binding.ItemCatalogProductGridBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductsLayoutBinding;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest extends ShopTestBase {

    /**
     * Idles before returning because the tests go straight to getChildAt(0) on the home page's
     * lists, and those children must already be laid out.
     */
    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** Follows the click on the home page to the catalog it opens. */
    private CatalogActivity open(HomeActivity home, View clicked) {
        clicked.performClick();
        // The click only records the intent, so the catalog is built from it by hand; asserting
        // the class first makes a wrong destination fail here rather than later as a cast or null
        // error.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, next).setup().get();
        idle();
        return catalog;
    }

    /** The products the list holds, in order. */
    private static List<String> names(CatalogActivity catalog) {
        List<String> names = new ArrayList<>();
        // Reads the view model's productList rather than the adapter, so it counts every product
        // loaded so far, including ones not laid out on screen.
        for (CatalogProduct product : catalog.mContentViewBinding.getViewModel().productList) names.add(product.name);
        return names;
    }

    private static CatalogActivity tools() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Static so several tests can share it; it makes a throwaway CatalogTest only to reach the
        // instance method open(), and the first category tile is the one titled "Tools".
        return new CatalogTest().open(home, home.mContentViewBinding.categoryList.getChildAt(0));
    }

    @Test
    public void aHomeCategoryOpensItsProductsAPageAtATime() {
        CatalogActivity catalog = tools();
        assertEquals("Tools", catalog.getSupportActionBar().getTitle());
        // The first page holds three of the category's four products, as totalCount of 4 shows, so
        // exactly one more product remains for the next page.
        assertEquals(List.of("Cordless Drill 18V", "Claw Hammer", "Screwdriver Set (24 pieces)"), names(catalog));
        assertEquals(4, catalog.mContentViewBinding.getViewModel().totalCount);
        List<String> shown = texts(catalog.mContentViewBinding.productsRv);
        // The grid tile shows both prices of the drill; the list test below expects the lower one
        // with "11% off", since (89.99 - 79.99) / 89.99 ≈ 0.111.
        assertTrue(shown.toString(), shown.containsAll(List.of("Cordless Drill 18V", "$89.99", "$79.99", "Claw Hammer")));
    }

    @Test
    public void aHomeBannerOpensItsCategory() {
        HomeActivity home = home();
        CatalogActivity catalog = open(home, home.mContentViewBinding.productList.getChildAt(0));
        assertEquals(List.of("Safety Helmet", "Work Gloves (12 pairs)", "Safety Goggles"), names(catalog));
    }

    @Test
    public void aHomeCarouselsViewAllListsItsProducts() {
        HomeActivity home = home();
        // The second child of contentLayout is a products carousel; DataBindingUtil.getBinding
        // returns the binding attached to that view, which exposes its view-all button.
        View grid = home.mContentViewBinding.contentLayout.getChildAt(1);
        CatalogActivity catalog = open(home, ((ProductsLayoutBinding) DataBindingUtil.getBinding(grid)).viewAllButton);
        assertEquals("Office picks", catalog.getSupportActionBar().getTitle());
        assertEquals(List.of("Copy Paper A4 (5 reams)", "Ballpoint Pens (box of 50)", "Safety Goggles"), names(catalog));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        CatalogActivity catalog = tools();
        RecyclerView list = catalog.mContentViewBinding.productsRv;
        // Scrolling to position 2 reaches the last of the three loaded items, and the list then
        // holds the fourth product, so the adapter count matches totalCount of 4.
        list.smoothScrollToPosition(2);
        idle();
        assertEquals(List.of("Cordless Drill 18V", "Claw Hammer", "Screwdriver Set (24 pieces)", "Angle Grinder"), names(catalog));
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void sortingByPriceHighToLowReversesTheOrder() {
        CatalogActivity catalog = tools();
        catalog.mContentViewBinding.listLayout.performClick();
        idle();
        SortBottomSheet sheet = (SortBottomSheet) sheet(catalog);
        RadioGroup group = sheet.mContentViewBinding.sortRadioGroup;
        // The sort sheet offers six options, and the sixth (index 5) is price high to low.
        assertEquals(6, group.getChildCount());
        RadioButton highToLow = (RadioButton) group.getChildAt(5);
        assertEquals("Price (high to low)", highToLow.getText().toString());
        highToLow.performClick();
        idle();
        // After the sort, the list again holds three products, now in the new order.
        assertEquals(List.of("Cordless Drill 18V", "Angle Grinder", "Screwdriver Set (24 pieces)"), names(catalog));
        assertEquals(View.VISIBLE, catalog.mContentViewBinding.gridIcon.getVisibility());
        catalog.mContentViewBinding.listLayout.performClick();
        idle();
        ((RadioButton) ((SortBottomSheet) sheet(catalog)).mContentViewBinding.sortRadioGroup.getChildAt(4)).performClick();
        idle();
        assertEquals(List.of("Claw Hammer", "Screwdriver Set (24 pieces)", "Angle Grinder"), names(catalog));
    }

    @Test
    public void aFilterNarrowsTheListAndCanBeTakenAway() {
        HomeActivity home = home();
        CatalogActivity catalog = open(home, home.mContentViewBinding.productList.getChildAt(0));
        catalog.mContentViewBinding.gridLayout.performClick();
        idle();
        View sheet = sheet(catalog).getView();
        List<String> options = texts(sheet);
        // Each filter option carries its product count in parentheses, and the test expects the
        // seller and price groups to be listed.
        assertTrue(options.toString(), options.containsAll(List.of("Seller", "Northwind Tools (1)", "Paperline Office (2)", "$0.00 - $25.00 (3)")));
        click(sheet, "Northwind Tools (1)");
        click(sheet, "Apply");
        idle();
        // Choosing the seller whose count is 1 leaves exactly one product, and sortIcon is
        // expected to show while that filter is applied.
        assertEquals(List.of("Work Gloves (12 pairs)"), names(catalog));
        assertEquals(View.VISIBLE, catalog.mContentViewBinding.sortIcon.getVisibility());

        catalog.mContentViewBinding.gridLayout.performClick();
        idle();
        sheet = sheet(catalog).getView();
        // The applied option is now labelled without its count; click() matches the whole text, so
        // this exact label is what unselects it.
        click(sheet, "Northwind Tools");
        click(sheet, "Apply");
        idle();
        // With the filter taken off, the list returns to the category's three products and
        // sortIcon is hidden again.
        assertEquals(3, names(catalog).size());
        assertEquals(View.GONE, catalog.mContentViewBinding.sortIcon.getVisibility());
    }

    @Test
    public void theToggleSwapsGridAndList() {
        CatalogActivity catalog = tools();
        RecyclerView list = catalog.mContentViewBinding.productsRv;
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("Grid", catalog.mContentViewBinding.sortText.getText().toString());
        catalog.mContentViewBinding.sortText.performClick();
        // The layout manager and label change on the click itself, before idle(); view mode 1 is
        // expected for the list and 2 for the grid.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("List", catalog.mContentViewBinding.sortText.getText().toString());
        assertEquals(1, DeviceUtils.getViewMode(catalog));
        // idle() lets the list bind its rows again with the list-tile layout before the tiles are
        // inspected.
        idle();
        // the list shows list tiles: name, the offer's price and its saving, the stock
        View tile = list.getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(tile) instanceof ProductDetailBinding);
        assertTrue(texts(tile).containsAll(List.of("Cordless Drill 18V", "$79.99", "11% off", "In stock")));
        assertEquals(View.GONE, ((ProductDetailBinding) DataBindingUtil.getBinding(tile)).title.getVisibility());
        // shown() skips hidden views, so the hammer tile yields only three texts; with no offer,
        // no saving is shown.
        assertEquals(List.of("Claw Hammer", "$12.50", "In stock"), shown(list.getChildAt(1)));
        tile.performClick();
        assertEquals(ProductDetailsActivity.class.getName(), shadowOf(catalog).getNextStartedActivity().getComponent().getClassName());
        catalog.mContentViewBinding.sortText.performClick();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, DeviceUtils.getViewMode(catalog));
        idle();
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ItemCatalogProductGridBinding);
    }

    @Test
    public void aTilesHeartAsksAGuestToSignInAndAddsToTheWishlist() {
        CatalogActivity catalog = tools();
        ItemCatalogProductGridBinding hammer = (ItemCatalogProductGridBinding) DataBindingUtil.getBinding(catalog.mContentViewBinding.productsRv.getChildAt(1));
        // As a guest, the heart first raises a dialog whose positive button leads to the sign-in
        // screen.
        hammer.wishlistAnimation.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginAndSignUpActivity.class.getName(), shadowOf(catalog).getNextStartedActivity().getComponent().getClassName());
        // Signs in by writing the preference keys directly, with commit() so they are stored
        // before the next click.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "buyer-token-1").putBoolean("loggedIn", true).commit();
        // The same binding is still attached to the tile, so the second press runs with the new
        // sign-in state.
        hammer.wishlistAnimation.performClick();
        idle();
        assertTrue(hammer.wishlistAnimation.isActivated());
        String wished = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("wishlist").toString();
        // The server's first customer now holds product 12, the hammer's id, in its wishlist.
        assertTrue(wished, wished.contains("\"productId\":\"12\""));
    }

    /** The texts a tile shows, its hidden views left out. */
    private static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        // Returns early for any view that is not VISIBLE, so a hidden group drops its whole
        // subtree; views with empty text are skipped too.
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) texts.addAll(shown(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void aPageThatFailsIsAskedForAgain() {
        CatalogActivity catalog = tools();
        // The port is kept so the server can be restarted at the same address the app already
        // calls.
        int port = server.port();
        server.stop();
        // one scroll that comes to rest at the end of the list
        new CatalogScrollListener(catalog).onScrollStateChanged(catalog.mContentViewBinding.productsRv, RecyclerView.SCROLL_STATE_IDLE);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        server = ShopServer.start(port);
        // With the server back, the dialog's positive button asks for the page again, and the
        // fourth product arrives.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("Cordless Drill 18V", "Claw Hammer", "Screwdriver Set (24 pieces)", "Angle Grinder"), names(catalog));
    }

    @Test
    public void aPageTheServerRefusesIsNotCountedAsLoaded() {
        CatalogActivity catalog = tools();
        // Removing the first category makes the request for page two fail with the server's
        // "Unknown category" message.
        server.data().getAsJsonArray("categories").remove(0);
        new CatalogScrollListener(catalog).onScrollStateChanged(catalog.mContentViewBinding.productsRv, RecyclerView.SCROLL_STATE_IDLE);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Unknown category", message.getText().toString());
        // The page number stays at 2, the page still to be loaded, and the list keeps its three
        // products, so a later scroll asks for that page again.
        assertEquals(2, catalog.getPageNumber());
        assertEquals(3, names(catalog).size());
    }

    private static Fragment sheet(CatalogActivity catalog) {
        List<Fragment> fragments = catalog.getSupportFragmentManager().getFragments();
        // Relies on the sheet being the fragment added most recently; with no fragments, get(-1)
        // throws.
        return fragments.get(fragments.size() - 1);
    }

    private static void click(View root, String text) {
        // A match returns only from its own branch; the loop in the parent goes on, so every
        // TextView with that exact text gets clicked.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) click(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }
}
