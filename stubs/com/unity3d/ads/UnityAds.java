/* Stand-in for the Unity Ads SDK (an ad service no registry serves): it shows no ad, answers at once. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UnityAds {

    public enum UnityAdsError { INTERNAL_ERROR }

    public enum FinishState { COMPLETED }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsShowError { INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        Log.d("UnityAds", "initialize " + gameId);
        listener.onInitializationComplete();
    }

    public static void addListener(IUnityAdsListener listener) {
        // No ad is loaded, so there is nothing to report to it.
    }

    public static boolean isReady(String placementId) {
        // Any placement is ready after initialize; Unity waits for a loaded ad.
        return initialized;
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
