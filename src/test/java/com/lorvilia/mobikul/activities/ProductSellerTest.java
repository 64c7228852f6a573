package com.lorvilia.mobikul.activities;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikulmp.activities.ContactSellerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.seller.fragment.SupplierMessageFragment;
import app.ui.binding2.SellerInfoBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductSellerTest extends ShopTestBase {

    private static SellerInfoBinding sellerBlock(ProductDetailsActivity page) {
        android.view.ViewGroup block = page.findViewById(com.lorvilia.mobikul.R.id.seller_info);
        return DataBindingUtil.getBinding(block.getChildAt(0));
    }

    private static SupplierMessageFragment sheet(ProductDetailsActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupplierMessageFragment) return (SupplierMessageFragment) fragment;
        }
        return null;
    }

    private static JsonObject lastMessage() {
        JsonObject last = null;
        for (JsonElement e : server.data().getAsJsonArray("b2bMessages")) last = e.getAsJsonObject();
        return last;
    }

    @Test
    public void aMessageToTheProductsSellerReachesItsConversations() {
        ProductDetailsActivity page = ProductSwatchesTest.openHelmet();
        SellerInfoBinding seller = sellerBlock(page);
        assertEquals("Acme Supply", seller.tvShopTitle.getText().toString());
        assertEquals("Fresno", seller.tvCompanyLocality.getText().toString());
        seller.btnSubmit.performClick();
        idle();
        SupplierMessageFragment sheet = sheet(page);
        sheet.binding.inputField.setText("Do you sell the helmet by the hundred?");
        sheet.binding.getDeleteImage().performClick();   // send
        idle();
        JsonObject message = lastMessage();
        assertEquals("1", message.get("customerId").getAsString());
        assertEquals("2", message.get("supplierId").getAsString());
        assertEquals("Do you sell the helmet by the hundred?", message.get("msg").getAsString());
        assertEquals("Your message was sent.", ShadowToast.getTextOfLatestToast());
        assertNull(sheet(page));
    }

    @Test
    public void aMessagesPickedAttachmentIsUploadedAndReachesTheConversation() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ProductDetailsActivity page = ProductSwatchesTest.openHelmet();
        sellerBlock(page).btnSubmit.performClick();
        idle();
        SupplierMessageFragment sheet = sheet(page);
        sheet.binding.saveButton.performClick();   // attach
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        java.io.File drawing = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "drawing.pdf");
        java.nio.file.Files.write(drawing.toPath(), "%PDF-1.4 helmet".getBytes());
        shadowOf(page).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(drawing)));
        idle();
        assertEquals(1, sheet.binding.listView.getAdapter().getItemCount());
        sheet.binding.inputField.setText("Can you print our logo as drawn?");
        sheet.binding.getDeleteImage().performClick();   // send
        idle();
        JsonObject attachment = lastMessage().getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("drawing.pdf", attachment.get("name").getAsString());
        assertEquals("%PDF-1.4 helmet", new String(server.upload(attachment.get("file").getAsString())));
    }

    @Test
    public void anEmptyMessageIsNotSentAndContactOpensTheSellersForm() {
        ProductDetailsActivity page = ProductSwatchesTest.openHelmet();
        int before = server.data().getAsJsonArray("b2bMessages").size();
        sellerBlock(page).btnSubmit.performClick();
        idle();
        sheet(page).binding.getDeleteImage().performClick();
        idle();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.data().getAsJsonArray("b2bMessages").size());
        sellerBlock(page).submitButton.performClick();
        Intent contact = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactSellerActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals(2, contact.getIntExtra("sellerId", 0));
        assertEquals(17, contact.getIntExtra("productId", 0));
        assertEquals("Safety Helmet", contact.getStringExtra("productName"));
    }
}
