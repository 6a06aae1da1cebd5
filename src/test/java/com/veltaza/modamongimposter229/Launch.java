/*
 * Test helpers that drive the app through Robolectric. start builds and sets up whichever activity
 * an intent names, and next follows the intent the previous screen launched. record and bought
 * read and write the same preference flags the purchase code uses. Looper time only moves when
 * idle is called.
 */
package com.veltaza.modamongimposter229;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.veltaza.modamongimposter229.inapp.MySharedPre;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app from the manifest's launcher, as its users do, and follows the screens it opens. */
final class Launch {

    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // setup runs the activity through create, start, resume and visibility, so its views exist
        // and its delayed tasks are queued on return.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    static ActivityController<? extends Activity> app() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity next(Activity from) throws Exception {
        // Throws if the screen started nothing, because the null intent has no component.
        return start(shadowOf(from).getNextStartedActivity()).get();
    }

    static Activity afterSplash() throws Exception {
        Activity splash = app().get();
        // 3600 ms passes the splash delay, which SplashActivityTest places after 3300 ms and by
        // 3600 ms.
        idle(3600);
        return next(splash);
    }

    /** MainActivity: from the splash when bought, else through the unlock screen's Continue. */
    static MainActivity main(boolean bought) throws Exception {
        record("iap.zombieee.1", bought);
        Activity screen = afterSplash();
        if (!bought) {
            screen.findViewById(R.id.btn_continue).performClick();
            screen = next(screen);
        }
        return (MainActivity) screen;
    }

    static void record(String productId, boolean bought) {
        MySharedPre.setPurchaseItemValueToPref(RuntimeEnvironment.getApplication(), productId, bought);
    }

    static boolean bought() {
        Context context = RuntimeEnvironment.getApplication();
        return MySharedPre.getPurchaseItemValueFromPref(context, "iap.zombieee.1") || MySharedPre.getPurchaseItemValueFromPref(context, "iap.zombieee.2");
    }

    static void idle(long millis) {
        // Runs every task that falls due within the advanced time on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
