/*
 * Launches TakeAwayActivity for gadget 5 and checks its start state: the order history fragment in
 * the container with gadget id 5 as argument, the title, the Week, Month and All tabs, and the
 * history button selected rather than the cart.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.lannoren.appmakerstorenative.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsOrderHistoryWithItsTabs() {
        // No ShopServer is started, since the checks need no orders.
        AndroidHost.bindRequestService();
        TakeAwayActivity activity = AndroidHost.launch(5, "EUR");

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof TakeAwayOrderHistory);
        assertEquals(5, shown.getArguments().getLong(TakeAwayBaseFragment.GADGET_ID_ARG));
        assertEquals("Order history", activity.getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Week", tabs.getTabAt(0).getText().toString());
        assertEquals("Month", tabs.getTabAt(1).getText().toString());
        assertEquals("All", tabs.getTabAt(2).getText().toString());
        assertTrue(activity.findViewById(R.id.btnHistory).isSelected());
        assertFalse(activity.findViewById(R.id.btnCart).isSelected());
    }
}
