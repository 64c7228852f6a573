/*
 * Drives the home screen's search overlay under Robolectric and checks suggestions, submitted and
 * recent searches, category chips, voice, popular terms, camera labels and the advanced form. Most
 * tests follow the same path. home() builds and settles a HomeActivity, and openSearch() taps the
 * toolbar's search item to get its MaterialSearchView. An action on that view starts an activity,
 * and follow() builds that activity from the recorded intent so its products can be read with
 * names(). Signed-in state lives in the customerPreference shared preferences, which signIn()
 * writes before a home screen is built.
 */
package com.lorvilia.mobikul.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding.ViewIds;
import app.databinding.IdResources;
import app.ui.CameraSearchChoiceDialog;
import app.ui.binding.CameraButtonsBinding;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;
import com.lorvilia.mlkit.activities.CameraSearchActivity;
import app.product.config.CatalogProduct;
import app.search.MaterialSearchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ShopTestBase {

    /**
     * Builds a HomeActivity through its full lifecycle and lets pending work settle with idle()
     * before it is used. Every call gives a new instance, so tests that call it several times see
     * only what outlives an activity, such as the recent searches.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** Taps the search item of the home screen's menu. */
    private static MaterialSearchView openSearch(HomeActivity home) {
        // Checks that the item is visible first, so a hidden search item fails here rather than
        // later as a missing overlay.
        assertTrue(home.mContentViewBinding.toolbar.getMenu().findItem(ViewIds.menu_item_search).isVisible());
        assertTrue(shadowOf(home).clickMenuItem(ViewIds.menu_item_search));
        idle();
        // After idle(), this is the overlay the activity holds, with its bound views reachable
        // through mBinding.
        return home.getMMaterialSearchView();
    }

    private static void signIn() {
        // Marks a customer as signed in by writing a token, an id and the loggedIn flag straight
        // into customerPreference. commit() writes synchronously, so the next activity built reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "buyer-token-1").putString("customerId", "1").putBoolean("loggedIn", true).commit();
    }

    /** Follows a click to the activity it starts. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Robolectric records a started intent instead of launching it. This takes the last one,
        // checks that it targets the expected class and builds that class from it, so the intent's
        // extras reach the new activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T started = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return started;
    }

    private static List<String> names(CatalogActivity catalog) {
        List<String> names = new ArrayList<>();
        // Reads names from the catalog's view model rather than from views, so the result keeps
        // the product list's own order.
        for (CatalogProduct product : catalog.mContentViewBinding.getViewModel().productList) names.add(product.name);
        return names;
    }

    private static CatalogActivity submit(HomeActivity home, String query) {
        MaterialSearchView search = openSearch(home);
        search.mBinding.etSearch.setText(query);
        // Fires the keyboard's search action the way a user pressing search would. The catalog
        // that follows is titled with the query.
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return follow(home, CatalogActivity.class);
    }

    @Test
    public void typingPartOfANameSuggestsItsProducts() {
        HomeActivity home = home();
        MaterialSearchView search = openSearch(home);
        search.mBinding.etSearch.setText("ha");
        idle();
        // A two-letter query shows no suggestions here while four letters do. "safety" matches
        // three products, in the order asserted.
        assertTrue(texts(search.mBinding.suggestionTagsRv).isEmpty());
        search.mBinding.etSearch.setText("hamm");
        idle();
        assertEquals(List.of("Claw Hammer"), texts(search.mBinding.suggestionTagsRv));
        search.mBinding.etSearch.setText("safety");
        idle();
        assertEquals(List.of("Safety Helmet", "Work Gloves (12 pairs)", "Safety Goggles"), texts(search.mBinding.suggestionTagsRv));
        // The first suggestion is Safety Helmet, and tapping it starts an intent whose productId
        // extra is 17.
        search.mBinding.suggestionTagsRv.getChildAt(0).performClick();
        assertEquals("17", shadowOf(home).getNextStartedActivity().getStringExtra("productId"));
    }

    @Test
    public void closingTheSearchLeavesTheToolbarShown() {
        HomeActivity home = home();
        openSearch(home).mBinding.backButton.performClick();
        // Advances the main looper by one second so that work the close posts with a delay has run
        // before the action bar is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertTrue(home.getSupportActionBar().isShowing());
    }

    @Test
    public void submittingASearchListsTheMatchingProducts() {
        CatalogActivity results = submit(home(), "drill");
        // The catalog title is the raw query, and only Cordless Drill 18V matches "drill".
        assertEquals("drill", results.getSupportActionBar().getTitle());
        assertEquals(List.of("Cordless Drill 18V"), names(results));
    }

    @Test
    public void whitespaceAloneSearchesNothing() {
        HomeActivity home = home();
        MaterialSearchView search = openSearch(home);
        search.mBinding.etSearch.setText("   ");
        // For three spaces no activity is started and the overlay stays open, so a blank query
        // neither searches nor closes search.
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(search.isSearchOpen());
    }

    @Test
    public void aSignedInCustomersSearchShowsAmongRecentSearches() {
        signIn();
        // Each submit uses a fresh home screen. The recents list shows the latest search first, so
        // "paper" comes before "hammer".
        submit(home(), "hammer");
        submit(home(), "paper");
        MaterialSearchView search = openSearch(home());
        assertEquals(View.VISIBLE, search.mBinding.recentSearchesLayout.getVisibility());
        assertEquals(List.of("paper", "hammer"), texts(search.mBinding.recentSearchRv));
    }

    @Test
    public void aTappedRecentSearchListsItsResults() {
        signIn();
        submit(home(), "hammer");
        submit(home(), "paper");
        HomeActivity home = home();
        MaterialSearchView search = openSearch(home);
        // Row 1 is "hammer". After its search the list reopens as hammer, paper, so a reused term
        // moves to the front instead of being listed twice.
        search.mBinding.recentSearchRv.getChildAt(1).performClick();
        assertEquals(List.of("Claw Hammer"), names(follow(home, CatalogActivity.class)));
        assertEquals(List.of("hammer", "paper"), texts(openSearch(home()).mBinding.recentSearchRv));
    }

    @Test
    public void aGuestsSearchIsNotKept() {
        // Without signIn(), the recent searches layout stays GONE after a guest's search.
        submit(home(), "hammer");
        MaterialSearchView search = openSearch(home());
        assertEquals(View.GONE, search.mBinding.recentSearchesLayout.getVisibility());
    }

    @Test
    public void aCategoryChipOpensItsSubCategoriesOrItsProducts() {
        HomeActivity home = home();
        MaterialSearchView search = openSearch(home);
        assertEquals(List.of("Tools", "Office Supplies", "Safety"), texts(search.mBinding.categoriesRv));
        // The first chip, Tools, opens SubCategoryActivity with catalogId 3. The third chip,
        // Safety, opens CatalogActivity directly with its three products.
        search.mBinding.categoriesRv.getChildAt(0).performClick();
        assertEquals("3", follow(home, SubCategoryActivity.class).getIntent().getStringExtra("catalogId"));
        search.mBinding.categoriesRv.getChildAt(2).performClick();
        assertEquals(List.of("Safety Helmet", "Work Gloves (12 pairs)", "Safety Goggles"), names(follow(home, CatalogActivity.class)));
    }

    @Test
    public void voiceSearchesTheWordsHeard() {
        // Registers a fake activity that answers RECOGNIZE_SPEECH with Robolectric's package
        // manager, so the overlay finds a recognizer. Without it the action button stays GONE, as
        // voiceIsOfferedOnlyWhereTheDeviceCanListen shows.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "voice";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        HomeActivity home = home();
        MaterialSearchView search = openSearch(home);
        search.mBinding.actionButton.performClick();
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("goggles"));
        // Returns RESULT_OK with the heard words in EXTRA_RESULTS. "goggles" is then searched and
        // lists only Safety Goggles.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals(List.of("Safety Goggles"), names(follow(home, CatalogActivity.class)));
    }

    @Test
    public void voiceIsOfferedOnlyWhereTheDeviceCanListen() {
        MaterialSearchView search = openSearch(home());
        assertEquals(View.GONE, search.mBinding.actionButton.getVisibility());
    }

    @Test
    public void aPopularTermSearchesIt() {
        HomeActivity home = home();
        // The view bound as mboundView7 opens SearchTermsActivity, whose list shows three terms.
        // Tapping the second one, "safety", opens its catalog.
        openSearch(home).mBinding.mboundView7.performClick();
        SearchTermsActivity terms = follow(home, SearchTermsActivity.class);
        RecyclerView list = terms.mContentViewBinding.recyclerView;
        assertEquals(List.of("drill", "safety", "paper"), texts(list));
        list.getChildAt(1).performClick();
        assertEquals(List.of("Safety Helmet", "Work Gloves (12 pairs)", "Safety Goggles"), names(follow(terms, CatalogActivity.class)));
    }

    @Test
    public void aLabelTheCameraSeesSearchesIt() {
        HomeActivity home = home();
        MaterialSearchView search = openSearch(home);
        // extraActionButton shows a CameraSearchChoiceDialog under the tag cameraSearch. Its view
        // mboundView2 dismisses the dialog and starts CameraSearchActivity for a result with the
        // "Product Detection" model.
        search.mBinding.extraActionButton.performClick();
        idle();
        CameraSearchChoiceDialog choice = (CameraSearchChoiceDialog) home.getSupportFragmentManager().findFragmentByTag("cameraSearch");
        ((CameraButtonsBinding) choice.mContentViewBinding).getMboundView2().performClick();
        idle();
        assertFalse(choice.isAdded());
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("Product Detection", asked.getStringExtra("selectedModel"));
        // Camera permission is granted before the activity is built. Without it the camera source
        // holds no camera, as theCameraOpensOnlyOnceItMayBeUsed shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraSearchActivity camera = Robolectric.buildActivity(CameraSearchActivity.class, asked).setup().get();
        // A preview frame of zero bytes goes through the preview callback and yields no detected
        // items. Labels are then handed to onLabelsDetected directly.
        shadowOf(CameraSearchActivity.getCameraSource(camera).camera).invokePreviewCallback(new byte[320 * 240 * 3 / 2]);
        idle();
        assertTrue(CameraSearchActivity.getDetectedItems(camera).isEmpty());
        camera.onLabelsDetected(List.of(new FirebaseVisionImageLabel("Helmet", 0.9f)));
        RecyclerView labels = camera.findViewById(IdResources.results_spinner);
        idle();
        // Tapping the label row finishes the camera activity with a result. Robolectric does not
        // pass results between separately built activities, so the result is relayed to home by
        // hand, and the label Helmet searches Safety Helmet.
        labels.getChildAt(0).findViewById(IdResources.label_tv).performClick();
        assertTrue(camera.isFinishing());
        shadowOf(home).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(List.of("Safety Helmet"), names(follow(home, CatalogActivity.class)));
    }

    @Test
    public void theCameraOpensOnlyOnceItMayBeUsed() {
        CameraSearchActivity camera = Robolectric.buildActivity(CameraSearchActivity.class).setup().get();
        // Without the permission the activity requests CAMERA and opens no camera. Reporting the
        // grant through onRequestPermissionsResult with 0, which is PERMISSION_GRANTED, opens it.
        assertEquals(null, CameraSearchActivity.getCameraSource(camera).camera);
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        camera.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        assertTrue(CameraSearchActivity.getCameraSource(camera).camera != null);
    }

    private static AdvancedSearchActivity advancedSearch() {
        HomeActivity home = home();
        // The overlay's view bound as mboundView5 opens the advanced search form.
        openSearch(home).mBinding.mboundView5.performClick();
        return follow(home, AdvancedSearchActivity.class);
    }

    @Test
    public void anAdvancedSearchWithNothingFilledSaysSo() {
        AdvancedSearchActivity form = advancedSearch();
        form.mContentViewBinding.advancedSearchText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A form with nothing filled shows an AlertDialog with this message and starts nothing.
        assertEquals("Please fill in or select at least one field.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anAdvancedSearchListsWhatAllItsFieldsLetThrough() {
        AdvancedSearchActivity form = advancedSearch();
        // Fields are found by their tags. This fills a price range of 10 to 30 and ticks one
        // checkbox option. The catalog, titled Advanced search, lists the three products that pass
        // all of these fields.
        View fields = form.mContentViewBinding.contentLayout;
        ((EditText) fields.findViewWithTag("priceFrom")).setText("10");
        ((EditText) fields.findViewWithTag("priceTo")).setText("30");
        ((CheckBox) fields.findViewWithTag("inputType/2/check/0")).setChecked(true);
        form.mContentViewBinding.advancedSearchText.performClick();
        CatalogActivity results = follow(form, CatalogActivity.class);
        assertEquals("Advanced search", results.getSupportActionBar().getTitle());
        assertEquals(List.of("Claw Hammer", "Screwdriver Set (24 pieces)", "Work Gloves (12 pairs)"), names(results));
    }

    @Test
    public void halfAPriceRangeDoesNotCountAsFilled() {
        // Only the lower price bound is set. The form still counts as empty, so the same dialog
        // shows and the form stays open.
        AdvancedSearchActivity form = advancedSearch();
        ((EditText) form.mContentViewBinding.contentLayout.findViewWithTag("priceFrom")).setText("10");
        form.mContentViewBinding.advancedSearchText.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
    }
}
