/*
 * Checks that choosing the seller entry in the search overlay's spinner opens SellerSearch, that
 * its search matches sellers regardless of case, and that a result row leads to that seller's
 * profile. Control passes from the home screen to the overlay spinner, then to SellerSearch, then
 * to SellerProfileActivity. Each activity is built from the intent the one before it started.
 */
package com.lorvilia.mobikul.activities;

import android.content.Intent;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikulmp.activities.SellerProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import app.binding.ViewIds;
import app.search.MaterialSearchView;
import app.ui.binding.ProductCardBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SellerSearchTest extends ShopTestBase {

    @Test
    public void choosingSellerInTheOverlaySearchesSellersByShopTitle() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertTrue(shadowOf(home).clickMenuItem(ViewIds.menu_item_search));
        idle();
        MaterialSearchView search = home.getMMaterialSearchView();
        // The real selection: the listener hears of it on the next layout, with the item's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            search.getSpinner().setSelection(1);
            idle();
        } finally {
            // Cleared in finally so the property does not carry over to later tests, even when the
            // selection throws.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SellerSearch.class.getName(), opened.getComponent().getClassName());
        // Once SellerSearch has been started, the spinner is back on "Product".
        assertEquals("Product", search.getSpinner().getSelectedItem());

        SellerSearch sellers = Robolectric.buildActivity(SellerSearch.class, opened).setup().get();
        // The upper-case "PAPER" finds Paperline Office and not Northwind Tools, so matching
        // ignores case.
        sellers.mContentViewBinding.searchEdit.setText("PAPER");
        sellers.mContentViewBinding.actionButton.performClick();
        idle();
        List<String> shown = texts(sellers.mContentViewBinding.sellerRecyclerView);
        assertTrue(shown.toString(), shown.contains("Paperline Office"));
        assertFalse(shown.toString(), shown.contains("Northwind Tools"));

        // The first row is read through its data binding. Its actionButton opens that seller's
        // profile, which shows the name Paperline Office.
        ProductCardBinding row = DataBindingUtil.getBinding(sellers.mContentViewBinding.sellerRecyclerView.getChildAt(0));
        row.actionButton.performClick();
        Intent next = shadowOf(sellers).getNextStartedActivity();
        assertEquals(SellerProfileActivity.class.getName(), next.getComponent().getClassName());
        SellerProfileActivity profile = Robolectric.buildActivity(SellerProfileActivity.class, next).setup().get();
        idle();
        assertEquals("Paperline Office", profile.mContentViewBinding.nameText.getText().toString());
    }
}
