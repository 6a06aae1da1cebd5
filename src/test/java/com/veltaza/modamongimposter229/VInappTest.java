/*
 * Robolectric tests of the unlock screen. With no billing service, the Unlock button buys nothing.
 * Purchases fed straight into BaseInappPurchase.onPurchasesUpdated are recorded only when both the
 * result code and the purchase state allow it.
 */
package com.veltaza.modamongimposter229;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VInappTest {

    @Test
    public void unlockWithoutPlayStoreBuysNothingAndContinueOpensMain() throws Exception {
        VInapp unlock = (VInapp) Launch.afterSplash();
        unlock.findViewById(R.id.btn_unlock).performClick();
        // One second is allowed for any billing callback; no dialog or screen may follow.
        Launch.idle(1000);
        assertNull(shadowOf(unlock).getNextStartedActivity());
        unlock.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class, Launch.next(unlock).getClass());
        assertFalse(Launch.bought());
    }

    @Test
    public void onlyACompletedPurchaseIsRecordedAndOpensMain() throws Exception {
        VInapp unlock = (VInapp) Launch.afterSplash();
        // A cancelled result and a pending purchase must both leave the flags false and start
        // nothing.
        deliver(unlock, BillingResponseCode.USER_CANCELED, 0);
        deliver(unlock, BillingResponseCode.OK, 4);
        assertFalse(Launch.bought());
        assertNull(shadowOf(unlock).getNextStartedActivity());
        deliver(unlock, BillingResponseCode.OK, 0);
        assertTrue(Launch.bought());
        assertEquals(MainActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
    }

    /** As the billing library hands purchases to its listener; state 0 is purchased, 4 pending. */
    private static void deliver(VInapp unlock, int responseCode, int state) throws Exception {
        // The JSON gives the product id, state and token that onPurchasesUpdated reads; with no
        // acknowledged field, isAcknowledged is false, so the acknowledge call also runs.
        unlock.purchase.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(responseCode).build(), Collections.singletonList(
                new Purchase("{\"productId\":\"iap.zombieee.2\",\"purchaseState\":" + state + ",\"purchaseToken\":\"t\"}", "")));
    }
}
