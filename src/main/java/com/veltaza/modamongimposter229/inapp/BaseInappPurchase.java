/*
 * Runs one-time purchases through the Google Play Billing library and records what was bought. The
 * constructor builds the client with this object as purchase listener and opens the connection.
 * paymentInapp asks for one product's details, and onSkuDetailsResponse launches the purchase
 * dialog with them. The library then delivers results to onPurchasesUpdated, which stores each
 * bought product through MySharedPre and opens MainActivity. The owner must call onDestroy to end
 * the connection.
 */
package com.veltaza.modamongimposter229.inapp;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.veltaza.modamongimposter229.MainActivity;

import java.util.Collections;
import java.util.List;

public class BaseInappPurchase implements BillingClientStateListener, SkuDetailsResponseListener,
        PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * Indexed by paymentInapp; VInapp passes index 0.
     */
    private static final String[] PRODUCT_IDS = {"iap.zombieee.1", "iap.zombieee.2"};
    private final Activity activity;
    private final BillingClient billingClient;

    public BaseInappPurchase(Activity activity) {
        this.activity = activity;
        // enablePendingPurchases lets the library deliver pending purchases; onPurchasesUpdated
        // skips them, as VInappTest checks with state 4.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    /**
     * index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException before a query
     * is sent.
     */
    public void paymentInapp(int index) {
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                .setSkusList(Collections.singletonList(PRODUCT_IDS[index])).build(), this);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // A failed query, as when no billing service is connected, or an unknown id yields
        // nothing, so no dialog opens.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed results, such as USER_CANCELED, change nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String productId : purchase.getSkus()) {
                // The flag is written before acknowledging, so the unlock is kept even if
                // acknowledgement fails.
                MySharedPre.setPurchaseItemValueToPref(activity, productId, true);
            }
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), this);
            }
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {

    }

    @Override
    public void onBillingServiceDisconnected() {

    }

    public void onDestroy() {
        billingClient.endConnection();
    }
}
