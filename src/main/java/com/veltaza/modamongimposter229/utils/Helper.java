/*
 * Hides the status and navigation bars in sticky immersive mode; the LAYOUT flags let content
 * extend under the bars, so it keeps its size when they reappear.
 */
package com.veltaza.modamongimposter229.utils;

import android.app.Activity;
import android.view.View;

public class Helper {

    public static void FullScreencall(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
