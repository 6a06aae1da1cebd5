package com.veltaza.modamongimposter229;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.veltaza.modamongimposter229.ads.UnityHelpAds;
import com.veltaza.modamongimposter229.fragment.CreditFragment;
import com.veltaza.modamongimposter229.fragment.DescriptionFragment;
import com.veltaza.modamongimposter229.fragment.HowtoplayFragment;
import com.veltaza.modamongimposter229.inapp.BaseInappPurchase;
import com.veltaza.modamongimposter229.inapp.MySharedPre;
import com.veltaza.modamongimposter229.utils.Helper;

import es.dmoral.toasty.Toasty;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    BaseInappPurchase purchase;
    Button btn_download;
    Button btn_play;
    FragmentManager fm;
    LinearLayout item_tabbar_1, item_tabbar_2, item_tabbar_3;
    TextView text_tabbar_1, text_tabbar_2, text_tabbar_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getResources().getDisplayMetrics().heightPixels > 2000) {
                setContentView(R.layout.activity_main);
            } else {
                setContentView(R.layout.activity_main1x);
            }

            purchase = new BaseInappPurchase(this);
            btn_play = findViewById(R.id.btn_play);
            btn_download = findViewById(R.id.btn_download);

            btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog(MainActivity.this);
                }
            });

            btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog(MainActivity.this);
                }
            });
            fm = this.getSupportFragmentManager();
            item_tabbar_1 = findViewById(R.id.item_tabbar_1);
            item_tabbar_2 = findViewById(R.id.item_tabbar_2);
            item_tabbar_3 = findViewById(R.id.item_tabbar_3);
            text_tabbar_1 = findViewById(R.id.text_tabbar_1);
            text_tabbar_2 = findViewById(R.id.text_tabbar_2);
            text_tabbar_3 = findViewById(R.id.text_tabbar_3);
            clickTabbar();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.layout_content_fragment, new DescriptionFragment());
            ft.commit();
        } catch (Exception e) {

        }

    }

    private void clickTabbar() {

        try {
            item_tabbar_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    item_tabbar_1.setBackgroundColor(Color.parseColor("#ffffff"));
                    item_tabbar_2.setBackgroundColor(Color.parseColor("#555555"));
                    item_tabbar_3.setBackgroundColor(Color.parseColor("#555555"));

                    text_tabbar_1.setTextColor(Color.parseColor("#000000"));
                    text_tabbar_2.setTextColor(Color.parseColor("#ffffff"));
                    text_tabbar_3.setTextColor(Color.parseColor("#ffffff"));


                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.layout_content_fragment, new DescriptionFragment());
                    ft.commit();
                }
            });

            item_tabbar_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    item_tabbar_1.setBackgroundColor(Color.parseColor("#555555"));
                    item_tabbar_2.setBackgroundColor(Color.parseColor("#ffffff"));
                    item_tabbar_3.setBackgroundColor(Color.parseColor("#555555"));

                    text_tabbar_1.setTextColor(Color.parseColor("#ffffff"));
                    text_tabbar_2.setTextColor(Color.parseColor("#000000"));
                    text_tabbar_3.setTextColor(Color.parseColor("#ffffff"));


                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.layout_content_fragment, new HowtoplayFragment());
                    ft.commit();
                }
            });

            item_tabbar_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    item_tabbar_1.setBackgroundColor(Color.parseColor("#555555"));
                    item_tabbar_2.setBackgroundColor(Color.parseColor("#555555"));
                    item_tabbar_3.setBackgroundColor(Color.parseColor("#ffffff"));

                    text_tabbar_1.setTextColor(Color.parseColor("#ffffff"));
                    text_tabbar_2.setTextColor(Color.parseColor("#ffffff"));
                    text_tabbar_3.setTextColor(Color.parseColor("#000000"));


                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.layout_content_fragment, new CreditFragment());
                    ft.commit();
                }
            });
        } catch (Exception e) {

        }

    }

    private void unlockGame() {
        try {
            if (MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.zombieee.1")||MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.zombieee.2")||MySharedPre.getPurchaseItemValueFromPref(MainActivity.this, "iap.zombieee.2")) {
                UnityHelpAds.getInstance().showAd(MainActivity.this, new UnityHelpAds.AdCallbackListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com")));
                    }
                });

            } else {
                if (new Random().nextBoolean()) {
                    purchase.paymentInapp(1);
                } else {
                    purchase.paymentInapp(0);

                }
            }
        } catch (Exception e) {


        }

    }


    private void showbuttonDownload() {
        try {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btn_download.setVisibility(View.VISIBLE);
                }
            }, 3000);
        } catch (Exception e) {


        }

    }

    public void showLoadingDialog(Context context) {
        try {
            Dialog dialog_loading = new Dialog(context);
            dialog_loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog_loading.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

            window.getDecorView().setSystemUiVisibility(uiOptions);
            dialog_loading.setCancelable(false);
            dialog_loading.setContentView(R.layout.loading_dialog);
            ImageView img_loading = dialog_loading.findViewById(R.id.img_loading);
            Glide.with(context).load(R.raw.loading).centerCrop().into(img_loading);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    Toasty.warning(MainActivity.this, "You need to unlock to Play!!!", Toast.LENGTH_SHORT, true).show();
                    unlockGame();
                    dialog_loading.dismiss();
                }
            }, 3000);
            dialog_loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog_loading.show();
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {

            Helper.FullScreencall(this);
            this.showbuttonDownload();
        } catch (Exception e) {


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            purchase.onDestroy();
        } catch (Exception e) {

        }

    }

    @Override
    public void onBackPressed() {
        UnityHelpAds.getInstance().showAd(MainActivity.this, new UnityHelpAds.AdCallbackListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
