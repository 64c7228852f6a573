/*
 * Exercises the seller's own area (dashboard, product list and filter, product form, attributes
 * and questions to the admin), each reached the way a user reaches it, through the seller menu in
 * the home screen's drawer. openFromSellerMenu seeds a signed-in seller in the customerPreference
 * store, starts from the splash screen, follows its intent to the home activity, clicks a drawer
 * row by its text and builds the activity that row starts. RecyclerView rows only exist after a
 * measure and layout pass, so the helpers call layout before reading or clicking rows. Results are
 * checked both in the views and in server.data(), whose products, orders, attributes and
 * adminQuestions arrays the app's requests change.
 */
package com.lorvilia.mobikulmp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import app.seller.fragment.NavDrawerFragment;
import app.ui.binding2.ProductItemBinding;
import androidx.databinding.DataBindingUtil;
import android.content.DialogInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SellerAreaTest extends ShopTestBase {

    /** Signs the seeded seller in, starts the app from its launcher, opens the drawer and clicks the seller menu's row. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromSellerMenu(String row, Class<T> type) {
        // The seller flag and token are committed before the splash screen starts, so the app
        // comes up as a signed-in seller.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Nora Seller").putString("customerToken", "seller-token-1")
                .putBoolean("isSeller", true).commit();
        // Starting at the splash screen and handing its next intent to HomeActivity gives home
        // whatever extras the splash set.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        // The seller menu is a separate RecyclerView inside the drawer's seller account view,
        // found by its id.
        RecyclerView sellerMenu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        clickRow(sellerMenu, row);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void clickRow(RecyclerView list, String text) {
        // Without a layout pass the RecyclerView has no child rows, and the loop would find
        // nothing.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // Only rows that are laid out are searched, so a row beyond the layout box cannot
                // be found and ends in the AssertionError below.
                clickable(row).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void layout(View view) {
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 2000 pixel box limits how many
        // rows get bound; rows past that height stay unbound until the list is scrolled.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
    }

    @Test
    public void dashboardShowsTheSellersSalesPayoutsAndLatestOrders() {
        SellerDashboardActivity dashboard = openFromSellerMenu("Seller dashboard", SellerDashboardActivity.class);
        List<String> shown = texts(dashboard.mContentViewBinding.getRoot());
        // The seeded order sold 2 of the seller's drills at 79.99 (and a pen set of another seller); 50.00 was paid out.
        assertTrue(shown.toString(), shown.contains("$159.98"));
        // The 50.00 payout is the amount shown as paid out.
        assertTrue(shown.toString(), shown.contains("$50.00"));
        // The remaining balance is 159.98 − 50.00 = 109.98.
        assertTrue(shown.toString(), shown.contains("$109.98"));
        assertEquals(View.VISIBLE, dashboard.mContentViewBinding.title.getVisibility());
        // With only the one seeded order, payoutAmount stays GONE; the next test adds three orders
        // and expects it VISIBLE.
        assertEquals(View.GONE, dashboard.mContentViewBinding.payoutAmount.getVisibility());
        RecyclerView latest = dashboard.findViewById(com.lorvilia.mobikul.R.id.top_latest_orders);
        layout(latest);
        // Only the seller's line of the seeded order is listed, which is why the other seller's
        // item does not appear.
        assertEquals("[#100000001 (complete): Cordless Drill 18V x 2]", texts(latest).toString());
        RecyclerView categories = dashboard.findViewById(com.lorvilia.mobikul.R.id.top_category_rv);
        layout(categories);
        assertEquals("[Tools, Power Tools]", texts(categories).toString());
    }

    @Test
    public void moreOrdersOpensTheLatestOrdersOverTheDashboard() {
        com.google.gson.JsonArray orders = server.data().getAsJsonArray("orders");
        for (int i = 2; i <= 4; i++) {
            // Builds orders 100000002 to 100000004 by appending i to the prefix, each with one
            // unit of product 12 at 12.5.
            orders.add(new com.google.gson.JsonParser().parse("{\"incrementId\": \"10000000" + i + "\", \"status\": \"pending\","
                    + " \"items\": [{\"productId\": \"12\", \"qty\": \"1\", \"finalPrice\": 12.5}]}"));
        }
        SellerDashboardActivity dashboard = openFromSellerMenu("Seller dashboard", SellerDashboardActivity.class);
        assertEquals(View.VISIBLE, dashboard.mContentViewBinding.payoutAmount.getVisibility());
        dashboard.mContentViewBinding.payoutAmount.performClick();
        idle();
        // The orders fragment replaces the dashboard content in main_container rather than
        // starting a new activity.
        app.seller.fragment.OrdersFragment orders4 = (app.seller.fragment.OrdersFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(com.lorvilia.mobikul.R.id.main_container);
        List<String> shown = texts(orders4.getView());
        assertTrue(shown.toString(), shown.contains("#100000004 (pending): Claw Hammer x 1"));
        assertTrue(shown.toString(), shown.contains("#100000001 (complete): Cordless Drill 18V x 2"));
        // Opening the orders view also changes the action bar title.
        assertEquals("Seller orders", dashboard.getSupportActionBar().getTitle().toString());
    }

    private static ProductItemBinding row(SellerProductsListActivity list, int position) {
        layout(list.mContentViewBinding.productsRv);
        // position is a child index, which matches the adapter position only while the list sits
        // at its top.
        return DataBindingUtil.getBinding(list.mContentViewBinding.productsRv.getChildAt(position));
    }

    @Test
    public void myProductsListsTheSellersProductsWithWhatEachSold() {
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        // Products 11, 12, 13, 14 and 18 are the seller's.
        assertEquals("5 products", list.mContentViewBinding.titleInfo.getText().toString());
        // The first row is product 11, whose sales amount is 2 × 79.99 = 159.98, as on the
        // dashboard.
        List<String> drill = texts(row(list, 0).getRoot());
        assertTrue(drill.toString(), drill.contains("Cordless Drill 18V"));
        assertTrue(drill.toString(), drill.contains("SKU-11"));
        assertTrue(drill.toString(), drill.contains("$159.98"));
    }

    @Test
    public void tappingAProductRowOpensItsProductPage() {
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        // Clicking the row layout must start ProductDetailsActivity with the product's id and name
        // as string extras.
        row(list, 0).getItemLayout().performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(com.lorvilia.mobikul.activities.ProductDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("11", intent.getStringExtra("productId"));
        assertEquals("Cordless Drill 18V", intent.getStringExtra("productName"));
    }

    @Test
    public void deletingAProductAfterConfirmingRemovesItsRowAndTheProduct() {
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        // Row 1 is product 12; its mboundView11 opens a confirm dialog, and the deletion runs only
        // after the positive button.
        row(list, 1).getMboundView11().performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // idleFor advances the main looper's clock by two seconds so tasks posted with a delay
        // also run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Five products less the deleted one leaves 4 in the adapter and in the title.
        assertEquals(4, list.productAdapter.getItemCount());
        assertEquals("4 products", list.mContentViewBinding.titleInfo.getText().toString());
        assertTrue(texts(list.mContentViewBinding.productsRv).toString(), !texts(list.mContentViewBinding.productsRv).contains("Claw Hammer"));
        // The deleted product's entityId must be gone from the server's products array.
        assertEquals(null, find(server.data().getAsJsonArray("products"), "12"));
    }

    private static Object find(com.google.gson.JsonArray products, String id) {
        for (com.google.gson.JsonElement e : products) {
            // Assumes every element is an object with an entityId; null is returned only when none
            // matches.
            if (e.getAsJsonObject().get("entityId").getAsString().equals(id)) return e;
        }
        return null;
    }

    /** Opens the products filter from the list's menu. */
    private static app.seller.fragment.ProductsFilterDialogFragment openFilter(SellerProductsListActivity list) {
        // Assumes the filter dialog is the first fragment the list activity holds.
        shadowOf(list).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_filter);
        idle();
        return (app.seller.fragment.ProductsFilterDialogFragment) list.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theFilterNarrowsMyProductsByName() {
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        app.seller.fragment.ProductsFilterDialogFragment filter = openFilter(list);
        // On this filter phoneField takes the name query and cancelButton applies it and closes
        // the sheet; "hammer" matches one of the five products.
        filter.binding.phoneField.setText("hammer");
        filter.binding.cancelButton.performClick();
        idle();
        assertEquals("1 products", list.mContentViewBinding.titleInfo.getText().toString());
        assertTrue(texts(list.mContentViewBinding.productsRv).contains("Claw Hammer"));
        assertTrue(!filter.isAdded());
        // The sheet's reset shows every product again.
        openFilter(list).binding.titleView.performClick();
        idle();
        assertEquals("5 products", list.mContentViewBinding.titleInfo.getText().toString());
    }

    @Test
    public void aPickedFromDateIsTheFromDateOfTheFilter() {
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        app.seller.fragment.ProductsFilterDialogFragment filter = openFilter(list);
        // nameField opens a date picker that sets the from date.
        filter.binding.nameField.performClick();
        idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 0 is the first month, which is why the
        // field shows its month as 01.
        picker.updateDate(2026, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("01/02/26", filter.binding.nameField.getText().toString());
        // zipField, which receives no pick, stays empty.
        assertEquals("", filter.binding.zipField.getText().toString());
        filter.binding.cancelButton.performClick();
        idle();
        // The seeded products were made on 01/01/26.
        assertEquals("0 products", list.mContentViewBinding.titleInfo.getText().toString());
    }

    @Test
    public void aNewAttributeWithItsOptionsIsSaved() {
        CreateAttributeActivity form = openFromSellerMenu("Attributes", CreateAttributeActivity.class);
        // codeEdit and labelEdit hold the attribute's code and label; each "Add another value"
        // click adds one option row.
        form.mContentViewBinding.codeEdit.setText("color");
        form.mContentViewBinding.labelEdit.setText("Colour");
        clickText(form.mContentViewBinding.getRoot(), "Add another value");
        layout(form.mContentViewBinding.attributeOptionRv);
        app.ui.binding2.FormFieldBinding option = DataBindingUtil.getBinding(form.mContentViewBinding.attributeOptionRv.getChildAt(0));
        // In an option row nameEdit supplies the stored value.
        option.nameEdit.setText("red");
        option.emailEdit.setText("Red");
        form.mContentViewBinding.submitButton.performClick();
        idle();
        // The attributes array exists only after a save, which is why the next test checks that
        // the key is absent.
        com.google.gson.JsonObject saved = server.data().getAsJsonArray("attributes").get(0).getAsJsonObject();
        assertEquals("color", saved.get("code").getAsString());
        assertEquals("Colour", saved.get("label").getAsString());
        assertEquals("red", saved.getAsJsonArray("options").get(0).getAsJsonObject().get("value").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void anAttributeWithoutCodeOrWithABlankValueIsNotSent() {
        CreateAttributeActivity form = openFromSellerMenu("Attributes", CreateAttributeActivity.class);
        form.mContentViewBinding.labelEdit.setText("Colour");
        clickText(form.mContentViewBinding.getRoot(), "Add another value");
        form.mContentViewBinding.submitButton.performClick();
        idle();
        assertEquals("Attribute code is required", form.mContentViewBinding.attributeCodeTil.getError().toString());
        // The blank option row is flagged by setting its field's enabled state to false.
        assertTrue(!form.getAttributeInfo().getFields().get(0).getEnabled());
        // Neither the missing code nor the blank value lets a request through, so the server never
        // creates an attributes array.
        assertTrue(!server.data().has("attributes"));
    }

    @Test
    public void removingAnOptionRowAfterConfirmingTakesThatRowOut() {
        CreateAttributeActivity form = openFromSellerMenu("Attributes", CreateAttributeActivity.class);
        clickText(form.mContentViewBinding.getRoot(), "Add another value");
        clickText(form.mContentViewBinding.getRoot(), "Add another value");
        layout(form.mContentViewBinding.attributeOptionRv);
        // The second row is given a value so that, after the first row is removed, the one
        // remaining row shows which one survived.
        app.ui.binding2.FormFieldBinding second = DataBindingUtil.getBinding(form.mContentViewBinding.attributeOptionRv.getChildAt(1));
        second.nameEdit.setText("blue");
        app.ui.binding2.FormFieldBinding first = DataBindingUtil.getBinding(form.mContentViewBinding.attributeOptionRv.getChildAt(0));
        // A row's submitButton asks for confirmation, and the row is removed only after the
        // positive button.
        first.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, form.getAttributeInfo().getFields().size());
        // One row remains, and its text must be the second row's value.
        assertEquals("blue", form.getAttributeInfo().getFields().get(0).getText());
    }

    @Test
    public void aTakenAttributeCodeIsRefusedWithTheServersMessage() {
        CreateAttributeActivity form = openFromSellerMenu("Attributes", CreateAttributeActivity.class);
        form.mContentViewBinding.codeEdit.setText("color");
        form.mContentViewBinding.labelEdit.setText("Colour");
        form.mContentViewBinding.submitButton.performClick();
        idle();
        // A second trip through the drawer rewrites the preferences and builds a fresh form with
        // the same code.
        CreateAttributeActivity again = openFromSellerMenu("Attributes", CreateAttributeActivity.class);
        again.mContentViewBinding.codeEdit.setText("color");
        again.mContentViewBinding.labelEdit.setText("Shade");
        again.mContentViewBinding.submitButton.performClick();
        idle();
        assertEquals("An attribute with the code color already exists.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!again.isFinishing());
        // The refused duplicate leaves the server with the single first attribute and keeps the
        // second form open.
        assertEquals(1, server.data().getAsJsonArray("attributes").size());
    }

    private static void clickText(View root, String text) {
        // Only touchable views are searched, so a plain label showing the same text is skipped.
        for (View v : root.getTouchables()) {
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError(text + " not in " + texts(root));
    }

    /** Opens the question form from the dashboard's menu. */
    private static AskQuestionsToAdminActivity openAskAdmin() {
        SellerDashboardActivity dashboard = openFromSellerMenu("Seller dashboard", SellerDashboardActivity.class);
        // The question form is opened from the dashboard's menu item, and its intent is built into
        // the activity.
        shadowOf(dashboard).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_ask_admin);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        AskQuestionsToAdminActivity ask = Robolectric.buildActivity(AskQuestionsToAdminActivity.class, intent).setup().get();
        idle();
        return ask;
    }

    @Test
    public void aQuestionToTheAdminIsSentAndTheFormEmptied() {
        AskQuestionsToAdminActivity ask = openAskAdmin();
        // queryInput takes the subject and nameInput the question, matching the stored subject and
        // query fields.
        ask.mContentViewBinding.queryInput.setText("Payouts");
        ask.mContentViewBinding.nameInput.setText("When is my next payout?");
        ask.mContentViewBinding.saveButton.performClick();
        idle();
        com.google.gson.JsonObject question = server.data().getAsJsonArray("adminQuestions").get(0).getAsJsonObject();
        assertEquals("Payouts", question.get("subject").getAsString());
        assertEquals("When is my next payout?", question.get("query").getAsString());
        assertEquals("Your query has been submitted.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After a successful send the question field is emptied so the form can be reused.
        assertEquals("", ask.mContentViewBinding.nameInput.getText().toString());
    }

    @Test
    public void anEmptyQuestionShowsTheFieldsErrorAndIsNotSent() {
        AskQuestionsToAdminActivity ask = openAskAdmin();
        ask.mContentViewBinding.queryInput.setText("Payouts");
        ask.mContentViewBinding.saveButton.performClick();
        idle();
        // A missing question puts the error on queryLayout and leaves subjectLayout clear, since
        // the subject was given.
        assertEquals("Question is required", ask.mContentViewBinding.queryLayout.getError().toString());
        assertEquals(null, ask.mContentViewBinding.subjectLayout.getError());
        assertTrue(!server.data().has("adminQuestions"));
    }

    /** Fills the product form's required fields, saves and confirms. */
    private static void saveProduct(SellerAddProductActivity form, String name, String sku, String price) {
        form.mContentViewBinding.productName.setText(name);
        form.mContentViewBinding.productSku.setText(sku);
        form.mContentViewBinding.priceField.setText(price);
        // The submit button opens a confirm dialog; the save only happens after its positive
        // button.
        form.mContentViewBinding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aProductSavedInTheFormAppearsInMyProducts() {
        SellerAddProductActivity form = openFromSellerMenu("Add new product", SellerAddProductActivity.class);
        // The stock quantity typed here is stored as the product's qty.
        form.mContentViewBinding.stockQtyField.setText("7");
        form.mContentViewBinding.selectCategoriesButton.performClick();
        idle();
        // The category tree is shown in android.R.id.content, over the form, and is gone after
        // done.
        app.seller.fragment.ProductCategoriesFragment tree = (app.seller.fragment.ProductCategoriesFragment) form.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        layout(tree.getBinding().categoryRecyclerView);
        // Tools, then its Power Tools and Hand Tools, ...
        ViewGroup powerTools = (ViewGroup) tree.getBinding().categoryRecyclerView.getChildAt(1);
        assertTrue(texts(powerTools).contains("Power Tools"));
        // The first child of the category row takes the click that selects it.
        powerTools.getChildAt(0).performClick();
        tree.getBinding().doneButton.performClick();
        idle();
        assertTrue(!tree.isAdded());
        saveProduct(form, "Bench Vise", "VISE-1", "45.5");
        assertEquals("The product has been saved.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject saved = server.data().getAsJsonArray("products").get(server.data().getAsJsonArray("products").size() - 1)
                .getAsJsonObject();
        assertEquals("VISE-1", saved.get("sku").getAsString());
        assertEquals("7", saved.get("qty").getAsString());
        // The picked category is stored as id 4 in categoryIds.
        assertEquals("4", saved.getAsJsonArray("categoryIds").get(0).getAsString());
        // After a save the form stays open and switches to editing the saved product.
        assertEquals("Edit product", form.getSupportActionBar().getTitle().toString());
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        // Five seeded products plus the new one make 6.
        assertEquals("6 products", list.mContentViewBinding.titleInfo.getText().toString());
        // The sixth row, position 5, can lie below the layout box, so the list is scrolled there
        // and laid out again before its text is read.
        list.mContentViewBinding.productsRv.scrollToPosition(5);
        layout(list.mContentViewBinding.productsRv);
        assertTrue(texts(list.mContentViewBinding.productsRv).toString(), texts(list.mContentViewBinding.productsRv).contains("Bench Vise"));
    }

    @Test
    public void editingAProductFromMyProductsSavesItsNewValues() {
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        // mboundView12 opens the edit form for product 11 rather than the product page.
        row(list, 0).getMboundView12().performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("11", intent.getStringExtra("productId"));
        SellerAddProductActivity form = Robolectric.buildActivity(SellerAddProductActivity.class, intent).setup().get();
        idle();
        assertEquals("Cordless Drill 18V", form.mContentViewBinding.productName.getText().toString());
        assertEquals("SKU-11", form.mContentViewBinding.productSku.getText().toString());
        saveProduct(form, "Cordless Drill 20V", "SKU-11", "99");
        // Product 11 is the first element of the products array, and the edit changes its name and
        // price in place.
        com.google.gson.JsonObject drill = server.data().getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("Cordless Drill 20V", drill.get("name").getAsString());
        assertEquals(99.0, drill.get("price").getAsDouble(), 0.001);
        // The form ends with RESULT_OK, and receiveResult hands that result to the list, which
        // must show the new name afterwards.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(texts(row(list, 0).getRoot()).contains("Cordless Drill 20V"));
    }

    @Test
    public void aTakenSkuShowsTheServersMessageAndIsCleared() {
        SellerAddProductActivity form = openFromSellerMenu("Add new product", SellerAddProductActivity.class);
        // Moving focus from the SKU field to the name field triggers the SKU check; a taken SKU
        // shows a toast and clears the field.
        form.mContentViewBinding.productSku.requestFocus();
        form.mContentViewBinding.productSku.setText("SKU-12");
        form.mContentViewBinding.productName.requestFocus();
        idle();
        assertEquals("The SKU SKU-12 is already taken.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", form.mContentViewBinding.productSku.getText().toString());
        int products = server.data().getAsJsonArray("products").size();
        // The lower-case SKU must still count as taken, and the message then comes in a dialog,
        // not a toast.
        saveProduct(form, "Claw Hammer 2", "sku-12", "9");
        assertEquals("The SKU sku-12 is already taken.", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        // The refused save leaves the number of products unchanged.
        assertEquals(products, server.data().getAsJsonArray("products").size());
    }

    @Test
    public void aNewAttributeIsOfferedInTheProductFormAfterwards() {
        CreateAttributeActivity attribute = openFromSellerMenu("Attributes", CreateAttributeActivity.class);
        attribute.mContentViewBinding.codeEdit.setText("material");
        attribute.mContentViewBinding.labelEdit.setText("Material");
        clickText(attribute.mContentViewBinding.getRoot(), "Add another value");
        layout(attribute.mContentViewBinding.attributeOptionRv);
        app.ui.binding2.FormFieldBinding option = DataBindingUtil.getBinding(attribute.mContentViewBinding.attributeOptionRv.getChildAt(0));
        option.nameEdit.setText("steel");
        option.emailEdit.setText("Steel");
        attribute.mContentViewBinding.submitButton.performClick();
        idle();
        SellerAddProductActivity form = openFromSellerMenu("Add new product", SellerAddProductActivity.class);
        // After the attribute is saved, the product form's attribute set spinner must list it
        // second, at index 1, out of 2 entries.
        android.widget.SpinnerAdapter sets = form.mContentViewBinding.attributeSetSp.getAdapter();
        assertEquals(2, sets.getCount());
        assertEquals("Material", sets.getItem(1));
    }
}
