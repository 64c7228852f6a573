package com.lorvilia.mobikulmpb2b;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.b2b.api.B2bRequestsKtKt;
import app.checkout.model.CustomerProfile;
import app.checkout.model.SupplierSignInResponse;
import app.model2.FilterState;
import app.model2.FormConfig;
import app.supplier.CompanyOverview;
import app.supplier.ProfileLinks;
import app.supplier.SupplierProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The supplier account through the app's B2B requests against the shop server. */
@RunWith(RobolectricTestRunner.class)
public class SupplierAccountTest extends ShopTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    private void signedInAs(String token) {
        context.getSharedPreferences("customerPreference", 0).edit().putString("customerToken", token).commit();
    }

    /** The sign-up form as its two steps fill it: the labels and hints carry the values. */
    private static FormConfig signUpForm(String email, String shopUrl) {
        FormConfig form = new FormConfig();
        form.setMobileHint(email);
        form.setAddressHint("secret456");
        form.setCityHint("Dana");
        form.setPhoneHint("Maker");
        form.setNameLabel("Maker Works");
        form.setMobileLabel(shopUrl);
        form.setEmailLabel("5550199");
        form.setPostalCodeLabel("US");
        form.setAddressLabel("New York");
        form.setMaxLength(43);
        form.setCityLabel("Albany");
        form.setCompanyUrlLabel("2 River Street");
        form.setCompanyLabel("12207");
        return form;
    }

    @Test
    public void registeredSupplierSignsIn() {
        assertTrue(B2bRequestsKtKt.validateSupplierEmail2(context, "dana@maker.example").blockingFirst().getSuccess());
        assertTrue(B2bRequestsKtKt.verifySupplierCompanyUrl(context, "maker-works").blockingFirst().getSuccess());
        CustomerProfile created = B2bRequestsKtKt.requestSupplierRegistration(context, signUpForm("dana@maker.example", "maker-works")).blockingFirst();
        assertTrue(created.getSuccess());
        assertEquals("Dana Maker", created.getCustomerName());

        FilterState credentials = new FilterState();
        credentials.setQuery(" dana@maker.example ");
        credentials.setSort("secret456");
        SupplierSignInResponse signedIn = B2bRequestsKtKt.supplierSignIn(context, credentials).blockingFirst();
        assertTrue(signedIn.getSuccess());
        assertTrue(signedIn.isSupplier());

        JsonObject address = server.data().getAsJsonArray("customers").get(3).getAsJsonObject()
                .getAsJsonObject("supplier").getAsJsonObject("address");
        assertEquals("New York", address.get("region").getAsString());
        assertEquals(43, address.get("region_id").getAsInt());
        assertEquals("2 River Street", address.get("street").getAsString());
    }

    @Test
    public void takenEmailAndShopUrlAreRefused() {
        assertFalse(B2bRequestsKtKt.validateSupplierEmail2(context, "supplier@example.com").blockingFirst().getSuccess());
        assertFalse(B2bRequestsKtKt.verifySupplierCompanyUrl(context, "Acme-Supply").blockingFirst().getSuccess());
        assertFalse(B2bRequestsKtKt.verifySupplierCompanyUrl(context, "northwind-tools").blockingFirst().getSuccess());
        CustomerProfile refused = B2bRequestsKtKt.requestSupplierRegistration(context, signUpForm("new@maker.example", "acme-supply")).blockingFirst();
        assertFalse(refused.getSuccess());
        assertEquals(3, server.data().getAsJsonArray("customers").size());
    }

    @Test
    public void editedCompanyOverviewIsReadBack() {
        signedInAs("supplier-token-1");
        CompanyOverview overview = B2bRequestsKtKt.getAccountSettings2(context, "").blockingFirst().getCompanyOverview();
        overview.setDescription("Fasteners by the ton.");
        overview.setFacebookActive(true);
        overview.setFacebookId("acmesupply");
        assertTrue(B2bRequestsKtKt.saveSupplierCompanyOverview(context, overview, "company_overview").blockingFirst().getSuccess());

        SupplierProfile again = B2bRequestsKtKt.getAccountSettings2(context, "").blockingFirst();
        assertEquals("Fasteners by the ton.", again.getCompanyOverview().getDescription());
        assertEquals(Boolean.TRUE, again.getCompanyOverview().getFacebookActive());
        assertEquals("acmesupply", again.getCompanyOverview().getFacebookId());
        assertEquals(Boolean.FALSE, again.getCompanyOverview().getTwitterActive());
    }

    @Test
    public void requestedShopUrlsAreSavedAsRequested() {
        signedInAs("supplier-token-1");
        ProfileLinks links = B2bRequestsKtKt.getAccountSettings2(context, "").blockingFirst().getUrlSettings();
        links.setProfileRequestedUrl("acme");
        links.setPolicyRequestedUrl("acme-terms");
        assertTrue(B2bRequestsKtKt.saveUrlSettings2(context, links).blockingFirst().getSuccess());

        ProfileLinks again = B2bRequestsKtKt.getAccountSettings2(context, "").blockingFirst().getUrlSettings();
        assertEquals("acme", again.getProfileRequestedUrl());
        assertEquals("acme-terms", again.getPolicyRequestedUrl());
        assertEquals(links.getProfileUrl(), again.getProfileUrl());
    }

    @Test
    public void verificationIsAskedForUntilVerified() {
        signedInAs("supplier-token-1");
        assertEquals(Boolean.FALSE, B2bRequestsKtKt.getVerificationData2(context).blockingFirst().isVerified);
        assertTrue(B2bRequestsKtKt.sendSupplierVerification2(context).blockingFirst().getSuccess());
        JsonObject supplier = server.data().getAsJsonArray("customers").get(1).getAsJsonObject().getAsJsonObject("supplier");
        assertEquals(1, supplier.get("verificationMails").getAsInt());

        signedInAs("buyer-token-1");
        assertFalse(B2bRequestsKtKt.sendSupplierVerification2(context).blockingFirst().getSuccess());
    }
}
