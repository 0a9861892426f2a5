/*
 * Shows the splash layout for 3000 ms while two independent requests fill shared static state,
 * then routes to the next screen. A Volley GET to the display-record URL parses three JSON arrays
 * into AllCommonKeyPlace lists. Whether mainlist holds anything when the timer fires decides
 * between SkipActivity and StartingActivity. A Retrofit call to doGetListResources rebuilds the
 * Const promotion lists, copies ad unit values into AppPrefrence, fills AllAdsKeyPlace.videoAds
 * and then asks for interstitials to load. Neither request waits for the other, and only the
 * Volley result affects routing.
 */
package com.calterel.allwifirouter.AdClasses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.AdsCode.AllAdsKeyPlace;
import com.calterel.allwifirouter.Const;
import com.calterel.allwifirouter.R;
import com.calterel.allwifirouter.SplashExit.StartingActivity;
import com.calterel.allwifirouter.sdkData.APIClient;
import com.calterel.allwifirouter.sdkData.APIInterface;
import com.calterel.allwifirouter.sdkData.AccountwiseApp;
import com.calterel.allwifirouter.sdkData.AllHotlink;
import com.calterel.allwifirouter.sdkData.AppPrefrence;
import com.calterel.allwifirouter.sdkData.CrossPlatformDatum;
import com.calterel.allwifirouter.sdkData.JsonData;
import com.calterel.allwifirouter.sdkData.SdkMainModel;
import com.calterel.allwifirouter.sdkData.VideoAd;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The route decision is made only in callHome; the fields below hold per-instance copies of what
 * the two responses returned.
 */
public class SplashActivity extends AppCompatActivity {

    JSONArray crossPlatformArray;
    JSONArray hotlinkArray;
    JSONArray accountwiseArray;
    /**
     * Holds the last Volley response object; each parser method declares a local jsonObj that
     * shadows this field.
     */
    JSONObject jsonObj ;
    /**
     * Built once when the class loads, from the Retrofit client's base URL and the display-record
     * path, and reused for the Volley GET.
     */
    private static String url = APIClient.BASE_URL + APIInterface.DISPLAY_RECORD;



    AppPrefrence appPrefrence;
    /**
     * Hold the response's lists as returned; the loops below copy their items into new
     * CrossPlatformDatum objects before sharing them.
     */
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;
    /**
     * Starts empty but is replaced by whatever getVideoAds returns, which can be null; the copy
     * loop checks for that.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    Handler handler = new Handler();
    RequestQueue requestQueue;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Both fetches and the timer start here. callHome only sees what getdata stored within
        // the 3000 ms, so a slower response sends the user to StartingActivity.
        getdata();
        callHome();

        
        appPrefrence = new AppPrefrence(SplashActivity.this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> call = apiInterface.doGetListResources();
        // This callback can arrive after callHome has finished the activity. It still writes to
        // the static lists and preferences and passes this activity to the interstitial loaders.
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                try {

                    // If the body is null, this first dereference throws and the catch below skips
                    // the whole update, leaving the Const lists, preferences and video ads as
                    // earlier runs left them.
                    crossPlatformDatumList = response.body().getCrossPlatformData();



                    hotlinkArrayList = response.body().getAllHotlink();

                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    
                    videoAdsArrayList = response.body().getVideoAds();

                    // Hotlinks are merged first, so they lead Const.crossPlatformData, followed by
                    // cross-platform and then account-wise entries. The Const lists are cleared
                    // first, so each run of this callback replaces what earlier runs stored.
                    Const.crossPlatformData.clear();
                    Const.sdkAdData.clear();
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            // Only these five fields are carried over into each new entry.
                            CrossPlatformDatum crossPlatformData = new CrossPlatformDatum();
                            crossPlatformData.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformData.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformData.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformData.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformData.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            // only the first two hotlinks go into the SDK ad list
                            if (i < 2) {
                                Const.sdkAdData.add(crossPlatformData);
                            }
                            Const.crossPlatformData.add(crossPlatformData);
                        }
                    }

                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum crossPlatformData = new CrossPlatformDatum();
                            crossPlatformData.setAppName(crossPlatformDatumList.get(i).getAppName());
                            crossPlatformData.setLogo(crossPlatformDatumList.get(i).getLogo());
                            crossPlatformData.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            crossPlatformData.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            crossPlatformData.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformData);
                        }
                    }

                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformData = new CrossPlatformDatum();
                            crossPlatformData.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformData.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformData.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformData.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformData.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Const.crossPlatformData.add(crossPlatformData);

                        }
                    }

                    // With no hotlinks sdkAdData is still empty here, so it takes every merged
                    // entry: for 0 hotlinks, 3 cross-platform and 2 account-wise apps it gets all
                    // 5. A single hotlink leaves it holding just that one.
                    if (Const.sdkAdData != null && Const.sdkAdData.size() == 0) {
                        Const.sdkAdData.addAll(Const.crossPlatformData);
                    }


                    // A null jsonData makes the next line throw, which skips CF, CURL, every
                    // preference write, the video ads and the interstitial loads, while the Const
                    // lists rebuilt above stay in place.
                    JsonData jsonData = response.body().getJsonData();

                    Const.CF = jsonData.getCF();
                    Const.CURL = jsonData.getCURL();

                    // The ads flag is stored here from this response, while getdata separately
                    // stores ads_show_flag in AllCommonKeyPlace.flag from its own response.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());

                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // Cleared even when the response has no video ads, so a null list leaves
                    // videoAds empty rather than holding older entries.
                    AllAdsKeyPlace.videoAds.clear();
                    if (videoAdsArrayList != null) {
                        for (int i =0;  i < videoAdsArrayList.size(); i++) {
                            // Each entry is copied field by field into a new VideoAd instead of
                            // adding the response object itself.
                            VideoAd ad = new VideoAd();
                            ad.setAppName(videoAdsArrayList.get(i).getAppName());
                            ad.setAppLogo(videoAdsArrayList.get(i).getAppLogo());

                            ad.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            ad.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            ad.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            ad.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            ad.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            ad.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            ad.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            ad.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(ad);
                        }
                    }
                    // Reached only if no step above threw; any exception in the try skips both
                    // loads.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so Log.e always
                // receives a string.
                Log.e( "SDKError", String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Fetches the display-record JSON with Volley and hands each of its three arrays to the
     * matching parser. Keys are read in order and a missing one stops the remaining steps. A
     * response without ads_show_flag or Cross_platform_data therefore leaves mainlist empty, and
     * callHome opens StartingActivity. Network errors and JSON errors are swallowed without any
     * retry beyond Volley's own.
     */
    public void getdata(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                jsonObj = new JSONObject(response);
                                // Cleared before parsing so mainlist holds only this response's
                                // entries; it is left untouched when the request fails or the text
                                // is not JSON, so entries from an earlier splash in the same
                                // process can still send the user to SkipActivity.
                                AllCommonKeyPlace.mainlist.clear();
                                AllCommonKeyPlace.flag = jsonObj.getString("ads_show_flag");
                                crossPlatformArray=jsonObj.getJSONArray("Cross_platform_data");
                                // Parsing order is cross-platform, then hotlink, then
                                // account-wise, so mainlist holds them in that order, unlike
                                // Const.crossPlatformData where hotlinks come first.
                                jsonCrossData(crossPlatformArray);
                                hotlinkArray=jsonObj.getJSONArray("All_hotlink");
                                jsonHotData(hotlinkArray);
                                accountwiseArray=jsonObj.getJSONArray("Accountwise_App");
                                jsonAcData(accountwiseArray);

                            } catch (final JSONException e) {


                            }

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });
        // A new queue is created on every call and kept in the field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
        // Each attempt times out after 3000 ms, the same length as the splash delay, and failed
        // attempts are retried with Volley's default count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(3000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }

    /**
     * Clears CrossData but not mainlist, so mainlist gathers entries from all three parsers; getdata
     * clears it for each response. If one entry lacks a key, the loop stops and the entries before
     * it remain in both lists.
     */
    public void jsonCrossData(JSONArray arr) {
        AllCommonKeyPlace.CrossData.clear();

        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObj = arr.getJSONObject(i);
                AppModel information = new AppModel();

                information.setAppname(jsonObj.getString("AppName"));
                information.setPackageName(jsonObj.getString("PackageName"));
                information.setThumbnailUrl(jsonObj.getString("Logo"));
                information.setBannerurl(jsonObj.getString("PromoBanner"));

                AllCommonKeyPlace.CrossData.add(information);
                AllCommonKeyPlace.mainlist.add(information);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as jsonCrossData with the same four keys, but fills HotData; its entries follow
     * the cross-platform ones in mainlist, and a missing key likewise stops the loop with earlier
     * entries kept.
     */
    public void jsonHotData(JSONArray arr) {
        AllCommonKeyPlace.HotData.clear();

        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObj = arr.getJSONObject(i);
                AppModel information = new AppModel();

                information.setAppname(jsonObj.getString("AppName"));
                information.setPackageName(jsonObj.getString("PackageName"));
                information.setThumbnailUrl(jsonObj.getString("Logo"));
                information.setBannerurl(jsonObj.getString("PromoBanner"));

                AllCommonKeyPlace.HotData.add(information);
                AllCommonKeyPlace.mainlist.add(information);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing again, into AllAppData; these entries come last in mainlist.
     */
    public void jsonAcData(JSONArray arr) {
        AllCommonKeyPlace.AllAppData.clear();

        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jsonObj = arr.getJSONObject(i);
                AppModel information = new AppModel();

                information.setAppname(jsonObj.getString("AppName"));
                information.setPackageName(jsonObj.getString("PackageName"));
                information.setThumbnailUrl(jsonObj.getString("Logo"));
                information.setBannerurl(jsonObj.getString("PromoBanner"));

                AllCommonKeyPlace.AllAppData.add(information);
                AllCommonKeyPlace.mainlist.add(information);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    // after the splash delay, show the app list if any apps were loaded, otherwise go straight to the start screen
    public void callHome() {
        // The handler posts to the main thread. finish() comes after startActivity so the splash
        // is not left on the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads mainlist on the main thread at the moment the delay ends; anything the
                // Volley listener adds later does not change the route.
                if (!AllCommonKeyPlace.mainlist.isEmpty()) {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, StartingActivity.class));
                }
                finish();
            }
        }, 3000);
    }

    // Leaving the splash early (back, or a rotation that creates it again) cancels its pending
    // route and stops its request queue.
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        requestQueue.stop();
        super.onDestroy();
    }
}
