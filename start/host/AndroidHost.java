package host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayActivity;
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment;
import com.octo.android.robospice.GsonGoogleHttpClientSpiceService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the part of Android that Robolectric lacks: it binds the request service, launches the
 * take-away gadget as the app's gadget menu would, and runs the main looper while the requests
 * run on their own thread.
 */
public final class AndroidHost {

    private AndroidHost() {
    }

    public static void bindRequestService() {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(application, GsonGoogleHttpClientSpiceService.class);
        GsonGoogleHttpClientSpiceService service = Robolectric.buildService(GsonGoogleHttpClientSpiceService.class, intent).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, GsonGoogleHttpClientSpiceService.class), service.onBind(intent));
    }

    public static TakeAwayActivity launch(long gadgetId, String currency) {
        return launcher(gadgetId, currency).setup().get();
    }

    /**
     * The launched activity before it is created, for a caller that plays its lifecycle.
     */
    public static ActivityController<TakeAwayActivity> launcher(long gadgetId, String currency) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TakeAwayActivity.class)
                .putExtra(TakeAwayBaseFragment.GADGET_ID_ARG, gadgetId)
                .putExtra(TakeAwayBaseFragment.CURRENCY_ARG, currency);
        return Robolectric.buildActivity(TakeAwayActivity.class, intent);
    }

    /**
     * Runs the main looper until the condition holds; fails after 20 seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
