/*
 * Robolectric tests of the launcher splash: what it shows, where it goes after its delay, and that
 * leaving it cancels the jump.
 */
package com.veltaza.modamongimposter229;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashStartsAdsAndOpensUnlockAfterDelay() throws Exception {
        Activity splash = Launch.app().get();
        // getCreatedFromResId ties the background to R.drawable.splash; any UnityAds log entry
        // shows that ad setup began.
        assertEquals(R.drawable.splash, shadowOf(splash.findViewById(R.id.img_splash).getBackground()).getCreatedFromResId());
        assertFalse(ShadowLog.getLogsForTag("UnityAds").isEmpty());
        // 3300 ms is too early and 3600 ms is enough, which brackets the splash delay between
        // them.
        Launch.idle(3300);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Launch.idle(300);
        assertEquals(VInapp.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void secondBoughtProductAlsoOpensMain() throws Exception {
        // Either product id counts as bought, not only the first one that Launch.main records.
        Launch.record("iap.zombieee.2", true);
        assertEquals(MainActivity.class, Launch.afterSplash().getClass());
    }

    @Test
    public void leavingCancelsTheJumpAndBackDoesNothing() throws Exception {
        ActivityController<? extends Activity> splash = Launch.app();
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        // Pausing must stop the pending jump: 5000 ms later, nothing has been started.
        splash.pause();
        Launch.idle(5000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
