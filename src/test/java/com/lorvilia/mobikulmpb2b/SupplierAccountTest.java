package com.lorvilia.mobikulmpb2b;

import android.content.Context;

import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.b2b.api.B2bRequestsKtKt;
import app.supplier.CompanyOverview;
import app.supplier.ProfileLinks;
import app.supplier.SupplierProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supplier account settings through the app's B2B requests, until the settings screen is in. */
@RunWith(RobolectricTestRunner.class)
public class SupplierAccountTest extends ShopTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    private void signedInAs(String token) {
        context.getSharedPreferences("customerPreference", 0).edit().putString("customerToken", token).commit();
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
}
