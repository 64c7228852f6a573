/*
 * Drives the seller product form under Robolectric to check its related and upsell pickers against
 * the fake shop server. Each test commits the seller's sign-in flags to customerPreference before
 * any activity is built. It then reaches the form, either through home's drawer or straight by
 * intent, and opens the picker fragment that covers the form's content. It toggles row checkboxes,
 * confirms with the picker's grid button, then submits and accepts the confirmation dialog.
 * Assertions read the saved product back from server.data(), so idle() runs after each step to let
 * queued work finish first.
 */
package com.lorvilia.mobikulmp.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.seller.fragment.AssignedProductsFragment;
import app.seller.fragment.NavDrawerFragment;
import app.ui.binding2.OrderItemBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product form's related products picker, as the seeded seller. */
@RunWith(RobolectricTestRunner.class)
public class SellerAssignedProductsTest extends ShopTestBase {

    /**
     * Measuring with 0, 0 passes unspecified specs, and the fixed 1000 by 2000 layout pass is what
     * the row checks rely on to have the RecyclerView's children bound and attached.
     */
    private static void layout(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
    }

    /** Signs the seeded seller in and opens "Add new product" from the seller menu of home's drawer. */
    private static SellerAddProductActivity openNewProductForm() {
        // The flags are committed before HomeActivity is built so that it starts signed in as a
        // seller and its drawer carries the seller menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "seller-token-1").putBoolean("isSeller", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Opening without animation and then idling leaves the drawer fragment and its seller menu
        // created before they are read.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Every row whose texts include the label is clicked; the loop does not stop at the
            // first match.
            if (texts(menu.getChildAt(i)).contains("Add new product")) menu.getChildAt(i).performClick();
        }
        // The click only records an intent, so Robolectric's getNextStartedActivity hands it back
        // and the form is built from it by hand.
        SellerAddProductActivity form = Robolectric.buildActivity(SellerAddProductActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return form;
    }

    @Test
    public void aPickedRelatedProductIsSavedWithTheProduct() {
        SellerAddProductActivity form = openNewProductForm();
        // The related products section is opened by its heading before its add button is clicked.
        form.mContentViewBinding.relatedProductsHeading.performClick();
        form.mContentViewBinding.addRelatedProductsButton.performClick();
        idle();
        // The picker is a fragment placed in android.R.id.content, so it is looked up there and
        // not in a container of the form.
        AssignedProductsFragment picker = (AssignedProductsFragment) form.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView rows = picker.binding.recyclerView;
        layout(rows);
        // In the 2000 pixel layout the seeded catalogue gives five rows, and the one at index 1 is
        // product 12.
        assertEquals(5, rows.getChildCount());
        OrderItemBinding hammer = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertTrue(texts(hammer.getRoot()).toString(), texts(hammer.getRoot()).contains("Claw Hammer (12)"));
        // Checking the box marks product 12, and the grid button then closes the picker with that
        // choice kept on the form.
        hammer.selectedCheckBox.performClick();
        picker.binding.gridButton.performClick();
        idle();

        // Name, SKU and price are filled so the new product can be submitted.
        form.mContentViewBinding.productName.setText("Nail Set");
        form.mContentViewBinding.productSku.setText("NAILS-1");
        form.mContentViewBinding.priceField.setText("4.5");
        // Submitting shows a confirmation AlertDialog, and its positive button is what sends the
        // product to the server.
        form.mContentViewBinding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        JsonArray products = server.data().getAsJsonArray("products");
        // The new product is appended to the server's products, so its related list is read from
        // the last entry and must hold just id 12.
        JsonArray related = products.get(products.size() - 1).getAsJsonObject().getAsJsonArray("related");
        assertEquals("[\"12\"]", related.toString());
    }

    /** The picker leaves out the edited product and checks its linked ones of that kind; unchecked ones are unlinked. */
    @Test
    public void anUpsellPickerOfAnEditedProductChecksItsUpsellsAndSavesTheChange() {
        // Product 11 gets one upsell, id 12, on the server before the form loads it, so the picker
        // must open with that row checked.
        JsonArray upsell = new JsonArray();
        upsell.add("12");
        for (JsonElement product : server.data().getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("entityId").getAsString().equals("11")) product.getAsJsonObject().add("upsell", upsell);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "seller-token-1").putBoolean("isSeller", true).commit();
        // The productId extra opens the form on product 11 for editing, without going through the
        // drawer.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), SellerAddProductActivity.class).putExtra("productId", "11");
        SellerAddProductActivity form = Robolectric.buildActivity(SellerAddProductActivity.class, edit).setup().get();
        idle();
        form.mContentViewBinding.addUpsellProductsButton.performClick();
        idle();
        AssignedProductsFragment picker = (AssignedProductsFragment) form.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView rows = picker.binding.recyclerView;
        layout(rows);
        // Four rows instead of five, since the picker leaves out product 11 itself.
        assertEquals(4, rows.getChildCount());
        OrderItemBinding hammer = DataBindingUtil.getBinding(rows.getChildAt(0));
        // Row 2 is the product saved as upsell id 14 below.
        OrderItemBinding grinder = DataBindingUtil.getBinding(rows.getChildAt(2));
        assertTrue(texts(hammer.getRoot()).contains("Claw Hammer (12)"));
        assertTrue(hammer.selectedCheckBox.isChecked());
        assertFalse(grinder.selectedCheckBox.isChecked());
        // Unchecking 12 and checking 14 swaps the upsell, so after saving, product 11's upsell
        // list must read ["14"].
        hammer.selectedCheckBox.performClick();
        grinder.selectedCheckBox.performClick();
        picker.binding.gridButton.performClick();
        idle();

        form.mContentViewBinding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Only product 11 is checked, and its related list must stay empty, showing the upsell
        // picker leaves the related kind alone.
        for (JsonElement product : server.data().getAsJsonArray("products")) {
            if (!product.getAsJsonObject().get("entityId").getAsString().equals("11")) continue;
            assertEquals("[\"14\"]", product.getAsJsonObject().getAsJsonArray("upsell").toString());
            assertEquals("[]", product.getAsJsonObject().getAsJsonArray("related").toString());
        }
    }
}
