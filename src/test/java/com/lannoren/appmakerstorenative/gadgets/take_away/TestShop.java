/*
 * Shares setup and view lookups for the take-away tests. start writes the given order JSON strings
 * into a temporary file as one array, serves it with ShopServer at the app's server_url and binds
 * the request service; order and daysAgo build those strings. find, page and rows look inside a
 * launched activity: page locates the period page under the history fragment in R.id.container,
 * and rows counts its adapter entries for idleUntil polls.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import host.AndroidHost;
import shopserver.ShopServer;

/**
 * Test helper: the shop server replacement with the given orders, and the bound request service.
 */
final class TestShop {

    private TestShop() {
    }

    /**
     * With no orders the file holds "[]"; callers must stop the returned server.
     */
    static ShopServer start(String... orders) throws IOException {
        Path file = Files.createTempFile("orders", ".json");
        Files.write(file, ("[" + String.join(",", orders) + "]").getBytes(StandardCharsets.UTF_8));
        ShopServer server = ShopServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url), file);
        AndroidHost.bindRequestService();
        return server;
    }

    static String daysAgo(int days) {
        // Truncated to whole seconds, so the ISO string carries no fraction of a second.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now().minusDays(days).truncatedTo(ChronoUnit.SECONDS));
    }

    /**
     * An order of `id` products of the gadget at 1.50, made `days` days ago.
     */
    static String order(long id, int days, long gadgetId) {
        // totalPrice is id x 1.5 as a double, so order 5 gives 7.5 and order 2 gives 3.0.
        return "{\"id\":" + id + ",\"status\":\"new\",\"createdAt\":\"" + daysAgo(days) + "\",\"totalPrice\":" + id * 1.5
                + ",\"items\":[{\"price\":1.5,\"initialPrice\":1.5,\"quantity\":" + id
                + ",\"product\":{\"name\":\"Product " + id + "\",\"quantityInPack\":1,\"addedWidgetId\":" + gadgetId + "}}]}";
    }

    /**
     * The shown view under root that has the text, or null.
     */
    static View find(View root, String text) {
        // A view that is not visible hides its whole subtree, so the search stops there.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first and returns the first match in child order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static ListView page(TakeAwayActivity activity, String period) {
        Fragment history = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : history.getChildFragmentManager().getFragments()) {
            // Pages whose view is not yet created are skipped, since their list cannot be read.
            if (period.equals(page.getArguments().getString("period_arg")) && page.getView() != null) {
                return (ListView) page.getView();
            }
        }
        return null;
    }

    static int rows(TakeAwayActivity activity, String period) {
        ListView page = page(activity, period);
        // -1 tells a missing page from an empty one, so a poll for 0 or more rows keeps waiting
        // until the page exists.
        return page == null ? -1 : page.getAdapter().getCount();
    }
}
