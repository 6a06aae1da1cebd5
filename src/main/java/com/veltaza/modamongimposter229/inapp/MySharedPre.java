/*
 * Keeps one boolean per product id in the private preference file named inapp; an id never written
 * reads as false.
 */
package com.veltaza.modamongimposter229.inapp;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPre {

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences("inapp", Context.MODE_PRIVATE);
    }

    public static boolean getPurchaseItemValueFromPref(Context context, String productId) {
        return getPref(context).getBoolean(productId, false);
    }

    public static void setPurchaseItemValueToPref(Context context, String productId, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        getPref(context).edit().putBoolean(productId, value).apply();
    }
}
