/*
 * Drives the seller's add-product form under Robolectric, reading back what the test server
 * stored. Each test reaches the form through openFromSellerMenu, which fakes a signed-in seller in
 * shared preferences, or through newDownloadableProduct. It then fills rows inside the form's
 * RecyclerViews through their data bindings, answers file and crop requests with pick, and submits
 * with save. Results are checked in server.data() through lastProduct, which takes the newest
 * product as the last one stored. The link test also reopens that product through editLastProduct
 * to check that the form reads the same values back.
 */
package com.lorvilia.mobikulmp.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.seller.fragment.ImageInfoFragment;
import app.seller.fragment.NavDrawerFragment;
import app.seller.fragment.ProductCategoriesFragment;
import app.ui.binding2.CartItemBinding;
import app.ui.binding2.MediaGalleryItemBinding;
import app.ui.binding2.ProductItemBinding;
import app.ui.binding2.ProductLinkItemBinding;
import app.ui.binding2.SellerProductSamplesBinding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product form's downloadable links and samples, its images' roles and its chosen categories, as the seeded seller. */
@RunWith(RobolectricTestRunner.class)
public class SellerProductFilesTest extends ShopTestBase {

    /** Signs the seeded seller in and opens the seller menu's row from the drawer of home. */
    private static <T extends Activity> T openFromSellerMenu(String row, Class<T> type) {
        // The preferences are committed before HomeActivity is built, so home already starts with
        // a signed-in seller whose drawer holds the seller menu looked up below.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "seller-token-1").putBoolean("isSeller", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Opening without animation (false) lets the drawer settle within the following idle()
        // instead of sliding over many frames.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // Takes the first fragment on home's manager as the drawer; if another fragment comes
        // first, this cast throws ClassCastException.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        // A RecyclerView creates no child rows until it is measured and laid out, so the menu is
        // laid out before its rows are searched.
        layout(menu);
        openRow(menu, row);
        // The row's click only records an intent on home's shadow; the activity itself is built
        // here from that intent and taken through setup.
        T activity = Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    private static void layout(View view) {
        // Spec 0 measures with UNSPECIFIED mode and size 0, then a fixed 1000 by 2000 box gives
        // lists room to create their visible rows.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
    }

    /** Lets the form lay out, so that spinners tell their listeners what is selected. */
    private static void frame() {
        // Unlike idle(), this moves the paused main looper's clock 100 ms forward, so runnables
        // posted with a delay up to that also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void clickText(View root, String text) {
        // Only touchable views are searched, so a matching label that can't be clicked is skipped,
        // and the first exact full-text match wins.
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                idle();
                return;
            }
        }
        // On no match, the error lists every text found under root, which shows what the screen
        // offered instead.
        throw new AssertionError(text + " not in " + texts(root));
    }

    /** Answers the chooser the form opened last with the file. */
    private static void pick(Activity form, File file) {
        // The chooser must have been started for a result; getNextStartedActivityForResult removes
        // it from the shadow's queue, so each pick answers one request, and with none pending,
        // .intent throws NullPointerException.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private static File file(String name, byte[] content) throws Exception {
        // createTempFile inserts random digits between name and .bin, so the file name isn't fixed
        // and the tests compare contents instead.
        File file = File.createTempFile(name, ".bin");
        Files.write(file.toPath(), content);
        return file;
    }

    private static void save(SellerAddProductActivity form, String name, String sku, String price) {
        form.mContentViewBinding.productName.setText(name);
        form.mContentViewBinding.productSku.setText(sku);
        form.mContentViewBinding.priceField.setText(price);
        // The click on submitButton is followed by a dialog, and the test only goes on after
        // pressing the positive button of the latest dialog; the cast fails if that dialog isn't
        // an AlertDialog.
        form.mContentViewBinding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static JsonObject lastProduct() {
        // Relies on the server appending new products, so the last element is the one just saved;
        // an empty array makes get(-1) throw.
        JsonArray products = server.data().getAsJsonArray("products");
        return products.get(products.size() - 1).getAsJsonObject();
    }

    /** Opens the last of my products in the form through its row's edit button. */
    private static SellerAddProductActivity editLastProduct() {
        SellerProductsListActivity list = openFromSellerMenu("Seller products", SellerProductsListActivity.class);
        RecyclerView rows = list.mContentViewBinding.productsRv;
        // Scrolling to the last adapter position and then laying out brings that row on screen as
        // the last child, e.g. with 5 products it scrolls to position 4.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        layout(rows);
        ProductItemBinding row = DataBindingUtil.getBinding(rows.getChildAt(rows.getChildCount() - 1));
        // getMboundView12 is the row's view that opens the edit form; the intent it records on the
        // list's shadow builds the form below.
        row.getMboundView12().performClick();
        SellerAddProductActivity form = Robolectric.buildActivity(SellerAddProductActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        // The type spinner is laid out and the clock advanced so that its selection listener runs
        // and the form matches the loaded product's type.
        layout(form.mContentViewBinding.productTypeSp);
        frame();
        return form;
    }

    /** Opens the form for a new product, as a downloadable one, the storage and camera permissions granted. */
    private static SellerAddProductActivity newDownloadableProduct() {
        // The three permissions are granted up front, so the clicks below go straight to the
        // pickers that pick answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SellerAddProductActivity form = openFromSellerMenu("Add new product", SellerAddProductActivity.class);
        frame();
        // Position 2 of productTypeSp gives the downloadable type, which the edit check later
        // reads back as "downloadable"; the layout and frame that follow let the listener see the
        // change.
        form.mContentViewBinding.productTypeSp.setSelection(2, false);
        layout(form.mContentViewBinding.productTypeSp);
        frame();
        assertTrue(form.getProductFormData().getProductData().isEditing());
        return form;
    }

    @Test
    public void aDownloadableProductSavedWithAnUploadedLinkShowsTheLinkOnEdit() throws Exception {
        SellerAddProductActivity form = newDownloadableProduct();
        clickText(form.mContentViewBinding.getRoot(), "Add link");
        layout(form.mContentViewBinding.linksRv);
        // Adding a link creates one row in linksRv; its fields are driven through the binding
        // names as they stand, and taxInput's text is what is later saved as the link's title.
        ProductLinkItemBinding link = DataBindingUtil.getBinding(form.mContentViewBinding.linksRv.getChildAt(0));
        link.contactLayout.performClick();
        idle();
        link.taxInput.setText("User manual");
        link.cityInput.setText("4.5");
        // Choosing position 1 of countrySpinner is what makes the file container visible, checked
        // once layout and frame have let the listener run.
        link.countrySpinner.setSelection(1);
        layout(form.mContentViewBinding.linksRv);
        frame();
        assertEquals(View.VISIBLE, link.getMFileContainer().getVisibility());
        // The file button opens a chooser that pick answers with eight bytes; the form uploads
        // them and writes the server path into phoneInput.
        link.getMFileButton().performClick();
        byte[] manual = {'%', 'P', 'D', 'F', '-', '1', '.', '4'};
        pick(form, file("manual", manual));
        layout(form.mContentViewBinding.linksRv);
        // The binding is fetched again because the row may be rebound or replaced after the
        // upload.
        link = DataBindingUtil.getBinding(form.mContentViewBinding.linksRv.getChildAt(0));
        String path = link.phoneInput.getText().toString();
        assertTrue(path, path.startsWith("downloadable/links/"));
        // server.upload returns the stored bytes for the path, so the equality shows the file
        // arrived unchanged under downloadable/links/.
        assertArrayEquals(manual, server.upload(path));
        save(form, "Drill Guide", "GUIDE-1", "9.5");
        JsonObject saved = lastProduct().getAsJsonArray("linkData").get(0).getAsJsonObject();
        assertEquals("User manual", saved.get("title").getAsString());
        // The saved link refers to the same path as the upload, so the product points at the file
        // that was sent, not a second copy.
        assertEquals(path, saved.getAsJsonObject("file_save").get("file").getAsString());

        // Reopening from the list checks the round trip: the type, the link's title, its path and
        // its price must all be read back into the form.
        SellerAddProductActivity edit = editLastProduct();
        assertEquals("downloadable", edit.getProductFormData().getProductData().getType());
        layout(edit.mContentViewBinding.linksRv);
        assertTrue(edit.getProductFormData().getProductData().isEditing());
        assertTrue(texts(edit.mContentViewBinding.linksRv).toString(), texts(edit.mContentViewBinding.linksRv).contains("User manual"));
        ProductLinkItemBinding shown = DataBindingUtil.getBinding(edit.mContentViewBinding.linksRv.getChildAt(0));
        assertEquals(path, shown.phoneInput.getText().toString());
        assertEquals("4.5", shown.cityInput.getText().toString());
    }

    @Test
    public void aRoleGivenToAnImageIsSavedWithTheProduct() throws Exception {
        SellerAddProductActivity form = openFromSellerMenu("Add new product", SellerAddProductActivity.class);
        frame();
        form.mContentViewBinding.addImageButton.performClick();
        // The photo pick is followed by a crop request; returning the crop's own data Uri keeps
        // the picked bytes, which the server check below expects as {1, 2, 3}.
        pick(form, file("photo", new byte[] {1, 2, 3}));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(crop.getData()));
        idle();
        layout(form.mContentViewBinding.productImageRv);
        MediaGalleryItemBinding image = DataBindingUtil.getBinding(form.mContentViewBinding.productImageRv.getChildAt(0));
        // thirdImage opens ImageInfoFragment, found by its tag, which retitles the action bar
        // while shown.
        image.thirdImage.performClick();
        idle();
        ImageInfoFragment info = (ImageInfoFragment) form.getSupportFragmentManager().findFragmentByTag("ImageInfoFragment");
        assertEquals("Edit image info", form.getSupportActionBar().getTitle().toString());
        View roles = info.getBinding().roleLayout;
        assertEquals("[Base, Small, Thumbnail]", texts(roles).toString());
        ((CheckBox) ((ViewGroup) roles).getChildAt(2)).performClick();
        info.getBinding().saveButton.performClick();
        idle();
        // Saving the image info must remove the fragment before the product form can be submitted.
        assertTrue(!info.isAdded());
        save(form, "Bench Lamp", "LAMP-1", "20");
        JsonObject saved = lastProduct();
        String file = saved.getAsJsonArray("mediaGallery").get(0).getAsJsonObject().get("file").getAsString();
        // With only Thumbnail ticked, the gallery file's name goes into thumbnail and image stays
        // an empty string.
        assertEquals(file, saved.get("thumbnail").getAsString());
        assertEquals("", saved.get("image").getAsString());
        // The image reached the shop, which serves it.
        assertArrayEquals(new byte[] {1, 2, 3}, server.upload(file));
        // thumbNail, spelt apart from thumbnail, holds the full address: the server's url, then
        // media/, then the file name.
        assertEquals(server.url() + "media/" + file, saved.get("thumbNail").getAsString());
    }

    @Test
    public void aChosenCategorysChipRemovesItFromTheSavedProduct() {
        SellerAddProductActivity form = openFromSellerMenu("Add new product", SellerAddProductActivity.class);
        form.mContentViewBinding.selectCategoriesButton.performClick();
        idle();
        // The category tree opens as a fragment in android.R.id.content, on top of the form in the
        // same activity.
        ProductCategoriesFragment tree = (ProductCategoriesFragment) form.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView rows = tree.getBinding().categoryRecyclerView;
        layout(rows);
        // Rows 1 and 2 are ticked through their first child; they are the two chips asserted next,
        // in that order.
        for (int i : new int[] {1, 2}) ((ViewGroup) rows.getChildAt(i)).getChildAt(0).performClick();
        tree.getBinding().doneButton.performClick();
        idle();
        RecyclerView chips = form.mContentViewBinding.categoryRv;
        layout(chips);
        assertEquals("[Power Tools, Hand Tools]", texts(chips).toString());
        ((CartItemBinding) DataBindingUtil.getBinding(chips.getChildAt(0))).removeButton.performClick();
        // Advances a full second rather than calling idle(), so delayed work from the removal runs
        // before the chips are laid out again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(chips);
        assertEquals("[Hand Tools]", texts(chips).toString());
        save(form, "Pliers", "PLIERS-1", "8");
        // Only the remaining chip's id is saved, as an array of strings.
        assertEquals("[\"5\"]", lastProduct().getAsJsonArray("categoryIds").toString());
    }

    @Test
    public void aSampleRowAddedIsShownAndRemovedAfterConfirming() {
        SellerAddProductActivity form = newDownloadableProduct();
        clickText(form.mContentViewBinding.getRoot(), "Add sample");
        RecyclerView samples = form.mContentViewBinding.samplesRv;
        layout(samples);
        assertEquals(1, samples.getChildCount());
        SellerProductSamplesBinding sample = DataBindingUtil.getBinding(samples.getChildAt(0));
        sample.titleInput.setText("Chapter one");
        idle();
        // Typing into titleInput updates the form's sample data at once, and the same text shows
        // in the row's title view.
        assertEquals("Chapter one", form.getProductFormData().getProductData().getSampleData().get(0).title);
        assertEquals("Chapter one", sample.getTitleText().getText().toString());
        // getSampleImage acts as the row's remove control: it asks for confirmation, and only
        // after the positive button is the row gone from both the list and getSampleData.
        sample.getSampleImage().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        layout(samples);
        assertEquals(0, samples.getChildCount());
        assertTrue(form.getProductFormData().getProductData().getSampleData().isEmpty());
    }
}
