/*
 * Robolectric tests of MainActivity reached through Launch: tab switching, the Play and Download
 * buttons, back presses and system bar hiding. Ads are counted from VLog log lines, and timing is
 * driven by advancing the main looper clock.
 */
package com.veltaza.modamongimposter229;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veltaza.modamongimposter229.ads.UnityHelpAds;
import com.veltaza.modamongimposter229.fragment.CreditFragment;
import com.veltaza.modamongimposter229.fragment.DescriptionFragment;
import com.veltaza.modamongimposter229.fragment.HowtoplayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The static timeLoad is set to 0 before every test, so each starts from the same value
     * whatever an earlier test left there.
     */
    @Before
    public void noRecentAd() {
        UnityHelpAds.timeLoad = 0;
    }

    @Test
    public void tabsShowTheirFragmentAndRecolourTheBar() throws Exception {
        MainActivity main = Launch.main(false);
        assertTrue(content(main) instanceof DescriptionFragment);
        int[] items = {R.id.item_tabbar_1, R.id.item_tabbar_2, R.id.item_tabbar_3};
        int[] texts = {R.id.text_tabbar_1, R.id.text_tabbar_2, R.id.text_tabbar_3};
        Class<?>[] fragments = {DescriptionFragment.class, HowtoplayFragment.class, CreditFragment.class};
        // The order 1, 2, 0 starts away from the default first tab and ends by returning to it, so
        // every tab is both entered and left.
        for (int tab : new int[]{1, 2, 0}) {
            main.findViewById(items[tab]).performClick();
            // Fragment transactions run on the main looper, so it is idled before the container is
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals(fragments[tab], content(main).getClass());
            for (int i = 0; i < 3; i++) {
                // Only the chosen tab gets a white background and black text; the other two keep
                // 0xff555555 with white text.
                assertEquals(i == tab ? Color.WHITE : 0xff555555, ((ColorDrawable) main.findViewById(items[i]).getBackground()).getColor());
                assertEquals(i == tab ? Color.BLACK : Color.WHITE, ((TextView) main.findViewById(texts[i])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void playWhenNotBoughtLoadsThenWarnsAndBuysNothing() throws Exception {
        MainActivity main = Launch.main(false);
        main.findViewById(R.id.btn_play).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        ImageView image = loading.findViewById(R.id.img_loading);
        // Polls for up to 100 rounds of 10 ms real sleep plus 10 ms looper time, about one second,
        // until the loading image gets its drawable.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            Launch.idle(10);
        }
        assertNotNull(image.getDrawable());
        assertTrue(loading.isShowing());
        // After 3000 ms more the dialog closes and the unlock warning toast appears, with nothing
        // bought and no screen started.
        Launch.idle(3000);
        assertEquals("You need to unlock to Play!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
        assertFalse(Launch.bought());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void downloadShowsAfterThreeSecondsAndWhenBoughtOpensAdThenBrowser() throws Exception {
        MainActivity main = Launch.main(true);
        View download = main.findViewById(R.id.btn_download);
        // The download button stays hidden until 3000 ms of looper time have passed.
        assertEquals(View.GONE, download.getVisibility());
        Launch.idle(3000);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        // Within 3000 ms of the click, one ad is logged and an ACTION_VIEW intent is started.
        Launch.idle(3000);
        assertEquals(1, adsShown());
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.google.com", browser.getDataString());
    }

    @Test
    public void backShowsAnAdButNotTwiceWithinReload() throws Exception {
        MainActivity main = Launch.main(true);
        // The second press comes with no time advanced, so it must not show a second ad; the
        // activity still finishes.
        main.onBackPressed();
        main.onBackPressed();
        assertEquals(1, adsShown());
        assertTrue(main.isFinishing());
    }

    @Test
    public void resumeHidesTheSystemBars() throws Exception {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Masking keeps only the two hide bits, so other flags on the decor view do not affect the
        // check.
        assertEquals(flags, Launch.main(false).getWindow().getDecorView().getSystemUiVisibility() & flags);
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.layout_content_fragment);
    }

    private static long adsShown() {
        // Counts VLog entries whose message is inter_onUnityAdsShowStart, one per ad that began
        // showing.
        return ShadowLog.getLogsForTag("VLog").stream().filter(log -> log.msg.equals("inter_onUnityAdsShowStart")).count();
    }
}
