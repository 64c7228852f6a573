/*
 * Tests the helmet's configurable options on the product page. Each option step is a child of
 * customOptionsContainer whose second child is a RecyclerView of swatch tiles. openHelmet, which
 * other test classes also use, signs the customer in through shared preferences and walks home →
 * catalog → product. Each screen is built from the intent the previous one started. The outcome is
 * read from the cart of the server's first customer, in the line for product 17.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.SelectableItemBinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductSwatchesTest extends ShopTestBase {

    /** Signs in, opens the home banner's category (safety) and its first product, the configurable helmet. */
    static ProductDetailsActivity openHelmet() {
        // commit() writes synchronously, so the sign-in values are on disk before HomeActivity
        // reads them during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "buyer-token-1").putString("customerId", "1").putBoolean("loggedIn", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The first row of the home list opens the category whose first product is the helmet.
        home.mContentViewBinding.productList.getChildAt(0).performClick();
        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        catalog.mContentViewBinding.productsRv.getChildAt(0).performClick();
        Intent next = shadowOf(catalog).getNextStartedActivity();
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, next).setup().get();
        idle();
        // Checks the page title so that no test acts on the wrong product.
        assertEquals("Safety Helmet", page.getSupportActionBar().getTitle());
        return page;
    }

    /** The swatch tile of the step at this place, laid out. */
    private static SelectableItemBinding2 swatch(ProductDetailsActivity page, int step, int position) {
        // The step index selects the container's child, and that child's index-1 view is taken as
        // the tile list.
        RecyclerView row = (RecyclerView) ((ViewGroup) page.mContentViewBinding.customOptionsContainer.getChildAt(step)).getChildAt(1);
        // The list is measured at an exact 1000px width with unbounded height and then laid out. A
        // RecyclerView creates no child views until layout, so getChildAt would otherwise return
        // null.
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1000, row.getMeasuredHeight());
        return DataBindingUtil.getBinding(row.getChildAt(position));
    }

    private static JsonObject helmetLine() {
        JsonObject found = null;
        // Scans the first customer's cart and keeps the last line for product 17. It returns null
        // when there is none, which a test uses to show that adding was refused.
        for (JsonElement line : server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart")) {
            if (line.getAsJsonObject().get("productId").getAsString().equals("17")) found = line.getAsJsonObject();
        }
        return found;
    }

    @Test
    public void swatchesChosenStepByStepReachTheServersCart() {
        ProductDetailsActivity page = openHelmet();
        View sizes = page.mContentViewBinding.customOptionsContainer.getChildAt(1);
        // The size step stays GONE until a colour is chosen.
        assertEquals(View.GONE, sizes.getVisibility());
        swatch(page, 0, 0).rootContainer.performClick();   // yellow
        assertEquals(View.VISIBLE, sizes.getVisibility());
        SelectableItemBinding2 large = swatch(page, 1, 1);
        assertEquals("L", large.titleView.getText().toString());
        large.rootContainer.performClick();
        // Flushes pending bindings so the updated price is in the views before texts() reads them.
        page.mContentViewBinding.executePendingBindings();
        assertTrue(texts(page.mContentViewBinding.getRoot()).contains("$19.50"));
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        JsonObject chosen = helmetLine().getAsJsonObject("options").getAsJsonObject("super_attribute");
        // Each chosen step appears as one entry in the cart line's "super_attribute" map, with the
        // values the app sent.
        assertEquals("1", chosen.get("93").getAsString());
        assertEquals("4", chosen.get("141").getAsString());
    }

    @Test
    public void aSizeNoProductHasInTheColourIsMarkedAndAnUnchosenSizeIsRequired() {
        ProductDetailsActivity page = openHelmet();
        // After a colour with only one size is picked, the size step marks the other size and
        // stops it from being tapped.
        swatch(page, 0, 1).rootContainer.performClick();   // white: only in L
        SelectableItemBinding2 medium = swatch(page, 1, 0);
        // The marked tile shows its check icon and is not clickable; the available size shows no
        // icon.
        assertEquals(View.VISIBLE, medium.checkIconView.getVisibility());
        assertFalse(medium.rootContainer.isClickable());
        assertEquals(View.GONE, swatch(page, 1, 1).checkIconView.getVisibility());
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        // Add to cart with no size chosen is refused with this toast.
        assertEquals("Size is required", ShadowToast.getTextOfLatestToast());
        // No cart line for product 17 exists, so nothing reached the server.
        assertNull(helmetLine());
    }
}
