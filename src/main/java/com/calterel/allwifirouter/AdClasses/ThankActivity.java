/*
 * Thank-you screen that shows a beta interstitial and a native ad and offers three choices: leave
 * the app, go back to StartingActivity, or open this app's store page.
 */
package com.calterel.allwifirouter.AdClasses;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.AdsCode.CommonAds;
import com.calterel.allwifirouter.R;
import com.calterel.allwifirouter.SplashExit.StartingActivity;

public class ThankActivity extends AppCompatActivity implements View.OnClickListener {
    TextView ll_yes, ll_no;
    RelativeLayout rl_ratenow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        initView();

    }

    private void initView() {
        // Loading is requested before the on-create show call, both with this activity.
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);

        // Fills the native ad into adsContainer, with rlBanner passed as the second view.
        CommonAds.NativeAdd(ThankActivity.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ll_yes = findViewById(R.id.ll_yes);
        ll_no = findViewById(R.id.ll_no);
        rl_ratenow = findViewById(R.id.rl_ratenow);


        ll_yes.setOnClickListener(this);
        ll_no.setOnClickListener(this);
        rl_ratenow.setOnClickListener(this);

    }

    /**
     * Back, and the toolbar back icon through onBackPressed, finish this activity and every
     * activity below it in the task with the same affinity, so the app closes instead of returning
     * to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Same exit as the back button.
            case R.id.ll_yes: {
                finishAffinity();
                break;
            }
            // ThankActivity is not finished here, so it stays below StartingActivity on the back
            // stack.
            case R.id.ll_no: {
                startActivity(new Intent(ThankActivity.this, StartingActivity.class));
                break;
            }
            case R.id.rl_ratenow: {

                final String appPackageName = "com.calterel.allwifirouter";
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                // open the store page as a separate document that is not kept in history
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        }
    }
}
