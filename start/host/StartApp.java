package host;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import shopserver.ShopServer;

/**
 * Starts the app: the shop server replacement with start/orders.json, the request service, then
 * the take-away gadget for gadget 1 in euros; prints what its order history shows, then again on
 * the All tab.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url), Paths.get("start/orders.json"));
        AndroidHost.bindRequestService();
        TakeAwayActivity activity = AndroidHost.launch(1, "EUR");
        long end = System.currentTimeMillis() + 3000;
        AndroidHost.idleUntil(() -> System.currentTimeMillis() > end);
        System.out.println(activity.getTitle());
        print(activity.getWindow().getDecorView());
        // The file's dates grow old: the All tab, tapped as a user would, lists every order.
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        long allEnd = System.currentTimeMillis() + 3000;
        AndroidHost.idleUntil(() -> System.currentTimeMillis() > allEnd);
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
