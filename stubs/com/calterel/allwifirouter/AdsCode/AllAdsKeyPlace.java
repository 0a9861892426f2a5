// Stand-in for the app's interstitial ad code: ad services are not rebuilt here, so no ad is loaded
// or shown, and every screen runs on. videoAds keeps the video ads that SplashActivity stores.
package com.calterel.allwifirouter.AdsCode;

import android.app.Activity;

import com.calterel.allwifirouter.sdkData.VideoAd;

import java.util.ArrayList;

public class AllAdsKeyPlace {

    public static ArrayList<VideoAd> videoAds = new ArrayList<>();

    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
    }
}
