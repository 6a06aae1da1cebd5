package com.veltaza.modamongimposter229;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.modamongimposter229.ads.UnityHelpAds;
import com.veltaza.modamongimposter229.inapp.MySharedPre;

public class SplashActivity extends AppCompatActivity {
    private Handler handler;
    private ImageView img_splash;
    int[] src_img = new int[]{R.drawable.splash, R.drawable.splash2, R.drawable.splash3, R.drawable.splash4, R.drawable.splash6};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            UnityHelpAds.getInstance().init(this);
            handler = new Handler();
            img_splash = findViewById(R.id.img_splash);
            img_splash.setBackgroundResource(src_img[0]);
        } catch (Exception e) {

        }


    }

    private void nextScreen() {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MySharedPre.getPurchaseItemValueFromPref(SplashActivity.this, "iap.zombieee.1")||MySharedPre.getPurchaseItemValueFromPref(SplashActivity.this, "iap.zombieee.2")||MySharedPre.getPurchaseItemValueFromPref(SplashActivity.this, "iap.zombieee.2")) {

                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, VInapp.class));
                    }
                    finish();
                }
            }, 3500);
        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (handler == null) {
                handler = new Handler();
            }
            this.nextScreen();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {

        }

    }
}
