/*
 * Checks the product page's seller block against the shared test shop server. Each test opens the
 * configurable helmet through ProductSwatchesTest.openHelmet and takes the seller block's binding.
 * It then taps the block's buttons: one opens a message sheet, another the seller's contact form,
 * and the title opens the seller's profile. Sheet messages are checked as the last entry of the
 * server's "b2bMessages" array, and contact-form messages as the last entry of
 * "marketplace.sellerMessages". Every tap is followed by idle() so fragment transactions and
 * server replies finish before anything is read.
 */
package com.lorvilia.mobikul.activities;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikulmp.activities.ContactSellerActivity;
import com.lorvilia.mobikulmp.activities.SellerProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.seller.fragment.SupplierMessageFragment;
import app.ui.binding2.ActivityContactSellerBinding;
import app.ui.binding2.SellerInfoBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductSellerTest extends ShopTestBase {

    /**
     * The binding is read from the container's first child, not from the container itself.
     * getBinding returns null for a view that is not the root of a bound layout, so this lookup
     * needs the seller layout to sit at child index 0.
     */
    private static SellerInfoBinding sellerBlock(ProductDetailsActivity page) {
        android.view.ViewGroup block = page.findViewById(com.lorvilia.mobikul.R.id.seller_info);
        return DataBindingUtil.getBinding(block.getChildAt(0));
    }

    /**
     * Finds the message sheet among the activity's attached fragments and returns null when none
     * is attached. Tests call it again after sending and use that null to show the sheet was
     * dismissed.
     */
    private static SupplierMessageFragment sheet(ProductDetailsActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupplierMessageFragment) return (SupplierMessageFragment) fragment;
        }
        return null;
    }

    /**
     * Walks the whole array and keeps its final element, which is the message stored most
     * recently. It returns null for an empty array, so callers rely on a send having happened
     * first.
     */
    private static JsonObject lastMessage() {
        JsonObject last = null;
        for (JsonElement e : server.data().getAsJsonArray("b2bMessages")) last = e.getAsJsonObject();
        return last;
    }

    @Test
    public void aMessageToTheProductsSellerReachesItsConversations() {
        ProductDetailsActivity page = ProductSwatchesTest.openHelmet();
        SellerInfoBinding seller = sellerBlock(page);
        // The block shows the seller that the server's data gives product 17 when nothing has been
        // changed.
        assertEquals("Paperline Office", seller.tvShopTitle.getText().toString());
        assertEquals("Fresno", seller.tvCompanyLocality.getText().toString());
        // Opens the message sheet; the idle that follows lets the fragment commit so sheet() can
        // find it.
        seller.btnSubmit.performClick();
        idle();
        SupplierMessageFragment sheet = sheet(page);
        sheet.binding.inputField.setText("Do you sell the helmet by the hundred?");
        sheet.binding.getDeleteImage().performClick();   // send
        idle();
        JsonObject message = lastMessage();
        // The customer id matches the "customerId" preference written by openHelmet. The supplier
        // id matches the sellerId 2 that the contact intent carries in a later test.
        assertEquals("1", message.get("customerId").getAsString());
        assertEquals("2", message.get("supplierId").getAsString());
        assertEquals("Do you sell the helmet by the hundred?", message.get("msg").getAsString());
        assertEquals("Your message was sent.", ShadowToast.getTextOfLatestToast());
        assertNull(sheet(page));
    }

    @Test
    public void aMessagesPickedAttachmentIsUploadedAndReachesTheConversation() throws Exception {
        // The storage and camera permissions are granted before the attach tap, so tapping it
        // leads straight to the file chooser.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ProductDetailsActivity page = ProductSwatchesTest.openHelmet();
        sellerBlock(page).btnSubmit.performClick();
        idle();
        SupplierMessageFragment sheet = sheet(page);
        sheet.binding.saveButton.performClick();   // attach
        // Keeps the intent that was started for a result, so receiveResult can answer that same
        // request with the picked file.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        java.io.File drawing = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "drawing.pdf");
        // Writes a small file into the app's cache directory; the server's stored upload must
        // later hold exactly these bytes.
        java.nio.file.Files.write(drawing.toPath(), "%PDF-1.4 helmet".getBytes());
        // Returns RESULT_OK with a file Uri as the intent data, the way a chooser reports a picked
        // document.
        shadowOf(page).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(drawing)));
        idle();
        // One picked file must give exactly one row in the sheet's attachment list before the
        // message is sent.
        assertEquals(1, sheet.binding.listView.getAdapter().getItemCount());
        sheet.binding.inputField.setText("Can you print our logo as drawn?");
        sheet.binding.getDeleteImage().performClick();   // send
        idle();
        // The first attachment of the newest message holds the file's name and a "file" key.
        // server.upload resolves that key to the bytes the server received.
        JsonObject attachment = lastMessage().getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("drawing.pdf", attachment.get("name").getAsString());
        assertEquals("%PDF-1.4 helmet", new String(server.upload(attachment.get("file").getAsString())));
    }

    @Test
    public void anEmptyMessageIsNotSentAndContactOpensTheSellersForm() {
        ProductDetailsActivity page = ProductSwatchesTest.openHelmet();
        // The count is taken before the send attempt, so the later assertion shows that no message
        // was added, whatever data was seeded.
        int before = server.data().getAsJsonArray("b2bMessages").size();
        sellerBlock(page).btnSubmit.performClick();
        idle();
        // Taps the send control while the input is still empty.
        sheet(page).binding.getDeleteImage().performClick();
        idle();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.data().getAsJsonArray("b2bMessages").size());
        // The block's submitButton starts ContactSellerActivity instead of opening the sheet.
        sellerBlock(page).submitButton.performClick();
        Intent contact = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactSellerActivity.class.getName(), contact.getComponent().getClassName());
        // The default of 0 makes the assertion fail if an extra is missing, rather than passing on
        // a default value.
        assertEquals(2, contact.getIntExtra("sellerId", 0));
        assertEquals(17, contact.getIntExtra("productId", 0));
        assertEquals("Safety Helmet", contact.getStringExtra("productName"));
    }

    /** The helmet, sold here by Northwind Tools (seller 1) and supplied by Acme Supply: the block names the seller, whose page its title opens, contact writes to it. */
    @Test
    public void theSellerBlocksContactReachesTheProductsSeller() {
        // Reassigns product 17's seller in the server data before the page loads, so the page, the
        // profile and the contact form all show seller 1.
        for (JsonElement e : server.data().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("entityId").getAsString().equals("17")) e.getAsJsonObject().addProperty("sellerId", "1");
        }
        ProductDetailsActivity page = ProductSwatchesTest.openHelmet();
        assertEquals("Northwind Tools", sellerBlock(page).tvShopTitle.getText().toString());
        sellerBlock(page).tvShopTitle.performClick();
        // The started intent is built into a real activity, so the profile fetches the seller from
        // the server.
        SellerProfileActivity store = Robolectric.buildActivity(SellerProfileActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Northwind Tools", store.mContentViewBinding.nameText.getText().toString());
        sellerBlock(page).submitButton.performClick();
        ContactSellerActivity contact = Robolectric.buildActivity(ContactSellerActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        idle();
        ActivityContactSellerBinding form = (ActivityContactSellerBinding) contact.mContentViewBinding;
        form.nameEdit.setText("Alex Buyer");
        form.emailEdit.setText("buyer@example.com");
        form.phoneEdit.setText("Helmets");
        form.addressEdit.setText("Do you sell the helmet by the hundred?");
        form.sendButton.performClick();
        idle();
        // Contact-form messages are stored under "marketplace.sellerMessages", apart from the
        // sheet's "b2bMessages", and the newest one is the last element.
        JsonArray messages = server.data().getAsJsonObject("marketplace").getAsJsonArray("sellerMessages");
        JsonObject message = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals("1", message.get("sellerId").getAsString());
        assertEquals("17", message.get("productId").getAsString());
        assertEquals("Your message was sent to the seller.", ShadowToast.getTextOfLatestToast());
    }
}
