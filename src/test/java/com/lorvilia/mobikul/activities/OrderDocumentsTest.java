/*
 * Robolectric tests that walk the signed-in buyer through the app's own screens to one seeded
 * order, then check what its invoice, shipment, downloadable file and delivery chat show. Each
 * test builds its activities in a chain, handing each one the intent its predecessor started, and
 * calls idle() after every step whose effect the next line reads. The static helpers rowView, row
 * and laidOut give RecyclerViews and fragment roots a size, so their children exist and their
 * texts can be searched. lastDownload and fetch read the address the app handed to the
 * DownloadManager and load that address from the test server.
 */
package com.lorvilia.mobikul.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvilia.mobikul.ShopTestBase;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.seller.fragment.NavDrawerFragment;
import app.ui.DetailsHostFragment;
import app.ui.ProductDetailsFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seeded order 100000001 of the buyer: its invoice, shipment, delivery, and the file bought with it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDocumentsTest extends ShopTestBase {

    /**
     * Runs before every test. commit() writes synchronously, so the sign-in keys are stored before
     * any activity in the test is built.
     */
    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerId", "1")
                .putString("customerToken", "buyer-token-1").commit();
    }

    /** Starts the app from its launcher and opens the drawer's account row. */
    private HomeActivity openDrawerRow(String label) {
        // HomeActivity is built from the intent the splash screen started, so the home screen gets
        // whatever extras the launcher path puts on it.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        // Passing false turns off the drawer animation, so the drawer is fully open at once
        // instead of mid-slide.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // Takes the first fragment in the home screen's manager as the drawer. The cast fails if
        // any other fragment is added ahead of it.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        row(drawer.getMContentViewBinding().navDrawerAccountRv, label).performClick();
        return home;
    }

    /** Opens order 100000001 from "Orders" in the drawer. */
    private OrderDetailsActivity openOrder() {
        // Each screen is built from the intent the previous one started. The order list therefore
        // gets whatever home put on it, and the details screen gets the order chosen in the list.
        HomeActivity home = openDrawerRow("Orders");
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        row(orders.mContentViewBinding.recyclerView, "#100000001").performClick();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        return details;
    }

    /** The list's row showing the text. */
    static View rowView(RecyclerView list, String text) {
        // A zero MeasureSpec means UNSPECIFIED. The fixed 1000 by 2000 layout that follows is what
        // makes the RecyclerView create its rows, and only rows that fit in those 2000 pixels can
        // be found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // texts(...).contains is List.contains, so a row matches only when one of its texts
            // equals the argument exactly. For example, "#1" does not match a row showing
            // "#100000001".
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // On a miss, every text in the list goes into the message, so a failure shows what was on
        // screen instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The clickable view of the list's row showing the text. */
    static View row(RecyclerView list, String text) {
        // Walks down through first children only, stopping at the first view that has a click
        // listener. If none has one, it stops at the first non-group view, and clicking that view
        // fires no listener.
        View row = rowView(list, text);
        while (!row.hasOnClickListeners() && row instanceof ViewGroup) row = ((ViewGroup) row).getChildAt(0);
        return row;
    }

    /**
     * Measures the view at exactly 1000 pixels wide and at most 4000 high, then lays it out at its
     * measured height and returns its texts. This creates the rows of any list inside the view
     * before they are read.
     */
    static List<String> laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        return texts(root);
    }

    /** Opens the order's invoices and the first of them. */
    private static ProductDetailsFragment openFirstInvoice(OrderDetailsActivity details) {
        ((app.ui.binding.ActivityOrderDetailBinding) details.mContentViewBinding).mboundView3.performClick();
        idle();
        // mboundView3 of the order details binding opens the invoice list, which appears as a
        // fragment tagged DetailsHostFragment in the activity's manager. The chosen invoice then
        // opens as a child fragment of that host, not of the activity.
        DetailsHostFragment invoices = (DetailsHostFragment) details.getSupportFragmentManager().findFragmentByTag("DetailsHostFragment");
        row(invoices.mContentViewBinding.recyclerView, "#1").performClick();
        idle();
        return (ProductDetailsFragment) invoices.getChildFragmentManager().findFragmentByTag("ProductDetailsFragment");
    }

    @Test
    public void anInvoiceOpensFromOrderDetailsWithItsItemsAndTotalsAndItsPdfDownloads() throws Exception {
        OrderDetailsActivity details = openOrder();
        ProductDetailsFragment sheet = openFirstInvoice(details);
        // The sheet is laid out first, because its item list has no rows until it has been
        // measured.
        List<String> shown = laidOut(sheet.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("Invoice #1"));
        assertTrue(shown.toString(), shown.contains("2 items"));
        assertTrue(shown.toString(), shown.contains("Cordless Drill 18V"));
        assertTrue(shown.toString(), shown.contains("$159.98"));
        assertTrue(shown.toString(), shown.contains("Grand Total"));
        assertTrue(shown.toString(), shown.contains("$204.97"));

        ((app.ui.binding.OrderInvoiceBinding) sheet.mContentViewBinding).getTotalsCard().performClick();
        // granting what the tap asked for goes on with the download
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        // The permission is granted in the shadow application before the result callback runs. The
        // results array is all zeros, each equal to PackageManager.PERMISSION_GRANTED, which is
        // what the system would report after the user agrees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        DownloadManager downloads = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        String url = lastDownload(downloads);
        // The recorded download must point at the test server's invoice endpoint, and fetching it
        // must return bytes that start with the PDF signature.
        assertTrue(url, url.startsWith(server.url() + "mobikulhttp/download/downloadInvoice?"));
        assertTrue(fetch(url).startsWith("%PDF"));
    }

    @Test
    public void aRecycledInvoiceRowOfAnItemWithoutOptionsShowsNoOptions() {
        // Edits the server's seeded data before the order is opened, giving the first item of the
        // first order one option, so that item's row is bound with the option text.
        com.google.gson.JsonObject drill = server.data().getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        drill.add("options", new com.google.gson.JsonParser().parse("[{\"label\": \"Voltage\", \"value\": [\"18V\"]}]"));
        OrderDetailsActivity details = openOrder();
        ProductDetailsFragment sheet = openFirstInvoice(details);
        laidOut(sheet.mContentViewBinding.getRoot());
        RecyclerView items = sheet.mContentViewBinding.orderItemsRv;
        // Position 0 is the item whose option was just added.
        RecyclerView.ViewHolder drillRow = items.findViewHolderForAdapterPosition(0);
        assertTrue(texts(drillRow.itemView).toString(), texts(drillRow.itemView).contains("18V"));
        // the drill's row taken again for the paper, which has no options
        items.getAdapter().bindViewHolder(drillRow, 1);
        // Binding position 1 into the same holder reproduces a recycled row. The option text left
        // over from position 0 must be gone, so the adapter has to clear or hide options for an
        // item that has none.
        List<String> shown = texts(drillRow.itemView);
        assertTrue(shown.toString(), shown.contains("Copy Paper A4 (5 reams)"));
        assertFalse(shown.toString(), shown.contains("18V"));
    }

    /** The address of the download last asked for. */
    static String lastDownload(DownloadManager manager) {
        int count = shadowOf(manager).getRequestCount();
        DownloadManager.Request request = shadowOf(manager).getRequest(count) != null ? shadowOf(manager).getRequest(count) : shadowOf(manager).getRequest(count - 1);
        // Returns the URI set on the chosen DownloadManager.Request. Robolectric's shadow only
        // records requests and downloads nothing, which is why the tests fetch the address
        // themselves.
        return shadowOf(request).getUri().toString();
    }

    /** What the server answers at the address. */
    static String fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // ISO-8859-1 maps each byte to exactly one char, so binary PDF bytes become a string
            // without replacement characters, and the "%PDF" prefix check stays exact.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void aShipmentsTrackingNumberShows() {
        OrderDetailsActivity details = openOrder();
        ((app.ui.binding.ActivityOrderDetailBinding) details.mContentViewBinding).mboundView4.performClick();
        idle();
        // mboundView4 opened the shipment list, which is found by its fragment tag. Choosing the
        // shipment row adds its sheet as a child fragment of that list.
        app.ui.ShipmentFragment shipments = (app.ui.ShipmentFragment) details.getSupportFragmentManager().findFragmentByTag("ShipmentFragment");
        row(shipments.mContentViewBinding.orderShipmentsRv, "#100000001-1").performClick();
        idle();
        app.ui.ParentFragment sheet = (app.ui.ParentFragment) shipments.getChildFragmentManager().findFragmentByTag("ParentFragment");
        List<String> items = laidOut(sheet.mContentViewBinding.getRoot());
        assertTrue(items.toString(), items.contains("$89.99") || items.contains("$79.99"));
        sheet.mContentViewBinding.trackButton.performClick();
        idle();
        // The tracking view is a child of the shipment sheet, so it is looked up in the sheet's
        // child manager rather than in the activity's.
        app.ui.TrackingFragment tracking = (app.ui.TrackingFragment) sheet.getChildFragmentManager().findFragmentByTag("TrackingFragment");
        List<String> shown = laidOut(tracking.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("United Parcel Service"));
        assertTrue(shown.toString(), shown.contains("1Z999AA10123456784"));
    }

    @Test
    public void aDownloadableProductDownloadsItsFile() throws Exception {
        HomeActivity home = openDrawerRow("Downloadable products");
        MyDownloadableProductsActivity downloads = Robolectric.buildActivity(MyDownloadableProductsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // Uses rowView rather than row because the test needs the row's root view, both to read
        // all its texts and to fetch its data binding with DataBindingUtil.getBinding.
        View file = rowView(downloads.mContentViewBinding.recyclerView, "Hammer care guide");
        assertTrue(texts(file).toString(), texts(file).contains("Remaining downloads: 3"));
        ((app.ui.binding.ItemMyDownloadableProductsBinding) androidx.databinding.DataBindingUtil.getBinding(file)).downloadButton.performClick();
        idle();
        DownloadManager manager = (DownloadManager) downloads.getSystemService(Context.DOWNLOAD_SERVICE);
        String url = lastDownload(manager);
        assertTrue(fetch(url).startsWith("%PDF"));
        // The row showed 3 remaining downloads before the click. The server's counter for the
        // first downloadable link must now read 2, meaning this download was counted exactly once.
        assertEquals(2, server.data().getAsJsonArray("downloadableLinks").get(0).getAsJsonObject().get("downloadsLeft").getAsInt());
    }

    @Test
    public void aDeliveryChatMessageIsListed() {
        OrderDetailsActivity details = openOrder();
        // Clicking the delivery person's name view starts the chat activity, which is then built
        // from that started intent.
        details.findViewById(com.lorvilia.mobikul.R.id.delivery_boy_name).performClick();
        DeliveryChatActivity chat = Robolectric.buildActivity(DeliveryChatActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        idle();
        // The spaces around the message check that the listed text is trimmed. The test also
        // checks that the customer name written in signIn appears beside it and that the input is
        // emptied after sending.
        chat.mContentViewBinding.messageInput.setText("  Please ring twice  ");
        chat.mContentViewBinding.sendButton.performClick();
        idle();
        List<String> shown = laidOut(chat.mContentViewBinding.messagesRv);
        assertTrue(shown.toString(), shown.contains("Please ring twice"));
        assertTrue(shown.toString(), shown.contains("Alex Buyer"));
        assertEquals("", chat.mContentViewBinding.messageInput.getText().toString());
    }
}
