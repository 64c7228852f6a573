/*
 * Walks from the catalog into a category that has children and checks the page it opens. The
 * navigator's started intent is taken from the catalog activity and used to build the sub-category
 * page. The test then checks that page's banners, hot sellers, child categories and products.
 * Tapping a child category must start the catalog again for that child, carrying its id and title
 * as extras.
 */
package com.lorvilia.mobikul.activities;

import android.content.Intent;

import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.actions.CategoryNavigator2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryTest extends ShopTestBase {

    @Test
    public void aCategoryWithChildrenShowsThemAndItsProducts() {
        // get() without setup leaves the activity created but not started; here it serves only as
        // the context whose started intent is captured.
        CatalogActivity from = Robolectric.buildActivity(CatalogActivity.class).get();
        new CategoryNavigator2(from).openCategory(true, "Tools", "3");
        Intent next = shadowOf(from).getNextStartedActivity();
        SubCategoryActivity page = Robolectric.buildActivity(SubCategoryActivity.class, next).setup().get();
        idle();
        assertEquals("Tools", page.getSupportActionBar().getTitle());
        assertEquals(2, page.mContentViewBinding.categoryBannerViewPager.getAdapter().getCount());
        // the hot sellers: the category's products sold, the most first
        assertEquals(List.of("Cordless Drill 18V"), texts(page.mContentViewBinding.hotSellersCarouselRv).subList(0, 1));
        assertEquals(1, page.mContentViewBinding.hotSellersCarouselRv.getAdapter().getItemCount());
        List<String> shown = texts(page.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.containsAll(List.of("Power Tools", "Hand Tools", "Cordless Drill 18V")));
        assertEquals(4, page.mContentViewBinding.productsRv.getAdapter().getItemCount());
        // A product cell half the list's width means the products are laid out two per row.
        assertEquals(page.mContentViewBinding.productsRv.getWidth() / 2, page.mContentViewBinding.productsRv.getChildAt(0).getWidth());

        // The first child row is the one asserted below as Power Tools, so its click must send
        // catalogId 4 with that title.
        page.mContentViewBinding.subCategoriesRv.getChildAt(0).performClick();
        Intent catalog = shadowOf(page).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("4", catalog.getStringExtra("catalogId"));
        assertEquals("Power Tools", catalog.getStringExtra("catalogTitle"));
    }
}
