/*
 * Checks the order-details screen of the take-away activity for one rich order served by
 * ShopServer. launch inserts a gadget row titled Pizza House with _id 1, starts the server with
 * ORDER and waits until the week page lists it; tapOrder then opens the details fragment in
 * R.id.container. rows renders each price row as "[gadget] title = value". The tests cover row
 * content and styling, the gadget filter, the floating reorder button with its progress and
 * snackbar, leaving during a reorder, and a reorder refused after the server stops.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.AppProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import host.AndroidHost;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * Two days back places the order in the week page; the same string feeds the expected date
     * row.
     */
    private static final String CREATED_AT = TestShop.daysAgo(2);

    /**
     * Lemonade in packs of 6 with two barcodes, a removed cake, a discounted pizza with a
     * sub-product and one that has no product, 10% tax not included in the prices, and delivery.
     */
    private static final String ORDER = "{\"id\":42,\"status\":\"completed\",\"createdAt\":\"" + CREATED_AT + "\","
            + "\"paymentSolution\":\"cash\",\"taxIsIncluded\":false,\"taxPercent\":10,\"deliveryType\":\"delivery\","
            + "\"deliveryPrice\":3,\"totalPrice\":33,\"items\":["
            + "{\"price\":2.5,\"initialPrice\":2.5,\"quantity\":2,\"product\":{\"name\":\"Lemonade\",\"quantityInPack\":6,"
            + "\"addedWidgetId\":1,\"barcode1\":\"111\",\"barcode2\":\"222\"}},"
            + "{\"price\":4,\"initialPrice\":4,\"quantity\":1,\"product\":{\"name\":\"Cake\",\"quantityInPack\":1,"
            + "\"addedWidgetId\":1,\"deletedAt\":\"2026-01-01T00:00:00Z\"}},"
            + "{\"price\":8,\"initialPrice\":10,\"quantity\":1,\"product\":{\"name\":\"Pizza\",\"quantityInPack\":1,\"addedWidgetId\":1},"
            + "\"subProducts\":[{\"price\":1,\"quantity\":2,\"product\":{\"name\":\"Cheese\",\"quantityInPack\":1}},"
            + "{\"price\":0.5,\"quantity\":1}]}]}";

    private ShopServer server;
    /**
     * Kept so tests can pause, stop and resume the activity.
     */
    private ActivityController<TakeAwayActivity> controller;
    private TakeAwayActivity activity;

    @Before
    public void launch() throws Exception {
        ContentValues gadget = new ContentValues();
        gadget.put("_id", 1);
        gadget.put("title", "Pizza House");
        gadget.put("key", "take_away");
        RuntimeEnvironment.getApplication().getContentResolver().insert(AppProvider.contentUri("gadget"), gadget);
        server = TestShop.start(ORDER);
        controller = AndroidHost.launcher(1, "EUR").setup();
        activity = controller.get();
        // Each test starts only once the week page lists the single order.
        AndroidHost.idleUntil(() -> TestShop.rows(activity, "week") == 1);
    }

    @After
    public void stopServer() {
        // A test that stops the server itself leaves the field null, so it is not stopped twice.
        if (server != null) {
            server.stop();
        }
    }

    private TakeAwayOrderDetails tapOrder() throws Exception {
        ListView week = TestShop.page(activity, "week");
        // Clicks row 0 with a freshly built view, then polls until the details fragment replaces
        // the history in the container.
        week.performItemClick(week.getAdapter().getView(0, null, week), 0, 0);
        AndroidHost.idleUntil(() -> shown() instanceof TakeAwayOrderDetails);
        return (TakeAwayOrderDetails) shown();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Skips children without a tvTitle, and prefixes the gadget name in brackets only while it is
     * visible.
     */
    private static List<String> rows(View details) {
        LinearLayout container = details.findViewById(R.id.llPricesContainer);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            TextView title = row.findViewById(R.id.tvTitle);
            if (title != null) {
                TextView gadget = row.findViewById(R.id.tvGadgetName);
                rows.add((gadget.getVisibility() == View.VISIBLE ? "[" + gadget.getText() + "] " : "")
                        + title.getText() + " = " + ((TextView) row.findViewById(R.id.tvValue)).getText());
            }
        }
        return rows;
    }

    @Test
    public void detailsShowEveryRowOfTheOrder() throws Exception {
        View details = tapOrder().getView();

        // The title carries the order id and its three item lines.
        assertEquals("Ord #42 (3)", activity.getTitle().toString());
        assertEquals("completed", ((TextView) details.findViewById(R.id.tvStatus)).getText().toString());
        // The expected date is formatted in the default locale from the same timestamp, with the
        // screen's pattern.
        String date = new SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
                .format(new Date(OffsetDateTime.parse(CREATED_AT).toInstant().toEpochMilli()));
        // Lemonade is 2 packs of 6 at 2.50, so 2 x 6 x 2.50 = 30.00, with its two barcodes on a
        // second line; Pizza shows its initial 10.00, Cheese 2 x 1.00 = 2.00 below it, and the 10
        // minus 8 price gap as Discount -2.00; the sub-product without a product is not listed.
        assertEquals(Arrays.asList(
                "Date = " + date,
                "Payment = cash",
                "[Pizza House] Lemonade (2x6)\n111 (222) = 30.00 EUR",
                "[Pizza House] Cake (1) = 4.00 EUR",
                "[Pizza House] Pizza (1) = 10.00 EUR",
                "Cheese = 2.00 EUR",
                "Discount = -2.00 EUR",
                "Tax 10.0% = 3.00 EUR",
                "Delivery = 3.00 EUR",
                "TOTAL = 33.00 EUR"), rows(details));

        LinearLayout container = details.findViewById(R.id.llPricesContainer);
        // Child 5 is the cake row, because the container also holds children without a tvTitle
        // that rows leaves out.
        TextView cake = container.getChildAt(5).findViewById(R.id.tvTitle);
        assertEquals("Cake (1)", cake.getText().toString());
        // A product with deletedAt is struck through.
        assertTrue((cake.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        TextView discount = container.getChildAt(9).findViewById(R.id.tvValue);
        assertEquals("-2.00 EUR", discount.getText().toString());
        assertEquals(Color.RED, discount.getCurrentTextColor());

        activity.onBackPressed();
        AndroidHost.idleUntil(() -> shown() instanceof TakeAwayOrderHistory);
    }

    @Test
    public void gadgetFilterHidesTheGadgetBadge() throws Exception {
        ((Spinner) activity.getSupportActionBar().getCustomView()).setSelection(1);
        // Position 1 follows All and is the Pizza House gadget with _id 1.
        AndroidHost.idleUntil(() -> ((TakeAwayOrderHistory) shown()).getFilterGadgetId() == 1);
        // The pages get the filter by a broadcast, delivered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // With the filter on gadget 1 the bracketed gadget name is dropped from the Lemonade row.
        assertEquals("Lemonade (2x6)\n111 (222) = 30.00 EUR", rows(tapOrder().getView()).get(2));
    }

    @Test
    public void fabReorderUpdatesTheBadgeAndOffersTheCart() throws Exception {
        View details = tapOrder().getView();
        details.findViewById(R.id.fab).performClick();
        // The progress overlay shows at once, before the reorder reply arrives.
        assertEquals(View.VISIBLE, details.findViewById(R.id.progressBarContainer).getVisibility());

        AndroidHost.idleUntil(() -> TestShop.find(activity.getWindow().getDecorView(), "Added to cart") != null);
        assertEquals(View.GONE, details.findViewById(R.id.progressBarContainer).getVisibility());
        // The order's three item lines were added, so the badge reads 3.
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvCartBadge)).getText().toString());
        // Drawn above the Cart button, not hidden behind it.
        assertTrue(activity.findViewById(R.id.tvCartBadge).getZ() >= activity.findViewById(R.id.btnCart).getZ());

        // The snackbar's View cart action opens the cart fragment.
        TestShop.find(activity.getWindow().getDecorView(), "View cart").performClick();
        AndroidHost.idleUntil(() -> shown() instanceof TakeAwayCart);
    }

    @Test
    public void leavingDuringAReorderLeavesNoProgressOnReturn() throws Exception {
        View details = tapOrder().getView();
        details.findViewById(R.id.fab).performClick();
        // The activity is paused and stopped while the reorder request is in flight, then brought
        // back.
        controller.pause().stop();
        controller.start().resume();

        // The cart fetched on the return shows the reorder.
        AndroidHost.idleUntil(() -> "3".equals(((TextView) activity.findViewById(R.id.tvCartBadge)).getText().toString()));
        // No progress overlay remains after the return.
        assertEquals(View.GONE, details.findViewById(R.id.progressBarContainer).getVisibility());
    }

    @Test
    public void refusedReorderHidesTheProgressAndShowsNoSnackbar() throws Exception {
        View details = tapOrder().getView();
        // Stopping the server makes the reorder request fail.
        server.stop();
        server = null;
        details.findViewById(R.id.fab).performClick();
        final View progress = details.findViewById(R.id.progressBarContainer);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Progress also hides on failure, and no snackbar appears.
        AndroidHost.idleUntil(() -> progress.getVisibility() == View.GONE);
        assertNull(TestShop.find(activity.getWindow().getDecorView(), "Added to cart"));
    }
}
