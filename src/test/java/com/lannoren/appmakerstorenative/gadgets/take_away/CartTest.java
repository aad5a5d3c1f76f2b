/*
 * Drives the take-away cart through a launched TakeAwayActivity against a local ShopServer seeded
 * with orders by TestShop. One test reorders a past order from its history row, then follows the
 * snackbar and the cart button to the cart screen, checking badge, total and button states; the
 * other opens the cart with nothing added and expects a zero total and a hidden badge. Each test
 * must set server, as stopServer stops it after every test.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AndroidHost;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private ShopServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Gives an empty string while the cart view is not in the layout, so idleUntil can poll it
     * before the cart screen appears.
     */
    private static String cartTotal(TakeAwayActivity activity) {
        TextView total = activity.findViewById(R.id.tvTotal);
        return total == null ? "" : total.getText().toString();
    }

    @Test
    public void rowReorderFillsTheCartThatTheCartButtonShows() throws Exception {
        // Order 5 holds five units at 1.50 placed two days ago, order 2 two units three days ago,
        // so both fall in the week page.
        server = TestShop.start(TestShop.order(5, 2, 1), TestShop.order(2, 3, 1));
        final TakeAwayActivity activity = AndroidHost.launch(1, "EUR");
        AndroidHost.idleUntil(() -> TestShop.rows(activity, "week") == 2);

        ListView week = TestShop.page(activity, "week");
        // Row 0 is order 5; reordering it adds one cart line, and the badge shows 1, the count of
        // lines rather than units.
        week.getAdapter().getView(0, null, week).findViewById(R.id.btnReorder).performClick();
        AndroidHost.idleUntil(() -> TestShop.find(activity.getWindow().getDecorView(), "Added to cart") != null);
        assertNotNull(TestShop.find(activity.getWindow().getDecorView(), "View cart"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvCartBadge)).getText().toString());

        activity.findViewById(R.id.btnCart).performClick();
        // Five units at 1.50 give 7.50, shown with the currency passed at launch.
        AndroidHost.idleUntil(() -> cartTotal(activity).equals("Total: 7.50 EUR"));
        assertNotNull(TestShop.find(activity.findViewById(R.id.llCartItems), "Product 5 (5): 7.50 EUR"));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.llCartItems)).getChildCount());
        // The cart screen retitles the activity and selects the cart button instead of the history
        // button.
        assertEquals("Cart", activity.getTitle().toString());
        assertTrue(activity.findViewById(R.id.btnCart).isSelected());
        assertFalse(activity.findViewById(R.id.btnHistory).isSelected());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvCartBadge)).getText().toString());
    }

    @Test
    public void emptyCartHidesTheBadge() throws Exception {
        server = TestShop.start(TestShop.order(1, 2, 1));
        final TakeAwayActivity activity = AndroidHost.launch(1, "EUR");
        // Opening the cart without reordering leaves it empty.
        activity.findViewById(R.id.btnCart).performClick();

        AndroidHost.idleUntil(() -> cartTotal(activity).equals("Total: 0.00 EUR"));
        assertEquals(View.GONE, activity.findViewById(R.id.tvCartBadge).getVisibility());
    }
}
