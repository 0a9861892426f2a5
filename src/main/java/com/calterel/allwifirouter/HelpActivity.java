/*
 * Shows static help content with ads; the on-screen back button and the system Back key both
 * finish the activity without setting a result.
 */
package com.calterel.allwifirouter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.AdsCode.CommonAds;

public class HelpActivity extends AppCompatActivity {

    ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // The ad calls come after setContentView, because the containers passed to CommonAds are
        // looked up in that layout.
        AllAdsKeyPlace.LoadInterstitialAds(HelpActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(HelpActivity.this);

        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        CommonAds.NativeAdd(HelpActivity.this,adsContainer,rlBanner);

        back = findViewById(R.id.back);
        back.setOnClickListener(new BackClickListener());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sends the toolbar button through onBackPressed, so both ways out share one path.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
