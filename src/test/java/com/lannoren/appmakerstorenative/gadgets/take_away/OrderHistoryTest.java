/*
 * Tests the order history's three period pages and its gadget spinner against ShopServer orders
 * built by TestShop. Orders are aged in days so each falls into the week, month or all page; the
 * tests check row content, reloading after the activity comes back, and filtering by a take_away
 * gadget chosen in the action bar spinner. Gadget rows are inserted through AppProvider before
 * launch so the spinner can list them.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.content.ContentValues;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter;
import com.lannoren.appmakerstorenative.data.AppProvider;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayCartItemsResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.DateFormat;
import java.util.Date;

import host.AndroidHost;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    private ShopServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    private static void addGadget(long id, String title, String key) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", title);
        values.put("key", key);
        RuntimeEnvironment.getApplication().getContentResolver().insert(AppProvider.contentUri("gadget"), values);
    }

    @Test
    public void eachPageListsTheOrdersOfItsPeriod() throws Exception {
        // Ages of 2, 20 and 90 days put order 1 in the week page, orders 1 and 2 in the month
        // page, and all three in the all page.
        server = TestShop.start(TestShop.order(1, 2, 1), TestShop.order(2, 20, 1), TestShop.order(3, 90, 1));
        final TakeAwayActivity activity = AndroidHost.launch(1, "EUR");
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);

        // With the pager on the middle page, ViewPager's default offscreen limit of one keeps all
        // three pages built, so each can be counted.
        AndroidHost.idleUntil(() -> TestShop.rows(activity, "week") == 1
                && TestShop.rows(activity, "month") == 2 && TestShop.rows(activity, "all") == 3);

        ListView week = TestShop.page(activity, "week");
        View row = week.getAdapter().getView(0, null, week);
        assertEquals("Order #1", ((TextView) row.findViewById(R.id.tvOrderNumber)).getText().toString());
        // The date shows the day two days back in the medium date format.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(System.currentTimeMillis() - 2 * 86400000L)),
                ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("new", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        // One unit at 1.50 gives 1.50 EUR.
        assertEquals("1.50 EUR", ((TextView) row.findViewById(R.id.tvTotal)).getText().toString());
    }

    @Test
    public void pagesLoadTheirOrdersAgainWhenTheAppComesBack() throws Exception {
        server = TestShop.start(TestShop.order(1, 2, 1));
        // The server is out while the app is shown, so the pages' requests outlast the screen.
        server.stop();
        // Launches while the server is down, then stops the activity before restarting the server.
        ActivityController<TakeAwayActivity> controller = AndroidHost.launcher(1, "EUR").setup();
        controller.pause().stop();
        server = TestShop.start(TestShop.order(1, 2, 1));
        // The week page can only fill from a request made after this resume.
        controller.start().resume();

        AndroidHost.idleUntil(() -> TestShop.rows(controller.get(), "week") == 1);
    }

    @Test
    public void spinnerListsTakeAwayGadgetsAndFiltersLiveAndLaterPages() throws Exception {
        addGadget(1, "Pizza", "take_away");
        addGadget(2, "Sushi", "take_away");
        addGadget(3, "News", "news");
        // Order 2 belongs to gadget 2, orders 1 and 3 to gadget 1, all within the week.
        server = TestShop.start(TestShop.order(1, 2, 1), TestShop.order(2, 3, 2), TestShop.order(3, 4, 1));
        final TakeAwayActivity activity = AndroidHost.launch(1, "EUR");
        AndroidHost.idleUntil(() -> TestShop.rows(activity, "week") == 3);

        Spinner spinner = (Spinner) activity.getSupportActionBar().getCustomView();
        // The spinner holds All plus the two take_away gadgets, leaving out News with key news,
        // and its item ids are the gadget _ids.
        assertEquals(3, spinner.getCount());
        assertEquals("All", ((SpinnerAdapter.SpinnerItem) spinner.getItemAtPosition(0)).title);
        assertEquals("Pizza", ((SpinnerAdapter.SpinnerItem) spinner.getItemAtPosition(1)).title);
        assertEquals(2, spinner.getItemIdAtPosition(2));

        // Choosing Sushi leaves only order 2 in the pages already shown.
        spinner.setSelection(2);
        AndroidHost.idleUntil(() -> TestShop.rows(activity, "week") == 1 && TestShop.rows(activity, "month") == 1);

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The all page, built after the filter was set, also starts filtered.
        AndroidHost.idleUntil(() -> TestShop.rows(activity, "all") == 1);
        ListView all = TestShop.page(activity, "all");
        assertEquals(2, ((TakeAwayCartItemsResponse) all.getAdapter().getItem(0)).id);
    }
}
