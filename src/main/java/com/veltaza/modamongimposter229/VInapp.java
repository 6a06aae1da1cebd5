/*
 * Unlock screen: the Unlock button asks BaseInappPurchase to buy the first product id, and
 * Continue opens MainActivity without buying anything. The purchase helper is created in onCreate
 * and its billing connection is closed in onDestroy, so it lives as long as the activity.
 */
package com.veltaza.modamongimposter229;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.modamongimposter229.inapp.BaseInappPurchase;

public class VInapp extends AppCompatActivity {

    /**
     * Left package-visible; VInappTest calls its onPurchasesUpdated directly.
     */
    BaseInappPurchase purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vinapp);
        purchase = new BaseInappPurchase(this);
        findViewById(R.id.btn_unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase.paymentInapp(0);
            }
        });
        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VInapp.this, MainActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        purchase.onDestroy();
    }
}
