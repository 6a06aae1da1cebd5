package com.veltaza.modamongimposter229.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnityHelpAds {

    private static UnityHelpAds instance;

    private boolean testMODE = true;
    private String idUnity = "YOUR_UNITY_GAME_ID";
    private String placementID = "Interstitial_Android";
    public static long TimeReload = 3000;// 3 seconds
    private AdCallbackListener adCallbackListener;

    public static UnityHelpAds getInstance() {
        if (instance == null) {
            instance = new UnityHelpAds();
        }
        return instance;
    }

    private UnityHelpAds() {

    }

    public void init(Context context) {
        try {
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {
                    Log.d(TAG, "onUnityAdsReady- " + s);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }
            });
            UnityAds.initialize(context, idUnity, testMODE, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {

                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static long timeLoad;

    public void showAd(Context context, AdCallbackListener adInterstitialListener) {
        try {


            if (new Random().nextBoolean()) {
                placementID = "Interstitial_Android";
            } else {
                placementID = "Rewarded_Android";
            }

            // No new ad within TimeReload ms of the last one shown
            if (timeLoad + TimeReload >= System.currentTimeMillis()) {
                adInterstitialListener.onAdClosed();
            } else {
                if (UnityAds.isReady(placementID)) {
                    adCallbackListener = adInterstitialListener;
                    UnityAds.show((Activity) context, placementID, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                            Log.d(TAG, "inter_onUnityAdsShowFailure");
                            if (adCallbackListener != null) adCallbackListener.onAdClosed();

                        }

                        @Override
                        public void onUnityAdsShowStart(String s) {
                            Log.d(TAG, "inter_onUnityAdsShowStart");

                        }

                        @Override
                        public void onUnityAdsShowClick(String s) {

                            Log.d(TAG, "inter_onUnityAdsShowClick");
                        }

                        @Override
                        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                            Log.d(TAG, "inter_onUnityAdsShowComplete");

                            if (adCallbackListener != null) adCallbackListener.onAdClosed();


                        }
                    });
                    timeLoad = System.currentTimeMillis();

                } else {
                    adInterstitialListener.onAdClosed();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    String TAG = "VLog";

    public interface AdCallbackListener {
        void onAdClosed();
    }
}
